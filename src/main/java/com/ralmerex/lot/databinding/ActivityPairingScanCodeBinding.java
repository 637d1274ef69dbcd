/*
 * Wraps the activity_pairing_scan_code layout's root as a RelativeLayout and exposes no child
 * views, so callers only get getRoot. inflate builds the tree, and bind just checks and casts the
 * root.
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

public final class ActivityPairingScanCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityPairingScanCodeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairingScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pairing_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingScanCodeBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A non-null root of another
    // class fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPairingScanCodeBinding((RelativeLayout) rootView);
  }
}
