/*
 * Binds the item_login_history layout, which is a ConstraintLayout root with a single required
 * AppCompatTextView. inflate delegates to bind. bind throws a NullPointerException naming the id
 * if that view is absent, and a ClassCastException if the root is not a ConstraintLayout.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemLoginHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemLoginHistoryName;

  private ItemLoginHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemLoginHistoryName) {
    this.rootView = rootView;
    this.itemLoginHistoryName = itemLoginHistoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is done below so that bind gets
    // the inflated view, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_login_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginHistoryBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any break here always reports item_login_history_name.
    missingId: {
      id = R.id.item_login_history_name;
      AppCompatTextView itemLoginHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (itemLoginHistoryName == null) {
        break missingId;
      }

      return new ItemLoginHistoryBinding((ConstraintLayout) rootView, itemLoginHistoryName);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
