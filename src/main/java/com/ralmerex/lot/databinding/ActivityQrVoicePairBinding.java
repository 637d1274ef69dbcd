/*
 * Binds the views of the activity_qr_voice_pair layout to typed fields. An inflate overload
 * creates the tree and hands its root to bind, or a caller passes an existing root to bind
 * directly. bind looks up every required child by ID and wraps the included toolbar in
 * IncludeToolbarLayoutBinding. It then either builds an immutable instance or throws naming the
 * first missing ID. One field is a ViewStub, so that reference describes the stub rather than the
 * content it later inflates.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundImageView;

public final class ActivityQrVoicePairBinding implements ViewBinding {
    /**
     * Returned by getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeToolbarLayoutBinding includeToolbar;

    /**
     * Refers to the ViewStub itself, not what it inflates; a ViewStub leaves the hierarchy when
     * inflated, so afterwards this field points to a detached view and the inflated content comes
     * from inflate()'s return value.
     */
    @NonNull
    public final ViewStub pairTypeGuideVS;

    @NonNull
    public final LottieAnimationView qrVoicePairAnima;

    @NonNull
    public final AppCompatImageView qrVoicePairDeviceIcon;

    @NonNull
    public final AppCompatTextView qrVoicePairNextBtn;

    @NonNull
    public final AppCompatImageView qrVoicePairPhoneIcon;

    @NonNull
    public final AppCompatImageView qrVoicePairQrCodeBigImage;

    @NonNull
    public final RoundImageView qrVoicePairQrImg;

    @NonNull
    public final AppCompatTextView qrVoicePairQrScanTimeOut;

    @NonNull
    public final AppCompatTextView qrVoicePairTip;

    /**
     * Private so instances only come from bind, after every argument has been found.
     */
    private ActivityQrVoicePairBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull ViewStub pairTypeGuideVS,
            @NonNull LottieAnimationView qrVoicePairAnima, @NonNull AppCompatImageView qrVoicePairDeviceIcon,
            @NonNull AppCompatTextView qrVoicePairNextBtn, @NonNull AppCompatImageView qrVoicePairPhoneIcon,
            @NonNull AppCompatImageView qrVoicePairQrCodeBigImage, @NonNull RoundImageView qrVoicePairQrImg,
            @NonNull AppCompatTextView qrVoicePairQrScanTimeOut, @NonNull AppCompatTextView qrVoicePairTip) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.pairTypeGuideVS = pairTypeGuideVS;
        this.qrVoicePairAnima = qrVoicePairAnima;
        this.qrVoicePairDeviceIcon = qrVoicePairDeviceIcon;
        this.qrVoicePairNextBtn = qrVoicePairNextBtn;
        this.qrVoicePairPhoneIcon = qrVoicePairPhoneIcon;
        this.qrVoicePairQrCodeBigImage = qrVoicePairQrCodeBigImage;
        this.qrVoicePairQrImg = qrVoicePairQrImg;
        this.qrVoicePairQrScanTimeOut = qrVoicePairQrScanTimeOut;
        this.qrVoicePairTip = qrVoicePairTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrVoicePairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrVoicePairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false and attaches separately, so the inflater returns the layout's own
        // root rather than parent; when attachToParent is true, parent must be non-null because it
        // is dereferenced below.
        View root = inflater.inflate(R.layout.activity_qr_voice_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every child below is required, including the ViewStub, which can be found only while it is
     * still uninflated; binding a tree whose stub was already inflated fails at that lookup.
     */
    @NonNull
    public static ActivityQrVoicePairBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        // id is reassigned before each lookup, so after a break it holds the failed ID, and only
        // the first missing view in this order is reported.
        missingId: {
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Bound immediately, so any exception from IncludeToolbarLayoutBinding.bind surfaces
            // before the later IDs are checked.
            IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

            id = R.id.pair_type_guide_VS;
            ViewStub pairTypeGuideVS = ViewBindings.findChildViewById(rootView, id);
            if (pairTypeGuideVS == null) {
                break missingId;
            }

            id = R.id.qr_voice_pair_anima;
            LottieAnimationView qrVoicePairAnima = ViewBindings.findChildViewById(rootView, id);
            if (qrVoicePairAnima == null) {
                break missingId;
            }

            id = R.id.qr_voice_pair_device_icon;
            AppCompatImageView qrVoicePairDeviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (qrVoicePairDeviceIcon == null) {
                break missingId;
            }

            id = R.id.qr_voice_pair_next_btn;
            AppCompatTextView qrVoicePairNextBtn = ViewBindings.findChildViewById(rootView, id);
            if (qrVoicePairNextBtn == null) {
                break missingId;
            }

            id = R.id.qr_voice_pair_phone_icon;
            AppCompatImageView qrVoicePairPhoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (qrVoicePairPhoneIcon == null) {
                break missingId;
            }

            id = R.id.qr_voice_pair_qr_code_big_image;
            AppCompatImageView qrVoicePairQrCodeBigImage = ViewBindings.findChildViewById(rootView, id);
            if (qrVoicePairQrCodeBigImage == null) {
                break missingId;
            }

            id = R.id.qr_voice_pair_qr_img;
            RoundImageView qrVoicePairQrImg = ViewBindings.findChildViewById(rootView, id);
            if (qrVoicePairQrImg == null) {
                break missingId;
            }

            id = R.id.qr_voice_pair_qr_scan_time_out;
            AppCompatTextView qrVoicePairQrScanTimeOut = ViewBindings.findChildViewById(rootView, id);
            if (qrVoicePairQrScanTimeOut == null) {
                break missingId;
            }

            id = R.id.qr_voice_pair_tip;
            AppCompatTextView qrVoicePairTip = ViewBindings.findChildViewById(rootView, id);
            if (qrVoicePairTip == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups, so a root of the
            // wrong type shows up as ClassCastException at this last step, not as a missing-view
            // error.
            return new ActivityQrVoicePairBinding((ConstraintLayout) rootView, binding_includeToolbar, pairTypeGuideVS,
                    qrVoicePairAnima, qrVoicePairDeviceIcon, qrVoicePairNextBtn, qrVoicePairPhoneIcon,
                    qrVoicePairQrCodeBigImage, qrVoicePairQrImg, qrVoicePairQrScanTimeOut, qrVoicePairTip);
        }
        // getResourceName gives the package:type/entry form, so a missing qr_voice_pair_tip is
        // reported by a name ending in id/qr_voice_pair_tip rather than by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
