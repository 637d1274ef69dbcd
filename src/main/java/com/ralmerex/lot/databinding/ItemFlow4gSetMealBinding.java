/*
 * Keeps direct references to the views of the item_flow_4g_set_meal layout: a LinearLayout root
 * holding a RecyclerView, a RoundLinerLayout and a text view. The inflate overloads funnel into
 * bind, which looks up the three children in a fixed order and either builds the binding or throws
 * naming the first missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class ItemFlow4gSetMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bound here; no adapter or layout manager is set, so the caller supplies both before the
   * list can show rows.
   */
  @NonNull
  public final RecyclerView itemFlow4gSetMealItemRV;

  @NonNull
  public final RoundLinerLayout itemFlow4gSetMealLayout;

  @NonNull
  public final AppCompatTextView itemFlow4gSetMealTypeName;

  private ItemFlow4gSetMealBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemFlow4gSetMealItemRV,
      @NonNull RoundLinerLayout itemFlow4gSetMealLayout,
      @NonNull AppCompatTextView itemFlow4gSetMealTypeName) {
    this.rootView = rootView;
    this.itemFlow4gSetMealItemRV = itemFlow4gSetMealItemRV;
    this.itemFlow4gSetMealLayout = itemFlow4gSetMealLayout;
    this.itemFlow4gSetMealTypeName = itemFlow4gSetMealTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlow4gSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlow4gSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, comes back because attachToRoot is false; pass a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_flow_4g_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlow4gSetMealBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order RV, layout, type name; the first null one ends the block with id
    // set to it, e.g. a missing item_flow_4g_set_meal_layout is reported even if the type name is
    // also absent.
    missingId: {
      id = R.id.item_flow_4g_set_meal_item_RV;
      RecyclerView itemFlow4gSetMealItemRV = ViewBindings.findChildViewById(rootView, id);
      if (itemFlow4gSetMealItemRV == null) {
        break missingId;
      }

      id = R.id.item_flow_4g_set_meal_layout;
      RoundLinerLayout itemFlow4gSetMealLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFlow4gSetMealLayout == null) {
        break missingId;
      }

      id = R.id.item_flow_4g_set_meal_type_name;
      AppCompatTextView itemFlow4gSetMealTypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemFlow4gSetMealTypeName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemFlow4gSetMealBinding((LinearLayout) rootView, itemFlow4gSetMealItemRV,
          itemFlow4gSetMealLayout, itemFlow4gSetMealTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
