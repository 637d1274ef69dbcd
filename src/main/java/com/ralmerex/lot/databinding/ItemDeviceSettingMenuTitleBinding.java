/*
 * Binds the item_device_setting_menu_title layout, a LinearLayout root with a single TextView for
 * the title name. inflate creates the tree, and bind looks up the one child, throwing a
 * NullPointerException that names its ID when it is absent.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceSettingMenuTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDeviceSettingMenuTitleName;

  private ItemDeviceSettingMenuTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDeviceSettingMenuTitleName) {
    this.rootView = rootView;
    this.itemDeviceSettingMenuTitleName = itemDeviceSettingMenuTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingMenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and attaches nothing; the
    // caller places the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the LinearLayout root. When attachToParent is
    // true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_device_setting_menu_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSettingMenuTitleBinding bind(@NonNull View rootView) {
    int id = R.id.item_device_setting_menu_title_name;
    TextView itemDeviceSettingMenuTitleName = ViewBindings.findChildViewById(rootView, id);
    if (itemDeviceSettingMenuTitleName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
    // with ClassCastException.
    return new ItemDeviceSettingMenuTitleBinding((LinearLayout) rootView,
        itemDeviceSettingMenuTitleName);
  }
}
