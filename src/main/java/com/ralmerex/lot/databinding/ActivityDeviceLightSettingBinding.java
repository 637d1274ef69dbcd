/*
 * Binds the views of the activity_device_light_setting layout, whose root is a LinearLayout, into
 * typed non-null fields. inflate creates the tree and calls bind. bind checks each child by ID in
 * a fixed order and, for the three includes, at once builds their nested bindings, whose own
 * lookups can throw. Only when all lookups succeed does the private constructor get the views and
 * nested bindings.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.ImageTextControlView;

public final class ActivityDeviceLightSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the loading include's inner views are reached through its fields rather
   * than by searching this root.
   */
  @NonNull
  public final IncludeLoadingDeviceMsgBinding deviceDayNightLoading;

  /**
   * A CheckBox, unlike the image views used as toggles in other layouts, so it carries its own
   * checked state.
   */
  @NonNull
  public final CheckBox deviceLightSettingAutoModeCb;

  @NonNull
  public final LinearLayout deviceLightSettingAutoModeLayout;

  @NonNull
  public final ConstraintLayout deviceLightSettingHandLayout;

  @NonNull
  public final AppCompatTextView deviceLightSettingHandProcessTxt;

  @NonNull
  public final AppCompatSeekBar deviceLightSettingHandSeekbar;

  @NonNull
  public final AppCompatTextView deviceLightSettingHandSeekbarTitle;

  @NonNull
  public final ImageTextControlView deviceLightSettingStyleTxt;

  @NonNull
  public final IncludeGetMqttInfoErrorBinding includeGetMqttInfoError;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Private, so an instance exists only after bind has found every view and built every nested
   * binding.
   */
  private ActivityDeviceLightSettingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeLoadingDeviceMsgBinding deviceDayNightLoading,
      @NonNull CheckBox deviceLightSettingAutoModeCb,
      @NonNull LinearLayout deviceLightSettingAutoModeLayout,
      @NonNull ConstraintLayout deviceLightSettingHandLayout,
      @NonNull AppCompatTextView deviceLightSettingHandProcessTxt,
      @NonNull AppCompatSeekBar deviceLightSettingHandSeekbar,
      @NonNull AppCompatTextView deviceLightSettingHandSeekbarTitle,
      @NonNull ImageTextControlView deviceLightSettingStyleTxt,
      @NonNull IncludeGetMqttInfoErrorBinding includeGetMqttInfoError,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceDayNightLoading = deviceDayNightLoading;
    this.deviceLightSettingAutoModeCb = deviceLightSettingAutoModeCb;
    this.deviceLightSettingAutoModeLayout = deviceLightSettingAutoModeLayout;
    this.deviceLightSettingHandLayout = deviceLightSettingHandLayout;
    this.deviceLightSettingHandProcessTxt = deviceLightSettingHandProcessTxt;
    this.deviceLightSettingHandSeekbar = deviceLightSettingHandSeekbar;
    this.deviceLightSettingHandSeekbarTitle = deviceLightSettingHandSeekbarTitle;
    this.deviceLightSettingStyleTxt = deviceLightSettingStyleTxt;
    this.includeGetMqttInfoError = includeGetMqttInfoError;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityDeviceLightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; the parent only supplies layout params. When
   * attachToParent is true the root is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityDeviceLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_light_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so with several views missing the exception names the first. For
   * example, if both device_light_setting_hand_seekbar and include_toolbar are absent, only the
   * seekbar is named.
   */
  @NonNull
  public static ActivityDeviceLightSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.device_day_night_loading;
      View deviceDayNightLoading = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightLoading == null) {
        break missingId;
      }
      // The include is bound before the next lookup runs. A view missing inside it therefore
      // throws from IncludeLoadingDeviceMsgBinding.bind before any later ID in this layout is
      // checked.
      IncludeLoadingDeviceMsgBinding binding_deviceDayNightLoading = IncludeLoadingDeviceMsgBinding.bind(deviceDayNightLoading);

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
      AppCompatSeekBar deviceLightSettingHandSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (deviceLightSettingHandSeekbar == null) {
        break missingId;
      }

      id = R.id.device_light_setting_hand_seekbar_title;
      AppCompatTextView deviceLightSettingHandSeekbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceLightSettingHandSeekbarTitle == null) {
        break missingId;
      }

      id = R.id.device_light_setting_style_txt;
      ImageTextControlView deviceLightSettingStyleTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceLightSettingStyleTxt == null) {
        break missingId;
      }

      id = R.id.include_get_mqtt_info_error;
      View includeGetMqttInfoError = ViewBindings.findChildViewById(rootView, id);
      if (includeGetMqttInfoError == null) {
        break missingId;
      }
      // As with the loading include, an inner view missing here throws before include_toolbar is
      // looked up.
      IncludeGetMqttInfoErrorBinding binding_includeGetMqttInfoError = IncludeGetMqttInfoErrorBinding.bind(includeGetMqttInfoError);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException after all lookups have passed.
      return new ActivityDeviceLightSettingBinding((LinearLayout) rootView,
          binding_deviceDayNightLoading, deviceLightSettingAutoModeCb,
          deviceLightSettingAutoModeLayout, deviceLightSettingHandLayout,
          deviceLightSettingHandProcessTxt, deviceLightSettingHandSeekbar,
          deviceLightSettingHandSeekbarTitle, deviceLightSettingStyleTxt,
          binding_includeGetMqttInfoError, binding_includeToolbar);
    }
    // Reached only by a break, so id is the ID of the missing view; getResourceName turns it into
    // the package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
