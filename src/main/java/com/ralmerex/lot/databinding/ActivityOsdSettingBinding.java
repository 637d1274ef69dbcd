/*
 * Wraps an inflated activity_osd_setting layout so callers reach its views through typed final
 * fields instead of repeated ID lookups. Either inflate overload loads the layout and passes the
 * root to bind. bind looks up each required ID in a fixed order, wraps the three included
 * sub-layouts in their own binding classes, and calls the private constructor only once every view
 * is found. If any lookup fails, bind throws instead of returning a partial object, so every field
 * of a returned instance is non-null. The instance holds no other state, and the views stay owned
 * by the hierarchy under getRoot().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

/**
 * Holds one final field per required view or include, each assigned exactly once in the
 * constructor.
 */
public final class ActivityOsdSettingBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind casts the passed view to ConstraintLayout, so a layout
   * whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included toolbar, built from the view found under include_toolbar. Its inner
   * views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final CheckBox osdSettingChannelCb;

  @NonNull
  public final RoundLinerLayout osdSettingChannelLayout;

  @NonNull
  public final RelativeLayout osdSettingChannelLocationLayout;

  @NonNull
  public final AppCompatTextView osdSettingChannelLocationTxt;

  @NonNull
  public final AppCompatTextView osdSettingChannelName;

  @NonNull
  public final RelativeLayout osdSettingChannelNameLayout;

  @NonNull
  public final ConstraintLayout osdSettingContentLayout;

  @NonNull
  public final RoundLinerLayout osdSettingDateLayout;

  /**
   * Nested binding over the view with ID osd_setting_get_mqtt_info_error, created by
   * IncludeGetMqttInfoErrorBinding.bind during this class's bind.
   */
  @NonNull
  public final IncludeGetMqttInfoErrorBinding osdSettingGetMqttInfoError;

  /**
   * Nested binding over the osd_setting_loading include, created the same way through
   * IncludeLoadingDeviceMsgBinding.bind.
   */
  @NonNull
  public final IncludeLoadingDeviceMsgBinding osdSettingLoading;

  @NonNull
  public final ConstraintLayout osdSettingShowCustomContentLayout;

  @NonNull
  public final AppCompatTextView osdSettingShowCustomContentTitle;

  @NonNull
  public final AppCompatTextView osdSettingShowCustomContentTxt;

  @NonNull
  public final CheckBox osdSettingShowDeviceOtherInfoDataCb;

  @NonNull
  public final RoundLinerLayout osdSettingShowDeviceOtherInfoDataLayout;

  @NonNull
  public final CheckBox osdSettingShowSensorDataCb;

  @NonNull
  public final RoundLinerLayout osdSettingShowSensorDataLayout;

  @NonNull
  public final RelativeLayout osdSettingShowSensorDataLocationLayout;

  @NonNull
  public final AppCompatTextView osdSettingShowSensorDataLocationTxt;

  @NonNull
  public final CheckBox osdSettingShowTimeCb;

  @NonNull
  public final RelativeLayout osdSettingShowTimeFormatLayout;

  @NonNull
  public final AppCompatTextView osdSettingShowTimeFormatTxt;

  @NonNull
  public final RelativeLayout osdSettingShowTimeLocationLayout;

  @NonNull
  public final AppCompatTextView osdSettingShowTimeLocationTxt;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The body copies each argument into the matching field without further checks.
   */
  private ActivityOsdSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull CheckBox osdSettingChannelCb,
      @NonNull RoundLinerLayout osdSettingChannelLayout,
      @NonNull RelativeLayout osdSettingChannelLocationLayout,
      @NonNull AppCompatTextView osdSettingChannelLocationTxt,
      @NonNull AppCompatTextView osdSettingChannelName,
      @NonNull RelativeLayout osdSettingChannelNameLayout,
      @NonNull ConstraintLayout osdSettingContentLayout,
      @NonNull RoundLinerLayout osdSettingDateLayout,
      @NonNull IncludeGetMqttInfoErrorBinding osdSettingGetMqttInfoError,
      @NonNull IncludeLoadingDeviceMsgBinding osdSettingLoading,
      @NonNull ConstraintLayout osdSettingShowCustomContentLayout,
      @NonNull AppCompatTextView osdSettingShowCustomContentTitle,
      @NonNull AppCompatTextView osdSettingShowCustomContentTxt,
      @NonNull CheckBox osdSettingShowDeviceOtherInfoDataCb,
      @NonNull RoundLinerLayout osdSettingShowDeviceOtherInfoDataLayout,
      @NonNull CheckBox osdSettingShowSensorDataCb,
      @NonNull RoundLinerLayout osdSettingShowSensorDataLayout,
      @NonNull RelativeLayout osdSettingShowSensorDataLocationLayout,
      @NonNull AppCompatTextView osdSettingShowSensorDataLocationTxt,
      @NonNull CheckBox osdSettingShowTimeCb,
      @NonNull RelativeLayout osdSettingShowTimeFormatLayout,
      @NonNull AppCompatTextView osdSettingShowTimeFormatTxt,
      @NonNull RelativeLayout osdSettingShowTimeLocationLayout,
      @NonNull AppCompatTextView osdSettingShowTimeLocationTxt) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.osdSettingChannelCb = osdSettingChannelCb;
    this.osdSettingChannelLayout = osdSettingChannelLayout;
    this.osdSettingChannelLocationLayout = osdSettingChannelLocationLayout;
    this.osdSettingChannelLocationTxt = osdSettingChannelLocationTxt;
    this.osdSettingChannelName = osdSettingChannelName;
    this.osdSettingChannelNameLayout = osdSettingChannelNameLayout;
    this.osdSettingContentLayout = osdSettingContentLayout;
    this.osdSettingDateLayout = osdSettingDateLayout;
    this.osdSettingGetMqttInfoError = osdSettingGetMqttInfoError;
    this.osdSettingLoading = osdSettingLoading;
    this.osdSettingShowCustomContentLayout = osdSettingShowCustomContentLayout;
    this.osdSettingShowCustomContentTitle = osdSettingShowCustomContentTitle;
    this.osdSettingShowCustomContentTxt = osdSettingShowCustomContentTxt;
    this.osdSettingShowDeviceOtherInfoDataCb = osdSettingShowDeviceOtherInfoDataCb;
    this.osdSettingShowDeviceOtherInfoDataLayout = osdSettingShowDeviceOtherInfoDataLayout;
    this.osdSettingShowSensorDataCb = osdSettingShowSensorDataCb;
    this.osdSettingShowSensorDataLayout = osdSettingShowSensorDataLayout;
    this.osdSettingShowSensorDataLocationLayout = osdSettingShowSensorDataLocationLayout;
    this.osdSettingShowSensorDataLocationTxt = osdSettingShowSensorDataLocationTxt;
    this.osdSettingShowTimeCb = osdSettingShowTimeCb;
    this.osdSettingShowTimeFormatLayout = osdSettingShowTimeFormatLayout;
    this.osdSettingShowTimeFormatTxt = osdSettingShowTimeFormatTxt;
    this.osdSettingShowTimeLocationLayout = osdSettingShowTimeLocationLayout;
    this.osdSettingShowTimeLocationTxt = osdSettingShowTimeLocationTxt;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout so callers need no
   * cast, for example when handing it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityOsdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOsdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving attachment to the next step. The inflated root, not the parent, is
    // what comes back here.
    View root = inflater.inflate(R.layout.activity_osd_setting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The single-argument overload always passes false, which avoids this.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a layout missing a required view still throws after its
    // root was already added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView by ID. It works for freshly inflated roots and for
   * any view inflated elsewhere from the same layout.
   */
  @NonNull
  public static ActivityOsdSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup. A break out of this labelled block
    // therefore leaves id holding the first ID that was not found, which the code after the block
    // reports.
    missingId: {
      id = R.id.include_toolbar;
      // findChildViewById searches the views below rootView. A null result for any ID jumps
      // straight to the error path, so later IDs are never checked.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding's bind, which resolves that
      // sub-layout's own views.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.osd_setting_channel_cb;
      CheckBox osdSettingChannelCb = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingChannelCb == null) {
        break missingId;
      }

      id = R.id.osd_setting_channel_layout;
      RoundLinerLayout osdSettingChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingChannelLayout == null) {
        break missingId;
      }

      id = R.id.osd_setting_channel_location_layout;
      RelativeLayout osdSettingChannelLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingChannelLocationLayout == null) {
        break missingId;
      }

      id = R.id.osd_setting_channel_location_txt;
      AppCompatTextView osdSettingChannelLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingChannelLocationTxt == null) {
        break missingId;
      }

      id = R.id.osd_setting_channel_name;
      AppCompatTextView osdSettingChannelName = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingChannelName == null) {
        break missingId;
      }

      id = R.id.osd_setting_channel_name_layout;
      RelativeLayout osdSettingChannelNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingChannelNameLayout == null) {
        break missingId;
      }

      id = R.id.osd_setting_content_layout;
      ConstraintLayout osdSettingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingContentLayout == null) {
        break missingId;
      }

      id = R.id.osd_setting_date_layout;
      RoundLinerLayout osdSettingDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingDateLayout == null) {
        break missingId;
      }

      id = R.id.osd_setting_get_mqtt_info_error;
      // Fetched as a plain View, because only the nested binding created below uses it.
      View osdSettingGetMqttInfoError = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingGetMqttInfoError == null) {
        break missingId;
      }
      IncludeGetMqttInfoErrorBinding binding_osdSettingGetMqttInfoError = IncludeGetMqttInfoErrorBinding.bind(osdSettingGetMqttInfoError);

      id = R.id.osd_setting_loading;
      View osdSettingLoading = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingLoading == null) {
        break missingId;
      }
      IncludeLoadingDeviceMsgBinding binding_osdSettingLoading = IncludeLoadingDeviceMsgBinding.bind(osdSettingLoading);

      id = R.id.osd_setting_show_custom_content_layout;
      ConstraintLayout osdSettingShowCustomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingShowCustomContentLayout == null) {
        break missingId;
      }

      id = R.id.osd_setting_show_custom_content_title;
      AppCompatTextView osdSettingShowCustomContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingShowCustomContentTitle == null) {
        break missingId;
      }

      id = R.id.osd_setting_show_custom_content_txt;
      AppCompatTextView osdSettingShowCustomContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingShowCustomContentTxt == null) {
        break missingId;
      }

      id = R.id.osd_setting_show_device_other_info_data_cb;
      CheckBox osdSettingShowDeviceOtherInfoDataCb = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingShowDeviceOtherInfoDataCb == null) {
        break missingId;
      }

      id = R.id.osd_setting_show_device_other_info_data_layout;
      RoundLinerLayout osdSettingShowDeviceOtherInfoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingShowDeviceOtherInfoDataLayout == null) {
        break missingId;
      }

      id = R.id.osd_setting_show_sensor_data_cb;
      CheckBox osdSettingShowSensorDataCb = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingShowSensorDataCb == null) {
        break missingId;
      }

      id = R.id.osd_setting_show_sensor_data_layout;
      RoundLinerLayout osdSettingShowSensorDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingShowSensorDataLayout == null) {
        break missingId;
      }

      id = R.id.osd_setting_show_sensor_data_location_layout;
      RelativeLayout osdSettingShowSensorDataLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingShowSensorDataLocationLayout == null) {
        break missingId;
      }

      id = R.id.osd_setting_show_sensor_data_location_txt;
      AppCompatTextView osdSettingShowSensorDataLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingShowSensorDataLocationTxt == null) {
        break missingId;
      }

      id = R.id.osd_setting_show_time_cb;
      CheckBox osdSettingShowTimeCb = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingShowTimeCb == null) {
        break missingId;
      }

      id = R.id.osd_setting_show_time_format_layout;
      RelativeLayout osdSettingShowTimeFormatLayout = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingShowTimeFormatLayout == null) {
        break missingId;
      }

      id = R.id.osd_setting_show_time_format_txt;
      AppCompatTextView osdSettingShowTimeFormatTxt = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingShowTimeFormatTxt == null) {
        break missingId;
      }

      id = R.id.osd_setting_show_time_location_layout;
      RelativeLayout osdSettingShowTimeLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingShowTimeLocationLayout == null) {
        break missingId;
      }

      id = R.id.osd_setting_show_time_location_txt;
      AppCompatTextView osdSettingShowTimeLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (osdSettingShowTimeLocationTxt == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast to ConstraintLayout is the one check
      // made on the root's type.
      return new ActivityOsdSettingBinding((ConstraintLayout) rootView, binding_includeToolbar,
          osdSettingChannelCb, osdSettingChannelLayout, osdSettingChannelLocationLayout,
          osdSettingChannelLocationTxt, osdSettingChannelName, osdSettingChannelNameLayout,
          osdSettingContentLayout, osdSettingDateLayout, binding_osdSettingGetMqttInfoError,
          binding_osdSettingLoading, osdSettingShowCustomContentLayout,
          osdSettingShowCustomContentTitle, osdSettingShowCustomContentTxt,
          osdSettingShowDeviceOtherInfoDataCb, osdSettingShowDeviceOtherInfoDataLayout,
          osdSettingShowSensorDataCb, osdSettingShowSensorDataLayout,
          osdSettingShowSensorDataLocationLayout, osdSettingShowSensorDataLocationTxt,
          osdSettingShowTimeCb, osdSettingShowTimeFormatLayout, osdSettingShowTimeFormatTxt,
          osdSettingShowTimeLocationLayout, osdSettingShowTimeLocationTxt);
    }
    // Turns the saved numeric ID into its resource name for the message. For example, if
    // osd_setting_date_layout is absent, id still equals R.id.osd_setting_date_layout, and the
    // reported name ends in id/osd_setting_date_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that the layout lacks a required view, so callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
