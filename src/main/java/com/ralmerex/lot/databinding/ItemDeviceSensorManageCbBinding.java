/*
 * Binds the item_device_sensor_manage_cb layout, a RelativeLayout holding a CheckBox, a name text
 * and an included split line, to typed fields. Both inflate overloads funnel into bind, which
 * resolves each child by id and throws a NullPointerException naming the first id it cannot find.
 * Because the split line is an included layout, bind finds that layout's root by id and passes it
 * to IncludeSplitLineBinding.bind, then stores the nested binding it gets back rather than a bare
 * view.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceSensorManageCbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemDeviceSensorManageSwitchCb;

  @NonNull
  public final AppCompatTextView itemDeviceSensorManageSwitchName;

  /**
   * Nested binding for the included split line; its views are reached through this object's
   * fields, not as a plain View.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  private ItemDeviceSensorManageCbBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemDeviceSensorManageSwitchCb,
      @NonNull AppCompatTextView itemDeviceSensorManageSwitchName,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemDeviceSensorManageSwitchCb = itemDeviceSensorManageSwitchCb;
    this.itemDeviceSensorManageSwitchName = itemDeviceSensorManageSwitchName;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSensorManageCbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSensorManageCbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; attaching is left to addView so that the
    // inflater returns the row's own root, which bind needs. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_device_sensor_manage_cb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSensorManageCbBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and the first null breaks out to the throw, so when both the
    // checkbox and the split line are missing, only the checkbox id is reported.
    missingId: {
      id = R.id.item_device_sensor_manage_switch_cb;
      CheckBox itemDeviceSensorManageSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSensorManageSwitchCb == null) {
        break missingId;
      }

      id = R.id.item_device_sensor_manage_switch_name;
      AppCompatTextView itemDeviceSensorManageSwitchName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSensorManageSwitchName == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // Reached only after the included root was found, so this call is never given null by this
      // method.
      IncludeSplitLineBinding binding_itemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemDeviceSensorManageCbBinding((RelativeLayout) rootView,
          itemDeviceSensorManageSwitchCb, itemDeviceSensorManageSwitchName, binding_itemSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
