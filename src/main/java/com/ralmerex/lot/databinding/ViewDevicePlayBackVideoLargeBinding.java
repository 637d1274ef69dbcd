/*
 * Binds the views of the large playback layout. inflate turns the layout resource into a view
 * tree. bind then looks up forty-four required child views by id, and the private constructor
 * stores them, with the root, in final fields. Callers reach each widget through these fields
 * instead of making their own findViewById calls. The order of lookups in bind does not change the
 * result; it only decides which missing id gets reported first. If any required view is absent,
 * bind throws a NullPointerException that names that id, so a layout edit that drops or renames an
 * id fails at bind time rather than later on first use.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.play_back.util.TimeRulerView;
import com.ralmerex.lot.ui.device.play_back.view.ruler.RulerView;
import com.ralmerex.lot.utils.view.DragConstraintLayout;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;
import com.ralmerex.lot.utils.view.RoundImageView;

import org.webrtc.SurfaceViewRenderer;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * A view binding class for the layout {@code view_device_play_back_video_large.xml}.
 *
 * <p>This class provides access to the view tree in the layout file, allowing for easy
 * and type-safe access to views.
 */
public final class ViewDevicePlayBackVideoLargeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind fills it by casting the view it was given
   * to ConstraintLayout, so the outermost element of the layout must be a ConstraintLayout. It is
   * kept private because it does not come from an id lookup: it is the view passed into bind
   * itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and every public field after it are final and set once by the constructor. bind
   * builds an instance only after every lookup has returned non-null, so none of these fields is
   * ever null on a binding that exists.
   */
  @NonNull
  public final TimeRulerView devicePlayBackAliTimeRulerView;

  /**
   * One of four ZoomableTextureView fields, each bound to its own id. Because they share a type, a
   * caller must pick between them by field name; the compiler will not catch a mix-up.
   */
  @NonNull
  public final ZoomableTextureView devicePlayBackAliVideoView;

  /**
   * Bound to the id with the _2 suffix. The click view that follows is a separate view with its
   * own id, not a part of this one.
   */
  @NonNull
  public final ZoomableTextureView devicePlayBackAliVideoView2;

  /**
   * Declared as plain View, so any widget class placed under this id satisfies the lookup; only
   * the absence of the id can make it fail.
   */
  @NonNull
  public final View devicePlayBackAliVideoView2ClickView;

  /**
   * Has the same type as the neighbouring texture views and is distinguished from them only by its
   * id.
   */
  @NonNull
  public final ZoomableTextureView devicePlayBackBigToSmallAliVideoView;

  @NonNull
  public final LinearLayout devicePlayBackChuanTouLayout;

  /**
   * One of three FrameLayout fields. Like every field here, it refers to a child inside the tree;
   * it is not a separate container created by the binding.
   */
  @NonNull
  public final FrameLayout devicePlayBackDragVideoLayout;

  @NonNull
  public final AppCompatTextView devicePlayBackLargeCurrentPlayTime;

  @NonNull
  public final AppCompatTextView devicePlayBackLoadingTxt;

  /**
   * The VideoView imported from the xyz.doikki player package, not android.widget.VideoView. The
   * view under this id must be that class or a subclass of it.
   */
  @NonNull
  public final VideoView devicePlayBackMp4View;

  @NonNull
  public final AppCompatTextView devicePlayBackRecordVideoTimeTxt;

  @NonNull
  public final ZoomableTextureView devicePlayBackSmallToBigAliVideoView;

  @NonNull
  public final RoundImageView devicePlayBackSmallViewImage;

  @NonNull
  public final AppCompatTextView devicePlayBackSpeedTxt;

  /**
   * One of two RoundConstraintLayout fields; the other is the drag content layout further down.
   */
  @NonNull
  public final RoundConstraintLayout devicePlayBackTimeLineZoomLayout;

  @NonNull
  public final AppCompatImageView devicePlayBackTimeRulerCenterArrow;

  @NonNull
  public final FrameLayout devicePlayBackTimeRulerLayout;

  @NonNull
  public final AppCompatTextView devicePlayBackTimeRulerSelectTime;

  /**
   * A RulerView from the view.ruler package. It is a different class from the TimeRulerView of the
   * first field, and the two are bound to different ids.
   */
  @NonNull
  public final RulerView devicePlayBackTimeRulerView;

  @NonNull
  public final LinearLayout devicePlayBackTimeSelectLayout;

  @NonNull
  public final AppCompatImageView devicePlayBackTimeSelectLeft;

  @NonNull
  public final AppCompatImageView devicePlayBackTimeSelectRight;

  @NonNull
  public final AppCompatTextView devicePlayBackTimeSelectTxt;

  @NonNull
  public final AppCompatImageView devicePlayBackVideoBackBtn;

  @NonNull
  public final AppCompatTextView devicePlayBackVideoControlDateBtn;

  @NonNull
  public final AppCompatTextView devicePlayBackVideoControlDownloadBtn;

  @NonNull
  public final AppCompatImageView devicePlayBackVideoControlFullScreenBtn;

  /**
   * A nested ConstraintLayout, distinct from rootView. The lookup searches only below the root, so
   * this field can never end up holding the root itself.
   */
  @NonNull
  public final ConstraintLayout devicePlayBackVideoControlLayout;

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
  public final LinearLayout devicePlayBackVideoControlTitleLayout;

  @NonNull
  public final AppCompatTextView devicePlayBackVideoControlVideoTypeBtn;

  /**
   * The only seek bar in this binding. Its range and listeners are left to callers, because bind
   * sets nothing on any view.
   */
  @NonNull
  public final AppCompatSeekBar devicePlayBackVideoLargeScaleProgress;

  @NonNull
  public final AppCompatTextView devicePlayBackVideoOffLineHelpBtn;

  /**
   * The only RelativeLayout field. The help button and text fields that follow are found by their
   * own ids and do not depend on this container.
   */
  @NonNull
  public final RelativeLayout devicePlayBackVideoOffLineLayout;

  @NonNull
  public final AppCompatTextView devicePlayBackVideoOffLineTxt;

  @NonNull
  public final AppCompatTextView devicePlayBackVideoRechargerBtn;

  /**
   * A WebRTC SurfaceViewRenderer. The binding only locates it and calls nothing on it.
   */
  @NonNull
  public final SurfaceViewRenderer devicePlayBackVideoView;

  @NonNull
  public final RoundConstraintLayout devicePlayBackVideoViewDragContentRoundLayout;

  /**
   * A DragConstraintLayout, the only field of that project-specific class.
   */
  @NonNull
  public final DragConstraintLayout devicePlayBackVideoViewDragLayoutView;

  @NonNull
  public final FrameLayout devicePlayBackVideoViewLayout;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   * The parameters follow the same order as the fields and as the call in bind, so adding a view
   * means changing all three together.
   */
  private ViewDevicePlayBackVideoLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimeRulerView devicePlayBackAliTimeRulerView,
      @NonNull ZoomableTextureView devicePlayBackAliVideoView,
      @NonNull ZoomableTextureView devicePlayBackAliVideoView2,
      @NonNull View devicePlayBackAliVideoView2ClickView,
      @NonNull ZoomableTextureView devicePlayBackBigToSmallAliVideoView,
      @NonNull LinearLayout devicePlayBackChuanTouLayout,
      @NonNull FrameLayout devicePlayBackDragVideoLayout,
      @NonNull AppCompatTextView devicePlayBackLargeCurrentPlayTime,
      @NonNull AppCompatTextView devicePlayBackLoadingTxt,
      @NonNull VideoView devicePlayBackMp4View,
      @NonNull AppCompatTextView devicePlayBackRecordVideoTimeTxt,
      @NonNull ZoomableTextureView devicePlayBackSmallToBigAliVideoView,
      @NonNull RoundImageView devicePlayBackSmallViewImage,
      @NonNull AppCompatTextView devicePlayBackSpeedTxt,
      @NonNull RoundConstraintLayout devicePlayBackTimeLineZoomLayout,
      @NonNull AppCompatImageView devicePlayBackTimeRulerCenterArrow,
      @NonNull FrameLayout devicePlayBackTimeRulerLayout,
      @NonNull AppCompatTextView devicePlayBackTimeRulerSelectTime,
      @NonNull RulerView devicePlayBackTimeRulerView,
      @NonNull LinearLayout devicePlayBackTimeSelectLayout,
      @NonNull AppCompatImageView devicePlayBackTimeSelectLeft,
      @NonNull AppCompatImageView devicePlayBackTimeSelectRight,
      @NonNull AppCompatTextView devicePlayBackTimeSelectTxt,
      @NonNull AppCompatImageView devicePlayBackVideoBackBtn,
      @NonNull AppCompatTextView devicePlayBackVideoControlDateBtn,
      @NonNull AppCompatTextView devicePlayBackVideoControlDownloadBtn,
      @NonNull AppCompatImageView devicePlayBackVideoControlFullScreenBtn,
      @NonNull ConstraintLayout devicePlayBackVideoControlLayout,
      @NonNull AppCompatImageView devicePlayBackVideoControlPlayBtn,
      @NonNull AppCompatImageView devicePlayBackVideoControlReceiverBtn,
      @NonNull AppCompatImageView devicePlayBackVideoControlRecordBtn,
      @NonNull AppCompatImageView devicePlayBackVideoControlScreenShotBtn,
      @NonNull AppCompatTextView devicePlayBackVideoControlSpeedBtn,
      @NonNull LinearLayout devicePlayBackVideoControlTitleLayout,
      @NonNull AppCompatTextView devicePlayBackVideoControlVideoTypeBtn,
      @NonNull AppCompatSeekBar devicePlayBackVideoLargeScaleProgress,
      @NonNull AppCompatTextView devicePlayBackVideoOffLineHelpBtn,
      @NonNull RelativeLayout devicePlayBackVideoOffLineLayout,
      @NonNull AppCompatTextView devicePlayBackVideoOffLineTxt,
      @NonNull AppCompatTextView devicePlayBackVideoRechargerBtn,
      @NonNull SurfaceViewRenderer devicePlayBackVideoView,
      @NonNull RoundConstraintLayout devicePlayBackVideoViewDragContentRoundLayout,
      @NonNull DragConstraintLayout devicePlayBackVideoViewDragLayoutView,
      @NonNull FrameLayout devicePlayBackVideoViewLayout) {
    // Plain field assignments; no view is modified, listened to or re-parented here.
    this.rootView = rootView;
    this.devicePlayBackAliTimeRulerView = devicePlayBackAliTimeRulerView;
    this.devicePlayBackAliVideoView = devicePlayBackAliVideoView;
    this.devicePlayBackAliVideoView2 = devicePlayBackAliVideoView2;
    this.devicePlayBackAliVideoView2ClickView = devicePlayBackAliVideoView2ClickView;
    this.devicePlayBackBigToSmallAliVideoView = devicePlayBackBigToSmallAliVideoView;
    this.devicePlayBackChuanTouLayout = devicePlayBackChuanTouLayout;
    this.devicePlayBackDragVideoLayout = devicePlayBackDragVideoLayout;
    this.devicePlayBackLargeCurrentPlayTime = devicePlayBackLargeCurrentPlayTime;
    this.devicePlayBackLoadingTxt = devicePlayBackLoadingTxt;
    this.devicePlayBackMp4View = devicePlayBackMp4View;
    this.devicePlayBackRecordVideoTimeTxt = devicePlayBackRecordVideoTimeTxt;
    this.devicePlayBackSmallToBigAliVideoView = devicePlayBackSmallToBigAliVideoView;
    this.devicePlayBackSmallViewImage = devicePlayBackSmallViewImage;
    this.devicePlayBackSpeedTxt = devicePlayBackSpeedTxt;
    this.devicePlayBackTimeLineZoomLayout = devicePlayBackTimeLineZoomLayout;
    this.devicePlayBackTimeRulerCenterArrow = devicePlayBackTimeRulerCenterArrow;
    this.devicePlayBackTimeRulerLayout = devicePlayBackTimeRulerLayout;
    this.devicePlayBackTimeRulerSelectTime = devicePlayBackTimeRulerSelectTime;
    this.devicePlayBackTimeRulerView = devicePlayBackTimeRulerView;
    this.devicePlayBackTimeSelectLayout = devicePlayBackTimeSelectLayout;
    this.devicePlayBackTimeSelectLeft = devicePlayBackTimeSelectLeft;
    this.devicePlayBackTimeSelectRight = devicePlayBackTimeSelectRight;
    this.devicePlayBackTimeSelectTxt = devicePlayBackTimeSelectTxt;
    this.devicePlayBackVideoBackBtn = devicePlayBackVideoBackBtn;
    this.devicePlayBackVideoControlDateBtn = devicePlayBackVideoControlDateBtn;
    this.devicePlayBackVideoControlDownloadBtn = devicePlayBackVideoControlDownloadBtn;
    this.devicePlayBackVideoControlFullScreenBtn = devicePlayBackVideoControlFullScreenBtn;
    this.devicePlayBackVideoControlLayout = devicePlayBackVideoControlLayout;
    this.devicePlayBackVideoControlPlayBtn = devicePlayBackVideoControlPlayBtn;
    this.devicePlayBackVideoControlReceiverBtn = devicePlayBackVideoControlReceiverBtn;
    this.devicePlayBackVideoControlRecordBtn = devicePlayBackVideoControlRecordBtn;
    this.devicePlayBackVideoControlScreenShotBtn = devicePlayBackVideoControlScreenShotBtn;
    this.devicePlayBackVideoControlSpeedBtn = devicePlayBackVideoControlSpeedBtn;
    this.devicePlayBackVideoControlTitleLayout = devicePlayBackVideoControlTitleLayout;
    this.devicePlayBackVideoControlVideoTypeBtn = devicePlayBackVideoControlVideoTypeBtn;
    this.devicePlayBackVideoLargeScaleProgress = devicePlayBackVideoLargeScaleProgress;
    this.devicePlayBackVideoOffLineHelpBtn = devicePlayBackVideoOffLineHelpBtn;
    this.devicePlayBackVideoOffLineLayout = devicePlayBackVideoOffLineLayout;
    this.devicePlayBackVideoOffLineTxt = devicePlayBackVideoOffLineTxt;
    this.devicePlayBackVideoRechargerBtn = devicePlayBackVideoRechargerBtn;
    this.devicePlayBackVideoView = devicePlayBackVideoView;
    this.devicePlayBackVideoViewDragContentRoundLayout = devicePlayBackVideoViewDragContentRoundLayout;
    this.devicePlayBackVideoViewDragLayoutView = devicePlayBackVideoViewDragLayoutView;
    this.devicePlayBackVideoViewLayout = devicePlayBackVideoViewLayout;
  }

  /**
   * Implements ViewBinding by handing back the ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Because the field is final, this is the same instance for the whole life of the binding.
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_* attributes are therefore not turned into layout
   * params against any container, and the caller must attach the root itself.
   */
  @NonNull
  public static ViewDevicePlayBackVideoLargeBinding inflate(LayoutInflater inflater) {
    // Delegates with attachToParent set to false, so the null parent is never used for addView.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true and parent is null,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ViewDevicePlayBackVideoLargeBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent is still used to build
    // layout params from the root's XML. Attaching is done by hand below so that this call returns
    // the layout's root; with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.view_device_play_back_video_large, parent, false);
    if (attachToParent) {
      // addView without explicit params keeps the params the inflater built from parent. This runs
      // before bind, so a missing child still throws even though the root is already attached.
      parent.addView(root);
    }
    // All lookups and the missing-view failure happen in bind; inflate adds nothing to them.
    return bind(root);
  }

  /**
   * Accepts any tree that is already inflated and inflates nothing itself. rootView must be a
   * ConstraintLayout, because of the cast at the end, and must contain every required id somewhere
   * below it.
   */
  @NonNull
  public static ViewDevicePlayBackVideoLargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can report the missing view.
    int id;
    // Labelled block: a failed lookup breaks out of it to the throw that follows. The only normal
    // exit is the return at its end, so reaching the code after the block always means a view was
    // missing.
    missingId: {
      // id is written before each lookup so that, on a break, it names exactly the view that was
      // not found. Moving the assignment after the lookup would report the wrong entry.
      id = R.id.device_play_back_ali_time_ruler_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns the first match in child order. The result is cast unchecked to the
      // declared type, so a view of another class under this id fails with ClassCastException here
      // rather than with the missing-view message.
      TimeRulerView devicePlayBackAliTimeRulerView = ViewBindings.findChildViewById(rootView, id);
      // null means no descendant carries this id. The break skips every remaining lookup, so only
      // the first missing id is ever reported.
      if (devicePlayBackAliTimeRulerView == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_video_view;
      ZoomableTextureView devicePlayBackAliVideoView = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliVideoView == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_video_view_2;
      ZoomableTextureView devicePlayBackAliVideoView2 = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliVideoView2 == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_video_view_2_click_view;
      // Typed as View, so the unchecked cast cannot fail for this id.
      View devicePlayBackAliVideoView2ClickView = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliVideoView2ClickView == null) {
        break missingId;
      }

      id = R.id.device_play_back_big_to_small_ali_video_view;
      ZoomableTextureView devicePlayBackBigToSmallAliVideoView = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackBigToSmallAliVideoView == null) {
        break missingId;
      }

      id = R.id.device_play_back_Chuan_Tou_layout;
      LinearLayout devicePlayBackChuanTouLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackChuanTouLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_drag_video_layout;
      FrameLayout devicePlayBackDragVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackDragVideoLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_large_current_play_time;
      AppCompatTextView devicePlayBackLargeCurrentPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackLargeCurrentPlayTime == null) {
        break missingId;
      }

      id = R.id.device_play_back_loading_txt;
      AppCompatTextView devicePlayBackLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackLoadingTxt == null) {
        break missingId;
      }

      // The lookup casts to the player library's VideoView, so a plain Android VideoView under
      // this id would throw ClassCastException.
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

      id = R.id.device_play_back_small_to_big_ali_video_view;
      ZoomableTextureView devicePlayBackSmallToBigAliVideoView = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackSmallToBigAliVideoView == null) {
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

      id = R.id.device_play_back_time_line_zoom_layout;
      RoundConstraintLayout devicePlayBackTimeLineZoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackTimeLineZoomLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_time_ruler_center_arrow;
      AppCompatImageView devicePlayBackTimeRulerCenterArrow = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackTimeRulerCenterArrow == null) {
        break missingId;
      }

      id = R.id.device_play_back_time_ruler_layout;
      FrameLayout devicePlayBackTimeRulerLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackTimeRulerLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_time_ruler_select_time;
      AppCompatTextView devicePlayBackTimeRulerSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackTimeRulerSelectTime == null) {
        break missingId;
      }

      // Bound as RulerView, whereas the first lookup used TimeRulerView. Swapping the two classes
      // in the layout would make the casts at both of these lookups fail.
      id = R.id.device_play_back_time_ruler_view;
      RulerView devicePlayBackTimeRulerView = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackTimeRulerView == null) {
        break missingId;
      }

      id = R.id.device_play_back_time_select_layout;
      LinearLayout devicePlayBackTimeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackTimeSelectLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_time_select_left;
      AppCompatImageView devicePlayBackTimeSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackTimeSelectLeft == null) {
        break missingId;
      }

      id = R.id.device_play_back_time_select_right;
      AppCompatImageView devicePlayBackTimeSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackTimeSelectRight == null) {
        break missingId;
      }

      id = R.id.device_play_back_time_select_txt;
      AppCompatTextView devicePlayBackTimeSelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackTimeSelectTxt == null) {
        break missingId;
      }

        id = R.id.device_play_back_video_back_btn;
        AppCompatImageView devicePlayBackVideoBackBtn = ViewBindings.findChildViewById(rootView, id);
        if (devicePlayBackVideoBackBtn == null) {
          break missingId;
        }

      id = R.id.device_play_back_video_control_date_btn;
      AppCompatTextView devicePlayBackVideoControlDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoControlDateBtn == null) {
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

      // Only descendants are searched, so this resolves to the nested layout even if the root
      // carried the same id.
      id = R.id.device_play_back_video_control_layout;
      ConstraintLayout devicePlayBackVideoControlLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.device_play_back_video_control_title_layout;
      LinearLayout devicePlayBackVideoControlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoControlTitleLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_control_video_type_btn;
      AppCompatTextView devicePlayBackVideoControlVideoTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoControlVideoTypeBtn == null) {
        break missingId;
      }

      // The seek bar is only found here; its progress and maximum stay at whatever the layout
      // declares.
      id = R.id.device_play_back_video_large_scale_progress;
      AppCompatSeekBar devicePlayBackVideoLargeScaleProgress = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoLargeScaleProgress == null) {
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

      // Nothing is called on the renderer here; any setup it needs is left to the caller.
      id = R.id.device_play_back_video_view;
      SurfaceViewRenderer devicePlayBackVideoView = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoView == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_view_drag_content_round_layout;
      RoundConstraintLayout devicePlayBackVideoViewDragContentRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoViewDragContentRoundLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_video_view_drag_layout_view;
      DragConstraintLayout devicePlayBackVideoViewDragLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoViewDragLayoutView == null) {
        break missingId;
      }

      // Last lookup; getting past it means all forty-four views were found.
      id = R.id.device_play_back_video_view_layout;
      FrameLayout devicePlayBackVideoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackVideoViewLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A root of any other type throws
      // ClassCastException here, after every lookup has passed. The argument order must match the
      // constructor exactly, because several adjacent parameters share a type, such as the run of
      // AppCompatImageView buttons, and swapping them would still compile.
      return new ViewDevicePlayBackVideoLargeBinding((ConstraintLayout) rootView,
          devicePlayBackAliTimeRulerView, devicePlayBackAliVideoView, devicePlayBackAliVideoView2,
          devicePlayBackAliVideoView2ClickView, devicePlayBackBigToSmallAliVideoView,
          devicePlayBackChuanTouLayout, devicePlayBackDragVideoLayout,
          devicePlayBackLargeCurrentPlayTime, devicePlayBackLoadingTxt, devicePlayBackMp4View,
          devicePlayBackRecordVideoTimeTxt, devicePlayBackSmallToBigAliVideoView,
          devicePlayBackSmallViewImage, devicePlayBackSpeedTxt, devicePlayBackTimeLineZoomLayout,
          devicePlayBackTimeRulerCenterArrow, devicePlayBackTimeRulerLayout,
          devicePlayBackTimeRulerSelectTime, devicePlayBackTimeRulerView,
          devicePlayBackTimeSelectLayout, devicePlayBackTimeSelectLeft,
          devicePlayBackTimeSelectRight, devicePlayBackTimeSelectTxt, devicePlayBackVideoBackBtn,
          devicePlayBackVideoControlDateBtn, devicePlayBackVideoControlDownloadBtn,
          devicePlayBackVideoControlFullScreenBtn, devicePlayBackVideoControlLayout,
          devicePlayBackVideoControlPlayBtn, devicePlayBackVideoControlReceiverBtn,
          devicePlayBackVideoControlRecordBtn, devicePlayBackVideoControlScreenShotBtn,
          devicePlayBackVideoControlSpeedBtn, devicePlayBackVideoControlTitleLayout,
          devicePlayBackVideoControlVideoTypeBtn, devicePlayBackVideoLargeScaleProgress,
          devicePlayBackVideoOffLineHelpBtn, devicePlayBackVideoOffLineLayout,
          devicePlayBackVideoOffLineTxt, devicePlayBackVideoRechargerBtn, devicePlayBackVideoView,
          devicePlayBackVideoViewDragContentRoundLayout, devicePlayBackVideoViewDragLayoutView,
          devicePlayBackVideoViewLayout);
    }
    // Reached only through a break. getResourceName turns the last id written into its full
    // package:type/entry name. For example, if the first twenty-four lookups pass and the date
    // button is missing, id still holds device_play_back_video_control_date_btn, and the name ends
    // in id/device_play_back_video_control_date_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it. The layout and these
    // ids must agree for binding to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
