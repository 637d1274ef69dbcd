/*
 * Gives typed access to the views of the activity_change_email layout. Either inflate method
 * builds the view tree and hands its root to bind, which looks up each required child by id, wraps
 * the included toolbar in its own binding, and passes them all to the private constructor. If any
 * required view is absent, bind stops at the first one it cannot find and throws, so a binding
 * object never exists with a view missing. Instances keep no state beyond these final references.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeEmailCompleteBtn;

  @NonNull
  public final EditText changeEmailEd;

  @NonNull
  public final AppCompatTextView changeEmailGetSmsBtn;

  @NonNull
  public final RelativeLayout changeEmailInputLayout;

  @NonNull
  public final LinearLayout changeEmailPhoneLayout;

  @NonNull
  public final LinearLayout changeEmailPhoneSmsLayout;

  @NonNull
  public final EditText changeEmailPwdEd;

  @NonNull
  public final EditText changeEmailSmsEd;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityChangeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button changeEmailCompleteBtn, @NonNull EditText changeEmailEd,
      @NonNull AppCompatTextView changeEmailGetSmsBtn,
      @NonNull RelativeLayout changeEmailInputLayout,
      @NonNull LinearLayout changeEmailPhoneLayout,
      @NonNull LinearLayout changeEmailPhoneSmsLayout, @NonNull EditText changeEmailPwdEd,
      @NonNull EditText changeEmailSmsEd, @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.changeEmailCompleteBtn = changeEmailCompleteBtn;
    this.changeEmailEd = changeEmailEd;
    this.changeEmailGetSmsBtn = changeEmailGetSmsBtn;
    this.changeEmailInputLayout = changeEmailInputLayout;
    this.changeEmailPhoneLayout = changeEmailPhoneLayout;
    this.changeEmailPhoneSmsLayout = changeEmailPhoneSmsLayout;
    this.changeEmailPwdEd = changeEmailPwdEd;
    this.changeEmailSmsEd = changeEmailSmsEd;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, so
    // the root's layout_* attributes in the XML are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true the inflater would return the parent instead of the
    // layout's root, and bind needs the root. The parent is still passed so the root gets matching
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      // This is the only place parent is dereferenced, so passing attachToParent as true with a
      // null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with id set to the first view that was not found.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported. If both the button and
      // change_email_ed are absent, only change_email_complete_btn is named.
      id = R.id.change_email_complete_btn;
      Button changeEmailCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailCompleteBtn == null) {
        break missingId;
      }

      id = R.id.change_email_ed;
      EditText changeEmailEd = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailEd == null) {
        break missingId;
      }

      id = R.id.change_email_get_sms_btn;
      AppCompatTextView changeEmailGetSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailGetSmsBtn == null) {
        break missingId;
      }

      id = R.id.change_email_input_layout;
      RelativeLayout changeEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.change_email_phone_layout;
      LinearLayout changeEmailPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailPhoneLayout == null) {
        break missingId;
      }

      id = R.id.change_email_phone_sms_layout;
      LinearLayout changeEmailPhoneSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailPhoneSmsLayout == null) {
        break missingId;
      }

      id = R.id.change_email_pwd_ed;
      EditText changeEmailPwdEd = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailPwdEd == null) {
        break missingId;
      }

      id = R.id.change_email_sms_ed;
      EditText changeEmailSmsEd = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailSmsEd == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View because the included layout is reached only through its root;
      // IncludeToolbarLayoutBinding.bind resolves the toolbar's own children.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout, for
      // example the root of some other layout.
      return new ActivityChangeEmailBinding((LinearLayout) rootView, changeEmailCompleteBtn,
          changeEmailEd, changeEmailGetSmsBtn, changeEmailInputLayout, changeEmailPhoneLayout,
          changeEmailPhoneSmsLayout, changeEmailPwdEd, changeEmailSmsEd, binding_includeToolbar);
    }
    // Example: if only change_email_sms_ed is absent, id still holds R.id.change_email_sms_ed
    // here. The message then ends with its full resource name, in the form
    // package:id/change_email_sms_ed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
