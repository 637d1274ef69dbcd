/*
 * Gives typed access to the single title text inside the item_device_sensor_setting_title layout,
 * whose root is a LinearLayout, and throws a NullPointerException naming the id if that text is
 * missing.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceSensorSettingTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemDeviceSensorSettingTitleTxt;

  /**
   * Private so that instances only come from bind, after the title text has been checked for null.
   */
  private ItemDeviceSensorSettingTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemDeviceSensorSettingTitleTxt) {
    this.rootView = rootView;
    this.itemDeviceSensorSettingTitleTxt = itemDeviceSensorSettingTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSensorSettingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSensorSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the inflater returns its own root for bind, while parent
    // can still supply layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_device_sensor_setting_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSensorSettingTitleBinding bind(@NonNull View rootView) {
    // With only one view to look up, the check sits inline instead of in a labeled block, and the
    // same id both drives the lookup and names the view in the message.
    int id = R.id.item_device_sensor_setting_title_txt;
    AppCompatTextView itemDeviceSensorSettingTitleTxt = ViewBindings.findChildViewById(rootView, id);
    if (itemDeviceSensorSettingTitleTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout; any other type throws
    // ClassCastException.
    return new ItemDeviceSensorSettingTitleBinding((LinearLayout) rootView,
        itemDeviceSensorSettingTitleTxt);
  }
}
