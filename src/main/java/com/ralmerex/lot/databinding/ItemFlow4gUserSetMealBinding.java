/*
 * Keeps direct references to the four text views of the item_flow_4g_user_set_meal layout under a
 * RoundConstraintLayout root. The inflate overloads produce the root and pass it to bind, and bind
 * may also be called directly on a root inflated elsewhere. bind checks each text view by id and
 * builds the binding only when all four exist; otherwise it throws naming the first one missing.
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
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

public final class ItemFlow4gUserSetMealBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemFlow4gUserSetMealAllFlow;

  @NonNull
  public final AppCompatTextView itemFlow4gUserSetMealName;

  @NonNull
  public final AppCompatTextView itemFlow4gUserSetMealTime;

  @NonNull
  public final AppCompatTextView itemFlow4gUserSetMealUsedFlow;

  /**
   * Only bind calls this, with views it has already null-checked, so all four public fields stay
   * non-null.
   */
  private ItemFlow4gUserSetMealBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatTextView itemFlow4gUserSetMealAllFlow,
      @NonNull AppCompatTextView itemFlow4gUserSetMealName,
      @NonNull AppCompatTextView itemFlow4gUserSetMealTime,
      @NonNull AppCompatTextView itemFlow4gUserSetMealUsedFlow) {
    this.rootView = rootView;
    this.itemFlow4gUserSetMealAllFlow = itemFlow4gUserSetMealAllFlow;
    this.itemFlow4gUserSetMealName = itemFlow4gUserSetMealName;
    this.itemFlow4gUserSetMealTime = itemFlow4gUserSetMealTime;
    this.itemFlow4gUserSetMealUsedFlow = itemFlow4gUserSetMealUsedFlow;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlow4gUserSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlow4gUserSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the layout's root, the view bind needs;
    // attaching is done by hand afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_flow_4g_user_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlow4gUserSetMealBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Ids are checked in the order all_flow, name, time, used_flow; a miss breaks here with id
    // left at that view, so only the first absent id is reported, e.g.
    // item_flow_4g_user_set_meal_name when both name and time are missing.
    missingId: {
      id = R.id.item_flow_4g_user_set_meal_all_flow;
      AppCompatTextView itemFlow4gUserSetMealAllFlow = ViewBindings.findChildViewById(rootView, id);
      if (itemFlow4gUserSetMealAllFlow == null) {
        break missingId;
      }

      id = R.id.item_flow_4g_user_set_meal_name;
      AppCompatTextView itemFlow4gUserSetMealName = ViewBindings.findChildViewById(rootView, id);
      if (itemFlow4gUserSetMealName == null) {
        break missingId;
      }

      id = R.id.item_flow_4g_user_set_meal_time;
      AppCompatTextView itemFlow4gUserSetMealTime = ViewBindings.findChildViewById(rootView, id);
      if (itemFlow4gUserSetMealTime == null) {
        break missingId;
      }

      id = R.id.item_flow_4g_user_set_meal_used_flow;
      AppCompatTextView itemFlow4gUserSetMealUsedFlow = ViewBindings.findChildViewById(rootView, id);
      if (itemFlow4gUserSetMealUsedFlow == null) {
        break missingId;
      }

      // A root that is not a RoundConstraintLayout throws ClassCastException here, after all four
      // lookups have passed.
      return new ItemFlow4gUserSetMealBinding((RoundConstraintLayout) rootView,
          itemFlow4gUserSetMealAllFlow, itemFlow4gUserSetMealName, itemFlow4gUserSetMealTime,
          itemFlow4gUserSetMealUsedFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
