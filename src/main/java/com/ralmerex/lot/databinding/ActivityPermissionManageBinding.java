/*
 * Maps the activity_permission_manage layout onto typed fields for the shared toolbar and one
 * RecyclerView. inflate builds the tree and passes its root to bind. bind finds both required
 * children and constructs the holder only when both exist.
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

public final class ActivityPermissionManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Bound here without an adapter or layout manager; the caller has to set both before any item is
   * shown.
   */
  @NonNull
  public final RecyclerView permissionManageRv;

  private ActivityPermissionManageBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull RecyclerView permissionManageRv) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.permissionManageRv = permissionManageRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done by hand below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Only two lookups. If include_toolbar is missing, permission_manage_rv is never checked and
    // the message names include_toolbar.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.permission_manage_rv;
      RecyclerView permissionManageRv = ViewBindings.findChildViewById(rootView, id);
      if (permissionManageRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, the type getRoot returns.
      return new ActivityPermissionManageBinding((LinearLayout) rootView, binding_includeToolbar,
          permissionManageRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
