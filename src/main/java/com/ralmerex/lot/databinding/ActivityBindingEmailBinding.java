/*
 * Binds the activity_binding_email layout: two EditText inputs, two LinearLayout rows, a Button,
 * an AppCompatTextView and an included toolbar, all held as final typed fields. inflate creates
 * the root view and delegates to bind. bind finds each child in a fixed order and constructs the
 * binding only when all seven are present; otherwise it throws, naming the first absent ID. The
 * toolbar is stored as its own nested binding rather than as a plain view.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityBindingEmailBinding implements ViewBinding {
  /**
   * Cast from the View passed to bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindingEmailConfirm;

  @NonNull
  public final EditText bindingEmailEd;

  @NonNull
  public final AppCompatTextView bindingEmailGetSmsBtn;

  @NonNull
  public final LinearLayout bindingEmailLayout;

  @NonNull
  public final EditText bindingEmailSmsEd;

  @NonNull
  public final LinearLayout bindingEmailSmsLayout;

  /**
   * Holds a nested binding over the included layout rather than its root view, so the toolbar's
   * children are reached through includeToolbar's own fields.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private ActivityBindingEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button bindingEmailConfirm, @NonNull EditText bindingEmailEd,
      @NonNull AppCompatTextView bindingEmailGetSmsBtn, @NonNull LinearLayout bindingEmailLayout,
      @NonNull EditText bindingEmailSmsEd, @NonNull LinearLayout bindingEmailSmsLayout,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.bindingEmailConfirm = bindingEmailConfirm;
    this.bindingEmailEd = bindingEmailEd;
    this.bindingEmailGetSmsBtn = bindingEmailGetSmsBtn;
    this.bindingEmailLayout = bindingEmailLayout;
    this.bindingEmailSmsEd = bindingEmailSmsEd;
    this.bindingEmailSmsLayout = bindingEmailSmsLayout;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is unattached, and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here is always false. Adding the view by hand keeps root as the inflated layout
    // itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_binding_email, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingEmailBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched. After a break, it names the first view found missing.
    int id;
    missingId: {
      id = R.id.binding_email_confirm;
      Button bindingEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bindingEmailConfirm == null) {
        break missingId;
      }

      id = R.id.binding_email_ed;
      EditText bindingEmailEd = ViewBindings.findChildViewById(rootView, id);
      if (bindingEmailEd == null) {
        break missingId;
      }

      id = R.id.binding_email_get_sms_btn;
      AppCompatTextView bindingEmailGetSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindingEmailGetSmsBtn == null) {
        break missingId;
      }

      id = R.id.binding_email_layout;
      LinearLayout bindingEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindingEmailLayout == null) {
        break missingId;
      }

      id = R.id.binding_email_sms_ed;
      EditText bindingEmailSmsEd = ViewBindings.findChildViewById(rootView, id);
      if (bindingEmailSmsEd == null) {
        break missingId;
      }

      id = R.id.binding_email_sms_layout;
      LinearLayout bindingEmailSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindingEmailSmsLayout == null) {
        break missingId;
      }

      // Found as a plain View first. Its typed form comes from IncludeToolbarLayoutBinding.bind on
      // the next step.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so that bind always receives a found view. Any failure
      // inside it comes from that class, not from this block's error path.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Reached only when all seven lookups succeeded.
      return new ActivityBindingEmailBinding((LinearLayout) rootView, bindingEmailConfirm,
          bindingEmailEd, bindingEmailGetSmsBtn, bindingEmailLayout, bindingEmailSmsEd,
          bindingEmailSmsLayout, binding_includeToolbar);
    }
    // For example, if binding_email_sms_ed is absent, the first four lookups pass and id holds
    // R.id.binding_email_sms_ed at the break. The exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
