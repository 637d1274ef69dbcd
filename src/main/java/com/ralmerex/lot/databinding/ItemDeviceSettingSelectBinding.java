/*
 * Exposes the three views of the item_device_setting_select layout under a FrameLayout root: a
 * check image, a content text and a divider line. inflate feeds the created tree to bind, which
 * checks each child in order. bind either constructs the binding or throws, naming the first
 * missing ID. The R.id values for the content text and the line are also used by
 * ItemDeviceSettingContentBinding, but each lookup searches only within the root passed in.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceSettingSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deviceSettingCheck;

  @NonNull
  public final TextView deviceSettingItemContent;

  @NonNull
  public final View deviceSettingItemLine;

  private ItemDeviceSettingSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deviceSettingCheck, @NonNull TextView deviceSettingItemContent,
      @NonNull View deviceSettingItemLine) {
    this.rootView = rootView;
    this.deviceSettingCheck = deviceSettingCheck;
    this.deviceSettingItemContent = deviceSettingItemContent;
    this.deviceSettingItemLine = deviceSettingItemLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value handed to bind. If a parent is
    // given, it only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.item_device_setting_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSettingSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Because id is updated before every lookup, a layout missing only the line view reports
    // device_setting_item_line. A layout missing the check image reports device_setting_check
    // first, since that view is checked before the others.
    missingId: {
      id = R.id.device_setting_check;
      ImageView deviceSettingCheck = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingCheck == null) {
        break missingId;
      }

      id = R.id.device_setting_item_content;
      TextView deviceSettingItemContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingItemContent == null) {
        break missingId;
      }

      id = R.id.device_setting_item_line;
      View deviceSettingItemLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingItemLine == null) {
        break missingId;
      }

      return new ItemDeviceSettingSelectBinding((FrameLayout) rootView, deviceSettingCheck,
          deviceSettingItemContent, deviceSettingItemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
