/*
 * Binds the dialog_message_fragment_alarm layout: a RoundConstraintLayout root holding two tabs,
 * each with text, a red number and an underline, plus cancel and complete texts, a RecyclerView, a
 * title RelativeLayout and an included loading section. inflate builds the tree and passes it to
 * bind. bind finds each child by id in a fixed order and nests a second binding for the included
 * view. It then passes everything to the private constructor. An instance exists only when every
 * lookup, the nested bind and the root cast all succeed.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

public final class DialogMessageFragmentAlarmBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as RoundConstraintLayout because bind casts the incoming view
   * to that class.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogMessageScreenAlarmTypeTabRedNumber;

  @NonNull
  public final AppCompatTextView dialogMessageScreenAlarmTypeTabTxt;

  @NonNull
  public final View dialogMessageScreenAlarmTypeTabUnderline;

  @NonNull
  public final AppCompatTextView dialogMessageScreenCancel;

  @NonNull
  public final AppCompatTextView dialogMessageScreenComplete;

  @NonNull
  public final AppCompatTextView dialogMessageScreenDeviceTabRedNumber;

  @NonNull
  public final AppCompatTextView dialogMessageScreenDeviceTabTxt;

  @NonNull
  public final View dialogMessageScreenDeviceTabUnderline;

  /**
   * Unlike the other fields, this is a binding object rather than a view. Its own fields reach the
   * views inside the included section, and IncludeLoadingServiceMsgBinding decides what those are.
   */
  @NonNull
  public final IncludeLoadingServiceMsgBinding dialogMessageScreenLoading;

  @NonNull
  public final RecyclerView dialogMessageScreenRv;

  @NonNull
  public final RelativeLayout dialogMessageScreenTitle;

  /**
   * Private, so bind is the only entry point. It stores the arguments unchecked, since bind has
   * already null-checked every view.
   */
  private DialogMessageFragmentAlarmBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatTextView dialogMessageScreenAlarmTypeTabRedNumber,
      @NonNull AppCompatTextView dialogMessageScreenAlarmTypeTabTxt,
      @NonNull View dialogMessageScreenAlarmTypeTabUnderline,
      @NonNull AppCompatTextView dialogMessageScreenCancel,
      @NonNull AppCompatTextView dialogMessageScreenComplete,
      @NonNull AppCompatTextView dialogMessageScreenDeviceTabRedNumber,
      @NonNull AppCompatTextView dialogMessageScreenDeviceTabTxt,
      @NonNull View dialogMessageScreenDeviceTabUnderline,
      @NonNull IncludeLoadingServiceMsgBinding dialogMessageScreenLoading,
      @NonNull RecyclerView dialogMessageScreenRv, @NonNull RelativeLayout dialogMessageScreenTitle) {
    this.rootView = rootView;
    this.dialogMessageScreenAlarmTypeTabRedNumber = dialogMessageScreenAlarmTypeTabRedNumber;
    this.dialogMessageScreenAlarmTypeTabTxt = dialogMessageScreenAlarmTypeTabTxt;
    this.dialogMessageScreenAlarmTypeTabUnderline = dialogMessageScreenAlarmTypeTabUnderline;
    this.dialogMessageScreenCancel = dialogMessageScreenCancel;
    this.dialogMessageScreenComplete = dialogMessageScreenComplete;
    this.dialogMessageScreenDeviceTabRedNumber = dialogMessageScreenDeviceTabRedNumber;
    this.dialogMessageScreenDeviceTabTxt = dialogMessageScreenDeviceTabTxt;
    this.dialogMessageScreenDeviceTabUnderline = dialogMessageScreenDeviceTabUnderline;
    this.dialogMessageScreenLoading = dialogMessageScreenLoading;
    this.dialogMessageScreenRv = dialogMessageScreenRv;
    this.dialogMessageScreenTitle = dialogMessageScreenTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageFragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent LayoutParams. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageFragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added manually below. That keeps root as the
    // inflated view, which bind requires, while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_message_fragment_alarm, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageFragmentAlarmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only below rootView and returns null for every id when rootView
      // is not a ViewGroup. In that case this first id is the one reported.
      id = R.id.dialog_message_screen_alarm_type__tab_red_number;
      AppCompatTextView dialogMessageScreenAlarmTypeTabRedNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageScreenAlarmTypeTabRedNumber == null) {
        break missingId;
      }

      id = R.id.dialog_message_screen_alarm_type_tab_txt;
      AppCompatTextView dialogMessageScreenAlarmTypeTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageScreenAlarmTypeTabTxt == null) {
        break missingId;
      }

      id = R.id.dialog_message_screen_alarm_type_tab_underline;
      View dialogMessageScreenAlarmTypeTabUnderline = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageScreenAlarmTypeTabUnderline == null) {
        break missingId;
      }

      id = R.id.dialog_message_screen_cancel;
      AppCompatTextView dialogMessageScreenCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageScreenCancel == null) {
        break missingId;
      }

      id = R.id.dialog_message_screen_complete;
      AppCompatTextView dialogMessageScreenComplete = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageScreenComplete == null) {
        break missingId;
      }

      id = R.id.dialog_message_screen_device_tab_red_number;
      AppCompatTextView dialogMessageScreenDeviceTabRedNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageScreenDeviceTabRedNumber == null) {
        break missingId;
      }

      id = R.id.dialog_message_screen_device_tab_txt;
      AppCompatTextView dialogMessageScreenDeviceTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageScreenDeviceTabTxt == null) {
        break missingId;
      }

      id = R.id.dialog_message_screen_device_tab_underline;
      View dialogMessageScreenDeviceTabUnderline = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageScreenDeviceTabUnderline == null) {
        break missingId;
      }

      id = R.id.dialog_message_screen_loading;
      // The included section is first looked up as a plain View by its include id, then wrapped by
      // IncludeLoadingServiceMsgBinding.bind.
      View dialogMessageScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageScreenLoading == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method before
      // dialog_message_screen_rv and dialog_message_screen_title are checked. Its message then
      // names an id from the included layout, not from this one.
      IncludeLoadingServiceMsgBinding binding_dialogMessageScreenLoading = IncludeLoadingServiceMsgBinding.bind(dialogMessageScreenLoading);

      id = R.id.dialog_message_screen_rv;
      RecyclerView dialogMessageScreenRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageScreenRv == null) {
        break missingId;
      }

      id = R.id.dialog_message_screen_title;
      RelativeLayout dialogMessageScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageScreenTitle == null) {
        break missingId;
      }

      // The cast to RoundConstraintLayout happens only after every lookup has passed. A root of
      // another type fails here with a ClassCastException rather than through the missing-id path.
      return new DialogMessageFragmentAlarmBinding((RoundConstraintLayout) rootView,
          dialogMessageScreenAlarmTypeTabRedNumber, dialogMessageScreenAlarmTypeTabTxt,
          dialogMessageScreenAlarmTypeTabUnderline, dialogMessageScreenCancel,
          dialogMessageScreenComplete, dialogMessageScreenDeviceTabRedNumber,
          dialogMessageScreenDeviceTabTxt, dialogMessageScreenDeviceTabUnderline,
          binding_dialogMessageScreenLoading, dialogMessageScreenRv, dialogMessageScreenTitle);
    }
    // Reached only by a break, with id holding the lookup that failed. For example, if the first
    // five views exist but dialog_message_screen_device_tab_red_number does not, the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
