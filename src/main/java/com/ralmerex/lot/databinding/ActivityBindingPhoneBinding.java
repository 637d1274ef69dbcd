/*
 * Binds the activity_binding_phone layout: a Button, two EditText inputs with their LinearLayout
 * rows, an AppCompatTextView and an included toolbar, as final typed fields. The inflate overloads
 * produce the root view and pass it to bind. bind checks the seven children in order and either
 * builds the binding from all of them or throws, naming the first one absent. The toolbar field
 * holds a nested binding built from the included view.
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

public final class ActivityBindingPhoneBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts its argument to that type when constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindingPhoneConfirm;

  @NonNull
  public final EditText bindingPhoneEd;

  @NonNull
  public final AppCompatTextView bindingPhoneGetSmsBtn;

  @NonNull
  public final LinearLayout bindingPhoneLayout;

  @NonNull
  public final EditText bindingPhoneSmsEd;

  @NonNull
  public final LinearLayout bindingPhoneSmsLayout;

  /**
   * A nested binding, not a view, so toolbar children are reached through its own fields.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Private and reached only through bind, after all seven views have been found.
   */
  private ActivityBindingPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button bindingPhoneConfirm, @NonNull EditText bindingPhoneEd,
      @NonNull AppCompatTextView bindingPhoneGetSmsBtn, @NonNull LinearLayout bindingPhoneLayout,
      @NonNull EditText bindingPhoneSmsEd, @NonNull LinearLayout bindingPhoneSmsLayout,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.bindingPhoneConfirm = bindingPhoneConfirm;
    this.bindingPhoneEd = bindingPhoneEd;
    this.bindingPhoneGetSmsBtn = bindingPhoneGetSmsBtn;
    this.bindingPhoneLayout = bindingPhoneLayout;
    this.bindingPhoneSmsEd = bindingPhoneSmsEd;
    this.bindingPhoneSmsLayout = bindingPhoneSmsLayout;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards when asked. This way bind works on
    // this layout's own root, never on parent.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // Updated before each search, so that a break leaves it pointing at the first missing view.
    int id;
    missingId: {
      id = R.id.binding_phone_confirm;
      Button bindingPhoneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bindingPhoneConfirm == null) {
        break missingId;
      }

      id = R.id.binding_phone_ed;
      EditText bindingPhoneEd = ViewBindings.findChildViewById(rootView, id);
      if (bindingPhoneEd == null) {
        break missingId;
      }

      id = R.id.binding_phone_get_sms_btn;
      AppCompatTextView bindingPhoneGetSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindingPhoneGetSmsBtn == null) {
        break missingId;
      }

      id = R.id.binding_phone_layout;
      LinearLayout bindingPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindingPhoneLayout == null) {
        break missingId;
      }

      id = R.id.binding_phone_sms_ed;
      EditText bindingPhoneSmsEd = ViewBindings.findChildViewById(rootView, id);
      if (bindingPhoneSmsEd == null) {
        break missingId;
      }

      id = R.id.binding_phone_sms_layout;
      LinearLayout bindingPhoneSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindingPhoneSmsLayout == null) {
        break missingId;
      }

      // Kept as a plain View until the null check passes. It is then wrapped by
      // IncludeToolbarLayoutBinding.bind.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Exceptions from this bind come from the toolbar binding itself, not from the labelled
      // error path here.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Reached only when all seven lookups succeeded. A root that is not a LinearLayout fails at
      // this cast.
      return new ActivityBindingPhoneBinding((LinearLayout) rootView, bindingPhoneConfirm,
          bindingPhoneEd, bindingPhoneGetSmsBtn, bindingPhoneLayout, bindingPhoneSmsEd,
          bindingPhoneSmsLayout, binding_includeToolbar);
    }
    // For example, if binding_phone_layout is missing, id holds R.id.binding_phone_layout at the
    // break, and the message names that entry. The two later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
