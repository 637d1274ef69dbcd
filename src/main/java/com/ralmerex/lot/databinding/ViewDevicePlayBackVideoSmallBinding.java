/*
 * Gives direct references to every id-bearing view of the view_device_play_back_video_small
 * layout, so callers need no lookups of their own. An instance comes only from inflate or bind.
 * inflate turns the layout resource into a view tree and passes its root to bind. bind looks up 23
 * child views by id in a fixed order, then either builds the binding or throws, naming the first
 * id it could not find. The fields are final and set once in the private constructor, so a binding
 * always refers to the one tree it was bound to.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundImageView;

import org.webrtc.SurfaceViewRenderer;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The class is final and its fields are public final, so callers read views directly but can
 * neither replace a reference nor subclass the binding.
 */
public final class ViewDevicePlayBackVideoSmallBinding implements ViewBinding {
  /**
   * Holds the root of the bound tree. It is private because getRoot exposes it, and bind's cast
   * guarantees its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first of two ZoomableTextureView children. The second comes from an id ending in
   * _2, so the two are distinct views in the same tree.
   */
  @NonNull
  public final ZoomableTextureView devicePlayBackAliVideoView;

  @NonNull
  public final ZoomableTextureView devicePlayBackAliVideoView2;

  @NonNull
  public final LinearLayout devicePlayBackChuanTouLayout;

  @NonNull
  public final AppCompatImageView devicePlayBackCoverImage;

  @NonNull
  public final AppCompatTextView devicePlayBackLoadingTxt;

  /**
   * This VideoView comes from the xyz.doikki player library. It sits in the same tree as the two
   * texture views and the WebRTC renderer, so the binding exposes several separate video surfaces
   * at once.
   */
  @NonNull
  public final VideoView devicePlayBackMp4View;

  @NonNull
  public final AppCompatTextView devicePlayBackRecordVideoTimeTxt;

  @NonNull
  public final RoundImageView devicePlayBackSmallViewImage;

  @NonNull
  public final AppCompatTextView devicePlayBackSpeedTxt;

  @NonNull
  public final AppCompatTextView devicePlayBackVideoControlDownloadBtn;

  @NonNull
  public final AppCompatImageView devicePlayBackVideoControlFullScreenBtn;

  @NonNull
  public final LinearLayout devicePlayBackVideoControlLayout;

  @NonNull
  public final AppCompatImageView devicePlayBackVideoControlPlayBtn;

  @NonNull
  public final AppCompatImageView devicePlayBackVideoControlReceiverBtn;

  @NonNull
  public final AppCompatImageView devicePlayBackVideoControlRecordBtn;

  @NonNull
  public final AppCompatImageView devicePlayBackVideoControlScreenShotBtn;

  @NonNull
  public final AppCompatTextView devicePlayBackVideoControlSpeedBtn;

  @NonNull
  public final AppCompatTextView devicePlayBackVideoOffLineHelpBtn;

  @NonNull
  public final RelativeLayout devicePlayBackVideoOffLineLayout;

  @NonNull
  public final AppCompatTextView devicePlayBackVideoOffLineTxt;

  @NonNull
  public final AppCompatTextView devicePlayBackVideoRechargerBtn;

  /**
   * Although the field name ends in VideoView, its type is the org.webrtc SurfaceViewRenderer, not
   * the doikki VideoView held by devicePlayBackMp4View.
   */
  @NonNull
  public final SurfaceViewRenderer devicePlayBackVideoView;

  /**
   * This is a nested ConstraintLayout found by id below the root. It is distinct from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout devicePlayBackVideoViewLayout;

  /**
   * The constructor is private so that only bind builds instances, and every argument has already
   * been checked for null there. The parameter order must match the argument order in bind,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private ViewDevicePlayBackVideoSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomableTextureView devicePlayBackAliVideoView,
      @NonNull ZoomableTextureView devicePlayBackAliVideoView2,
      @NonNull LinearLayout devicePlayBackChuanTouLayout,
      @NonNull AppCompatImageView devicePlayBackCoverImage,
      @NonNull AppCompatTextView devicePlayBackLoadingTxt, @NonNull VideoView devicePlayBackMp4View,
      @NonNull AppCompatTextView devicePlayBackRecordVideoTimeTxt,
      @NonNull RoundImageView devicePlayBackSmallViewImage,
      @NonNull AppCompatTextView devicePlayBackSpeedTxt,
      @NonNull AppCompatTextView devicePlayBackVideoControlDownloadBtn,
      @NonNull AppCompatImageView devicePlayBackVideoControlFullScreenBtn,
      @NonNull LinearLayout devicePlayBackVideoControlLayout,
      @NonNull AppCompatImageView devicePlayBackVideoControlPlayBtn,
      @NonNull AppCompatImageView devicePlayBackVideoControlReceiverBtn,
      @NonNull AppCompatImageView devicePlayBackVideoControlRecordBtn,
      @NonNull AppCompatImageView devicePlayBackVideoControlScreenShotBtn,
      @NonNull AppCompatTextView devicePlayBackVideoControlSpeedBtn,
      @NonNull AppCompatTextView devicePlayBackVideoOffLineHelpBtn,
      @NonNull RelativeLayout devicePlayBackVideoOffLineLayout,
      @NonNull AppCompatTextView devicePlayBackVideoOffLineTxt,
      @NonNull AppCompatTextView devicePlayBackVideoRechargerBtn,
      @NonNull SurfaceViewRenderer devicePlayBackVideoView,
      @NonNull ConstraintLayout devicePlayBackVideoViewLayout) {
    this.rootView = rootView;
    this.devicePlayBackAliVideoView = devicePlayBackAliVideoView;
    this.devicePlayBackAliVideoView2 = devicePlayBackAliVideoView2;
    this.devicePlayBackChuanTouLayout = devicePlayBackChuanTouLayout;
    this.devicePlayBackCoverImage = devicePlayBackCoverImage;
    this.devicePlayBackLoadingTxt = devicePlayBackLoadingTxt;
    this.devicePlayBackMp4View = devicePlayBackMp4View;
    this.devicePlayBackRecordVideoTimeTxt = devicePlayBackRecordVideoTimeTxt;
    this.devicePlayBackSmallViewImage = devicePlayBackSmallViewImage;
    this.devicePlayBackSpeedTxt = devicePlayBackSpeedTxt;
    this.devicePlayBackVideoControlDownloadBtn = devicePlayBackVideoControlDownloadBtn;
    this.devicePlayBackVideoControlFullScreenBtn = devicePlayBackVideoControlFullScreenBtn;
    this.devicePlayBackVideoControlLayout = devicePlayBackVideoControlLayout;
    this.devicePlayBackVideoControlPlayBtn = devicePlayBackVideoControlPlayBtn;
    this.devicePlayBackVideoControlReceiverBtn = devicePlayBackVideoControlReceiverBtn;
    this.devicePlayBackVideoControlRecordBtn = devicePlayBackVideoControlRecordBtn;
    this.devicePlayBackVideoControlScreenShotBtn = devicePlayBackVideoControlScreenShotBtn;
    this.devicePlayBackVideoControlSpeedBtn = devicePlayBackVideoControlSpeedBtn;
    this.devicePlayBackVideoOffLineHelpBtn = devicePlayBackVideoOffLineHelpBtn;
    this.devicePlayBackVideoOffLineLayout = devicePlayBackVideoOffLineLayout;
    this.devicePlayBackVideoOffLineTxt = devicePlayBackVideoOffLineTxt;
    this.devicePlayBackVideoRechargerBtn = devicePlayBackVideoRechargerBtn;
    this.devicePlayBackVideoView = devicePlayBackVideoView;
    this.devicePlayBackVideoViewLayout = devicePlayBackVideoViewLayout;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and gets no layout params
   * from a parent; the caller must add it to a container.
   */
  @NonNull
  public static ViewDevicePlayBackVideoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, or parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ViewDevicePlayBackVideoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so that the root's layout
    // params are built for that parent's type.
    View root = inflater.inflate(R.layout.view_device_play_back_video_small, parent, false);
    // Attaching here, rather than through the inflater, keeps root pointing at the layout's own
    // root. An attaching inflate would return the parent instead, and bind would then search and
    // cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any expected id fails here, with the same exception a direct bind call
    // throws.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a ConstraintLayout; otherwise the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static ViewDevicePlayBackVideoSmallBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // The labeled block acts as a single exit for every failure: any break skips the return and
    // lands on the error path. The label shares its name with the String below, which compiles
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.device_play_back_ali_video_view;
      // findChildViewById searches the views below rootView and returns null when no view has this
      // id. Its generic result is assigned without a cast, so a view of another type under this id
      // throws ClassCastException here.
      ZoomableTextureView devicePlayBackAliVideoView = ViewBindings.findChildViewById(rootView, id);
      // The lookups stop at the first null, so only the earliest missing view is reported. For
      // example, if ali_video_view_2 and cover_image were both absent, the message would name
      // ali_video_view_2.
      if (devicePlayBackAliVideoView == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_video_view_2;
      ZoomableTextureView devicePlayBackAliVideoView2 = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliVideoView2 == null) {
        break missingId;
      }

      id = R.id.device_play_back_Chuan_Tou_layout;
      LinearLayout devicePlayBackChuanTouLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackChuanTouLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_cover_image;
      AppCompatImageView devicePlayBackCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackCoverImage == null) {
        break missingId;
      }

      id = R.id.device_play_back_loading_txt;
      AppCompatTextView devicePlayBackLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackLoadingTxt == null) {
        break missingId;
      }

      id = R.id.device_play_back_mp4_view;
      VideoView devicePlayBackMp4View = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackMp4View == null) {
        break missingId;
      }

      id = R.id.device_play_back_record_video_time_txt;
      AppCompatTextView devicePlayBackRecordVideoTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackRecordVideoTimeTxt == null) {
        break missingId;
      }

      id = R.id.device_play_back_small_view_image;
      RoundImageView devicePlayBackSmallViewImage = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackSmallViewImage == null) {
        break missingId;
      }

      id = R.id.device_play_back_speed_txt;
      AppCompatTextView devicePlayBackSpeedTxt = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackSpeedTxt == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_control_download_btn;
      AppCompatTextView devicePlayBackVideoControlDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoControlDownloadBtn == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_control_full_screen_btn;
      AppCompatImageView devicePlayBackVideoControlFullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoControlFullScreenBtn == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_control_layout;
      LinearLayout devicePlayBackVideoControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoControlLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_control_play_btn;
      AppCompatImageView devicePlayBackVideoControlPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoControlPlayBtn == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_control_receiver_btn;
      AppCompatImageView devicePlayBackVideoControlReceiverBtn = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoControlReceiverBtn == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_control_record_btn;
      AppCompatImageView devicePlayBackVideoControlRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoControlRecordBtn == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_control_screen_shot_btn;
      AppCompatImageView devicePlayBackVideoControlScreenShotBtn = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoControlScreenShotBtn == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_control_speed_btn;
      AppCompatTextView devicePlayBackVideoControlSpeedBtn = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoControlSpeedBtn == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_off_line_help_btn;
      AppCompatTextView devicePlayBackVideoOffLineHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoOffLineHelpBtn == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_off_line_layout;
      RelativeLayout devicePlayBackVideoOffLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoOffLineLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_off_line_txt;
      AppCompatTextView devicePlayBackVideoOffLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoOffLineTxt == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_recharger_btn;
      AppCompatTextView devicePlayBackVideoRechargerBtn = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoRechargerBtn == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_view;
      SurfaceViewRenderer devicePlayBackVideoView = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoView == null) {
        break missingId;
      }

      // This is the last check. Reaching the return means all 23 lookups succeeded, so every field
      // of the new binding is non-null, as its annotation promises.
      id = R.id.device_play_back_video_view_layout;
      ConstraintLayout devicePlayBackVideoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoViewLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-view error, if the layout's root is not a
      // ConstraintLayout.
      return new ViewDevicePlayBackVideoSmallBinding((ConstraintLayout) rootView,
          devicePlayBackAliVideoView, devicePlayBackAliVideoView2, devicePlayBackChuanTouLayout,
          devicePlayBackCoverImage, devicePlayBackLoadingTxt, devicePlayBackMp4View,
          devicePlayBackRecordVideoTimeTxt, devicePlayBackSmallViewImage, devicePlayBackSpeedTxt,
          devicePlayBackVideoControlDownloadBtn, devicePlayBackVideoControlFullScreenBtn,
          devicePlayBackVideoControlLayout, devicePlayBackVideoControlPlayBtn,
          devicePlayBackVideoControlReceiverBtn, devicePlayBackVideoControlRecordBtn,
          devicePlayBackVideoControlScreenShotBtn, devicePlayBackVideoControlSpeedBtn,
          devicePlayBackVideoOffLineHelpBtn, devicePlayBackVideoOffLineLayout,
          devicePlayBackVideoOffLineTxt, devicePlayBackVideoRechargerBtn, devicePlayBackVideoView,
          devicePlayBackVideoViewLayout);
    }
    // This line is reached only through a break, so id is the first id that came back null.
    // getResourceName turns it into a package:id/entry name, for example one ending in
    // id/device_play_back_video_view when the renderer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need not catch it. A layout mismatch therefore
    // fails at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
