/*
 * Binds the 4G set-meal screen's layout to typed fields. The LinearLayout root holds a payment
 * button, price text, a RecyclerView, selected-name text, user-agreement text and an included
 * toolbar. inflate creates the tree and passes the root to bind, or bind can be used on a tree
 * that already exists. bind looks up the six views in order and builds an instance only when all
 * are found. The first one missing ends the lookups, and the exception carries its resource name.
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

public final class ActivityFlow4gSetMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView flow4gSetMealPaymentBtn;

  /**
   * Typed as AppCompatTextView like the other text fields, so the layout must declare a matching
   * widget under this id.
   */
  @NonNull
  public final AppCompatTextView flow4gSetMealPrice;

  @NonNull
  public final RecyclerView flow4gSetMealRv;

  @NonNull
  public final AppCompatTextView flow4gSetMealSelectName;

  @NonNull
  public final AppCompatTextView flow4gSetMealUserAgreement;

  /**
   * Held as a nested binding so the toolbar's children are reached through it.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityFlow4gSetMealBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView flow4gSetMealPaymentBtn,
      @NonNull AppCompatTextView flow4gSetMealPrice, @NonNull RecyclerView flow4gSetMealRv,
      @NonNull AppCompatTextView flow4gSetMealSelectName,
      @NonNull AppCompatTextView flow4gSetMealUserAgreement,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.flow4gSetMealPaymentBtn = flow4gSetMealPaymentBtn;
    this.flow4gSetMealPrice = flow4gSetMealPrice;
    this.flow4gSetMealRv = flow4gSetMealRv;
    this.flow4gSetMealSelectName = flow4gSetMealSelectName;
    this.flow4gSetMealUserAgreement = flow4gSetMealUserAgreement;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlow4gSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlow4gSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it happens only in the addView branch when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flow_4g_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlow4gSetMealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flow_4g_set_meal_payment_btn;
      AppCompatTextView flow4gSetMealPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (flow4gSetMealPaymentBtn == null) {
        break missingId;
      }

      id = R.id.flow_4g_set_meal_price;
      AppCompatTextView flow4gSetMealPrice = ViewBindings.findChildViewById(rootView, id);
      if (flow4gSetMealPrice == null) {
        break missingId;
      }

      id = R.id.flow_4g_set_meal_rv;
      // A null here means the id is not under rootView, which ends the lookups at this step.
      RecyclerView flow4gSetMealRv = ViewBindings.findChildViewById(rootView, id);
      if (flow4gSetMealRv == null) {
        break missingId;
      }

      id = R.id.flow_4g_set_meal_select_name;
      AppCompatTextView flow4gSetMealSelectName = ViewBindings.findChildViewById(rootView, id);
      if (flow4gSetMealSelectName == null) {
        break missingId;
      }

      id = R.id.flow_4g_set_meal_user_agreement;
      AppCompatTextView flow4gSetMealUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (flow4gSetMealUserAgreement == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Only runs after every plain lookup and the include lookup have succeeded.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The root cast requires a LinearLayout; the views go in the constructor's parameter order.
      return new ActivityFlow4gSetMealBinding((LinearLayout) rootView, flow4gSetMealPaymentBtn,
          flow4gSetMealPrice, flow4gSetMealRv, flow4gSetMealSelectName, flow4gSetMealUserAgreement,
          binding_includeToolbar);
    }
    // For example, if only the user-agreement text is missing, the message names
    // flow_4g_set_meal_user_agreement and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
