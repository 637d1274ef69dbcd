/*
 * Binds the item_service_help layout: a LinearLayout root holding a type title and a
 * RoundConstraintLayout item, plus an image, a play button image, an item title and a look-num
 * text. bind resolves the six children in declaration order, and the private constructor stores
 * them in public final fields, so after a successful bind every field is non-null. The inflate
 * overloads only produce a root view and pass it to bind.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

public final class ItemServiceHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemServiceHelpTypeItemImage;

  /**
   * Typed as RoundConstraintLayout. The lookup in bind assigns to this type, so a view of another
   * class under that id throws ClassCastException there rather than the missing-view error.
   */
  @NonNull
  public final RoundConstraintLayout itemServiceHelpTypeItemLayout;

  @NonNull
  public final AppCompatTextView itemServiceHelpTypeItemLookNum;

  @NonNull
  public final AppCompatImageView itemServiceHelpTypeItemPlayBtn;

  @NonNull
  public final AppCompatTextView itemServiceHelpTypeItemTitle;

  @NonNull
  public final AppCompatTextView itemServiceHelpTypeTitle;

  private ItemServiceHelpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemServiceHelpTypeItemImage,
      @NonNull RoundConstraintLayout itemServiceHelpTypeItemLayout,
      @NonNull AppCompatTextView itemServiceHelpTypeItemLookNum,
      @NonNull AppCompatImageView itemServiceHelpTypeItemPlayBtn,
      @NonNull AppCompatTextView itemServiceHelpTypeItemTitle,
      @NonNull AppCompatTextView itemServiceHelpTypeTitle) {
    this.rootView = rootView;
    this.itemServiceHelpTypeItemImage = itemServiceHelpTypeItemImage;
    this.itemServiceHelpTypeItemLayout = itemServiceHelpTypeItemLayout;
    this.itemServiceHelpTypeItemLookNum = itemServiceHelpTypeItemLookNum;
    this.itemServiceHelpTypeItemPlayBtn = itemServiceHelpTypeItemPlayBtn;
    this.itemServiceHelpTypeItemTitle = itemServiceHelpTypeItemTitle;
    this.itemServiceHelpTypeTitle = itemServiceHelpTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, for callers that add the root
    // themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the returned root is this
    // layout's LinearLayout and not the parent. addView then attaches it only if asked.
    View root = inflater.inflate(R.layout.item_service_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceHelpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name is reported.
    int id;
    missingId: {
      // Each lookup overwrites id before its null check, so at any break id names exactly the view
      // that was missing. For example, a missing play button, the fourth lookup, means the two
      // title lookups never run.
      id = R.id.item_service_help_type_item_image;
      AppCompatImageView itemServiceHelpTypeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceHelpTypeItemImage == null) {
        break missingId;
      }

      id = R.id.item_service_help_type_item_layout;
      RoundConstraintLayout itemServiceHelpTypeItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceHelpTypeItemLayout == null) {
        break missingId;
      }

      id = R.id.item_service_help_type_item_look_num;
      AppCompatTextView itemServiceHelpTypeItemLookNum = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceHelpTypeItemLookNum == null) {
        break missingId;
      }

      id = R.id.item_service_help_type_item_play_btn;
      AppCompatImageView itemServiceHelpTypeItemPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceHelpTypeItemPlayBtn == null) {
        break missingId;
      }

      id = R.id.item_service_help_type_item_title;
      AppCompatTextView itemServiceHelpTypeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceHelpTypeItemTitle == null) {
        break missingId;
      }

      id = R.id.item_service_help_type_title;
      AppCompatTextView itemServiceHelpTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceHelpTypeTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all six children were found; a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ItemServiceHelpBinding((LinearLayout) rootView, itemServiceHelpTypeItemImage,
          itemServiceHelpTypeItemLayout, itemServiceHelpTypeItemLookNum, itemServiceHelpTypeItemPlayBtn,
          itemServiceHelpTypeItemTitle, itemServiceHelpTypeTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
