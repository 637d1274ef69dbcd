/*
 * Holds the views of a device row rooted in a RelativeLayout: a check image, a RoundImageView
 * picture, nickname text, offline text and a viewing label. inflate builds the row from its layout
 * and hands the root to bind. bind resolves the five children in declaration order and stops at
 * the first absent one. The holder keeps nothing beyond these final references, so one instance
 * maps to exactly one inflated row.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundImageView;

public final class ItemDeviceMultiChannelSameScreenDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemDeviceMultiChannelSameScreenDeviceCb;

  @NonNull
  public final RoundImageView itemDeviceMultiChannelSameScreenDeviceImage;

  @NonNull
  public final TextView itemDeviceMultiChannelSameScreenDeviceNickName;

  @NonNull
  public final TextView itemDeviceMultiChannelSameScreenDeviceOffLine;

  @NonNull
  public final AppCompatTextView itemDeviceMultiChannelSameScreenDeviceViewing;

  private ItemDeviceMultiChannelSameScreenDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemDeviceMultiChannelSameScreenDeviceCb,
      @NonNull RoundImageView itemDeviceMultiChannelSameScreenDeviceImage,
      @NonNull TextView itemDeviceMultiChannelSameScreenDeviceNickName,
      @NonNull TextView itemDeviceMultiChannelSameScreenDeviceOffLine,
      @NonNull AppCompatTextView itemDeviceMultiChannelSameScreenDeviceViewing) {
    this.rootView = rootView;
    this.itemDeviceMultiChannelSameScreenDeviceCb = itemDeviceMultiChannelSameScreenDeviceCb;
    this.itemDeviceMultiChannelSameScreenDeviceImage = itemDeviceMultiChannelSameScreenDeviceImage;
    this.itemDeviceMultiChannelSameScreenDeviceNickName = itemDeviceMultiChannelSameScreenDeviceNickName;
    this.itemDeviceMultiChannelSameScreenDeviceOffLine = itemDeviceMultiChannelSameScreenDeviceOffLine;
    this.itemDeviceMultiChannelSameScreenDeviceViewing = itemDeviceMultiChannelSameScreenDeviceViewing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMultiChannelSameScreenDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMultiChannelSameScreenDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is done below with addView, so the
    // returned root is the row and not the parent.
    View root = inflater.inflate(R.layout.item_device_multi_channel_same_screen_device, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException; parent
    // may be null only when the row stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child still throws even though the row may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMultiChannelSameScreenDeviceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.item_device_multi_channel_same_screen_device_cb;
      // findChildViewById looks among rootView's descendants. A null result means this id is
      // absent from the inflated layout.
      AppCompatImageView itemDeviceMultiChannelSameScreenDeviceCb = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMultiChannelSameScreenDeviceCb == null) {
        break missingId;
      }

      id = R.id.item_device_multi_channel_same_screen_device_image;
      RoundImageView itemDeviceMultiChannelSameScreenDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMultiChannelSameScreenDeviceImage == null) {
        break missingId;
      }

      id = R.id.item_device_multi_channel_same_screen_device_nick_name;
      TextView itemDeviceMultiChannelSameScreenDeviceNickName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMultiChannelSameScreenDeviceNickName == null) {
        break missingId;
      }

      id = R.id.item_device_multi_channel_same_screen_device_off_line;
      TextView itemDeviceMultiChannelSameScreenDeviceOffLine = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMultiChannelSameScreenDeviceOffLine == null) {
        break missingId;
      }

      id = R.id.item_device_multi_channel_same_screen_device_viewing;
      AppCompatTextView itemDeviceMultiChannelSameScreenDeviceViewing = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMultiChannelSameScreenDeviceViewing == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout with another root type throws
      // ClassCastException here even when all five children exist.
      return new ItemDeviceMultiChannelSameScreenDeviceBinding((RelativeLayout) rootView,
          itemDeviceMultiChannelSameScreenDeviceCb, itemDeviceMultiChannelSameScreenDeviceImage,
          itemDeviceMultiChannelSameScreenDeviceNickName, itemDeviceMultiChannelSameScreenDeviceOffLine,
          itemDeviceMultiChannelSameScreenDeviceViewing);
    }
    // Example: if the image and the viewing label are both missing, id still equals the image's id
    // at the break, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
