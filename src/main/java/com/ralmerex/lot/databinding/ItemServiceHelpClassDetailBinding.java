/*
 * Binds the item_service_help_class_detail layout, whose RoundConstraintLayout root holds an
 * image, a title, a look-num text and a play button image. The last two reuse the ids
 * item_service_help_type_item_look_num and item_service_help_type_item_play_btn, which
 * ItemServiceHelpBinding also looks up, so changing those ids affects both bindings. Control
 * always ends in bind: the inflate overloads inflate the layout and pass its root on, and bind
 * either returns a fully populated instance or throws.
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
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

public final class ItemServiceHelpClassDetailBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemServiceHelpClassDetailImage;

  @NonNull
  public final AppCompatTextView itemServiceHelpClassDetailTitle;

  @NonNull
  public final AppCompatTextView itemServiceHelpTypeItemLookNum;

  @NonNull
  public final AppCompatImageView itemServiceHelpTypeItemPlayBtn;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance, which keeps
   * every field non-null.
   */
  private ItemServiceHelpClassDetailBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatImageView itemServiceHelpClassDetailImage,
      @NonNull AppCompatTextView itemServiceHelpClassDetailTitle,
      @NonNull AppCompatTextView itemServiceHelpTypeItemLookNum,
      @NonNull AppCompatImageView itemServiceHelpTypeItemPlayBtn) {
    this.rootView = rootView;
    this.itemServiceHelpClassDetailImage = itemServiceHelpClassDetailImage;
    this.itemServiceHelpClassDetailTitle = itemServiceHelpClassDetailTitle;
    this.itemServiceHelpTypeItemLookNum = itemServiceHelpTypeItemLookNum;
    this.itemServiceHelpTypeItemPlayBtn = itemServiceHelpTypeItemPlayBtn;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceHelpClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceHelpClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and any attaching is done afterwards with addView. This
    // keeps the value passed to bind the inflated root that bind expects.
    View root = inflater.inflate(R.layout.item_service_help_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceHelpClassDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name is reported.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both the image and the title are
      // missing, only the image's name appears in the message, because the first failure breaks
      // out.
      id = R.id.item_service_help_class_detail_image;
      AppCompatImageView itemServiceHelpClassDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceHelpClassDetailImage == null) {
        break missingId;
      }

      id = R.id.item_service_help_class_detail_title;
      AppCompatTextView itemServiceHelpClassDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceHelpClassDetailTitle == null) {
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

      return new ItemServiceHelpClassDetailBinding((RoundConstraintLayout) rootView,
          itemServiceHelpClassDetailImage, itemServiceHelpClassDetailTitle, itemServiceHelpTypeItemLookNum,
          itemServiceHelpTypeItemPlayBtn);
    }
    // Reached only through a break, so id always holds the value assigned just before the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
