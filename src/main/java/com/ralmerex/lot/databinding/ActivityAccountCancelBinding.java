/*
 * Binds the activity_account_cancel layout: a LinearLayout root with a cancellation TextView and
 * the shared toolbar include. inflate builds the tree and hands it to bind. bind must find both
 * IDs before the constructor runs, and otherwise throws a NullPointerException that names the
 * missing one.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityAccountCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountCancellationBtn;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityAccountCancelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountCancellationBtn,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.accountCancellationBtn = accountCancellationBtn;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below rather than by the inflater, so the parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked before the toolbar, so if both are missing the exception names
      // account_cancellation_btn.
      id = R.id.account_cancellation_btn;
      TextView accountCancellationBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountCancellationBtn == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast assumes the layout root is a LinearLayout; any other root class throws a
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityAccountCancelBinding((LinearLayout) rootView, accountCancellationBtn,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
