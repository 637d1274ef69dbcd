/*
 * Wraps the item_ad_layout root, whose top view is an ATNativeView, and does no child lookups.
 * bind only rejects null and casts, and getRoot returns that view typed as ATNativeView.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.anythink.nativead.api.ATNativeView;
import com.ralmerex.lot.R;

public final class ItemAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ATNativeView rootView;

  private ItemAdLayoutBinding(@NonNull ATNativeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ATNativeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the ATNativeView root itself and not the parent, which the cast
    // in bind needs.
    View root = inflater.inflate(R.layout.item_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdLayoutBinding bind(@NonNull View rootView) {
    // A null view is rejected with the parameter name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an ATNativeView.
    return new ItemAdLayoutBinding((ATNativeView) rootView);
  }
}
