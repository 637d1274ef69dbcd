/*
 * Wraps the item_title layout, a LinearLayout root with a subtitle and a title text view. The
 * inflate overloads delegate to bind, which checks the subtitle first and then the title, and
 * builds the binding only when both exist. Callers set text through the two public fields; the
 * binding holds no other state.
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

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemSubtitleTxt;

  @NonNull
  public final AppCompatTextView itemTitleTxt;

  private ItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemSubtitleTxt, @NonNull AppCompatTextView itemTitleTxt) {
    this.rootView = rootView;
    this.itemSubtitleTxt = itemSubtitleTxt;
    this.itemTitleTxt = itemTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, so getRoot reflects the
    // layout regardless of attachToParent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides the error: if both text views are missing, the exception names
      // item_subtitle_txt because the block breaks at the first null.
      id = R.id.item_subtitle_txt;
      AppCompatTextView itemSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitleTxt == null) {
        break missingId;
      }

      id = R.id.item_title_txt;
      AppCompatTextView itemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTxt == null) {
        break missingId;
      }

      return new ItemTitleBinding((LinearLayout) rootView, itemSubtitleTxt, itemTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
