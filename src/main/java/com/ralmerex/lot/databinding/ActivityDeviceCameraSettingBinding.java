/*
 * Wraps the activity_device_camera_setting layout in a typed holder so callers reach its views
 * through final fields instead of repeated id lookups. Both inflate methods end in bind, and
 * callers with an already inflated tree can call bind directly. bind looks up every required child
 * once, wraps each included layout in its own binding, and only then calls the private
 * constructor. A binding is therefore never half filled: either every field is set or bind throws
 * before any object exists.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.ImageTextControlView;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

/**
 * Holds only the references that bind fills in once; the class keeps no other state and does no
 * work after construction.
 */
@SuppressWarnings({"WeakerAccess", "JniMissingFunction"})
public final class ActivityDeviceCameraSettingBinding implements ViewBinding {
  // Root of the inflated tree, kept private and exposed through getRoot with its concrete
  // ConstraintLayout type.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextControlView deviceCameraSettingCallMode;

  @NonNull
  public final RoundLinerLayout deviceCameraSettingContentLayout;

  // Binding for an included layout rather than a view; the views inside that include are reached
  // through its own fields.
  @NonNull
  public final IncludeGetMqttInfoErrorBinding deviceCameraSettingGetMqttInfoError;

  @NonNull
  public final CheckBox deviceCameraSettingLightCheck;

  @NonNull
  public final LinearLayout deviceCameraSettingLightCheckLayout;

  @NonNull
  public final IncludeLoadingDeviceMsgBinding deviceCameraSettingLoading;

  @NonNull
  public final ImageTextControlView deviceCameraSettingVoice;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  // Private so that bind is the only way in, which means every argument has already been checked
  // for null.
  private ActivityDeviceCameraSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextControlView deviceCameraSettingCallMode,
      @NonNull RoundLinerLayout deviceCameraSettingContentLayout,
      @NonNull IncludeGetMqttInfoErrorBinding deviceCameraSettingGetMqttInfoError,
      @NonNull CheckBox deviceCameraSettingLightCheck,
      @NonNull LinearLayout deviceCameraSettingLightCheckLayout,
      @NonNull IncludeLoadingDeviceMsgBinding deviceCameraSettingLoading,
      @NonNull ImageTextControlView deviceCameraSettingVoice,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceCameraSettingCallMode = deviceCameraSettingCallMode;
    this.deviceCameraSettingContentLayout = deviceCameraSettingContentLayout;
    this.deviceCameraSettingGetMqttInfoError = deviceCameraSettingGetMqttInfoError;
    this.deviceCameraSettingLightCheck = deviceCameraSettingLightCheck;
    this.deviceCameraSettingLightCheckLayout = deviceCameraSettingLightCheckLayout;
    this.deviceCameraSettingLoading = deviceCameraSettingLoading;
    this.deviceCameraSettingVoice = deviceCameraSettingVoice;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent still supplies layout params
    // while the add is done by hand below. With false the inflater returns the layout's own root
    // rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_device_camera_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCameraSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Views are looked up in field order, so when several are absent the error names the first in
    // this order. For example, if the call mode view exists but the content layout does not, id
    // ends on the content layout's id.
    missingId: {
      id = R.id.device_camera_setting_call_mode;
      ImageTextControlView deviceCameraSettingCallMode = ViewBindings.findChildViewById(rootView, id);
      if (deviceCameraSettingCallMode == null) {
        break missingId;
      }

      id = R.id.device_camera_setting_content_layout;
      RoundLinerLayout deviceCameraSettingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceCameraSettingContentLayout == null) {
        break missingId;
      }

      id = R.id.device_camera_setting_get_mqtt_info_error;
      // Found as a plain View because it is the root of an include; the nested bind then resolves
      // the views inside it and throws its own error if one of those is missing.
      View deviceCameraSettingGetMqttInfoError = ViewBindings.findChildViewById(rootView, id);
      if (deviceCameraSettingGetMqttInfoError == null) {
        break missingId;
      }
      IncludeGetMqttInfoErrorBinding binding_deviceCameraSettingGetMqttInfoError = IncludeGetMqttInfoErrorBinding.bind(deviceCameraSettingGetMqttInfoError);

      id = R.id.device_camera_setting_light_check;
      CheckBox deviceCameraSettingLightCheck = ViewBindings.findChildViewById(rootView, id);
      if (deviceCameraSettingLightCheck == null) {
        break missingId;
      }

      id = R.id.device_camera_setting_light_check_layout;
      LinearLayout deviceCameraSettingLightCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceCameraSettingLightCheckLayout == null) {
        break missingId;
      }

      id = R.id.device_camera_setting_loading;
      View deviceCameraSettingLoading = ViewBindings.findChildViewById(rootView, id);
      if (deviceCameraSettingLoading == null) {
        break missingId;
      }
      IncludeLoadingDeviceMsgBinding binding_deviceCameraSettingLoading = IncludeLoadingDeviceMsgBinding.bind(deviceCameraSettingLoading);

      id = R.id.device_camera_setting_voice;
      ImageTextControlView deviceCameraSettingVoice = ViewBindings.findChildViewById(rootView, id);
      if (deviceCameraSettingVoice == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing view error.
      return new ActivityDeviceCameraSettingBinding((ConstraintLayout) rootView, deviceCameraSettingCallMode, deviceCameraSettingContentLayout, binding_deviceCameraSettingGetMqttInfoError, deviceCameraSettingLightCheck, deviceCameraSettingLightCheckLayout, binding_deviceCameraSettingLoading, deviceCameraSettingVoice, binding_includeToolbar);
    }
    // Reached only through a break, so id still holds the last id tried; getResourceName turns it
    // into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
