/*
 * Binds activity_device_share_permission. It looks up two TextViews, a RecyclerView and the
 * toolbar include beneath a LinearLayout root and keeps them as public final fields. inflate
 * passes the parsed root to bind. bind throws before building an instance if a view is missing or
 * the root has another type.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityDeviceSharePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two TextViews found under separate ids. This class attaches no listeners to either.
   */
  @NonNull
  public final TextView deviceShareCancel;

  @NonNull
  public final TextView deviceShareNext;

  /**
   * Only located here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView deviceSharePermission;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityDeviceSharePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceShareCancel, @NonNull TextView deviceShareNext,
      @NonNull RecyclerView deviceSharePermission,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceShareCancel = deviceShareCancel;
    this.deviceShareNext = deviceShareNext;
    this.deviceSharePermission = deviceSharePermission;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSharePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSharePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching below keeps the returned root equal to the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_device_share_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSharePermissionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in this order: cancel, next, permission list, toolbar. When a later view is also
    // absent, only the first failing id is reported.
    missingId: {
      id = R.id.device_share_cancel;
      TextView deviceShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (deviceShareCancel == null) {
        break missingId;
      }

      id = R.id.device_share_next;
      TextView deviceShareNext = ViewBindings.findChildViewById(rootView, id);
      if (deviceShareNext == null) {
        break missingId;
      }

      id = R.id.device_share_permission;
      RecyclerView deviceSharePermission = ViewBindings.findChildViewById(rootView, id);
      if (deviceSharePermission == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar binding performs its own lookups and may throw its own missing-view error.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Reached only when every lookup succeeded. The cast fails with a ClassCastException for a
      // root that is not a LinearLayout.
      return new ActivityDeviceSharePermissionBinding((LinearLayout) rootView, deviceShareCancel,
          deviceShareNext, deviceSharePermission, binding_includeToolbar);
    }
    // Uses the id left by the break to build a message of the form "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
