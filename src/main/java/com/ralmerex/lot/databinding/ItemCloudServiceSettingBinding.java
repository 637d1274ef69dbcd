/*
 * Wraps one inflated item_cloud_service_setting row and exposes its five text views and a nested
 * split-line binding as final fields. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so an instance exists only when every required child was
 * found. bind resolves the children one id at a time in a fixed order. It stops at the first
 * absent child and throws with that id's resource name. Callers keep the binding and read its
 * fields instead of repeating view lookups.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

public final class ItemCloudServiceSettingBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to RoundConstraintLayout so getRoot can return
   * that type without a cast at the call site.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemCloudServiceSettingDate;

  @NonNull
  public final AppCompatTextView itemCloudServiceSettingEffectiveImmediatelyBtn;

  @NonNull
  public final AppCompatTextView itemCloudServiceSettingName;

  @NonNull
  public final AppCompatTextView itemCloudServiceSettingRemainderDate;

  @NonNull
  public final AppCompatTextView itemCloudServiceSettingTransferPackageBtn;

  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  private ItemCloudServiceSettingBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatTextView itemCloudServiceSettingDate,
      @NonNull AppCompatTextView itemCloudServiceSettingEffectiveImmediatelyBtn,
      @NonNull AppCompatTextView itemCloudServiceSettingName,
      @NonNull AppCompatTextView itemCloudServiceSettingRemainderDate,
      @NonNull AppCompatTextView itemCloudServiceSettingTransferPackageBtn,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemCloudServiceSettingDate = itemCloudServiceSettingDate;
    this.itemCloudServiceSettingEffectiveImmediatelyBtn = itemCloudServiceSettingEffectiveImmediatelyBtn;
    this.itemCloudServiceSettingName = itemCloudServiceSettingName;
    this.itemCloudServiceSettingRemainderDate = itemCloudServiceSettingRemainderDate;
    this.itemCloudServiceSettingTransferPackageBtn = itemCloudServiceSettingTransferPackageBtn;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudServiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudServiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater returns the parent instead of
    // the inflated view when asked to attach, and bind needs the row's own root; the parent is
    // still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_cloud_service_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so a
      // container must be supplied whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudServiceSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below, with id
    // still holding the id that was not found; the label and the later String share a name but
    // live in separate namespaces.
    missingId: {
      id = R.id.item_cloud_service_setting_date;
      AppCompatTextView itemCloudServiceSettingDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceSettingDate == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_setting_effective_immediately_btn;
      AppCompatTextView itemCloudServiceSettingEffectiveImmediatelyBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceSettingEffectiveImmediatelyBtn == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_setting_name;
      AppCompatTextView itemCloudServiceSettingName = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceSettingName == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_setting_remainder_date;
      AppCompatTextView itemCloudServiceSettingRemainderDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceSettingRemainderDate == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_setting_transfer_package_btn;
      AppCompatTextView itemCloudServiceSettingTransferPackageBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceSettingTransferPackageBtn == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      IncludeSplitLineBinding binding_itemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      return new ItemCloudServiceSettingBinding((RoundConstraintLayout) rootView,
          itemCloudServiceSettingDate, itemCloudServiceSettingEffectiveImmediatelyBtn,
          itemCloudServiceSettingName, itemCloudServiceSettingRemainderDate,
          itemCloudServiceSettingTransferPackageBtn, binding_itemSplitLine);
    }
    // Reached only through a break; getResourceName renders the failing id in package:type/entry
    // form, so a row missing its name view throws a message ending in
    // "id/item_cloud_service_setting_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
