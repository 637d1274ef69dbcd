/*
 * Holds typed references to the image and name views of the item_cloud_service_device layout,
 * whose root is a RoundLinerLayout. Both inflate overloads lead into bind, which resolves the two
 * children in order and throws if either is absent. A constructed binding therefore always holds
 * all three views, fixed for its lifetime.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class ItemCloudServiceDeviceBinding implements ViewBinding {
  @NonNull
  private final RoundLinerLayout rootView;

  @NonNull
  public final AppCompatImageView itemCloudServiceDeviceImg;

  @NonNull
  public final AppCompatTextView itemCloudServiceDeviceName;

  private ItemCloudServiceDeviceBinding(@NonNull RoundLinerLayout rootView,
      @NonNull AppCompatImageView itemCloudServiceDeviceImg,
      @NonNull AppCompatTextView itemCloudServiceDeviceName) {
    this.rootView = rootView;
    this.itemCloudServiceDeviceImg = itemCloudServiceDeviceImg;
    this.itemCloudServiceDeviceName = itemCloudServiceDeviceName;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    // Returns the narrower RoundLinerLayout type, so callers need no cast to reach its own
    // methods.
    return rootView;
  }

  @NonNull
  public static ItemCloudServiceDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into LayoutParams;
    // use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudServiceDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does it only on request, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_cloud_service_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudServiceDeviceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.item_cloud_service_device_img;
      // findChildViewById searches the descendants of rootView, not rootView itself; the type is
      // inferred from the assignment, so a view with this ID but another class fails here with
      // ClassCastException.
      AppCompatImageView itemCloudServiceDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceDeviceImg == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_device_name;
      AppCompatTextView itemCloudServiceDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceDeviceName == null) {
        break missingId;
      }

      return new ItemCloudServiceDeviceBinding((RoundLinerLayout) rootView,
          itemCloudServiceDeviceImg, itemCloudServiceDeviceName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, if only
    // the name view is absent, the message ends in item_cloud_service_device_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
