/*
 * Binds R.layout.activity_network_speed_detection, a LinearLayout that holds six AppCompat text
 * and image views and a LottieAnimationView, to typed public fields. A caller gets an instance
 * either from inflate, which builds the tree and passes its root on, or from bind on an existing
 * tree. bind resolves the seven children by id in a fixed sequence, and the private constructor
 * runs only after all of them are found, so each field is non-null for the object's whole life. If
 * any child is absent, bind throws a NullPointerException carrying the resource name of the first
 * missing id.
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

public final class ActivityNetworkSpeedDetectionBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind obtains it by casting the passed view to LinearLayout, which
   * fails with a ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView networkSpeedDetectionDelayed;

  @NonNull
  public final AppCompatTextView networkSpeedDetectionDownloadSpeedTxt;

  /**
   * This field is typed as LottieAnimationView from the Lottie library, so a caller can drive its
   * animation without casting.
   */
  @NonNull
  public final LottieAnimationView networkSpeedDetectionStarAnima;

  @NonNull
  public final AppCompatTextView networkSpeedDetectionStarAnimaTip;

  /**
   * This view is declared as an AppCompatTextView, not a button type, so any click handling has to
   * be set on this text view.
   */
  @NonNull
  public final AppCompatTextView networkSpeedDetectionStarBtn;

  @NonNull
  public final AppCompatImageView networkSpeedDetectionStopImage;

  @NonNull
  public final AppCompatTextView networkSpeedDetectionUploadSpeedTxt;

  private ActivityNetworkSpeedDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView networkSpeedDetectionDelayed,
      @NonNull AppCompatTextView networkSpeedDetectionDownloadSpeedTxt,
      @NonNull LottieAnimationView networkSpeedDetectionStarAnima,
      @NonNull AppCompatTextView networkSpeedDetectionStarAnimaTip,
      @NonNull AppCompatTextView networkSpeedDetectionStarBtn,
      @NonNull AppCompatImageView networkSpeedDetectionStopImage,
      @NonNull AppCompatTextView networkSpeedDetectionUploadSpeedTxt) {
    this.rootView = rootView;
    this.networkSpeedDetectionDelayed = networkSpeedDetectionDelayed;
    this.networkSpeedDetectionDownloadSpeedTxt = networkSpeedDetectionDownloadSpeedTxt;
    this.networkSpeedDetectionStarAnima = networkSpeedDetectionStarAnima;
    this.networkSpeedDetectionStarAnimaTip = networkSpeedDetectionStarAnimaTip;
    this.networkSpeedDetectionStarBtn = networkSpeedDetectionStarBtn;
    this.networkSpeedDetectionStopImage = networkSpeedDetectionStopImage;
    this.networkSpeedDetectionUploadSpeedTxt = networkSpeedDetectionUploadSpeedTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkSpeedDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for a detached inflate: with no parent, the root receives no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkSpeedDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the returned view is this layout's
    // root and not the parent, which bind depends on.
    View root = inflater.inflate(R.layout.activity_network_speed_detection, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkSpeedDetectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being checked, and the error
      // path reads that value after a break.
      id = R.id.network_speed_detection_delayed;
      AppCompatTextView networkSpeedDetectionDelayed = ViewBindings.findChildViewById(rootView, id);
      if (networkSpeedDetectionDelayed == null) {
        break missingId;
      }

      id = R.id.network_speed_detection_download_speed_txt;
      AppCompatTextView networkSpeedDetectionDownloadSpeedTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkSpeedDetectionDownloadSpeedTxt == null) {
        break missingId;
      }

      id = R.id.network_speed_detection_star_anima;
      LottieAnimationView networkSpeedDetectionStarAnima = ViewBindings.findChildViewById(rootView, id);
      if (networkSpeedDetectionStarAnima == null) {
        break missingId;
      }

      id = R.id.network_speed_detection_star_anima_tip;
      AppCompatTextView networkSpeedDetectionStarAnimaTip = ViewBindings.findChildViewById(rootView, id);
      if (networkSpeedDetectionStarAnimaTip == null) {
        break missingId;
      }

      id = R.id.network_speed_detection_star_btn;
      AppCompatTextView networkSpeedDetectionStarBtn = ViewBindings.findChildViewById(rootView, id);
      if (networkSpeedDetectionStarBtn == null) {
        break missingId;
      }

      id = R.id.network_speed_detection_stop_image;
      AppCompatImageView networkSpeedDetectionStopImage = ViewBindings.findChildViewById(rootView, id);
      if (networkSpeedDetectionStopImage == null) {
        break missingId;
      }

      id = R.id.network_speed_detection_upload_speed_txt;
      AppCompatTextView networkSpeedDetectionUploadSpeedTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkSpeedDetectionUploadSpeedTxt == null) {
        break missingId;
      }

      // Control reaches this only when none of the seven checks broke out, so every argument here
      // is non-null.
      return new ActivityNetworkSpeedDetectionBinding((LinearLayout) rootView, networkSpeedDetectionDelayed,
          networkSpeedDetectionDownloadSpeedTxt, networkSpeedDetectionStarAnima,
          networkSpeedDetectionStarAnimaTip, networkSpeedDetectionStarBtn,
          networkSpeedDetectionStopImage, networkSpeedDetectionUploadSpeedTxt);
    }
    // For example, if only network_speed_detection_stop_image is absent, the first five lookups
    // pass and the sixth breaks with id holding that id. The message then ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
