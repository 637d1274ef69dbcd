/*
 * Wraps the item_device_setting_last layout, whose FrameLayout root holds one TextView,
 * deviceSettingItemDelete. Either inflate overload builds the tree and hands it to bind, which
 * returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceSettingLastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deviceSettingItemDelete;

  private ItemDeviceSettingLastBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deviceSettingItemDelete) {
    this.rootView = rootView;
    this.deviceSettingItemDelete = deviceSettingItemDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, reaches bind. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_device_setting_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSettingLastBinding bind(@NonNull View rootView) {
    int id = R.id.device_setting_item_delete;
    TextView deviceSettingItemDelete = ViewBindings.findChildViewById(rootView, id);
    if (deviceSettingItemDelete == null) {
      // getResourceName turns the numeric ID into its package:type/entry name so the message is
      // readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDeviceSettingLastBinding((FrameLayout) rootView, deviceSettingItemDelete);
  }
}
