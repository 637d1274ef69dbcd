/*
 * Holds the views of the activity_account_verification layout, whose IDs split into a password
 * group, a phone and SMS-code group, next, get-SMS and switch buttons, and the toolbar include.
 * Callers go through inflate or bind. bind resolves eleven widget IDs plus the toolbar in a fixed
 * order and builds the instance only once all of them are present. Every view is a required final
 * field, so a layout variant that drops any of these IDs makes bind throw instead of returning a
 * partial binding.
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

public final class ActivityAccountVerificationBinding implements ViewBinding {
  /**
   * Typed LinearLayout; bind casts the passed view to it only after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView accountVerificationGetSmsBtn;

  /**
   * Declared as RelativeLayout, so the layout must use that class or a subclass for this ID; a
   * different container fails with a ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout accountVerificationInputLayout;

  @NonNull
  public final AppCompatTextView accountVerificationNextBtn;

  @NonNull
  public final LinearLayout accountVerificationPhoneLayout;

  /**
   * Both edit fields are plain android.widget.EditText, so an AppCompatEditText or another
   * subclass in the layout still binds.
   */
  @NonNull
  public final EditText accountVerificationPhoneSmsEd;

  @NonNull
  public final LinearLayout accountVerificationPhoneSmsLayout;

  @NonNull
  public final AppCompatTextView accountVerificationPhoneTxt;

  @NonNull
  public final EditText accountVerificationPwdEd;

  /**
   * Declared as AppCompatImageView, so the layout element must be that class or a subclass; a
   * plain ImageView would fail the cast in bind.
   */
  @NonNull
  public final AppCompatImageView accountVerificationPwdEye;

  @NonNull
  public final LinearLayout accountVerificationPwdLayout;

  @NonNull
  public final AppCompatTextView accountVerificationSwitchModuleBtn;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityAccountVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView accountVerificationGetSmsBtn,
      @NonNull RelativeLayout accountVerificationInputLayout,
      @NonNull AppCompatTextView accountVerificationNextBtn,
      @NonNull LinearLayout accountVerificationPhoneLayout,
      @NonNull EditText accountVerificationPhoneSmsEd,
      @NonNull LinearLayout accountVerificationPhoneSmsLayout,
      @NonNull AppCompatTextView accountVerificationPhoneTxt,
      @NonNull EditText accountVerificationPwdEd, @NonNull AppCompatImageView accountVerificationPwdEye,
      @NonNull LinearLayout accountVerificationPwdLayout,
      @NonNull AppCompatTextView accountVerificationSwitchModuleBtn,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.accountVerificationGetSmsBtn = accountVerificationGetSmsBtn;
    this.accountVerificationInputLayout = accountVerificationInputLayout;
    this.accountVerificationNextBtn = accountVerificationNextBtn;
    this.accountVerificationPhoneLayout = accountVerificationPhoneLayout;
    this.accountVerificationPhoneSmsEd = accountVerificationPhoneSmsEd;
    this.accountVerificationPhoneSmsLayout = accountVerificationPhoneSmsLayout;
    this.accountVerificationPhoneTxt = accountVerificationPhoneTxt;
    this.accountVerificationPwdEd = accountVerificationPwdEd;
    this.accountVerificationPwdEye = accountVerificationPwdEye;
    this.accountVerificationPwdLayout = accountVerificationPwdLayout;
    this.accountVerificationSwitchModuleBtn = accountVerificationSwitchModuleBtn;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination of the three-argument
    // form that needs no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // IDs are checked in the same order as the fields, so when several are missing the message
      // names the earliest. For example, if both pwd_ed and phone_txt are absent,
      // account_verification_phone_txt is reported because it is looked up first.
      id = R.id.account_verification_get_sms_btn;
      AppCompatTextView accountVerificationGetSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationGetSmsBtn == null) {
        break missingId;
      }

      id = R.id.account_verification_input_layout;
      RelativeLayout accountVerificationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationInputLayout == null) {
        break missingId;
      }

      id = R.id.account_verification_next_btn;
      AppCompatTextView accountVerificationNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationNextBtn == null) {
        break missingId;
      }

      id = R.id.account_verification_phone_layout;
      LinearLayout accountVerificationPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationPhoneLayout == null) {
        break missingId;
      }

      id = R.id.account_verification_phone_sms_ed;
      EditText accountVerificationPhoneSmsEd = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationPhoneSmsEd == null) {
        break missingId;
      }

      id = R.id.account_verification_phone_sms_layout;
      LinearLayout accountVerificationPhoneSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationPhoneSmsLayout == null) {
        break missingId;
      }

      id = R.id.account_verification_phone_txt;
      AppCompatTextView accountVerificationPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationPhoneTxt == null) {
        break missingId;
      }

      id = R.id.account_verification_pwd_ed;
      EditText accountVerificationPwdEd = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationPwdEd == null) {
        break missingId;
      }

      id = R.id.account_verification_pwd_eye;
      AppCompatImageView accountVerificationPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationPwdEye == null) {
        break missingId;
      }

      id = R.id.account_verification_pwd_layout;
      LinearLayout accountVerificationPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationPwdLayout == null) {
        break missingId;
      }

      id = R.id.account_verification_switch_module_btn;
      AppCompatTextView accountVerificationSwitchModuleBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationSwitchModuleBtn == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and only then wrapped. A missing include is therefore
      // reported as include_toolbar, while any failure inside IncludeToolbarLayoutBinding.bind
      // propagates from that call.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast root and all twelve references go to the constructor in its parameter order.
      // Adding a view means extending the fields, the constructor and this call together.
      return new ActivityAccountVerificationBinding((LinearLayout) rootView,
          accountVerificationGetSmsBtn, accountVerificationInputLayout, accountVerificationNextBtn,
          accountVerificationPhoneLayout, accountVerificationPhoneSmsEd,
          accountVerificationPhoneSmsLayout, accountVerificationPhoneTxt,
          accountVerificationPwdEd, accountVerificationPwdEye, accountVerificationPwdLayout,
          accountVerificationSwitchModuleBtn, binding_includeToolbar);
    }
    // getResourceName gives the package-qualified name, such as
    // package:id/account_verification_pwd_eye, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
