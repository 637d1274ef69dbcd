/*
 * Binds the dialog_payment layout, a ConstraintLayout with two check images, their two label
 * texts, a title text and two action texts, to public final fields. inflate builds the layout and
 * always finishes in bind. bind looks up all seven children in alphabetical order of id name, then
 * the private constructor stores them. A DialogPaymentBinding therefore never holds a null view,
 * and the views stay reachable through it for as long as the binding is kept.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

/**
 * Holds references to every bound view, so the views live at least as long as the binding does.
 */
public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two check images are separate fields, and nothing in this class links their states to each
   * other.
   */
  @NonNull
  public final AppCompatImageView dialogPaymentAliCheck;

  @NonNull
  public final AppCompatTextView dialogPaymentAliTxt;

  @NonNull
  public final AppCompatTextView dialogPaymentBtn;

  @NonNull
  public final AppCompatTextView dialogPaymentCancelBtn;

  @NonNull
  public final AppCompatTextView dialogPaymentSetMealName;

  @NonNull
  public final AppCompatImageView dialogPaymentWechatCheck;

  @NonNull
  public final AppCompatTextView dialogPaymentWechatTxt;

  /**
   * Private, so an instance only comes out of bind, after every argument was found non-null.
   */
  private DialogPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogPaymentAliCheck,
      @NonNull AppCompatTextView dialogPaymentAliTxt,
      @NonNull AppCompatTextView dialogPaymentBtn,
      @NonNull AppCompatTextView dialogPaymentCancelBtn,
      @NonNull AppCompatTextView dialogPaymentSetMealName,
      @NonNull AppCompatImageView dialogPaymentWechatCheck,
      @NonNull AppCompatTextView dialogPaymentWechatTxt) {
    this.rootView = rootView;
    this.dialogPaymentAliCheck = dialogPaymentAliCheck;
    this.dialogPaymentAliTxt = dialogPaymentAliTxt;
    this.dialogPaymentBtn = dialogPaymentBtn;
    this.dialogPaymentCancelBtn = dialogPaymentCancelBtn;
    this.dialogPaymentSetMealName = dialogPaymentSetMealName;
    this.dialogPaymentWechatCheck = dialogPaymentWechatCheck;
    this.dialogPaymentWechatTxt = dialogPaymentWechatTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the returned root is always the layout's own
    // ConstraintLayout, which the cast in bind expects.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups follow id name order. With both dialog_payment_btn and dialog_payment_wechat_txt
      // missing, the message names dialog_payment_btn, because its check runs first.
      id = R.id.dialog_payment_ali_check;
      AppCompatImageView dialogPaymentAliCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentAliCheck == null) {
        break missingId;
      }

      id = R.id.dialog_payment_ali_txt;
      AppCompatTextView dialogPaymentAliTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentAliTxt == null) {
        break missingId;
      }

      id = R.id.dialog_payment_btn;
      AppCompatTextView dialogPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentBtn == null) {
        break missingId;
      }

      id = R.id.dialog_payment_cancel_btn;
      AppCompatTextView dialogPaymentCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_payment_set_meal_name;
      AppCompatTextView dialogPaymentSetMealName = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentSetMealName == null) {
        break missingId;
      }

      id = R.id.dialog_payment_wechat_check;
      AppCompatImageView dialogPaymentWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentWechatCheck == null) {
        break missingId;
      }

      id = R.id.dialog_payment_wechat_txt;
      AppCompatTextView dialogPaymentWechatTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentWechatTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even though
      // every child was found.
      return new DialogPaymentBinding((ConstraintLayout) rootView, dialogPaymentAliCheck,
          dialogPaymentAliTxt, dialogPaymentBtn, dialogPaymentCancelBtn, dialogPaymentSetMealName,
          dialogPaymentWechatCheck, dialogPaymentWechatTxt);
    }
    // Reached only through a break, with id still holding the failed lookup; the resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
