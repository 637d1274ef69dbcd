/*
 * Keeps typed references to every view of the register layout, so callers reach each widget
 * through a final field instead of looking it up again. Instances come only from bind: the inflate
 * overloads inflate the layout and pass its root to bind, and a view inflated elsewhere can be
 * passed to bind directly. bind looks up seventeen ids below the root in a fixed order and builds
 * the object only when all are present. The first missing id stops the lookups and throws an
 * exception that names it.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Typed as plain View because bind hands the root over without a cast, so the layout's top
   * element may be of any view class.
   */
  @NonNull
  private final View rootView;

  /**
   * Holds the included toolbar's own binding rather than the include's view, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView pwdRuleTxt;

  @NonNull
  public final CheckBox registerAgreementCb;

  @NonNull
  public final LinearLayout registerAgreementLayout;

  @NonNull
  public final AppCompatTextView registerAgreementTxt;

  @NonNull
  public final AppCompatTextView registerConfirm;

  @NonNull
  public final AppCompatTextView registerGetSmsBtn;

  @NonNull
  public final RelativeLayout registerInputLayout;

  @NonNull
  public final EditText registerPhoneEd;

  @NonNull
  public final AppCompatImageView registerPhoneEdClear;

  @NonNull
  public final LinearLayout registerPhoneLayout;

  @NonNull
  public final EditText registerPhoneSmsEd;

  @NonNull
  public final LinearLayout registerPhoneSmsLayout;

  @NonNull
  public final EditText registerPwdEd;

  @NonNull
  public final AppCompatImageView registerPwdEdClear;

  @NonNull
  public final AppCompatImageView registerPwdEye;

  @NonNull
  public final LinearLayout registerPwdLayout;

  /**
   * Private so every instance passes through bind, which has already rejected null for each
   * argument; the constructor itself checks nothing.
   */
  private ActivityRegisterBinding(@NonNull View rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull AppCompatTextView pwdRuleTxt,
      @NonNull CheckBox registerAgreementCb, @NonNull LinearLayout registerAgreementLayout,
      @NonNull AppCompatTextView registerAgreementTxt, @NonNull AppCompatTextView registerConfirm,
      @NonNull AppCompatTextView registerGetSmsBtn, @NonNull RelativeLayout registerInputLayout,
      @NonNull EditText registerPhoneEd, @NonNull AppCompatImageView registerPhoneEdClear,
      @NonNull LinearLayout registerPhoneLayout, @NonNull EditText registerPhoneSmsEd,
      @NonNull LinearLayout registerPhoneSmsLayout, @NonNull EditText registerPwdEd,
      @NonNull AppCompatImageView registerPwdEdClear, @NonNull AppCompatImageView registerPwdEye,
      @NonNull LinearLayout registerPwdLayout) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.pwdRuleTxt = pwdRuleTxt;
    this.registerAgreementCb = registerAgreementCb;
    this.registerAgreementLayout = registerAgreementLayout;
    this.registerAgreementTxt = registerAgreementTxt;
    this.registerConfirm = registerConfirm;
    this.registerGetSmsBtn = registerGetSmsBtn;
    this.registerInputLayout = registerInputLayout;
    this.registerPhoneEd = registerPhoneEd;
    this.registerPhoneEdClear = registerPhoneEdClear;
    this.registerPhoneLayout = registerPhoneLayout;
    this.registerPhoneSmsEd = registerPhoneSmsEd;
    this.registerPhoneSmsLayout = registerPhoneSmsLayout;
    this.registerPwdEd = registerPwdEd;
    this.registerPwdEdClear = registerPwdEdClear;
    this.registerPwdEye = registerPwdEye;
    this.registerPwdLayout = registerPwdLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Attaching happens only on request. With attachToParent true, the parent must be non-null
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    // All checks are left to bind, so inflating a layout that lacks a required id fails here too.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and a full success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // id is reassigned before every lookup, so when a break occurs it still holds the id that
      // was not found.
      id = R.id.include_toolbar;
      // findChildViewById searches below the root, not the root itself, and yields null when no
      // view carries the id.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Only the include's own id is checked in this method; anything inside the included layout
      // is left to IncludeToolbarLayoutBinding.bind.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.pwd_rule_txt;
      AppCompatTextView pwdRuleTxt = ViewBindings.findChildViewById(rootView, id);
      if (pwdRuleTxt == null) {
        break missingId;
      }

      id = R.id.register_agreement_cb;
      // The generic result is cast to CheckBox at this assignment, so a view with this id but
      // another class throws ClassCastException instead of taking the missing-id path.
      CheckBox registerAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreementCb == null) {
        break missingId;
      }

      id = R.id.register_agreement_layout;
      LinearLayout registerAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreementLayout == null) {
        break missingId;
      }

      id = R.id.register_agreement_txt;
      AppCompatTextView registerAgreementTxt = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreementTxt == null) {
        break missingId;
      }

      id = R.id.register_confirm;
      AppCompatTextView registerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (registerConfirm == null) {
        break missingId;
      }

      id = R.id.register_get_sms_btn;
      AppCompatTextView registerGetSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerGetSmsBtn == null) {
        break missingId;
      }

      id = R.id.register_input_layout;
      RelativeLayout registerInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerInputLayout == null) {
        break missingId;
      }

      id = R.id.register_phone_ed;
      EditText registerPhoneEd = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneEd == null) {
        break missingId;
      }

      id = R.id.register_phone_ed_clear;
      AppCompatImageView registerPhoneEdClear = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneEdClear == null) {
        break missingId;
      }

      id = R.id.register_phone_layout;
      LinearLayout registerPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneLayout == null) {
        break missingId;
      }

      id = R.id.register_phone_sms_ed;
      EditText registerPhoneSmsEd = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneSmsEd == null) {
        break missingId;
      }

      id = R.id.register_phone_sms_layout;
      LinearLayout registerPhoneSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneSmsLayout == null) {
        break missingId;
      }

      id = R.id.register_pwd_ed;
      EditText registerPwdEd = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdEd == null) {
        break missingId;
      }

      id = R.id.register_pwd_ed_clear;
      AppCompatImageView registerPwdEdClear = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdEdClear == null) {
        break missingId;
      }

      id = R.id.register_pwd_eye;
      AppCompatImageView registerPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdEye == null) {
        break missingId;
      }

      id = R.id.register_pwd_layout;
      LinearLayout registerPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. Arguments must follow the constructor's
      // parameter order; many parameters share a type, so a swapped pair would still compile.
      return new ActivityRegisterBinding(rootView, binding_includeToolbar, pwdRuleTxt,
          registerAgreementCb, registerAgreementLayout, registerAgreementTxt, registerConfirm,
          registerGetSmsBtn, registerInputLayout, registerPhoneEd, registerPhoneEdClear,
          registerPhoneLayout, registerPhoneSmsEd, registerPhoneSmsLayout, registerPwdEd,
          registerPwdEdClear, registerPwdEye, registerPwdLayout);
    }
    // getResourceName gives the full package:type/entry form. For example, if register_confirm is
    // absent, the six earlier lookups pass, id still holds R.id.register_confirm, and the message
    // ends with that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and inflate see an incomplete layout as a NullPointerException carrying this
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
