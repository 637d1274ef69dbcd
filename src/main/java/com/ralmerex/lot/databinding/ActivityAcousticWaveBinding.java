/*
 * Binds the activity_acoustic_wave layout under a RelativeLayout root: a Lottie animation view, an
 * image view, next and send buttons, and the toolbar include. inflate leads into bind. bind
 * requires all five IDs and otherwise throws a NullPointerException that names the first absent
 * one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralmerex.lot.R;

public final class ActivityAcousticWaveBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; getRoot hands it out as this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LottieAnimationView from com.airbnb.lottie, so the layout must use that class for
   * acoustic_wave_anima. The binding only holds the reference and does not start or configure the
   * animation.
   */
  @NonNull
  public final LottieAnimationView acousticWaveAnima;

  @NonNull
  public final AppCompatImageView acousticWaveAnimaTop;

  @NonNull
  public final AppCompatTextView acousticWaveNextBtn;

  @NonNull
  public final AppCompatTextView acousticWaveSendBtn;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityAcousticWaveBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView acousticWaveAnima,
      @NonNull AppCompatImageView acousticWaveAnimaTop,
      @NonNull AppCompatTextView acousticWaveNextBtn,
      @NonNull AppCompatTextView acousticWaveSendBtn,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.acousticWaveAnima = acousticWaveAnima;
    this.acousticWaveAnimaTop = acousticWaveAnimaTop;
    this.acousticWaveNextBtn = acousticWaveNextBtn;
    this.acousticWaveSendBtn = acousticWaveSendBtn;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call, narrowed from View to RelativeLayout by the
    // covariant override.
    return rootView;
  }

  @NonNull
  public static ActivityAcousticWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcousticWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The root is attached by addView
    // below if requested, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_acoustic_wave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcousticWaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both acoustic_wave_next_btn and include_toolbar are
      // absent, the reported name is the next button.
      id = R.id.acoustic_wave_anima;
      LottieAnimationView acousticWaveAnima = ViewBindings.findChildViewById(rootView, id);
      if (acousticWaveAnima == null) {
        break missingId;
      }

      id = R.id.acoustic_wave_anima_top;
      AppCompatImageView acousticWaveAnimaTop = ViewBindings.findChildViewById(rootView, id);
      if (acousticWaveAnimaTop == null) {
        break missingId;
      }

      id = R.id.acoustic_wave_next_btn;
      AppCompatTextView acousticWaveNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (acousticWaveNextBtn == null) {
        break missingId;
      }

      id = R.id.acoustic_wave_send_btn;
      AppCompatTextView acousticWaveSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (acousticWaveSendBtn == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Reached only when every lookup returned non-null. The cast throws a ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityAcousticWaveBinding((RelativeLayout) rootView, acousticWaveAnima,
          acousticWaveAnimaTop, acousticWaveNextBtn, acousticWaveSendBtn, binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
