/*
 * Holds typed references to the views of R.layout.activity_ali_yun_pairing_qr, so callers read
 * them as fields instead of looking them up by id. Both inflate overloads end in bind. bind finds
 * each required child under the root in a fixed order and builds the instance only when all six
 * are present. The included toolbar is found as a plain View and wrapped in its own
 * IncludeToolbarLayoutBinding, so its children are reached through includeToolbar. Every field is
 * final and set once by the private constructor.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundImageView;

public final class ActivityAliYunPairingQrBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as LinearLayout to match the cast bind
   * applies to the root it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView aliYunPairingQrCodeBigImage;

  @NonNull
  public final RoundImageView aliYunPairingQrImg;

  @NonNull
  public final AppCompatTextView aliYunPairingQrScanTimeOut;

  @NonNull
  public final LottieAnimationView aliYunPairingWaitAnima;

  @NonNull
  public final AppCompatTextView aliYunPairingWaitTxt;

  /**
   * A nested binding rather than a View, so the toolbar's own views are reached as fields of this
   * object.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityAliYunPairingQrBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aliYunPairingQrCodeBigImage,
      @NonNull RoundImageView aliYunPairingQrImg,
      @NonNull AppCompatTextView aliYunPairingQrScanTimeOut,
      @NonNull LottieAnimationView aliYunPairingWaitAnima,
      @NonNull AppCompatTextView aliYunPairingWaitTxt,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.aliYunPairingQrCodeBigImage = aliYunPairingQrCodeBigImage;
    this.aliYunPairingQrImg = aliYunPairingQrImg;
    this.aliYunPairingQrScanTimeOut = aliYunPairingQrScanTimeOut;
    this.aliYunPairingWaitAnima = aliYunPairingWaitAnima;
    this.aliYunPairingWaitTxt = aliYunPairingWaitTxt;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent and the caller must attach it.
   */
  @NonNull
  public static ActivityAliYunPairingQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the inflater resolve the root's layout attributes. Attaching is done here
   * by addView, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityAliYunPairingQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ali_yun_pairing_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks follow field order, so the first missing id decides the message. If both
   * ali_yun_pairing_qr_img and ali_yun_pairing_wait_txt are absent, the exception names only
   * ali_yun_pairing_qr_img.
   */
  @NonNull
  public static ActivityAliYunPairingQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ali_yun_pairing_qr_code_big_image;
      AppCompatImageView aliYunPairingQrCodeBigImage = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingQrCodeBigImage == null) {
        break missingId;
      }

      id = R.id.ali_yun_pairing_qr_img;
      RoundImageView aliYunPairingQrImg = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingQrImg == null) {
        break missingId;
      }

      id = R.id.ali_yun_pairing_qr_scan_time_out;
      AppCompatTextView aliYunPairingQrScanTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingQrScanTimeOut == null) {
        break missingId;
      }

      id = R.id.ali_yun_pairing_wait_anima;
      LottieAnimationView aliYunPairingWaitAnima = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingWaitAnima == null) {
        break missingId;
      }

      id = R.id.ali_yun_pairing_wait_txt;
      AppCompatTextView aliYunPairingWaitTxt = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingWaitTxt == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast assumes the root is a LinearLayout. Any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivityAliYunPairingQrBinding((LinearLayout) rootView, aliYunPairingQrCodeBigImage,
          aliYunPairingQrImg, aliYunPairingQrScanTimeOut, aliYunPairingWaitAnima, aliYunPairingWaitTxt,
          binding_includeToolbar);
    }
    // getResourceName gives the package:type/entry form of the id, so the message reads like
    // "…:id/include_toolbar" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
