/*
 * Holds typed references to the views of the activity_device_alarm_ai layout, so callers do not
 * have to look up ids again. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which finds every
 * required child by id and only then calls the private constructor. Three children are include
 * layouts, and each is wrapped in its own binding object rather than stored as a plain view. All
 * fields are final and set once, so an instance always reflects the one view tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The root type here is
 * LinearLayout, which matches the cast made in bind.
 */
public final class ActivityDeviceAlarmAiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deviceAiAlarmAreaLayout;

  @NonNull
  public final AppCompatTextView deviceAiAlarmAreaTxt;

  @NonNull
  public final LinearLayout deviceAiAlarmAudibleAndVisualLayout;

  @NonNull
  public final AppCompatTextView deviceAiAlarmAudibleAndVisualTxt;

  @NonNull
  public final LinearLayout deviceAiAlarmLayout;

  @NonNull
  public final LinearLayout deviceAiAlarmSensitivityLayout;

  /**
   * The only ConstraintLayout child held here; bind requires its id to resolve to a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout deviceAiAlarmSetMealInfoLayout;

  @NonNull
  public final CheckBox deviceAiAlarmSwitchCb;

  @NonNull
  public final LinearLayout deviceAiAlarmSwitchLayout;

  @NonNull
  public final AppCompatTextView deviceAiAlarmSwitchName;

  /**
   * This is a binding of an included layout, not a View; the views inside the include are reached
   * through this object's own fields.
   */
  @NonNull
  public final IncludeGetMqttInfoErrorBinding deviceCameraSettingGetMqttInfoError;

  @NonNull
  public final IncludeLoadingDeviceMsgBinding deviceCameraSettingLoading;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null before construction.
   */
  private ActivityDeviceAlarmAiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceAiAlarmAreaLayout,
      @NonNull AppCompatTextView deviceAiAlarmAreaTxt,
      @NonNull LinearLayout deviceAiAlarmAudibleAndVisualLayout,
      @NonNull AppCompatTextView deviceAiAlarmAudibleAndVisualTxt,
      @NonNull LinearLayout deviceAiAlarmLayout,
      @NonNull LinearLayout deviceAiAlarmSensitivityLayout,
      @NonNull ConstraintLayout deviceAiAlarmSetMealInfoLayout,
      @NonNull CheckBox deviceAiAlarmSwitchCb, @NonNull LinearLayout deviceAiAlarmSwitchLayout,
      @NonNull AppCompatTextView deviceAiAlarmSwitchName,
      @NonNull IncludeGetMqttInfoErrorBinding deviceCameraSettingGetMqttInfoError,
      @NonNull IncludeLoadingDeviceMsgBinding deviceCameraSettingLoading,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceAiAlarmAreaLayout = deviceAiAlarmAreaLayout;
    this.deviceAiAlarmAreaTxt = deviceAiAlarmAreaTxt;
    this.deviceAiAlarmAudibleAndVisualLayout = deviceAiAlarmAudibleAndVisualLayout;
    this.deviceAiAlarmAudibleAndVisualTxt = deviceAiAlarmAudibleAndVisualTxt;
    this.deviceAiAlarmLayout = deviceAiAlarmLayout;
    this.deviceAiAlarmSensitivityLayout = deviceAiAlarmSensitivityLayout;
    this.deviceAiAlarmSetMealInfoLayout = deviceAiAlarmSetMealInfoLayout;
    this.deviceAiAlarmSwitchCb = deviceAiAlarmSwitchCb;
    this.deviceAiAlarmSwitchLayout = deviceAiAlarmSwitchLayout;
    this.deviceAiAlarmSwitchName = deviceAiAlarmSwitchName;
    this.deviceCameraSettingGetMqttInfoError = deviceCameraSettingGetMqttInfoError;
    this.deviceCameraSettingLoading = deviceCameraSettingLoading;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot into a window or
   * container itself.
   */
  @NonNull
  public static ActivityDeviceAlarmAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAlarmAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built from it, but false keeps the
    // inflater from attaching. Attaching happens below through addView, so a true flag with a null
    // parent fails with a NullPointerException on that call.
    View root = inflater.inflate(R.layout.activity_device_alarm_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so a missing view is reported the same way whether the layout
    // was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAlarmAiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every successful lookup falls through to the return inside this block. Only a break reaches
    // the code after it, so arriving there always means a required view was not found.
    missingId: {
      // For example, if device_ai_alarm_area_txt is absent, the second check breaks out while id
      // still holds that value, and the later lookups never run.
      id = R.id.device_ai_alarm_area_layout;
      LinearLayout deviceAiAlarmAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAiAlarmAreaLayout == null) {
        break missingId;
      }

      id = R.id.device_ai_alarm_area_txt;
      AppCompatTextView deviceAiAlarmAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAiAlarmAreaTxt == null) {
        break missingId;
      }

      id = R.id.device_ai_alarm_audible_and_visual_layout;
      LinearLayout deviceAiAlarmAudibleAndVisualLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAiAlarmAudibleAndVisualLayout == null) {
        break missingId;
      }

      id = R.id.device_ai_alarm_audible_and_visual_txt;
      AppCompatTextView deviceAiAlarmAudibleAndVisualTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAiAlarmAudibleAndVisualTxt == null) {
        break missingId;
      }

      id = R.id.device_ai_alarm_layout;
      LinearLayout deviceAiAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAiAlarmLayout == null) {
        break missingId;
      }

      id = R.id.device_ai_alarm_sensitivity_layout;
      LinearLayout deviceAiAlarmSensitivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAiAlarmSensitivityLayout == null) {
        break missingId;
      }

      id = R.id.device_ai_alarm_set_meal_info_layout;
      ConstraintLayout deviceAiAlarmSetMealInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAiAlarmSetMealInfoLayout == null) {
        break missingId;
      }

      id = R.id.device_ai_alarm_switch_cb;
      CheckBox deviceAiAlarmSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceAiAlarmSwitchCb == null) {
        break missingId;
      }

      id = R.id.device_ai_alarm_switch_layout;
      LinearLayout deviceAiAlarmSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAiAlarmSwitchLayout == null) {
        break missingId;
      }

      id = R.id.device_ai_alarm_switch_name;
      AppCompatTextView deviceAiAlarmSwitchName = ViewBindings.findChildViewById(rootView, id);
      if (deviceAiAlarmSwitchName == null) {
        break missingId;
      }

      id = R.id.device_camera_setting_get_mqtt_info_error;
      // Found as a plain View because only the include's root is needed here; its typed children
      // are resolved by the include's own bind.
      View deviceCameraSettingGetMqttInfoError = ViewBindings.findChildViewById(rootView, id);
      if (deviceCameraSettingGetMqttInfoError == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding here, so any checks that binding makes
      // run before the remaining lookups.
      IncludeGetMqttInfoErrorBinding binding_deviceCameraSettingGetMqttInfoError = IncludeGetMqttInfoErrorBinding.bind(deviceCameraSettingGetMqttInfoError);

      id = R.id.device_camera_setting_loading;
      View deviceCameraSettingLoading = ViewBindings.findChildViewById(rootView, id);
      if (deviceCameraSettingLoading == null) {
        break missingId;
      }
      IncludeLoadingDeviceMsgBinding binding_deviceCameraSettingLoading = IncludeLoadingDeviceMsgBinding.bind(deviceCameraSettingLoading);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast assumes the layout's root is a LinearLayout. A root of another type would throw
      // ClassCastException here, even after all lookups succeeded.
      return new ActivityDeviceAlarmAiBinding((LinearLayout) rootView, deviceAiAlarmAreaLayout,
          deviceAiAlarmAreaTxt, deviceAiAlarmAudibleAndVisualLayout,
          deviceAiAlarmAudibleAndVisualTxt, deviceAiAlarmLayout, deviceAiAlarmSensitivityLayout,
          deviceAiAlarmSetMealInfoLayout, deviceAiAlarmSwitchCb, deviceAiAlarmSwitchLayout,
          deviceAiAlarmSwitchName, binding_deviceCameraSettingGetMqttInfoError,
          binding_deviceCameraSettingLoading, binding_includeToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
