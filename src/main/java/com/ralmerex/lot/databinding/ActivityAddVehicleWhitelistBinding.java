/*
 * Binds the activity_add_vehicle_whitelist layout: an EditText, a LinearLayout, a save button and
 * the toolbar include. Control runs from inflate to bind to the private constructor. The resulting
 * public final fields stay tied to the one tree that was inflated or passed in.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityAddVehicleWhitelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain EditText type, so any subclass used in the layout for this ID still satisfies the
   * lookup.
   */
  @NonNull
  public final EditText addVehicleWhitelistEd;

  @NonNull
  public final LinearLayout addVehicleWhitelistLayout;

  @NonNull
  public final AppCompatTextView addVehicleWhitelistSaveBtn;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityAddVehicleWhitelistBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addVehicleWhitelistEd, @NonNull LinearLayout addVehicleWhitelistLayout,
      @NonNull AppCompatTextView addVehicleWhitelistSaveBtn,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.addVehicleWhitelistEd = addVehicleWhitelistEd;
    this.addVehicleWhitelistLayout = addVehicleWhitelistLayout;
    this.addVehicleWhitelistSaveBtn = addVehicleWhitelistSaveBtn;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVehicleWhitelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with null and false: the root gets no layout params
    // from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVehicleWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under this method's control. Passing
    // attachToParent true with no parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_vehicle_whitelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVehicleWhitelistBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The edit text is checked first, so a root containing none of these IDs reports
      // add_vehicle_whitelist_ed.
      id = R.id.add_vehicle_whitelist_ed;
      EditText addVehicleWhitelistEd = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleWhitelistEd == null) {
        break missingId;
      }

      id = R.id.add_vehicle_whitelist_layout;
      LinearLayout addVehicleWhitelistLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleWhitelistLayout == null) {
        break missingId;
      }

      id = R.id.add_vehicle_whitelist_save_btn;
      AppCompatTextView addVehicleWhitelistSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleWhitelistSaveBtn == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the constructor call, so an exception thrown inside
      // IncludeToolbarLayoutBinding.bind surfaces from this method rather than through the
      // missing-ID path.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      return new ActivityAddVehicleWhitelistBinding((LinearLayout) rootView,
          addVehicleWhitelistEd, addVehicleWhitelistLayout, addVehicleWhitelistSaveBtn,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
