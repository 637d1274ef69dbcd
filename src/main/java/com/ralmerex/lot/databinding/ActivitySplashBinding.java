/*
 * Binds the splash screen, whose RelativeLayout root holds a countdown text, a ViewStub, a bottom
 * logo and an ad container. inflate loads activity_splash and calls bind. bind resolves the four
 * ids in order, with no includes involved, and either returns a complete binding or throws naming
 * the first missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

/**
 * The private constructor is called only from bind after all four lookups succeed.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView bootPageCountdownTv;

  /**
   * Holds the ViewStub itself, not whatever it inflates. After the stub is inflated it is removed
   * from the hierarchy, but this field still refers to the stub object.
   */
  @NonNull
  public final ViewStub bootPageVs;

  @NonNull
  public final AppCompatImageView splashAdBottomLogo;

  @NonNull
  public final LinearLayout splashAdLayout;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView bootPageCountdownTv, @NonNull ViewStub bootPageVs,
      @NonNull AppCompatImageView splashAdBottomLogo, @NonNull LinearLayout splashAdLayout) {
    this.rootView = rootView;
    this.bootPageCountdownTv = bootPageCountdownTv;
    this.bootPageVs = bootPageVs;
    this.splashAdBottomLogo = splashAdBottomLogo;
    this.splashAdLayout = splashAdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment to parent, when asked, happens through addView
    // afterwards.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With no include to unwrap, the block uses break from the first lookup onward. Every
      // missing view leaves the block with id set to its own id.
      id = R.id.boot_page_countdown_tv;
      AppCompatTextView bootPageCountdownTv = ViewBindings.findChildViewById(rootView, id);
      if (bootPageCountdownTv == null) {
        break missingId;
      }

      // The stub is found by its own id, so this lookup must run before anything inflates it and
      // removes it from the tree, or it returns null and the method throws.
      id = R.id.boot_page_vs;
      ViewStub bootPageVs = ViewBindings.findChildViewById(rootView, id);
      if (bootPageVs == null) {
        break missingId;
      }

      id = R.id.splash_ad_bottom_logo;
      AppCompatImageView splashAdBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashAdBottomLogo == null) {
        break missingId;
      }

      id = R.id.splash_ad_layout;
      LinearLayout splashAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashAdLayout == null) {
        break missingId;
      }

      // Returned only when all four views were found.
      return new ActivitySplashBinding((RelativeLayout) rootView, bootPageCountdownTv, bootPageVs,
          splashAdBottomLogo, splashAdLayout);
    }
    // Turns the id of the first missing view into its resource name for the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
