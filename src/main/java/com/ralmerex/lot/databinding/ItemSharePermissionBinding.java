/*
 * Binds the item_share_permission layout: a RelativeLayout root holding a CheckBox and two text
 * views, one for tips and one for a title. bind looks up the three children by id, then stores the
 * root twice, once as rootView and once as sharePermissionLayout. The inflate overloads feed their
 * inflated root into bind.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemSharePermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemSharePermissionCb;

  @NonNull
  public final AppCompatTextView itemSharePermissionTips;

  @NonNull
  public final AppCompatTextView itemSharePermissionTitle;

  /**
   * Holds the same object as rootView. bind sets both from one cast of the root, so code may use
   * either field, and no lookup for this field can fail.
   */
  @NonNull
  public final RelativeLayout sharePermissionLayout;

  private ItemSharePermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemSharePermissionCb, @NonNull AppCompatTextView itemSharePermissionTips,
      @NonNull AppCompatTextView itemSharePermissionTitle,
      @NonNull RelativeLayout sharePermissionLayout) {
    this.rootView = rootView;
    this.itemSharePermissionCb = itemSharePermissionCb;
    this.itemSharePermissionTips = itemSharePermissionTips;
    this.itemSharePermissionTitle = itemSharePermissionTitle;
    this.sharePermissionLayout = sharePermissionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_permission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePermissionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name is reported.
    int id;
    missingId: {
      id = R.id.item_share_permission_cb;
      CheckBox itemSharePermissionCb = ViewBindings.findChildViewById(rootView, id);
      if (itemSharePermissionCb == null) {
        break missingId;
      }

      id = R.id.item_share_permission_tips;
      AppCompatTextView itemSharePermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (itemSharePermissionTips == null) {
        break missingId;
      }

      id = R.id.item_share_permission_title;
      AppCompatTextView itemSharePermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSharePermissionTitle == null) {
        break missingId;
      }

      // No lookup is made for this field; it is rootView cast to RelativeLayout. A root of another
      // type throws ClassCastException here, after the three child checks have already passed.
      RelativeLayout sharePermissionLayout = (RelativeLayout) rootView;

      return new ItemSharePermissionBinding((RelativeLayout) rootView, itemSharePermissionCb,
          itemSharePermissionTips, itemSharePermissionTitle, sharePermissionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
