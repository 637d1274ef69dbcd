/*
 * Holds typed references to the views of the activity_account_and_security layout: a toolbar
 * sub-binding and six ImageTextControlView rows. Both inflate overloads end in bind. bind looks up
 * every required ID under the root, wraps the toolbar view and passes everything to the private
 * constructor, so an instance exists only when every view was found. The fields are final and
 * belong to one view tree, so inflating again yields a new, independent binding.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.ImageTextControlView;

public final class ActivityAccountAndSecurityBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the passed root view to it; a layout whose root is
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the IncludeToolbarLayoutBinding built from the included view rather than as a raw
   * View.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final ImageTextControlView userInfoEmail;

  @NonNull
  public final ImageTextControlView userInfoPhone;

  @NonNull
  public final ImageTextControlView userinfoAccountCancellation;

  @NonNull
  public final ImageTextControlView userinfoResetPassword;

  @NonNull
  public final ImageTextControlView userinfoTerminalManagement;

  @NonNull
  public final ImageTextControlView userinfoThirdPartyAccountManagement;

  private ActivityAccountAndSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull ImageTextControlView userInfoEmail, @NonNull ImageTextControlView userInfoPhone,
      @NonNull ImageTextControlView userinfoAccountCancellation,
      @NonNull ImageTextControlView userinfoResetPassword,
      @NonNull ImageTextControlView userinfoTerminalManagement,
      @NonNull ImageTextControlView userinfoThirdPartyAccountManagement) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.userInfoEmail = userInfoEmail;
    this.userInfoPhone = userInfoPhone;
    this.userinfoAccountCancellation = userinfoAccountCancellation;
    this.userinfoResetPassword = userinfoResetPassword;
    this.userinfoTerminalManagement = userinfoTerminalManagement;
    this.userinfoThirdPartyAccountManagement = userinfoThirdPartyAccountManagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout params and the add happens explicitly below. Passing attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_account_and_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      // Each lookup searches the views under the root. The generic result is cast to the declared
      // type at assignment, so an ID that belongs to a different widget class throws a
      // ClassCastException instead of breaking out.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.user_info_email;
      ImageTextControlView userInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (userInfoEmail == null) {
        break missingId;
      }

      id = R.id.user_info_phone;
      ImageTextControlView userInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPhone == null) {
        break missingId;
      }

      id = R.id.userinfo_account_cancellation;
      ImageTextControlView userinfoAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (userinfoAccountCancellation == null) {
        break missingId;
      }

      id = R.id.userinfo_reset_password;
      ImageTextControlView userinfoResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (userinfoResetPassword == null) {
        break missingId;
      }

      id = R.id.userinfo_terminal_management;
      ImageTextControlView userinfoTerminalManagement = ViewBindings.findChildViewById(rootView, id);
      if (userinfoTerminalManagement == null) {
        break missingId;
      }

      id = R.id.userinfo_third_party_account_management;
      ImageTextControlView userinfoThirdPartyAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (userinfoThirdPartyAccountManagement == null) {
        break missingId;
      }

      return new ActivityAccountAndSecurityBinding((LinearLayout) rootView, binding_includeToolbar,
          userInfoEmail, userInfoPhone, userinfoAccountCancellation, userinfoResetPassword,
          userinfoTerminalManagement, userinfoThirdPartyAccountManagement);
    }
    // Turns the numeric ID into its package-qualified resource name, such as
    // package:id/user_info_phone when that row is absent, so the message names the layout entry.
    // Only the first missing ID in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
