/*
 * Binds the item_user_device_dialog layout, exposing a rounded image and a name text under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind looks up the image before
 * the name and stops at the first absent one with a NullPointerException naming its id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundImageView;

public final class ItemUserDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's RoundImageView, so the layout must use that class for this id;
   * otherwise the assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView itemUserDeviceDialogImg;

  @NonNull
  public final TextView itemUserDeviceDialogName;

  private ItemUserDeviceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView itemUserDeviceDialogImg,
      @NonNull TextView itemUserDeviceDialogName) {
    this.rootView = rootView;
    this.itemUserDeviceDialogImg = itemUserDeviceDialogImg;
    this.itemUserDeviceDialogName = itemUserDeviceDialogName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params, so the three-argument form is
    // the one to use when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_device_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDeviceDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_user_device_dialog_img;
      RoundImageView itemUserDeviceDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (itemUserDeviceDialogImg == null) {
        break missingId;
      }

      id = R.id.item_user_device_dialog_name;
      TextView itemUserDeviceDialogName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserDeviceDialogName == null) {
        break missingId;
      }

      return new ItemUserDeviceDialogBinding((LinearLayout) rootView, itemUserDeviceDialogImg,
          itemUserDeviceDialogName);
    }
    // Example: if both views are absent, id still holds R.id.item_user_device_dialog_img, because
    // the image check breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
