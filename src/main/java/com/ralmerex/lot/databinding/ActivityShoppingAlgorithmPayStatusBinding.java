/*
 * Binds the shopping-algorithm payment-status screen, whose LinearLayout root holds a toolbar
 * include and one status text view. Inflation goes through activity_shopping_algorithm_pay_status
 * and then bind. bind checks the toolbar first, then the text, and throws naming whichever is
 * missing first.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

/**
 * The private constructor means a binding exists only after bind has found both views.
 */
public final class ActivityShoppingAlgorithmPayStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView shoppingAlgorithmPayStatusTxt;

  private ActivityShoppingAlgorithmPayStatusBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView shoppingAlgorithmPayStatusTxt) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.shoppingAlgorithmPayStatusTxt = shoppingAlgorithmPayStatusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingAlgorithmPayStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingAlgorithmPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false returns a detached root. True adds it to parent after inflation,
    // because the inflater itself is always told not to attach.
    View root = inflater.inflate(R.layout.activity_shopping_algorithm_pay_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingAlgorithmPayStatusBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast in the return throws ClassCastException.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar != null) {
        IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);
        // id is updated before this lookup, so a missing text view is reported as
        // shopping_algorithm_pay_status_txt, not as the toolbar.
        id = R.id.shopping_algorithm_pay_status_txt;
        AppCompatTextView shoppingAlgorithmPayStatusTxt = ViewBindings.findChildViewById(rootView, id);
        if (shoppingAlgorithmPayStatusTxt != null) {
          // Returned only when both the toolbar and the status text were found.
          return new ActivityShoppingAlgorithmPayStatusBinding((LinearLayout) rootView,
              binding_includeToolbar, shoppingAlgorithmPayStatusTxt);
        }
      }
    }
    // Any failed lookup reaches this line with id set to the missing view, and the method throws
    // instead of returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
