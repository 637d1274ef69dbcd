/*
 * Holds typed references to the device-name edit layout: its ConstraintLayout root, one EditText
 * and a nested binding for the included toolbar. inflate inflates the layout and passes the root
 * to bind. bind looks up both ids, wraps the toolbar view in its own binding and throws if either
 * view is missing.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityDeviceNameEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDeviceName;

  /**
   * Typed as IncludeToolbarLayoutBinding rather than View, because bind converts the found include
   * root before storing it.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityDeviceNameEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDeviceName, @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root itself. Attaching is done by hand
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceNameEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_device_name;
      EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Converted only after the null check, so a missing include is reported as include_toolbar
      // instead of null being passed to the nested bind.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      return new ActivityDeviceNameEditBinding((ConstraintLayout) rootView, etDeviceName,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
