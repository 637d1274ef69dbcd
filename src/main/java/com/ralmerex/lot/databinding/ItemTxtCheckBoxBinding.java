/*
 * Binds the item_txt_check_box layout: a RelativeLayout root holding an included split line, a
 * CheckBox and a title text view. bind finds the include first and wraps it with
 * IncludeSplitLineBinding.bind, then finds the check box and title, and throws naming the first
 * absent ID. The itemSplitLine field therefore exposes a nested binding, while the other two
 * fields are the views themselves.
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

public final class ItemTxtCheckBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  /**
   * A platform CheckBox, so callers read and set checked state on it directly.
   */
  @NonNull
  public final CheckBox itemTxtCheckBoxCb;

  @NonNull
  public final AppCompatTextView itemTxtCheckBoxTitle;

  private ItemTxtCheckBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeSplitLineBinding itemSplitLine, @NonNull CheckBox itemTxtCheckBoxCb,
      @NonNull AppCompatTextView itemTxtCheckBoxTitle) {
    this.rootView = rootView;
    this.itemSplitLine = itemSplitLine;
    this.itemTxtCheckBoxCb = itemTxtCheckBoxCb;
    this.itemTxtCheckBoxTitle = itemTxtCheckBoxTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxtCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxtCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the RelativeLayout that bind casts;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_txt_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxtCheckBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // The nested binding is built right after the include is found, before the check box and
      // title are checked, so it runs even when a later lookup then fails.
      IncludeSplitLineBinding binditemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      id = R.id.item_txt_check_box_cb;
      CheckBox itemTxtCheckBoxCb = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtCheckBoxCb == null) {
        break missingId;
      }

      id = R.id.item_txt_check_box_title;
      AppCompatTextView itemTxtCheckBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtCheckBoxTitle == null) {
        break missingId;
      }

      return new ItemTxtCheckBoxBinding((RelativeLayout) rootView, binditemSplitLine,
          itemTxtCheckBoxCb, itemTxtCheckBoxTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
