/*
 * Gives typed access to every view in the fragment_play_back layout, so callers do not repeat ID
 * lookups and casts. An instance comes from inflate, which inflates the layout and passes the new
 * root to bind, or from bind called directly on a view tree that already exists. bind looks up
 * each child by ID in a fixed order and stops at the first required view that is absent, throwing
 * with that view's resource name. Otherwise it passes every reference to the private constructor.
 * All fields are final, so the object reflects the tree as it was at bind time. The two included
 * tip layouts are held as nested bindings rather than plain views.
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

import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.play_back.util.TimeRulerView;
import com.ralmerex.lot.ui.device.play_back.view.ViewDevicePlayBackVideoLarge;
import com.ralmerex.lot.ui.device.play_back.view.ViewDevicePlayBackVideoSmall;
import com.ralmerex.lot.utils.view.AdaptiveLineWrapLayout;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

/**
 * Implements ViewBinding so that code working with any binding can reach the root view through
 * getRoot. Because the constructor is private, bind is the only way to build an instance, and both
 * inflate overloads end in bind.
 */
public final class FragmentPlayBackBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot. bind casts the view it is given
     * to ConstraintLayout, so binding a root of any other type fails with ClassCastException
     * before the constructor runs.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field and the next four are required lookups. bind throws if any of their IDs is
     * missing, so callers may use them without a null check.
     */
    @NonNull
    public final AppCompatTextView devicePlayBackAiSummaryEnterDate;

    @NonNull
    public final AppCompatImageView devicePlayBackAiSummaryEnterIcon;

    @NonNull
    public final AppCompatImageView devicePlayBackAiSummaryEnterImg;

    /**
     * Declared as the RoundConstraintLayout subclass. The view found under its ID must be of that
     * class, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RoundConstraintLayout devicePlayBackAiSummaryEnterLayout;

    @NonNull
    public final AppCompatTextView devicePlayBackAiSummaryEnterTitle;

    /**
     * Required like the other AppCompatTextView fields. Names are kept exactly as they match the
     * layout IDs, because bind maps each field to its ID one to one.
     */
    @NonNull
    public final AppCompatTextView devicePlayBackAliCloudServiceTurnOff;

    @NonNull
    public final AppCompatTextView devicePlayBackAliVideoSearch;

    @NonNull
    public final RelativeLayout devicePlayBackBottomDateLayout;

    @NonNull
    public final AppCompatTextView devicePlayBackBuyCloudBtn;

    @NonNull
    public final AppCompatImageView devicePlayBackCenterLineIconTop;

    @NonNull
    public final AppCompatTextView devicePlayBackCurrentPlayTime;

    /**
     * A container that is also looked up directly from the root. findChildViewById searches all
     * descendants, so nested position does not matter to bind.
     */
    @NonNull
    public final ConstraintLayout devicePlayBackDateAndTypeLayout;

    /**
     * Typed only as View, so any view class under this ID satisfies the lookup with no cast
     * failure possible.
     */
    @NonNull
    public final View devicePlayBackDateAndTypeLayoutCenterLine;

    @NonNull
    public final AppCompatTextView devicePlayBackDateTxt;

    @NonNull
    public final AppCompatTextView devicePlayBackNoCloudServiceTxt;

    @NonNull
    public final AppCompatTextView devicePlayBackNoSdcard;

    @NonNull
    public final AppCompatTextView devicePlayBackSDTimeLineRecordTip;

    /**
     * A seek bar, bound like the other required views. The binding holds the reference only;
     * progress and listeners are left to callers.
     */
    @NonNull
    public final AppCompatSeekBar devicePlayBackScaleProgress;

    @NonNull
    public final ConstraintLayout devicePlayBackScaleProgressLayout;

    @NonNull
    public final AppCompatTextView devicePlayBackScaleProgressTitle;

    @NonNull
    public final LinearLayout devicePlayBackStateLayout;

    @NonNull
    public final LinearLayout devicePlayBackTimeLayout;

    /**
     * The only nullable field. bind looks it up without recording its ID or breaking out, so it is
     * null whenever the bound tree lacks this ID, and callers must check before use.
     */
    @Nullable
    public final AppCompatImageView devicePlayBackTimeLayoutShowHideBtn;

    /**
     * A custom TimeRulerView. The assignment in bind checks the found view against this type, so a
     * different class under the ID throws rather than binding.
     */
    @NonNull
    public final TimeRulerView devicePlayBackTimeLineRv;

    @NonNull
    public final AdaptiveLineWrapLayout devicePlayBackTypeColorInstructionsLayout;

    /**
     * The large and small playback video views are separate required custom views, and both must
     * be present for bind to succeed.
     */
    @NonNull
    public final ViewDevicePlayBackVideoLarge devicePlayBackVideoLargeView;

    @NonNull
    public final FrameLayout devicePlayBackVideoLayout;

    @NonNull
    public final ViewDevicePlayBackVideoSmall devicePlayBackVideoSmallView;

    @NonNull
    public final AppCompatTextView devicePlayBackVideoTypeTxt;

    /**
     * Holds a nested binding rather than a view. The included layout's children are reached
     * through this object, whose root is the view found under open_ai_summary_tip_layout.
     */
    @NonNull
    public final IncludeOpenAiSummaryTipBinding openAiSummaryTipLayout;

    /**
     * Like the previous field, this is a nested binding. It is built from the view under
     * open_cloud_service_tip_layout before the constructor runs.
     */
    @NonNull
    public final IncludeOpenCloudServiceTipBinding openCloudServiceTipLayout;

    private FragmentPlayBackBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView devicePlayBackAiSummaryEnterDate,
            @NonNull AppCompatImageView devicePlayBackAiSummaryEnterIcon,
            @NonNull AppCompatImageView devicePlayBackAiSummaryEnterImg,
            @NonNull RoundConstraintLayout devicePlayBackAiSummaryEnterLayout,
            @NonNull AppCompatTextView devicePlayBackAiSummaryEnterTitle,
            @NonNull AppCompatTextView devicePlayBackAliCloudServiceTurnOff,
            @NonNull AppCompatTextView devicePlayBackAliVideoSearch,
            @NonNull RelativeLayout devicePlayBackBottomDateLayout,
            @NonNull AppCompatTextView devicePlayBackBuyCloudBtn,
            @NonNull AppCompatImageView devicePlayBackCenterLineIconTop,
            @NonNull AppCompatTextView devicePlayBackCurrentPlayTime,
            @NonNull ConstraintLayout devicePlayBackDateAndTypeLayout,
            @NonNull View devicePlayBackDateAndTypeLayoutCenterLine,
            @NonNull AppCompatTextView devicePlayBackDateTxt,
            @NonNull AppCompatTextView devicePlayBackNoCloudServiceTxt,
            @NonNull AppCompatTextView devicePlayBackNoSdcard,
            @NonNull AppCompatTextView devicePlayBackSDTimeLineRecordTip,
            @NonNull AppCompatSeekBar devicePlayBackScaleProgress,
            @NonNull ConstraintLayout devicePlayBackScaleProgressLayout,
            @NonNull AppCompatTextView devicePlayBackScaleProgressTitle,
            @NonNull LinearLayout devicePlayBackStateLayout,
            @NonNull LinearLayout devicePlayBackTimeLayout,
            @Nullable AppCompatImageView devicePlayBackTimeLayoutShowHideBtn,
            @NonNull TimeRulerView devicePlayBackTimeLineRv,
            @NonNull AdaptiveLineWrapLayout devicePlayBackTypeColorInstructionsLayout,
            @NonNull ViewDevicePlayBackVideoLarge devicePlayBackVideoLargeView,
            @NonNull FrameLayout devicePlayBackVideoLayout,
            @NonNull ViewDevicePlayBackVideoSmall devicePlayBackVideoSmallView,
            @NonNull AppCompatTextView devicePlayBackVideoTypeTxt,
            @NonNull IncludeOpenAiSummaryTipBinding openAiSummaryTipLayout,
            @NonNull IncludeOpenCloudServiceTipBinding openCloudServiceTipLayout) {
        // The constructor only copies references and performs no checks of its own. It relies on
        // bind having already proved every @NonNull argument present.
        this.rootView = rootView;
        this.devicePlayBackAiSummaryEnterDate = devicePlayBackAiSummaryEnterDate;
        this.devicePlayBackAiSummaryEnterIcon = devicePlayBackAiSummaryEnterIcon;
        this.devicePlayBackAiSummaryEnterImg = devicePlayBackAiSummaryEnterImg;
        this.devicePlayBackAiSummaryEnterLayout = devicePlayBackAiSummaryEnterLayout;
        this.devicePlayBackAiSummaryEnterTitle = devicePlayBackAiSummaryEnterTitle;
        this.devicePlayBackAliCloudServiceTurnOff = devicePlayBackAliCloudServiceTurnOff;
        this.devicePlayBackAliVideoSearch = devicePlayBackAliVideoSearch;
        this.devicePlayBackBottomDateLayout = devicePlayBackBottomDateLayout;
        this.devicePlayBackBuyCloudBtn = devicePlayBackBuyCloudBtn;
        this.devicePlayBackCenterLineIconTop = devicePlayBackCenterLineIconTop;
        this.devicePlayBackCurrentPlayTime = devicePlayBackCurrentPlayTime;
        this.devicePlayBackDateAndTypeLayout = devicePlayBackDateAndTypeLayout;
        this.devicePlayBackDateAndTypeLayoutCenterLine = devicePlayBackDateAndTypeLayoutCenterLine;
        this.devicePlayBackDateTxt = devicePlayBackDateTxt;
        this.devicePlayBackNoCloudServiceTxt = devicePlayBackNoCloudServiceTxt;
        this.devicePlayBackNoSdcard = devicePlayBackNoSdcard;
        this.devicePlayBackSDTimeLineRecordTip = devicePlayBackSDTimeLineRecordTip;
        this.devicePlayBackScaleProgress = devicePlayBackScaleProgress;
        this.devicePlayBackScaleProgressLayout = devicePlayBackScaleProgressLayout;
        this.devicePlayBackScaleProgressTitle = devicePlayBackScaleProgressTitle;
        this.devicePlayBackStateLayout = devicePlayBackStateLayout;
        this.devicePlayBackTimeLayout = devicePlayBackTimeLayout;
        // This is the one assignment that can store null, which mirrors the optional lookup in
        // bind.
        this.devicePlayBackTimeLayoutShowHideBtn = devicePlayBackTimeLayoutShowHideBtn;
        this.devicePlayBackTimeLineRv = devicePlayBackTimeLineRv;
        this.devicePlayBackTypeColorInstructionsLayout = devicePlayBackTypeColorInstructionsLayout;
        this.devicePlayBackVideoLargeView = devicePlayBackVideoLargeView;
        this.devicePlayBackVideoLayout = devicePlayBackVideoLayout;
        this.devicePlayBackVideoSmallView = devicePlayBackVideoSmallView;
        this.devicePlayBackVideoTypeTxt = devicePlayBackVideoTypeTxt;
        this.openAiSummaryTipLayout = openAiSummaryTipLayout;
        this.openCloudServiceTipLayout = openCloudServiceTipLayout;
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the
     * concrete root type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call; nothing is re-inflated or looked up again.
        return rootView;
    }

    /**
     * A convenience for cases without a parent, such as building the fragment's content view.
     */
    @NonNull
    public static FragmentPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no container to build LayoutParams from, so
        // the root's layout_ attributes are not applied at inflation time.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls addView on it
     * directly.
     */
    @NonNull
    public static FragmentPlayBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand below. Supplying the
        // parent still lets the inflater create matching LayoutParams for the root.
        View root = inflater.inflate(R.layout.fragment_play_back, parent, false);
        // Adding the root here means it gets the LayoutParams created during inflation. The child
        // lookups in bind do not depend on whether the root is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs all lookups on the freshly inflated tree, so the binding matches the layout
        // resource exactly.
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry the expected IDs, not only roots produced by
     * inflate. The root itself must be a ConstraintLayout.
     */
    @NonNull
    public static FragmentPlayBackBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block turns each failed lookup into a jump past the return to the throw
        // below, with id still holding the ID that failed. For example, if
        // device_play_back_no_sdcard is absent, every earlier lookup succeeds, id holds that ID,
        // and the exception names it.
        missingId: {
            // id is reassigned just before each required lookup, so at any break it names the
            // lookup that returned null.
            id = R.id.device_play_back_ai_summary_enter_date;
            // findChildViewById searches the descendants of rootView but not rootView itself. The
            // generic result is cast to the declared local type when assigned.
            AppCompatTextView devicePlayBackAiSummaryEnterDate = ViewBindings.findChildViewById(rootView, id);
            // Only the first missing view is reported. If several IDs are absent, the one earliest
            // in this sequence is named and the rest are never checked.
            if (devicePlayBackAiSummaryEnterDate == null) {
                break missingId;
            }

            id = R.id.device_play_back_ai_summary_enter_icon;
            AppCompatImageView devicePlayBackAiSummaryEnterIcon = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackAiSummaryEnterIcon == null) {
                break missingId;
            }

            id = R.id.device_play_back_ai_summary_enter_img;
            AppCompatImageView devicePlayBackAiSummaryEnterImg = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackAiSummaryEnterImg == null) {
                break missingId;
            }

            id = R.id.device_play_back_ai_summary_enter_layout;
            RoundConstraintLayout devicePlayBackAiSummaryEnterLayout = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackAiSummaryEnterLayout == null) {
                break missingId;
            }

            id = R.id.device_play_back_ai_summary_enter_title;
            AppCompatTextView devicePlayBackAiSummaryEnterTitle = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackAiSummaryEnterTitle == null) {
                break missingId;
            }

            id = R.id.device_play_back_ali_cloud_service_turn_off;
            AppCompatTextView devicePlayBackAliCloudServiceTurnOff = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackAliCloudServiceTurnOff == null) {
                break missingId;
            }

            id = R.id.device_play_back_ali_video_search;
            AppCompatTextView devicePlayBackAliVideoSearch = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackAliVideoSearch == null) {
                break missingId;
            }

            id = R.id.device_play_back_bottom_date_layout;
            RelativeLayout devicePlayBackBottomDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackBottomDateLayout == null) {
                break missingId;
            }

            id = R.id.device_play_back_buy_cloud_btn;
            AppCompatTextView devicePlayBackBuyCloudBtn = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackBuyCloudBtn == null) {
                break missingId;
            }

            id = R.id.device_play_back_center_line_icon_top;
            AppCompatImageView devicePlayBackCenterLineIconTop = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackCenterLineIconTop == null) {
                break missingId;
            }

            id = R.id.device_play_back_current_play_time;
            AppCompatTextView devicePlayBackCurrentPlayTime = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackCurrentPlayTime == null) {
                break missingId;
            }

            id = R.id.device_play_back_date_and_type_layout;
            ConstraintLayout devicePlayBackDateAndTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackDateAndTypeLayout == null) {
                break missingId;
            }

            // Returned as a plain View, so this check only confirms that the ID exists somewhere
            // in the tree.
            id = R.id.device_play_back_date_and_type_layout_center_line;
            View devicePlayBackDateAndTypeLayoutCenterLine = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackDateAndTypeLayoutCenterLine == null) {
                break missingId;
            }

            id = R.id.device_play_back_date_txt;
            AppCompatTextView devicePlayBackDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackDateTxt == null) {
                break missingId;
            }

            id = R.id.device_play_back_no_cloud_service_txt;
            AppCompatTextView devicePlayBackNoCloudServiceTxt = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackNoCloudServiceTxt == null) {
                break missingId;
            }

            id = R.id.device_play_back_no_sdcard;
            AppCompatTextView devicePlayBackNoSdcard = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackNoSdcard == null) {
                break missingId;
            }

            id = R.id.device_play_back_SD_time_line_record_tip;
            AppCompatTextView devicePlayBackSDTimeLineRecordTip = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackSDTimeLineRecordTip == null) {
                break missingId;
            }

            id = R.id.device_play_back_scale_progress;
            AppCompatSeekBar devicePlayBackScaleProgress = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackScaleProgress == null) {
                break missingId;
            }

            id = R.id.device_play_back_scale_progress_layout;
            ConstraintLayout devicePlayBackScaleProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackScaleProgressLayout == null) {
                break missingId;
            }

            id = R.id.device_play_back_scale_progress_title;
            AppCompatTextView devicePlayBackScaleProgressTitle = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackScaleProgressTitle == null) {
                break missingId;
            }

            id = R.id.device_play_back_state_layout;
            LinearLayout devicePlayBackStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackStateLayout == null) {
                break missingId;
            }

            id = R.id.device_play_back_time_layout;
            LinearLayout devicePlayBackTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackTimeLayout == null) {
                break missingId;
            }

            // Passes the ID inline without updating id and has no null check. Its absence never
            // aborts the bind, and id still holds the previous required ID, which has already been
            // found.
            AppCompatImageView devicePlayBackTimeLayoutShowHideBtn = ViewBindings.findChildViewById(rootView, R.id.device_play_back_time_layout_show_hide_btn);
            // Required lookups resume here, and id is set again so that a failure reports
            // device_play_back_time_line_rv.
            id = R.id.device_play_back_time_line_rv;
            TimeRulerView devicePlayBackTimeLineRv = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackTimeLineRv == null) {
                break missingId;
            }

            id = R.id.device_play_back_type_color_instructions_layout;
            AdaptiveLineWrapLayout devicePlayBackTypeColorInstructionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackTypeColorInstructionsLayout == null) {
                break missingId;
            }

            id = R.id.device_play_back_video_large_view;
            ViewDevicePlayBackVideoLarge devicePlayBackVideoLargeView = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackVideoLargeView == null) {
                break missingId;
            }

            id = R.id.device_play_back_video_layout;
            FrameLayout devicePlayBackVideoLayout = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackVideoLayout == null) {
                break missingId;
            }

            id = R.id.device_play_back_video_small_view;
            ViewDevicePlayBackVideoSmall devicePlayBackVideoSmallView = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackVideoSmallView == null) {
                break missingId;
            }

            id = R.id.device_play_back_video_type_txt;
            AppCompatTextView devicePlayBackVideoTypeTxt = ViewBindings.findChildViewById(rootView, id);
            if (devicePlayBackVideoTypeTxt == null) {
                break missingId;
            }

            // The include tag's root is found by its include ID, like any other view.
            id = R.id.open_ai_summary_tip_layout;
            View openAiSummaryTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (openAiSummaryTipLayout == null) {
                break missingId;
            }
            // The nested bind runs as soon as the include root is found, so any failure inside the
            // included layout surfaces before the cloud service tip is checked.
            IncludeOpenAiSummaryTipBinding binding_openAiSummaryTipLayout = IncludeOpenAiSummaryTipBinding.bind(openAiSummaryTipLayout);

            // This is the last required lookup. Reaching the return below means every required ID
            // was found.
            id = R.id.open_cloud_service_tip_layout;
            View openCloudServiceTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (openCloudServiceTipLayout == null) {
                break missingId;
            }
            // Built the same way as the AI summary tip binding, from the include root found just
            // above.
            IncludeOpenCloudServiceTipBinding binding_openCloudServiceTipLayout = IncludeOpenCloudServiceTipBinding.bind(openCloudServiceTipLayout);

            // All required locals are non-null here. The root is cast to ConstraintLayout at this
            // point, after all the lookups.
            return new FragmentPlayBackBinding((ConstraintLayout) rootView,
                    devicePlayBackAiSummaryEnterDate, devicePlayBackAiSummaryEnterIcon,
                    devicePlayBackAiSummaryEnterImg, devicePlayBackAiSummaryEnterLayout,
                    devicePlayBackAiSummaryEnterTitle, devicePlayBackAliCloudServiceTurnOff,
                    devicePlayBackAliVideoSearch, devicePlayBackBottomDateLayout,
                    devicePlayBackBuyCloudBtn, devicePlayBackCenterLineIconTop,
                    devicePlayBackCurrentPlayTime, devicePlayBackDateAndTypeLayout,
                    devicePlayBackDateAndTypeLayoutCenterLine, devicePlayBackDateTxt,
                    devicePlayBackNoCloudServiceTxt, devicePlayBackNoSdcard,
                    devicePlayBackSDTimeLineRecordTip, devicePlayBackScaleProgress,
                    devicePlayBackScaleProgressLayout, devicePlayBackScaleProgressTitle,
                    devicePlayBackStateLayout, devicePlayBackTimeLayout,
                    devicePlayBackTimeLayoutShowHideBtn, devicePlayBackTimeLineRv,
                    devicePlayBackTypeColorInstructionsLayout, devicePlayBackVideoLargeView,
                    devicePlayBackVideoLayout, devicePlayBackVideoSmallView,
                    devicePlayBackVideoTypeTxt, binding_openAiSummaryTipLayout,
                    binding_openCloudServiceTipLayout);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry form, so the message shows a readable name such as
        // ...:id/device_play_back_time_line_rv instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly bound object. The message carries the resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
