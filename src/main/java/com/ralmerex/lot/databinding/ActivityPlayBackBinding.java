/*
 * Binds the views of the activity_play_back layout to typed fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through an inflate overload, which hands
 * the new root to bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by resource ID and wraps the included toolbar in its own
 * IncludeToolbarLayoutBinding. It builds an instance only when every view was found, and otherwise
 * throws naming the first missing ID. The resulting object holds fixed references and no other
 * state.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.hdl.ruler.RulerView;
import com.ralmerex.lot.R;

import org.webrtc.SurfaceViewRenderer;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from; working with a new tree means calling bind or inflate again.
 */
public final class ActivityPlayBackBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the passed view, so the layout's top-level
     * element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnCenterPlay;

    @NonNull
    public final ImageView dateLeft;

    @NonNull
    public final ImageView dateRight;

    @NonNull
    public final Button deviceDetailCapture;

    @NonNull
    public final Button deviceDetailFull;

    @NonNull
    public final LinearLayout deviceDetailLlBtn;

    @NonNull
    public final Button deviceDetailPlayPause;

    @NonNull
    public final Button deviceDetailSpeed;

    @NonNull
    public final Button deviceDetailVideo;

    @NonNull
    public final Button deviceDetailVoice;

    @NonNull
    public final LinearLayout flDateContainer;

    /**
     * Holds a nested binding rather than a view: bind finds the include's root by include_toolbar
     * and passes it to IncludeToolbarLayoutBinding.bind, whose fields give access to the toolbar's
     * children.
     */
    @NonNull
    public final IncludeToolbarLayoutBinding includeToolbar;

    @NonNull
    public final ImageView ivCenterLineIconTop;

    @NonNull
    public final LinearLayout llDateContainer;

    @NonNull
    public final LinearLayout llNoCloud;

    /**
     * Same object as rootView, exposed under the layout's own ID; bind takes it from the root
     * itself instead of a child lookup.
     */
    @NonNull
    public final RelativeLayout playbackRoot;

    @NonNull
    public final FrameLayout playbackState;

    @NonNull
    public final AppCompatImageView progressbar;

    @NonNull
    public final AppCompatTextView realPlayNet;

    @NonNull
    public final ImageView realPlayRecordImage;

    @NonNull
    public final AppCompatTextView realPlayRecordTime;

    @NonNull
    public final RulerView rulerView;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final TextView tvCurrentSelectTime;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNoSdcard;

    @NonNull
    public final TextView tvOpenCloud;

    @NonNull
    public final FrameLayout videoFragmentContainer;

    /**
     * The binding only stores this renderer reference; it neither initializes nor releases the
     * renderer, so that is left to the code using the field.
     */
    @NonNull
    public final SurfaceViewRenderer videoView;

    /**
     * Private so instances only come from bind, which has already checked every argument for null
     * before calling it.
     */
    private ActivityPlayBackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCenterPlay,
            @NonNull ImageView dateLeft, @NonNull ImageView dateRight, @NonNull Button deviceDetailCapture,
            @NonNull Button deviceDetailFull, @NonNull LinearLayout deviceDetailLlBtn,
            @NonNull Button deviceDetailPlayPause, @NonNull Button deviceDetailSpeed,
            @NonNull Button deviceDetailVideo, @NonNull Button deviceDetailVoice,
            @NonNull LinearLayout flDateContainer, @NonNull IncludeToolbarLayoutBinding includeToolbar,
            @NonNull ImageView ivCenterLineIconTop, @NonNull LinearLayout llDateContainer,
            @NonNull LinearLayout llNoCloud, @NonNull RelativeLayout playbackRoot,
            @NonNull FrameLayout playbackState, @NonNull AppCompatImageView progressbar,
            @NonNull AppCompatTextView realPlayNet, @NonNull ImageView realPlayRecordImage,
            @NonNull AppCompatTextView realPlayRecordTime, @NonNull RulerView rulerView,
            @NonNull TabLayout tablayout, @NonNull TextView tvCurrentSelectTime, @NonNull TextView tvDate,
            @NonNull TextView tvNoSdcard, @NonNull TextView tvOpenCloud,
            @NonNull FrameLayout videoFragmentContainer, @NonNull SurfaceViewRenderer videoView) {
        this.rootView = rootView;
        this.btnCenterPlay = btnCenterPlay;
        this.dateLeft = dateLeft;
        this.dateRight = dateRight;
        this.deviceDetailCapture = deviceDetailCapture;
        this.deviceDetailFull = deviceDetailFull;
        this.deviceDetailLlBtn = deviceDetailLlBtn;
        this.deviceDetailPlayPause = deviceDetailPlayPause;
        this.deviceDetailSpeed = deviceDetailSpeed;
        this.deviceDetailVideo = deviceDetailVideo;
        this.deviceDetailVoice = deviceDetailVoice;
        this.flDateContainer = flDateContainer;
        this.includeToolbar = includeToolbar;
        this.ivCenterLineIconTop = ivCenterLineIconTop;
        this.llDateContainer = llDateContainer;
        this.llNoCloud = llNoCloud;
        this.playbackRoot = playbackRoot;
        this.playbackState = playbackState;
        this.progressbar = progressbar;
        this.realPlayNet = realPlayNet;
        this.realPlayRecordImage = realPlayRecordImage;
        this.realPlayRecordTime = realPlayRecordTime;
        this.rulerView = rulerView;
        this.tablayout = tablayout;
        this.tvCurrentSelectTime = tvCurrentSelectTime;
        this.tvDate = tvDate;
        this.tvNoSdcard = tvNoSdcard;
        this.tvOpenCloud = tvOpenCloud;
        this.videoFragmentContainer = videoFragmentContainer;
        this.videoView = videoView;
    }

    /**
     * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
     * layout-specific methods without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout params on the XML root are not resolved against a
     * container; the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivityPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent so its layout params apply, but always passes false and attaches
        // separately; with true the inflater would return parent instead of the layout's root, and
        // bind needs the layout's root.
        View root = inflater.inflate(R.layout.activity_play_back, parent, false);
        // When attachToParent is true, parent must be non-null, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from activity_play_back; every listed child must exist,
     * so a layout variant that drops one of these views cannot be bound and the call throws
     * instead.
     */
    @NonNull
    public static ActivityPlayBackBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the ID that failed.
        // Lookups run in constructor-parameter order, so if several views are missing only the
        // first in that order is named.
        missingId: {
            id = R.id.btn_center_play;
            // findChildViewById searches the root's descendants and returns whatever type the
            // variable declares; a view found under this ID but of another class fails with
            // ClassCastException here rather than with the missing-view message.
            ImageView btnCenterPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnCenterPlay == null) {
                break missingId;
            }

            id = R.id.date_left;
            ImageView dateLeft = ViewBindings.findChildViewById(rootView, id);
            if (dateLeft == null) {
                break missingId;
            }

            id = R.id.date_right;
            ImageView dateRight = ViewBindings.findChildViewById(rootView, id);
            if (dateRight == null) {
                break missingId;
            }

            id = R.id.device_detail_capture;
            Button deviceDetailCapture = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailCapture == null) {
                break missingId;
            }

            id = R.id.device_detail_full;
            Button deviceDetailFull = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailFull == null) {
                break missingId;
            }

            id = R.id.device_detail_ll_btn;
            LinearLayout deviceDetailLlBtn = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailLlBtn == null) {
                break missingId;
            }

            id = R.id.device_detail_play_pause;
            Button deviceDetailPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailPlayPause == null) {
                break missingId;
            }

            id = R.id.device_detail_speed;
            Button deviceDetailSpeed = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailSpeed == null) {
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

            id = R.id.fl_date_container;
            LinearLayout flDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (flDateContainer == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The include is bound at once, so any exception from IncludeToolbarLayoutBinding.bind
            // surfaces before the remaining IDs below are checked.
            IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

            id = R.id.iv_center_line_icon_top;
            ImageView ivCenterLineIconTop = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterLineIconTop == null) {
                break missingId;
            }

            id = R.id.ll_date_container;
            LinearLayout llDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (llDateContainer == null) {
                break missingId;
            }

            id = R.id.ll_no_cloud;
            LinearLayout llNoCloud = ViewBindings.findChildViewById(rootView, id);
            if (llNoCloud == null) {
                break missingId;
            }

            // No lookup here: a search of the root's children would not match the root itself, so
            // the root is reused and can never be missing. This cast throws ClassCastException
            // partway through the lookups if the top-level element is not a RelativeLayout.
            RelativeLayout playbackRoot = (RelativeLayout) rootView;

            id = R.id.playback_state;
            FrameLayout playbackState = ViewBindings.findChildViewById(rootView, id);
            if (playbackState == null) {
                break missingId;
            }

            id = R.id.progressbar;
            AppCompatImageView progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.real_play_net;
            AppCompatTextView realPlayNet = ViewBindings.findChildViewById(rootView, id);
            if (realPlayNet == null) {
                break missingId;
            }

            id = R.id.real_play_record_image;
            ImageView realPlayRecordImage = ViewBindings.findChildViewById(rootView, id);
            if (realPlayRecordImage == null) {
                break missingId;
            }

            id = R.id.real_play_record_time;
            AppCompatTextView realPlayRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (realPlayRecordTime == null) {
                break missingId;
            }

            id = R.id.ruler_view;
            RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
            if (rulerView == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.tv_current_select_time;
            TextView tvCurrentSelectTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentSelectTime == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_no_sdcard;
            TextView tvNoSdcard = ViewBindings.findChildViewById(rootView, id);
            if (tvNoSdcard == null) {
                break missingId;
            }

            id = R.id.tv_open_cloud;
            TextView tvOpenCloud = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenCloud == null) {
                break missingId;
            }

            id = R.id.video_fragment_container;
            FrameLayout videoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoFragmentContainer == null) {
                break missingId;
            }

            id = R.id.video_view;
            SurfaceViewRenderer videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. Arguments must follow the constructor's
            // parameter order exactly; swapping two of the same type, such as two Buttons, would
            // still compile but wire the wrong views to the fields.
            return new ActivityPlayBackBinding((RelativeLayout) rootView, btnCenterPlay, dateLeft, dateRight,
                    deviceDetailCapture, deviceDetailFull, deviceDetailLlBtn, deviceDetailPlayPause, deviceDetailSpeed,
                    deviceDetailVideo, deviceDetailVoice, flDateContainer, binding_includeToolbar, ivCenterLineIconTop,
                    llDateContainer, llNoCloud, playbackRoot, playbackState, progressbar, realPlayNet,
                    realPlayRecordImage, realPlayRecordTime, rulerView, tablayout, tvCurrentSelectTime, tvDate,
                    tvNoSdcard, tvOpenCloud, videoFragmentContainer, videoView);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so a missing
        // R.id.tv_date is reported by a name ending in id/tv_date instead of as a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a layout mismatch shows up at bind or inflate time rather than as a
        // null field on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
