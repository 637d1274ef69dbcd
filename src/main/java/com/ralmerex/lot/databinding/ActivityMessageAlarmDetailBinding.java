/*
 * Holds typed references to the views of the activity_message_alarm_detail layout, so callers
 * reach them without repeated lookups. Both inflate methods funnel into bind, and callers with an
 * already-inflated root can call bind directly. bind locates every required child by id, wraps the
 * two included layouts in their own binding objects, and only then calls the private constructor.
 * After construction nothing changes: every field is final. getRoot hands back the top-level
 * ConstraintLayout for the caller to install or attach.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.play_back.view.ViewDevicePlayBackVideoLarge;
import com.ralmerex.lot.ui.device.play_back.view.ViewDevicePlayBackVideoSmall;
import com.ralmerex.lot.ui.video_play.view.MyVideoView;

/**
 * Implements ViewBinding so code that only knows the interface can still call getRoot. The return
 * type is narrowed to ConstraintLayout through a covariant override.
 */
public final class ActivityMessageAlarmDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout, so a
   * layout whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the nested binding for the included toolbar layout. bind builds it from the
   * include's root view, so the toolbar's children are reached through this object's own fields.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final ViewDevicePlayBackVideoLarge messageAlarmDetailAliVideoLargeView;

  @NonNull
  public final ViewDevicePlayBackVideoSmall messageAlarmDetailAliVideoSmallView;

  @NonNull
  public final AppCompatTextView messageAlarmDetailCloudServiceNotOpenBtn;

  @NonNull
  public final AppCompatTextView messageAlarmDetailDateTxt;

  @NonNull
  public final AppCompatTextView messageAlarmDetailOpenCloudServiceBtn;

  @NonNull
  public final LinearLayout messageAlarmDetailOpenCloudServiceLayout;

  /**
   * Like includeToolbar, this is a nested binding rather than a view. It is built from the
   * included root that bind finds under message_alarm_detail_open_cloud_service_tip_layout.
   */
  @NonNull
  public final IncludeOpenCloudServiceTipBinding messageAlarmDetailOpenCloudServiceTipLayout;

  @NonNull
  public final AppCompatTextView messageAlarmDetailPlayResetTxt;

  @NonNull
  public final AppCompatImageView messageAlarmDetailPlayStatusBg;

  @NonNull
  public final RelativeLayout messageAlarmDetailPlayStatusLayout;

  @NonNull
  public final AppCompatTextView messageAlarmDetailPlayerStatusTxt;

  @NonNull
  public final SwipeRefreshLayout messageAlarmDetailRefresh;

  @NonNull
  public final RecyclerView messageAlarmDetailRv;

  @NonNull
  public final ConstraintLayout messageAlarmDetailTitleLayout;

  @NonNull
  public final AppCompatTextView messageAlarmDetailTypeTxt;

  @NonNull
  public final FrameLayout messageAlarmDetailVideoLayout;

  @NonNull
  public final MyVideoView messageAlarmDetailVideoPlayView;

  @NonNull
  public final AppCompatImageView messageAlarmDetailVideoScreenshot;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself does no checking and only stores what it is given.
   */
  private ActivityMessageAlarmDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull ViewDevicePlayBackVideoLarge messageAlarmDetailAliVideoLargeView,
      @NonNull ViewDevicePlayBackVideoSmall messageAlarmDetailAliVideoSmallView,
      @NonNull AppCompatTextView messageAlarmDetailCloudServiceNotOpenBtn,
      @NonNull AppCompatTextView messageAlarmDetailDateTxt,
      @NonNull AppCompatTextView messageAlarmDetailOpenCloudServiceBtn,
      @NonNull LinearLayout messageAlarmDetailOpenCloudServiceLayout,
      @NonNull IncludeOpenCloudServiceTipBinding messageAlarmDetailOpenCloudServiceTipLayout,
      @NonNull AppCompatTextView messageAlarmDetailPlayResetTxt,
      @NonNull AppCompatImageView messageAlarmDetailPlayStatusBg,
      @NonNull RelativeLayout messageAlarmDetailPlayStatusLayout,
      @NonNull AppCompatTextView messageAlarmDetailPlayerStatusTxt,
      @NonNull SwipeRefreshLayout messageAlarmDetailRefresh, @NonNull RecyclerView messageAlarmDetailRv,
      @NonNull ConstraintLayout messageAlarmDetailTitleLayout,
      @NonNull AppCompatTextView messageAlarmDetailTypeTxt,
      @NonNull FrameLayout messageAlarmDetailVideoLayout,
      @NonNull MyVideoView messageAlarmDetailVideoPlayView,
      @NonNull AppCompatImageView messageAlarmDetailVideoScreenshot) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.messageAlarmDetailAliVideoLargeView = messageAlarmDetailAliVideoLargeView;
    this.messageAlarmDetailAliVideoSmallView = messageAlarmDetailAliVideoSmallView;
    this.messageAlarmDetailCloudServiceNotOpenBtn = messageAlarmDetailCloudServiceNotOpenBtn;
    this.messageAlarmDetailDateTxt = messageAlarmDetailDateTxt;
    this.messageAlarmDetailOpenCloudServiceBtn = messageAlarmDetailOpenCloudServiceBtn;
    this.messageAlarmDetailOpenCloudServiceLayout = messageAlarmDetailOpenCloudServiceLayout;
    this.messageAlarmDetailOpenCloudServiceTipLayout = messageAlarmDetailOpenCloudServiceTipLayout;
    this.messageAlarmDetailPlayResetTxt = messageAlarmDetailPlayResetTxt;
    this.messageAlarmDetailPlayStatusBg = messageAlarmDetailPlayStatusBg;
    this.messageAlarmDetailPlayStatusLayout = messageAlarmDetailPlayStatusLayout;
    this.messageAlarmDetailPlayerStatusTxt = messageAlarmDetailPlayerStatusTxt;
    this.messageAlarmDetailRefresh = messageAlarmDetailRefresh;
    this.messageAlarmDetailRv = messageAlarmDetailRv;
    this.messageAlarmDetailTitleLayout = messageAlarmDetailTitleLayout;
    this.messageAlarmDetailTypeTxt = messageAlarmDetailTypeTxt;
    this.messageAlarmDetailVideoLayout = messageAlarmDetailVideoLayout;
    this.messageAlarmDetailVideoPlayView = messageAlarmDetailVideoPlayView;
    this.messageAlarmDetailVideoScreenshot = messageAlarmDetailVideoScreenshot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and false. The root therefore gets no layout params from a
   * container, and the caller is responsible for attaching it.
   */
  @NonNull
  public static ActivityMessageAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the view afterwards. This way the parent
   * still supplies layout params, while bind receives the inflated root rather than the parent
   * that LayoutInflater returns when it attaches. Precondition: attachToParent true needs a
   * non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMessageAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_alarm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first absent id ends the search. If include_toolbar and
   * message_alarm_detail_date_txt are both missing, id still holds include_toolbar's value when
   * the block is left, so only that name is reported. A binding that is returned therefore never
   * contains a null view.
   */
  @NonNull
  public static ActivityMessageAlarmDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The lookup yields only the included layout's root View, which is wrapped in its own
      // binding before the search moves on.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.message_alarm_detail_ali_video_large_view;
      ViewDevicePlayBackVideoLarge messageAlarmDetailAliVideoLargeView = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailAliVideoLargeView == null) {
        break missingId;
      }

      id = R.id.message_alarm_detail_ali_video_small_view;
      ViewDevicePlayBackVideoSmall messageAlarmDetailAliVideoSmallView = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailAliVideoSmallView == null) {
        break missingId;
      }

      id = R.id.message_alarm_detail_cloud_service_not_open_btn;
      AppCompatTextView messageAlarmDetailCloudServiceNotOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailCloudServiceNotOpenBtn == null) {
        break missingId;
      }

      id = R.id.message_alarm_detail_date_txt;
      AppCompatTextView messageAlarmDetailDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailDateTxt == null) {
        break missingId;
      }

      id = R.id.message_alarm_detail_open_cloud_service_btn;
      AppCompatTextView messageAlarmDetailOpenCloudServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailOpenCloudServiceBtn == null) {
        break missingId;
      }

      id = R.id.message_alarm_detail_open_cloud_service_layout;
      LinearLayout messageAlarmDetailOpenCloudServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailOpenCloudServiceLayout == null) {
        break missingId;
      }

      id = R.id.message_alarm_detail_open_cloud_service_tip_layout;
      // Fetched as a plain View because only the nested binding built just below needs it. This
      // local is not stored in the constructor call.
      View messageAlarmDetailOpenCloudServiceTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailOpenCloudServiceTipLayout == null) {
        break missingId;
      }
      IncludeOpenCloudServiceTipBinding binding_messageAlarmDetailOpenCloudServiceTipLayout = IncludeOpenCloudServiceTipBinding.bind(messageAlarmDetailOpenCloudServiceTipLayout);

      id = R.id.message_alarm_detail_play_reset_txt;
      AppCompatTextView messageAlarmDetailPlayResetTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailPlayResetTxt == null) {
        break missingId;
      }

      id = R.id.message_alarm_detail_play_status_bg;
      AppCompatImageView messageAlarmDetailPlayStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailPlayStatusBg == null) {
        break missingId;
      }

      id = R.id.message_alarm_detail_play_status_layout;
      RelativeLayout messageAlarmDetailPlayStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailPlayStatusLayout == null) {
        break missingId;
      }

      id = R.id.message_alarm_detail_player_status_txt;
      AppCompatTextView messageAlarmDetailPlayerStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailPlayerStatusTxt == null) {
        break missingId;
      }

      id = R.id.message_alarm_detail_refresh;
      SwipeRefreshLayout messageAlarmDetailRefresh = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailRefresh == null) {
        break missingId;
      }

      id = R.id.message_alarm_detail_rv;
      RecyclerView messageAlarmDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailRv == null) {
        break missingId;
      }

      id = R.id.message_alarm_detail_title_layout;
      ConstraintLayout messageAlarmDetailTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailTitleLayout == null) {
        break missingId;
      }

      id = R.id.message_alarm_detail_type_txt;
      AppCompatTextView messageAlarmDetailTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailTypeTxt == null) {
        break missingId;
      }

      id = R.id.message_alarm_detail_video_layout;
      FrameLayout messageAlarmDetailVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailVideoLayout == null) {
        break missingId;
      }

      id = R.id.message_alarm_detail_video_play_view;
      MyVideoView messageAlarmDetailVideoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailVideoPlayView == null) {
        break missingId;
      }

      id = R.id.message_alarm_detail_video_screenshot;
      AppCompatImageView messageAlarmDetailVideoScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarmDetailVideoScreenshot == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order, because six are AppCompatTextView and two are AppCompatImageView, and
      // swapping two of the same type would still compile but wire the wrong views.
      return new ActivityMessageAlarmDetailBinding((ConstraintLayout) rootView, binding_includeToolbar,
          messageAlarmDetailAliVideoLargeView, messageAlarmDetailAliVideoSmallView,
          messageAlarmDetailCloudServiceNotOpenBtn, messageAlarmDetailDateTxt,
          messageAlarmDetailOpenCloudServiceBtn, messageAlarmDetailOpenCloudServiceLayout,
          binding_messageAlarmDetailOpenCloudServiceTipLayout, messageAlarmDetailPlayResetTxt,
          messageAlarmDetailPlayStatusBg, messageAlarmDetailPlayStatusLayout,
          messageAlarmDetailPlayerStatusTxt, messageAlarmDetailRefresh, messageAlarmDetailRv,
          messageAlarmDetailTitleLayout, messageAlarmDetailTypeTxt, messageAlarmDetailVideoLayout,
          messageAlarmDetailVideoPlayView, messageAlarmDetailVideoScreenshot);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full package,
    // type and entry name, so the message identifies the missing view readably. The failure
    // surfaces as NullPointerException, not as a layout-specific exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
