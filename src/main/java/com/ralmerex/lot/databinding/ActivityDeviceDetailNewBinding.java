/*
 * Holds direct references to the views of the activity_device_detail_new layout, so callers do not
 * have to look views up again and again. A caller either calls inflate, which builds the view tree
 * from the layout resource and hands its root to bind, or calls bind on a tree it already has.
 * bind looks up every child view by id in a fixed order and wraps the included layout in its own
 * binding object. It then passes everything to the private constructor, so every instance comes
 * out of bind. All fields are final and set once; only devicePlayBackTimeLayoutShowHideBtn may be
 * null.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.detail.view.CustomNestedScrollView;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoLarge;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoSmall;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

/**
 * Each public field maps to one id in the layout, and getRoot exposes the outer FrameLayout that
 * the layout inflates to.
 */
public final class ActivityDeviceDetailNewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts the tree's root to FrameLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout deviceDetailControlViewLayout;

  @NonNull
  public final AppCompatImageView deviceDetailMenuLayoutShowHideBtn;

  @NonNull
  public final View deviceDetailMenuLayoutShowHideView;

  @NonNull
  public final ViewPager2 deviceDetailMenuVp;

  @NonNull
  public final LinearLayout deviceDetailMenuVpPoint;

  @NonNull
  public final AppCompatTextView deviceDetailReconnectErrorCameraBtn;

  @NonNull
  public final RoundLinerLayout deviceDetailReconnectErrorCameraLayout;

  @NonNull
  public final ConstraintLayout deviceDetailRootLayout;

  @NonNull
  public final CustomNestedScrollView deviceDetailScrollView;

  @NonNull
  public final LinearLayout deviceDetailVideoBelowViewContentLayout;

  @NonNull
  public final LinearLayout deviceDetailVideoBelowViewLayout;

  @NonNull
  public final ViewDeviceDetailVideoLarge deviceDetailVideoLargeView;

  @NonNull
  public final LinearLayout deviceDetailVideoLayout;

  @NonNull
  public final ViewDeviceDetailVideoSmall deviceDetailVideoSmallView;

  /**
   * The only nullable field. bind looks it up without a null check, so callers must test it before
   * use.
   */
  @Nullable
  public final AppCompatImageView devicePlayBackTimeLayoutShowHideBtn;

  /**
   * A nested binding for the included layout rather than a plain view; the included layout's inner
   * views are reached through this object.
   */
  @NonNull
  public final IncludeMustBuyCloudServiceViewBinding includeMustBuyCloudService;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityDeviceDetailNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout deviceDetailControlViewLayout,
      @NonNull AppCompatImageView deviceDetailMenuLayoutShowHideBtn,
      @NonNull View deviceDetailMenuLayoutShowHideView, @NonNull ViewPager2 deviceDetailMenuVp,
      @NonNull LinearLayout deviceDetailMenuVpPoint,
      @NonNull AppCompatTextView deviceDetailReconnectErrorCameraBtn,
      @NonNull RoundLinerLayout deviceDetailReconnectErrorCameraLayout,
      @NonNull ConstraintLayout deviceDetailRootLayout,
      @NonNull CustomNestedScrollView deviceDetailScrollView,
      @NonNull LinearLayout deviceDetailVideoBelowViewContentLayout,
      @NonNull LinearLayout deviceDetailVideoBelowViewLayout,
      @NonNull ViewDeviceDetailVideoLarge deviceDetailVideoLargeView,
      @NonNull LinearLayout deviceDetailVideoLayout,
      @NonNull ViewDeviceDetailVideoSmall deviceDetailVideoSmallView,
      @Nullable AppCompatImageView devicePlayBackTimeLayoutShowHideBtn,
      @NonNull IncludeMustBuyCloudServiceViewBinding includeMustBuyCloudService) {
    this.rootView = rootView;
    this.deviceDetailControlViewLayout = deviceDetailControlViewLayout;
    this.deviceDetailMenuLayoutShowHideBtn = deviceDetailMenuLayoutShowHideBtn;
    this.deviceDetailMenuLayoutShowHideView = deviceDetailMenuLayoutShowHideView;
    this.deviceDetailMenuVp = deviceDetailMenuVp;
    this.deviceDetailMenuVpPoint = deviceDetailMenuVpPoint;
    this.deviceDetailReconnectErrorCameraBtn = deviceDetailReconnectErrorCameraBtn;
    this.deviceDetailReconnectErrorCameraLayout = deviceDetailReconnectErrorCameraLayout;
    this.deviceDetailRootLayout = deviceDetailRootLayout;
    this.deviceDetailScrollView = deviceDetailScrollView;
    this.deviceDetailVideoBelowViewContentLayout = deviceDetailVideoBelowViewContentLayout;
    this.deviceDetailVideoBelowViewLayout = deviceDetailVideoBelowViewLayout;
    this.deviceDetailVideoLargeView = deviceDetailVideoLargeView;
    this.deviceDetailVideoLayout = deviceDetailVideoLayout;
    this.deviceDetailVideoSmallView = deviceDetailVideoSmallView;
    this.devicePlayBackTimeLayoutShowHideBtn = devicePlayBackTimeLayoutShowHideBtn;
    this.includeMustBuyCloudService = includeMustBuyCloudService;
  }

  /**
   * Returns the same FrameLayout that bind received, so showing this one view shows everything the
   * fields point to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityDeviceDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater's return value equal to the inflated root. With true it
    // would return parent instead, and bind would search the wrong tree. The parent is still
    // passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_device_detail_new, parent, false);
    // Attaching by hand after inflating gives the same result as attaching inside inflate, while
    // bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is absent, so a layout edited to drop one of these views
    // fails here, at inflate time.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that was missing.
      // Example: if device_detail_menu_vp is absent, the first three lookups succeed, id holds
      // R.id.device_detail_menu_vp at the break, and none of the later lookups run.
      id = R.id.device_detail_control_view_layout;
      // findChildViewById searches the children of rootView and returns null when no view has the
      // id. Its generic result takes the type of the variable it is assigned to, so a view of the
      // wrong class fails with a ClassCastException rather than a null.
      FrameLayout deviceDetailControlViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailControlViewLayout == null) {
        break missingId;
      }

      id = R.id.device_detail_menu_layout_show_hide_btn;
      AppCompatImageView deviceDetailMenuLayoutShowHideBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailMenuLayoutShowHideBtn == null) {
        break missingId;
      }

      id = R.id.device_detail_menu_layout_show_hide_view;
      View deviceDetailMenuLayoutShowHideView = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailMenuLayoutShowHideView == null) {
        break missingId;
      }

      id = R.id.device_detail_menu_vp;
      ViewPager2 deviceDetailMenuVp = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailMenuVp == null) {
        break missingId;
      }

      id = R.id.device_detail_menu_vp_point;
      LinearLayout deviceDetailMenuVpPoint = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailMenuVpPoint == null) {
        break missingId;
      }

      id = R.id.device_detail_reconnect_error_camera_btn;
      AppCompatTextView deviceDetailReconnectErrorCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailReconnectErrorCameraBtn == null) {
        break missingId;
      }

      id = R.id.device_detail_reconnect_error_camera_layout;
      RoundLinerLayout deviceDetailReconnectErrorCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailReconnectErrorCameraLayout == null) {
        break missingId;
      }

      id = R.id.device_detail_root_layout;
      ConstraintLayout deviceDetailRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailRootLayout == null) {
        break missingId;
      }

      id = R.id.device_detail_scroll_view;
      CustomNestedScrollView deviceDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailScrollView == null) {
        break missingId;
      }

      id = R.id.device_detail_video_below_view_content_layout;
      LinearLayout deviceDetailVideoBelowViewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailVideoBelowViewContentLayout == null) {
        break missingId;
      }

      id = R.id.device_detail_video_below_view_layout;
      LinearLayout deviceDetailVideoBelowViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailVideoBelowViewLayout == null) {
        break missingId;
      }

      id = R.id.device_detail_video_large_view;
      ViewDeviceDetailVideoLarge deviceDetailVideoLargeView = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailVideoLargeView == null) {
        break missingId;
      }

      id = R.id.device_detail_video_layout;
      LinearLayout deviceDetailVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailVideoLayout == null) {
        break missingId;
      }

      id = R.id.device_detail_video_small_view;
      ViewDeviceDetailVideoSmall deviceDetailVideoSmallView = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailVideoSmallView == null) {
        break missingId;
      }

      // Optional view, may be absent from some layout variants.
      AppCompatImageView devicePlayBackTimeLayoutShowHideBtn = ViewBindings.findChildViewById(rootView,
          R.id.device_play_back_time_layout_show_hide_btn);

      // id is set again after the optional lookup, which left it holding
      // R.id.device_detail_video_small_view. Without this, a missing include would be reported
      // under that stale id.
      id = R.id.include_must_buy_cloud_service;
      View includeMustBuyCloudService = ViewBindings.findChildViewById(rootView, id);
      if (includeMustBuyCloudService == null) {
        break missingId;
      }
      // The include's root is handed to the nested binding's bind before the constructor runs, so
      // any failure raised there also stops this bind.
      IncludeMustBuyCloudServiceViewBinding binding_includeMustBuyCloudService = IncludeMustBuyCloudServiceViewBinding.bind(includeMustBuyCloudService);

      // The cast assumes the layout root is a FrameLayout. The optional button goes in as found,
      // possibly null.
      return new ActivityDeviceDetailNewBinding((FrameLayout) rootView,
          deviceDetailControlViewLayout, deviceDetailMenuLayoutShowHideBtn,
          deviceDetailMenuLayoutShowHideView, deviceDetailMenuVp, deviceDetailMenuVpPoint,
          deviceDetailReconnectErrorCameraBtn, deviceDetailReconnectErrorCameraLayout,
          deviceDetailRootLayout, deviceDetailScrollView, deviceDetailVideoBelowViewContentLayout,
          deviceDetailVideoBelowViewLayout, deviceDetailVideoLargeView, deviceDetailVideoLayout,
          deviceDetailVideoSmallView, devicePlayBackTimeLayoutShowHideBtn,
          binding_includeMustBuyCloudService);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its name in the
    // form package:id/entry, so the message names the view, for example one ending in
    // id/device_detail_menu_vp.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
