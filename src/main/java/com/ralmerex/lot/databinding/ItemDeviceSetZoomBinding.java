/*
 * Binds the item_device_set_zoom layout, a ConstraintLayout holding an image named for an edit
 * check, a RoundImageView and a title TextView, to typed fields. Both inflate overloads end in
 * bind, which can also take a root inflated elsewhere. bind looks each view up by id in field
 * order and throws a NullPointerException naming the first id it cannot find, so a built binding
 * never holds a null view. There is no included layout here; all three fields are plain view
 * references.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundImageView;

public final class ItemDeviceSetZoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemDeviceSetZoomEditCheckImg;

  @NonNull
  public final RoundImageView itemDeviceSetZoomImage;

  @NonNull
  public final TextView itemDeviceSetZoomTitle;

  private ItemDeviceSetZoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemDeviceSetZoomEditCheckImg,
      @NonNull RoundImageView itemDeviceSetZoomImage, @NonNull TextView itemDeviceSetZoomTitle) {
    this.rootView = rootView;
    this.itemDeviceSetZoomEditCheckImg = itemDeviceSetZoomEditCheckImg;
    this.itemDeviceSetZoomImage = itemDeviceSetZoomImage;
    this.itemDeviceSetZoomTitle = itemDeviceSetZoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSetZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSetZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind needs, while
    // parent can still lend layout params; addView attaches it only when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_device_set_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSetZoomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // A null result breaks straight to the throw with id holding that lookup's id; for example,
    // with the check image present but the RoundImageView absent, the message names
    // R.id.item_device_set_zoom_image and the title is never looked up.
    missingId: {
      id = R.id.item_device_set_zoom_edit_check_img;
      AppCompatImageView itemDeviceSetZoomEditCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSetZoomEditCheckImg == null) {
        break missingId;
      }

      id = R.id.item_device_set_zoom_image;
      // findChildViewById is generic, so the result is cast by this assignment; a view with this
      // id of an incompatible class throws ClassCastException here rather than returning null.
      RoundImageView itemDeviceSetZoomImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSetZoomImage == null) {
        break missingId;
      }

      id = R.id.item_device_set_zoom_title;
      TextView itemDeviceSetZoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSetZoomTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new ItemDeviceSetZoomBinding((ConstraintLayout) rootView,
          itemDeviceSetZoomEditCheckImg, itemDeviceSetZoomImage, itemDeviceSetZoomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
