/*
 * Binds the free-ad task row layout, rooted in a ConstraintLayout, to five typed views: a button
 * and a tip as text views, an icon, and two AutoSizeTextView fields. inflate builds the tree and
 * delegates to bind. bind resolves the children one at a time, recording each ID before its
 * lookup, and builds the binding only when all five are present. Callers then read the public
 * final fields directly and get the same references for as long as the binding lives.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.AutoSizeTextView;

public final class ItemCloudServiceFreeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemCloudServiceFreeAdTaskBtn;

  @NonNull
  public final AppCompatImageView itemCloudServiceFreeAdTaskIcon;

  @NonNull
  public final AutoSizeTextView itemCloudServiceFreeAdTaskLookCount;

  @NonNull
  public final AppCompatTextView itemCloudServiceFreeAdTaskTip;

  @NonNull
  public final AutoSizeTextView itemCloudServiceFreeAdTaskTitle;

  /**
   * Reached only from bind, after every argument has been checked against null, which keeps the
   * NonNull annotations on the fields true.
   */
  private ItemCloudServiceFreeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemCloudServiceFreeAdTaskBtn,
      @NonNull AppCompatImageView itemCloudServiceFreeAdTaskIcon,
      @NonNull AutoSizeTextView itemCloudServiceFreeAdTaskLookCount,
      @NonNull AppCompatTextView itemCloudServiceFreeAdTaskTip,
      @NonNull AutoSizeTextView itemCloudServiceFreeAdTaskTitle) {
    this.rootView = rootView;
    this.itemCloudServiceFreeAdTaskBtn = itemCloudServiceFreeAdTaskBtn;
    this.itemCloudServiceFreeAdTaskIcon = itemCloudServiceFreeAdTaskIcon;
    this.itemCloudServiceFreeAdTaskLookCount = itemCloudServiceFreeAdTaskLookCount;
    this.itemCloudServiceFreeAdTaskTip = itemCloudServiceFreeAdTaskTip;
    this.itemCloudServiceFreeAdTaskTitle = itemCloudServiceFreeAdTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudServiceFreeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout attributes are not applied until
    // some container later supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudServiceFreeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's LayoutParams. Attaching is always done by
    // the addView below rather than by the inflater. A null parent with attachToParent true fails
    // at that addView.
    View root = inflater.inflate(R.layout.item_cloud_service_free_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudServiceFreeAdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each ID is stored in id before its search, which is what lets the shared failure path
      // below name whichever view was not found.
      id = R.id.item_cloud_service_free_ad_task_btn;
      AppCompatTextView itemCloudServiceFreeAdTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceFreeAdTaskBtn == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_free_ad_task_icon;
      AppCompatImageView itemCloudServiceFreeAdTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceFreeAdTaskIcon == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_free_ad_task_look_count;
      // If the view with this ID is not an AutoSizeTextView, the inferred cast throws
      // ClassCastException instead of taking the missing-view path, since only a null result
      // breaks out.
      AutoSizeTextView itemCloudServiceFreeAdTaskLookCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceFreeAdTaskLookCount == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_free_ad_task_tip;
      AppCompatTextView itemCloudServiceFreeAdTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceFreeAdTaskTip == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_free_ad_task_title;
      AutoSizeTextView itemCloudServiceFreeAdTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceFreeAdTaskTitle == null) {
        break missingId;
      }

      // The root is cast only here, after the five lookups, so a wrong root type surfaces only
      // once every child has been found.
      return new ItemCloudServiceFreeAdBinding((ConstraintLayout) rootView,
          itemCloudServiceFreeAdTaskBtn, itemCloudServiceFreeAdTaskIcon,
          itemCloudServiceFreeAdTaskLookCount, itemCloudServiceFreeAdTaskTip,
          itemCloudServiceFreeAdTaskTitle);
    }
    // If the icon is missing, id equals R.id.item_cloud_service_free_ad_task_icon, so the
    // look-count, tip and title lookups were skipped and the message names the icon's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
