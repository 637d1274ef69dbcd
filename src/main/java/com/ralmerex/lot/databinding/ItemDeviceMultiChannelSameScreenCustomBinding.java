/*
 * Wraps one inflated list-item layout and exposes its name label, loading label and WebRTC
 * SurfaceViewRenderer as typed fields. Both inflate overloads inflate the layout, optionally
 * attach it, and pass the root to bind. bind looks up each child by id in a fixed order, then
 * either builds the holder or throws naming the first id it could not find.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

import org.webrtc.SurfaceViewRenderer;

public final class ItemDeviceMultiChannelSameScreenCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDeviceMultiChannelSameScreenDeviceName;

  @NonNull
  public final AppCompatTextView itemDeviceMultiChannelSameScreenLoading;

  @NonNull
  public final SurfaceViewRenderer itemDeviceMultiChannelSameScreenView;

  /**
   * Private, so instances only come from bind after every child has been found; the final fields
   * therefore never hold null.
   */
  private ItemDeviceMultiChannelSameScreenCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDeviceMultiChannelSameScreenDeviceName,
      @NonNull AppCompatTextView itemDeviceMultiChannelSameScreenLoading,
      @NonNull SurfaceViewRenderer itemDeviceMultiChannelSameScreenView) {
    this.rootView = rootView;
    this.itemDeviceMultiChannelSameScreenDeviceName = itemDeviceMultiChannelSameScreenDeviceName;
    this.itemDeviceMultiChannelSameScreenLoading = itemDeviceMultiChannelSameScreenLoading;
    this.itemDeviceMultiChannelSameScreenView = itemDeviceMultiChannelSameScreenView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMultiChannelSameScreenCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMultiChannelSameScreenCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root itself rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_device_multi_channel_same_screen_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMultiChannelSameScreenCustomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.item_device_multi_channel_same_screen_device_name;
      AppCompatTextView itemDeviceMultiChannelSameScreenDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMultiChannelSameScreenDeviceName == null) {
        break missingId;
      }

      id = R.id.item_device_multi_channel_same_screen_loading;
      AppCompatTextView itemDeviceMultiChannelSameScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMultiChannelSameScreenLoading == null) {
        break missingId;
      }

      id = R.id.item_device_multi_channel_same_screen_view;
      SurfaceViewRenderer itemDeviceMultiChannelSameScreenView = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMultiChannelSameScreenView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemDeviceMultiChannelSameScreenCustomBinding((ConstraintLayout) rootView,
          itemDeviceMultiChannelSameScreenDeviceName, itemDeviceMultiChannelSameScreenLoading,
          itemDeviceMultiChannelSameScreenView);
    }
    // id still holds the last value assigned before the break. If both the loading label and the
    // renderer are absent, the message names the loading label's id, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
