/*
 * Gives typed access to the views of the item_cloud_service_set_meal layout. Its
 * RoundConstraintLayout root holds date, price and promotion-tip text views, a TextViewLine for
 * the origin price and a nested RoundLinerLayout. inflate produces the tree and calls bind, which
 * looks up the five children in order and stops at the first one missing. The nested
 * RoundLinerLayout is exposed only as a view field, not as a binding of its own.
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
import com.ralmerex.lot.ui.cloud_service.set_meal.adapter.TextViewLine;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class ItemCloudServiceSetMealBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemCloudServiceSetMealDate;

  @NonNull
  public final RoundLinerLayout itemCloudServiceSetMealLayout;

  @NonNull
  public final TextViewLine itemCloudServiceSetMealOriginPrice;

  @NonNull
  public final AppCompatTextView itemCloudServiceSetMealPrice;

  @NonNull
  public final AppCompatTextView itemCloudServiceSetMealPromotionTip;

  /**
   * Private, so instances come only from bind, after each of the five children has been found
   * non-null.
   */
  private ItemCloudServiceSetMealBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatTextView itemCloudServiceSetMealDate,
      @NonNull RoundLinerLayout itemCloudServiceSetMealLayout,
      @NonNull TextViewLine itemCloudServiceSetMealOriginPrice,
      @NonNull AppCompatTextView itemCloudServiceSetMealPrice,
      @NonNull AppCompatTextView itemCloudServiceSetMealPromotionTip) {
    this.rootView = rootView;
    this.itemCloudServiceSetMealDate = itemCloudServiceSetMealDate;
    this.itemCloudServiceSetMealLayout = itemCloudServiceSetMealLayout;
    this.itemCloudServiceSetMealOriginPrice = itemCloudServiceSetMealOriginPrice;
    this.itemCloudServiceSetMealPrice = itemCloudServiceSetMealPrice;
    this.itemCloudServiceSetMealPromotionTip = itemCloudServiceSetMealPromotionTip;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // Returns the root as RoundConstraintLayout, so callers need no cast to use that type's
    // methods.
    return rootView;
  }

  @NonNull
  public static ItemCloudServiceSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the XML produce no LayoutParams at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudServiceSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_cloud_service_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudServiceSetMealBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.item_cloud_service_set_meal_date;
      AppCompatTextView itemCloudServiceSetMealDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceSetMealDate == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_set_meal_layout;
      // Found among the root's descendants like any other child; none of the views inside it are
      // bound to fields here.
      RoundLinerLayout itemCloudServiceSetMealLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceSetMealLayout == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_set_meal_origin_price;
      // The inferred type means a view with this ID that is not a TextViewLine throws
      // ClassCastException here instead of reporting a missing view.
      TextViewLine itemCloudServiceSetMealOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceSetMealOriginPrice == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_set_meal_price;
      AppCompatTextView itemCloudServiceSetMealPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceSetMealPrice == null) {
        break missingId;
      }

      id = R.id.item_cloud_service_set_meal_promotion_tip;
      AppCompatTextView itemCloudServiceSetMealPromotionTip = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudServiceSetMealPromotionTip == null) {
        break missingId;
      }

      // Casting the root last means a root of the wrong type is detected only once every child
      // lookup has passed.
      return new ItemCloudServiceSetMealBinding((RoundConstraintLayout) rootView,
          itemCloudServiceSetMealDate, itemCloudServiceSetMealLayout,
          itemCloudServiceSetMealOriginPrice, itemCloudServiceSetMealPrice,
          itemCloudServiceSetMealPromotionTip);
    }
    // If the date and layout are found but the origin price is not, id equals
    // R.id.item_cloud_service_set_meal_origin_price and the last two lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
