/*
 * Binds the views of activity_shopping_algorithm_detail to typed fields: an included toolbar, nine
 * text views, two image views and a RecyclerView. Callers use inflate to build the tree from the
 * layout, or call bind on a tree they already hold. bind checks the toolbar include first and
 * wraps it in its own binding, then finds each remaining view by ID in a fixed order. The first
 * absent ID stops the search and is reported in a NullPointerException. A returned binding
 * therefore always has all twelve views plus the toolbar binding. getRoot gives back the top
 * LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityShoppingAlgorithmDetailBinding implements ViewBinding {
  /**
   * The root the whole layout hangs from. It is kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar layout, built by that class's bind from the included
   * view.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView shoppingAlgorithmDetailDeviceName;

  @NonNull
  public final AppCompatImageView shoppingAlgorithmDetailIcon;

  @NonNull
  public final AppCompatTextView shoppingAlgorithmDetailPaymentBtn;

  @NonNull
  public final AppCompatTextView shoppingAlgorithmDetailSetMealEndDate;

  @NonNull
  public final AppCompatTextView shoppingAlgorithmDetailSetMealName;

  @NonNull
  public final AppCompatTextView shoppingAlgorithmDetailSetMealNotOpen;

  @NonNull
  public final AppCompatTextView shoppingAlgorithmDetailSetMealPrice;

  @NonNull
  public final RecyclerView shoppingAlgorithmDetailSetMealRv;

  @NonNull
  public final AppCompatTextView shoppingAlgorithmDetailSetMealSelectName;

  @NonNull
  public final AppCompatTextView shoppingAlgorithmDetailSetMealUserAgreement;

  @NonNull
  public final AppCompatImageView shoppingAlgorithmDetailSetting;

  /**
   * Arguments must follow the same order as in the call at the end of bind. Several share a type,
   * so swapping two text views would still compile but bind them to the wrong fields.
   */
  private ActivityShoppingAlgorithmDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView shoppingAlgorithmDetailDeviceName,
      @NonNull AppCompatImageView shoppingAlgorithmDetailIcon,
      @NonNull AppCompatTextView shoppingAlgorithmDetailPaymentBtn,
      @NonNull AppCompatTextView shoppingAlgorithmDetailSetMealEndDate,
      @NonNull AppCompatTextView shoppingAlgorithmDetailSetMealName,
      @NonNull AppCompatTextView shoppingAlgorithmDetailSetMealNotOpen,
      @NonNull AppCompatTextView shoppingAlgorithmDetailSetMealPrice,
      @NonNull RecyclerView shoppingAlgorithmDetailSetMealRv,
      @NonNull AppCompatTextView shoppingAlgorithmDetailSetMealSelectName,
      @NonNull AppCompatTextView shoppingAlgorithmDetailSetMealUserAgreement,
      @NonNull AppCompatImageView shoppingAlgorithmDetailSetting) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.shoppingAlgorithmDetailDeviceName = shoppingAlgorithmDetailDeviceName;
    this.shoppingAlgorithmDetailIcon = shoppingAlgorithmDetailIcon;
    this.shoppingAlgorithmDetailPaymentBtn = shoppingAlgorithmDetailPaymentBtn;
    this.shoppingAlgorithmDetailSetMealEndDate = shoppingAlgorithmDetailSetMealEndDate;
    this.shoppingAlgorithmDetailSetMealName = shoppingAlgorithmDetailSetMealName;
    this.shoppingAlgorithmDetailSetMealNotOpen = shoppingAlgorithmDetailSetMealNotOpen;
    this.shoppingAlgorithmDetailSetMealPrice = shoppingAlgorithmDetailSetMealPrice;
    this.shoppingAlgorithmDetailSetMealRv = shoppingAlgorithmDetailSetMealRv;
    this.shoppingAlgorithmDetailSetMealSelectName = shoppingAlgorithmDetailSetMealSelectName;
    this.shoppingAlgorithmDetailSetMealUserAgreement = shoppingAlgorithmDetailSetMealUserAgreement;
    this.shoppingAlgorithmDetailSetting = shoppingAlgorithmDetailSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingAlgorithmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout parameters from the layout are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingAlgorithmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new view rather than parent. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_shopping_algorithm_detail, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingAlgorithmDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when any check breaks out, id holds exactly the ID
    // of the view just found missing. The statement after the block relies on this.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs before any of the other lookups. If the include is present but its own bind throws,
      // that exception propagates from here and the later views are never searched.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.shopping_algorithm_detail_device_name;
      // The result type comes from the variable. A view with this ID but of a different class
      // fails with a ClassCastException at this assignment instead of producing null.
      AppCompatTextView shoppingAlgorithmDetailDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAlgorithmDetailDeviceName == null) {
        break missingId;
      }

      id = R.id.shopping_algorithm_detail_icon;
      AppCompatImageView shoppingAlgorithmDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAlgorithmDetailIcon == null) {
        break missingId;
      }

      id = R.id.shopping_algorithm_detail_payment_btn;
      AppCompatTextView shoppingAlgorithmDetailPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAlgorithmDetailPaymentBtn == null) {
        break missingId;
      }

      id = R.id.shopping_algorithm_detail_set_meal_end_date;
      AppCompatTextView shoppingAlgorithmDetailSetMealEndDate = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAlgorithmDetailSetMealEndDate == null) {
        break missingId;
      }

      id = R.id.shopping_algorithm_detail_set_meal_name;
      AppCompatTextView shoppingAlgorithmDetailSetMealName = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAlgorithmDetailSetMealName == null) {
        break missingId;
      }

      id = R.id.shopping_algorithm_detail_set_meal_not_open;
      AppCompatTextView shoppingAlgorithmDetailSetMealNotOpen = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAlgorithmDetailSetMealNotOpen == null) {
        break missingId;
      }

      id = R.id.shopping_algorithm_detail_set_meal_price;
      AppCompatTextView shoppingAlgorithmDetailSetMealPrice = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAlgorithmDetailSetMealPrice == null) {
        break missingId;
      }

      id = R.id.shopping_algorithm_detail_set_meal_rv;
      // The list view is only located here, and its adapter and layout manager are left for other
      // code to set.
      RecyclerView shoppingAlgorithmDetailSetMealRv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAlgorithmDetailSetMealRv == null) {
        break missingId;
      }

      id = R.id.shopping_algorithm_detail_set_meal_select_name;
      AppCompatTextView shoppingAlgorithmDetailSetMealSelectName = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAlgorithmDetailSetMealSelectName == null) {
        break missingId;
      }

      id = R.id.shopping_algorithm_detail_set_meal_user_agreement;
      AppCompatTextView shoppingAlgorithmDetailSetMealUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAlgorithmDetailSetMealUserAgreement == null) {
        break missingId;
      }

      id = R.id.shopping_algorithm_detail_setting;
      AppCompatImageView shoppingAlgorithmDetailSetting = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAlgorithmDetailSetting == null) {
        break missingId;
      }

      // Requires the root given to bind to be a LinearLayout. Every argument has passed its null
      // check by this point.
      return new ActivityShoppingAlgorithmDetailBinding((LinearLayout) rootView,
          binding_includeToolbar, shoppingAlgorithmDetailDeviceName, shoppingAlgorithmDetailIcon,
          shoppingAlgorithmDetailPaymentBtn, shoppingAlgorithmDetailSetMealEndDate,
          shoppingAlgorithmDetailSetMealName, shoppingAlgorithmDetailSetMealNotOpen,
          shoppingAlgorithmDetailSetMealPrice, shoppingAlgorithmDetailSetMealRv,
          shoppingAlgorithmDetailSetMealSelectName, shoppingAlgorithmDetailSetMealUserAgreement,
          shoppingAlgorithmDetailSetting);
    }
    // Reached only through a break. For example, if everything up to
    // shopping_algorithm_detail_set_meal_rv is found but that view is absent, id equals
    // R.id.shopping_algorithm_detail_set_meal_rv, and getResourceName gives its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops binding as soon as a required view is absent, so no partly filled
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
