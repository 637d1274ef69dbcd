/*
 * Wraps the inflated multi-channel same-screen layout in an object that holds typed references to
 * its root ConstraintLayout and ten child views. Both inflate overloads inflate the layout and
 * then pass its root to bind. Callers that already have an inflated root can call bind directly.
 * bind looks up each required id in a fixed order and either builds the instance through the
 * private constructor or throws when a lookup fails, so a returned binding never holds a null
 * field. After construction every field is final and the binding keeps no other state.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.ralmerex.lot.R;

import org.webrtc.SurfaceViewRenderer;

/**
 * The private constructor assigns every public field once, and callers read the views as
 * binding.fieldName, so no lookup by id is needed later.
 */
public final class ActivityDeviceMultiChannelSameScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deviceMultiChannelSameScreenBack;

  @NonNull
  public final AppCompatTextView deviceMultiChannelSameScreenDeviceCancel;

  @NonNull
  public final AppCompatTextView deviceMultiChannelSameScreenDeviceConfirm;

  @NonNull
  public final RelativeLayout deviceMultiChannelSameScreenDeviceLayout;

  /**
   * Declared as plain View, so a view of any class with this id passes the check in bind, and no
   * narrower cast is applied.
   */
  @NonNull
  public final View deviceMultiChannelSameScreenDeviceLayoutHideBtn;

  @NonNull
  public final RecyclerView deviceMultiChannelSameScreenDeviceRv;

  /**
   * The two full-video fields use different view types, a WebRTC SurfaceViewRenderer and a
   * ZoomableTextureView. bind requires both to exist in the layout, so both are non-null in every
   * instance.
   */
  @NonNull
  public final SurfaceViewRenderer deviceMultiChannelSameScreenFullVideo;

  @NonNull
  public final ZoomableTextureView deviceMultiChannelSameScreenFullVideoAliYun;

  @NonNull
  public final RecyclerView deviceMultiChannelSameScreenRv;

  @NonNull
  public final AppCompatImageView deviceMultiChannelShowDeviceListBtn;

  /**
   * Private, so bind is the only way to create an instance. It only stores the references it
   * receives and performs no checks of its own.
   */
  private ActivityDeviceMultiChannelSameScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deviceMultiChannelSameScreenBack,
      @NonNull AppCompatTextView deviceMultiChannelSameScreenDeviceCancel,
      @NonNull AppCompatTextView deviceMultiChannelSameScreenDeviceConfirm,
      @NonNull RelativeLayout deviceMultiChannelSameScreenDeviceLayout,
      @NonNull View deviceMultiChannelSameScreenDeviceLayoutHideBtn,
      @NonNull RecyclerView deviceMultiChannelSameScreenDeviceRv,
      @NonNull SurfaceViewRenderer deviceMultiChannelSameScreenFullVideo,
      @NonNull ZoomableTextureView deviceMultiChannelSameScreenFullVideoAliYun,
      @NonNull RecyclerView deviceMultiChannelSameScreenRv,
      @NonNull AppCompatImageView deviceMultiChannelShowDeviceListBtn) {
    this.rootView = rootView;
    this.deviceMultiChannelSameScreenBack = deviceMultiChannelSameScreenBack;
    this.deviceMultiChannelSameScreenDeviceCancel = deviceMultiChannelSameScreenDeviceCancel;
    this.deviceMultiChannelSameScreenDeviceConfirm = deviceMultiChannelSameScreenDeviceConfirm;
    this.deviceMultiChannelSameScreenDeviceLayout = deviceMultiChannelSameScreenDeviceLayout;
    this.deviceMultiChannelSameScreenDeviceLayoutHideBtn = deviceMultiChannelSameScreenDeviceLayoutHideBtn;
    this.deviceMultiChannelSameScreenDeviceRv = deviceMultiChannelSameScreenDeviceRv;
    this.deviceMultiChannelSameScreenFullVideo = deviceMultiChannelSameScreenFullVideo;
    this.deviceMultiChannelSameScreenFullVideoAliYun = deviceMultiChannelSameScreenFullVideoAliYun;
    this.deviceMultiChannelSameScreenRv = deviceMultiChannelSameScreenRv;
    this.deviceMultiChannelShowDeviceListBtn = deviceMultiChannelShowDeviceListBtn;
  }

  /**
   * Returns the same root object that bind received, already typed as ConstraintLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form: the root is inflated without layout params from a parent, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityDeviceMultiChannelSameScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMultiChannelSameScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, even when the caller asks to attach. Inflating
    // with attach true would return the parent instead of the layout's own root, and bind must
    // receive that root.
    View root = inflater.inflate(R.layout.activity_device_multi_channel_same_screen, parent, false);
    // When attachToParent is true, parent must be non-null. It is dereferenced here without a
    // check, so a null parent ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMultiChannelSameScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. id is
    // assigned before each lookup, so after a break it still holds the id that failed. Lookups run
    // in declaration order, so the first missing view is the one reported and the views after it
    // are never searched.
    missingId: {
      id = R.id.device_multi_channel_same_screen_back;
      AppCompatTextView deviceMultiChannelSameScreenBack = ViewBindings.findChildViewById(rootView, id);
      if (deviceMultiChannelSameScreenBack == null) {
        break missingId;
      }

      id = R.id.device_multi_channel_same_screen_device_cancel;
      AppCompatTextView deviceMultiChannelSameScreenDeviceCancel = ViewBindings.findChildViewById(rootView, id);
      if (deviceMultiChannelSameScreenDeviceCancel == null) {
        break missingId;
      }

      id = R.id.device_multi_channel_same_screen_device_confirm;
      AppCompatTextView deviceMultiChannelSameScreenDeviceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (deviceMultiChannelSameScreenDeviceConfirm == null) {
        break missingId;
      }

      id = R.id.device_multi_channel_same_screen_device_layout;
      RelativeLayout deviceMultiChannelSameScreenDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceMultiChannelSameScreenDeviceLayout == null) {
        break missingId;
      }

      id = R.id.device_multi_channel_same_screen_device_layout_hide_btn;
      View deviceMultiChannelSameScreenDeviceLayoutHideBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceMultiChannelSameScreenDeviceLayoutHideBtn == null) {
        break missingId;
      }

      id = R.id.device_multi_channel_same_screen_device_rv;
      RecyclerView deviceMultiChannelSameScreenDeviceRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceMultiChannelSameScreenDeviceRv == null) {
        break missingId;
      }

      id = R.id.device_multi_channel_same_screen_full_video;
      SurfaceViewRenderer deviceMultiChannelSameScreenFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (deviceMultiChannelSameScreenFullVideo == null) {
        break missingId;
      }

      id = R.id.device_multi_channel_same_screen_full_video_ali_yun;
      ZoomableTextureView deviceMultiChannelSameScreenFullVideoAliYun = ViewBindings.findChildViewById(rootView, id);
      if (deviceMultiChannelSameScreenFullVideoAliYun == null) {
        break missingId;
      }

      id = R.id.device_multi_channel_same_screen_rv;
      RecyclerView deviceMultiChannelSameScreenRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceMultiChannelSameScreenRv == null) {
        break missingId;
      }

      id = R.id.device_multi_channel_show_device_list_btn;
      AppCompatImageView deviceMultiChannelShowDeviceListBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceMultiChannelShowDeviceListBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout; any other root class raises ClassCastException here instead of the
      // missing-view error.
      return new ActivityDeviceMultiChannelSameScreenBinding((ConstraintLayout) rootView,
          deviceMultiChannelSameScreenBack, deviceMultiChannelSameScreenDeviceCancel,
          deviceMultiChannelSameScreenDeviceConfirm, deviceMultiChannelSameScreenDeviceLayout,
          deviceMultiChannelSameScreenDeviceLayoutHideBtn, deviceMultiChannelSameScreenDeviceRv,
          deviceMultiChannelSameScreenFullVideo, deviceMultiChannelSameScreenFullVideoAliYun,
          deviceMultiChannelSameScreenRv, deviceMultiChannelShowDeviceListBtn);
    }
    // Example: if device_multi_channel_same_screen_rv is absent, id was last set to
    // R.id.device_multi_channel_same_screen_rv, so the message names that resource in Android's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
