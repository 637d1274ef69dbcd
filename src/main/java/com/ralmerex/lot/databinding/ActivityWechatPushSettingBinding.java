/*
 * Binds the activity_wechat_push_setting layout, exposing its checkbox and copy button as final
 * fields over a LinearLayout root. inflate builds the tree and hands it to bind, which checks the
 * checkbox first and the copy button second. The first absent one ends the search and is named in
 * a NullPointerException.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityWechatPushSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox wechatPushSettingCb;

  @NonNull
  public final AppCompatTextView wechatPushSettingCopyBtn;

  private ActivityWechatPushSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox wechatPushSettingCb,
      @NonNull AppCompatTextView wechatPushSettingCopyBtn) {
    this.rootView = rootView;
    this.wechatPushSettingCb = wechatPushSettingCb;
    this.wechatPushSettingCopyBtn = wechatPushSettingCopyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_wechat_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatPushSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id is reassigned before each lookup, so a break after the second lookup reports
    // wechat_push_setting_copy_btn even though the checkbox was already found.
    missingId: {
      id = R.id.wechat_push_setting_cb;
      CheckBox wechatPushSettingCb = ViewBindings.findChildViewById(rootView, id);
      if (wechatPushSettingCb == null) {
        break missingId;
      }

      id = R.id.wechat_push_setting_copy_btn;
      AppCompatTextView wechatPushSettingCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatPushSettingCopyBtn == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires a LinearLayout root, otherwise
      // ClassCastException.
      return new ActivityWechatPushSettingBinding((LinearLayout) rootView, wechatPushSettingCb,
          wechatPushSettingCopyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
