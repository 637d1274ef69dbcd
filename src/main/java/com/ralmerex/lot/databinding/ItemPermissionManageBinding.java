/*
 * Binds item_permission_manage, a row rooted in a ConstraintLayout with one name text view and an
 * included split line. Creation always goes through bind, which requires both children and throws
 * a NullPointerException naming the first one that is absent.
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

public final class ItemPermissionManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemPermissionManageName;

  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  private ItemPermissionManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemPermissionManageName,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemPermissionManageName = itemPermissionManageName;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static ItemPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. When attachToParent is true, the row is
    // attached afterwards by addView, so the binding's root is the row in both cases.
    View root = inflater.inflate(R.layout.item_permission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionManageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Two lookups, in order: name, then split line. If both were missing, only
    // item_permission_manage_name would be named.
    missingId: {
      id = R.id.item_permission_manage_name;
      AppCompatTextView itemPermissionManageName = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionManageName == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // The split-line view is wrapped in its own binding, so callers reach its contents through
      // itemSplitLine rather than through a plain View field.
      IncludeSplitLineBinding binditemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      return new ItemPermissionManageBinding((ConstraintLayout) rootView, itemPermissionManageName,
          binditemSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
