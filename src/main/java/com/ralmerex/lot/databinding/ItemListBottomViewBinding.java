/*
 * Binds the item_list_bottom_view layout: a LinearLayout root that holds an ImageView, a
 * ProgressBar and a TextView, all kept as final fields. Both inflate overloads inflate the layout
 * and hand the view to bind. bind checks each child in turn and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ItemListBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemListNoMoreImage;

  @NonNull
  public final ProgressBar itemListNoMoreProgressBar;

  @NonNull
  public final TextView itemListNoMoreTv;

  private ItemListBottomViewBinding(@NonNull LinearLayout rootView,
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
  public static ItemListBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root, and the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below with addView so that bind
    // gets the inflated view and not the parent, which means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBottomViewBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a break leaves the block it still holds the id of the view
    // that was not found.
    int id;
    // Checks run in the order image, progress bar, text; if several are missing, only the first
    // one is reported.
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemListBottomViewBinding((LinearLayout) rootView, itemListNoMoreImage,
          itemListNoMoreProgressBar, itemListNoMoreTv);
    }
    // For example, if the progress bar is missing, id still holds item_list_no_more_progress_bar,
    // and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
