/*
 * Holds the root ConstraintLayout of mfr_message_layout and binds no child views, so getRoot is
 * the only way to reach the hierarchy. Both inflate overloads end in bind, which only checks for
 * null and casts the root to ConstraintLayout.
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

/**
 * <p>View binding for the <code>mfr_message_layout</code> layout file.</p>
 */
public final class MfrMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MfrMessageLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * <p>The root view of this ViewBinding.</p>
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * <p>Inflate and bind the layout associated with this binding without a parent.</p>
   * 
   * @param inflater LayoutInflater to inflate the layout.
   */
  @NonNull
  public static MfrMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * <p>Inflate, bind, and optionally attach the root of the layout associated with this binding.</p>
   * 
   * @param inflater LayoutInflater to inflate the layout.
   * @param parent ViewGroup to which the root of the inflated layout will be added.
   * @param attachToParent whether the root of the inflated hierarchy should be attached to parent.
   */
  @NonNull
  public static MfrMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return the inflated root, not parent; when
    // attachToParent is true the root is added by hand, so a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mfr_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * <p>Binds the given root view of the layout associated with this binding.</p>
   * 
   * @param rootView View, must not be <code>null</code>
   */
  @NonNull
  public static MfrMessageLayoutBinding bind(@NonNull View rootView) {
    // An explicit check makes a null argument throw a NullPointerException with the message
    // rootView, instead of passing null on to the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new MfrMessageLayoutBinding((ConstraintLayout) rootView);
  }
}
