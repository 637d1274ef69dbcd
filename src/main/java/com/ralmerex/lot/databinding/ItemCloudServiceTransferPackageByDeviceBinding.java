/*
 * Turns the by-device package-transfer row into a typed holder of one image, four text views and a
 * CheckBox under a RoundConstraintLayout root. inflate builds the view tree and hands it to bind.
 * bind looks up each child by id, and it calls the private constructor only when all six are
 * present. The fields are final and set once, so they keep pointing at the views found at bind
 * time even if a child is later replaced in the tree.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

public final class ItemCloudServiceTransferPackageByDeviceBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemCloudServiceTransferPackageByDeviceImg;

  @NonNull
  public final AppCompatTextView itemCloudServiceTransferPackageByDeviceName;

  @NonNull
  public final AppCompatTextView itemCloudServiceTransferPackageByDevicePackageDate;

  @NonNull
  public final AppCompatTextView itemCloudServiceTransferPackageByDevicePackageName;

  @NonNull
  public final CheckBox itemCloudServiceTransferPackageCb;

  @NonNull
  public final AppCompatTextView itemCloudServiceTransferPackageOffLine;

  /**
   * Private so that bind is the single gatekeeper; each argument has already been checked for null
   * there.
   */
  private ItemCloudServiceTransferPackageByDeviceBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatImageView itemCloudServiceTransferPackageByDeviceImg,
      @NonNull AppCompatTextView itemCloudServiceTransferPackageByDeviceName,
      @NonNull AppCompatTextView itemCloudServiceTransferPackageByDevicePackageDate,
      @NonNull AppCompatTextView itemCloudServiceTransferPackageByDevicePackageName,
      @NonNull CheckBox itemCloudServiceTransferPackageCb,
      @NonNull AppCompatTextView itemCloudServiceTransferPackageOffLine) {
    this.rootView = rootView;
    this.itemCloudServiceTransferPackageByDeviceImg = itemCloudServiceTransferPackageByDeviceImg;
    this.itemCloudServiceTransferPackageByDeviceName = itemCloudServiceTransferPackageByDeviceName;
    this.itemCloudServiceTransferPackageByDevicePackageDate = itemCloudServiceTransferPackageByDevicePackageDate;
    this.itemCloudServiceTransferPackageByDevicePackageName = itemCloudServiceTransferPackageByDevicePackageName;
    this.itemCloudServiceTransferPackageCb = itemCloudServiceTransferPackageCb;
    this.itemCloudServiceTransferPackageOffLine = itemCloudServiceTransferPackageOffLine;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudServiceTransferPackageByDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudServiceTransferPackageByDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent so the returned View is the layout root rather
    // than the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_cloud_service_transfer_package_by_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudServiceTransferPackageByDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_cloud_service_transfer_package_by_device_img;
      // findChildViewById returns null when no child carries the id instead of throwing, which is
      // why each result is tested before use.
      AppCompatImageView itemCloudServiceTransferPackageByDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceTransferPackageByDeviceImg == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_transfer_package_by_device_name;
      AppCompatTextView itemCloudServiceTransferPackageByDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceTransferPackageByDeviceName == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_transfer_package_by_device_package_date;
      AppCompatTextView itemCloudServiceTransferPackageByDevicePackageDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceTransferPackageByDevicePackageDate == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_transfer_package_by_device_package_name;
      AppCompatTextView itemCloudServiceTransferPackageByDevicePackageName = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceTransferPackageByDevicePackageName == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_transfer_package_cb;
      // The CheckBox is looked up by item_cloud_service_transfer_package_cb, an id the by-package
      // row binding also uses, so both bindings find their box under the same id.
      CheckBox itemCloudServiceTransferPackageCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceTransferPackageCb == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_transfer_package_off_line;
      AppCompatTextView itemCloudServiceTransferPackageOffLine = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceTransferPackageOffLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // RoundConstraintLayout, for example a view from another layout whose children happen to
      // share these ids.
      return new ItemCloudServiceTransferPackageByDeviceBinding((RoundConstraintLayout) rootView,
          itemCloudServiceTransferPackageByDeviceImg, itemCloudServiceTransferPackageByDeviceName,
          itemCloudServiceTransferPackageByDevicePackageDate,
          itemCloudServiceTransferPackageByDevicePackageName, itemCloudServiceTransferPackageCb,
          itemCloudServiceTransferPackageOffLine);
    }
    // Lookups run in a fixed order and stop at the first gap: if both the CheckBox and the
    // off-line text are absent, the message names item_cloud_service_transfer_package_cb, and the
    // off-line id is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
