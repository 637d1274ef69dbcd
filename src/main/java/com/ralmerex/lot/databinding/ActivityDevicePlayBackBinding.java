/*
 * Binds the activity_device_play_back layout to typed references so callers can reach its views
 * without repeated lookups. Callers either inflate, which builds the view tree from the layout
 * resource and then binds it, or call bind directly on a tree that already exists. Both paths end
 * in bind, which looks up every required view by ID, wraps the included toolbar in its own
 * binding, and passes everything to the private constructor. The resulting object holds only final
 * references, so it reflects the tree as it was at bind time. If any required view is absent, bind
 * throws instead of returning a binding.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.play_back.view.ViewDevicePlayBackVideoLarge;
import com.ralmerex.lot.ui.device.play_back.view.ViewDevicePlayBackVideoSmall;
import com.ralmerex.lot.ui.device.play_back.view.ruler.RulerView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityDevicePlayBackBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayout because bind casts the view it receives to that
   * type; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout devicePlayBackBottomDateLayout;

  @NonNull
  public final AppCompatImageView devicePlayBackCenterLineIconTop;

  /**
   * Player view type from the xyz.doikki video player library, found and stored the same way as
   * the platform views.
   */
  @NonNull
  public final VideoView devicePlayBackCloudServiceVideoView;

  @NonNull
  public final LinearLayout devicePlayBackContentLayout;

  @NonNull
  public final AppCompatTextView devicePlayBackCurrentSelectTime;

  @NonNull
  public final AppCompatTextView devicePlayBackDate;

  @NonNull
  public final AppCompatImageView devicePlayBackDateLeft;

  @NonNull
  public final AppCompatImageView devicePlayBackDateRight;

  @NonNull
  public final LinearLayout devicePlayBackDateSelectLayout;

  @NonNull
  public final LinearLayout devicePlayBackNoCloud;

  @NonNull
  public final AppCompatTextView devicePlayBackNoSdcard;

  @NonNull
  public final AppCompatTextView devicePlayBackOpenCloudBtn;

  @NonNull
  public final FrameLayout devicePlayBackStateLayout;

  @NonNull
  public final TabLayout devicePlayBackTabLayout;

  @NonNull
  public final RulerView devicePlayBackTimeLineRv;

  @NonNull
  public final LinearLayout devicePlayBackTopTitleLayout;

  @NonNull
  public final ViewDevicePlayBackVideoLarge devicePlayBackVideoLargeView;

  @NonNull
  public final ViewDevicePlayBackVideoSmall devicePlayBackVideoSmallView;

  /**
   * Holds the nested binding for the included toolbar rather than the included View itself, so the
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Private so that instances come only from bind, which finds every argument before construction;
   * the constructor only stores references and does no checking.
   */
  private ActivityDevicePlayBackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout devicePlayBackBottomDateLayout,
      @NonNull AppCompatImageView devicePlayBackCenterLineIconTop,
      @NonNull VideoView devicePlayBackCloudServiceVideoView,
      @NonNull LinearLayout devicePlayBackContentLayout,
      @NonNull AppCompatTextView devicePlayBackCurrentSelectTime,
      @NonNull AppCompatTextView devicePlayBackDate,
      @NonNull AppCompatImageView devicePlayBackDateLeft,
      @NonNull AppCompatImageView devicePlayBackDateRight,
      @NonNull LinearLayout devicePlayBackDateSelectLayout,
      @NonNull LinearLayout devicePlayBackNoCloud,
      @NonNull AppCompatTextView devicePlayBackNoSdcard,
      @NonNull AppCompatTextView devicePlayBackOpenCloudBtn,
      @NonNull FrameLayout devicePlayBackStateLayout, @NonNull TabLayout devicePlayBackTabLayout,
      @NonNull RulerView devicePlayBackTimeLineRv,
      @NonNull LinearLayout devicePlayBackTopTitleLayout,
      @NonNull ViewDevicePlayBackVideoLarge devicePlayBackVideoLargeView,
      @NonNull ViewDevicePlayBackVideoSmall devicePlayBackVideoSmallView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.devicePlayBackBottomDateLayout = devicePlayBackBottomDateLayout;
    this.devicePlayBackCenterLineIconTop = devicePlayBackCenterLineIconTop;
    this.devicePlayBackCloudServiceVideoView = devicePlayBackCloudServiceVideoView;
    this.devicePlayBackContentLayout = devicePlayBackContentLayout;
    this.devicePlayBackCurrentSelectTime = devicePlayBackCurrentSelectTime;
    this.devicePlayBackDate = devicePlayBackDate;
    this.devicePlayBackDateLeft = devicePlayBackDateLeft;
    this.devicePlayBackDateRight = devicePlayBackDateRight;
    this.devicePlayBackDateSelectLayout = devicePlayBackDateSelectLayout;
    this.devicePlayBackNoCloud = devicePlayBackNoCloud;
    this.devicePlayBackNoSdcard = devicePlayBackNoSdcard;
    this.devicePlayBackOpenCloudBtn = devicePlayBackOpenCloudBtn;
    this.devicePlayBackStateLayout = devicePlayBackStateLayout;
    this.devicePlayBackTabLayout = devicePlayBackTabLayout;
    this.devicePlayBackTimeLineRv = devicePlayBackTimeLineRv;
    this.devicePlayBackTopTitleLayout = devicePlayBackTopTitleLayout;
    this.devicePlayBackVideoLargeView = devicePlayBackVideoLargeView;
    this.devicePlayBackVideoSmallView = devicePlayBackVideoSmallView;
    this.includeToolbar = includeToolbar;
  }

  /**
   * Returns the same object that bind received, already narrowed to LinearLayout, so no lookup or
   * cast happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the tree is inflated detached, so the root's layout_*
   * attributes from XML are ignored and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityDevicePlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout
    // parameters. Attaching is done separately below so that bind always receives the inflated
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_device_play_back, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout: it is cast to LinearLayout when the binding
   * is built, and each required child is located under it by ID. Lookups run in a fixed order, so
   * when several views are missing only the first in this order is reported.
   */
  @NonNull
  public static ActivityDevicePlayBackBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out, leaving its ID for the error message.
    int id;
    // Labeled block: a normal pass always ends in the return at its bottom. Control reaches the
    // code after the block only through a break, with id still holding the ID that failed.
    missingId: {
      id = R.id.device_play_back_bottom_date_layout;
      RelativeLayout devicePlayBackBottomDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackBottomDateLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_center_line_icon_top;
      AppCompatImageView devicePlayBackCenterLineIconTop = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackCenterLineIconTop == null) {
        break missingId;
      }

      id = R.id.device_play_back_cloud_service_video_view;
      VideoView devicePlayBackCloudServiceVideoView = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackCloudServiceVideoView == null) {
        break missingId;
      }

      id = R.id.device_play_back_content_layout;
      LinearLayout devicePlayBackContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackContentLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_current_select_time;
      AppCompatTextView devicePlayBackCurrentSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackCurrentSelectTime == null) {
        break missingId;
      }

      id = R.id.device_play_back_date;
      AppCompatTextView devicePlayBackDate = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackDate == null) {
        break missingId;
      }

      id = R.id.device_play_back_date_left;
      AppCompatImageView devicePlayBackDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackDateLeft == null) {
        break missingId;
      }

      id = R.id.device_play_back_date_right;
      AppCompatImageView devicePlayBackDateRight = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackDateRight == null) {
        break missingId;
      }

      id = R.id.device_play_back_date_select_layout;
      LinearLayout devicePlayBackDateSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackDateSelectLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_no_cloud;
      LinearLayout devicePlayBackNoCloud = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackNoCloud == null) {
        break missingId;
      }

      id = R.id.device_play_back_no_sdcard;
      AppCompatTextView devicePlayBackNoSdcard = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackNoSdcard == null) {
        break missingId;
      }

      id = R.id.device_play_back_open_cloud_btn;
      AppCompatTextView devicePlayBackOpenCloudBtn = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackOpenCloudBtn == null) {
        break missingId;
      }

      id = R.id.device_play_back_state_layout;
      FrameLayout devicePlayBackStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackStateLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_tab_layout;
      TabLayout devicePlayBackTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackTabLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_time_line_rv;
      RulerView devicePlayBackTimeLineRv = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackTimeLineRv == null) {
        break missingId;
      }

      id = R.id.device_play_back_top_title_layout;
      LinearLayout devicePlayBackTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackTopTitleLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_large_view;
      ViewDevicePlayBackVideoLarge devicePlayBackVideoLargeView = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoLargeView == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_small_view;
      ViewDevicePlayBackVideoSmall devicePlayBackVideoSmallView = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoSmallView == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is found as a plain View, then handed to IncludeToolbarLayoutBinding.bind; the
      // nested binding, not the View, is what this binding stores.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Reached only after all nineteen child lookups succeeded. Arguments follow the
      // constructor's parameter order, and the cast of rootView throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityDevicePlayBackBinding((LinearLayout) rootView,
          devicePlayBackBottomDateLayout, devicePlayBackCenterLineIconTop,
          devicePlayBackCloudServiceVideoView, devicePlayBackContentLayout,
          devicePlayBackCurrentSelectTime, devicePlayBackDate, devicePlayBackDateLeft,
          devicePlayBackDateRight, devicePlayBackDateSelectLayout, devicePlayBackNoCloud,
          devicePlayBackNoSdcard, devicePlayBackOpenCloudBtn, devicePlayBackStateLayout,
          devicePlayBackTabLayout, devicePlayBackTimeLineRv, devicePlayBackTopTitleLayout,
          devicePlayBackVideoLargeView, devicePlayBackVideoSmallView, binding_includeToolbar);
    }
    // Turns the numeric ID back into its resource name for a readable message. For example, if the
    // device_play_back_date lookup returned null, the message would read "Missing required view
    // with ID: <package>:id/device_play_back_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so a layout lacking any required ID fails at bind time
    // instead of yielding a binding with null fields, which keeps the @NonNull contract on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
