/*
 * Binds the activity_device_day_night_mode_new layout, exposing its views and three included
 * layouts as typed final fields. bind is the single point where lookups happen: it walks a fixed
 * list of ids under the root, stops at the first that is absent, and otherwise builds the binding
 * in one constructor call. The inflate methods only produce a view tree and pass it to bind, so
 * every path applies the same null checks. Included layouts are not flattened into this class;
 * each is bound by its own class and stored as a nested binding.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

/**
 * Carries no logic beyond lookup; its fields are final and set once, so it holds references to the
 * views of one inflated tree for its whole life.
 */
@SuppressWarnings({"WeakerAccess", "JniMissingFunction"})
public final class ActivityDeviceDayNightModeNewBinding implements ViewBinding {
  // Private root, returned by getRoot as a LinearLayout so callers need no cast.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView deviceDayNightEnterIcon;

  // Nested binding over an included layout; its inner views are reached through this object, not
  // through fields here.
  @NonNull
  public final IncludeLoadingDeviceMsgBinding deviceDayNightLoading;

  @NonNull
  public final AppCompatTextView deviceDayNightModeLightTitle;

  @NonNull
  public final AppCompatTextView deviceDayNightName;

  @NonNull
  public final ConstraintLayout deviceDayNightNewTitle;

  @NonNull
  public final AppCompatTextView deviceDayNightTip;

  @NonNull
  public final AppCompatTextView deviceDayNightTitle;

  @NonNull
  public final CheckBox deviceLightSettingAutoModeCb;

  @NonNull
  public final LinearLayout deviceLightSettingAutoModeLayout;

  @NonNull
  public final ConstraintLayout deviceLightSettingHandLayout;

  @NonNull
  public final AppCompatTextView deviceLightSettingHandProcessTxt;

  // Typed as AppCompatSeekBar, so the value in bind is cast to that class and the field exposes
  // the seek bar API directly.
  @NonNull
  public final AppCompatSeekBar deviceLightSettingHandSeekbar;

  @NonNull
  public final AppCompatTextView deviceLightSettingHandSeekbarTitle;

  @NonNull
  public final AppCompatImageView deviceLightSettingStyleEnterIcon;

  @NonNull
  public final ConstraintLayout deviceLightSettingStyleLayout;

  @NonNull
  public final AppCompatTextView deviceLightSettingStyleName;

  @NonNull
  public final AppCompatTextView deviceLightSettingStyleTip;

  @NonNull
  public final AppCompatTextView deviceLightSettingStyleTitle;

  // Second included layout held as a nested binding; bind fails if either its root or any view it
  // requires is missing.
  @NonNull
  public final IncludeGetMqttInfoErrorBinding includeGetMqttInfoError;

  // Included toolbar bound through its own binding class, like the other two includes.
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  // Private so that bind is the only caller, after all twenty references have passed their null
  // checks.
  private ActivityDeviceDayNightModeNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView deviceDayNightEnterIcon,
      @NonNull IncludeLoadingDeviceMsgBinding deviceDayNightLoading,
      @NonNull AppCompatTextView deviceDayNightModeLightTitle,
      @NonNull AppCompatTextView deviceDayNightName,
      @NonNull ConstraintLayout deviceDayNightNewTitle,
      @NonNull AppCompatTextView deviceDayNightTip,
      @NonNull AppCompatTextView deviceDayNightTitle,
      @NonNull CheckBox deviceLightSettingAutoModeCb,
      @NonNull LinearLayout deviceLightSettingAutoModeLayout,
      @NonNull ConstraintLayout deviceLightSettingHandLayout,
      @NonNull AppCompatTextView deviceLightSettingHandProcessTxt,
      @NonNull AppCompatSeekBar deviceLightSettingHandSeekbar,
      @NonNull AppCompatTextView deviceLightSettingHandSeekbarTitle,
      @NonNull AppCompatImageView deviceLightSettingStyleEnterIcon,
      @NonNull ConstraintLayout deviceLightSettingStyleLayout,
      @NonNull AppCompatTextView deviceLightSettingStyleName,
      @NonNull AppCompatTextView deviceLightSettingStyleTip,
      @NonNull AppCompatTextView deviceLightSettingStyleTitle,
      @NonNull IncludeGetMqttInfoErrorBinding includeGetMqttInfoError,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceDayNightEnterIcon = deviceDayNightEnterIcon;
    this.deviceDayNightLoading = deviceDayNightLoading;
    this.deviceDayNightModeLightTitle = deviceDayNightModeLightTitle;
    this.deviceDayNightName = deviceDayNightName;
    this.deviceDayNightNewTitle = deviceDayNightNewTitle;
    this.deviceDayNightTip = deviceDayNightTip;
    this.deviceDayNightTitle = deviceDayNightTitle;
    this.deviceLightSettingAutoModeCb = deviceLightSettingAutoModeCb;
    this.deviceLightSettingAutoModeLayout = deviceLightSettingAutoModeLayout;
    this.deviceLightSettingHandLayout = deviceLightSettingHandLayout;
    this.deviceLightSettingHandProcessTxt = deviceLightSettingHandProcessTxt;
    this.deviceLightSettingHandSeekbar = deviceLightSettingHandSeekbar;
    this.deviceLightSettingHandSeekbarTitle = deviceLightSettingHandSeekbarTitle;
    this.deviceLightSettingStyleEnterIcon = deviceLightSettingStyleEnterIcon;
    this.deviceLightSettingStyleLayout = deviceLightSettingStyleLayout;
    this.deviceLightSettingStyleName = deviceLightSettingStyleName;
    this.deviceLightSettingStyleTip = deviceLightSettingStyleTip;
    this.deviceLightSettingStyleTitle = deviceLightSettingStyleTitle;
    this.includeGetMqttInfoError = includeGetMqttInfoError;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDayNightModeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDayNightModeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when a parent is supplied; the parent still decides the layout
    // params, and addView below does the attach. The inflater then returns this layout's root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_device_day_night_mode_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDayNightModeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups follow field order, and the first null exits with id still set to that view's id.
    // For example, if every view up to the day night title is found but the auto mode checkbox is
    // not, id holds device_light_setting_auto_mode_cb.
    missingId: {
      id = R.id.device_day_night_enter_icon;
      AppCompatImageView deviceDayNightEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightEnterIcon == null) {
        break missingId;
      }

      id = R.id.device_day_night_loading;
      // Looked up as a plain View because it is an include root; the typed binding is made right
      // after the null check.
      View deviceDayNightLoading = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightLoading == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a missing view inside this include
      // throws from that class before the later ids here are checked.
      IncludeLoadingDeviceMsgBinding binding_deviceDayNightLoading = IncludeLoadingDeviceMsgBinding.bind(deviceDayNightLoading);

      id = R.id.device_day_night_mode_light_title;
      AppCompatTextView deviceDayNightModeLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightModeLightTitle == null) {
        break missingId;
      }

      id = R.id.device_day_night_name;
      AppCompatTextView deviceDayNightName = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightName == null) {
        break missingId;
      }

      id = R.id.device_day_night_new_title;
      // findChildViewById infers its return type from this declaration; if the view under this id
      // is not a ConstraintLayout, the assignment fails with a ClassCastException, not the missing
      // view error.
      ConstraintLayout deviceDayNightNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightNewTitle == null) {
        break missingId;
      }

      id = R.id.device_day_night_tip;
      AppCompatTextView deviceDayNightTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightTip == null) {
        break missingId;
      }

      id = R.id.device_day_night_title;
      AppCompatTextView deviceDayNightTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightTitle == null) {
        break missingId;
      }

      id = R.id.device_light_setting_auto_mode_cb;
      CheckBox deviceLightSettingAutoModeCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceLightSettingAutoModeCb == null) {
        break missingId;
      }

      id = R.id.device_light_setting_auto_mode_layout;
      LinearLayout deviceLightSettingAutoModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLightSettingAutoModeLayout == null) {
        break missingId;
      }

      id = R.id.device_light_setting_hand_layout;
      ConstraintLayout deviceLightSettingHandLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLightSettingHandLayout == null) {
        break missingId;
      }

      id = R.id.device_light_setting_hand_process_txt;
      AppCompatTextView deviceLightSettingHandProcessTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceLightSettingHandProcessTxt == null) {
        break missingId;
      }

      id = R.id.device_light_setting_hand_seekbar;
      // Same generic cast as the other lookups; the view under this id must be an AppCompatSeekBar
      // or a subclass of it.
      AppCompatSeekBar deviceLightSettingHandSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (deviceLightSettingHandSeekbar == null) {
        break missingId;
      }

      id = R.id.device_light_setting_hand_seekbar_title;
      AppCompatTextView deviceLightSettingHandSeekbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceLightSettingHandSeekbarTitle == null) {
        break missingId;
      }

      id = R.id.device_light_setting_style_enter_icon;
      AppCompatImageView deviceLightSettingStyleEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceLightSettingStyleEnterIcon == null) {
        break missingId;
      }

      id = R.id.device_light_setting_style_layout;
      ConstraintLayout deviceLightSettingStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLightSettingStyleLayout == null) {
        break missingId;
      }

      id = R.id.device_light_setting_style_name;
      AppCompatTextView deviceLightSettingStyleName = ViewBindings.findChildViewById(rootView, id);
      if (deviceLightSettingStyleName == null) {
        break missingId;
      }

      id = R.id.device_light_setting_style_tip;
      AppCompatTextView deviceLightSettingStyleTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceLightSettingStyleTip == null) {
        break missingId;
      }

      id = R.id.device_light_setting_style_title;
      AppCompatTextView deviceLightSettingStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceLightSettingStyleTitle == null) {
        break missingId;
      }

      id = R.id.include_get_mqtt_info_error;
      // Another include root, found as a View and wrapped by its own binding class on the next
      // step.
      View includeGetMqttInfoError = ViewBindings.findChildViewById(rootView, id);
      if (includeGetMqttInfoError == null) {
        break missingId;
      }
      IncludeGetMqttInfoErrorBinding binding_includeGetMqttInfoError = IncludeGetMqttInfoErrorBinding.bind(includeGetMqttInfoError);

      id = R.id.include_toolbar;
      // Last lookup; when it succeeds, every required view exists and the block goes on to return.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Arguments must follow the constructor's parameter order exactly; many share the
      // AppCompatTextView or ConstraintLayout type, so a misplaced one would still compile but
      // point a field at the wrong view. The root cast requires the layout root to be a
      // LinearLayout.
      return new ActivityDeviceDayNightModeNewBinding((LinearLayout) rootView, deviceDayNightEnterIcon, binding_deviceDayNightLoading, deviceDayNightModeLightTitle, deviceDayNightName, deviceDayNightNewTitle, deviceDayNightTip, deviceDayNightTitle, deviceLightSettingAutoModeCb, deviceLightSettingAutoModeLayout, deviceLightSettingHandLayout, deviceLightSettingHandProcessTxt, deviceLightSettingHandSeekbar, deviceLightSettingHandSeekbarTitle, deviceLightSettingStyleEnterIcon, deviceLightSettingStyleLayout, deviceLightSettingStyleName, deviceLightSettingStyleTip, deviceLightSettingStyleTitle, binding_includeGetMqttInfoError, binding_includeToolbar);
    }
    // Reached only by a break, since the block otherwise returns; getResourceName expands the id
    // held at that moment into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
