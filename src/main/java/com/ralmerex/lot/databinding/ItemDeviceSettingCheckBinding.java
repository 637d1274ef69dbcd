/*
 * Maps the item_device_setting_check layout, a FrameLayout with a CheckBox, a main text, a sub
 * text and a line view, onto public fields. Both inflate overloads inflate the layout detached and
 * end in bind, which can also take an existing root. bind resolves the four ids in field order and
 * throws a NullPointerException carrying the resource name of the first one that is missing, so a
 * constructed binding never holds a null view. The line is held as a plain View.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceSettingCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox deviceSettingCheck;

  @NonNull
  public final TextView deviceSettingItemContent;

  @NonNull
  public final TextView deviceSettingItemContentSub;

  /**
   * Typed only as View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View deviceSettingItemLine;

  /**
   * Private so that instances only come from bind, after all four views have been checked for
   * null.
   */
  private ItemDeviceSettingCheckBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox deviceSettingCheck, @NonNull TextView deviceSettingItemContent,
      @NonNull TextView deviceSettingItemContentSub, @NonNull View deviceSettingItemLine) {
    this.rootView = rootView;
    this.deviceSettingCheck = deviceSettingCheck;
    this.deviceSettingItemContent = deviceSettingItemContent;
    this.deviceSettingItemContentSub = deviceSettingItemContentSub;
    this.deviceSettingItemLine = deviceSettingItemLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params but still
    // returns this row's root for bind; addView then attaches it on request and fails if parent is
    // null.
    View root = inflater.inflate(R.layout.item_device_setting_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSettingCheckBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and the first null breaks out to the throw; for example, with the
    // checkbox and main text present but the sub text missing, id ends as
    // R.id.device_setting_item_content_sub, that id is named, and the line view is never looked
    // up.
    missingId: {
      id = R.id.device_setting_check;
      CheckBox deviceSettingCheck = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingCheck == null) {
        break missingId;
      }

      id = R.id.device_setting_item_content;
      TextView deviceSettingItemContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingItemContent == null) {
        break missingId;
      }

      id = R.id.device_setting_item_content_sub;
      TextView deviceSettingItemContentSub = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingItemContentSub == null) {
        break missingId;
      }

      id = R.id.device_setting_item_line;
      View deviceSettingItemLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingItemLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ItemDeviceSettingCheckBinding((FrameLayout) rootView, deviceSettingCheck,
          deviceSettingItemContent, deviceSettingItemContentSub, deviceSettingItemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
