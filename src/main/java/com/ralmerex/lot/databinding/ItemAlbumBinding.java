/*
 * Binds the item_album layout, a LinearLayout holding a date title text view and a RecyclerView,
 * to typed fields. inflate inflates the layout and hands it to bind, which looks up both children
 * by ID and either builds the binding or throws, naming the first ID it could not find.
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

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemAlbumDateTitle;

  @NonNull
  public final RecyclerView itemAlbumRv;

  private ItemAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemAlbumDateTitle, @NonNull RecyclerView itemAlbumRv) {
    this.rootView = rootView;
    this.itemAlbumDateTitle = itemAlbumDateTitle;
    this.itemAlbumRv = itemAlbumRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand only when
    // requested, so a null parent with true fails in addView.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed;
    // the title is checked before the RecyclerView.
    missingId: {
      id = R.id.item_album_date_title;
      AppCompatTextView itemAlbumDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAlbumDateTitle == null) {
        break missingId;
      }

      id = R.id.item_album_rv;
      RecyclerView itemAlbumRv = ViewBindings.findChildViewById(rootView, id);
      if (itemAlbumRv == null) {
        break missingId;
      }

      return new ItemAlbumBinding((LinearLayout) rootView, itemAlbumDateTitle, itemAlbumRv);
    }
    // For example, a layout lacking item_album_rv yields a NullPointerException whose message ends
    // in id/item_album_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
