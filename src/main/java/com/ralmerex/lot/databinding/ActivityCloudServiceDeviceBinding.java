/*
 * Binds the activity_cloud_service_device layout, whose root is a RelativeLayout, to a device
 * RecyclerView and the shared toolbar binding. inflate builds the tree and calls bind. bind
 * requires both views and throws, naming the first one that is absent.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityCloudServiceDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cloudServiceDeviceRv;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityCloudServiceDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cloudServiceDeviceRv,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.cloudServiceDeviceRv = cloudServiceDeviceRv;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudServiceDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServiceDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters. Attaching is done by addView below
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cloud_service_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudServiceDeviceBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID being looked up, so if both views are missing, the
    // RecyclerView is the one reported.
    missingId: {
      id = R.id.cloud_service_device_rv;
      RecyclerView cloudServiceDeviceRv = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceDeviceRv == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding; reached only once the view was found non-null.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      return new ActivityCloudServiceDeviceBinding((RelativeLayout) rootView, cloudServiceDeviceRv,
          binding_includeToolbar);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
