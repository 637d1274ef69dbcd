/*
 * Binds the item_shopping_algorithm_introduce layout, whose RoundLinerLayout root holds an image
 * view and a text view. Those children carry the ids item_cloud_service_device_img and
 * item_cloud_service_device_name, so the fields follow those id names rather than the layout name.
 * Either inflate overload leads into bind, which returns the binding or throws if a child is
 * missing.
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

public final class ItemShoppingAlgorithmIntroduceBinding implements ViewBinding {
  @NonNull
  private final RoundLinerLayout rootView;

  @NonNull
  public final AppCompatImageView itemCloudServiceDeviceImg;

  @NonNull
  public final AppCompatTextView itemCloudServiceDeviceName;

  private ItemShoppingAlgorithmIntroduceBinding(@NonNull RoundLinerLayout rootView,
      @NonNull AppCompatImageView itemCloudServiceDeviceImg,
      @NonNull AppCompatTextView itemCloudServiceDeviceName) {
    this.rootView = rootView;
    this.itemCloudServiceDeviceImg = itemCloudServiceDeviceImg;
    this.itemCloudServiceDeviceName = itemCloudServiceDeviceName;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingAlgorithmIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    // Use the three-argument form with a parent when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingAlgorithmIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_algorithm_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingAlgorithmIntroduceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name is reported.
    int id;
    missingId: {
      // If the image is absent, the name is never looked up and the message reports
      // item_cloud_service_device_img.
      id = R.id.item_cloud_service_device_img;
      AppCompatImageView itemCloudServiceDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceDeviceImg == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_device_name;
      AppCompatTextView itemCloudServiceDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceDeviceName == null) {
        break missingId;
      }

      // Both children are non-null here, matching the @NonNull fields. The root cast fails with
      // ClassCastException if the layout root is another type.
      return new ItemShoppingAlgorithmIntroduceBinding((RoundLinerLayout) rootView,
          itemCloudServiceDeviceImg, itemCloudServiceDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
