/*
 * Binds the views of the R.layout.activity_cloud_service_set_meal layout to typed public fields,
 * so callers reach each widget without repeated lookups. Callers get an instance from one of the
 * inflate methods, which inflate the layout and hand its root to bind, or they call bind directly
 * on a view already inflated from that layout. bind resolves every required child by ID and wraps
 * the included toolbar in its own binding. Only after all of that does it run the private
 * constructor, so every public field is set and non-null once an instance exists. The fields are
 * final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityCloudServiceSetMealBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts it to
   * LinearLayout, so a root of another type fails with a ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cloudServiceSetMealActivityTab;

  @NonNull
  public final AppCompatTextView cloudServiceSetMealAllDayTab;

  @NonNull
  public final CheckBox cloudServiceSetMealBuyMultiDeviceCb;

  @NonNull
  public final LinearLayout cloudServiceSetMealBuyMultiDeviceLayout;

  @NonNull
  public final AppCompatTextView cloudServiceSetMealPaymentBtn;

  @NonNull
  public final AppCompatTextView cloudServiceSetMealPrice;

  @NonNull
  public final RecyclerView cloudServiceSetMealRv;

  @NonNull
  public final AppCompatTextView cloudServiceSetMealSelectName;

  @NonNull
  public final LinearLayout cloudServiceSetMealTabLayout;

  @NonNull
  public final AppCompatTextView cloudServiceSetMealUserAgreement;

  /**
   * Nested binding for the layout included under R.id.include_toolbar; the toolbar's own views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityCloudServiceSetMealBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cloudServiceSetMealActivityTab,
      @NonNull AppCompatTextView cloudServiceSetMealAllDayTab,
      @NonNull CheckBox cloudServiceSetMealBuyMultiDeviceCb,
      @NonNull LinearLayout cloudServiceSetMealBuyMultiDeviceLayout,
      @NonNull AppCompatTextView cloudServiceSetMealPaymentBtn,
      @NonNull AppCompatTextView cloudServiceSetMealPrice, @NonNull RecyclerView cloudServiceSetMealRv,
      @NonNull AppCompatTextView cloudServiceSetMealSelectName,
      @NonNull LinearLayout cloudServiceSetMealTabLayout,
      @NonNull AppCompatTextView cloudServiceSetMealUserAgreement,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.cloudServiceSetMealActivityTab = cloudServiceSetMealActivityTab;
    this.cloudServiceSetMealAllDayTab = cloudServiceSetMealAllDayTab;
    this.cloudServiceSetMealBuyMultiDeviceCb = cloudServiceSetMealBuyMultiDeviceCb;
    this.cloudServiceSetMealBuyMultiDeviceLayout = cloudServiceSetMealBuyMultiDeviceLayout;
    this.cloudServiceSetMealPaymentBtn = cloudServiceSetMealPaymentBtn;
    this.cloudServiceSetMealPrice = cloudServiceSetMealPrice;
    this.cloudServiceSetMealRv = cloudServiceSetMealRv;
    this.cloudServiceSetMealSelectName = cloudServiceSetMealSelectName;
    this.cloudServiceSetMealTabLayout = cloudServiceSetMealTabLayout;
    this.cloudServiceSetMealUserAgreement = cloudServiceSetMealUserAgreement;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudServiceSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout parameters
    // derived from a parent; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServiceSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent. Attaching is done separately below, while the parent is still passed so the inflater
    // can build layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_cloud_service_set_meal, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so that
    // combination requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudServiceSetMealBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, when the block is left early, it still holds the ID
      // that failed. For example, if only the all-day tab is absent, id equals
      // R.id.cloud_service_set_meal_all_day_tab when the break happens, and that name goes into
      // the error.
      id = R.id.cloud_service_set_meal_activity_tab;
      AppCompatTextView cloudServiceSetMealActivityTab = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceSetMealActivityTab == null) {
        break missingId;
      }

      id = R.id.cloud_service_set_meal_all_day_tab;
      AppCompatTextView cloudServiceSetMealAllDayTab = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceSetMealAllDayTab == null) {
        break missingId;
      }

      id = R.id.cloud_service_set_meal_buy_multi_device_cb;
      CheckBox cloudServiceSetMealBuyMultiDeviceCb = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceSetMealBuyMultiDeviceCb == null) {
        break missingId;
      }

      id = R.id.cloud_service_set_meal_buy_multi_device_layout;
      LinearLayout cloudServiceSetMealBuyMultiDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceSetMealBuyMultiDeviceLayout == null) {
        break missingId;
      }

      id = R.id.cloud_service_set_meal_payment_btn;
      AppCompatTextView cloudServiceSetMealPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceSetMealPaymentBtn == null) {
        break missingId;
      }

      id = R.id.cloud_service_set_meal_price;
      AppCompatTextView cloudServiceSetMealPrice = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceSetMealPrice == null) {
        break missingId;
      }

      id = R.id.cloud_service_set_meal_rv;
      RecyclerView cloudServiceSetMealRv = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceSetMealRv == null) {
        break missingId;
      }

      id = R.id.cloud_service_set_meal_select_name;
      AppCompatTextView cloudServiceSetMealSelectName = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceSetMealSelectName == null) {
        break missingId;
      }

      id = R.id.cloud_service_set_meal_tab_layout;
      LinearLayout cloudServiceSetMealTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceSetMealTabLayout == null) {
        break missingId;
      }

      id = R.id.cloud_service_set_meal_user_agreement;
      AppCompatTextView cloudServiceSetMealUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceSetMealUserAgreement == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View first and only then handed to its own binding, which
      // runs its own lookups inside that subtree.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Reached only when all eleven lookups succeeded, so every argument passed here is non-null.
      return new ActivityCloudServiceSetMealBinding((LinearLayout) rootView,
          cloudServiceSetMealActivityTab, cloudServiceSetMealAllDayTab,
          cloudServiceSetMealBuyMultiDeviceCb, cloudServiceSetMealBuyMultiDeviceLayout,
          cloudServiceSetMealPaymentBtn, cloudServiceSetMealPrice, cloudServiceSetMealRv,
          cloudServiceSetMealSelectName, cloudServiceSetMealTabLayout, cloudServiceSetMealUserAgreement,
          binding_includeToolbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
