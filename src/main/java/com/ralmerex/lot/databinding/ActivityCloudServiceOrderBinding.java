/*
 * Binds the activity_cloud_service_order layout, a LinearLayout root holding a TabLayout, a
 * RecyclerView and the shared toolbar, into typed fields. inflate builds the tree and calls bind.
 * bind checks the list, then the tabs, then the toolbar, and throws on the first one absent, so a
 * returned binding always has all three.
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

import com.google.android.material.tabs.TabLayout;
import com.ralmerex.lot.R;

public final class ActivityCloudServiceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cloudServiceOrderRv;

  @NonNull
  public final TabLayout cloudServiceOrderTabLayout;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityCloudServiceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cloudServiceOrderRv,
      @NonNull TabLayout cloudServiceOrderTabLayout,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.cloudServiceOrderRv = cloudServiceOrderRv;
    this.cloudServiceOrderTabLayout = cloudServiceOrderTabLayout;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other cloud service bindings: the parent gives layout parameters
    // only, and attaching through addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cloud_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudServiceOrderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If both the RecyclerView and the TabLayout are missing, the
    // RecyclerView's ID is reported because it is checked first.
    missingId: {
      id = R.id.cloud_service_order_rv;
      RecyclerView cloudServiceOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceOrderRv == null) {
        break missingId;
      }

      id = R.id.cloud_service_order_tab_layout;
      TabLayout cloudServiceOrderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceOrderTabLayout == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built only after the toolbar view passed its null check, and stored in place of the raw
      // view.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      return new ActivityCloudServiceOrderBinding((LinearLayout) rootView, cloudServiceOrderRv,
          cloudServiceOrderTabLayout, binding_includeToolbar);
    }
    // Turns the ID left in id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
