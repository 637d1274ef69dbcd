/*
 * Holds typed references to the views of the activity_device_info layout, so callers can reach
 * them without repeated lookups. inflate builds the view tree from that layout and passes its root
 * to bind. bind finds each required child by ID in a fixed order, wraps the toolbar include in
 * IncludeToolbarLayoutBinding, and hands everything to the private constructor. An instance can
 * only come from bind, so once a caller holds one every public field is non-null; a missing view
 * makes bind throw instead.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.ImageTextControlView;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class ActivityDeviceInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose RelativeLayout return type depends on the cast
   * made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageTextControlView deviceInfoDeviceId;

  @NonNull
  public final ImageTextControlView deviceInfoDeviceType;

  @NonNull
  public final RoundLinerLayout deviceInfoInfoLayout;

  @NonNull
  public final AppCompatTextView deviceInfoInfoTitle;

  @NonNull
  public final ImageTextControlView deviceInfoName;

  @NonNull
  public final ImageTextControlView deviceInfoNetIp;

  @NonNull
  public final ImageTextControlView deviceInfoNetMac;

  @NonNull
  public final ImageTextControlView deviceInfoNetSignalIntensity;

  @NonNull
  public final ImageTextControlView deviceInfoNetSsid;

  @NonNull
  public final AppCompatTextView deviceInfoNetTitle;

  @NonNull
  public final ImageTextControlView deviceInfoOtaVersion;

  @NonNull
  public final ImageTextControlView deviceInfoProduct;

  @NonNull
  public final ImageTextControlView deviceInfoUuid;

  /**
   * Holds the nested binding rather than the included view itself, so the toolbar's own children
   * are reached as fields of includeToolbar.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked every
   * argument.
   */
  private ActivityDeviceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageTextControlView deviceInfoDeviceId,
      @NonNull ImageTextControlView deviceInfoDeviceType,
      @NonNull RoundLinerLayout deviceInfoInfoLayout,
      @NonNull AppCompatTextView deviceInfoInfoTitle,
      @NonNull ImageTextControlView deviceInfoName, @NonNull ImageTextControlView deviceInfoNetIp,
      @NonNull ImageTextControlView deviceInfoNetMac,
      @NonNull ImageTextControlView deviceInfoNetSignalIntensity,
      @NonNull ImageTextControlView deviceInfoNetSsid,
      @NonNull AppCompatTextView deviceInfoNetTitle,
      @NonNull ImageTextControlView deviceInfoOtaVersion,
      @NonNull ImageTextControlView deviceInfoProduct, @NonNull ImageTextControlView deviceInfoUuid,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceInfoDeviceId = deviceInfoDeviceId;
    this.deviceInfoDeviceType = deviceInfoDeviceType;
    this.deviceInfoInfoLayout = deviceInfoInfoLayout;
    this.deviceInfoInfoTitle = deviceInfoInfoTitle;
    this.deviceInfoName = deviceInfoName;
    this.deviceInfoNetIp = deviceInfoNetIp;
    this.deviceInfoNetMac = deviceInfoNetMac;
    this.deviceInfoNetSignalIntensity = deviceInfoNetSignalIntensity;
    this.deviceInfoNetSsid = deviceInfoNetSsid;
    this.deviceInfoNetTitle = deviceInfoNetTitle;
    this.deviceInfoOtaVersion = deviceInfoOtaVersion;
    this.deviceInfoProduct = deviceInfoProduct;
    this.deviceInfoUuid = deviceInfoUuid;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; it does the same
   * as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are made for it. Attaching is
   * always done here with addView, and bind runs on the root either way. attachToParent true needs
   * a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree matches the layout, not only one made by inflate. The lookups
   * run in field order, so when several views are missing the exception names the first one. For
   * example, if both device_info_name and device_info_uuid are absent, only device_info_name is
   * reported.
   */
  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.device_info_device_id;
      // findChildViewById returns a generic type. A view of another class under this ID therefore
      // fails with ClassCastException at this assignment, before the null check is reached.
      ImageTextControlView deviceInfoDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoDeviceId == null) {
        break missingId;
      }

      id = R.id.device_info_device_type;
      ImageTextControlView deviceInfoDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoDeviceType == null) {
        break missingId;
      }

      id = R.id.device_info_info_layout;
      RoundLinerLayout deviceInfoInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoInfoLayout == null) {
        break missingId;
      }

      id = R.id.device_info_info_title;
      AppCompatTextView deviceInfoInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoInfoTitle == null) {
        break missingId;
      }

      id = R.id.device_info_name;
      ImageTextControlView deviceInfoName = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoName == null) {
        break missingId;
      }

      id = R.id.device_info_net_ip;
      ImageTextControlView deviceInfoNetIp = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoNetIp == null) {
        break missingId;
      }

      id = R.id.device_info_net_mac;
      ImageTextControlView deviceInfoNetMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoNetMac == null) {
        break missingId;
      }

      id = R.id.device_info_net_signal_intensity;
      ImageTextControlView deviceInfoNetSignalIntensity = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoNetSignalIntensity == null) {
        break missingId;
      }

      id = R.id.device_info_net_ssid;
      ImageTextControlView deviceInfoNetSsid = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoNetSsid == null) {
        break missingId;
      }

      id = R.id.device_info_net_title;
      AppCompatTextView deviceInfoNetTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoNetTitle == null) {
        break missingId;
      }

      id = R.id.device_info_ota_version;
      ImageTextControlView deviceInfoOtaVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoOtaVersion == null) {
        break missingId;
      }

      id = R.id.device_info_product;
      ImageTextControlView deviceInfoProduct = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoProduct == null) {
        break missingId;
      }

      id = R.id.device_info_uuid;
      ImageTextControlView deviceInfoUuid = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoUuid == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Binding the include at this point means a view missing inside the toolbar layout makes
      // IncludeToolbarLayoutBinding.bind throw for that inner ID.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException even when every child was found.
      return new ActivityDeviceInfoBinding((RelativeLayout) rootView, deviceInfoDeviceId,
          deviceInfoDeviceType, deviceInfoInfoLayout, deviceInfoInfoTitle, deviceInfoName,
          deviceInfoNetIp, deviceInfoNetMac, deviceInfoNetSignalIntensity, deviceInfoNetSsid,
          deviceInfoNetTitle, deviceInfoOtaVersion, deviceInfoProduct, deviceInfoUuid,
          binding_includeToolbar);
    }
    // Reached only through a break, so id holds the ID of the view that was not found.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
