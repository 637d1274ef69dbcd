/*
 * Binds the set-password layout to typed fields: a toolbar include, a rule text, a container,
 * cancel and confirm text views and a password EditText. inflate creates the layout without
 * attaching it to the parent and passes the root to bind. bind finds each view in a fixed order
 * and builds the binding only if all are present; otherwise it throws naming the first missing ID.
 * Fields are final, so each binding keeps the same views.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivitySetUserPasswordBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it; reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final TextView pwdRuleTxt;

  @NonNull
  public final LinearLayout registerPwdLayout;

  @NonNull
  public final TextView setUserPwdCancel;

  @NonNull
  public final TextView setUserPwdConfirm;

  /**
   * An EditText, so callers read and change the entered text through it directly; the binding
   * keeps no text of its own.
   */
  @NonNull
  public final EditText setUserPwdEd;

  /**
   * Private: instances come only from bind, which has already null-checked every argument.
   */
  private ActivitySetUserPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull TextView pwdRuleTxt,
      @NonNull LinearLayout registerPwdLayout, @NonNull TextView setUserPwdCancel,
      @NonNull TextView setUserPwdConfirm, @NonNull EditText setUserPwdEd) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.pwdRuleTxt = pwdRuleTxt;
    this.registerPwdLayout = registerPwdLayout;
    this.setUserPwdCancel = setUserPwdCancel;
    this.setUserPwdConfirm = setUserPwdConfirm;
    this.setUserPwdEd = setUserPwdEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from the inflater until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_user_password, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUserPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root goes to its own binding's bind, which can throw for a child missing
      // inside the include.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.pwd_rule_txt;
      TextView pwdRuleTxt = ViewBindings.findChildViewById(rootView, id);
      if (pwdRuleTxt == null) {
        break missingId;
      }

      id = R.id.register_pwd_layout;
      LinearLayout registerPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdLayout == null) {
        break missingId;
      }

      id = R.id.set_user_pwd_cancel;
      TextView setUserPwdCancel = ViewBindings.findChildViewById(rootView, id);
      if (setUserPwdCancel == null) {
        break missingId;
      }

      id = R.id.set_user_pwd_confirm;
      TextView setUserPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (setUserPwdConfirm == null) {
        break missingId;
      }

      // Checked last: with both pwd_rule_txt and set_user_pwd_ed missing, the message names
      // pwd_rule_txt.
      id = R.id.set_user_pwd_ed;
      // Cast to EditText by assignment, so a view of another class under this ID throws
      // ClassCastException.
      EditText setUserPwdEd = ViewBindings.findChildViewById(rootView, id);
      if (setUserPwdEd == null) {
        break missingId;
      }

      // Unchecked root cast; a layout whose root is not a LinearLayout throws here even with every
      // child present.
      return new ActivitySetUserPasswordBinding((LinearLayout) rootView, binding_includeToolbar,
          pwdRuleTxt, registerPwdLayout, setUserPwdCancel, setUserPwdConfirm, setUserPwdEd);
    }
    // id still holds the ID whose lookup broke the block, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
