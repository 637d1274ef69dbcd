/*
 * Gives typed access to the two AppCompatImageViews and the AppCompatTextView inside the
 * item_device_fragment_custom_sort layout, whose root is a ConstraintLayout. Both inflate
 * overloads end in bind. bind looks up every child by id and builds the instance only once all are
 * found, so each public field is set once and is never null.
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

public final class ItemDeviceFragmentCustomSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemDeviceFragmentCustomSortIcon;

  @NonNull
  public final AppCompatImageView itemDeviceFragmentCustomSortImg;

  @NonNull
  public final AppCompatTextView itemDeviceFragmentCustomSortName;

  private ItemDeviceFragmentCustomSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemDeviceFragmentCustomSortIcon,
      @NonNull AppCompatImageView itemDeviceFragmentCustomSortImg,
      @NonNull AppCompatTextView itemDeviceFragmentCustomSortName) {
    this.rootView = rootView;
    this.itemDeviceFragmentCustomSortIcon = itemDeviceFragmentCustomSortIcon;
    this.itemDeviceFragmentCustomSortImg = itemDeviceFragmentCustomSortImg;
    this.itemDeviceFragmentCustomSortName = itemDeviceFragmentCustomSortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFragmentCustomSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFragmentCustomSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root.
    // attachToRoot stays false so the call returns the inflated root rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_device_fragment_custom_sort, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFragmentCustomSortBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // id is reassigned right before each lookup, so after a break it names the child that failed.
    // For example, if the icon is found but the img is not, the exception reports
    // item_device_fragment_custom_sort_img.
    missingId: {
      id = R.id.item_device_fragment_custom_sort_icon;
      AppCompatImageView itemDeviceFragmentCustomSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceFragmentCustomSortIcon == null) {
        break missingId;
      }

      id = R.id.item_device_fragment_custom_sort_img;
      AppCompatImageView itemDeviceFragmentCustomSortImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceFragmentCustomSortImg == null) {
        break missingId;
      }

      id = R.id.item_device_fragment_custom_sort_name;
      AppCompatTextView itemDeviceFragmentCustomSortName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceFragmentCustomSortName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemDeviceFragmentCustomSortBinding((ConstraintLayout) rootView,
          itemDeviceFragmentCustomSortIcon, itemDeviceFragmentCustomSortImg,
          itemDeviceFragmentCustomSortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
