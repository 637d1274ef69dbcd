/*
 * Gives typed access to the device zone setting screen, a ConstraintLayout root holding a
 * RecyclerView list, a search EditText and the toolbar include. inflate creates the view tree and
 * delegates to bind, which checks the three ids in order and constructs the object only when all
 * are found.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityDeviceZoneSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is named after the id device_zone_lis and holds the RecyclerView found there.
   */
  @NonNull
  public final RecyclerView deviceZoneLis;

  @NonNull
  public final EditText deviceZoneSearch;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityDeviceZoneSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deviceZoneLis, @NonNull EditText deviceZoneSearch,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceZoneLis = deviceZoneLis;
    this.deviceZoneSearch = deviceZoneSearch;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceZoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceZoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the parent supplies layout parameters for the root during inflation,
    // even when the root is not attached.
    View root = inflater.inflate(R.layout.activity_device_zone_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceZoneSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // This is the first lookup, so a layout missing both device_zone_lis and device_zone_search
      // reports device_zone_lis.
      id = R.id.device_zone_lis;
      RecyclerView deviceZoneLis = ViewBindings.findChildViewById(rootView, id);
      if (deviceZoneLis == null) {
        break missingId;
      }

      id = R.id.device_zone_search;
      EditText deviceZoneSearch = ViewBindings.findChildViewById(rootView, id);
      if (deviceZoneSearch == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new ActivityDeviceZoneSettingBinding((ConstraintLayout) rootView, deviceZoneLis,
          deviceZoneSearch, binding_includeToolbar);
    }
    // For example, if device_zone_search is absent, id holds R.id.device_zone_search when the
    // break reaches this line, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
