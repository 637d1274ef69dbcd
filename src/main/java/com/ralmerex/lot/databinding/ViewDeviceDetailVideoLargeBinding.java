/*
 * Binds the view_device_detail_video_large layout to typed references. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each required child by
 * ID and stops at the first one that is absent; if all are present, it passes them to the private
 * constructor. The resulting object holds one final field per child plus the root, which getRoot
 * returns, so callers reach these views without their own findViewById calls. Instances share no
 * state: each bind call makes a fresh set of references over whatever tree it is given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.detail.view.AudioWaveView;
import com.ralmerex.lot.ui.device.detail.view.range_seek_bar.BubbleSeekBar;
import com.ralmerex.lot.ui.video_play.view.MyZoomableTextureView;
import com.ralmerex.lot.utils.view.ControllerView;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;
import com.ralmerex.lot.utils.view.RoundImageView;
import com.ralmerex.lot.utils.view.RoundLinerLayout;
import com.ralmerex.lot.utils.view.StrokeTextView;

import org.webrtc.SurfaceViewRenderer;

public final class ViewDeviceDetailVideoLargeBinding implements ViewBinding {
    /**
     * The root handed to bind, stored as given rather than looked up by ID, and read through
     * getRoot. Its type is ConstraintLayout because bind casts the root to that class, so a layout
     * whose top element is any other class cannot produce a binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as the imported ZoomableTextureView, while deviceDetailSmallToBigVideoViewAliYun
     * below is MyZoomableTextureView. The element under
     * device_detail_big_to_small_video_view_ali_yun must be that class or a subclass; otherwise
     * bind fails with a ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final ZoomableTextureView deviceDetailBigToSmallVideoViewAliYun;

    /**
     * A FrameLayout under device_detail_drag_video_layout. It is not the same view as
     * deviceDetailVideoViewDragLayoutView, a ConstraintLayout under its own ID, so code using the
     * two must not confuse the similar names.
     */
    @NonNull
    public final FrameLayout deviceDetailDragVideoLayout;

    /**
     * The first of 13 AppCompatTextView fields. For each of them only an element of that class or
     * a subclass passes bind, so changing such an element's class in the layout changes what bind
     * accepts.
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
     * Bound to device_detail_small_to_big_video_view_ali_yun and typed MyZoomableTextureView,
     * unlike its mirror-named field above. Code touching both must go through their separate
     * declared classes.
     */
    @NonNull
    public final MyZoomableTextureView deviceDetailSmallToBigVideoViewAliYun;

    @NonNull
    public final RoundImageView deviceDetailSmallViewImage;

    @NonNull
    public final LinearLayout deviceDetailSpeakNow;

    /**
     * AudioWaveView is a view class of this program. bind checks only that the element under
     * device_detail_speak_now_anima exists and is an AudioWaveView; it calls nothing on it.
     */
    @NonNull
    public final AudioWaveView deviceDetailSpeakNowAnima;

    @NonNull
    public final AppCompatTextView deviceDetailSpeedTxt;

    @NonNull
    public final LinearLayout deviceDetailTimeLayout;

    @NonNull
    public final LinearLayout deviceDetailTitleLayout;

    @NonNull
    public final AppCompatTextView deviceDetailVbat;

    @NonNull
    public final AppCompatImageView deviceDetailVideoControlFullScreenBtn;

    @NonNull
    public final LinearLayout deviceDetailVideoControlLayout;

    @NonNull
    public final AppCompatTextView deviceDetailVideoControlOpenControlView;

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
    public final AppCompatImageView deviceDetailVideoControlSpeakBtn;

    @NonNull
    public final AppCompatImageView deviceDetailVideoCover;

    /**
     * Typed ControllerView, imported from the program's view utilities.
     * device_detail_video_large_control_view must resolve to that class, and the binding does
     * nothing with it beyond storing the reference.
     */
    @NonNull
    public final ControllerView deviceDetailVideoLargeControlView;

    /**
     * Declared as plain View, so bind checks only that device_detail_video_off_line_center exists.
     * Any view class at that ID is accepted, and no class-specific methods are reachable through
     * this field.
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
     * MyZoomableTextureView under device_detail_video_view_ali_yun. The neighbouring
     * deviceDetailVideoViewAliYun2 has the other zoomable class, and its ID is spelled ali_yun_2
     * with an underscore before the digit.
     */
    @NonNull
    public final MyZoomableTextureView deviceDetailVideoViewAliYun;

    @NonNull
    public final ZoomableTextureView deviceDetailVideoViewAliYun2;

    /**
     * Plain View under device_detail_video_view_ali_yun_fake_3_inverted_click_view; like the other
     * View-typed fields, it constrains only the ID, not the element's class.
     */
    @NonNull
    public final View deviceDetailVideoViewAliYunFake3InvertedClickView;

    @NonNull
    public final MyZoomableTextureView deviceDetailVideoViewAliYunFake3InvertedView;

    /**
     * A ConstraintLayout under device_detail_video_view_ali_yun_fake_3_layout. The left and right
     * MyZoomableTextureView fields and their RoundConstraintLayout holders are separate lookups,
     * so the binding records no parent and child links between fields; nesting is decided only by
     * the layout.
     */
    @NonNull
    public final ConstraintLayout deviceDetailVideoViewAliYunFake3Layout;

    @NonNull
    public final MyZoomableTextureView deviceDetailVideoViewAliYunFake3Left;

    /**
     * One of four RoundConstraintLayout fields, each bound by its own ID, here
     * device_detail_video_view_ali_yun_fake_3_left_layout.
     */
    @NonNull
    public final RoundConstraintLayout deviceDetailVideoViewAliYunFake3LeftLayout;

    @NonNull
    public final MyZoomableTextureView deviceDetailVideoViewAliYunFake3Right;

    @NonNull
    public final RoundConstraintLayout deviceDetailVideoViewAliYunFake3RightLayout;

    @NonNull
    public final AppCompatTextView deviceDetailVideoViewBack;

    /**
     * Its ID, device_detail_video_view_Chuan_Tou_inverted_Content_layout, keeps capital letters in
     * several segments. R.id names are case-sensitive, so the constant must be written with
     * exactly this spelling.
     */
    @NonNull
    public final ConstraintLayout deviceDetailVideoViewChuanTouInvertedContentLayout;

    /**
     * Typed RoundLinerLayout, spelled as the imported class is. It is the only field of that
     * class, bound to device_detail_video_view_Chuan_Tou_inverted_layout.
     */
    @NonNull
    public final RoundLinerLayout deviceDetailVideoViewChuanTouInvertedLayout;

    @NonNull
    public final LinearLayout deviceDetailVideoViewChuanTouInvertedLeftViewScaleLayout;

    @NonNull
    public final LinearLayout deviceDetailVideoViewChuanTouInvertedRightViewScaleLayout;

    @NonNull
    public final LinearLayout deviceDetailVideoViewChuanTouInvertedViewLayout1;

    @NonNull
    public final LinearLayout deviceDetailVideoViewChuanTouInvertedViewLayout2;

    @NonNull
    public final LinearLayout deviceDetailVideoViewChuanTouLayout;

    @NonNull
    public final LinearLayout deviceDetailVideoViewChuanTouSmallLayout;

    @NonNull
    public final RoundConstraintLayout deviceDetailVideoViewDragContentRoundLayout;

    @NonNull
    public final AppCompatTextView deviceDetailVideoViewDragFinger;

    @NonNull
    public final ConstraintLayout deviceDetailVideoViewDragLayoutView;

    @NonNull
    public final View deviceDetailVideoViewDragVideoClickView;

    @NonNull
    public final AppCompatImageView deviceDetailVideoViewDragZoomClose;

    @NonNull
    public final RoundConstraintLayout deviceDetailVideoViewFake3InvertedLayout;

    @NonNull
    public final LinearLayout deviceDetailVideoViewFake3InvertedViewLayout;

    /**
     * Bound to device_detail_video_view_fake3_middle_line, written fake3 without the underscore
     * that the fake_3 IDs above use, so a search for fake_3 does not find it. It is also a
     * different view from middleLine further down.
     */
    @NonNull
    public final View deviceDetailVideoViewFake3MiddleLine;

    /**
     * One of six MyZoomableTextureView fields, here under device_detail_video_view_lan. Each comes
     * from its own ID, so they are separate view instances even though they share a type.
     */
    @NonNull
    public final MyZoomableTextureView deviceDetailVideoViewLan;

    @NonNull
    public final FrameLayout deviceDetailVideoViewLayout;

    /**
     * The only field typed with a WebRTC class, SurfaceViewRenderer. bind stores it as found and
     * calls nothing on it.
     */
    @NonNull
    public final SurfaceViewRenderer deviceDetailVideoViewRunHua;

    /**
     * StrokeTextView under device_detail_video_view_select_zoom_txt; the element there must be
     * StrokeTextView or a subclass of it.
     */
    @NonNull
    public final StrokeTextView deviceDetailVideoViewSelectZoomTxt;

    @NonNull
    public final AppCompatTextView deviceDetailVoltageTxt;

    /**
     * From here on, the large_hand_zoom_seekbar, left, right, middle and zoom IDs lack the
     * device_detail prefix. Their fields sort after the deviceDetail ones, which is why bind
     * checks them last.
     */
    @NonNull
    public final AppCompatImageView largeHandZoomSeekbarBigBtn;

    @NonNull
    public final AppCompatImageView largeHandZoomSeekbarSmallBtn;

    @NonNull
    public final AppCompatImageView leftVideoBig;

    @NonNull
    public final AppCompatImageView leftVideoSmall;

    /**
     * Plain View under middle_line, unrelated by ID to deviceDetailVideoViewFake3MiddleLine; as
     * with other View fields, only its presence is checked.
     */
    @NonNull
    public final View middleLine;

    @NonNull
    public final AppCompatImageView rightVideoBig;

    @NonNull
    public final AppCompatImageView rightVideoSmall;

    /**
     * BubbleSeekBar from the program's range_seek_bar package, under zoom_seekbar. bind stores it
     * without setting any range or listener.
     */
    @NonNull
    public final BubbleSeekBar zoomSeekbar;

    @NonNull
    public final LinearLayout zoomSeekbarLayout;

    /**
     * Bound to zoom_seekbar_layout2, with no underscore before the digit, unlike ali_yun_2. R.id
     * names follow the layout's spelling exactly, so renaming one side alone breaks the lookup.
     */
    @NonNull
    public final LinearLayout zoomSeekbarLayout2;

    /**
     * Private, so bind is the only caller and every argument has already passed a null check. All
     * parameters are positional and many share a type (13 AppCompatTextView, 14
     * AppCompatImageView, 13 LinearLayout). Swapping two same-typed arguments here or at the call
     * in bind still compiles, but stores each view in the other's field.
     */
    private ViewDeviceDetailVideoLargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZoomableTextureView deviceDetailBigToSmallVideoViewAliYun,
            @NonNull FrameLayout deviceDetailDragVideoLayout,
            @NonNull AppCompatTextView deviceDetailLoadingTxt,
            @NonNull AppCompatTextView deviceDetailNetType,
            @NonNull AppCompatTextView deviceDetailPhoneTimeTxt,
            @NonNull AppCompatTextView deviceDetailRecordVideoTimeTxt,
            @NonNull MyZoomableTextureView deviceDetailSmallToBigVideoViewAliYun,
            @NonNull RoundImageView deviceDetailSmallViewImage,
            @NonNull LinearLayout deviceDetailSpeakNow,
            @NonNull AudioWaveView deviceDetailSpeakNowAnima,
            @NonNull AppCompatTextView deviceDetailSpeedTxt,
            @NonNull LinearLayout deviceDetailTimeLayout,
            @NonNull LinearLayout deviceDetailTitleLayout,
            @NonNull AppCompatTextView deviceDetailVbat,
            @NonNull AppCompatImageView deviceDetailVideoControlFullScreenBtn,
            @NonNull LinearLayout deviceDetailVideoControlLayout,
            @NonNull AppCompatTextView deviceDetailVideoControlOpenControlView,
            @NonNull AppCompatImageView deviceDetailVideoControlPipBtn,
            @NonNull AppCompatImageView deviceDetailVideoControlReceiverBtn,
            @NonNull AppCompatImageView deviceDetailVideoControlRecordBtn,
            @NonNull AppCompatTextView deviceDetailVideoControlResolutionBtn,
            @NonNull AppCompatImageView deviceDetailVideoControlScreenShotBtn,
            @NonNull AppCompatImageView deviceDetailVideoControlSpeakBtn,
            @NonNull AppCompatImageView deviceDetailVideoCover,
            @NonNull ControllerView deviceDetailVideoLargeControlView,
            @NonNull View deviceDetailVideoOffLineCenter,
            @NonNull AppCompatTextView deviceDetailVideoOffLineHelpBtn,
            @NonNull RelativeLayout deviceDetailVideoOffLineLayout,
            @NonNull AppCompatTextView deviceDetailVideoOffLineTxt,
            @NonNull MyZoomableTextureView deviceDetailVideoViewAliYun,
            @NonNull ZoomableTextureView deviceDetailVideoViewAliYun2,
            @NonNull View deviceDetailVideoViewAliYunFake3InvertedClickView,
            @NonNull MyZoomableTextureView deviceDetailVideoViewAliYunFake3InvertedView,
            @NonNull ConstraintLayout deviceDetailVideoViewAliYunFake3Layout,
            @NonNull MyZoomableTextureView deviceDetailVideoViewAliYunFake3Left,
            @NonNull RoundConstraintLayout deviceDetailVideoViewAliYunFake3LeftLayout,
            @NonNull MyZoomableTextureView deviceDetailVideoViewAliYunFake3Right,
            @NonNull RoundConstraintLayout deviceDetailVideoViewAliYunFake3RightLayout,
            @NonNull AppCompatTextView deviceDetailVideoViewBack,
            @NonNull ConstraintLayout deviceDetailVideoViewChuanTouInvertedContentLayout,
            @NonNull RoundLinerLayout deviceDetailVideoViewChuanTouInvertedLayout,
            @NonNull LinearLayout deviceDetailVideoViewChuanTouInvertedLeftViewScaleLayout,
            @NonNull LinearLayout deviceDetailVideoViewChuanTouInvertedRightViewScaleLayout,
            @NonNull LinearLayout deviceDetailVideoViewChuanTouInvertedViewLayout1,
            @NonNull LinearLayout deviceDetailVideoViewChuanTouInvertedViewLayout2,
            @NonNull LinearLayout deviceDetailVideoViewChuanTouLayout,
            @NonNull LinearLayout deviceDetailVideoViewChuanTouSmallLayout,
            @NonNull RoundConstraintLayout deviceDetailVideoViewDragContentRoundLayout,
            @NonNull AppCompatTextView deviceDetailVideoViewDragFinger,
            @NonNull ConstraintLayout deviceDetailVideoViewDragLayoutView,
            @NonNull View deviceDetailVideoViewDragVideoClickView,
            @NonNull AppCompatImageView deviceDetailVideoViewDragZoomClose,
            @NonNull RoundConstraintLayout deviceDetailVideoViewFake3InvertedLayout,
            @NonNull LinearLayout deviceDetailVideoViewFake3InvertedViewLayout,
            @NonNull View deviceDetailVideoViewFake3MiddleLine,
            @NonNull MyZoomableTextureView deviceDetailVideoViewLan,
            @NonNull FrameLayout deviceDetailVideoViewLayout,
            @NonNull SurfaceViewRenderer deviceDetailVideoViewRunHua,
            @NonNull StrokeTextView deviceDetailVideoViewSelectZoomTxt,
            @NonNull AppCompatTextView deviceDetailVoltageTxt,
            @NonNull AppCompatImageView largeHandZoomSeekbarBigBtn,
            @NonNull AppCompatImageView largeHandZoomSeekbarSmallBtn,
            @NonNull AppCompatImageView leftVideoBig,
            @NonNull AppCompatImageView leftVideoSmall,
            @NonNull View middleLine,
            @NonNull AppCompatImageView rightVideoBig,
            @NonNull AppCompatImageView rightVideoSmall,
            @NonNull BubbleSeekBar zoomSeekbar,
            @NonNull LinearLayout zoomSeekbarLayout,
            @NonNull LinearLayout zoomSeekbarLayout2) {
        // Only stores references: no view is created, measured or changed, so building the binding
        // has no visible effect on the tree.
        this.rootView = rootView;
        this.deviceDetailBigToSmallVideoViewAliYun = deviceDetailBigToSmallVideoViewAliYun;
        this.deviceDetailDragVideoLayout = deviceDetailDragVideoLayout;
        this.deviceDetailLoadingTxt = deviceDetailLoadingTxt;
        this.deviceDetailNetType = deviceDetailNetType;
        this.deviceDetailPhoneTimeTxt = deviceDetailPhoneTimeTxt;
        this.deviceDetailRecordVideoTimeTxt = deviceDetailRecordVideoTimeTxt;
        this.deviceDetailSmallToBigVideoViewAliYun = deviceDetailSmallToBigVideoViewAliYun;
        this.deviceDetailSmallViewImage = deviceDetailSmallViewImage;
        this.deviceDetailSpeakNow = deviceDetailSpeakNow;
        this.deviceDetailSpeakNowAnima = deviceDetailSpeakNowAnima;
        this.deviceDetailSpeedTxt = deviceDetailSpeedTxt;
        this.deviceDetailTimeLayout = deviceDetailTimeLayout;
        this.deviceDetailTitleLayout = deviceDetailTitleLayout;
        this.deviceDetailVbat = deviceDetailVbat;
        this.deviceDetailVideoControlFullScreenBtn = deviceDetailVideoControlFullScreenBtn;
        this.deviceDetailVideoControlLayout = deviceDetailVideoControlLayout;
        this.deviceDetailVideoControlOpenControlView = deviceDetailVideoControlOpenControlView;
        this.deviceDetailVideoControlPipBtn = deviceDetailVideoControlPipBtn;
        this.deviceDetailVideoControlReceiverBtn = deviceDetailVideoControlReceiverBtn;
        this.deviceDetailVideoControlRecordBtn = deviceDetailVideoControlRecordBtn;
        this.deviceDetailVideoControlResolutionBtn = deviceDetailVideoControlResolutionBtn;
        this.deviceDetailVideoControlScreenShotBtn = deviceDetailVideoControlScreenShotBtn;
        this.deviceDetailVideoControlSpeakBtn = deviceDetailVideoControlSpeakBtn;
        this.deviceDetailVideoCover = deviceDetailVideoCover;
        this.deviceDetailVideoLargeControlView = deviceDetailVideoLargeControlView;
        this.deviceDetailVideoOffLineCenter = deviceDetailVideoOffLineCenter;
        this.deviceDetailVideoOffLineHelpBtn = deviceDetailVideoOffLineHelpBtn;
        this.deviceDetailVideoOffLineLayout = deviceDetailVideoOffLineLayout;
        this.deviceDetailVideoOffLineTxt = deviceDetailVideoOffLineTxt;
        this.deviceDetailVideoViewAliYun = deviceDetailVideoViewAliYun;
        this.deviceDetailVideoViewAliYun2 = deviceDetailVideoViewAliYun2;
        this.deviceDetailVideoViewAliYunFake3InvertedClickView = deviceDetailVideoViewAliYunFake3InvertedClickView;
        this.deviceDetailVideoViewAliYunFake3InvertedView = deviceDetailVideoViewAliYunFake3InvertedView;
        this.deviceDetailVideoViewAliYunFake3Layout = deviceDetailVideoViewAliYunFake3Layout;
        this.deviceDetailVideoViewAliYunFake3Left = deviceDetailVideoViewAliYunFake3Left;
        this.deviceDetailVideoViewAliYunFake3LeftLayout = deviceDetailVideoViewAliYunFake3LeftLayout;
        this.deviceDetailVideoViewAliYunFake3Right = deviceDetailVideoViewAliYunFake3Right;
        this.deviceDetailVideoViewAliYunFake3RightLayout = deviceDetailVideoViewAliYunFake3RightLayout;
        this.deviceDetailVideoViewBack = deviceDetailVideoViewBack;
        this.deviceDetailVideoViewChuanTouInvertedContentLayout = deviceDetailVideoViewChuanTouInvertedContentLayout;
        this.deviceDetailVideoViewChuanTouInvertedLayout = deviceDetailVideoViewChuanTouInvertedLayout;
        this.deviceDetailVideoViewChuanTouInvertedLeftViewScaleLayout = deviceDetailVideoViewChuanTouInvertedLeftViewScaleLayout;
        this.deviceDetailVideoViewChuanTouInvertedRightViewScaleLayout = deviceDetailVideoViewChuanTouInvertedRightViewScaleLayout;
        this.deviceDetailVideoViewChuanTouInvertedViewLayout1 = deviceDetailVideoViewChuanTouInvertedViewLayout1;
        this.deviceDetailVideoViewChuanTouInvertedViewLayout2 = deviceDetailVideoViewChuanTouInvertedViewLayout2;
        this.deviceDetailVideoViewChuanTouLayout = deviceDetailVideoViewChuanTouLayout;
        this.deviceDetailVideoViewChuanTouSmallLayout = deviceDetailVideoViewChuanTouSmallLayout;
        this.deviceDetailVideoViewDragContentRoundLayout = deviceDetailVideoViewDragContentRoundLayout;
        this.deviceDetailVideoViewDragFinger = deviceDetailVideoViewDragFinger;
        this.deviceDetailVideoViewDragLayoutView = deviceDetailVideoViewDragLayoutView;
        this.deviceDetailVideoViewDragVideoClickView = deviceDetailVideoViewDragVideoClickView;
        this.deviceDetailVideoViewDragZoomClose = deviceDetailVideoViewDragZoomClose;
        this.deviceDetailVideoViewFake3InvertedLayout = deviceDetailVideoViewFake3InvertedLayout;
        this.deviceDetailVideoViewFake3InvertedViewLayout = deviceDetailVideoViewFake3InvertedViewLayout;
        this.deviceDetailVideoViewFake3MiddleLine = deviceDetailVideoViewFake3MiddleLine;
        this.deviceDetailVideoViewLan = deviceDetailVideoViewLan;
        this.deviceDetailVideoViewLayout = deviceDetailVideoViewLayout;
        this.deviceDetailVideoViewRunHua = deviceDetailVideoViewRunHua;
        this.deviceDetailVideoViewSelectZoomTxt = deviceDetailVideoViewSelectZoomTxt;
        this.deviceDetailVoltageTxt = deviceDetailVoltageTxt;
        this.largeHandZoomSeekbarBigBtn = largeHandZoomSeekbarBigBtn;
        this.largeHandZoomSeekbarSmallBtn = largeHandZoomSeekbarSmallBtn;
        this.leftVideoBig = leftVideoBig;
        this.leftVideoSmall = leftVideoSmall;
        this.middleLine = middleLine;
        this.rightVideoBig = rightVideoBig;
        this.rightVideoSmall = rightVideoSmall;
        this.zoomSeekbar = zoomSeekbar;
        this.zoomSeekbarLayout = zoomSeekbarLayout;
        // Last of the 70 child assignments; with rootView that makes 71 references, matching the
        // 70 lookups in bind plus the root.
        this.zoomSeekbarLayout2 = zoomSeekbarLayout2;
    }

    /**
     * Returns the view given to bind. When built through inflate with attachToParent true, this is
     * the inflated layout root, not the parent it was added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot
     * build LayoutParams for the layout's root element, so that element's layout_ attributes are
     * not applied; the caller places getRoot() itself.
     */
    @NonNull
    public static ViewDeviceDetailVideoLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with null and false, so both inflate methods share one path into bind.
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent to the inflater only so the root gets LayoutParams that suit that parent,
     * and always passes false for attaching. With true, LayoutInflater would return the parent
     * instead of the layout root, and bind would then search and cast the wrong view.
     */
    @NonNull
    public static ViewDeviceDetailVideoLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates a new tree, so calling inflate twice gives two independent trees, each
        // with its own binding.
        View root = inflater.inflate(R.layout.view_device_detail_video_large, parent, false);
        // Attaching is done here by hand so that the inflated root, not the parent, is what
        // reaches bind. A true flag with a null parent fails at addView with a
        // NullPointerException, so a parent is required whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root may already be in parent. If a required view is then missing,
        // the exception leaves that root attached to parent.
        return bind(root);
    }

    /**
     * Works on any existing tree, not only one from inflate. Every one of the 70 IDs below must
     * resolve under rootView to an instance of its field's class, and rootView itself must be a
     * ConstraintLayout. Each call returns a new binding and changes nothing in the tree.
     */
    @NonNull
    public static ViewDeviceDetailVideoLargeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A labeled block used as a jump target. Each failed lookup breaks out of it and skips the
        // return at its end, so control reaches the throw below only when a view is absent. The
        // String named missingId after the block does not clash with this label, since Java keeps
        // labels and variables in separate namespaces.
        missingId: {
            // id is set before each lookup and left unchanged on a break, so after the block it
            // names exactly the view that failed. For example, if only device_detail_loading_txt
            // were absent, the first two checks pass, id ends as R.id.device_detail_loading_txt,
            // and that name goes into the message.
            id = R.id.device_detail_big_to_small_video_view_ali_yun;
            // findChildViewById searches below rootView and takes its return type from the
            // variable it is assigned to. An element of the wrong class therefore fails here with
            // a ClassCastException, before the null check is reached.
            ZoomableTextureView deviceDetailBigToSmallVideoViewAliYun = ViewBindings.findChildViewById(rootView, id);
            // null means no match. Breaking at once leaves all later IDs unchecked, so a layout
            // missing several views reports only the earliest one in this order.
            if (deviceDetailBigToSmallVideoViewAliYun == null) {
                break missingId;
            }

            // The checks follow the field order, which is alphabetical by field name. With both
            // device_detail_net_type and zoom_seekbar absent, only device_detail_net_type would be
            // named.
            id = R.id.device_detail_drag_video_layout;
            FrameLayout deviceDetailDragVideoLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailDragVideoLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_loading_txt;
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

            id = R.id.device_detail_small_to_big_video_view_ali_yun;
            MyZoomableTextureView deviceDetailSmallToBigVideoViewAliYun = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailSmallToBigVideoViewAliYun == null) {
                break missingId;
            }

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

            id = R.id.device_detail_time_layout;
            LinearLayout deviceDetailTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailTimeLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_title_layout;
            LinearLayout deviceDetailTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailTitleLayout == null) {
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

            id = R.id.device_detail_video_control_open_control_view;
            AppCompatTextView deviceDetailVideoControlOpenControlView = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoControlOpenControlView == null) {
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

            id = R.id.device_detail_video_control_speak_btn;
            AppCompatImageView deviceDetailVideoControlSpeakBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoControlSpeakBtn == null) {
                break missingId;
            }

            id = R.id.device_detail_video_cover;
            AppCompatImageView deviceDetailVideoCover = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoCover == null) {
                break missingId;
            }

            id = R.id.device_detail_video_large_control_view;
            ControllerView deviceDetailVideoLargeControlView = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoLargeControlView == null) {
                break missingId;
            }

            // A View-typed lookup cannot fail on class, only on absence.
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

            id = R.id.device_detail_video_view_ali_yun;
            MyZoomableTextureView deviceDetailVideoViewAliYun = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewAliYun == null) {
                break missingId;
            }

            // ali_yun_2 must hold the imported ZoomableTextureView, not MyZoomableTextureView like
            // ali_yun just above.
            id = R.id.device_detail_video_view_ali_yun_2;
            ZoomableTextureView deviceDetailVideoViewAliYun2 = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewAliYun2 == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_ali_yun_fake_3_inverted_click_view;
            View deviceDetailVideoViewAliYunFake3InvertedClickView = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewAliYunFake3InvertedClickView == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_ali_yun_fake_3_inverted_view;
            MyZoomableTextureView deviceDetailVideoViewAliYunFake3InvertedView = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewAliYunFake3InvertedView == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_ali_yun_fake_3_layout;
            ConstraintLayout deviceDetailVideoViewAliYunFake3Layout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewAliYunFake3Layout == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_ali_yun_fake_3_left;
            MyZoomableTextureView deviceDetailVideoViewAliYunFake3Left = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewAliYunFake3Left == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_ali_yun_fake_3_left_layout;
            RoundConstraintLayout deviceDetailVideoViewAliYunFake3LeftLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewAliYunFake3LeftLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_ali_yun_fake_3_right;
            MyZoomableTextureView deviceDetailVideoViewAliYunFake3Right = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewAliYunFake3Right == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_ali_yun_fake_3_right_layout;
            RoundConstraintLayout deviceDetailVideoViewAliYunFake3RightLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewAliYunFake3RightLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_back;
            AppCompatTextView deviceDetailVideoViewBack = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewBack == null) {
                break missingId;
            }

            // From here the Chuan_Tou IDs mix upper and lower case, and the R.id constants mirror
            // that spelling exactly.
            id = R.id.device_detail_video_view_Chuan_Tou_inverted_Content_layout;
            ConstraintLayout deviceDetailVideoViewChuanTouInvertedContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewChuanTouInvertedContentLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_Chuan_Tou_inverted_layout;
            RoundLinerLayout deviceDetailVideoViewChuanTouInvertedLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewChuanTouInvertedLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_Chuan_Tou_inverted_left_View_scale_layout;
            LinearLayout deviceDetailVideoViewChuanTouInvertedLeftViewScaleLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewChuanTouInvertedLeftViewScaleLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_Chuan_Tou_inverted_right_View_scale_layout;
            LinearLayout deviceDetailVideoViewChuanTouInvertedRightViewScaleLayout = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.device_detail_video_view_Chuan_Tou_layout;
            LinearLayout deviceDetailVideoViewChuanTouLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewChuanTouLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_Chuan_Tou_small_layout;
            LinearLayout deviceDetailVideoViewChuanTouSmallLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewChuanTouSmallLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_drag_content_round_layout;
            RoundConstraintLayout deviceDetailVideoViewDragContentRoundLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewDragContentRoundLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_drag_finger;
            AppCompatTextView deviceDetailVideoViewDragFinger = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewDragFinger == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_drag_layout_view;
            ConstraintLayout deviceDetailVideoViewDragLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewDragLayoutView == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_drag_video_click_view;
            View deviceDetailVideoViewDragVideoClickView = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewDragVideoClickView == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_drag_zoom_close;
            AppCompatImageView deviceDetailVideoViewDragZoomClose = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewDragZoomClose == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_fake_3_inverted_layout;
            RoundConstraintLayout deviceDetailVideoViewFake3InvertedLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewFake3InvertedLayout == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_fake_3_inverted_view_layout;
            LinearLayout deviceDetailVideoViewFake3InvertedViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewFake3InvertedViewLayout == null) {
                break missingId;
            }

            // fake3 with no underscore, unlike the fake_3 IDs checked just before it.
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
            FrameLayout deviceDetailVideoViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewLayout == null) {
                break missingId;
            }

            // The only lookup typed SurfaceViewRenderer; it is checked like the rest, and nothing
            // is called on it.
            id = R.id.device_detail_video_view_run_hua;
            SurfaceViewRenderer deviceDetailVideoViewRunHua = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewRunHua == null) {
                break missingId;
            }

            id = R.id.device_detail_video_view_select_zoom_txt;
            StrokeTextView deviceDetailVideoViewSelectZoomTxt = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVideoViewSelectZoomTxt == null) {
                break missingId;
            }

            id = R.id.device_detail_voltage_txt;
            AppCompatTextView deviceDetailVoltageTxt = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailVoltageTxt == null) {
                break missingId;
            }

            // IDs without the device_detail prefix start here. They come last because the field
            // names beginning largeHand, left, middle, right and zoom sort after those beginning
            // deviceDetail.
            id = R.id.large_hand_zoom_seekbar_big_btn;
            AppCompatImageView largeHandZoomSeekbarBigBtn = ViewBindings.findChildViewById(rootView, id);
            if (largeHandZoomSeekbarBigBtn == null) {
                break missingId;
            }

            id = R.id.large_hand_zoom_seekbar_small_btn;
            AppCompatImageView largeHandZoomSeekbarSmallBtn = ViewBindings.findChildViewById(rootView, id);
            if (largeHandZoomSeekbarSmallBtn == null) {
                break missingId;
            }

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

            id = R.id.right_video_small;
            AppCompatImageView rightVideoSmall = ViewBindings.findChildViewById(rootView, id);
            if (rightVideoSmall == null) {
                break missingId;
            }

            id = R.id.zoom_seekbar;
            BubbleSeekBar zoomSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (zoomSeekbar == null) {
                break missingId;
            }

            id = R.id.zoom_seekbar_layout;
            LinearLayout zoomSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (zoomSeekbarLayout == null) {
                break missingId;
            }

            // Last of the 70 checks; once it passes, every local is non-null and the constructor
            // can be called.
            id = R.id.zoom_seekbar_layout2;
            LinearLayout zoomSeekbarLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (zoomSeekbarLayout2 == null) {
                break missingId;
            }

            // rootView is cast only now, after all 70 lookups have succeeded. A tree that holds
            // every ID but whose root is not a ConstraintLayout therefore fails here with a
            // ClassCastException. The arguments are positional and must follow the constructor's
            // parameter order.
            return new ViewDeviceDetailVideoLargeBinding((ConstraintLayout) rootView,
                    deviceDetailBigToSmallVideoViewAliYun, deviceDetailDragVideoLayout,
                    deviceDetailLoadingTxt, deviceDetailNetType, deviceDetailPhoneTimeTxt,
                    deviceDetailRecordVideoTimeTxt, deviceDetailSmallToBigVideoViewAliYun,
                    deviceDetailSmallViewImage, deviceDetailSpeakNow, deviceDetailSpeakNowAnima,
                    deviceDetailSpeedTxt, deviceDetailTimeLayout, deviceDetailTitleLayout,
                    deviceDetailVbat, deviceDetailVideoControlFullScreenBtn,
                    deviceDetailVideoControlLayout, deviceDetailVideoControlOpenControlView,
                    deviceDetailVideoControlPipBtn, deviceDetailVideoControlReceiverBtn,
                    deviceDetailVideoControlRecordBtn, deviceDetailVideoControlResolutionBtn,
                    deviceDetailVideoControlScreenShotBtn, deviceDetailVideoControlSpeakBtn,
                    deviceDetailVideoCover, deviceDetailVideoLargeControlView,
                    deviceDetailVideoOffLineCenter, deviceDetailVideoOffLineHelpBtn,
                    deviceDetailVideoOffLineLayout, deviceDetailVideoOffLineTxt,
                    deviceDetailVideoViewAliYun, deviceDetailVideoViewAliYun2,
                    deviceDetailVideoViewAliYunFake3InvertedClickView,
                    deviceDetailVideoViewAliYunFake3InvertedView,
                    deviceDetailVideoViewAliYunFake3Layout, deviceDetailVideoViewAliYunFake3Left,
                    deviceDetailVideoViewAliYunFake3LeftLayout, deviceDetailVideoViewAliYunFake3Right,
                    deviceDetailVideoViewAliYunFake3RightLayout, deviceDetailVideoViewBack,
                    deviceDetailVideoViewChuanTouInvertedContentLayout, deviceDetailVideoViewChuanTouInvertedLayout,
                    deviceDetailVideoViewChuanTouInvertedLeftViewScaleLayout,
                    deviceDetailVideoViewChuanTouInvertedRightViewScaleLayout,
                    deviceDetailVideoViewChuanTouInvertedViewLayout1,
                    deviceDetailVideoViewChuanTouInvertedViewLayout2, deviceDetailVideoViewChuanTouLayout,
                    deviceDetailVideoViewChuanTouSmallLayout, deviceDetailVideoViewDragContentRoundLayout,
                    deviceDetailVideoViewDragFinger, deviceDetailVideoViewDragLayoutView,
                    deviceDetailVideoViewDragVideoClickView, deviceDetailVideoViewDragZoomClose,
                    deviceDetailVideoViewFake3InvertedLayout, deviceDetailVideoViewFake3InvertedViewLayout,
                    deviceDetailVideoViewFake3MiddleLine, deviceDetailVideoViewLan,
                    deviceDetailVideoViewLayout, deviceDetailVideoViewRunHua,
                    deviceDetailVideoViewSelectZoomTxt, deviceDetailVoltageTxt,
                    largeHandZoomSeekbarBigBtn, largeHandZoomSeekbarSmallBtn, leftVideoBig,
                    leftVideoSmall, middleLine, rightVideoBig, rightVideoSmall, zoomSeekbar,
                    zoomSeekbarLayout, zoomSeekbarLayout2);
        }
        // Reached only through a break. getResourceName turns the int ID into its full name in
        // package:type/entry form, so a missing zoom_seekbar gives a message ending in
        // id/zoom_seekbar rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException carrying that name. inflate does not
        // catch it, so callers of either method see the same exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
