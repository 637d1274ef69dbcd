/*
 * Binds the shopping mall screen: a LinearLayout root with a toolbar include and one RecyclerView.
 * inflate loads activity_shopping_mall and delegates to bind, which requires both views and throws
 * naming the first one absent.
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

/**
 * The constructor is private and only bind calls it, so both fields are always non-null.
 */
public final class ActivityShoppingMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final RecyclerView shoppingMallRv;

  private ActivityShoppingMallBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull RecyclerView shoppingMallRv) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.shoppingMallRv = shoppingMallRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used during inflation but not attached there. Attachment happens
    // only through the explicit addView.
    View root = inflater.inflate(R.layout.activity_shopping_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is looked up first, so when both views are missing the message names
      // include_toolbar.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar != null) {
        IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);
        id = R.id.shopping_mall_rv;
        RecyclerView shoppingMallRv = ViewBindings.findChildViewById(rootView, id);
        // The list is cast to RecyclerView on assignment. A different view class under
        // shopping_mall_rv throws ClassCastException rather than the missing-view error.
        if (shoppingMallRv != null) {
          return new ActivityShoppingMallBinding((LinearLayout) rootView, binding_includeToolbar,
              shoppingMallRv);
        }
      }
    }
    // Turns the id left in id into its resource name for the exception thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
