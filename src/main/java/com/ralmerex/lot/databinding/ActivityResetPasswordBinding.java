/*
 * Keeps typed references to the views of the reset-password layout, with the included toolbar
 * exposed through its own binding. The inflate overloads inflate the layout and hand its root to
 * bind, which can also be called on an existing view. bind checks eleven ids below the root in a
 * fixed order and throws, naming the id, at the first one that is absent. Only a complete set
 * reaches the private constructor, so every field of an instance is non-null.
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

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Plain View, since bind passes the root through without casting it.
   */
  @NonNull
  private final View rootView;

  /**
   * The toolbar's binding object, not its view; the toolbar's children are reached through it.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView resetPwdConfirm;

  @NonNull
  public final AppCompatImageView resetPwdEye;

  @NonNull
  public final AppCompatTextView resetPwdGetSmsBtn;

  @NonNull
  public final RelativeLayout resetPwdInputLayout;

  @NonNull
  public final LinearLayout resetPwdLayout;

  @NonNull
  public final EditText resetPwdNewEd;

  @NonNull
  public final EditText resetPwdPhoneEd;

  @NonNull
  public final LinearLayout resetPwdPhoneLayout;

  @NonNull
  public final LinearLayout resetPwdPhoneSmsLayout;

  @NonNull
  public final EditText resetPwdSmsEd;

  /**
   * Private, so values arrive only from bind after each has been checked for null.
   */
  private ActivityResetPasswordBinding(@NonNull View rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView resetPwdConfirm, @NonNull AppCompatImageView resetPwdEye,
      @NonNull AppCompatTextView resetPwdGetSmsBtn, @NonNull RelativeLayout resetPwdInputLayout,
      @NonNull LinearLayout resetPwdLayout, @NonNull EditText resetPwdNewEd,
      @NonNull EditText resetPwdPhoneEd, @NonNull LinearLayout resetPwdPhoneLayout,
      @NonNull LinearLayout resetPwdPhoneSmsLayout, @NonNull EditText resetPwdSmsEd) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.resetPwdConfirm = resetPwdConfirm;
    this.resetPwdEye = resetPwdEye;
    this.resetPwdGetSmsBtn = resetPwdGetSmsBtn;
    this.resetPwdInputLayout = resetPwdInputLayout;
    this.resetPwdLayout = resetPwdLayout;
    this.resetPwdNewEd = resetPwdNewEd;
    this.resetPwdPhoneEd = resetPwdPhoneEd;
    this.resetPwdPhoneLayout = resetPwdPhoneLayout;
    this.resetPwdPhoneSmsLayout = resetPwdPhoneSmsLayout;
    this.resetPwdSmsEd = resetPwdSmsEd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw after this block; success returns from inside it.
    missingId: {
      // The last value assigned to id is the one that failed, which the error message later
      // reports.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Only the include's id is checked here; what lies inside the included layout is left to
      // IncludeToolbarLayoutBinding.bind.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.reset_pwd_confirm;
      AppCompatTextView resetPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdConfirm == null) {
        break missingId;
      }

      id = R.id.reset_pwd_eye;
      AppCompatImageView resetPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdEye == null) {
        break missingId;
      }

      id = R.id.reset_pwd_get_sms_btn;
      AppCompatTextView resetPwdGetSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdGetSmsBtn == null) {
        break missingId;
      }

      id = R.id.reset_pwd_input_layout;
      RelativeLayout resetPwdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdInputLayout == null) {
        break missingId;
      }

      id = R.id.reset_pwd_layout;
      LinearLayout resetPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdLayout == null) {
        break missingId;
      }

      id = R.id.reset_pwd_new_ed;
      // The cast to EditText happens at this assignment, so a view of another class with this id
      // throws ClassCastException.
      EditText resetPwdNewEd = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdNewEd == null) {
        break missingId;
      }

      id = R.id.reset_pwd_phone_ed;
      EditText resetPwdPhoneEd = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdPhoneEd == null) {
        break missingId;
      }

      id = R.id.reset_pwd_phone_layout;
      LinearLayout resetPwdPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdPhoneLayout == null) {
        break missingId;
      }

      id = R.id.reset_pwd_phone_sms_layout;
      LinearLayout resetPwdPhoneSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdPhoneSmsLayout == null) {
        break missingId;
      }

      id = R.id.reset_pwd_sms_ed;
      EditText resetPwdSmsEd = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdSmsEd == null) {
        break missingId;
      }

      // Parameters of the same type sit close together (three EditText, three LinearLayout), so
      // the argument order must match the constructor exactly; a swap would compile.
      return new ActivityResetPasswordBinding(rootView, binding_includeToolbar, resetPwdConfirm,
          resetPwdEye, resetPwdGetSmsBtn, resetPwdInputLayout, resetPwdLayout, resetPwdNewEd,
          resetPwdPhoneEd, resetPwdPhoneLayout, resetPwdPhoneSmsLayout, resetPwdSmsEd);
    }
    // For example, if only reset_pwd_sms_ed is missing, the first ten lookups pass, id holds
    // R.id.reset_pwd_sms_ed, and its package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
