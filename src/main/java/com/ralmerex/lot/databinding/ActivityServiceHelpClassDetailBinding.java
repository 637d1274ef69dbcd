/*
 * Binds the service-help class detail layout, a toolbar include and one RecyclerView, to typed
 * fields. inflate builds the layout and calls bind, which looks both children up and throws naming
 * the first missing ID. A returned binding always has both fields non-null.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityServiceHelpClassDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final RecyclerView serviceHelpClassDetailRv;

  /**
   * Only bind calls this, after both views were found.
   */
  private ActivityServiceHelpClassDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull RecyclerView serviceHelpClassDetailRv) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.serviceHelpClassDetailRv = serviceHelpClassDetailRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceHelpClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceHelpClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root; attaching, when
    // asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_help_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceHelpClassDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is given to its own binding's bind, which can throw for a child missing inside
      // it.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The lookup result is cast to RecyclerView by assignment, so a view of another class under
      // this ID throws ClassCastException.
      id = R.id.service_help_class_detail_rv;
      RecyclerView serviceHelpClassDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceHelpClassDetailRv == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws after both lookups
      // succeeded.
      return new ActivityServiceHelpClassDetailBinding((ConstraintLayout) rootView,
          binding_includeToolbar, serviceHelpClassDetailRv);
    }
    // id holds the ID whose lookup broke the block, named here in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
