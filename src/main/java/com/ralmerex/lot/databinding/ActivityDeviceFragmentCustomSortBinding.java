/*
 * Holds direct references to the views of the activity_device_fragment_custom_sort layout: a
 * RecyclerView and an included toolbar, which is wrapped in its own binding. inflate builds the
 * view tree and passes its root to bind. bind finds both views by id and throws if either is
 * missing, and the private constructor is reached only from there.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityDeviceFragmentCustomSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceFragmentCustomSortRv;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityDeviceFragmentCustomSortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deviceFragmentCustomSortRv,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceFragmentCustomSortRv = deviceFragmentCustomSortRv;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceFragmentCustomSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceFragmentCustomSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind searches the layout
    // itself rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_device_fragment_custom_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceFragmentCustomSortBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    // Only two lookups are made, the RecyclerView first and then the include. A layout missing
    // both therefore reports device_fragment_custom_sort_rv.
    missingId: {
      id = R.id.device_fragment_custom_sort_rv;
      RecyclerView deviceFragmentCustomSortRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceFragmentCustomSortRv == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar's views are reached through this nested binding, not as fields of this class.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityDeviceFragmentCustomSortBinding((LinearLayout) rootView,
          deviceFragmentCustomSortRv, binding_includeToolbar);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
