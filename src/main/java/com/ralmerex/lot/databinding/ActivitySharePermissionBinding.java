/*
 * Binds the views of activity_share_permission, three text views and a RecyclerView, to typed
 * fields. inflate creates the tree from the layout and hands its root to bind. bind finds each
 * required view in a fixed order and either builds the binding or throws with the resource name of
 * the first ID it could not find. getRoot returns the LinearLayout at the top of the tree.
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

public final class ActivitySharePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView sharePermissionCancelShare;

  @NonNull
  public final AppCompatTextView sharePermissionNext;

  @NonNull
  public final RecyclerView sharePermissionRv;

  @NonNull
  public final AppCompatTextView sharePermissionSave;

  /**
   * Reached only from bind with four non-null views, so callers can use every field without null
   * checks.
   */
  private ActivitySharePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView sharePermissionCancelShare,
      @NonNull AppCompatTextView sharePermissionNext, @NonNull RecyclerView sharePermissionRv,
      @NonNull AppCompatTextView sharePermissionSave) {
    this.rootView = rootView;
    this.sharePermissionCancelShare = sharePermissionCancelShare;
    this.sharePermissionNext = sharePermissionNext;
    this.sharePermissionRv = sharePermissionRv;
    this.sharePermissionSave = sharePermissionSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the new view as the returned root. The manual addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its ID to id, which is what the code after this block reports if a
    // break happens.
    missingId: {
      id = R.id.share_permission_cancel_share;
      AppCompatTextView sharePermissionCancelShare = ViewBindings.findChildViewById(rootView, id);
      if (sharePermissionCancelShare == null) {
        break missingId;
      }

      id = R.id.share_permission_next;
      AppCompatTextView sharePermissionNext = ViewBindings.findChildViewById(rootView, id);
      if (sharePermissionNext == null) {
        break missingId;
      }

      id = R.id.share_permission_rv;
      // The RecyclerView is only located here. Nothing in this binding sets its adapter or layout
      // manager.
      RecyclerView sharePermissionRv = ViewBindings.findChildViewById(rootView, id);
      if (sharePermissionRv == null) {
        break missingId;
      }

      id = R.id.share_permission_save;
      AppCompatTextView sharePermissionSave = ViewBindings.findChildViewById(rootView, id);
      if (sharePermissionSave == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout.
      return new ActivitySharePermissionBinding((LinearLayout) rootView,
          sharePermissionCancelShare, sharePermissionNext, sharePermissionRv, sharePermissionSave);
    }
    // For example, if share_permission_save is the only absent view, the first three lookups pass,
    // id ends as R.id.share_permission_save, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
