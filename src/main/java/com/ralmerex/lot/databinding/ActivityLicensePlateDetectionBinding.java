/*
 * Binds the license plate detection screen's layout. inflate builds the view tree from
 * R.layout.activity_license_plate_detection, and bind then finds each required child by id before
 * handing them all to the private constructor. The toolbar is reached through a nested
 * IncludeToolbarLayoutBinding rather than as a plain view. Lookups run in a fixed order and stop
 * at the first absent view, whose resource name goes into a NullPointerException, so a returned
 * binding has every field non-null. All fields are final and set once, so an instance reflects the
 * tree as it was when bind ran.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityLicensePlateDetectionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object for the included toolbar layout, not the include's root view; the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatImageView licensePlateDetectionExampleImg;

  @NonNull
  public final AppCompatTextView licensePlateDetectionFreeExperienceBtn;

  @NonNull
  public final ImageView licensePlateDetectionLogo;

  @NonNull
  public final RelativeLayout licensePlateDetectionSettingLayout;

  @NonNull
  public final AppCompatTextView licensePlateDetectionTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private ActivityLicensePlateDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatImageView licensePlateDetectionExampleImg,
      @NonNull AppCompatTextView licensePlateDetectionFreeExperienceBtn,
      @NonNull ImageView licensePlateDetectionLogo,
      @NonNull RelativeLayout licensePlateDetectionSettingLayout,
      @NonNull AppCompatTextView licensePlateDetectionTitle) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.licensePlateDetectionExampleImg = licensePlateDetectionExampleImg;
    this.licensePlateDetectionFreeExperienceBtn = licensePlateDetectionFreeExperienceBtn;
    this.licensePlateDetectionLogo = licensePlateDetectionLogo;
    this.licensePlateDetectionSettingLayout = licensePlateDetectionSettingLayout;
    this.licensePlateDetectionTitle = licensePlateDetectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicensePlateDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicensePlateDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, because an attached
    // inflate would return the parent rather than the layout root. Here parent only supplies
    // layout params, and the view is attached by hand below.
    View root = inflater.inflate(R.layout.activity_license_plate_detection, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so a call with attachToParent true and a null parent fails here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicensePlateDetectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // The checks run in declaration order, so if several views are missing, only the first one
    // checked is reported.
    missingId: {
      View includeToolbar;
      id = R.id.include_toolbar;
      includeToolbar = ViewBindings.findChildViewById(rootView, id);
      // The include is tested the other way round. When it is null, control falls past this if and
      // out of the block with id still equal to R.id.include_toolbar, which gives the same error
      // as a break.
      if (includeToolbar != null) {
        // The included layout is bound at once, before the remaining sibling views are looked up.
        IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);
        id = R.id.license_plate_detection_example_img;
        AppCompatImageView licensePlateDetectionExampleImg = ViewBindings.findChildViewById(rootView, id);
        if (licensePlateDetectionExampleImg == null) {
          break missingId;
        }

        id = R.id.license_plate_detection_free_experience_btn;
        AppCompatTextView licensePlateDetectionFreeExperienceBtn = ViewBindings.findChildViewById(rootView, id);
        if (licensePlateDetectionFreeExperienceBtn == null) {
          break missingId;
        }

        id = R.id.license_plate_detection_logo;
        ImageView licensePlateDetectionLogo = ViewBindings.findChildViewById(rootView, id);
        if (licensePlateDetectionLogo == null) {
          break missingId;
        }

        id = R.id.license_plate_detection_setting_layout;
        RelativeLayout licensePlateDetectionSettingLayout = ViewBindings.findChildViewById(rootView, id);
        if (licensePlateDetectionSettingLayout == null) {
          break missingId;
        }

        id = R.id.license_plate_detection_title;
        AppCompatTextView licensePlateDetectionTitle = ViewBindings.findChildViewById(rootView, id);
        if (licensePlateDetectionTitle == null) {
          break missingId;
        }

        // The cast requires the root to be a LinearLayout; a root view of any other type passed to
        // bind throws ClassCastException here.
        return new ActivityLicensePlateDetectionBinding((LinearLayout) rootView,
            binding_includeToolbar, licensePlateDetectionExampleImg,
            licensePlateDetectionFreeExperienceBtn, licensePlateDetectionLogo,
            licensePlateDetectionSettingLayout, licensePlateDetectionTitle);
      }
    }
    // For example, if license_plate_detection_logo is absent, id still holds
    // R.id.license_plate_detection_logo here. getResourceName turns it into a name of the form
    // package:id/license_plate_detection_logo, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
