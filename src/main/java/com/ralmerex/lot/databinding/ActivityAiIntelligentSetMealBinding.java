/*
 * Holds typed references to the views of the activity_ai_intelligent_set_meal layout: five text
 * views, a RecyclerView and the nested toolbar binding. The inflate overloads create the layout
 * and pass its root to bind. bind finds each view by id in order and calls the private constructor
 * only when all of them are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class ActivityAiIntelligentSetMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView aiIntelligentSetMealPaymentBtn;

  @NonNull
  public final AppCompatTextView aiIntelligentSetMealPrice;

  @NonNull
  public final RecyclerView aiIntelligentSetMealRv;

  @NonNull
  public final AppCompatTextView aiIntelligentSetMealSelectName;

  @NonNull
  public final AppCompatTextView aiIntelligentSetMealShareTip;

  @NonNull
  public final AppCompatTextView aiIntelligentSetMealUserAgreement;

  /**
   * Nested binding for the included toolbar, built by IncludeToolbarLayoutBinding.bind inside this
   * class's bind.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityAiIntelligentSetMealBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView aiIntelligentSetMealPaymentBtn,
      @NonNull AppCompatTextView aiIntelligentSetMealPrice,
      @NonNull RecyclerView aiIntelligentSetMealRv,
      @NonNull AppCompatTextView aiIntelligentSetMealSelectName,
      @NonNull AppCompatTextView aiIntelligentSetMealShareTip,
      @NonNull AppCompatTextView aiIntelligentSetMealUserAgreement,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.aiIntelligentSetMealPaymentBtn = aiIntelligentSetMealPaymentBtn;
    this.aiIntelligentSetMealPrice = aiIntelligentSetMealPrice;
    this.aiIntelligentSetMealRv = aiIntelligentSetMealRv;
    this.aiIntelligentSetMealSelectName = aiIntelligentSetMealSelectName;
    this.aiIntelligentSetMealShareTip = aiIntelligentSetMealShareTip;
    this.aiIntelligentSetMealUserAgreement = aiIntelligentSetMealUserAgreement;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params derived from a container.
   */
  @NonNull
  public static ActivityAiIntelligentSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiIntelligentSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's root rather than parent.
    // Attaching is done by addView below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_intelligent_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiIntelligentSetMealBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id of the view that was not found.
    int id;
    // Any null lookup breaks here and skips the return. For example, a missing price view leaves
    // id at R.id.ai_intelligent_set_meal_price, once the payment button has already been found.
    missingId: {
      id = R.id.ai_intelligent_set_meal_payment_btn;
      AppCompatTextView aiIntelligentSetMealPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentSetMealPaymentBtn == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_set_meal_price;
      AppCompatTextView aiIntelligentSetMealPrice = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentSetMealPrice == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_set_meal_rv;
      RecyclerView aiIntelligentSetMealRv = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentSetMealRv == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_set_meal_select_name;
      AppCompatTextView aiIntelligentSetMealSelectName = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentSetMealSelectName == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_set_meal_share_tip;
      AppCompatTextView aiIntelligentSetMealShareTip = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentSetMealShareTip == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_set_meal_user_agreement;
      AppCompatTextView aiIntelligentSetMealUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentSetMealUserAgreement == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include's id lands on the included root, so this is the toolbar layout's root as a
      // plain View, before its own binding is built.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAiIntelligentSetMealBinding((LinearLayout) rootView,
          aiIntelligentSetMealPaymentBtn, aiIntelligentSetMealPrice, aiIntelligentSetMealRv,
          aiIntelligentSetMealSelectName, aiIntelligentSetMealShareTip,
          aiIntelligentSetMealUserAgreement, binding_includeToolbar);
    }
    // Runs only after a break; it converts the failing id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
