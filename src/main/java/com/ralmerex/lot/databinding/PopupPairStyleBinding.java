/*
 * Wraps the popup_pair_style layout, which exposes no child views, only its RoundLinerLayout root.
 * inflate creates the tree and bind casts the root into a binding with no lookups.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class PopupPairStyleBinding implements ViewBinding {
  @NonNull
  private final RoundLinerLayout rootView;

  private PopupPairStyleBinding(@NonNull RoundLinerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPairStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPairStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pair_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPairStyleBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would touch rootView. Casting null succeeds in
    // Java, so without this check getRoot could return null despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RoundLinerLayout.
    return new PopupPairStyleBinding((RoundLinerLayout) rootView);
  }
}
