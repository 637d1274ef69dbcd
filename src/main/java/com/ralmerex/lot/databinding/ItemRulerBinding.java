/*
 * Wraps the item_ruler layout so callers get its FrameLayout root and its single RulerItemView
 * child as typed fields. Both inflate methods end in bind, and bind can also be called on a view
 * already inflated from this layout; bind checks that the child exists before it builds the
 * object.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hdl.ruler.RulerItemView;
import com.ralmerex.lot.R;

public final class ItemRulerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RulerItemView rivRulerItem;

  private ItemRulerBinding(@NonNull FrameLayout rootView, @NonNull RulerItemView rivRulerItem) {
    this.rootView = rootView;
    this.rivRulerItem = rivRulerItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name is reported.
    int id;
    missingId: {
      id = R.id.riv_ruler_item;
      RulerItemView rivRulerItem = ViewBindings.findChildViewById(rootView, id);
      if (rivRulerItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of another type throws
      // ClassCastException here.
      return new ItemRulerBinding((FrameLayout) rootView, rivRulerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
