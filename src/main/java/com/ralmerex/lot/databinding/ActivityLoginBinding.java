/*
 * Binds the login screen's layout. inflate expands R.layout.activity_login, and bind finds every
 * required child by id, then passes them positionally to the private constructor. Two included
 * layouts are bound through their own binding classes: LoadingLayoutBinding first, then
 * IncludeToolbarLayoutBinding, with every plain view lookup after that. Lookups stop at the first
 * absent view, and its resource name is thrown in a NullPointerException, so a returned binding
 * never has a null field. The phone, SMS-code and password inputs are all required together, and
 * all fields are final once built.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included loading layout. bind checks it first, so a missing loading include is
   * reported before any other missing view.
   */
  @NonNull
  public final LoadingLayoutBinding includeLoginLoadingLayout;

  /**
   * Binding object for the included toolbar, not the include's root view.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView loginBtn;

  @NonNull
  public final AppCompatTextView loginByOtherTxt;

  @NonNull
  public final AppCompatImageView loginByWechat;

  @NonNull
  public final AppCompatTextView loginForgetPwdBtn;

  @NonNull
  public final AppCompatTextView loginGetSmsBtn;

  @NonNull
  public final ConstraintLayout loginInputLayout;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View loginLogo;

  /**
   * The phone, SMS-code and password EditText fields and their LinearLayout wrappers are all
   * required. bind fails if any of them is absent from the layout, whatever their visibility.
   */
  @NonNull
  public final EditText loginPhoneEd;

  @NonNull
  public final AppCompatImageView loginPhoneEdClear;

  /**
   * bind only finds this RecyclerView; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView loginPhoneHistoryRv;

  @NonNull
  public final AppCompatTextView loginPhoneIcon;

  @NonNull
  public final LinearLayout loginPhoneLayout;

  @NonNull
  public final EditText loginPhoneSmsEd;

  @NonNull
  public final LinearLayout loginPhoneSmsLayout;

  @NonNull
  public final EditText loginPwdEd;

  @NonNull
  public final AppCompatImageView loginPwdEdClear;

  @NonNull
  public final AppCompatImageView loginPwdEye;

  @NonNull
  public final LinearLayout loginPwdLayout;

  @NonNull
  public final CheckBox loginRegisterAgreementCb;

  @NonNull
  public final LinearLayout loginRegisterAgreementLayout;

  @NonNull
  public final AppCompatTextView loginRegisterAgreementTxt;

  @NonNull
  public final AppCompatTextView loginSwitchModuleBtn;

  /**
   * Parameters are positional and mirror the field list. Adding or removing a view means changing
   * this list, the assignments below and the constructor call in bind together.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingLayoutBinding includeLoginLoadingLayout,
      @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull AppCompatTextView loginBtn,
      @NonNull AppCompatTextView loginByOtherTxt, @NonNull AppCompatImageView loginByWechat,
      @NonNull AppCompatTextView loginForgetPwdBtn, @NonNull AppCompatTextView loginGetSmsBtn,
      @NonNull ConstraintLayout loginInputLayout, @NonNull View loginLogo,
      @NonNull EditText loginPhoneEd, @NonNull AppCompatImageView loginPhoneEdClear,
      @NonNull RecyclerView loginPhoneHistoryRv, @NonNull AppCompatTextView loginPhoneIcon,
      @NonNull LinearLayout loginPhoneLayout, @NonNull EditText loginPhoneSmsEd,
      @NonNull LinearLayout loginPhoneSmsLayout, @NonNull EditText loginPwdEd,
      @NonNull AppCompatImageView loginPwdEdClear, @NonNull AppCompatImageView loginPwdEye,
      @NonNull LinearLayout loginPwdLayout, @NonNull CheckBox loginRegisterAgreementCb,
      @NonNull LinearLayout loginRegisterAgreementLayout,
      @NonNull AppCompatTextView loginRegisterAgreementTxt,
      @NonNull AppCompatTextView loginSwitchModuleBtn) {
    this.rootView = rootView;
    this.includeLoginLoadingLayout = includeLoginLoadingLayout;
    this.includeToolbar = includeToolbar;
    this.loginBtn = loginBtn;
    this.loginByOtherTxt = loginByOtherTxt;
    this.loginByWechat = loginByWechat;
    this.loginForgetPwdBtn = loginForgetPwdBtn;
    this.loginGetSmsBtn = loginGetSmsBtn;
    this.loginInputLayout = loginInputLayout;
    this.loginLogo = loginLogo;
    this.loginPhoneEd = loginPhoneEd;
    this.loginPhoneEdClear = loginPhoneEdClear;
    this.loginPhoneHistoryRv = loginPhoneHistoryRv;
    this.loginPhoneIcon = loginPhoneIcon;
    this.loginPhoneLayout = loginPhoneLayout;
    this.loginPhoneSmsEd = loginPhoneSmsEd;
    this.loginPhoneSmsLayout = loginPhoneSmsLayout;
    this.loginPwdEd = loginPwdEd;
    this.loginPwdEdClear = loginPwdEdClear;
    this.loginPwdEye = loginPwdEye;
    this.loginPwdLayout = loginPwdLayout;
    this.loginRegisterAgreementCb = loginRegisterAgreementCb;
    this.loginRegisterAgreementLayout = loginRegisterAgreementLayout;
    this.loginRegisterAgreementTxt = loginRegisterAgreementTxt;
    this.loginSwitchModuleBtn = loginSwitchModuleBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not the parent, comes back and
    // reaches bind. parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // Lookups run in a fixed order, and only the first missing view is reported even when several
    // are absent.
    missingId: {
      // The loading include uses a plain break, unlike the toolbar include below. Either way, a
      // null include leaves the block with its own id set.
      id = R.id.include_login_loading_layout;
      View includeLoginLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLoginLoadingLayout == null) {
        break missingId;
      }
      // Bound as soon as it is found, before the toolbar is looked up.
      LoadingLayoutBinding binding_includeLoginLoadingLayout = LoadingLayoutBinding.bind(includeLoginLoadingLayout);

      View includeToolbar;
      id = R.id.include_toolbar;
      includeToolbar = ViewBindings.findChildViewById(rootView, id);
      // Inverted check: a null toolbar skips this whole branch and reaches the throw with id equal
      // to R.id.include_toolbar.
      if (includeToolbar != null) {
        // The toolbar binding is created before any of the login views are looked up.
        IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);
        id = R.id.login_btn;
        AppCompatTextView loginBtn = ViewBindings.findChildViewById(rootView, id);
        if (loginBtn == null) {
          break missingId;
        }

        id = R.id.login_by_other_txt;
        AppCompatTextView loginByOtherTxt = ViewBindings.findChildViewById(rootView, id);
        if (loginByOtherTxt == null) {
          break missingId;
        }

        id = R.id.login_by_wechat;
        AppCompatImageView loginByWechat = ViewBindings.findChildViewById(rootView, id);
        if (loginByWechat == null) {
          break missingId;
        }

        id = R.id.login_forget_pwd_btn;
        AppCompatTextView loginForgetPwdBtn = ViewBindings.findChildViewById(rootView, id);
        if (loginForgetPwdBtn == null) {
          break missingId;
        }

        id = R.id.login_get_sms_btn;
        AppCompatTextView loginGetSmsBtn = ViewBindings.findChildViewById(rootView, id);
        if (loginGetSmsBtn == null) {
          break missingId;
        }

        id = R.id.login_input_layout;
        ConstraintLayout loginInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (loginInputLayout == null) {
          break missingId;
        }

        View loginLogo;
        id = R.id.login_logo;
        loginLogo = ViewBindings.findChildViewById(rootView, id);
        // Same inverted pattern, now two levels deep. A null loginLogo falls out of both ifs and
        // the block with id equal to R.id.login_logo.
        if (loginLogo != null) {
          id = R.id.login_phone_ed;
          EditText loginPhoneEd = ViewBindings.findChildViewById(rootView, id);
          if (loginPhoneEd == null) {
            break missingId;
          }

          id = R.id.login_phone_ed_clear;
          AppCompatImageView loginPhoneEdClear = ViewBindings.findChildViewById(rootView, id);
          if (loginPhoneEdClear == null) {
            break missingId;
          }

          id = R.id.login_phone_history_rv;
          RecyclerView loginPhoneHistoryRv = ViewBindings.findChildViewById(rootView, id);
          if (loginPhoneHistoryRv == null) {
            break missingId;
          }

          id = R.id.login_phone_icon;
          AppCompatTextView loginPhoneIcon = ViewBindings.findChildViewById(rootView, id);
          if (loginPhoneIcon == null) {
            break missingId;
          }

          id = R.id.login_phone_layout;
          LinearLayout loginPhoneLayout = ViewBindings.findChildViewById(rootView, id);
          if (loginPhoneLayout == null) {
            break missingId;
          }

          id = R.id.login_phone_sms_ed;
          EditText loginPhoneSmsEd = ViewBindings.findChildViewById(rootView, id);
          if (loginPhoneSmsEd == null) {
            break missingId;
          }

          id = R.id.login_phone_sms_layout;
          LinearLayout loginPhoneSmsLayout = ViewBindings.findChildViewById(rootView, id);
          if (loginPhoneSmsLayout == null) {
            break missingId;
          }

          id = R.id.login_pwd_ed;
          EditText loginPwdEd = ViewBindings.findChildViewById(rootView, id);
          if (loginPwdEd == null) {
            break missingId;
          }

          id = R.id.login_pwd_ed_clear;
          AppCompatImageView loginPwdEdClear = ViewBindings.findChildViewById(rootView, id);
          if (loginPwdEdClear == null) {
            break missingId;
          }

          id = R.id.login_pwd_eye;
          AppCompatImageView loginPwdEye = ViewBindings.findChildViewById(rootView, id);
          if (loginPwdEye == null) {
            break missingId;
          }

          id = R.id.login_pwd_layout;
          LinearLayout loginPwdLayout = ViewBindings.findChildViewById(rootView, id);
          if (loginPwdLayout == null) {
            break missingId;
          }

          id = R.id.login_register_agreement_cb;
          CheckBox loginRegisterAgreementCb = ViewBindings.findChildViewById(rootView, id);
          if (loginRegisterAgreementCb == null) {
            break missingId;
          }

          id = R.id.login_register_agreement_layout;
          LinearLayout loginRegisterAgreementLayout = ViewBindings.findChildViewById(rootView, id);
          if (loginRegisterAgreementLayout == null) {
            break missingId;
          }

          id = R.id.login_register_agreement_txt;
          AppCompatTextView loginRegisterAgreementTxt = ViewBindings.findChildViewById(rootView, id);
          if (loginRegisterAgreementTxt == null) {
            break missingId;
          }

          // Last lookup, so login_switch_module_btn is reported only when every earlier view is
          // present.
          id = R.id.login_switch_module_btn;
          AppCompatTextView loginSwitchModuleBtn = ViewBindings.findChildViewById(rootView, id);
          if (loginSwitchModuleBtn == null) {
            break missingId;
          }

          // The cast requires the root to be a ConstraintLayout; a root of another type throws
          // ClassCastException here.
          return new ActivityLoginBinding((ConstraintLayout) rootView, binding_includeLoginLoadingLayout,
              binding_includeToolbar, loginBtn, loginByOtherTxt, loginByWechat, loginForgetPwdBtn,
              loginGetSmsBtn, loginInputLayout, loginLogo, loginPhoneEd, loginPhoneEdClear,
              loginPhoneHistoryRv, loginPhoneIcon, loginPhoneLayout, loginPhoneSmsEd,
              loginPhoneSmsLayout, loginPwdEd, loginPwdEdClear, loginPwdEye, loginPwdLayout,
              loginRegisterAgreementCb, loginRegisterAgreementLayout, loginRegisterAgreementTxt,
              loginSwitchModuleBtn);
        }
      }
    }
    // For example, if login_pwd_eye is absent, all earlier lookups succeed and the break leaves id
    // as R.id.login_pwd_eye. The message then ends with a name of the form
    // package:id/login_pwd_eye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
