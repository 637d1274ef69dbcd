/*
 * Binds the activity_about layout, whose root is a ConstraintLayout, to eleven non-null fields.
 * These are two Lottie animation views, the logo and version views, five ImageTextControlView
 * rows, a FavorLayout and the toolbar include. inflate creates the tree and calls bind. bind looks
 * up each id once in a fixed order and builds the instance only when all are present; the first
 * absent id ends the call with a NullPointerException carrying its resource name.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.FavorLayout;
import com.ralmerex.lot.utils.view.ImageTextControlView;
import com.ralmerex.lot.utils.view.RoundImageView;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind's final cast requires it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView aboutAppBigEgg;

  @NonNull
  public final RoundImageView aboutAppLogo;

  @NonNull
  public final AppCompatTextView aboutAppVersion;

  @NonNull
  public final ImageTextControlView aboutCheckBetaUpdate;

  @NonNull
  public final ImageTextControlView aboutCheckUpdate;

  /**
   * Looked up under the mixed-case id about_flavorLayout. The id, not the field name, must match
   * the layout.
   */
  @NonNull
  public final FavorLayout aboutFlavorLayout;

  @NonNull
  public final LottieAnimationView aboutLogoAnima;

  @NonNull
  public final ImageTextControlView aboutOtherInformation;

  @NonNull
  public final ImageTextControlView aboutPrivacyPolicy;

  @NonNull
  public final ImageTextControlView aboutUserAgreement;

  /**
   * Nested binding over the include_toolbar view, so the toolbar's children are reached through
   * this field.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Parameters are alphabetical by field after the root. Five of them share the
   * ImageTextControlView type, so swapping two of those arguments would still compile but bind the
   * wrong rows.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aboutAppBigEgg, @NonNull RoundImageView aboutAppLogo,
      @NonNull AppCompatTextView aboutAppVersion,
      @NonNull ImageTextControlView aboutCheckBetaUpdate,
      @NonNull ImageTextControlView aboutCheckUpdate, @NonNull FavorLayout aboutFlavorLayout,
      @NonNull LottieAnimationView aboutLogoAnima,
      @NonNull ImageTextControlView aboutOtherInformation,
      @NonNull ImageTextControlView aboutPrivacyPolicy,
      @NonNull ImageTextControlView aboutUserAgreement,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.aboutAppBigEgg = aboutAppBigEgg;
    this.aboutAppLogo = aboutAppLogo;
    this.aboutAppVersion = aboutAppVersion;
    this.aboutCheckBetaUpdate = aboutCheckBetaUpdate;
    this.aboutCheckUpdate = aboutCheckUpdate;
    this.aboutFlavorLayout = aboutFlavorLayout;
    this.aboutLogoAnima = aboutLogoAnima;
    this.aboutOtherInformation = aboutOtherInformation;
    this.aboutPrivacyPolicy = aboutPrivacyPolicy;
    this.aboutUserAgreement = aboutUserAgreement;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own. When attachToParent
    // is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.about_app_big_egg;
      // findChildViewById returns whatever type the assignment asks for. A view of another class
      // under this id therefore fails with ClassCastException at this line, not with the
      // missing-id message.
      LottieAnimationView aboutAppBigEgg = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppBigEgg == null) {
        break missingId;
      }

      id = R.id.about_app_logo;
      RoundImageView aboutAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppLogo == null) {
        break missingId;
      }

      id = R.id.about_app_version;
      AppCompatTextView aboutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersion == null) {
        break missingId;
      }

      id = R.id.about_check_beta_update;
      ImageTextControlView aboutCheckBetaUpdate = ViewBindings.findChildViewById(rootView, id);
      if (aboutCheckBetaUpdate == null) {
        break missingId;
      }

      id = R.id.about_check_update;
      ImageTextControlView aboutCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (aboutCheckUpdate == null) {
        break missingId;
      }

      // If the logo, version and both update rows exist but this view does not, the reported name
      // ends in id/about_flavorLayout and the later lookups are skipped.
      id = R.id.about_flavorLayout;
      FavorLayout aboutFlavorLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutFlavorLayout == null) {
        break missingId;
      }

      id = R.id.about_logo_anima;
      LottieAnimationView aboutLogoAnima = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogoAnima == null) {
        break missingId;
      }

      id = R.id.about_other_information;
      ImageTextControlView aboutOtherInformation = ViewBindings.findChildViewById(rootView, id);
      if (aboutOtherInformation == null) {
        break missingId;
      }

      id = R.id.about_privacy_policy;
      ImageTextControlView aboutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.about_user_agreement;
      ImageTextControlView aboutUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (aboutUserAgreement == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Fetched as a plain View, then wrapped by IncludeToolbarLayoutBinding.bind. Failures inside
      // that nested bind come from there.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The root is cast only after all eleven lookups succeed. A root that is not a ViewGroup
      // therefore shows up as a missing-id error, not a ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutAppBigEgg, aboutAppLogo,
          aboutAppVersion, aboutCheckBetaUpdate, aboutCheckUpdate, aboutFlavorLayout, aboutLogoAnima,
          aboutOtherInformation, aboutPrivacyPolicy, aboutUserAgreement, binding_includeToolbar);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull contract, which both inflate
    // methods pass on to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
