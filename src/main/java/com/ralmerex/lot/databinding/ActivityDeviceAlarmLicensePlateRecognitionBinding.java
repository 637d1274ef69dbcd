/*
 * Holds typed references to the views of the license plate detection alarm screen, so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated tree to bind, and both paths end in bind. That
 * method looks up every required view by id and wraps the three included sub-layouts in their own
 * binding objects. Only after all of that succeeds does it construct the instance. An instance
 * holds no shared state, and its references are final, so it stays valid for the life of the view
 * tree it was bound to.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

/**
 * Every public field is final and set once in the private constructor, which only bind calls, so a
 * caller holding an instance can rely on each reference being non-null.
 */
public final class ActivityDeviceAlarmLicensePlateRecognitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deviceAlarmLicensePlateDetectionAreaLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmLicensePlateDetectionAreaTxt;

  @NonNull
  public final LinearLayout deviceAlarmLicensePlateDetectionAudibleAndVisualLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmLicensePlateDetectionAudibleAndVisualTxt;

  @NonNull
  public final LinearLayout deviceAlarmLicensePlateDetectionBlackListLayout;

  @NonNull
  public final RelativeLayout deviceAlarmLicensePlateDetectionDetailInfoLayout;

  @NonNull
  public final LinearLayout deviceAlarmLicensePlateDetectionLayout;

  /**
   * Typed as ConstraintLayout, unlike the sibling layout fields, so the view carrying this id in
   * the layout must be a ConstraintLayout or bind fails on the assignment.
   */
  @NonNull
  public final ConstraintLayout deviceAlarmLicensePlateDetectionSetMealInfoLayout;

  @NonNull
  public final CheckBox deviceAlarmLicensePlateDetectionSwitchCb;

  @NonNull
  public final LinearLayout deviceAlarmLicensePlateDetectionSwitchLayout;

  @NonNull
  public final LinearLayout deviceAlarmLicensePlateDetectionWhiteListLayout;

  /**
   * Holds a nested binding rather than a single view, so the children of the included layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final IncludeGetMqttInfoErrorBinding deviceCameraSettingGetMqttInfoError;

  @NonNull
  public final IncludeLoadingDeviceMsgBinding deviceCameraSettingLoading;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Takes the views in the same order bind finds them; because bind is the only caller, every
   * argument has already passed a null check.
   */
  private ActivityDeviceAlarmLicensePlateRecognitionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceAlarmLicensePlateDetectionAreaLayout,
      @NonNull AppCompatTextView deviceAlarmLicensePlateDetectionAreaTxt,
      @NonNull LinearLayout deviceAlarmLicensePlateDetectionAudibleAndVisualLayout,
      @NonNull AppCompatTextView deviceAlarmLicensePlateDetectionAudibleAndVisualTxt,
      @NonNull LinearLayout deviceAlarmLicensePlateDetectionBlackListLayout,
      @NonNull RelativeLayout deviceAlarmLicensePlateDetectionDetailInfoLayout,
      @NonNull LinearLayout deviceAlarmLicensePlateDetectionLayout,
      @NonNull ConstraintLayout deviceAlarmLicensePlateDetectionSetMealInfoLayout,
      @NonNull CheckBox deviceAlarmLicensePlateDetectionSwitchCb,
      @NonNull LinearLayout deviceAlarmLicensePlateDetectionSwitchLayout,
      @NonNull LinearLayout deviceAlarmLicensePlateDetectionWhiteListLayout,
      @NonNull IncludeGetMqttInfoErrorBinding deviceCameraSettingGetMqttInfoError,
      @NonNull IncludeLoadingDeviceMsgBinding deviceCameraSettingLoading,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceAlarmLicensePlateDetectionAreaLayout = deviceAlarmLicensePlateDetectionAreaLayout;
    this.deviceAlarmLicensePlateDetectionAreaTxt = deviceAlarmLicensePlateDetectionAreaTxt;
    this.deviceAlarmLicensePlateDetectionAudibleAndVisualLayout = deviceAlarmLicensePlateDetectionAudibleAndVisualLayout;
    this.deviceAlarmLicensePlateDetectionAudibleAndVisualTxt = deviceAlarmLicensePlateDetectionAudibleAndVisualTxt;
    this.deviceAlarmLicensePlateDetectionBlackListLayout = deviceAlarmLicensePlateDetectionBlackListLayout;
    this.deviceAlarmLicensePlateDetectionDetailInfoLayout = deviceAlarmLicensePlateDetectionDetailInfoLayout;
    this.deviceAlarmLicensePlateDetectionLayout = deviceAlarmLicensePlateDetectionLayout;
    this.deviceAlarmLicensePlateDetectionSetMealInfoLayout = deviceAlarmLicensePlateDetectionSetMealInfoLayout;
    this.deviceAlarmLicensePlateDetectionSwitchCb = deviceAlarmLicensePlateDetectionSwitchCb;
    this.deviceAlarmLicensePlateDetectionSwitchLayout = deviceAlarmLicensePlateDetectionSwitchLayout;
    this.deviceAlarmLicensePlateDetectionWhiteListLayout = deviceAlarmLicensePlateDetectionWhiteListLayout;
    this.deviceCameraSettingGetMqttInfoError = deviceCameraSettingGetMqttInfoError;
    this.deviceCameraSettingLoading = deviceCameraSettingLoading;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, not a copy or one of its children.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAlarmLicensePlateRecognitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityDeviceAlarmLicensePlateRecognitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, while attachment
    // is always false here. Attaching separately below keeps root pointing at this layout's own
    // top view rather than at the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_device_alarm_license_plate_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking any required id fails here with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order inside a labeled block, where the first null result breaks
   * out and skips construction. For example, if the area text view is absent but the area layout
   * exists, id holds the area text id when the block exits, and the thrown message names that id.
   */
  @NonNull
  public static ActivityDeviceAlarmLicensePlateRecognitionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.device_alarm_license_plate_detection_area_layout;
      // Searches below rootView for the id; a view that exists but is not a LinearLayout fails the
      // implicit cast with ClassCastException instead of producing the missing-view message.
      LinearLayout deviceAlarmLicensePlateDetectionAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmLicensePlateDetectionAreaLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_license_plate_detection_area_txt;
      AppCompatTextView deviceAlarmLicensePlateDetectionAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmLicensePlateDetectionAreaTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_license_plate_detection_audible_and_visual_layout;
      LinearLayout deviceAlarmLicensePlateDetectionAudibleAndVisualLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmLicensePlateDetectionAudibleAndVisualLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_license_plate_detection_audible_and_visual_txt;
      AppCompatTextView deviceAlarmLicensePlateDetectionAudibleAndVisualTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmLicensePlateDetectionAudibleAndVisualTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_license_plate_detection_black_list_layout;
      LinearLayout deviceAlarmLicensePlateDetectionBlackListLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmLicensePlateDetectionBlackListLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_license_plate_detection_detail_info_layout;
      RelativeLayout deviceAlarmLicensePlateDetectionDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmLicensePlateDetectionDetailInfoLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_license_plate_detection_layout;
      LinearLayout deviceAlarmLicensePlateDetectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmLicensePlateDetectionLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_license_plate_detection_set_meal_info_layout;
      ConstraintLayout deviceAlarmLicensePlateDetectionSetMealInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmLicensePlateDetectionSetMealInfoLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_license_plate_detection_switch_cb;
      CheckBox deviceAlarmLicensePlateDetectionSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmLicensePlateDetectionSwitchCb == null) {
        break missingId;
      }

      id = R.id.device_alarm_license_plate_detection_switch_layout;
      LinearLayout deviceAlarmLicensePlateDetectionSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmLicensePlateDetectionSwitchLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_license_plate_detection_white_list_layout;
      LinearLayout deviceAlarmLicensePlateDetectionWhiteListLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmLicensePlateDetectionWhiteListLayout == null) {
        break missingId;
      }

      id = R.id.device_camera_setting_get_mqtt_info_error;
      // Looked up as a plain View because it is handed to the included layout's own bind rather
      // than stored directly.
      View deviceCameraSettingGetMqttInfoError = ViewBindings.findChildViewById(rootView, id);
      if (deviceCameraSettingGetMqttInfoError == null) {
        break missingId;
      }
      // Binds the included subtree right after its root is found, so anything thrown by that call
      // surfaces before the loading and toolbar lookups run.
      IncludeGetMqttInfoErrorBinding binding_deviceCameraSettingGetMqttInfoError = IncludeGetMqttInfoErrorBinding.bind(deviceCameraSettingGetMqttInfoError);

      id = R.id.device_camera_setting_loading;
      View deviceCameraSettingLoading = ViewBindings.findChildViewById(rootView, id);
      if (deviceCameraSettingLoading == null) {
        break missingId;
      }
      IncludeLoadingDeviceMsgBinding binding_deviceCameraSettingLoading = IncludeLoadingDeviceMsgBinding.bind(deviceCameraSettingLoading);

      // The toolbar id is checked last, so if it and an earlier view are both missing, the error
      // names the earlier one.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The root cast runs only after every lookup succeeded, so a root that is not a LinearLayout
      // throws ClassCastException here rather than at the start.
      return new ActivityDeviceAlarmLicensePlateRecognitionBinding((LinearLayout) rootView,
          deviceAlarmLicensePlateDetectionAreaLayout, deviceAlarmLicensePlateDetectionAreaTxt,
          deviceAlarmLicensePlateDetectionAudibleAndVisualLayout, deviceAlarmLicensePlateDetectionAudibleAndVisualTxt,
          deviceAlarmLicensePlateDetectionBlackListLayout, deviceAlarmLicensePlateDetectionDetailInfoLayout,
          deviceAlarmLicensePlateDetectionLayout, deviceAlarmLicensePlateDetectionSetMealInfoLayout,
          deviceAlarmLicensePlateDetectionSwitchCb, deviceAlarmLicensePlateDetectionSwitchLayout,
          deviceAlarmLicensePlateDetectionWhiteListLayout, binding_deviceCameraSettingGetMqttInfoError,
          binding_deviceCameraSettingLoading, binding_includeToolbar);
    }
    // Reached only through a break, so id is always the first id that was not found;
    // getResourceName turns it into the package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
