/*
 * Binds the item_user_share_manage_device layout, whose root is the project's RoundRelativeLayout,
 * and exposes an image, a name text and a share-count text. Both inflate overloads create the tree
 * and then call bind. bind checks the three ids in a fixed order and builds the binding only when
 * all are present. getRoot returns that same root instance, so it is the view a caller adds to a
 * list or container.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundRelativeLayout;

public final class ItemUserShareManageDeviceBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemUserShareManageDeviceImg;

  @NonNull
  public final AppCompatTextView itemUserShareManageDeviceName;

  /**
   * Only the view is held here; setting its text, including any count formatting, is left to the
   * caller.
   */
  @NonNull
  public final AppCompatTextView itemUserShareManageDeviceShareCount;

  private ItemUserShareManageDeviceBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull AppCompatImageView itemUserShareManageDeviceImg,
      @NonNull AppCompatTextView itemUserShareManageDeviceName,
      @NonNull AppCompatTextView itemUserShareManageDeviceShareCount) {
    this.rootView = rootView;
    this.itemUserShareManageDeviceImg = itemUserShareManageDeviceImg;
    this.itemUserShareManageDeviceName = itemUserShareManageDeviceName;
    this.itemUserShareManageDeviceShareCount = itemUserShareManageDeviceShareCount;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserShareManageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserShareManageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes layout params during inflation. The view is attached only by
    // the explicit addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_share_manage_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserShareManageDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_user_share_manage_device_img;
      AppCompatImageView itemUserShareManageDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (itemUserShareManageDeviceImg == null) {
        break missingId;
      }

      id = R.id.item_user_share_manage_device_name;
      AppCompatTextView itemUserShareManageDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserShareManageDeviceName == null) {
        break missingId;
      }

      // The lookup order is image, name, share count. If the last two are both missing, the error
      // names the name id, since that one is checked first.
      id = R.id.item_user_share_manage_device_share_count;
      AppCompatTextView itemUserShareManageDeviceShareCount = ViewBindings.findChildViewById(rootView, id);
      if (itemUserShareManageDeviceShareCount == null) {
        break missingId;
      }

      // The cast ties the binding to a RoundRelativeLayout root; any other root type fails here
      // with ClassCastException.
      return new ItemUserShareManageDeviceBinding((RoundRelativeLayout) rootView,
          itemUserShareManageDeviceImg, itemUserShareManageDeviceName,
          itemUserShareManageDeviceShareCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
