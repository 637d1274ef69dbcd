/*
 * Wraps the layout include_not_network_view, exposing only its ConstraintLayout root because no
 * child is referenced. inflate creates the tree and delegates to bind, which null-checks and casts
 * the root.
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

public final class IncludeNotNetworkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeNotNetworkViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNotNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNotNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_not_network_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNotNetworkViewBinding bind(@NonNull View rootView) {
    // This run-time check backs the unenforced @NonNull with a NullPointerException naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new IncludeNotNetworkViewBinding((ConstraintLayout) rootView);
  }
}
