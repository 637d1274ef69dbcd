/*
 * Wraps a LinearLayout root that has no required id-bearing children, so binding is only a null
 * check and a cast, and getRoot is the only accessor.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmerex.lot.R;

public final class ItemAdBzLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAdBzLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; attaching is done by addView when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_bz_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBzLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups, so apart from a wrong root type the only failure is a null view,
    // reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemAdBzLayoutBinding((LinearLayout) rootView);
  }
}
