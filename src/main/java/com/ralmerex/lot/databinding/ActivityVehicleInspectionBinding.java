/*
 * Binds the vehicle-inspection layout, whose root is a LinearLayout, to typed fields for an
 * included toolbar and four views. inflate creates the tree from
 * R.layout.activity_vehicle_inspection and passes it to bind. bind resolves the IDs in order,
 * wraps the toolbar view in its own binding, and either returns a complete instance or throws
 * naming the first ID it could not find.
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

public final class ActivityVehicleInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View: bind finds the include_toolbar view and wraps it
   * with IncludeToolbarLayoutBinding.bind, so toolbar children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatImageView vehicleInspectionExampleImg;

  @NonNull
  public final ImageView vehicleInspectionLogo;

  @NonNull
  public final RelativeLayout vehicleInspectionSettingLayout;

  @NonNull
  public final AppCompatTextView vehicleInspectionTitle;

  /**
   * Private, so only bind constructs instances, after every lookup has succeeded.
   */
  private ActivityVehicleInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatImageView vehicleInspectionExampleImg,
      @NonNull ImageView vehicleInspectionLogo,
      @NonNull RelativeLayout vehicleInspectionSettingLayout,
      @NonNull AppCompatTextView vehicleInspectionTitle) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.vehicleInspectionExampleImg = vehicleInspectionExampleImg;
    this.vehicleInspectionLogo = vehicleInspectionLogo;
    this.vehicleInspectionSettingLayout = vehicleInspectionSettingLayout;
    this.vehicleInspectionTitle = vehicleInspectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root, which bind casts to
    // LinearLayout; with true it would return parent.
    View root = inflater.inflate(R.layout.activity_vehicle_inspection, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleInspectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id set to the ID that just failed, and the code after the
    // block reports it.
    missingId: {
      id = R.id.include_toolbar;
      // Looked up as a plain View; typing its contents is left to
      // IncludeToolbarLayoutBinding.bind, which receives it next.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never handed null. The toolbar
      // binding is built before the remaining IDs are checked.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.vehicle_inspection_example_img;
      AppCompatImageView vehicleInspectionExampleImg = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInspectionExampleImg == null) {
        break missingId;
      }

      id = R.id.vehicle_inspection_logo;
      ImageView vehicleInspectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInspectionLogo == null) {
        break missingId;
      }

      id = R.id.vehicle_inspection_setting_layout;
      RelativeLayout vehicleInspectionSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInspectionSettingLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_inspection_title;
      AppCompatTextView vehicleInspectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInspectionTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityVehicleInspectionBinding((LinearLayout) rootView, binding_includeToolbar,
          vehicleInspectionExampleImg, vehicleInspectionLogo, vehicleInspectionSettingLayout,
          vehicleInspectionTitle);
    }
    // Example: if vehicle_inspection_logo is absent, id still holds R.id.vehicle_inspection_logo
    // when the block is left. The message names that entry, and the setting layout and title are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
