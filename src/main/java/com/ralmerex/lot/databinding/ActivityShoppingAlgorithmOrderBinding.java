/*
 * Binds the shopping-algorithm order screen, a ConstraintLayout holding a loading include, a
 * toolbar include and one RecyclerView. The inflate overloads inflate
 * activity_shopping_algorithm_order and hand the root to bind. bind resolves the three ids in
 * order and either returns a complete binding or throws naming the first missing id.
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

/**
 * All fields are final and set once in the private constructor, which only bind calls.
 */
public final class ActivityShoppingAlgorithmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both includes are kept as nested bindings, so their inner views are reached through these
   * objects.
   */
  @NonNull
  public final IncludeLoadingServiceMsgBinding includeLoading;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final RecyclerView shoppingAlgorithmOrderRv;

  private ActivityShoppingAlgorithmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLoadingServiceMsgBinding includeLoading,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull RecyclerView shoppingAlgorithmOrderRv) {
    this.rootView = rootView;
    this.includeLoading = includeLoading;
    this.includeToolbar = includeToolbar;
    this.shoppingAlgorithmOrderRv = shoppingAlgorithmOrderRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingAlgorithmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingAlgorithmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, and then added explicitly only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shopping_algorithm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast throws after every lookup succeeds.
   */
  @NonNull
  public static ActivityShoppingAlgorithmOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks are nested ifs rather than breaks. Any null skips the return and falls out of
      // the block with id naming the view that was not found.
      id = R.id.include_loading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading != null) {
        // The loading include is bound before the toolbar lookup. If it is absent, the error names
        // include_loading even when the toolbar is also missing.
        IncludeLoadingServiceMsgBinding binding_includeLoading = IncludeLoadingServiceMsgBinding.bind(includeLoading);
        id = R.id.include_toolbar;
        View includeToolbar = ViewBindings.findChildViewById(rootView, id);
        if (includeToolbar != null) {
          IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);
          id = R.id.shopping_algorithm_order_rv;
          RecyclerView shoppingAlgorithmOrderRv = ViewBindings.findChildViewById(rootView, id);
          if (shoppingAlgorithmOrderRv != null) {
            // Reached only when all three views exist.
            return new ActivityShoppingAlgorithmOrderBinding((ConstraintLayout) rootView,
                binding_includeLoading, binding_includeToolbar, shoppingAlgorithmOrderRv);
          }
        }
      }
    }
    // The numeric id is turned into its resource name for the exception message. No partial
    // binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
