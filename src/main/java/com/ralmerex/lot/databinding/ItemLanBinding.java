/*
 * Binds the item_lan layout, whose root is a RoundLinerLayout, exposing its add button and name
 * text views as final fields. Both inflate overloads go through bind. bind checks the add button
 * before the name and throws naming whichever required id it finds missing first.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class ItemLanBinding implements ViewBinding {
  @NonNull
  private final RoundLinerLayout rootView;

  @NonNull
  public final AppCompatTextView itemLanAddBtn;

  @NonNull
  public final AppCompatTextView itemLanName;

  private ItemLanBinding(@NonNull RoundLinerLayout rootView,
      @NonNull AppCompatTextView itemLanAddBtn, @NonNull AppCompatTextView itemLanName) {
    this.rootView = rootView;
    this.itemLanAddBtn = itemLanAddBtn;
    this.itemLanName = itemLanName;
  }

  /**
   * Narrows the return type to RoundLinerLayout, so callers can use that class's members without
   * casting.
   */
  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params, but attachment is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_lan_add_btn;
      AppCompatTextView itemLanAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemLanAddBtn == null) {
        break missingId;
      }

      // Reached only after the add button was found, so a failure here always reports
      // item_lan_name.
      id = R.id.item_lan_name;
      AppCompatTextView itemLanName = ViewBindings.findChildViewById(rootView, id);
      if (itemLanName == null) {
        break missingId;
      }

      // The RoundLinerLayout cast fails with ClassCastException if the layout's root is another
      // type, even when both children were found.
      return new ItemLanBinding((RoundLinerLayout) rootView, itemLanAddBtn, itemLanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
