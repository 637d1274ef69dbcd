/*
 * Keeps direct references to the seven views of the item_flow_4g_set_meal_item layout, whose root
 * is a RoundConstraintLayout. Both inflate overloads hand the inflated root to bind, and bind can
 * also be called on a root inflated elsewhere. bind resolves the text views, a RoundLinerLayout, a
 * TextViewLine and an image view by id, one after another, and constructs the binding only if none
 * is absent.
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
import com.ralmerex.lot.ui.cloud_service.set_meal.adapter.TextViewLine;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class ItemFlow4gSetMealItemBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemCloudServiceSetMealPromotionTip;

  @NonNull
  public final AppCompatTextView itemFlow4gSetMealDate;

  @NonNull
  public final RoundLinerLayout itemFlow4gSetMealLayout;

  @NonNull
  public final AppCompatTextView itemFlow4gSetMealName;

  /**
   * Typed as TextViewLine rather than AppCompatTextView, so the view under this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final TextViewLine itemFlow4gSetMealOriginPrice;

  @NonNull
  public final AppCompatTextView itemFlow4gSetMealPrice;

  @NonNull
  public final AppCompatImageView itemFlow4gSetMealSelect;

  /**
   * Private; bind is the only caller, and it passes only views it found, so no field is ever null.
   */
  private ItemFlow4gSetMealItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatTextView itemCloudServiceSetMealPromotionTip,
      @NonNull AppCompatTextView itemFlow4gSetMealDate,
      @NonNull RoundLinerLayout itemFlow4gSetMealLayout,
      @NonNull AppCompatTextView itemFlow4gSetMealName,
      @NonNull TextViewLine itemFlow4gSetMealOriginPrice,
      @NonNull AppCompatTextView itemFlow4gSetMealPrice,
      @NonNull AppCompatImageView itemFlow4gSetMealSelect) {
    this.rootView = rootView;
    this.itemCloudServiceSetMealPromotionTip = itemCloudServiceSetMealPromotionTip;
    this.itemFlow4gSetMealDate = itemFlow4gSetMealDate;
    this.itemFlow4gSetMealLayout = itemFlow4gSetMealLayout;
    this.itemFlow4gSetMealName = itemFlow4gSetMealName;
    this.itemFlow4gSetMealOriginPrice = itemFlow4gSetMealOriginPrice;
    this.itemFlow4gSetMealPrice = itemFlow4gSetMealPrice;
    this.itemFlow4gSetMealSelect = itemFlow4gSetMealSelect;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlow4gSetMealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlow4gSetMealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; parent only contributes layout
    // params. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_flow_4g_set_meal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlow4gSetMealItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Seven lookups run in declaration order and the first null one jumps to the throw; e.g. if
    // both price and select are absent, the message names item_flow_4g_set_meal_price and the
    // select lookup never runs.
    missingId: {
      id = R.id.item_cloud_service_set_meal_promotion_tip;
      AppCompatTextView itemCloudServiceSetMealPromotionTip = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceSetMealPromotionTip == null) {
        break missingId;
      }

      id = R.id.item_flow_4g_set_meal_date;
      AppCompatTextView itemFlow4gSetMealDate = ViewBindings.findChildViewById(rootView, id);
      if (itemFlow4gSetMealDate == null) {
        break missingId;
      }

      id = R.id.item_flow_4g_set_meal_layout;
      RoundLinerLayout itemFlow4gSetMealLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFlow4gSetMealLayout == null) {
        break missingId;
      }

      id = R.id.item_flow_4g_set_meal_name;
      AppCompatTextView itemFlow4gSetMealName = ViewBindings.findChildViewById(rootView, id);
      if (itemFlow4gSetMealName == null) {
        break missingId;
      }

      id = R.id.item_flow_4g_set_meal_origin_price;
      // The result is cast to TextViewLine when assigned, so a view of another class under this id
      // throws ClassCastException here instead of breaking out to the missing-id message.
      TextViewLine itemFlow4gSetMealOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemFlow4gSetMealOriginPrice == null) {
        break missingId;
      }

      id = R.id.item_flow_4g_set_meal_price;
      AppCompatTextView itemFlow4gSetMealPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemFlow4gSetMealPrice == null) {
        break missingId;
      }

      id = R.id.item_flow_4g_set_meal_select;
      AppCompatImageView itemFlow4gSetMealSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemFlow4gSetMealSelect == null) {
        break missingId;
      }

      // The cast requires a RoundConstraintLayout root; it runs only after all seven views are
      // found.
      return new ItemFlow4gSetMealItemBinding((RoundConstraintLayout) rootView,
          itemCloudServiceSetMealPromotionTip, itemFlow4gSetMealDate, itemFlow4gSetMealLayout,
          itemFlow4gSetMealName, itemFlow4gSetMealOriginPrice, itemFlow4gSetMealPrice,
          itemFlow4gSetMealSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
