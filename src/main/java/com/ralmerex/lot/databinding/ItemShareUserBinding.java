/*
 * Binds the item_share_user layout: a SwipeMenuLayout root containing a delete Button, a
 * RelativeLayout item, and an icon with two text views. bind finds the five children by id, then
 * uses the root itself for swipeMenuLayout, so that field and rootView are the same object.
 * Callers reach bind either directly or through the inflate overloads.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.SwipeMenuLayout;

public final class ItemShareUserBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView shareItemContent;

  @NonNull
  public final TextView shareItemContentSub;

  @NonNull
  public final ImageView shareItemIcon;

  /**
   * Same object as rootView. bind assigns both from a single cast of the root, so this field needs
   * no id lookup.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  private ItemShareUserBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDelete,
      @NonNull RelativeLayout rlItem, @NonNull TextView shareItemContent,
      @NonNull TextView shareItemContentSub, @NonNull ImageView shareItemIcon,
      @NonNull SwipeMenuLayout swipeMenuLayout) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.rlItem = rlItem;
    this.shareItemContent = shareItemContent;
    this.shareItemContentSub = shareItemContentSub;
    this.shareItemIcon = shareItemIcon;
    this.swipeMenuLayout = swipeMenuLayout;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then attaching with addView means bind always gets
    // the inflated SwipeMenuLayout. Letting the inflater attach would return the parent instead
    // and break the cast in bind.
    View root = inflater.inflate(R.layout.item_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name is reported.
    int id;
    missingId: {
      // Checks run btnDelete, rlItem, share_item_content, share_item_content_sub, share_item_icon.
      // For example, if only rlItem is absent, id is R.id.rlItem at the break and the two text
      // lookups and the icon lookup are skipped.
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.share_item_content;
      TextView shareItemContent = ViewBindings.findChildViewById(rootView, id);
      if (shareItemContent == null) {
        break missingId;
      }

      id = R.id.share_item_content_sub;
      TextView shareItemContentSub = ViewBindings.findChildViewById(rootView, id);
      if (shareItemContentSub == null) {
        break missingId;
      }

      id = R.id.share_item_icon;
      ImageView shareItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareItemIcon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. If the layout root is not a SwipeMenuLayout,
      // this cast throws ClassCastException after all five children were found.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new ItemShareUserBinding((SwipeMenuLayout) rootView, btnDelete, rlItem,
          shareItemContent, shareItemContentSub, shareItemIcon, swipeMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
