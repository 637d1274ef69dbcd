/*
 * Binds the item_list_bottom_view_vertical layout. It uses the same three child ids and field
 * names as ItemListBottomViewBinding but inflates a different layout file, so the two classes stay
 * separate types. bind requires all three children under a LinearLayout root and throws a
 * NullPointerException naming the first missing id. Both inflate overloads end in bind.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemListBottomViewVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemListNoMoreImage;

  @NonNull
  public final ProgressBar itemListNoMoreProgressBar;

  @NonNull
  public final TextView itemListNoMoreTv;

  private ItemListBottomViewVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemListNoMoreImage, @NonNull ProgressBar itemListNoMoreProgressBar,
      @NonNull TextView itemListNoMoreTv) {
    this.rootView = rootView;
    this.itemListNoMoreImage = itemListNoMoreImage;
    this.itemListNoMoreProgressBar = itemListNoMoreProgressBar;
    this.itemListNoMoreTv = itemListNoMoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBottomViewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBottomViewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so that the inflater returns the inflated view itself. Attaching
    // then happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_bottom_view_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBottomViewVerticalBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path can report which id failed.
    int id;
    // A failed lookup breaks straight to the exception below; the constructor runs only when all
    // three views are present.
    missingId: {
      id = R.id.item_list_no_more_image;
      ImageView itemListNoMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (itemListNoMoreImage == null) {
        break missingId;
      }

      id = R.id.item_list_no_more_progress_bar;
      ProgressBar itemListNoMoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemListNoMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.item_list_no_more_tv;
      TextView itemListNoMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (itemListNoMoreTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even when all
      // three children exist.
      return new ItemListBottomViewVerticalBinding((LinearLayout) rootView, itemListNoMoreImage,
          itemListNoMoreProgressBar, itemListNoMoreTv);
    }
    // Converts the failing id to its resource name, such as the entry for item_list_no_more_tv
    // when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
