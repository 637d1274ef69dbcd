/*
 * Holds direct references to the views of the activity_device_image_config layout. These are a
 * scroll view, a RecyclerView, a video area with three views of different types (a
 * ZoomableTextureView, a LinearLayout and a SurfaceViewRenderer), and three included layouts, each
 * wrapped in its own binding. inflate builds the tree and passes its root to bind. bind finds
 * every view by id in order, binds each include as soon as it is found, then passes everything to
 * the private constructor. All fields are required and non-null in any instance bind returns.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.ralmerex.lot.R;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityDeviceImageConfigBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout root to ConstraintLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView imageConfigNestedScrollView;

  @NonNull
  public final RecyclerView imageConfigRv;

  /**
   * bind requires all three video views to exist, so none of them may be removed from the layout
   * without changing bind.
   */
  @NonNull
  public final ZoomableTextureView imageConfigVideoViewAliYun;

  @NonNull
  public final LinearLayout imageConfigVideoViewChuanTou;

  @NonNull
  public final FrameLayout imageConfigVideoViewLayout;

  /**
   * The binding of an included layout, not a view; its inner views are reached through this
   * object.
   */
  @NonNull
  public final IncludeLoadingDeviceMsgBinding imageConfigVideoViewLoading;

  @NonNull
  public final SurfaceViewRenderer imageConfigVideoViewRunHua;

  @NonNull
  public final IncludeGetMqttInfoErrorBinding includeGetMqttInfoError;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has passed.
   */
  private ActivityDeviceImageConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView imageConfigNestedScrollView, @NonNull RecyclerView imageConfigRv,
      @NonNull ZoomableTextureView imageConfigVideoViewAliYun,
      @NonNull LinearLayout imageConfigVideoViewChuanTou,
      @NonNull FrameLayout imageConfigVideoViewLayout,
      @NonNull IncludeLoadingDeviceMsgBinding imageConfigVideoViewLoading,
      @NonNull SurfaceViewRenderer imageConfigVideoViewRunHua,
      @NonNull IncludeGetMqttInfoErrorBinding includeGetMqttInfoError,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.imageConfigNestedScrollView = imageConfigNestedScrollView;
    this.imageConfigRv = imageConfigRv;
    this.imageConfigVideoViewAliYun = imageConfigVideoViewAliYun;
    this.imageConfigVideoViewChuanTou = imageConfigVideoViewChuanTou;
    this.imageConfigVideoViewLayout = imageConfigVideoViewLayout;
    this.imageConfigVideoViewLoading = imageConfigVideoViewLoading;
    this.imageConfigVideoViewRunHua = imageConfigVideoViewRunHua;
    this.includeGetMqttInfoError = includeGetMqttInfoError;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceImageConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceImageConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind searches the layout and
    // not parent.
    View root = inflater.inflate(R.layout.activity_device_image_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceImageConfigBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The id mixes case and must match the layout entry exactly. A rename on only one side makes
      // this lookup return null and bind throw.
      id = R.id.image_config_NestedScrollView;
      NestedScrollView imageConfigNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (imageConfigNestedScrollView == null) {
        break missingId;
      }

      id = R.id.image_config_rv;
      RecyclerView imageConfigRv = ViewBindings.findChildViewById(rootView, id);
      if (imageConfigRv == null) {
        break missingId;
      }

      id = R.id.image_config_video_view_ali_yun;
      ZoomableTextureView imageConfigVideoViewAliYun = ViewBindings.findChildViewById(rootView, id);
      if (imageConfigVideoViewAliYun == null) {
        break missingId;
      }

      id = R.id.image_config_video_view_chuanTou;
      LinearLayout imageConfigVideoViewChuanTou = ViewBindings.findChildViewById(rootView, id);
      if (imageConfigVideoViewChuanTou == null) {
        break missingId;
      }

      id = R.id.image_config_video_view_layout;
      FrameLayout imageConfigVideoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageConfigVideoViewLayout == null) {
        break missingId;
      }

      id = R.id.image_config_video_view_loading;
      View imageConfigVideoViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageConfigVideoViewLoading == null) {
        break missingId;
      }
      // The include is bound right after its lookup and before image_config_video_view_run_hua is
      // checked. The nested bind therefore runs even when a later required view turns out to be
      // missing.
      IncludeLoadingDeviceMsgBinding binding_imageConfigVideoViewLoading = IncludeLoadingDeviceMsgBinding.bind(imageConfigVideoViewLoading);

      id = R.id.image_config_video_view_run_hua;
      SurfaceViewRenderer imageConfigVideoViewRunHua = ViewBindings.findChildViewById(rootView, id);
      if (imageConfigVideoViewRunHua == null) {
        break missingId;
      }

      id = R.id.include_get_mqtt_info_error;
      View includeGetMqttInfoError = ViewBindings.findChildViewById(rootView, id);
      if (includeGetMqttInfoError == null) {
        break missingId;
      }
      // Each include is converted to its binding before the next id is assigned, so id always
      // names the lookup that most recently failed.
      IncludeGetMqttInfoErrorBinding binding_includeGetMqttInfoError = IncludeGetMqttInfoErrorBinding.bind(includeGetMqttInfoError);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Argument order must match the constructor's parameter order. The three nested bindings go
      // in place of the raw include views.
      return new ActivityDeviceImageConfigBinding((ConstraintLayout) rootView,
          imageConfigNestedScrollView, imageConfigRv, imageConfigVideoViewAliYun,
          imageConfigVideoViewChuanTou, imageConfigVideoViewLayout, binding_imageConfigVideoViewLoading,
          imageConfigVideoViewRunHua, binding_includeGetMqttInfoError, binding_includeToolbar);
    }
    // Reached only by a break. For example, if include_toolbar is missing, every earlier lookup
    // has passed and the message ends with id/include_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
