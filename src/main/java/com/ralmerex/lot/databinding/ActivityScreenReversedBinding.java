/*
 * Holds typed references to the views of the activity_screen_reversed layout: a ConstraintLayout
 * root with a RecyclerView, an ImageView and an included toolbar. Callers either inflate the
 * layout, which always ends in bind, or call bind on a tree that is already inflated. bind
 * resolves every view by ID up front, so a binding object exists only when all of them were found,
 * and its fields never hold null.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityScreenReversedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deviceRvScreen;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final ImageView ivReversed;

  private ActivityScreenReversedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deviceRvScreen, @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull ImageView ivReversed) {
    this.rootView = rootView;
    this.deviceRvScreen = deviceRvScreen;
    this.includeToolbar = includeToolbar;
    this.ivReversed = ivReversed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenReversedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenReversedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only borrows parent's LayoutParams.
    // Attaching is done explicitly below, and passing true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_screen_reversed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenReversedBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break leaves it on the first missing view and the
    // later views are never looked up.
    missingId: {
      id = R.id.device_rv_screen;
      RecyclerView deviceRvScreen = ViewBindings.findChildViewById(rootView, id);
      if (deviceRvScreen == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.iv_reversed;
      ImageView ivReversed = ViewBindings.findChildViewById(rootView, id);
      if (ivReversed == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityScreenReversedBinding((ConstraintLayout) rootView, deviceRvScreen,
          binding_includeToolbar, ivReversed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
