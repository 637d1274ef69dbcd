/*
 * Keeps direct references to the views of the item_flow_4g_user_set_meal_used layout: a seek bar
 * and four text views under a ConstraintLayout root, which is also exposed as
 * flow4gUserSetMealLayout. The inflate overloads pass the inflated root to bind, which looks the
 * children up one by one and builds the binding only when all are found; otherwise it throws with
 * the first absent id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemFlow4gUserSetMealUsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar flow4gUserSetMealFlowInfoSeekbar;

  /**
   * Same object as rootView; bind fills it from the root itself, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout flow4gUserSetMealLayout;

  @NonNull
  public final AppCompatTextView flow4gUserSetMealName;

  @NonNull
  public final AppCompatTextView flow4gUserSetMealNotBuy;

  @NonNull
  public final AppCompatTextView flow4gUserSetMealTime;

  @NonNull
  public final AppCompatTextView flow4gUserSetMealUsedFlowTitle;

  /**
   * Private; bind supplies every argument, each either a found view or the root itself, so no
   * field is null.
   */
  private ItemFlow4gUserSetMealUsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar flow4gUserSetMealFlowInfoSeekbar,
      @NonNull ConstraintLayout flow4gUserSetMealLayout,
      @NonNull AppCompatTextView flow4gUserSetMealName,
      @NonNull AppCompatTextView flow4gUserSetMealNotBuy,
      @NonNull AppCompatTextView flow4gUserSetMealTime,
      @NonNull AppCompatTextView flow4gUserSetMealUsedFlowTitle) {
    this.rootView = rootView;
    this.flow4gUserSetMealFlowInfoSeekbar = flow4gUserSetMealFlowInfoSeekbar;
    this.flow4gUserSetMealLayout = flow4gUserSetMealLayout;
    this.flow4gUserSetMealName = flow4gUserSetMealName;
    this.flow4gUserSetMealNotBuy = flow4gUserSetMealNotBuy;
    this.flow4gUserSetMealTime = flow4gUserSetMealTime;
    this.flow4gUserSetMealUsedFlowTitle = flow4gUserSetMealUsedFlowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlow4gUserSetMealUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlow4gUserSetMealUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root since attachToRoot is false; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_flow_4g_user_set_meal_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlow4gUserSetMealUsedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The seek bar is checked first. If it is present but flow_4g_user_set_meal_not_buy is absent,
    // the break leaves id at that view and the message names it, and the time and title lookups
    // are skipped.
    missingId: {
      id = R.id.flow_4g_user_set_meal_flow_info_seekbar;
      AppCompatSeekBar flow4gUserSetMealFlowInfoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (flow4gUserSetMealFlowInfoSeekbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the seek
      // bar check but before any text view lookup.
      ConstraintLayout flow4gUserSetMealLayout = (ConstraintLayout) rootView;

      id = R.id.flow_4g_user_set_meal_name;
      AppCompatTextView flow4gUserSetMealName = ViewBindings.findChildViewById(rootView, id);
      if (flow4gUserSetMealName == null) {
        break missingId;
      }

      id = R.id.flow_4g_user_set_meal_not_buy;
      AppCompatTextView flow4gUserSetMealNotBuy = ViewBindings.findChildViewById(rootView, id);
      if (flow4gUserSetMealNotBuy == null) {
        break missingId;
      }

      id = R.id.flow_4g_user_set_meal_time;
      AppCompatTextView flow4gUserSetMealTime = ViewBindings.findChildViewById(rootView, id);
      if (flow4gUserSetMealTime == null) {
        break missingId;
      }

      id = R.id.flow_4g_user_set_meal_used_flow_title;
      AppCompatTextView flow4gUserSetMealUsedFlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (flow4gUserSetMealUsedFlowTitle == null) {
        break missingId;
      }

      // The root is cast again here, which cannot fail because the same cast already passed inside
      // the block.
      return new ItemFlow4gUserSetMealUsedBinding((ConstraintLayout) rootView,
          flow4gUserSetMealFlowInfoSeekbar, flow4gUserSetMealLayout, flow4gUserSetMealName,
          flow4gUserSetMealNotBuy, flow4gUserSetMealTime, flow4gUserSetMealUsedFlowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
