/*
 * Binds the item_select_product_pair layout, exposing its RoundLinerLayout root, an image view and
 * a name text view. Callers inflate through either inflate overload or pass an existing view to
 * bind. Every path ends in bind, which requires both children and returns a binding, or throws
 * NullPointerException naming the missing one.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class ItemSelectProductPairBinding implements ViewBinding {
  @NonNull
  private final RoundLinerLayout rootView;

  @NonNull
  public final AppCompatImageView itemSelectProductPairImg;

  @NonNull
  public final AppCompatTextView itemSelectProductPairName;

  private ItemSelectProductPairBinding(@NonNull RoundLinerLayout rootView,
      @NonNull AppCompatImageView itemSelectProductPairImg,
      @NonNull AppCompatTextView itemSelectProductPairName) {
    this.rootView = rootView;
    this.itemSelectProductPairImg = itemSelectProductPairImg;
    this.itemSelectProductPairName = itemSelectProductPairName;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    // Returns the same RoundLinerLayout that bind received, typed narrower than the View the
    // interface declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemSelectProductPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProductPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView is the only attach step and bind
    // always receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_select_product_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProductPairBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name is reported.
    int id;
    missingId: {
      id = R.id.item_select_product_pair_img;
      AppCompatImageView itemSelectProductPairImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectProductPairImg == null) {
        break missingId;
      }

      id = R.id.item_select_product_pair_name;
      AppCompatTextView itemSelectProductPairName = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectProductPairName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root is cast here, so a layout whose root is
      // not a RoundLinerLayout fails with ClassCastException.
      return new ItemSelectProductPairBinding((RoundLinerLayout) rootView, itemSelectProductPairImg,
          itemSelectProductPairName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
