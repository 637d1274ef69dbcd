/*
 * Holds typed references to the views of the activity_terminal_management layout: a LinearLayout
 * root, the included toolbar wrapped in its own binding, and a RecyclerView. Callers either call
 * inflate, which builds the tree and hands its root to bind, or pass an existing tree straight to
 * bind. Either way they get one object whose final fields are never null.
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

public final class ActivityTerminalManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final RecyclerView terminalManagementRv;

  /**
   * Private, so instances come only from bind, which has already found every view passed in.
   */
  private ActivityTerminalManagementBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull RecyclerView terminalManagementRv) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.terminalManagementRv = terminalManagementRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. If true were passed, inflate would return the parent instead of
    // the layout root. Attaching is done by hand below so that bind always receives the layout
    // root. A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_terminal_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the view that was not
    // found. The exception text is then built from that id.
    missingId: {
      View includeToolbar;
      id = R.id.include_toolbar;
      includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.terminal_management_rv;
      RecyclerView terminalManagementRv = ViewBindings.findChildViewById(rootView, id);
      if (terminalManagementRv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityTerminalManagementBinding((LinearLayout) rootView, binding_includeToolbar,
          terminalManagementRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
