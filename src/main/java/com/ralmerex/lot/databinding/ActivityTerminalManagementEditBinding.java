/*
 * Gives typed access to the views of activity_terminal_management_edit: the included toolbar as a
 * nested binding, a RecyclerView and three AppCompatTextView fields for delete, select-all and a
 * tip. inflate creates the tree and hands its root to bind. bind looks up the five children in a
 * fixed order and builds the object only when all of them are found. Otherwise it throws with the
 * name of the first missing id. All fields are final, so a binding stays tied to the one tree it
 * was built from.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityTerminalManagementEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Delete, select-all and tip share one type. Swapping their order in the constructor call would
   * still compile but would silently exchange the views.
   */
  @NonNull
  public final AppCompatTextView terminalManagementEditDelete;

  @NonNull
  public final RecyclerView terminalManagementEditRv;

  @NonNull
  public final AppCompatTextView terminalManagementEditSelectAll;

  @NonNull
  public final AppCompatTextView terminalManagementEditTip;

  private ActivityTerminalManagementEditBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView terminalManagementEditDelete,
      @NonNull RecyclerView terminalManagementEditRv,
      @NonNull AppCompatTextView terminalManagementEditSelectAll,
      @NonNull AppCompatTextView terminalManagementEditTip) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.terminalManagementEditDelete = terminalManagementEditDelete;
    this.terminalManagementEditRv = terminalManagementEditRv;
    this.terminalManagementEditSelectAll = terminalManagementEditSelectAll;
    this.terminalManagementEditTip = terminalManagementEditTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalManagementEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalManagementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always this layout's own root, which
    // is what bind expects. Attaching happens separately below. That step requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terminal_management_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalManagementEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break. id
    // survives the jump because it is declared outside the block.
    missingId: {
      View includeToolbar;
      id = R.id.include_toolbar;
      includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is only checked for presence at this point. The view found is handed to
      // IncludeToolbarLayoutBinding.bind, and the result is kept in place of the raw View.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Lookups run in this order and stop at the first miss. If both the delete and tip views are
      // absent, only terminal_management_edit_delete is reported.
      id = R.id.terminal_management_edit_delete;
      AppCompatTextView terminalManagementEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (terminalManagementEditDelete == null) {
        break missingId;
      }

      id = R.id.terminal_management_edit_rv;
      RecyclerView terminalManagementEditRv = ViewBindings.findChildViewById(rootView, id);
      if (terminalManagementEditRv == null) {
        break missingId;
      }

      id = R.id.terminal_management_edit_select_all;
      AppCompatTextView terminalManagementEditSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (terminalManagementEditSelectAll == null) {
        break missingId;
      }

      id = R.id.terminal_management_edit_tip;
      AppCompatTextView terminalManagementEditTip = ViewBindings.findChildViewById(rootView, id);
      if (terminalManagementEditTip == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded. The cast to LinearLayout is the last check
      // and fails with ClassCastException for any other root type.
      return new ActivityTerminalManagementEditBinding((LinearLayout) rootView,
          binding_includeToolbar, terminalManagementEditDelete, terminalManagementEditRv,
          terminalManagementEditSelectAll, terminalManagementEditTip);
    }
    // getResourceName turns the int id left by the failed step into its package:id/name form, for
    // example ending in id/terminal_management_edit_tip. Because of this throw, a returned binding
    // never holds a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
