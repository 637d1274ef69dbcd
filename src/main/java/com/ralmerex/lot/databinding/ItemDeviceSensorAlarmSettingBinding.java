/*
 * Binds a RoundConstraintLayout alarm-setting row holding a name label and an included split line
 * exposed as IncludeSplitLineBinding. inflate produces the row, and bind checks the label first,
 * then the split line, before building the holder.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

public final class ItemDeviceSensorAlarmSettingBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDeviceSensorAlarmSettingName;

  /**
   * Wraps the included view found under item_split_line; the raw View itself is not kept.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  private ItemDeviceSensorAlarmSettingBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatTextView itemDeviceSensorAlarmSettingName,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemDeviceSensorAlarmSettingName = itemDeviceSensorAlarmSettingName;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSensorAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSensorAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root is returned. Attaching happens only through addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_device_sensor_alarm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSensorAlarmSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.item_device_sensor_alarm_setting_name;
      AppCompatTextView itemDeviceSensorAlarmSettingName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSensorAlarmSettingName == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // Reached only once the split-line view is non-null; the nested bind does the include's own
      // lookups.
      IncludeSplitLineBinding binditemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      // The root must be a RoundConstraintLayout; any other root class, including a plain
      // ConstraintLayout, fails this cast with ClassCastException.
      return new ItemDeviceSensorAlarmSettingBinding((RoundConstraintLayout) rootView,
          itemDeviceSensorAlarmSettingName, binditemSplitLine);
    }
    // Example: with the label absent, the break happens before the split line is looked up, so the
    // message names the label's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
