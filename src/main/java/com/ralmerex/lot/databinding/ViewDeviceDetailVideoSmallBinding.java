/*
 * Binds the views of the layout R.layout.view_device_detail_video_small to typed, final fields so
 * that callers can reach each child without calling findViewById themselves. Control starts in one
 * of the two inflate overloads or goes straight to bind when a view tree already exists. bind
 * looks up every child id under the root, one id at a time, and then passes every reference to the
 * private constructor. If any required child is absent, bind throws before any instance exists, so
 * every field marked NonNull holds a real view once an instance is returned. The only exception is
 * deviceDetailVoltageTxt, which may be null. An instance is only a holder of references, and it
 * creates no further state after construction.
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
import com.ralmerex.lot.ui.device.detail.view.AudioWaveView;
import com.ralmerex.lot.ui.video_play.view.MyZoomableTextureView;
import com.ralmerex.lot.utils.view.RoundImageView;
import com.ralmerex.lot.utils.view.StrokeTextView;

import org.webrtc.SurfaceViewRenderer;

/**
 * An instance can only be obtained through inflate or bind, because the constructor is private.
 * Its fields never change after construction, so one instance stays tied to the single view tree
 * it was bound from.
 */
public final class ViewDeviceDetailVideoSmallBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts it to ConstraintLayout, so the
     * layout's top-level element must be a ConstraintLayout or binding fails with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is the child found under rootView with the matching id. A NonNull field is
     * never null, because bind refuses to build the object when that child is missing.
     */
    @NonNull
    public final AppCompatTextView deviceDetailLoadingTxt;

    @NonNull
    public final AppCompatTextView deviceDetailNetType;

    @NonNull
    public final AppCompatTextView deviceDetailPhoneTimeTxt;

    @NonNull
    public final AppCompatTextView deviceDetailRecordVideoTimeTxt;

    /**
     * RoundImageView, AudioWaveView, StrokeTextView and MyZoomableTextureView are app classes.
     * Their lookups return whatever view has the id, so if the layout declares a different class
     * for one of these ids, the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final RoundImageView deviceDetailSmallViewImage;

    @NonNull
    public final LinearLayout deviceDetailSpeakNow;

    @NonNull
    public final AudioWaveView deviceDetailSpeakNowAnima;

    @NonNull
    public final AppCompatTextView deviceDetailSpeedTxt;

    @NonNull
    public final LinearLayout deviceDetailTitleBottomInfoLayout;

    @NonNull
    public final AppCompatTextView deviceDetailVbat;

    @NonNull
    public final AppCompatImageView deviceDetailVideoControlFullScreenBtn;

    @NonNull
    public final LinearLayout deviceDetailVideoControlLayout;

    @NonNull
    public final AppCompatImageView deviceDetailVideoControlPipBtn;

    @NonNull
    public final AppCompatImageView deviceDetailVideoControlReceiverBtn;

    @NonNull
    public final AppCompatImageView deviceDetailVideoControlRecordBtn;

    @NonNull
    public final AppCompatTextView deviceDetailVideoControlResolutionBtn;

    @NonNull
    public final AppCompatImageView deviceDetailVideoControlScreenShotBtn;

    @NonNull
    public final AppCompatImageView deviceDetailVideoCover;

    /**
     * Typed as a plain View, so callers can only use View methods on it without a cast of their
     * own.
     */
    @NonNull
    public final View deviceDetailVideoOffLineCenter;

    @NonNull
    public final AppCompatTextView deviceDetailVideoOffLineHelpBtn;

    @NonNull
    public final RelativeLayout deviceDetailVideoOffLineLayout;

    @NonNull
    public final AppCompatTextView deviceDetailVideoOffLineTxt;

    /**
     * The two ZoomableTextureView fields are separate children with distinct ids. Both are
     * required, even though callers may show only one of them at a time.
     */
    @NonNull
    public final ZoomableTextureView deviceDetailVideoViewAliYun;

    @NonNull
    public final ZoomableTextureView deviceDetailVideoViewAliYun2;

    @NonNull
    public final LinearLayout deviceDetailVideoViewAliYunFake3Layout;

    /**
     * The left and right fields use the app's MyZoomableTextureView type rather than the library
     * ZoomableTextureView type used by the two fields above. Code that swaps one for the other
     * must keep these declared types in line with the layout.
     */
    @NonNull
    public final MyZoomableTextureView deviceDetailVideoViewAliYunFake3Left;

    @NonNull
    public final MyZoomableTextureView deviceDetailVideoViewAliYunFake3Right;

    @NonNull
    public final AppCompatImageView deviceDetailVideoViewBack;

    /**
     * The only child here typed as ConstraintLayout. The three ViewLayout fields and the two scale
     * views that follow have their own ids and are found by searching under rootView, not under
     * this layout.
     */
    @NonNull
    public final ConstraintLayout deviceDetailVideoViewChuanTouInvertedLayout;

    @NonNull
    public final View deviceDetailVideoViewChuanTouInvertedLeftViewScaleLayout;

    @NonNull
    public final View deviceDetailVideoViewChuanTouInvertedRightViewScaleLayout;

    @NonNull
    public final LinearLayout deviceDetailVideoViewChuanTouInvertedViewLayout1;

    @NonNull
    public final LinearLayout deviceDetailVideoViewChuanTouInvertedViewLayout2;

    @NonNull
    public final LinearLayout deviceDetailVideoViewChuanTouInvertedViewLayout3;

    @NonNull
    public final LinearLayout deviceDetailVideoViewChuanTouLayout;

    @NonNull
    public final View deviceDetailVideoViewFake3MiddleLine;

    /**
     * A required MyZoomableTextureView, like the two fields above. bind fails if the layout drops
     * it, even when the screen never uses it.
     */
    @NonNull
    public final MyZoomableTextureView deviceDetailVideoViewLan;

    @NonNull
    public final LinearLayout deviceDetailVideoViewLayout;

    @NonNull
    public final AppCompatImageView deviceDetailVideoViewRightView;

    /**
     * A WebRTC SurfaceViewRenderer. bind only finds it and stores it; nothing in this class
     * initializes or releases the renderer, so that lifecycle is up to the code that holds the
     * binding.
     */
    @NonNull
    public final SurfaceViewRenderer deviceDetailVideoViewRunHua;

    @NonNull
    public final RelativeLayout deviceDetailVideoViewSelectBg;

    /**
     * Both StrokeTextView fields are required and are found independently by id.
     */
    @NonNull
    public final StrokeTextView deviceDetailVideoViewSelectZoomInvertedFake3Txt;

    @NonNull
    public final StrokeTextView deviceDetailVideoViewSelectZoomTxt;

    @NonNull
    public final AppCompatTextView deviceDetailVideoViewTitle;

    @NonNull
    public final LinearLayout deviceDetailVideoViewTitleLayout;

    /**
     * The only field that may be null. bind accepts its absence without failing, so every caller
     * must check it for null before use.
     */
    @Nullable
    public final AppCompatTextView deviceDetailVoltageTxt;

    /**
     * The last five fields use ids without the device_detail prefix. They are looked up and
     * required in the same way as all the others.
     */
    @NonNull
    public final AppCompatImageView leftVideoBig;

    @NonNull
    public final AppCompatImageView leftVideoSmall;

    /**
     * Typed as a plain View, like deviceDetailVideoViewFake3MiddleLine, but it is a separate id
     * and a separate required child.
     */
    @NonNull
    public final View middleLine;

    @NonNull
    public final AppCompatImageView rightVideoBig;

    @NonNull
    public final AppCompatImageView rightVideoSmall;

    /**
     * Parameter order must match the argument order in bind exactly. Most parameters share a type
     * with their neighbours, so swapping two of them would still compile but would wire views to
     * the wrong fields.
     */
    private ViewDeviceDetailVideoSmallBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView deviceDetailLoadingTxt,
            @NonNull AppCompatTextView deviceDetailNetType,
            @NonNull AppCompatTextView deviceDetailPhoneTimeTxt,
            @NonNull AppCompatTextView deviceDetailRecordVideoTimeTxt,
            @NonNull RoundImageView deviceDetailSmallViewImage,
            @NonNull LinearLayout deviceDetailSpeakNow,
            @NonNull AudioWaveView deviceDetailSpeakNowAnima,
            @NonNull AppCompatTextView deviceDetailSpeedTxt,
            @NonNull LinearLayout deviceDetailTitleBottomInfoLayout,
            @NonNull AppCompatTextView deviceDetailVbat,
            @NonNull AppCompatImageView deviceDetailVideoControlFullScreenBtn,
            @NonNull LinearLayout deviceDetailVideoControlLayout,
            @NonNull AppCompatImageView deviceDetailVideoControlPipBtn,
            @NonNull AppCompatImageView deviceDetailVideoControlReceiverBtn,
            @NonNull AppCompatImageView deviceDetailVideoControlRecordBtn,
            @NonNull AppCompatTextView deviceDetailVideoControlResolutionBtn,
            @NonNull AppCompatImageView deviceDetailVideoControlScreenShotBtn,
            @NonNull AppCompatImageView deviceDetailVideoCover,
            @NonNull View deviceDetailVideoOffLineCenter,
            @NonNull AppCompatTextView deviceDetailVideoOffLineHelpBtn,
            @NonNull RelativeLayout deviceDetailVideoOffLineLayout,
            @NonNull AppCompatTextView deviceDetailVideoOffLineTxt,
            @NonNull ZoomableTextureView deviceDetailVideoViewAliYun,
            @NonNull ZoomableTextureView deviceDetailVideoViewAliYun2,
            @NonNull LinearLayout deviceDetailVideoViewAliYunFake3Layout,
            @NonNull MyZoomableTextureView deviceDetailVideoViewAliYunFake3Left,
            @NonNull MyZoomableTextureView deviceDetailVideoViewAliYunFake3Right,
            @NonNull AppCompatImageView deviceDetailVideoViewBack,
            @NonNull ConstraintLayout deviceDetailVideoViewChuanTouInvertedLayout,
            @NonNull View deviceDetailVideoViewChuanTouInvertedLeftViewScaleLayout,
            @NonNull View deviceDetailVideoViewChuanTouInvertedRightViewScaleLayout,
            @NonNull LinearLayout deviceDetailVideoViewChuanTouInvertedViewLayout1,
            @NonNull LinearLayout deviceDetailVideoViewChuanTouInvertedViewLayout2,
            @NonNull LinearLayout deviceDetailVideoViewChuanTouInvertedViewLayout3,
            @NonNull LinearLayout deviceDetailVideoViewChuanTouLayout,
            @NonNull View deviceDetailVideoViewFake3MiddleLine,
            @NonNull MyZoomableTextureView deviceDetailVideoViewLan,
            @NonNull LinearLayout deviceDetailVideoViewLayout,
            @NonNull AppCompatImageView deviceDetailVideoViewRightView,
            @NonNull SurfaceViewRenderer deviceDetailVideoViewRunHua,
            @NonNull RelativeLayout deviceDetailVideoViewSelectBg,
            @NonNull StrokeTextView deviceDetailVideoViewSelectZoomInvertedFake3Txt,
            @NonNull StrokeTextView deviceDetailVideoViewSelectZoomTxt,
            @NonNull AppCompatTextView deviceDetailVideoViewTitle,
            @NonNull LinearLayout deviceDetailVideoViewTitleLayout,
            @Nullable AppCompatTextView deviceDetailVoltageTxt, @NonNull AppCompatImageView leftVideoBig,
            @NonNull AppCompatImageView leftVideoSmall, @NonNull View middleLine,
            @NonNull AppCompatImageView rightVideoBig, @NonNull AppCompatImageView rightVideoSmall) {
        // Plain assignments with no checks. Non-nullness is guaranteed earlier by the lookups in
        // bind, not by this constructor.
        this.rootView = rootView;
        this.deviceDetailLoadingTxt = deviceDetailLoadingTxt;
        this.deviceDetailNetType = deviceDetailNetType;
        this.deviceDetailPhoneTimeTxt = deviceDetailPhoneTimeTxt;
        this.deviceDetailRecordVideoTimeTxt = deviceDetailRecordVideoTimeTxt;
        this.deviceDetailSmallViewImage = deviceDetailSmallViewImage;
        this.deviceDetailSpeakNow = deviceDetailSpeakNow;
        this.deviceDetailSpeakNowAnima = deviceDetailSpeakNowAnima;
        this.deviceDetailSpeedTxt = deviceDetailSpeedTxt;
        this.deviceDetailTitleBottomInfoLayout = deviceDetailTitleBottomInfoLayout;
        this.deviceDetailVbat = deviceDetailVbat;
        this.deviceDetailVideoControlFullScreenBtn = deviceDetailVideoControlFullScreenBtn;
        this.deviceDetailVideoControlLayout = deviceDetailVideoControlLayout;
        this.deviceDetailVideoControlPipBtn = deviceDetailVideoControlPipBtn;
        this.deviceDetailVideoControlReceiverBtn = deviceDetailVideoControlReceiverBtn;
        this.deviceDetailVideoControlRecordBtn = deviceDetailVideoControlRecordBtn;
        this.deviceDetailVideoControlResolutionBtn = deviceDetailVideoControlResolutionBtn;
        this.deviceDetailVideoControlScreenShotBtn = deviceDetailVideoControlScreenShotBtn;
        this.deviceDetailVideoCover = deviceDetailVideoCover;
        this.deviceDetailVideoOffLineCenter = deviceDetailVideoOffLineCenter;
        this.deviceDetailVideoOffLineHelpBtn = deviceDetailVideoOffLineHelpBtn;
        this.deviceDetailVideoOffLineLayout = deviceDetailVideoOffLineLayout;
        this.deviceDetailVideoOffLineTxt = deviceDetailVideoOffLineTxt;
        this.deviceDetailVideoViewAliYun = deviceDetailVideoViewAliYun;
        this.deviceDetailVideoViewAliYun2 = deviceDetailVideoViewAliYun2;
        this.deviceDetailVideoViewAliYunFake3Layout = deviceDetailVideoViewAliYunFake3Layout;
        this.deviceDetailVideoViewAliYunFake3Left = deviceDetailVideoViewAliYunFake3Left;
        this.deviceDetailVideoViewAliYunFake3Right = deviceDetailVideoViewAliYunFake3Right;
        this.deviceDetailVideoViewBack = deviceDetailVideoViewBack;
        this.deviceDetailVideoViewChuanTouInvertedLayout = deviceDetailVideoViewChuanTouInvertedLayout;
        this.deviceDetailVideoViewChuanTouInvertedLeftViewScaleLayout = deviceDetailVideoViewChuanTouInvertedLeftViewScaleLayout;
        this.deviceDetailVideoViewChuanTouInvertedRightViewScaleLayout = deviceDetailVideoViewChuanTouInvertedRightViewScaleLayout;
        this.deviceDetailVideoViewChuanTouInvertedViewLayout1 = deviceDetailVideoViewChuanTouInvertedViewLayout1;
        this.deviceDetailVideoViewChuanTouInvertedViewLayout2 = deviceDetailVideoViewChuanTouInvertedViewLayout2;
        this.deviceDetailVideoViewChuanTouInvertedViewLayout3 = deviceDetailVideoViewChuanTouInvertedViewLayout3;
        this.deviceDetailVideoViewChuanTouLayout = deviceDetailVideoViewChuanTouLayout;
        this.deviceDetailVideoViewFake3MiddleLine = deviceDetailVideoViewFake3MiddleLine;
        this.deviceDetailVideoViewLan = deviceDetailVideoViewLan;
        this.deviceDetailVideoViewLayout = deviceDetailVideoViewLayout;
        this.deviceDetailVideoViewRightView = deviceDetailVideoViewRightView;
        this.deviceDetailVideoViewRunHua = deviceDetailVideoViewRunHua;
        this.deviceDetailVideoViewSelectBg = deviceDetailVideoViewSelectBg;
        this.deviceDetailVideoViewSelectZoomInvertedFake3Txt = deviceDetailVideoViewSelectZoomInvertedFake3Txt;
        this.deviceDetailVideoViewSelectZoomTxt = deviceDetailVideoViewSelectZoomTxt;
        this.deviceDetailVideoViewTitle = deviceDetailVideoViewTitle;
        this.deviceDetailVideoViewTitleLayout = deviceDetailVideoViewTitleLayout;
        // Stored as given, which may be null when bind did not find the optional view.
        this.deviceDetailVoltageTxt = deviceDetailVoltageTxt;
        this.leftVideoBig = leftVideoBig;
        this.leftVideoSmall = leftVideoSmall;
        this.middleLine = middleLine;
        this.rightVideoBig = rightVideoBig;
        this.rightVideoSmall = rightVideoSmall;
    }

    /**
     * Returns the same ConstraintLayout that bind received. Hosts pass it to setContentView or
     * return it from onCreateView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching. Because the inflater receives no parent,
     * the root's layout_ attributes are not turned into LayoutParams, and the caller must supply
     * them when it adds the view.
     */
    @NonNull
    public static ViewDeviceDetailVideoSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent, the root gets LayoutParams built for that parent's type. When
     * attachToParent is true, parent must not be null, or parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ViewDeviceDetailVideoSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. The optional attach happens on the next lines, which keeps the value
        // passed to bind the layout root in both cases.
        View root = inflater.inflate(R.layout.view_device_detail_video_small, parent, false);
        // Adding the view after inflation has the same effect as attachToRoot true, but it keeps
        // root pointing at the inflated ConstraintLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure in bind happens after the view has already been added to parent when
        // attachToParent is true. The exception then leaves the unbound view attached.
        return bind(root);
    }

    /**
     * Works on any view tree that holds these ids, whether it came from inflate or from a layout
     * included elsewhere. The argument must be the layout's ConstraintLayout root itself, because
     * it is cast at the end.
     */
    @NonNull
    public static ViewDeviceDetailVideoSmallBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Every successful path returns inside this block, so reaching the code after it means a
        // break happened with id set to the lookup that failed.
        missingId: {
            // id is assigned before each lookup, so that at a break it names the child that
            // failed. Reordering these pairs changes which id is reported when several are
            // missing.
            id = R.id.device_detail_loading_txt;
            // ViewBindings.findChildViewById searches the descendants of rootView. The generic
            // result is cast to the declared local type, so a child with a matching id but an
            // unrelated class throws a ClassCastException here rather than reaching the null
            // check.
            AppCompatTextView deviceDetailLoadingTxt = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailLoadingTxt == null) {
                break missingId;
            }

            id = R.id.device_detail_net_type;
            AppCompatTextView deviceDetailNetType = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailNetType == null) {
                break missingId;
            }

            id = R.id.device_detail_phone_time_txt;
            AppCompatTextView deviceDetailPhoneTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailPhoneTimeTxt == null) {
                break missingId;
            }

            id = R.id.device_detail_record_video_time_txt;
            AppCompatTextView deviceDetailRecordVideoTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailRecordVideoTimeTxt == null) {
                break missingId;
            }

            // The same three-step pattern repeats for every required child: set id, look up, break
            // if null. When adding a new required view, follow it and add the matching constructor
            // parameter and field.
            id = R.id.device_detail_small_view_image;
            RoundImageView deviceDetailSmallViewImage = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailSmallViewImage == null) {
                break missingId;
            }

            id = R.id.device_detail_speak_now;
            LinearLayout deviceDetailSpeakNow = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailSpeakNow == null) {
                break missingId;
            }

            // A missing child here stops the search at once. Lookups further down are never run,
            // so only this first failure appears in the exception.
            id = R.id.device_detail_speak_now_anima;
            AudioWaveView deviceDetailSpeakNowAnima = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailSpeakNowAnima == null) {
                break missingId;
            }

            id = R.id.device_detail_speed_txt;
            AppCompatTextView deviceDetailSpeedTxt = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailSpeedTxt == null) {
                break missingId;
            }

            id = R.id.device_detail_title_bottom_info_layout;
            LinearLayout deviceDetailTitleBottomInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailTitleBottomInfoLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_vbat;
            AppCompatTextView deviceDetailVbat = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVbat == null) {
                break missingId;
            }

            id = R.id.device_detail_video_control_full_screen_btn;
            AppCompatImageView deviceDetailVideoControlFullScreenBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoControlFullScreenBtn == null) {
                break missingId;
            }

            id = R.id.device_detail_video_control_layout;
            LinearLayout deviceDetailVideoControlLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoControlLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_video_control_pip_btn;
            AppCompatImageView deviceDetailVideoControlPipBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoControlPipBtn == null) {
                break missingId;
            }

            id = R.id.device_detail_video_control_receiver_btn;
            AppCompatImageView deviceDetailVideoControlReceiverBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoControlReceiverBtn == null) {
                break missingId;
            }

            id = R.id.device_detail_video_control_record_btn;
            AppCompatImageView deviceDetailVideoControlRecordBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoControlRecordBtn == null) {
                break missingId;
            }

            id = R.id.device_detail_video_control_resolution_btn;
            AppCompatTextView deviceDetailVideoControlResolutionBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoControlResolutionBtn == null) {
                break missingId;
            }

            id = R.id.device_detail_video_control_screen_shot_btn;
            AppCompatImageView deviceDetailVideoControlScreenShotBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoControlScreenShotBtn == null) {
                break missingId;
            }

            id = R.id.device_detail_video_cover;
            AppCompatImageView deviceDetailVideoCover = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoCover == null) {
                break missingId;
            }

            // A required plain View, so any view class with this id will satisfy the lookup.
            id = R.id.device_detail_video_off_line_center;
            View deviceDetailVideoOffLineCenter = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoOffLineCenter == null) {
                break missingId;
            }

            id = R.id.device_detail_video_off_line_help_btn;
            AppCompatTextView deviceDetailVideoOffLineHelpBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoOffLineHelpBtn == null) {
                break missingId;
            }

            id = R.id.device_detail_video_off_line_layout;
            RelativeLayout deviceDetailVideoOffLineLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoOffLineLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_video_off_line_txt;
            AppCompatTextView deviceDetailVideoOffLineTxt = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoOffLineTxt == null) {
                break missingId;
            }

            // The two ZoomableTextureView lookups are checked one after the other. If both are
            // missing, the error names device_detail_video_view_ali_yun, because it comes first.
            id = R.id.device_detail_video_view_ali_yun;
            ZoomableTextureView deviceDetailVideoViewAliYun = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewAliYun == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_ali_yun_2;
            ZoomableTextureView deviceDetailVideoViewAliYun2 = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewAliYun2 == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_ali_yun_fake_3_layout;
            LinearLayout deviceDetailVideoViewAliYunFake3Layout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewAliYunFake3Layout == null) {
                break missingId;
            }

            // Left and right are both required. Removing either one from the layout makes every
            // bind call throw.
            id = R.id.device_detail_video_view_ali_yun_fake_3_left;
            MyZoomableTextureView deviceDetailVideoViewAliYunFake3Left = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewAliYunFake3Left == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_ali_yun_fake_3_right;
            MyZoomableTextureView deviceDetailVideoViewAliYunFake3Right = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewAliYunFake3Right == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_back;
            AppCompatImageView deviceDetailVideoViewBack = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewBack == null) {
                break missingId;
            }

            // The ids from here to the layout id below keep their mixed-case segments as written.
            // The R constants must match them exactly, and the error message reports the name with
            // that same casing.
            id = R.id.device_detail_video_view_Chuan_Tou_inverted_layout;
            ConstraintLayout deviceDetailVideoViewChuanTouInvertedLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewChuanTouInvertedLayout == null) {
                break missingId;
            }

            // Typed as a plain View despite the layout-style id, so only View methods are
            // available on the field.
            id = R.id.device_detail_video_view_Chuan_Tou_inverted_left_View_scale_layout;
            View deviceDetailVideoViewChuanTouInvertedLeftViewScaleLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewChuanTouInvertedLeftViewScaleLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_Chuan_Tou_inverted_right_View_scale_layout;
            View deviceDetailVideoViewChuanTouInvertedRightViewScaleLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewChuanTouInvertedRightViewScaleLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_Chuan_Tou_inverted_view_layout1;
            LinearLayout deviceDetailVideoViewChuanTouInvertedViewLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewChuanTouInvertedViewLayout1 == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_Chuan_Tou_inverted_view_layout2;
            LinearLayout deviceDetailVideoViewChuanTouInvertedViewLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewChuanTouInvertedViewLayout2 == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_Chuan_Tou_inverted_view_layout3;
            LinearLayout deviceDetailVideoViewChuanTouInvertedViewLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewChuanTouInvertedViewLayout3 == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_Chuan_Tou_layout;
            LinearLayout deviceDetailVideoViewChuanTouLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewChuanTouLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_fake3_middle_line;
            View deviceDetailVideoViewFake3MiddleLine = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewFake3MiddleLine == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_lan;
            MyZoomableTextureView deviceDetailVideoViewLan = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewLan == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_layout;
            LinearLayout deviceDetailVideoViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_right_view;
            AppCompatImageView deviceDetailVideoViewRightView = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewRightView == null) {
                break missingId;
            }

            // The renderer is only located here. No method is called on it during binding.
            id = R.id.device_detail_video_view_run_hua;
            SurfaceViewRenderer deviceDetailVideoViewRunHua = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewRunHua == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_select_bg;
            RelativeLayout deviceDetailVideoViewSelectBg = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewSelectBg == null) {
                break missingId;
            }

            // Both StrokeTextView lookups follow the same required pattern. Either one missing
            // ends binding with its own id in the message.
            id = R.id.device_detail_video_view_select_zoom_inverted_fake3_txt;
            StrokeTextView deviceDetailVideoViewSelectZoomInvertedFake3Txt = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewSelectZoomInvertedFake3Txt == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_select_zoom_txt;
            StrokeTextView deviceDetailVideoViewSelectZoomTxt = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewSelectZoomTxt == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_title;
            AppCompatTextView deviceDetailVideoViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewTitle == null) {
                break missingId;
            }

            // Last required lookup before the optional one. At this point id still holds
            // R.id.device_detail_video_view_title_layout.
            id = R.id.device_detail_video_view_title_layout;
            LinearLayout deviceDetailVideoViewTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewTitleLayout == null) {
                break missingId;
            }

            // id is not updated and no break follows, so a null result simply flows into the
            // constructor. id keeps the title-layout value until the next assignment, which is
            // harmless because no break happens in between.
            AppCompatTextView deviceDetailVoltageTxt = ViewBindings.findChildViewById(rootView, R.id.device_detail_voltage_txt);

            // Required lookups resume here. Reassigning id means a failure below reports the
            // correct child and never the earlier title-layout id.
            id = R.id.left_video_big;
            AppCompatImageView leftVideoBig = ViewBindings.findChildViewById(rootView, id);
            if (leftVideoBig == null) {
                break missingId;
            }

            id = R.id.left_video_small;
            AppCompatImageView leftVideoSmall = ViewBindings.findChildViewById(rootView, id);
            if (leftVideoSmall == null) {
                break missingId;
            }

            id = R.id.middle_line;
            View middleLine = ViewBindings.findChildViewById(rootView, id);
            if (middleLine == null) {
                break missingId;
            }

            id = R.id.right_video_big;
            AppCompatImageView rightVideoBig = ViewBindings.findChildViewById(rootView, id);
            if (rightVideoBig == null) {
                break missingId;
            }

            // Final required lookup. Once it passes, all required locals are non-null and the
            // object can be built.
            id = R.id.right_video_small;
            AppCompatImageView rightVideoSmall = ViewBindings.findChildViewById(rootView, id);
            if (rightVideoSmall == null) {
                break missingId;
            }

            // The cast is where a root that is not a ConstraintLayout fails. For example, passing
            // a child LinearLayout such as deviceDetailVideoViewLayout instead of the root throws
            // a ClassCastException, even if every id lookup above succeeded.
            return new ViewDeviceDetailVideoSmallBinding((ConstraintLayout) rootView,
                    deviceDetailLoadingTxt, deviceDetailNetType, deviceDetailPhoneTimeTxt,
                    deviceDetailRecordVideoTimeTxt, deviceDetailSmallViewImage,
                    deviceDetailSpeakNow, deviceDetailSpeakNowAnima, deviceDetailSpeedTxt,
                    deviceDetailTitleBottomInfoLayout, deviceDetailVbat,
                    deviceDetailVideoControlFullScreenBtn, deviceDetailVideoControlLayout,
                    deviceDetailVideoControlPipBtn, deviceDetailVideoControlReceiverBtn,
                    deviceDetailVideoControlRecordBtn, deviceDetailVideoControlResolutionBtn,
                    deviceDetailVideoControlScreenShotBtn, deviceDetailVideoCover,
                    deviceDetailVideoOffLineCenter, deviceDetailVideoOffLineHelpBtn,
                    deviceDetailVideoOffLineLayout, deviceDetailVideoOffLineTxt,
                    deviceDetailVideoViewAliYun, deviceDetailVideoViewAliYun2,
                    deviceDetailVideoViewAliYunFake3Layout, deviceDetailVideoViewAliYunFake3Left,
                    deviceDetailVideoViewAliYunFake3Right, deviceDetailVideoViewBack,
                    deviceDetailVideoViewChuanTouInvertedLayout,
                    deviceDetailVideoViewChuanTouInvertedLeftViewScaleLayout,
                    deviceDetailVideoViewChuanTouInvertedRightViewScaleLayout,
                    deviceDetailVideoViewChuanTouInvertedViewLayout1,
                    deviceDetailVideoViewChuanTouInvertedViewLayout2,
                    deviceDetailVideoViewChuanTouInvertedViewLayout3,
                    deviceDetailVideoViewChuanTouLayout, deviceDetailVideoViewFake3MiddleLine,
                    deviceDetailVideoViewLan, deviceDetailVideoViewLayout,
                    deviceDetailVideoViewRightView, deviceDetailVideoViewRunHua,
                    deviceDetailVideoViewSelectBg, deviceDetailVideoViewSelectZoomInvertedFake3Txt,
                    deviceDetailVideoViewSelectZoomTxt, deviceDetailVideoViewTitle,
                    deviceDetailVideoViewTitleLayout, deviceDetailVoltageTxt, leftVideoBig,
                    leftVideoSmall, middleLine, rightVideoBig, rightVideoSmall);
        }
        // Turns the numeric id into its full resource name. For example, if device_detail_net_type
        // was absent, id still equals R.id.device_detail_net_type, and the message ends with a
        // name of the form package:id/device_detail_net_type.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException and not as a checked exception, so callers of bind and
        // inflate are not forced to handle it. Only the first missing id in lookup order is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
