/*
 * Maps the item_device_sensor_setting_check_style layout, a ConstraintLayout with an image, a name
 * text and an included split line, onto typed fields. Both inflate overloads inflate the layout
 * detached and then call bind, which can also take a root built elsewhere. bind resolves the ids
 * in order, throws a NullPointerException naming the first id it cannot find, and wraps the split
 * line in its own IncludeSplitLineBinding, so every field is non-null once construction succeeds.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceSensorSettingCheckStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is an AppCompatImageView, not a CheckBox, so it has no checked state of its own.
   */
  @NonNull
  public final AppCompatImageView itemDeviceSensorSettingCb;

  @NonNull
  public final AppCompatTextView itemDeviceSensorSettingCbName;

  /**
   * Nested binding for the included split-line layout rather than a bare View.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  private ItemDeviceSensorSettingCheckStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemDeviceSensorSettingCb,
      @NonNull AppCompatTextView itemDeviceSensorSettingCbName,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemDeviceSensorSettingCb = itemDeviceSensorSettingCb;
    this.itemDeviceSensorSettingCbName = itemDeviceSensorSettingCbName;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSensorSettingCheckStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSensorSettingCheckStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent provide layout params while still
    // returning this layout's root for bind; addView attaches it only on request. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_sensor_setting_check_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSensorSettingCheckStyleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Any null lookup breaks out to the throw with id holding that lookup's id; for example, when
    // the image exists but the name text does not, the message names
    // R.id.item_device_sensor_setting_cb_name and the split line is never looked up.
    missingId: {
      id = R.id.item_device_sensor_setting_cb;
      AppCompatImageView itemDeviceSensorSettingCb = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSensorSettingCb == null) {
        break missingId;
      }

      id = R.id.item_device_sensor_setting_cb_name;
      AppCompatTextView itemDeviceSensorSettingCbName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSensorSettingCbName == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // The split line's root was found just above, so the nested bind is never handed null here.
      IncludeSplitLineBinding binding_itemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new ItemDeviceSensorSettingCheckStyleBinding((ConstraintLayout) rootView,
          itemDeviceSensorSettingCb, itemDeviceSensorSettingCbName, binding_itemSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
