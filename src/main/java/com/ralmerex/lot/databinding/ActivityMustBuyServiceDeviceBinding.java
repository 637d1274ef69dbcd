/*
 * Wraps an inflated layout so that its toolbar include, its text views, its image, its inner pay
 * layout and its payment button can be reached as typed fields. An instance comes from inflate,
 * which builds the view tree from R.layout.activity_must_buy_service_device and hands its root to
 * bind, or from bind directly on a tree that is already inflated. bind looks up each required
 * child by id in a fixed order and calls the private constructor only when all eight are found, so
 * every public field is non-null once an instance exists.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

/**
 * Every field is final and is assigned once by the private constructor, and bind is the only
 * caller of that constructor.
 */
public final class ActivityMustBuyServiceDeviceBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot. bind casts the passed root to
   * ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a nested binding, not a raw view: bind wraps the view found at R.id.include_toolbar
   * with IncludeToolbarLayoutBinding.bind before storing it.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatImageView mustBuyCloudServiceDeviceMontyBg;

  @NonNull
  public final AppCompatTextView mustBuyCloudServiceDeviceMontyTxt;

  @NonNull
  public final ConstraintLayout mustBuyCloudServiceDevicePayLayout;

  @NonNull
  public final AppCompatTextView mustBuyCloudServiceDevicePayMoney;

  @NonNull
  public final AppCompatTextView mustBuyCloudServiceDevicePayName;

  @NonNull
  public final AppCompatTextView mustBuyCloudServiceDeviceUserServiceAgreement;

  @NonNull
  public final AppCompatButton mustBuyCloudServicePaymentBtn;

  private ActivityMustBuyServiceDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatImageView mustBuyCloudServiceDeviceMontyBg,
      @NonNull AppCompatTextView mustBuyCloudServiceDeviceMontyTxt,
      @NonNull ConstraintLayout mustBuyCloudServiceDevicePayLayout,
      @NonNull AppCompatTextView mustBuyCloudServiceDevicePayMoney,
      @NonNull AppCompatTextView mustBuyCloudServiceDevicePayName,
      @NonNull AppCompatTextView mustBuyCloudServiceDeviceUserServiceAgreement,
      @NonNull AppCompatButton mustBuyCloudServicePaymentBtn) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.mustBuyCloudServiceDeviceMontyBg = mustBuyCloudServiceDeviceMontyBg;
    this.mustBuyCloudServiceDeviceMontyTxt = mustBuyCloudServiceDeviceMontyTxt;
    this.mustBuyCloudServiceDevicePayLayout = mustBuyCloudServiceDevicePayLayout;
    this.mustBuyCloudServiceDevicePayMoney = mustBuyCloudServiceDevicePayMoney;
    this.mustBuyCloudServiceDevicePayName = mustBuyCloudServiceDevicePayName;
    this.mustBuyCloudServiceDeviceUserServiceAgreement = mustBuyCloudServiceDeviceUserServiceAgreement;
    this.mustBuyCloudServicePaymentBtn = mustBuyCloudServicePaymentBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMustBuyServiceDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout parameters from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMustBuyServiceDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater can build layout
    // parameters for the root without adding it. Attaching is done below instead, so bind always
    // receives the layout's own root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_must_buy_service_device, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMustBuyServiceDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break at any step leaves id naming exactly
      // the view that was absent. The toolbar is checked first, and the order only decides which
      // missing id gets reported.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.must_buy_cloud_service_device_monty_bg;
      AppCompatImageView mustBuyCloudServiceDeviceMontyBg = ViewBindings.findChildViewById(rootView, id);
      if (mustBuyCloudServiceDeviceMontyBg == null) {
        break missingId;
      }

      id = R.id.must_buy_cloud_service_device_monty_txt;
      AppCompatTextView mustBuyCloudServiceDeviceMontyTxt = ViewBindings.findChildViewById(rootView, id);
      if (mustBuyCloudServiceDeviceMontyTxt == null) {
        break missingId;
      }

      id = R.id.must_buy_cloud_service_device_pay_layout;
      ConstraintLayout mustBuyCloudServiceDevicePayLayout = ViewBindings.findChildViewById(rootView, id);
      if (mustBuyCloudServiceDevicePayLayout == null) {
        break missingId;
      }

      id = R.id.must_buy_cloud_service_device_pay_money;
      AppCompatTextView mustBuyCloudServiceDevicePayMoney = ViewBindings.findChildViewById(rootView, id);
      if (mustBuyCloudServiceDevicePayMoney == null) {
        break missingId;
      }

      id = R.id.must_buy_cloud_service_device_pay_name;
      AppCompatTextView mustBuyCloudServiceDevicePayName = ViewBindings.findChildViewById(rootView, id);
      if (mustBuyCloudServiceDevicePayName == null) {
        break missingId;
      }

      id = R.id.must_buy_cloud_service_device_User_service_agreement;
      AppCompatTextView mustBuyCloudServiceDeviceUserServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mustBuyCloudServiceDeviceUserServiceAgreement == null) {
        break missingId;
      }

      id = R.id.must_buy_cloud_service_payment_btn;
      AppCompatButton mustBuyCloudServicePaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (mustBuyCloudServicePaymentBtn == null) {
        break missingId;
      }

      // Control reaches this return only when all eight lookups succeeded. The code after the
      // block runs only through a break.
      return new ActivityMustBuyServiceDeviceBinding((ConstraintLayout) rootView, binding_includeToolbar,
          mustBuyCloudServiceDeviceMontyBg, mustBuyCloudServiceDeviceMontyTxt,
          mustBuyCloudServiceDevicePayLayout, mustBuyCloudServiceDevicePayMoney,
          mustBuyCloudServiceDevicePayName, mustBuyCloudServiceDeviceUserServiceAgreement,
          mustBuyCloudServicePaymentBtn);
    }
    // For example, if every view exists except must_buy_cloud_service_device_pay_money, the four
    // checks before it pass and id still holds that id at the break. The message then ends with
    // the full resource name that getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a caller never receives a
    // partly bound object. The exception is unchecked and bind declares nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
