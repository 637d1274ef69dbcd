/*
 * Binds the dialog_message_setting_menu layout, whose root is a RoundLinerLayout holding four text
 * views. inflate produces the tree and passes it to bind. bind looks up the four children by id
 * and hands them to the private constructor. An instance exists only when all four are found and
 * the root casts to RoundLinerLayout.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class DialogMessageSettingMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type, so callers need no cast.
   */
  @NonNull
  private final RoundLinerLayout rootView;

  @NonNull
  public final AppCompatTextView dialogMessageSettingAllSee;

  @NonNull
  public final AppCompatTextView dialogMessageSettingClearAllMsg;

  @NonNull
  public final AppCompatTextView dialogMessageSettingEdit;

  @NonNull
  public final AppCompatTextView dialogMessageSettingSetting;

  /**
   * Private, so bind is the only way to build an instance. It stores the references without
   * checking them.
   */
  private DialogMessageSettingMenuBinding(@NonNull RoundLinerLayout rootView,
      @NonNull AppCompatTextView dialogMessageSettingAllSee,
      @NonNull AppCompatTextView dialogMessageSettingClearAllMsg,
      @NonNull AppCompatTextView dialogMessageSettingEdit,
      @NonNull AppCompatTextView dialogMessageSettingSetting) {
    this.rootView = rootView;
    this.dialogMessageSettingAllSee = dialogMessageSettingAllSee;
    this.dialogMessageSettingClearAllMsg = dialogMessageSettingClearAllMsg;
    this.dialogMessageSettingEdit = dialogMessageSettingEdit;
    this.dialogMessageSettingSetting = dialogMessageSettingSetting;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added manually below. That keeps root as the
    // inflated view rather than the parent, while parent still supplies LayoutParams. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_message_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageSettingMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_message_setting_all_see;
      AppCompatTextView dialogMessageSettingAllSee = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageSettingAllSee == null) {
        break missingId;
      }

      id = R.id.dialog_message_setting_clear_all_msg;
      AppCompatTextView dialogMessageSettingClearAllMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageSettingClearAllMsg == null) {
        break missingId;
      }

      id = R.id.dialog_message_setting_edit;
      AppCompatTextView dialogMessageSettingEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageSettingEdit == null) {
        break missingId;
      }

      id = R.id.dialog_message_setting_setting;
      AppCompatTextView dialogMessageSettingSetting = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageSettingSetting == null) {
        break missingId;
      }

      // The RoundLinerLayout cast runs only after all four lookups pass. A root of another type
      // fails here with a ClassCastException.
      return new DialogMessageSettingMenuBinding((RoundLinerLayout) rootView,
          dialogMessageSettingAllSee, dialogMessageSettingClearAllMsg, dialogMessageSettingEdit,
          dialogMessageSettingSetting);
    }
    // id still holds the failed lookup. For example, if all_see and clear_all_msg exist but
    // dialog_message_setting_edit does not, the exception message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
