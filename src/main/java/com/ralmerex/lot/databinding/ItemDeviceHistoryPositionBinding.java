/*
 * Binds the item_device_history_position layout to final fields: a RelativeLayout root holding a
 * CheckBox, a RoundImageView and an AppCompatTextView. inflate always goes through bind, which
 * fails on the first child it cannot find. Otherwise bind returns an instance whose root and three
 * child fields are all non-null.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundImageView;

public final class ItemDeviceHistoryPositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemDeviceHistoryPositionCheck;

  @NonNull
  public final RoundImageView itemDeviceHistoryPositionImage;

  @NonNull
  public final AppCompatTextView itemDeviceHistoryPositionName;

  private ItemDeviceHistoryPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemDeviceHistoryPositionCheck,
      @NonNull RoundImageView itemDeviceHistoryPositionImage,
      @NonNull AppCompatTextView itemDeviceHistoryPositionName) {
    this.rootView = rootView;
    this.itemDeviceHistoryPositionCheck = itemDeviceHistoryPositionCheck;
    this.itemDeviceHistoryPositionImage = itemDeviceHistoryPositionImage;
    this.itemDeviceHistoryPositionName = itemDeviceHistoryPositionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceHistoryPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceHistoryPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflated root gets layout params from it. Passing false here makes
    // inflate return the item itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_device_history_position, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceHistoryPositionBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // The three lookups run in field order and stop at the first miss. With the check found and
    // the image absent, id holds item_device_history_position_image when the block is left, and
    // that is the name thrown.
    missingId: {
      id = R.id.item_device_history_position_check;
      CheckBox itemDeviceHistoryPositionCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceHistoryPositionCheck == null) {
        break missingId;
      }

      id = R.id.item_device_history_position_image;
      RoundImageView itemDeviceHistoryPositionImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceHistoryPositionImage == null) {
        break missingId;
      }

      id = R.id.item_device_history_position_name;
      AppCompatTextView itemDeviceHistoryPositionName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceHistoryPositionName == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast.
      return new ItemDeviceHistoryPositionBinding((RelativeLayout) rootView,
          itemDeviceHistoryPositionCheck, itemDeviceHistoryPositionImage,
          itemDeviceHistoryPositionName);
    }
    // getResourceName expands the integer id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
