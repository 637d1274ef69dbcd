/*
 * Wraps the item_device_sensor_item layout, a ConstraintLayout holding a name text, a status image
 * and a value text, in one object whose public fields point straight at those three views. Both
 * inflate overloads end in bind, and bind can also be handed a root that was inflated elsewhere.
 * bind looks each view up by id once and throws a NullPointerException naming the first id it
 * cannot find, so a finished binding never holds a null view.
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

public final class ItemDeviceSensorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDeviceSensorItemName;

  @NonNull
  public final AppCompatImageView itemDeviceSensorItemStatus;

  @NonNull
  public final AppCompatTextView itemDeviceSensorItemValue;

  /**
   * Private so that instances only come from bind, which has already checked every view for null.
   */
  private ItemDeviceSensorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDeviceSensorItemName,
      @NonNull AppCompatImageView itemDeviceSensorItemStatus,
      @NonNull AppCompatTextView itemDeviceSensorItemValue) {
    this.rootView = rootView;
    this.itemDeviceSensorItemName = itemDeviceSensorItemName;
    this.itemDeviceSensorItemStatus = itemDeviceSensorItemStatus;
    this.itemDeviceSensorItemValue = itemDeviceSensorItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSensorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSensorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params while the
    // inflater still returns the new root instead of parent; bind needs that root, so attaching is
    // done by hand below. parent must be non-null whenever attachToParent is true, or addView
    // fails.
    View root = inflater.inflate(R.layout.item_device_sensor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSensorItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw with id still set to the missing view; for example, if the status image is absent, the
    // name lookup has already passed, id equals R.id.item_device_sensor_item_status and the
    // message names that id.
    missingId: {
      id = R.id.item_device_sensor_item_name;
      AppCompatTextView itemDeviceSensorItemName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSensorItemName == null) {
        break missingId;
      }

      id = R.id.item_device_sensor_item_status;
      AppCompatImageView itemDeviceSensorItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSensorItemStatus == null) {
        break missingId;
      }

      id = R.id.item_device_sensor_item_value;
      AppCompatTextView itemDeviceSensorItemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSensorItemValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ItemDeviceSensorItemBinding((ConstraintLayout) rootView, itemDeviceSensorItemName,
          itemDeviceSensorItemStatus, itemDeviceSensorItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
