/*
 * Binds the item_cloud_service_set_meal_layout layout, a LinearLayout holding a title text view
 * and a RecyclerView. The inflate methods build the tree and pass its root to bind, which checks
 * for both children and throws naming the first one absent. The RecyclerView is handed out
 * unchanged, and nothing here sets its adapter or layout manager.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemCloudServiceSetMealLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemCloudServiceSetMealLayoutRv;

  @NonNull
  public final AppCompatTextView itemCloudServiceSetMealLayoutTitle;

  private ItemCloudServiceSetMealLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemCloudServiceSetMealLayoutRv,
      @NonNull AppCompatTextView itemCloudServiceSetMealLayoutTitle) {
    this.rootView = rootView;
    this.itemCloudServiceSetMealLayoutRv = itemCloudServiceSetMealLayoutRv;
    this.itemCloudServiceSetMealLayoutTitle = itemCloudServiceSetMealLayoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudServiceSetMealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes without LayoutParams until a container
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudServiceSetMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutParams are built; the explicit addView below attaches, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cloud_service_set_meal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudServiceSetMealLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.item_cloud_service_set_meal_layout_rv;
      // findChildViewById searches below rootView, so the root itself is never matched; the
      // RecyclerView is checked before the title.
      RecyclerView itemCloudServiceSetMealLayoutRv = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceSetMealLayoutRv == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_set_meal_layout_title;
      AppCompatTextView itemCloudServiceSetMealLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceSetMealLayoutTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when both children exist, so a wrong root type shows
      // up here as ClassCastException.
      return new ItemCloudServiceSetMealLayoutBinding((LinearLayout) rootView,
          itemCloudServiceSetMealLayoutRv, itemCloudServiceSetMealLayoutTitle);
    }
    // If the RecyclerView is missing, id still holds its ID and the title is never looked up, so
    // the message names the RecyclerView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
