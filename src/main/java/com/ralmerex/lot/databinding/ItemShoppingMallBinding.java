/*
 * Wraps an inflated item_shopping_mall layout, a LinearLayout root holding an image view and a
 * text view, so callers reach both children through typed final fields instead of repeated
 * lookups. Either inflate overload loads the layout and passes the root to bind, which finds each
 * child by ID and builds the instance; bind can also be called on a view inflated elsewhere. A
 * missing child makes bind throw rather than return a partly filled binding.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemShoppingMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemShoppingMallImage;

  @NonNull
  public final AppCompatTextView itemShoppingMallName;

  private ItemShoppingMallBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemShoppingMallImage,
      @NonNull AppCompatTextView itemShoppingMallName) {
    this.rootView = rootView;
    this.itemShoppingMallImage = itemShoppingMallImage;
    this.itemShoppingMallName = itemShoppingMallName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingMallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // child that was absent, checking the image before the name.
    missingId: {
      id = R.id.item_shopping_mall_image;
      AppCompatImageView itemShoppingMallImage = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingMallImage == null) {
        break missingId;
      }

      id = R.id.item_shopping_mall_name;
      AppCompatTextView itemShoppingMallName = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingMallName == null) {
        break missingId;
      }

      return new ItemShoppingMallBinding((LinearLayout) rootView, itemShoppingMallImage,
          itemShoppingMallName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
