/*
 * Wraps the layout include_split_line, whose root is held as a plain View, so any root type is
 * accepted and no cast can fail. inflate builds the tree and delegates to bind, which only
 * null-checks before wrapping.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmerex.lot.R;

public final class IncludeSplitLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeSplitLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSplitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSplitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.include_split_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSplitLineBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check throws a NullPointerException naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeSplitLineBinding(rootView);
  }
}
