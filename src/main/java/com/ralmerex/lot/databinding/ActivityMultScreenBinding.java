/*
 * Binds the activity_mult_screen layout to typed references, so callers can reach its views
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated view straight to bind. bind
 * looks up every required id under the root in a fixed order. Only when all thirty-six views are
 * found does it call the private constructor, which stores each reference in a final field. The
 * instance holds no other state; if any id is absent, no binding is produced and a
 * NullPointerException names the first missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.roundmenu.DLRoundMenuView;

import org.webrtc.SurfaceViewRenderer;

/**
 * The class is final and its constructor is private, so instances come only from bind or the
 * inflate overloads. Implementing ViewBinding lets shared code ask any such holder for its root
 * through getRoot.
 */
@SuppressWarnings("all")
public final class ActivityMultScreenBinding implements ViewBinding {
  /**
   * This field is private and typed as FrameLayout because bind casts the passed root to
   * FrameLayout, and getRoot is the only way to read it. A root of any other type fails that cast
   * with ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each device_detail_* field from here down to deviceDetailVoice is filled from the id of the
   * same name in snake case. Renaming an id in the layout means changing the matching lookup in
   * bind as well.
   */
  @NonNull
  public final Button deviceDetailCapture;

  @NonNull
  public final TextView deviceDetailControlDown;

  @NonNull
  public final Button deviceDetailFull;

  /**
   * This field is typed with DLRoundMenuView. The generic lookup in bind returns whatever view
   * carries that id, so if the layout gives the id to another class, the assignment fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final DLRoundMenuView deviceDetailRoundmenu;

  @NonNull
  public final Button deviceDetailSize;

  @NonNull
  public final Button deviceDetailSpeek;

  @NonNull
  public final Button deviceDetailVideo;

  @NonNull
  public final Button deviceDetailVoice;

  /**
   * The four fl_multscreen frames are numbered 1 to 4, like the progressbar, position, video and
   * same_screen_add groups below. Each index has its own id, field and lookup, so every group
   * holds exactly four.
   */
  @NonNull
  public final FrameLayout flMultscreen1;

  @NonNull
  public final FrameLayout flMultscreen2;

  @NonNull
  public final FrameLayout flMultscreen3;

  @NonNull
  public final FrameLayout flMultscreen4;

  @NonNull
  public final LinearLayout llMultscreenContainer1;

  @NonNull
  public final LinearLayout llMultscreenContainer2;

  @NonNull
  public final LinearLayout llMultscreenControl;

  @NonNull
  public final ImageView multMoreDevice;

  @NonNull
  public final ImageView multProgressbar1;

  @NonNull
  public final ImageView multProgressbar2;

  @NonNull
  public final ImageView multProgressbar3;

  @NonNull
  public final ImageView multProgressbar4;

  /**
   * Only index 1 has a net text view; indices 2 to 4 have no counterpart field.
   */
  @NonNull
  public final TextView multRealNet1;

  @NonNull
  public final TextView multRealPosition1;

  @NonNull
  public final TextView multRealPosition2;

  @NonNull
  public final TextView multRealPosition3;

  @NonNull
  public final TextView multRealPosition4;

  @NonNull
  public final ImageView multRealRecordImage;

  @NonNull
  public final TextView multRealRecordTime;

  /**
   * SurfaceViewRenderer comes from org.webrtc. The binding only stores these four references and
   * does no renderer setup, so initialising and releasing them is left to the code that uses this
   * binding.
   */
  @NonNull
  public final SurfaceViewRenderer multVideoView1;

  @NonNull
  public final SurfaceViewRenderer multVideoView2;

  @NonNull
  public final SurfaceViewRenderer multVideoView3;

  @NonNull
  public final SurfaceViewRenderer multVideoView4;

  @NonNull
  public final FrameLayout multscreenBack;

  @NonNull
  public final FrameLayout sameScreenAdd1;

  @NonNull
  public final FrameLayout sameScreenAdd2;

  @NonNull
  public final FrameLayout sameScreenAdd3;

  @NonNull
  public final FrameLayout sameScreenAdd4;

  private ActivityMultScreenBinding(@NonNull FrameLayout rootView,
      @NonNull Button deviceDetailCapture, @NonNull TextView deviceDetailControlDown,
      @NonNull Button deviceDetailFull, @NonNull DLRoundMenuView deviceDetailRoundmenu,
      @NonNull Button deviceDetailSize, @NonNull Button deviceDetailSpeek,
      @NonNull Button deviceDetailVideo, @NonNull Button deviceDetailVoice,
      @NonNull FrameLayout flMultscreen1, @NonNull FrameLayout flMultscreen2,
      @NonNull FrameLayout flMultscreen3, @NonNull FrameLayout flMultscreen4,
      @NonNull LinearLayout llMultscreenContainer1, @NonNull LinearLayout llMultscreenContainer2,
      @NonNull LinearLayout llMultscreenControl, @NonNull ImageView multMoreDevice,
      @NonNull ImageView multProgressbar1, @NonNull ImageView multProgressbar2,
      @NonNull ImageView multProgressbar3, @NonNull ImageView multProgressbar4,
      @NonNull TextView multRealNet1, @NonNull TextView multRealPosition1,
      @NonNull TextView multRealPosition2, @NonNull TextView multRealPosition3,
      @NonNull TextView multRealPosition4, @NonNull ImageView multRealRecordImage,
      @NonNull TextView multRealRecordTime, @NonNull SurfaceViewRenderer multVideoView1,
      @NonNull SurfaceViewRenderer multVideoView2, @NonNull SurfaceViewRenderer multVideoView3,
      @NonNull SurfaceViewRenderer multVideoView4, @NonNull FrameLayout multscreenBack,
      @NonNull FrameLayout sameScreenAdd1, @NonNull FrameLayout sameScreenAdd2,
      @NonNull FrameLayout sameScreenAdd3, @NonNull FrameLayout sameScreenAdd4) {
    this.rootView = rootView;
    this.deviceDetailCapture = deviceDetailCapture;
    this.deviceDetailControlDown = deviceDetailControlDown;
    this.deviceDetailFull = deviceDetailFull;
    this.deviceDetailRoundmenu = deviceDetailRoundmenu;
    this.deviceDetailSize = deviceDetailSize;
    this.deviceDetailSpeek = deviceDetailSpeek;
    this.deviceDetailVideo = deviceDetailVideo;
    this.deviceDetailVoice = deviceDetailVoice;
    this.flMultscreen1 = flMultscreen1;
    this.flMultscreen2 = flMultscreen2;
    this.flMultscreen3 = flMultscreen3;
    this.flMultscreen4 = flMultscreen4;
    this.llMultscreenContainer1 = llMultscreenContainer1;
    this.llMultscreenContainer2 = llMultscreenContainer2;
    this.llMultscreenControl = llMultscreenControl;
    this.multMoreDevice = multMoreDevice;
    this.multProgressbar1 = multProgressbar1;
    this.multProgressbar2 = multProgressbar2;
    this.multProgressbar3 = multProgressbar3;
    this.multProgressbar4 = multProgressbar4;
    this.multRealNet1 = multRealNet1;
    this.multRealPosition1 = multRealPosition1;
    this.multRealPosition2 = multRealPosition2;
    this.multRealPosition3 = multRealPosition3;
    this.multRealPosition4 = multRealPosition4;
    this.multRealRecordImage = multRealRecordImage;
    this.multRealRecordTime = multRealRecordTime;
    this.multVideoView1 = multVideoView1;
    this.multVideoView2 = multVideoView2;
    this.multVideoView3 = multVideoView3;
    this.multVideoView4 = multVideoView4;
    this.multscreenBack = multscreenBack;
    this.sameScreenAdd1 = sameScreenAdd1;
    this.sameScreenAdd2 = sameScreenAdd2;
    this.sameScreenAdd3 = sameScreenAdd3;
    this.sameScreenAdd4 = sameScreenAdd4;
  }

  /**
   * Returns the view that was passed to bind; for the inflate overloads, that is the freshly
   * inflated root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add it to the screen itself.
   */
  @NonNull
  public static ActivityMultScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // without being added yet. Attaching happens through the explicit addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mult_screen, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so it already sits in parent even if bind then throws
      // for a missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultScreenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // A break leaves this block with id still holding the failed lookup. The only other exit is
    // the return at the end of the block, so reaching the code after the block always means a view
    // was missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if
      // device_detail_capture and mult_video_view_1 are both absent, only device_detail_capture is
      // reported.
      id = R.id.device_detail_capture;
      Button deviceDetailCapture = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCapture == null) {
        break missingId;
      }

      id = R.id.device_detail_control_down;
      TextView deviceDetailControlDown = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailControlDown == null) {
        break missingId;
      }

      id = R.id.device_detail_full;
      Button deviceDetailFull = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailFull == null) {
        break missingId;
      }

      id = R.id.device_detail_roundmenu;
      DLRoundMenuView deviceDetailRoundmenu = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailRoundmenu == null) {
        break missingId;
      }

      id = R.id.device_detail_size;
      Button deviceDetailSize = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailSize == null) {
        break missingId;
      }

      id = R.id.device_detail_speek;
      Button deviceDetailSpeek = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailSpeek == null) {
        break missingId;
      }

      id = R.id.device_detail_video;
      Button deviceDetailVideo = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailVideo == null) {
        break missingId;
      }

      id = R.id.device_detail_voice;
      Button deviceDetailVoice = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailVoice == null) {
        break missingId;
      }

      // The numbered groups are checked one group at a time, all four frames before the
      // containers, then the progress bars, and so on. For example, if fl_multscreen_4 and
      // mult_progressbar_1 are both missing, the error names fl_multscreen_4.
      id = R.id.fl_multscreen_1;
      FrameLayout flMultscreen1 = ViewBindings.findChildViewById(rootView, id);
      if (flMultscreen1 == null) {
        break missingId;
      }

      id = R.id.fl_multscreen_2;
      FrameLayout flMultscreen2 = ViewBindings.findChildViewById(rootView, id);
      if (flMultscreen2 == null) {
        break missingId;
      }

      id = R.id.fl_multscreen_3;
      FrameLayout flMultscreen3 = ViewBindings.findChildViewById(rootView, id);
      if (flMultscreen3 == null) {
        break missingId;
      }

      id = R.id.fl_multscreen_4;
      FrameLayout flMultscreen4 = ViewBindings.findChildViewById(rootView, id);
      if (flMultscreen4 == null) {
        break missingId;
      }

      id = R.id.ll_multscreen_container_1;
      LinearLayout llMultscreenContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llMultscreenContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_multscreen_container_2;
      LinearLayout llMultscreenContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llMultscreenContainer2 == null) {
        break missingId;
      }

      id = R.id.ll_multscreen_control;
      LinearLayout llMultscreenControl = ViewBindings.findChildViewById(rootView, id);
      if (llMultscreenControl == null) {
        break missingId;
      }

      id = R.id.mult_more_device;
      ImageView multMoreDevice = ViewBindings.findChildViewById(rootView, id);
      if (multMoreDevice == null) {
        break missingId;
      }

      id = R.id.mult_progressbar_1;
      ImageView multProgressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (multProgressbar1 == null) {
        break missingId;
      }

      id = R.id.mult_progressbar_2;
      ImageView multProgressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (multProgressbar2 == null) {
        break missingId;
      }

      id = R.id.mult_progressbar_3;
      ImageView multProgressbar3 = ViewBindings.findChildViewById(rootView, id);
      if (multProgressbar3 == null) {
        break missingId;
      }

      id = R.id.mult_progressbar_4;
      ImageView multProgressbar4 = ViewBindings.findChildViewById(rootView, id);
      if (multProgressbar4 == null) {
        break missingId;
      }

      id = R.id.mult_real_net_1;
      TextView multRealNet1 = ViewBindings.findChildViewById(rootView, id);
      if (multRealNet1 == null) {
        break missingId;
      }

      id = R.id.mult_real_position_1;
      TextView multRealPosition1 = ViewBindings.findChildViewById(rootView, id);
      if (multRealPosition1 == null) {
        break missingId;
      }

      id = R.id.mult_real_position_2;
      TextView multRealPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (multRealPosition2 == null) {
        break missingId;
      }

      id = R.id.mult_real_position_3;
      TextView multRealPosition3 = ViewBindings.findChildViewById(rootView, id);
      if (multRealPosition3 == null) {
        break missingId;
      }

      id = R.id.mult_real_position_4;
      TextView multRealPosition4 = ViewBindings.findChildViewById(rootView, id);
      if (multRealPosition4 == null) {
        break missingId;
      }

      id = R.id.mult_real_record_image;
      ImageView multRealRecordImage = ViewBindings.findChildViewById(rootView, id);
      if (multRealRecordImage == null) {
        break missingId;
      }

      id = R.id.mult_real_record_time;
      TextView multRealRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (multRealRecordTime == null) {
        break missingId;
      }

      id = R.id.mult_video_view_1;
      SurfaceViewRenderer multVideoView1 = ViewBindings.findChildViewById(rootView, id);
      if (multVideoView1 == null) {
        break missingId;
      }

      id = R.id.mult_video_view_2;
      SurfaceViewRenderer multVideoView2 = ViewBindings.findChildViewById(rootView, id);
      if (multVideoView2 == null) {
        break missingId;
      }

      id = R.id.mult_video_view_3;
      SurfaceViewRenderer multVideoView3 = ViewBindings.findChildViewById(rootView, id);
      if (multVideoView3 == null) {
        break missingId;
      }

      id = R.id.mult_video_view_4;
      SurfaceViewRenderer multVideoView4 = ViewBindings.findChildViewById(rootView, id);
      if (multVideoView4 == null) {
        break missingId;
      }

      id = R.id.multscreen_back;
      FrameLayout multscreenBack = ViewBindings.findChildViewById(rootView, id);
      if (multscreenBack == null) {
        break missingId;
      }

      id = R.id.same_screen_add_1;
      FrameLayout sameScreenAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (sameScreenAdd1 == null) {
        break missingId;
      }

      id = R.id.same_screen_add_2;
      FrameLayout sameScreenAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (sameScreenAdd2 == null) {
        break missingId;
      }

      id = R.id.same_screen_add_3;
      FrameLayout sameScreenAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (sameScreenAdd3 == null) {
        break missingId;
      }

      id = R.id.same_screen_add_4;
      FrameLayout sameScreenAdd4 = ViewBindings.findChildViewById(rootView, id);
      if (sameScreenAdd4 == null) {
        break missingId;
      }

      // This line is reached only when all thirty-six lookups have succeeded, and the cast assumes
      // the layout's root is a FrameLayout.
      return new ActivityMultScreenBinding((FrameLayout) rootView, deviceDetailCapture,
          deviceDetailControlDown, deviceDetailFull, deviceDetailRoundmenu, deviceDetailSize,
          deviceDetailSpeek, deviceDetailVideo, deviceDetailVoice, flMultscreen1, flMultscreen2,
          flMultscreen3, flMultscreen4, llMultscreenContainer1, llMultscreenContainer2,
          llMultscreenControl, multMoreDevice, multProgressbar1, multProgressbar2,
          multProgressbar3, multProgressbar4, multRealNet1, multRealPosition1, multRealPosition2,
          multRealPosition3, multRealPosition4, multRealRecordImage, multRealRecordTime,
          multVideoView1, multVideoView2, multVideoView3, multVideoView4, multscreenBack,
          sameScreenAdd1, sameScreenAdd2, sameScreenAdd3, sameScreenAdd4);
    }
    // getResourceName turns the int id back into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning, so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
