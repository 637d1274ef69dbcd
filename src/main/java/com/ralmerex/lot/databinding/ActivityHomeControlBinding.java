/*
 * Binds the activity_home_control layout, whose root must be a ConstraintLayout, to two typed
 * fields: a RecyclerView and the nested toolbar binding. inflate produces a tree without letting
 * the inflater attach it, then delegates to bind. bind looks up each child in a fixed order and
 * throws, naming the first absent id, if any is missing.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityHomeControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deviceRvHome;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityHomeControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deviceRvHome, @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceRvHome = deviceRvHome;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; attaching, when
    // asked for, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeControlBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.device_rv_home;
      RecyclerView deviceRvHome = ViewBindings.findChildViewById(rootView, id);
      if (deviceRvHome == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view has been found; the returned nested binding is what the
      // includeToolbar field exposes.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      return new ActivityHomeControlBinding((ConstraintLayout) rootView, deviceRvHome,
          binding_includeToolbar);
    }
    // The label and this String share a name without clashing, because Java keeps statement labels
    // in their own namespace. id here is the failed lookup, for example device_rv_home when the
    // list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
