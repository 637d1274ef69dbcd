/*
 * Binds the pairing QR code screen: a RelativeLayout root with a toolbar include, a small QR image
 * inside a CardView, a large QR image with its tip text, a logo, a tip and a result button.
 * inflate loads activity_show_pairing_qr_code and passes the root to bind. bind checks eight ids
 * in a fixed order and returns a full binding, or throws naming the first absent id. The object
 * only holds these references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

/**
 * Instances come only from bind, since the constructor is private, and no field can be null.
 */
public final class ActivityShowPairingQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Unlike the other fields, this name begins with showBig rather than showPairingQrCode. The
   * matching resource is show_big_pairing_qr_code_image_tips.
   */
  @NonNull
  public final AppCompatTextView showBigPairingQrCodeImageTips;

  @NonNull
  public final AppCompatImageView showPairingQrCodeBigImage;

  @NonNull
  public final AppCompatTextView showPairingQrCodeGoResultBtn;

  @NonNull
  public final AppCompatImageView showPairingQrCodeImage;

  /**
   * Typed as CardView, the container around the small QR image. Its lookup is cast to that class.
   */
  @NonNull
  public final CardView showPairingQrCodeImageLayout;

  @NonNull
  public final AppCompatImageView showPairingQrCodeLogo;

  @NonNull
  public final AppCompatTextView showPairingQrCodeTip;

  /**
   * The parameter order must match the call in bind. Several parameters share a type, so a
   * reordering would compile but would swap the views.
   */
  private ActivityShowPairingQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView showBigPairingQrCodeImageTips,
      @NonNull AppCompatImageView showPairingQrCodeBigImage,
      @NonNull AppCompatTextView showPairingQrCodeGoResultBtn,
      @NonNull AppCompatImageView showPairingQrCodeImage,
      @NonNull CardView showPairingQrCodeImageLayout,
      @NonNull AppCompatImageView showPairingQrCodeLogo,
      @NonNull AppCompatTextView showPairingQrCodeTip) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.showBigPairingQrCodeImageTips = showBigPairingQrCodeImageTips;
    this.showPairingQrCodeBigImage = showPairingQrCodeBigImage;
    this.showPairingQrCodeGoResultBtn = showPairingQrCodeGoResultBtn;
    this.showPairingQrCodeImage = showPairingQrCodeImage;
    this.showPairingQrCodeImageLayout = showPairingQrCodeImageLayout;
    this.showPairingQrCodeLogo = showPairingQrCodeLogo;
    this.showPairingQrCodeTip = showPairingQrCodeTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPairingQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPairingQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then attaches manually when requested, so the root handed
    // to bind is the layout's own root.
    View root = inflater.inflate(R.layout.activity_show_pairing_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityShowPairingQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar uses a nested if while every later view uses break. Both exit the labeled
      // block with id naming the missing view.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar != null) {
        IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);
        // Lookups run in this order and stop at the first null. If only the logo is missing, the
        // six earlier lookups succeed and the error names show_pairing_qr_code_logo.
        id = R.id.show_big_pairing_qr_code_image_tips;
        AppCompatTextView showBigPairingQrCodeImageTips = ViewBindings.findChildViewById(rootView, id);
        if (showBigPairingQrCodeImageTips == null) {
          break missingId;
        }

        id = R.id.show_pairing_qr_code_big_image;
        AppCompatImageView showPairingQrCodeBigImage = ViewBindings.findChildViewById(rootView, id);
        if (showPairingQrCodeBigImage == null) {
          break missingId;
        }

        id = R.id.show_pairing_qr_code_go_result_btn;
        AppCompatTextView showPairingQrCodeGoResultBtn = ViewBindings.findChildViewById(rootView, id);
        if (showPairingQrCodeGoResultBtn == null) {
          break missingId;
        }

        id = R.id.show_pairing_qr_code_image;
        AppCompatImageView showPairingQrCodeImage = ViewBindings.findChildViewById(rootView, id);
        if (showPairingQrCodeImage == null) {
          break missingId;
        }

        // A view with this id that is not a CardView throws ClassCastException on assignment
        // rather than reaching the missing-view branch.
        id = R.id.show_pairing_qr_code_image_layout;
        CardView showPairingQrCodeImageLayout = ViewBindings.findChildViewById(rootView, id);
        if (showPairingQrCodeImageLayout == null) {
          break missingId;
        }

        id = R.id.show_pairing_qr_code_logo;
        AppCompatImageView showPairingQrCodeLogo = ViewBindings.findChildViewById(rootView, id);
        if (showPairingQrCodeLogo == null) {
          break missingId;
        }

        id = R.id.show_pairing_qr_code_tip;
        AppCompatTextView showPairingQrCodeTip = ViewBindings.findChildViewById(rootView, id);
        if (showPairingQrCodeTip == null) {
          break missingId;
        }

        // Reached only when every one of the eight views was found.
        return new ActivityShowPairingQrCodeBinding((RelativeLayout) rootView,
            binding_includeToolbar, showBigPairingQrCodeImageTips, showPairingQrCodeBigImage,
            showPairingQrCodeGoResultBtn, showPairingQrCodeImage, showPairingQrCodeImageLayout,
            showPairingQrCodeLogo, showPairingQrCodeTip);
      }
    }
    // Resolves the id still held in id to a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
