/*
 * Holds typed references to the views of the activity_device_alarm_detection_area layout,
 * including one DrawBoxRectangleView and the shared toolbar include. Either inflate method leads
 * to bind, which resolves each child by id in a fixed order and then builds the instance. If a
 * child is missing, no instance is built and the first missing id is reported.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.detection_area.DrawBoxRectangleView;

/**
 * The root is a ConstraintLayout here, unlike the LinearLayout roots of the two other alarm
 * bindings, so getRoot's return type differs between them.
 */
public final class ActivityDeviceAlarmDetectionAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detectionAreaBackBtn;

  /**
   * Typed as the custom DrawBoxRectangleView, so bind needs the view with this id to be of that
   * class for the lookup's result to be usable.
   */
  @NonNull
  public final DrawBoxRectangleView detectionAreaCropImage;

  @NonNull
  public final FrameLayout detectionAreaImageLayout;

  @NonNull
  public final AppCompatImageView detectionAreaResetBtn;

  @NonNull
  public final AppCompatImageView detectionAreaSaveBtn;

  @NonNull
  public final AppCompatTextView detectionAreaTip;

  /**
   * A binding object for the included toolbar layout, not a View.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Reachable only from bind, so every argument is non-null by the time it arrives here.
   */
  private ActivityDeviceAlarmDetectionAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detectionAreaBackBtn,
      @NonNull DrawBoxRectangleView detectionAreaCropImage,
      @NonNull FrameLayout detectionAreaImageLayout,
      @NonNull AppCompatImageView detectionAreaResetBtn,
      @NonNull AppCompatImageView detectionAreaSaveBtn,
      @NonNull AppCompatTextView detectionAreaTip,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.detectionAreaBackBtn = detectionAreaBackBtn;
    this.detectionAreaCropImage = detectionAreaCropImage;
    this.detectionAreaImageLayout = detectionAreaImageLayout;
    this.detectionAreaResetBtn = detectionAreaResetBtn;
    this.detectionAreaSaveBtn = detectionAreaSaveBtn;
    this.detectionAreaTip = detectionAreaTip;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAlarmDetectionAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAlarmDetectionAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, parent must be non-null,
    // because addView below is called on it directly.
    View root = inflater.inflate(R.layout.activity_device_alarm_detection_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAlarmDetectionAreaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Successful lookups fall through to the return; only a break leaves the block, so the code
    // after it runs only for a missing view.
    missingId: {
      id = R.id.detection_area_back_btn;
      AppCompatTextView detectionAreaBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (detectionAreaBackBtn == null) {
        break missingId;
      }

      id = R.id.detection_area_crop_image;
      // For example, if detection_area_crop_image is missing, this check breaks out with id still
      // set to it, and the later buttons and tip are never looked up.
      DrawBoxRectangleView detectionAreaCropImage = ViewBindings.findChildViewById(rootView, id);
      if (detectionAreaCropImage == null) {
        break missingId;
      }

      id = R.id.detection_area_image_layout;
      FrameLayout detectionAreaImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (detectionAreaImageLayout == null) {
        break missingId;
      }

      id = R.id.detection_area_reset_btn;
      AppCompatImageView detectionAreaResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (detectionAreaResetBtn == null) {
        break missingId;
      }

      id = R.id.detection_area_save_btn;
      AppCompatImageView detectionAreaSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (detectionAreaSaveBtn == null) {
        break missingId;
      }

      id = R.id.detection_area_tip;
      AppCompatTextView detectionAreaTip = ViewBindings.findChildViewById(rootView, id);
      if (detectionAreaTip == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound at once, so that binding's own checks run before this
      // instance is created.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDeviceAlarmDetectionAreaBinding((ConstraintLayout) rootView,
          detectionAreaBackBtn, detectionAreaCropImage, detectionAreaImageLayout, detectionAreaResetBtn,
          detectionAreaSaveBtn, detectionAreaTip, binding_includeToolbar);
    }
    // Converts the saved id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees that no binding is returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
