/*
 * Binds the item_device_multi_channel_same_screen_add layout, a ConstraintLayout root with a
 * single ImageView, so a caller can reach that view through one final field after inflate or bind.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceMultiChannelSameScreenAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDeviceMultiChannelSameScreenAddBtn;

  private ItemDeviceMultiChannelSameScreenAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDeviceMultiChannelSameScreenAddBtn) {
    this.rootView = rootView;
    this.itemDeviceMultiChannelSameScreenAddBtn = itemDeviceMultiChannelSameScreenAddBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMultiChannelSameScreenAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMultiChannelSameScreenAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching through the inflater keeps the return value the inflated root, which bind
    // expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_device_multi_channel_same_screen_add, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMultiChannelSameScreenAddBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block: the lookup is checked once, and a miss
    // throws at once, naming item_device_multi_channel_same_screen_add_btn.
    int id = R.id.item_device_multi_channel_same_screen_add_btn;
    ImageView itemDeviceMultiChannelSameScreenAddBtn = ViewBindings.findChildViewById(rootView, id);
    if (itemDeviceMultiChannelSameScreenAddBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the layout root to be a ConstraintLayout.
    return new ItemDeviceMultiChannelSameScreenAddBinding((ConstraintLayout) rootView,
        itemDeviceMultiChannelSameScreenAddBtn);
  }
}
