/*
 * Maps the activity_pairing_result_success layout onto typed fields: a name entry area, a
 * cloud-service offer block with its pricing, payment and agreement texts, a logo, a start button
 * and the shared toolbar. inflate builds the tree from the layout, and bind walks sixteen required
 * IDs in a fixed order, binding the toolbar as a nested binding. The holder is constructed only
 * after every lookup succeeds, so all fields are non-null and never reassigned. The root here is a
 * LinearLayout, so getRoot and the cast in bind use that type.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class ActivityPairingResultSuccessBinding implements ViewBinding {
  /**
   * Private and final, exposed only through getRoot, and typed LinearLayout to match the layout's
   * root element.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View; toolbar children are reached through its own fields, not
   * looked up here.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView pairingResultSuccessCloudServiceFreeTag;

  @NonNull
  public final LinearLayout pairingResultSuccessCloudServiceLayout;

  @NonNull
  public final AppCompatTextView pairingResultSuccessCloudServiceMoreSetMeal;

  @NonNull
  public final AppCompatTextView pairingResultSuccessCloudServiceName;

  @NonNull
  public final AppCompatTextView pairingResultSuccessCloudServiceSetMealMoney;

  @NonNull
  public final AppCompatTextView pairingResultSuccessCloudServiceSetMealPaymentBtn;

  @NonNull
  public final AppCompatTextView pairingResultSuccessCloudServiceSetMealPrice;

  @NonNull
  public final AppCompatTextView pairingResultSuccessCloudServiceSetMealSelectName;

  @NonNull
  public final AppCompatTextView pairingResultSuccessCloudServiceSetMealUserAgreement;

  @NonNull
  public final AppCompatTextView pairingResultSuccessCloudServiceTime;

  @NonNull
  public final RelativeLayout pairingResultSuccessFirstLayout;

  @NonNull
  public final AppCompatImageView pairingResultSuccessLogo;

  /**
   * The only EditText in this binding. Its declared type gives callers getText and text-change
   * listeners with no cast.
   */
  @NonNull
  public final EditText pairingResultSuccessNameEd;

  /**
   * Typed as the project's RoundLinerLayout. A plain layout under this ID would fail the typed
   * lookup in bind with ClassCastException.
   */
  @NonNull
  public final RoundLinerLayout pairingResultSuccessNameLayout;

  @NonNull
  public final AppCompatTextView pairingResultSuccessStartUseBtn;

  /**
   * Private, so only bind creates instances, after every view below has been found. Parameter
   * order here defines the argument order bind must follow.
   */
  private ActivityPairingResultSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView pairingResultSuccessCloudServiceFreeTag,
      @NonNull LinearLayout pairingResultSuccessCloudServiceLayout,
      @NonNull AppCompatTextView pairingResultSuccessCloudServiceMoreSetMeal,
      @NonNull AppCompatTextView pairingResultSuccessCloudServiceName,
      @NonNull AppCompatTextView pairingResultSuccessCloudServiceSetMealMoney,
      @NonNull AppCompatTextView pairingResultSuccessCloudServiceSetMealPaymentBtn,
      @NonNull AppCompatTextView pairingResultSuccessCloudServiceSetMealPrice,
      @NonNull AppCompatTextView pairingResultSuccessCloudServiceSetMealSelectName,
      @NonNull AppCompatTextView pairingResultSuccessCloudServiceSetMealUserAgreement,
      @NonNull AppCompatTextView pairingResultSuccessCloudServiceTime,
      @NonNull RelativeLayout pairingResultSuccessFirstLayout,
      @NonNull AppCompatImageView pairingResultSuccessLogo, @NonNull EditText pairingResultSuccessNameEd,
      @NonNull RoundLinerLayout pairingResultSuccessNameLayout,
      @NonNull AppCompatTextView pairingResultSuccessStartUseBtn) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.pairingResultSuccessCloudServiceFreeTag = pairingResultSuccessCloudServiceFreeTag;
    this.pairingResultSuccessCloudServiceLayout = pairingResultSuccessCloudServiceLayout;
    this.pairingResultSuccessCloudServiceMoreSetMeal = pairingResultSuccessCloudServiceMoreSetMeal;
    this.pairingResultSuccessCloudServiceName = pairingResultSuccessCloudServiceName;
    this.pairingResultSuccessCloudServiceSetMealMoney = pairingResultSuccessCloudServiceSetMealMoney;
    this.pairingResultSuccessCloudServiceSetMealPaymentBtn = pairingResultSuccessCloudServiceSetMealPaymentBtn;
    this.pairingResultSuccessCloudServiceSetMealPrice = pairingResultSuccessCloudServiceSetMealPrice;
    this.pairingResultSuccessCloudServiceSetMealSelectName = pairingResultSuccessCloudServiceSetMealSelectName;
    this.pairingResultSuccessCloudServiceSetMealUserAgreement = pairingResultSuccessCloudServiceSetMealUserAgreement;
    this.pairingResultSuccessCloudServiceTime = pairingResultSuccessCloudServiceTime;
    this.pairingResultSuccessFirstLayout = pairingResultSuccessFirstLayout;
    this.pairingResultSuccessLogo = pairingResultSuccessLogo;
    this.pairingResultSuccessNameEd = pairingResultSuccessNameEd;
    this.pairingResultSuccessNameLayout = pairingResultSuccessNameLayout;
    this.pairingResultSuccessStartUseBtn = pairingResultSuccessStartUseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received, the view an activity passes to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityPairingResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is done separately below. Requesting
    // attachment with a null parent cannot work, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_pairing_result_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingResultSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // All sixteen lookups share one labelled block. Any miss breaks out past the return, and id
    // then holds that miss's ID. For example, if the layout lacks pairing_result_success_name_ed,
    // every lookup up to the logo succeeds and the exception names name_ed.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar is bound immediately, before the other fifteen lookups, so its own binding is
      // built even when a later view turns out to be missing.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.pairing_result_success_cloud_service_free_tag;
      // findChildViewById returns whatever type the variable asks for. A view of a different class
      // under this ID fails with ClassCastException at this assignment, not at the null check.
      AppCompatTextView pairingResultSuccessCloudServiceFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultSuccessCloudServiceFreeTag == null) {
        break missingId;
      }

      id = R.id.pairing_result_success_cloud_service_layout;
      LinearLayout pairingResultSuccessCloudServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultSuccessCloudServiceLayout == null) {
        break missingId;
      }

      id = R.id.pairing_result_success_cloud_service_more_set_meal;
      AppCompatTextView pairingResultSuccessCloudServiceMoreSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultSuccessCloudServiceMoreSetMeal == null) {
        break missingId;
      }

      id = R.id.pairing_result_success_cloud_service_name;
      AppCompatTextView pairingResultSuccessCloudServiceName = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultSuccessCloudServiceName == null) {
        break missingId;
      }

      id = R.id.pairing_result_success_cloud_service_set_meal_money;
      AppCompatTextView pairingResultSuccessCloudServiceSetMealMoney = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultSuccessCloudServiceSetMealMoney == null) {
        break missingId;
      }

      id = R.id.pairing_result_success_cloud_service_set_meal_payment_btn;
      AppCompatTextView pairingResultSuccessCloudServiceSetMealPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultSuccessCloudServiceSetMealPaymentBtn == null) {
        break missingId;
      }

      id = R.id.pairing_result_success_cloud_service_set_meal_price;
      AppCompatTextView pairingResultSuccessCloudServiceSetMealPrice = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultSuccessCloudServiceSetMealPrice == null) {
        break missingId;
      }

      id = R.id.pairing_result_success_cloud_service_set_meal_select_name;
      AppCompatTextView pairingResultSuccessCloudServiceSetMealSelectName = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultSuccessCloudServiceSetMealSelectName == null) {
        break missingId;
      }

      id = R.id.pairing_result_success_cloud_service_set_meal_user_agreement;
      AppCompatTextView pairingResultSuccessCloudServiceSetMealUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultSuccessCloudServiceSetMealUserAgreement == null) {
        break missingId;
      }

      id = R.id.pairing_result_success_cloud_service_time;
      AppCompatTextView pairingResultSuccessCloudServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultSuccessCloudServiceTime == null) {
        break missingId;
      }

      id = R.id.pairing_result_success_first_layout;
      RelativeLayout pairingResultSuccessFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultSuccessFirstLayout == null) {
        break missingId;
      }

      id = R.id.pairing_result_success_logo;
      AppCompatImageView pairingResultSuccessLogo = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultSuccessLogo == null) {
        break missingId;
      }

      id = R.id.pairing_result_success_name_ed;
      EditText pairingResultSuccessNameEd = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultSuccessNameEd == null) {
        break missingId;
      }

      id = R.id.pairing_result_success_name_layout;
      RoundLinerLayout pairingResultSuccessNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultSuccessNameLayout == null) {
        break missingId;
      }

      id = R.id.pairing_result_success_start_use_btn;
      AppCompatTextView pairingResultSuccessStartUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultSuccessStartUseBtn == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbouring parameters are
      // all AppCompatTextView, so swapping two would still compile yet bind each field to the
      // wrong view.
      return new ActivityPairingResultSuccessBinding((LinearLayout) rootView, binding_includeToolbar,
          pairingResultSuccessCloudServiceFreeTag, pairingResultSuccessCloudServiceLayout,
          pairingResultSuccessCloudServiceMoreSetMeal, pairingResultSuccessCloudServiceName,
          pairingResultSuccessCloudServiceSetMealMoney,
          pairingResultSuccessCloudServiceSetMealPaymentBtn,
          pairingResultSuccessCloudServiceSetMealPrice,
          pairingResultSuccessCloudServiceSetMealSelectName,
          pairingResultSuccessCloudServiceSetMealUserAgreement,
          pairingResultSuccessCloudServiceTime, pairingResultSuccessFirstLayout,
          pairingResultSuccessLogo, pairingResultSuccessNameEd, pairingResultSuccessNameLayout,
          pairingResultSuccessStartUseBtn);
    }
    // getResourceName yields the full name in the form package:id/entry, which is appended to the
    // message so a missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
