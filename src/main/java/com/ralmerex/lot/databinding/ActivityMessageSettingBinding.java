/*
 * Gives typed access to the views of the activity_message_setting layout, whose root is a
 * LinearLayout. Both inflate variants end in bind. bind checks seventeen required children in a
 * fixed order, wraps the included toolbar in its own binding, and only then calls the private
 * constructor. The resulting object is fixed after construction and exposes its root through
 * getRoot.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

/**
 * Implements ViewBinding, with getRoot narrowed to LinearLayout so callers get the concrete root
 * type without a cast.
 */
public final class ActivityMessageSettingBinding implements ViewBinding {
  /**
   * Private and reachable only via getRoot. bind casts to LinearLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar, not a view itself. Its children are reached through
   * this object's fields.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final CheckBox messageSettingAppPushCb;

  @NonNull
  public final AppCompatTextView messageSettingAppPushTips;

  @NonNull
  public final AppCompatTextView messageSettingAppPushTitle;

  /**
   * Despite the Cb suffix this is an AppCompatImageView, not a CheckBox. It has no checked state
   * of its own, so any on/off appearance has to be set through the view's image or other
   * properties.
   */
  @NonNull
  public final AppCompatImageView messageSettingDeviceCb;

  @NonNull
  public final RelativeLayout messageSettingDeviceLayout;

  @NonNull
  public final AppCompatTextView messageSettingDeviceTitle;

  @NonNull
  public final AppCompatTextView messageSettingNotifyTips;

  @NonNull
  public final AppCompatTextView messageSettingNotifyTitle;

  @NonNull
  public final AppCompatTextView messageSettingOpenPhoneNotificationBtn;

  @NonNull
  public final CheckBox messageSettingSystemCb;

  @NonNull
  public final AppCompatTextView messageSettingSystemTips;

  @NonNull
  public final AppCompatTextView messageSettingSystemTitle;

  @NonNull
  public final RelativeLayout messageSettingWechatPushSetting;

  /**
   * Like messageSettingDeviceCb, this is an AppCompatImageView rather than a CheckBox, so it has
   * no setChecked or isChecked.
   */
  @NonNull
  public final AppCompatImageView messageSettingWechatPushSettingCb;

  @NonNull
  public final AppCompatTextView messageSettingWechatPushSettingTitle;

  /**
   * The only field without the messageSetting prefix. Its id, push_setting_jpush_cb, is the last
   * one bind looks up.
   */
  @NonNull
  public final CheckBox pushSettingJpushCb;

  /**
   * Private, so only bind creates instances, after confirming that every view exists. The
   * constructor stores its arguments without checks.
   */
  private ActivityMessageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull CheckBox messageSettingAppPushCb,
      @NonNull AppCompatTextView messageSettingAppPushTips,
      @NonNull AppCompatTextView messageSettingAppPushTitle,
      @NonNull AppCompatImageView messageSettingDeviceCb,
      @NonNull RelativeLayout messageSettingDeviceLayout,
      @NonNull AppCompatTextView messageSettingDeviceTitle,
      @NonNull AppCompatTextView messageSettingNotifyTips,
      @NonNull AppCompatTextView messageSettingNotifyTitle,
      @NonNull AppCompatTextView messageSettingOpenPhoneNotificationBtn,
      @NonNull CheckBox messageSettingSystemCb,
      @NonNull AppCompatTextView messageSettingSystemTips,
      @NonNull AppCompatTextView messageSettingSystemTitle,
      @NonNull RelativeLayout messageSettingWechatPushSetting,
      @NonNull AppCompatImageView messageSettingWechatPushSettingCb,
      @NonNull AppCompatTextView messageSettingWechatPushSettingTitle,
      @NonNull CheckBox pushSettingJpushCb) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.messageSettingAppPushCb = messageSettingAppPushCb;
    this.messageSettingAppPushTips = messageSettingAppPushTips;
    this.messageSettingAppPushTitle = messageSettingAppPushTitle;
    this.messageSettingDeviceCb = messageSettingDeviceCb;
    this.messageSettingDeviceLayout = messageSettingDeviceLayout;
    this.messageSettingDeviceTitle = messageSettingDeviceTitle;
    this.messageSettingNotifyTips = messageSettingNotifyTips;
    this.messageSettingNotifyTitle = messageSettingNotifyTitle;
    this.messageSettingOpenPhoneNotificationBtn = messageSettingOpenPhoneNotificationBtn;
    this.messageSettingSystemCb = messageSettingSystemCb;
    this.messageSettingSystemTips = messageSettingSystemTips;
    this.messageSettingSystemTitle = messageSettingSystemTitle;
    this.messageSettingWechatPushSetting = messageSettingWechatPushSetting;
    this.messageSettingWechatPushSettingCb = messageSettingWechatPushSettingCb;
    this.messageSettingWechatPushSettingTitle = messageSettingWechatPushSettingTitle;
    this.pushSettingJpushCb = pushSettingJpushCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root carries no container layout params and must be
   * attached by the caller.
   */
  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The root is added with addView afterwards, so bind always
   * gets the inflated LinearLayout, not the parent. With attachToParent true, a null parent makes
   * addView throw NullPointerException.
   */
  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so when a lookup fails, id names exactly
   * the first missing view in this sequence. Later views are not checked at all.
   */
  @NonNull
  public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is wrapped in its own binding as soon as it is found, and before any other
      // lookup.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.message_setting_app_push_cb;
      CheckBox messageSettingAppPushCb = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingAppPushCb == null) {
        break missingId;
      }

      id = R.id.message_setting_app_push_tips;
      AppCompatTextView messageSettingAppPushTips = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingAppPushTips == null) {
        break missingId;
      }

      id = R.id.message_setting_app_push_title;
      AppCompatTextView messageSettingAppPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingAppPushTitle == null) {
        break missingId;
      }

      id = R.id.message_setting_device_cb;
      AppCompatImageView messageSettingDeviceCb = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingDeviceCb == null) {
        break missingId;
      }

      id = R.id.message_setting_device_layout;
      RelativeLayout messageSettingDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingDeviceLayout == null) {
        break missingId;
      }

      id = R.id.message_setting_device_title;
      AppCompatTextView messageSettingDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingDeviceTitle == null) {
        break missingId;
      }

      id = R.id.message_setting_notify_tips;
      AppCompatTextView messageSettingNotifyTips = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingNotifyTips == null) {
        break missingId;
      }

      id = R.id.message_setting_notify_title;
      AppCompatTextView messageSettingNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingNotifyTitle == null) {
        break missingId;
      }

      id = R.id.message_setting_open_phone_notification_btn;
      AppCompatTextView messageSettingOpenPhoneNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingOpenPhoneNotificationBtn == null) {
        break missingId;
      }

      id = R.id.message_setting_system_cb;
      CheckBox messageSettingSystemCb = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingSystemCb == null) {
        break missingId;
      }

      id = R.id.message_setting_system_tips;
      AppCompatTextView messageSettingSystemTips = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingSystemTips == null) {
        break missingId;
      }

      id = R.id.message_setting_system_title;
      AppCompatTextView messageSettingSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingSystemTitle == null) {
        break missingId;
      }

      id = R.id.message_setting_wechat_push_setting;
      RelativeLayout messageSettingWechatPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingWechatPushSetting == null) {
        break missingId;
      }

      id = R.id.message_setting_wechat_push_setting_cb;
      AppCompatImageView messageSettingWechatPushSettingCb = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingWechatPushSettingCb == null) {
        break missingId;
      }

      id = R.id.message_setting_wechat_push_setting_title;
      AppCompatTextView messageSettingWechatPushSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingWechatPushSettingTitle == null) {
        break missingId;
      }

      // Last required lookup. Passing it means all seventeen views exist, and construction can
      // proceed.
      id = R.id.push_setting_jpush_cb;
      CheckBox pushSettingJpushCb = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingJpushCb == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. There are nine AppCompatTextViews,
      // three CheckBoxes, two AppCompatImageViews and two RelativeLayouts, so a same-type swap
      // would compile and silently bind the wrong view.
      return new ActivityMessageSettingBinding((LinearLayout) rootView, binding_includeToolbar,
          messageSettingAppPushCb, messageSettingAppPushTips, messageSettingAppPushTitle,
          messageSettingDeviceCb, messageSettingDeviceLayout, messageSettingDeviceTitle,
          messageSettingNotifyTips, messageSettingNotifyTitle, messageSettingOpenPhoneNotificationBtn,
          messageSettingSystemCb, messageSettingSystemTips, messageSettingSystemTitle,
          messageSettingWechatPushSetting, messageSettingWechatPushSettingCb,
          messageSettingWechatPushSettingTitle, pushSettingJpushCb);
    }
    // Only reached via break. The numeric id is converted to its full resource name for a readable
    // message, and the failure is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
