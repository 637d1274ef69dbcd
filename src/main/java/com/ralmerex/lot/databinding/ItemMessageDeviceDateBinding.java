/*
 * Binds the single text view of the item_message_device_date layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which either returns a complete binding or
 * throws an exception naming the missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemMessageDeviceDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemAlbumDateTitle;

  private ItemMessageDeviceDateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemAlbumDateTitle) {
    this.rootView = rootView;
    this.itemAlbumDateTitle = itemAlbumDateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDeviceDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDeviceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_device_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDeviceDateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Even with only one lookup, the labeled block keeps the failure path the same as in larger
    // bindings: a null lookup breaks out, and the exception names item_album_date_title.
    missingId: {
      id = R.id.item_album_date_title;
      AppCompatTextView itemAlbumDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAlbumDateTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child lookup succeeds, so a missing child
      // is reported before a wrong root type would be.
      return new ItemMessageDeviceDateBinding((LinearLayout) rootView, itemAlbumDateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
