/*
 * Binds R.layout.activity_cloud_service_transfer_package_to_device to typed fields: two text
 * views, a RecyclerView and the included toolbar. inflate builds the view tree and delegates to
 * bind. bind checks the four IDs in order and constructs the binding only when all are found;
 * otherwise it throws with the resource name of the first missing ID.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityCloudServiceTransferPackageToDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cloudServiceTransferPackageDoBtn;

  @NonNull
  public final RecyclerView cloudServiceTransferPackageRv;

  @NonNull
  public final AppCompatTextView cloudServiceTransferPackageTip;

  /**
   * Binding for the included toolbar, created in bind from the view under R.id.include_toolbar.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityCloudServiceTransferPackageToDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cloudServiceTransferPackageDoBtn,
      @NonNull RecyclerView cloudServiceTransferPackageRv,
      @NonNull AppCompatTextView cloudServiceTransferPackageTip,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.cloudServiceTransferPackageDoBtn = cloudServiceTransferPackageDoBtn;
    this.cloudServiceTransferPackageRv = cloudServiceTransferPackageRv;
    this.cloudServiceTransferPackageTip = cloudServiceTransferPackageTip;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudServiceTransferPackageToDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServiceTransferPackageToDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; a true attachToParent then adds
    // it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cloud_service_transfer_package_to_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudServiceTransferPackageToDeviceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is updated before every lookup, so a break carries out the ID that failed. If the tip
      // text view is absent, id holds R.id.cloud_service_transfer_package_tip when control leaves
      // the block.
      id = R.id.cloud_service_transfer_package_do_btn;
      AppCompatTextView cloudServiceTransferPackageDoBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceTransferPackageDoBtn == null) {
        break missingId;
      }

      id = R.id.cloud_service_transfer_package_rv;
      RecyclerView cloudServiceTransferPackageRv = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceTransferPackageRv == null) {
        break missingId;
      }

      id = R.id.cloud_service_transfer_package_tip;
      AppCompatTextView cloudServiceTransferPackageTip = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceTransferPackageTip == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after it is known to exist.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Reached only with all four lookups non-null; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityCloudServiceTransferPackageToDeviceBinding((ConstraintLayout) rootView,
          cloudServiceTransferPackageDoBtn, cloudServiceTransferPackageRv,
          cloudServiceTransferPackageTip, binding_includeToolbar);
    }
    // Only reached through a break. The numeric ID becomes its resource name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
