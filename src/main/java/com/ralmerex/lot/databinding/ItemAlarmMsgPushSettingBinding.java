/*
 * Binds a row with a checkbox, a title and a subtitle on a RelativeLayout root, plus an included
 * split-line layout. bind resolves the three plain views first, then finds the included root by
 * item_split_line and wraps it in its own IncludeSplitLineBinding. Callers therefore reach the
 * line through a nested binding rather than a raw view, and any missing id stops the sequence and
 * is reported by name.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemAlarmMsgPushSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemAlarmMsgPushSettingCb;

  @NonNull
  public final AppCompatTextView itemAlarmMsgPushSettingSubtitle;

  @NonNull
  public final AppCompatTextView itemAlarmMsgPushSettingTitle;

  /**
   * Holds a nested binding built from the included view found under item_split_line, not that view
   * itself.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  private ItemAlarmMsgPushSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemAlarmMsgPushSettingCb,
      @NonNull AppCompatTextView itemAlarmMsgPushSettingSubtitle,
      @NonNull AppCompatTextView itemAlarmMsgPushSettingTitle,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemAlarmMsgPushSettingCb = itemAlarmMsgPushSettingCb;
    this.itemAlarmMsgPushSettingSubtitle = itemAlarmMsgPushSettingSubtitle;
    this.itemAlarmMsgPushSettingTitle = itemAlarmMsgPushSettingTitle;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmMsgPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmMsgPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RelativeLayout root itself; attaching, when asked for, follows
    // through addView with a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm_msg_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmMsgPushSettingBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // Lookups run as checkbox, subtitle, title, then split line; if the subtitle and the split
      // line are both missing, only the subtitle id is reported.
      id = R.id.item_alarm_msg_push_setting_cb;
      CheckBox itemAlarmMsgPushSettingCb = ViewBindings.findChildViewById(rootView, id);
      if (itemAlarmMsgPushSettingCb == null) {
        break missingId;
      }

      id = R.id.item_alarm_msg_push_setting_subtitle;
      AppCompatTextView itemAlarmMsgPushSettingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAlarmMsgPushSettingSubtitle == null) {
        break missingId;
      }

      id = R.id.item_alarm_msg_push_setting_title;
      AppCompatTextView itemAlarmMsgPushSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAlarmMsgPushSettingTitle == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      // The include's root carries the item_split_line id, so it is found as a plain View and
      // null-checked like any other child before it is wrapped.
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // The wrapping runs on the included view and not on rootView, so the nested binding works
      // only within the include's subtree, and it runs only once that view is known to exist.
      IncludeSplitLineBinding binding_itemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      // The cast runs last, after every child and the nested binding have been resolved.
      return new ItemAlarmMsgPushSettingBinding((RelativeLayout) rootView,
          itemAlarmMsgPushSettingCb, itemAlarmMsgPushSettingSubtitle, itemAlarmMsgPushSettingTitle,
          binding_itemSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
