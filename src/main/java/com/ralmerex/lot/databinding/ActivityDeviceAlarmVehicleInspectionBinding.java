/*
 * Binds a layout file's views to typed, non-null fields so that activity code can reach them
 * without calling findViewById itself. The layout is inflated without attaching it, then `bind`
 * walks a fixed list of ids: plain views are stored directly, and three included layouts are
 * wrapped by their own binding classes. Every id must resolve. The first id that does not aborts
 * construction with an exception naming that id, so an instance never exists with a missing view.
 * After construction nothing changes: all fields are final and only read.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class ActivityDeviceAlarmVehicleInspectionBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, exposed only through getRoot. Because bind casts
   * the view it is given to LinearLayout, the layout's root element must be a LinearLayout or bind
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundLinerLayout is a project view class. bind assigns the generic lookup result to this type,
   * so a view of a different class under the same id raises ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final RoundLinerLayout deviceAlarmNonMotorVehiclesLayout;

  @NonNull
  public final LinearLayout deviceAlarmVehicleInspectionAreaLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmVehicleInspectionAreaTxt;

  @NonNull
  public final LinearLayout deviceAlarmVehicleInspectionAudibleAndVisualLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmVehicleInspectionAudibleAndVisualTxt;

  @NonNull
  public final LinearLayout deviceAlarmVehicleInspectionContentLayout;

  @NonNull
  public final RelativeLayout deviceAlarmVehicleInspectionDetailInfoLayout;

  @NonNull
  public final RoundLinerLayout deviceAlarmVehicleInspectionLayout;

  @NonNull
  public final LinearLayout deviceAlarmVehicleInspectionNonMotorVehiclesAreaLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmVehicleInspectionNonMotorVehiclesAreaTxt;

  @NonNull
  public final LinearLayout deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualTxt;

  /**
   * The two CheckBox fields are separate views with separate ids. The binding only exposes them;
   * their checked state and listeners are handled by whoever holds this binding.
   */
  @NonNull
  public final CheckBox deviceAlarmVehicleInspectionNonMotorVehiclesSwitchCb;

  @NonNull
  public final LinearLayout deviceAlarmVehicleInspectionNonMotorVehiclesSwitchLayout;

  @NonNull
  public final LinearLayout deviceAlarmVehicleInspectionSensitivityLayout;

  @NonNull
  public final CheckBox deviceAlarmVehicleInspectionSwitchCb;

  @NonNull
  public final LinearLayout deviceAlarmVehicleInspectionSwitchLayout;

  /**
   * These three fields hold bindings for included layouts rather than views. Their children are
   * reached through each nested binding's own fields, and each nested binding was built by its own
   * bind from the view found under the include's id.
   */
  @NonNull
  public final IncludeGetMqttInfoErrorBinding deviceGetMqttInfoError;

  @NonNull
  public final IncludeLoadingDeviceMsgBinding deviceGetMqttInfoLoading;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityDeviceAlarmVehicleInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinerLayout deviceAlarmNonMotorVehiclesLayout,
      @NonNull LinearLayout deviceAlarmVehicleInspectionAreaLayout,
      @NonNull AppCompatTextView deviceAlarmVehicleInspectionAreaTxt,
      @NonNull LinearLayout deviceAlarmVehicleInspectionAudibleAndVisualLayout,
      @NonNull AppCompatTextView deviceAlarmVehicleInspectionAudibleAndVisualTxt,
      @NonNull LinearLayout deviceAlarmVehicleInspectionContentLayout,
      @NonNull RelativeLayout deviceAlarmVehicleInspectionDetailInfoLayout,
      @NonNull RoundLinerLayout deviceAlarmVehicleInspectionLayout,
      @NonNull LinearLayout deviceAlarmVehicleInspectionNonMotorVehiclesAreaLayout,
      @NonNull AppCompatTextView deviceAlarmVehicleInspectionNonMotorVehiclesAreaTxt,
      @NonNull LinearLayout deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualLayout,
      @NonNull AppCompatTextView deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualTxt,
      @NonNull CheckBox deviceAlarmVehicleInspectionNonMotorVehiclesSwitchCb,
      @NonNull LinearLayout deviceAlarmVehicleInspectionNonMotorVehiclesSwitchLayout,
      @NonNull LinearLayout deviceAlarmVehicleInspectionSensitivityLayout,
      @NonNull CheckBox deviceAlarmVehicleInspectionSwitchCb,
      @NonNull LinearLayout deviceAlarmVehicleInspectionSwitchLayout,
      @NonNull IncludeGetMqttInfoErrorBinding deviceGetMqttInfoError,
      @NonNull IncludeLoadingDeviceMsgBinding deviceGetMqttInfoLoading,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    // Plain assignments with no checks: bind has already rejected nulls before calling this
    // constructor.
    this.rootView = rootView;
    this.deviceAlarmNonMotorVehiclesLayout = deviceAlarmNonMotorVehiclesLayout;
    this.deviceAlarmVehicleInspectionAreaLayout = deviceAlarmVehicleInspectionAreaLayout;
    this.deviceAlarmVehicleInspectionAreaTxt = deviceAlarmVehicleInspectionAreaTxt;
    this.deviceAlarmVehicleInspectionAudibleAndVisualLayout = deviceAlarmVehicleInspectionAudibleAndVisualLayout;
    this.deviceAlarmVehicleInspectionAudibleAndVisualTxt = deviceAlarmVehicleInspectionAudibleAndVisualTxt;
    this.deviceAlarmVehicleInspectionContentLayout = deviceAlarmVehicleInspectionContentLayout;
    this.deviceAlarmVehicleInspectionDetailInfoLayout = deviceAlarmVehicleInspectionDetailInfoLayout;
    this.deviceAlarmVehicleInspectionLayout = deviceAlarmVehicleInspectionLayout;
    this.deviceAlarmVehicleInspectionNonMotorVehiclesAreaLayout = deviceAlarmVehicleInspectionNonMotorVehiclesAreaLayout;
    this.deviceAlarmVehicleInspectionNonMotorVehiclesAreaTxt = deviceAlarmVehicleInspectionNonMotorVehiclesAreaTxt;
    this.deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualLayout = deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualLayout;
    this.deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualTxt = deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualTxt;
    this.deviceAlarmVehicleInspectionNonMotorVehiclesSwitchCb = deviceAlarmVehicleInspectionNonMotorVehiclesSwitchCb;
    this.deviceAlarmVehicleInspectionNonMotorVehiclesSwitchLayout = deviceAlarmVehicleInspectionNonMotorVehiclesSwitchLayout;
    this.deviceAlarmVehicleInspectionSensitivityLayout = deviceAlarmVehicleInspectionSensitivityLayout;
    this.deviceAlarmVehicleInspectionSwitchCb = deviceAlarmVehicleInspectionSwitchCb;
    this.deviceAlarmVehicleInspectionSwitchLayout = deviceAlarmVehicleInspectionSwitchLayout;
    this.deviceGetMqttInfoError = deviceGetMqttInfoError;
    this.deviceGetMqttInfoLoading = deviceGetMqttInfoLoading;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance that was passed to bind, which callers typically hand to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAlarmVehicleInspectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, so the root's layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAlarmVehicleInspectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The parent is used only to generate layout
    // parameters, and attaching is done by hand below so that bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_device_alarm_vehicle_inspection, parent, false);
    // Callers passing true must also pass a non-null parent; with a null parent, addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id still throws even though the view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all twenty ids. This can be a freshly inflated layout
   * or one inflated elsewhere, as long as its root is a LinearLayout.
   */
  @NonNull
  public static ActivityDeviceAlarmVehicleInspectionBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the missing view.
    int id;
    // Labeled block used as a single failure exit. The success path returns from inside it, so
    // reaching the code after the block means some lookup came back null.
    missingId: {
      id = R.id.device_alarm_non_motor_vehicles_layout;
      // findChildViewById searches the descendants of rootView by id and returns null when nothing
      // matches, which is the only condition the following check tests.
      RoundLinerLayout deviceAlarmNonMotorVehiclesLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmNonMotorVehiclesLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_vehicle_inspection_area_layout;
      LinearLayout deviceAlarmVehicleInspectionAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmVehicleInspectionAreaLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_vehicle_inspection_area_txt;
      AppCompatTextView deviceAlarmVehicleInspectionAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmVehicleInspectionAreaTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_vehicle_inspection_audible_and_visual_layout;
      LinearLayout deviceAlarmVehicleInspectionAudibleAndVisualLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmVehicleInspectionAudibleAndVisualLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_vehicle_inspection_audible_and_visual_txt;
      AppCompatTextView deviceAlarmVehicleInspectionAudibleAndVisualTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmVehicleInspectionAudibleAndVisualTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_vehicle_inspection_content_layout;
      LinearLayout deviceAlarmVehicleInspectionContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmVehicleInspectionContentLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_vehicle_inspection_detail_info_layout;
      RelativeLayout deviceAlarmVehicleInspectionDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmVehicleInspectionDetailInfoLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_vehicle_inspection_layout;
      RoundLinerLayout deviceAlarmVehicleInspectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmVehicleInspectionLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_vehicle_inspection_non_motor_vehicles_area_layout;
      LinearLayout deviceAlarmVehicleInspectionNonMotorVehiclesAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmVehicleInspectionNonMotorVehiclesAreaLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_vehicle_inspection_non_motor_vehicles_area_txt;
      AppCompatTextView deviceAlarmVehicleInspectionNonMotorVehiclesAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmVehicleInspectionNonMotorVehiclesAreaTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_vehicle_inspection_non_motor_vehicles_audible_and_visual_layout;
      LinearLayout deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_vehicle_inspection_non_motor_vehicles_audible_and_visual_txt;
      AppCompatTextView deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_vehicle_inspection_non_motor_vehicles_switch_cb;
      CheckBox deviceAlarmVehicleInspectionNonMotorVehiclesSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmVehicleInspectionNonMotorVehiclesSwitchCb == null) {
        break missingId;
      }

      id = R.id.device_alarm_vehicle_inspection_non_motor_vehicles_switch_layout;
      LinearLayout deviceAlarmVehicleInspectionNonMotorVehiclesSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmVehicleInspectionNonMotorVehiclesSwitchLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null. For example, if only the
      // sensitivity layout were missing, the fourteen lookups before it succeed, id is left
      // holding its id, and none of the five lookups after it run.
      id = R.id.device_alarm_vehicle_inspection_sensitivity_layout;
      LinearLayout deviceAlarmVehicleInspectionSensitivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmVehicleInspectionSensitivityLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_vehicle_inspection_switch_cb;
      CheckBox deviceAlarmVehicleInspectionSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmVehicleInspectionSwitchCb == null) {
        break missingId;
      }

      id = R.id.device_alarm_vehicle_inspection_switch_layout;
      LinearLayout deviceAlarmVehicleInspectionSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmVehicleInspectionSwitchLayout == null) {
        break missingId;
      }

      id = R.id.device_get_mqtt_info_error;
      // An include is looked up as a plain View because its id belongs to the included layout's
      // root. Its concrete type is left to the nested binding.
      View deviceGetMqttInfoError = ViewBindings.findChildViewById(rootView, id);
      if (deviceGetMqttInfoError == null) {
        break missingId;
      }
      // The nested bind performs its own required-view checks, so a child missing inside the
      // included layout throws from there, naming that child's id rather than this include's.
      IncludeGetMqttInfoErrorBinding binding_deviceGetMqttInfoError = IncludeGetMqttInfoErrorBinding.bind(deviceGetMqttInfoError);

      id = R.id.device_get_mqtt_info_loading;
      View deviceGetMqttInfoLoading = ViewBindings.findChildViewById(rootView, id);
      if (deviceGetMqttInfoLoading == null) {
        break missingId;
      }
      IncludeLoadingDeviceMsgBinding binding_deviceGetMqttInfoLoading = IncludeLoadingDeviceMsgBinding.bind(deviceGetMqttInfoLoading);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // This cast is where a root other than LinearLayout fails. All nulls have already been ruled
      // out, so the constructor receives only non-null views.
      return new ActivityDeviceAlarmVehicleInspectionBinding((LinearLayout) rootView,
          deviceAlarmNonMotorVehiclesLayout, deviceAlarmVehicleInspectionAreaLayout,
          deviceAlarmVehicleInspectionAreaTxt, deviceAlarmVehicleInspectionAudibleAndVisualLayout,
          deviceAlarmVehicleInspectionAudibleAndVisualTxt, deviceAlarmVehicleInspectionContentLayout,
          deviceAlarmVehicleInspectionDetailInfoLayout, deviceAlarmVehicleInspectionLayout,
          deviceAlarmVehicleInspectionNonMotorVehiclesAreaLayout,
          deviceAlarmVehicleInspectionNonMotorVehiclesAreaTxt,
          deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualLayout,
          deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualTxt,
          deviceAlarmVehicleInspectionNonMotorVehiclesSwitchCb,
          deviceAlarmVehicleInspectionNonMotorVehiclesSwitchLayout,
          deviceAlarmVehicleInspectionSensitivityLayout, deviceAlarmVehicleInspectionSwitchCb,
          deviceAlarmVehicleInspectionSwitchLayout, binding_deviceGetMqttInfoError,
          binding_deviceGetMqttInfoLoading, binding_includeToolbar);
    }
    // Reached only through a break, so id holds the one lookup that failed. getResourceName
    // returns the id's full name in package:type/entry form, which makes the message point at the
    // exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that drifts out of sync with this class fails
    // right at bind time rather than later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
