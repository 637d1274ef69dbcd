/*
 * Gives typed access to the views of the device time setting screen, whose root is a LinearLayout
 * holding a RecyclerView and three included sub-layouts. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each required id, wraps each included layout in its own
 * binding object, and only then calls the private constructor, so every public field is non-null
 * once an instance exists. A layout that lacks any of these ids fails with an exception naming the
 * first id that was not found.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityDeviceTimeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the included layout's binding object, not the raw view, so the include's
   * child views are reached through it.
   */
  @NonNull
  public final IncludeGetMqttInfoErrorBinding deviceTimeSettingGetMqttInfoError;

  @NonNull
  public final IncludeLoadingDeviceMsgBinding deviceTimeSettingLoading;

  @NonNull
  public final RecyclerView deviceTimeSettingRv;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityDeviceTimeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeGetMqttInfoErrorBinding deviceTimeSettingGetMqttInfoError,
      @NonNull IncludeLoadingDeviceMsgBinding deviceTimeSettingLoading,
      @NonNull RecyclerView deviceTimeSettingRv,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceTimeSettingGetMqttInfoError = deviceTimeSettingGetMqttInfoError;
    this.deviceTimeSettingLoading = deviceTimeSettingLoading;
    this.deviceTimeSettingRv = deviceTimeSettingRv;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root, which the caller must place in a
    // container or set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView below gives one code path for
    // both cases. When a parent is given, it still supplies the layout parameters during
    // inflation. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_device_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceTimeSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.device_time_setting_get_mqtt_info_error;
      View deviceTimeSettingGetMqttInfoError = ViewBindings.findChildViewById(rootView, id);
      if (deviceTimeSettingGetMqttInfoError == null) {
        break missingId;
      }
      // Included layouts are bound as soon as they are found, so an error raised inside this
      // include surfaces before any later id is checked.
      IncludeGetMqttInfoErrorBinding binding_deviceTimeSettingGetMqttInfoError = IncludeGetMqttInfoErrorBinding.bind(deviceTimeSettingGetMqttInfoError);

      id = R.id.device_time_setting_loading;
      View deviceTimeSettingLoading = ViewBindings.findChildViewById(rootView, id);
      if (deviceTimeSettingLoading == null) {
        break missingId;
      }
      IncludeLoadingDeviceMsgBinding binding_deviceTimeSettingLoading = IncludeLoadingDeviceMsgBinding.bind(deviceTimeSettingLoading);

      id = R.id.device_time_setting_rv;
      RecyclerView deviceTimeSettingRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTimeSettingRv == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // This cast throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new ActivityDeviceTimeSettingBinding((LinearLayout) rootView,
          binding_deviceTimeSettingGetMqttInfoError, binding_deviceTimeSettingLoading,
          deviceTimeSettingRv, binding_includeToolbar);
    }
    // For example, if only device_time_setting_rv is absent, the first two lookups pass and id
    // still holds R.id.device_time_setting_rv. The message then ends with its full resource name,
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
