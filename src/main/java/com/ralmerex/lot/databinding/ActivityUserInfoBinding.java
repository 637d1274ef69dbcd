/*
 * Binds the activity_user_info layout: a LinearLayout root with a toolbar include, a rounded
 * content layout, a rounded image, two ImageTextControlView rows and a text view. inflate creates
 * the tree and bind resolves each id in order, wrapping the include in its own binding. The
 * private constructor runs only when all six are found. A missing id raises a NullPointerException
 * naming it.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.ImageTextControlView;
import com.ralmerex.lot.utils.view.RoundImageView;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final RoundLinerLayout userInfoContentLayout;

  @NonNull
  public final RoundImageView userInfoImage;

  /**
   * Shares its class with userinfoAccountAndSecurity; the two are told apart only by their ids.
   */
  @NonNull
  public final ImageTextControlView userInfoName;

  @NonNull
  public final ImageTextControlView userinfoAccountAndSecurity;

  @NonNull
  public final AppCompatTextView userinfoLoginOut;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull RoundLinerLayout userInfoContentLayout, @NonNull RoundImageView userInfoImage,
      @NonNull ImageTextControlView userInfoName,
      @NonNull ImageTextControlView userinfoAccountAndSecurity,
      @NonNull AppCompatTextView userinfoLoginOut) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.userInfoContentLayout = userInfoContentLayout;
    this.userInfoImage = userInfoImage;
    this.userInfoName = userInfoName;
    this.userinfoAccountAndSecurity = userinfoAccountAndSecurity;
    this.userinfoLoginOut = userinfoLoginOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params from the layout are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps the layout root as the value bound; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include becomes a nested binding, so its children are reached through includeToolbar
      // instead of being looked up here.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.user_info_content_layout;
      // Each typed lookup assigns the found view to its custom class; a view of another class
      // under that id throws ClassCastException here rather than being reported as missing.
      RoundLinerLayout userInfoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContentLayout == null) {
        break missingId;
      }

      id = R.id.user_info_image;
      RoundImageView userInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (userInfoImage == null) {
        break missingId;
      }

      id = R.id.user_info_name;
      ImageTextControlView userInfoName = ViewBindings.findChildViewById(rootView, id);
      if (userInfoName == null) {
        break missingId;
      }

      id = R.id.userinfo_account_and_security;
      ImageTextControlView userinfoAccountAndSecurity = ViewBindings.findChildViewById(rootView, id);
      if (userinfoAccountAndSecurity == null) {
        break missingId;
      }

      id = R.id.userinfo_login_out;
      AppCompatTextView userinfoLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (userinfoLoginOut == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the root must be a LinearLayout for the cast.
      return new ActivityUserInfoBinding((LinearLayout) rootView, binding_includeToolbar,
          userInfoContentLayout, userInfoImage, userInfoName, userinfoAccountAndSecurity,
          userinfoLoginOut);
    }
    // id holds the first failed lookup, for example R.id.userinfo_login_out when only the
    // login-out view is absent, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
