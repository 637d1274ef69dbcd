/*
 * Gives typed access to the popup_message_detail_alarm_type layout: a background view, a confirm
 * text view and a RecyclerView, under a LinearLayout root. inflate creates the tree and hands the
 * root to bind. bind looks up the three children in order and builds the binding only if all of
 * them exist. Otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class PopupMessageDetailAlarmTypeBinding implements ViewBinding {
  /**
   * Unlike the other popups shown, this root is a plain LinearLayout, so getRoot and the cast in
   * bind use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget class carrying this id passes the lookup.
   */
  @NonNull
  public final View dialogMessageDetailAlarmBg;

  @NonNull
  public final AppCompatTextView dialogMessageDetailAlarmConfirm;

  @NonNull
  public final RecyclerView dialogMessageDetailAlarmRv;

  private PopupMessageDetailAlarmTypeBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogMessageDetailAlarmBg,
      @NonNull AppCompatTextView dialogMessageDetailAlarmConfirm,
      @NonNull RecyclerView dialogMessageDetailAlarmRv) {
    this.rootView = rootView;
    this.dialogMessageDetailAlarmBg = dialogMessageDetailAlarmBg;
    this.dialogMessageDetailAlarmConfirm = dialogMessageDetailAlarmConfirm;
    this.dialogMessageDetailAlarmRv = dialogMessageDetailAlarmRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageDetailAlarmTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageDetailAlarmTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching happens separately so that bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.popup_message_detail_alarm_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageDetailAlarmTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bg, confirm, rv. The first null jumps to the throw, and id still
    // names that view.
    missingId: {
      id = R.id.dialog_message_detail_alarm_bg;
      View dialogMessageDetailAlarmBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageDetailAlarmBg == null) {
        break missingId;
      }

      id = R.id.dialog_message_detail_alarm_confirm;
      AppCompatTextView dialogMessageDetailAlarmConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageDetailAlarmConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_message_detail_alarm_rv;
      // The binding only stores the RecyclerView; no adapter or layout manager is set on it here.
      RecyclerView dialogMessageDetailAlarmRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageDetailAlarmRv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new PopupMessageDetailAlarmTypeBinding((LinearLayout) rootView,
          dialogMessageDetailAlarmBg, dialogMessageDetailAlarmConfirm, dialogMessageDetailAlarmRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
