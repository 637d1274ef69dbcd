/*
 * Wraps the item_txt_right_arrow layout so callers reach its title text, right-hand text and
 * included split line through typed fields instead of repeated lookups. Both inflate overloads
 * build the view tree and end in bind. bind resolves every child once and either returns a
 * complete binding or throws, so no caller ever holds a partly bound instance. The fields are
 * final and are set only in the private constructor.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemTxtRightArrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding of the included split-line layout rather than its raw view.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  @NonNull
  public final AppCompatTextView itemTxtRightArrowRightTxt;

  @NonNull
  public final AppCompatTextView itemTxtRightArrowTitle;

  private ItemTxtRightArrowBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeSplitLineBinding itemSplitLine,
      @NonNull AppCompatTextView itemTxtRightArrowRightTxt,
      @NonNull AppCompatTextView itemTxtRightArrowTitle) {
    this.rootView = rootView;
    this.itemSplitLine = itemSplitLine;
    this.itemTxtRightArrowRightTxt = itemTxtRightArrowRightTxt;
    this.itemTxtRightArrowTitle = itemTxtRightArrowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxtRightArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxtRightArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets parent supply layout params while
    // the item root is still what gets returned. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_txt_right_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxtRightArrowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // The split line is wrapped before the text lookups, so any failure inside
      // IncludeSplitLineBinding.bind surfaces first.
      IncludeSplitLineBinding binding_itemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      id = R.id.item_txt_right_arrow_right_txt;
      AppCompatTextView itemTxtRightArrowRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtRightArrowRightTxt == null) {
        break missingId;
      }

      id = R.id.item_txt_right_arrow_title;
      AppCompatTextView itemTxtRightArrowTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtRightArrowTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type carrying the same ids fails here
      // with ClassCastException.
      return new ItemTxtRightArrowBinding((RelativeLayout) rootView, binding_itemSplitLine,
          itemTxtRightArrowRightTxt, itemTxtRightArrowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
