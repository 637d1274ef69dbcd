/*
 * Binds the activity_device_push_setting layout, which has a LinearLayout root holding a
 * RecyclerView and an included toolbar. inflate builds the tree and delegates to bind. bind finds
 * both children by ID, wraps the toolbar include in its own binding, and throws
 * NullPointerException naming the first missing ID.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityDevicePushSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView devicePushSettingRv;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityDevicePushSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView devicePushSettingRv,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.devicePushSettingRv = devicePushSettingRv;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, so bind gets the
    // right tree. parent, when given, only supplies layout parameters, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePushSettingBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out, leaving its ID for the error message.
    int id;
    // Only the RecyclerView and the toolbar are required. If the RecyclerView is missing, id keeps
    // R.id.device_push_setting_rv and the toolbar is never looked up.
    missingId: {
      id = R.id.device_push_setting_rv;
      RecyclerView devicePushSettingRv = ViewBindings.findChildViewById(rootView, id);
      if (devicePushSettingRv == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // rootView is cast to LinearLayout here, so binding a tree whose root is another type throws
      // ClassCastException even when both children exist.
      return new ActivityDevicePushSettingBinding((LinearLayout) rootView, devicePushSettingRv,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
