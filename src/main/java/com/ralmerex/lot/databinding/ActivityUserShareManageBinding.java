/*
 * Binds the activity_user_share_manage layout: a ConstraintLayout root with a toolbar include, a
 * tab area of two text labels each with an underline view, and a list. inflate builds the tree and
 * passes it to bind. bind checks the seven ids in order, wrapping the include in its own binding,
 * and calls the private constructor only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityUserShareManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView userShareManageAccept;

  /**
   * Kept as a plain View, so only View methods such as visibility are available without a cast;
   * userShareManageShareLine is the same.
   */
  @NonNull
  public final View userShareManageAcceptLine;

  @NonNull
  public final RecyclerView userShareManageRv;

  @NonNull
  public final AppCompatTextView userShareManageShare;

  @NonNull
  public final View userShareManageShareLine;

  /**
   * A second ConstraintLayout below the root; it is found by id like the others and is not the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout userShareManageTabLayout;

  private ActivityUserShareManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView userShareManageAccept, @NonNull View userShareManageAcceptLine,
      @NonNull RecyclerView userShareManageRv, @NonNull AppCompatTextView userShareManageShare,
      @NonNull View userShareManageShareLine,
      @NonNull ConstraintLayout userShareManageTabLayout) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.userShareManageAccept = userShareManageAccept;
    this.userShareManageAcceptLine = userShareManageAcceptLine;
    this.userShareManageRv = userShareManageRv;
    this.userShareManageShare = userShareManageShare;
    this.userShareManageShareLine = userShareManageShareLine;
    this.userShareManageTabLayout = userShareManageTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserShareManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserShareManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below, not by the inflater, so bind always gets the layout root;
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_user_share_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserShareManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run toolbar, accept label, accept line, list, share label, share line, tab layout;
    // if several are missing only the first in that order is reported.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is wrapped in its own binding before the next lookup, so its children are
      // reached through includeToolbar.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.user_share_manage_accept;
      AppCompatTextView userShareManageAccept = ViewBindings.findChildViewById(rootView, id);
      if (userShareManageAccept == null) {
        break missingId;
      }

      id = R.id.user_share_manage_accept_line;
      View userShareManageAcceptLine = ViewBindings.findChildViewById(rootView, id);
      if (userShareManageAcceptLine == null) {
        break missingId;
      }

      id = R.id.user_share_manage_rv;
      RecyclerView userShareManageRv = ViewBindings.findChildViewById(rootView, id);
      if (userShareManageRv == null) {
        break missingId;
      }

      id = R.id.user_share_manage_share;
      AppCompatTextView userShareManageShare = ViewBindings.findChildViewById(rootView, id);
      if (userShareManageShare == null) {
        break missingId;
      }

      id = R.id.user_share_manage_share_line;
      View userShareManageShareLine = ViewBindings.findChildViewById(rootView, id);
      if (userShareManageShareLine == null) {
        break missingId;
      }

      id = R.id.user_share_manage_tab_layout;
      // Assigning the found view to ConstraintLayout throws ClassCastException if a view of
      // another class carries this id.
      ConstraintLayout userShareManageTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (userShareManageTabLayout == null) {
        break missingId;
      }

      // Every lookup is non-null at this point; the cast requires the bound root itself to be a
      // ConstraintLayout.
      return new ActivityUserShareManageBinding((ConstraintLayout) rootView, binding_includeToolbar,
          userShareManageAccept, userShareManageAcceptLine, userShareManageRv, userShareManageShare,
          userShareManageShareLine, userShareManageTabLayout);
    }
    // id still holds the failed lookup, so a missing share line gives a message ending in the
    // resource name of R.id.user_share_manage_share_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
