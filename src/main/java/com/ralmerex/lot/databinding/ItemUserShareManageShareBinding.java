/*
 * Binds the item_user_share_manage_share layout, giving typed access to a delete text, a from-user
 * name, an image and a name under a RoundRelativeLayout root. inflate creates the tree, optionally
 * attaches it, and delegates to bind, which resolves the four ids one after another. A binding
 * exists only when every view was found; otherwise bind throws and nothing is returned. Callers
 * can therefore rely on every field being non-null.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundRelativeLayout;

public final class ItemUserShareManageShareBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * This is a text view, not a button class, so any click listener has to be set on it by the
   * caller.
   */
  @NonNull
  public final AppCompatTextView itemUserShareManageShareDelete;

  @NonNull
  public final AppCompatTextView itemUserShareManageShareFromUserName;

  @NonNull
  public final AppCompatImageView itemUserShareManageShareImg;

  @NonNull
  public final AppCompatTextView itemUserShareManageShareName;

  private ItemUserShareManageShareBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull AppCompatTextView itemUserShareManageShareDelete,
      @NonNull AppCompatTextView itemUserShareManageShareFromUserName,
      @NonNull AppCompatImageView itemUserShareManageShareImg,
      @NonNull AppCompatTextView itemUserShareManageShareName) {
    this.rootView = rootView;
    this.itemUserShareManageShareDelete = itemUserShareManageShareDelete;
    this.itemUserShareManageShareFromUserName = itemUserShareManageShareFromUserName;
    this.itemUserShareManageShareImg = itemUserShareManageShareImg;
    this.itemUserShareManageShareName = itemUserShareManageShareName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserShareManageShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which suits building a standalone view; the root
    // then lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserShareManageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_share_manage_share, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps the returned root the item itself, not the
      // parent. A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserShareManageShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_user_share_manage_share_delete;
      AppCompatTextView itemUserShareManageShareDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemUserShareManageShareDelete == null) {
        break missingId;
      }

      // Checks run delete, from-user name, image, name. So if the delete view and the image are
      // both missing, only the delete id is reported.
      id = R.id.item_user_share_manage_share_from_user_name;
      AppCompatTextView itemUserShareManageShareFromUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserShareManageShareFromUserName == null) {
        break missingId;
      }

      id = R.id.item_user_share_manage_share_img;
      AppCompatImageView itemUserShareManageShareImg = ViewBindings.findChildViewById(rootView, id);
      if (itemUserShareManageShareImg == null) {
        break missingId;
      }

      id = R.id.item_user_share_manage_share_name;
      AppCompatTextView itemUserShareManageShareName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserShareManageShareName == null) {
        break missingId;
      }

      return new ItemUserShareManageShareBinding((RoundRelativeLayout) rootView,
          itemUserShareManageShareDelete, itemUserShareManageShareFromUserName,
          itemUserShareManageShareImg, itemUserShareManageShareName);
    }
    // The resource name is looked up only on this failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
