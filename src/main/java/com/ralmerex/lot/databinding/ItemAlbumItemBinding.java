/*
 * Gives typed access to the item_album_item layout: a checkbox, a rounded content container, an
 * image, a video container and a video time label under a RelativeLayout root. Callers get an
 * instance either from inflate, which inflates the layout and delegates to bind, or from bind on a
 * view that is already inflated. bind looks up the five children in a fixed order and stops at the
 * first absent one, reporting it by resource name through a NullPointerException.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundRelativeLayout;

public final class ItemAlbumItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type; bind casts the incoming view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemAlbumCheck;

  /**
   * The view under this ID must be a RoundRelativeLayout, otherwise the assignment of the lookup
   * result in bind throws ClassCastException.
   */
  @NonNull
  public final RoundRelativeLayout itemAlbumContentLayout;

  @NonNull
  public final AppCompatImageView itemAlbumImage;

  @NonNull
  public final RelativeLayout itemAlbumVideoLayout;

  @NonNull
  public final AppCompatTextView itemAlbumVideoTime;

  /**
   * Only bind calls this, after confirming that every view exists, so all fields are non-null.
   */
  private ItemAlbumItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemAlbumCheck,
      @NonNull RoundRelativeLayout itemAlbumContentLayout,
      @NonNull AppCompatImageView itemAlbumImage,
      @NonNull RelativeLayout itemAlbumVideoLayout,
      @NonNull AppCompatTextView itemAlbumVideoTime) {
    this.rootView = rootView;
    this.itemAlbumCheck = itemAlbumCheck;
    this.itemAlbumContentLayout = itemAlbumContentLayout;
    this.itemAlbumImage = itemAlbumImage;
    this.itemAlbumVideoLayout = itemAlbumVideoLayout;
    this.itemAlbumVideoTime = itemAlbumVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent supplies
    // layout params while attachment happens separately through addView.
    View root = inflater.inflate(R.layout.item_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    // If any view is missing, the code breaks out of this block to the throw below, with id left
    // at the ID just looked up.
    missingId: {
      id = R.id.item_album_check;
      CheckBox itemAlbumCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemAlbumCheck == null) {
        break missingId;
      }

      id = R.id.item_album_content_layout;
      RoundRelativeLayout itemAlbumContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAlbumContentLayout == null) {
        break missingId;
      }

      id = R.id.item_album_image;
      AppCompatImageView itemAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAlbumImage == null) {
        break missingId;
      }

      id = R.id.item_album_video_layout;
      RelativeLayout itemAlbumVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAlbumVideoLayout == null) {
        break missingId;
      }

      id = R.id.item_album_video_time;
      AppCompatTextView itemAlbumVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAlbumVideoTime == null) {
        break missingId;
      }

      return new ItemAlbumItemBinding((RelativeLayout) rootView, itemAlbumCheck,
          itemAlbumContentLayout, itemAlbumImage, itemAlbumVideoLayout, itemAlbumVideoTime);
    }
    // If only item_album_video_time is missing, the four earlier lookups succeed and the message
    // ends in id/item_album_video_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
