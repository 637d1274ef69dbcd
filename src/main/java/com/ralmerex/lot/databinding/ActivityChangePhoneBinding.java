/*
 * Binds the activity_change_phone layout to typed, non-null view references. The one-argument
 * inflate delegates to the three-argument form. That form inflates the layout detached, attaches
 * it on request, then calls bind. bind checks ten required ids one after another and either
 * returns a complete binding or throws naming the first missing id. Callers reach the tree through
 * getRoot and the public final fields; the toolbar is exposed as a nested binding rather than a
 * view.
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives, so the layout's outermost
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changePhoneCompleteBtn;

  @NonNull
  public final AppCompatTextView changePhoneGetSmsBtn;

  @NonNull
  public final RelativeLayout changePhoneInputLayout;

  @NonNull
  public final EditText changePhonePhoneEd;

  @NonNull
  public final AppCompatTextView changePhonePhoneIcon;

  @NonNull
  public final LinearLayout changePhonePhoneLayout;

  @NonNull
  public final EditText changePhonePhoneSmsEd;

  @NonNull
  public final LinearLayout changePhonePhoneSmsLayout;

  @NonNull
  public final EditText changePhonePwdEd;

  /**
   * A nested binding rather than a View, so the toolbar's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Reached only from bind, after every lookup has succeeded; nothing is validated here.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button changePhoneCompleteBtn, @NonNull AppCompatTextView changePhoneGetSmsBtn,
      @NonNull RelativeLayout changePhoneInputLayout, @NonNull EditText changePhonePhoneEd,
      @NonNull AppCompatTextView changePhonePhoneIcon,
      @NonNull LinearLayout changePhonePhoneLayout, @NonNull EditText changePhonePhoneSmsEd,
      @NonNull LinearLayout changePhonePhoneSmsLayout, @NonNull EditText changePhonePwdEd,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.changePhoneCompleteBtn = changePhoneCompleteBtn;
    this.changePhoneGetSmsBtn = changePhoneGetSmsBtn;
    this.changePhoneInputLayout = changePhoneInputLayout;
    this.changePhonePhoneEd = changePhonePhoneEd;
    this.changePhonePhoneIcon = changePhonePhoneIcon;
    this.changePhonePhoneLayout = changePhonePhoneLayout;
    this.changePhonePhoneSmsEd = changePhonePhoneSmsEd;
    this.changePhonePhoneSmsLayout = changePhonePhoneSmsLayout;
    this.changePhonePwdEd = changePhonePwdEd;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree that is not attached to anything; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deliberately kept out of the inflate call so that the value returned is always
    // the layout's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with
      // NullPointerException, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with id set to the first view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the block. If both
      // change_phone_get_sms_btn and change_phone_pwd_ed are missing, the error names
      // change_phone_get_sms_btn.
      id = R.id.change_phone_complete_btn;
      Button changePhoneCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneCompleteBtn == null) {
        break missingId;
      }

      id = R.id.change_phone_get_sms_btn;
      AppCompatTextView changePhoneGetSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneGetSmsBtn == null) {
        break missingId;
      }

      id = R.id.change_phone_input_layout;
      RelativeLayout changePhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneInputLayout == null) {
        break missingId;
      }

      id = R.id.change_phone_phone_ed;
      EditText changePhonePhoneEd = ViewBindings.findChildViewById(rootView, id);
      if (changePhonePhoneEd == null) {
        break missingId;
      }

      id = R.id.change_phone_phone_icon;
      AppCompatTextView changePhonePhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (changePhonePhoneIcon == null) {
        break missingId;
      }

      id = R.id.change_phone_phone_layout;
      LinearLayout changePhonePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePhonePhoneLayout == null) {
        break missingId;
      }

      id = R.id.change_phone_phone_sms_ed;
      EditText changePhonePhoneSmsEd = ViewBindings.findChildViewById(rootView, id);
      if (changePhonePhoneSmsEd == null) {
        break missingId;
      }

      id = R.id.change_phone_phone_sms_layout;
      LinearLayout changePhonePhoneSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePhonePhoneSmsLayout == null) {
        break missingId;
      }

      id = R.id.change_phone_pwd_ed;
      EditText changePhonePwdEd = ViewBindings.findChildViewById(rootView, id);
      if (changePhonePwdEd == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The included toolbar is checked like any other view. Its absence is reported as
      // include_toolbar, before any of its children are examined.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The argument order must match the constructor's parameter list. Several parameters share a
      // type, such as the three EditText and two AppCompatTextView values, so swapping two of them
      // would still compile.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, changePhoneCompleteBtn,
          changePhoneGetSmsBtn, changePhoneInputLayout, changePhonePhoneEd, changePhonePhoneIcon,
          changePhonePhoneLayout, changePhonePhoneSmsEd, changePhonePhoneSmsLayout,
          changePhonePwdEd, binding_includeToolbar);
    }
    // Reached only through a break, so id holds the last id assigned. For example, a missing
    // change_phone_phone_icon is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
