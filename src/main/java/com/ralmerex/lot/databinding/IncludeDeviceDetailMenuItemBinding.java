/*
 * Wraps the layout include_device_detail_menu_item, whose RelativeLayout root has no child
 * referenced here, so the binding exposes only that root. inflate builds the tree and defers to
 * bind, which checks for null and casts.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmerex.lot.R;

public final class IncludeDeviceDetailMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IncludeDeviceDetailMenuItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDeviceDetailMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDeviceDetailMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the layout params fit it. Attaching is done by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_device_detail_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDeviceDetailMenuItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check throws a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
    return new IncludeDeviceDetailMenuItemBinding((RelativeLayout) rootView);
  }
}
