/*
 * Gives typed access to the item_device_sensor_manage_entry layout: a RelativeLayout with a title
 * text, a second text and an included split line. Callers either inflate the layout through one of
 * the two inflate overloads, both of which end in bind, or pass an existing root to bind directly.
 * bind checks the three ids in a fixed order and throws a NullPointerException carrying the
 * resource name of the first one that is missing. The split line is not stored as a View; it is
 * wrapped in its own IncludeSplitLineBinding.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceSensorManageEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView itemDeviceSensorAlarmManageEntryTitle;

  @NonNull
  public final AppCompatTextView itemDeviceSensorAlarmManageEntryTxt;

  /**
   * Binding for the included split line, built from the view found under R.id.item_split_line.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  private ItemDeviceSensorManageEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView itemDeviceSensorAlarmManageEntryTitle,
      @NonNull AppCompatTextView itemDeviceSensorAlarmManageEntryTxt,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemDeviceSensorAlarmManageEntryTitle = itemDeviceSensorAlarmManageEntryTitle;
    this.itemDeviceSensorAlarmManageEntryTxt = itemDeviceSensorAlarmManageEntryTxt;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSensorManageEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSensorManageEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the entry's root rather than parent, while
    // parent can still supply layout params; addView then attaches it when asked. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_device_sensor_manage_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSensorManageEntryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // A break anywhere in this block skips the return and lands on the throw; for example, if only
    // the second text is absent, the title lookup passes, id ends as
    // R.id.item_device_sensor_alarm_manage_entry_txt and the exception names that id.
    missingId: {
      id = R.id.item_device_sensor_alarm_manage_entry_title;
      AppCompatTextView itemDeviceSensorAlarmManageEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSensorAlarmManageEntryTitle == null) {
        break missingId;
      }

      id = R.id.item_device_sensor_alarm_manage_entry_txt;
      AppCompatTextView itemDeviceSensorAlarmManageEntryTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSensorAlarmManageEntryTxt == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // The included root is already known to be non-null here, so the nested bind never receives
      // null from this method.
      IncludeSplitLineBinding binding_itemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemDeviceSensorManageEntryBinding((RelativeLayout) rootView,
          itemDeviceSensorAlarmManageEntryTitle, itemDeviceSensorAlarmManageEntryTxt,
          binding_itemSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
