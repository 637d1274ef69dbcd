/*
 * Binds the reset-device-wifi layout, which has a ConstraintLayout root and no child views to look
 * up. inflate creates the layout and passes it to bind, which only checks the root and casts it.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmerex.lot.R;

public final class ActivityResetDeviceWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityResetDeviceWifiBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_device_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetDeviceWifiBinding bind(@NonNull View rootView) {
    // With no child lookups to perform, a null root is the only input this method rejects by its
    // own check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout throws ClassCastException here.
    return new ActivityResetDeviceWifiBinding((ConstraintLayout) rootView);
  }
}
