/*
 * Binds the by-package transfer row: a CheckBox, an image and three text views hosted in a
 * RoundConstraintLayout root. The three-argument inflate creates the tree, optionally adds it to a
 * parent and passes it to bind. bind resolves the five children in order and returns a binding
 * only if all of them exist; otherwise it throws naming the first absent id. getRoot hands back
 * the root, so callers can attach the whole row or set listeners on it.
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

public final class ItemCloudServiceTransferPackageByPackageBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CheckBox itemCloudServiceTransferPackageCb;

  @NonNull
  public final AppCompatImageView itemCloudServiceTransferPackageImg;

  @NonNull
  public final AppCompatTextView itemCloudServiceTransferPackageInfo;

  @NonNull
  public final AppCompatTextView itemCloudServiceTransferPackageName;

  @NonNull
  public final AppCompatTextView itemCloudServiceTransferPackageOffLine;

  /**
   * Only bind calls this, after every child has been found, so no field is ever null.
   */
  private ItemCloudServiceTransferPackageByPackageBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CheckBox itemCloudServiceTransferPackageCb,
      @NonNull AppCompatImageView itemCloudServiceTransferPackageImg,
      @NonNull AppCompatTextView itemCloudServiceTransferPackageInfo,
      @NonNull AppCompatTextView itemCloudServiceTransferPackageName,
      @NonNull AppCompatTextView itemCloudServiceTransferPackageOffLine) {
    this.rootView = rootView;
    this.itemCloudServiceTransferPackageCb = itemCloudServiceTransferPackageCb;
    this.itemCloudServiceTransferPackageImg = itemCloudServiceTransferPackageImg;
    this.itemCloudServiceTransferPackageInfo = itemCloudServiceTransferPackageInfo;
    this.itemCloudServiceTransferPackageName = itemCloudServiceTransferPackageName;
    this.itemCloudServiceTransferPackageOffLine = itemCloudServiceTransferPackageOffLine;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudServiceTransferPackageByPackageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudServiceTransferPackageByPackageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but with attachToRoot false still lets the parent generate
    // LayoutParams for the root while keeping the root as the returned View; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_cloud_service_transfer_package_by_package, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudServiceTransferPackageByPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so the error path after the block knows which
    // lookup failed.
    missingId: {
      id = R.id.item_cloud_service_transfer_package_cb;
      CheckBox itemCloudServiceTransferPackageCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceTransferPackageCb == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_transfer_package_img;
      AppCompatImageView itemCloudServiceTransferPackageImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceTransferPackageImg == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_transfer_package_info;
      AppCompatTextView itemCloudServiceTransferPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceTransferPackageInfo == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_transfer_package_name;
      AppCompatTextView itemCloudServiceTransferPackageName = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceTransferPackageName == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_transfer_package_off_line;
      AppCompatTextView itemCloudServiceTransferPackageOffLine = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceTransferPackageOffLine == null) {
        break missingId;
      }

      // Reuses rootView itself as the root; the cast succeeds only when the layout's top element
      // is a RoundConstraintLayout.
      return new ItemCloudServiceTransferPackageByPackageBinding((RoundConstraintLayout) rootView,
          itemCloudServiceTransferPackageCb, itemCloudServiceTransferPackageImg,
          itemCloudServiceTransferPackageInfo, itemCloudServiceTransferPackageName,
          itemCloudServiceTransferPackageOffLine);
    }
    // For example, a row lacking the info text passes the cb and img checks, breaks at
    // item_cloud_service_transfer_package_info, and the message ends in
    // id/item_cloud_service_transfer_package_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
