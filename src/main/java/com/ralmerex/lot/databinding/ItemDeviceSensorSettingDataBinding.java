/*
 * Binds the item_device_sensor_setting_data layout, a ConstraintLayout holding a name text, a
 * value text and an included split line, to public fields. Both inflate overloads funnel into bind
 * after inflation, and bind is also the entry point for an existing root. bind checks the ids in
 * field order and throws a NullPointerException naming the first one it cannot find, so a
 * constructed binding never holds a null view. The split line is stored as the
 * IncludeSplitLineBinding built from its included root.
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

public final class ItemDeviceSensorSettingDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDeviceSensorSettingNameTxt;

  @NonNull
  public final AppCompatTextView itemDeviceSensorSettingValueTxt;

  /**
   * Binding for the included split line, built from the view with id item_split_line.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  private ItemDeviceSensorSettingDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDeviceSensorSettingNameTxt,
      @NonNull AppCompatTextView itemDeviceSensorSettingValueTxt,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemDeviceSensorSettingNameTxt = itemDeviceSensorSettingNameTxt;
    this.itemDeviceSensorSettingValueTxt = itemDeviceSensorSettingValueTxt;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSensorSettingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSensorSettingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but left detached so the inflater returns
    // it rather than parent; bind works on that root. With attachToParent true, parent must not be
    // null or addView fails.
    View root = inflater.inflate(R.layout.item_device_sensor_setting_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSensorSettingDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Breaking out of this block skips the return, so the throw below reports whichever id was set
    // last; with the name text present and the value text missing, that is
    // R.id.item_device_sensor_setting_value_txt.
    missingId: {
      id = R.id.item_device_sensor_setting_name_txt;
      AppCompatTextView itemDeviceSensorSettingNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSensorSettingNameTxt == null) {
        break missingId;
      }

      id = R.id.item_device_sensor_setting_value_txt;
      AppCompatTextView itemDeviceSensorSettingValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSensorSettingValueTxt == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // Only reached once the included root is non-null, so the nested bind never receives null
      // from here.
      IncludeSplitLineBinding binding_itemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      // The layout's root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemDeviceSensorSettingDataBinding((ConstraintLayout) rootView,
          itemDeviceSensorSettingNameTxt, itemDeviceSensorSettingValueTxt, binding_itemSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
