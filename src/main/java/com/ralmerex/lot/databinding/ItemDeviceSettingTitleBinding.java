/*
 * Wraps the item_device_setting_title layout, a FrameLayout root holding one title TextView. Both
 * inflate overloads end in bind, which returns the binding or throws a NullPointerException naming
 * the missing ID.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceSettingTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deviceSettingItemTitle;

  private ItemDeviceSettingTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deviceSettingItemTitle) {
    this.rootView = rootView;
    this.deviceSettingItemTitle = deviceSettingItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. Attaching is done by
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_setting_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSettingTitleBinding bind(@NonNull View rootView) {
    int id = R.id.device_setting_item_title;
    TextView deviceSettingItemTitle = ViewBindings.findChildViewById(rootView, id);
    if (deviceSettingItemTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast is unchecked, so a different root type makes this line throw
    // ClassCastException. A missing title throws earlier and never reaches it.
    return new ItemDeviceSettingTitleBinding((FrameLayout) rootView, deviceSettingItemTitle);
  }
}
