/*
 * Binds the activity_4g_user_set_meal layout, which needs only a RecyclerView under
 * flow_4g_user_set_mael_rv and the include_toolbar include. inflate builds the tree and calls
 * bind, which resolves both views in that order and wraps the include in
 * IncludeToolbarLayoutBinding. If either view is absent, bind throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class Activity4gUserSetMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView flow4gUserSetMaelRv;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private Activity4gUserSetMealBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView flow4gUserSetMaelRv,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.flow4gUserSetMaelRv = flow4gUserSetMaelRv;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity4gUserSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity4gUserSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A requested attach is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_4g_user_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity4gUserSetMealBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If the RecyclerView is absent, the toolbar is never looked up and the message names
      // flow_4g_user_set_mael_rv.
      id = R.id.flow_4g_user_set_mael_rv;
      RecyclerView flow4gUserSetMaelRv = ViewBindings.findChildViewById(rootView, id);
      if (flow4gUserSetMaelRv == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // If the root is a ViewGroup of another type that still holds both views, the failure is a
      // ClassCastException here, not a missing-id message.
      return new Activity4gUserSetMealBinding((LinearLayout) rootView, flow4gUserSetMaelRv,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
