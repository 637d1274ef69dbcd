/*
 * Binds the item_device_setting_volume layout: a LinearLayout root holding a TextView
 * deviceVolumeProcess and an AppCompatSeekBar deviceVolumeSeekbar. inflate builds the tree, and
 * bind resolves the two children in order, returning the binding only when both are found.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceSettingVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceVolumeProcess;

  @NonNull
  public final AppCompatSeekBar deviceVolumeSeekbar;

  private ItemDeviceSettingVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceVolumeProcess, @NonNull AppCompatSeekBar deviceVolumeSeekbar) {
    this.rootView = rootView;
    this.deviceVolumeProcess = deviceVolumeProcess;
    this.deviceVolumeSeekbar = deviceVolumeSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root, not parent, is returned and bound.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_setting_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSettingVolumeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The text view is looked up before the seek bar, so when both are absent the message names
    // device_volume_process. id keeps the last ID tried for use in that message.
    missingId: {
      id = R.id.device_volume_process;
      TextView deviceVolumeProcess = ViewBindings.findChildViewById(rootView, id);
      if (deviceVolumeProcess == null) {
        break missingId;
      }

      id = R.id.device_volume_seekbar;
      AppCompatSeekBar deviceVolumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (deviceVolumeSeekbar == null) {
        break missingId;
      }

      // Both children are non-null here. The root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ItemDeviceSettingVolumeBinding((LinearLayout) rootView, deviceVolumeProcess,
          deviceVolumeSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
