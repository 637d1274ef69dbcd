/*
 * Binds the activity_multi_camera_device_setting layout to typed fields, including two included
 * layouts that each get their own binding object. Both inflate overloads end in bind, which first
 * resolves five plain views and then the two include roots, in order. Each include root is handed
 * to its own binding's bind before the next id is tried. Only when everything resolves does the
 * private constructor store the references; getRoot then returns the LinearLayout root.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.ImageTextControlView;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

@SuppressWarnings("all")
public final class ActivityMultiCameraDeviceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextControlView doubleDeviceSettingChannel1;

  @NonNull
  public final ImageTextControlView doubleDeviceSettingChannel2;

  @NonNull
  public final LinearLayout doubleDeviceSettingChannelLayout;

  @NonNull
  public final RoundLinerLayout doubleDeviceSettingMsgPushLayout;

  @NonNull
  public final ImageTextControlView doubleDeviceSettingNameTitle;

  /**
   * This field holds the object built by IncludeMustBuyCloudServiceViewBinding.bind from the
   * include's root view, not that view itself.
   */
  @NonNull
  public final IncludeMustBuyCloudServiceViewBinding includeMustBuyCloudService;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityMultiCameraDeviceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextControlView doubleDeviceSettingChannel1,
      @NonNull ImageTextControlView doubleDeviceSettingChannel2,
      @NonNull LinearLayout doubleDeviceSettingChannelLayout,
      @NonNull RoundLinerLayout doubleDeviceSettingMsgPushLayout,
      @NonNull ImageTextControlView doubleDeviceSettingNameTitle,
      @NonNull IncludeMustBuyCloudServiceViewBinding includeMustBuyCloudService,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.doubleDeviceSettingChannel1 = doubleDeviceSettingChannel1;
    this.doubleDeviceSettingChannel2 = doubleDeviceSettingChannel2;
    this.doubleDeviceSettingChannelLayout = doubleDeviceSettingChannelLayout;
    this.doubleDeviceSettingMsgPushLayout = doubleDeviceSettingMsgPushLayout;
    this.doubleDeviceSettingNameTitle = doubleDeviceSettingNameTitle;
    this.includeMustBuyCloudService = includeMustBuyCloudService;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiCameraDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiCameraDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false gives the root layout params from parent without adding it. The
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_multi_camera_device_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiCameraDeviceSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.double_device_setting_channel_1;
      ImageTextControlView doubleDeviceSettingChannel1 = ViewBindings.findChildViewById(rootView, id);
      if (doubleDeviceSettingChannel1 == null) {
        break missingId;
      }

      id = R.id.double_device_setting_channel_2;
      ImageTextControlView doubleDeviceSettingChannel2 = ViewBindings.findChildViewById(rootView, id);
      if (doubleDeviceSettingChannel2 == null) {
        break missingId;
      }

      id = R.id.double_device_setting_channel_layout;
      LinearLayout doubleDeviceSettingChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleDeviceSettingChannelLayout == null) {
        break missingId;
      }

      id = R.id.double_device_setting_msg_push_layout;
      RoundLinerLayout doubleDeviceSettingMsgPushLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleDeviceSettingMsgPushLayout == null) {
        break missingId;
      }

      id = R.id.double_device_setting_name_title;
      ImageTextControlView doubleDeviceSettingNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (doubleDeviceSettingNameTitle == null) {
        break missingId;
      }

      id = R.id.include_must_buy_cloud_service;
      // An include is found as a plain View because only the presence of its id is checked here;
      // typed access comes from the nested bind on the next line.
      View includeMustBuyCloudService = ViewBindings.findChildViewById(rootView, id);
      if (includeMustBuyCloudService == null) {
        break missingId;
      }
      // This nested call runs before include_toolbar is looked up, so anything it throws leaves
      // this method before the later id is checked.
      IncludeMustBuyCloudServiceViewBinding binding_includeMustBuyCloudService = IncludeMustBuyCloudServiceViewBinding.bind(includeMustBuyCloudService);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast requires the layout root to be a LinearLayout; the two nested bindings are passed
      // in where the include views were found.
      return new ActivityMultiCameraDeviceSettingBinding((LinearLayout) rootView,
          doubleDeviceSettingChannel1, doubleDeviceSettingChannel2, doubleDeviceSettingChannelLayout,
          doubleDeviceSettingMsgPushLayout, doubleDeviceSettingNameTitle,
          binding_includeMustBuyCloudService, binding_includeToolbar);
    }
    // id holds the lookup that broke the block, so the message names exactly one missing view even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
