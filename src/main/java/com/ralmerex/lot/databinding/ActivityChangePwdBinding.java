/*
 * Connects the activity_change_pwd layout to a set of typed references held in final fields. The
 * inflate overloads create the tree and pass it to bind. bind resolves eleven required ids in a
 * fixed order, wraps the included toolbar in IncludeToolbarLayoutBinding, and constructs the
 * object. A missing view aborts with a NullPointerException that names the id, so any binding a
 * caller holds has all of its fields filled.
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

public final class ActivityChangePwdBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view passed to bind; it must be a LinearLayout or the
   * cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changePwdConfirm;

  @NonNull
  public final AppCompatTextView changePwdGetSmsBtn;

  @NonNull
  public final RelativeLayout changePwdInputLayout;

  @NonNull
  public final LinearLayout changePwdLayout;

  @NonNull
  public final EditText changePwdNewEd;

  @NonNull
  public final AppCompatTextView changePwdPhoneIcon;

  @NonNull
  public final LinearLayout changePwdPhoneLayout;

  @NonNull
  public final LinearLayout changePwdPhoneSmsLayout;

  @NonNull
  public final AppCompatTextView changePwdPhoneTxt;

  @NonNull
  public final EditText changePwdSmsEd;

  /**
   * Holds the toolbar as a nested binding, so its inner views are reached as includeToolbar's
   * fields instead of being searched for again.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Only bind calls this, after confirming each view exists, so the constructor simply stores the
   * references.
   */
  private ActivityChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button changePwdConfirm, @NonNull AppCompatTextView changePwdGetSmsBtn,
      @NonNull RelativeLayout changePwdInputLayout, @NonNull LinearLayout changePwdLayout,
      @NonNull EditText changePwdNewEd, @NonNull AppCompatTextView changePwdPhoneIcon,
      @NonNull LinearLayout changePwdPhoneLayout, @NonNull LinearLayout changePwdPhoneSmsLayout,
      @NonNull AppCompatTextView changePwdPhoneTxt, @NonNull EditText changePwdSmsEd,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.changePwdConfirm = changePwdConfirm;
    this.changePwdGetSmsBtn = changePwdGetSmsBtn;
    this.changePwdInputLayout = changePwdInputLayout;
    this.changePwdLayout = changePwdLayout;
    this.changePwdNewEd = changePwdNewEd;
    this.changePwdPhoneIcon = changePwdPhoneIcon;
    this.changePwdPhoneLayout = changePwdPhoneLayout;
    this.changePwdPhoneSmsLayout = changePwdPhoneSmsLayout;
    this.changePwdPhoneTxt = changePwdPhoneTxt;
    this.changePwdSmsEd = changePwdSmsEd;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's XML
    // layout parameters are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. The parent is supplied only so the root
    // receives LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the inflated root as the value handed to bind. Callers asking for
      // attachment must pass a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with id set to the first view that was not found.
    int id;
    missingId: {
      // Each step records the id before the lookup, so a break always leaves id naming the view
      // just searched for. If change_pwd_confirm is absent, the first step breaks and no other id
      // is examined.
      id = R.id.change_pwd_confirm;
      Button changePwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (changePwdConfirm == null) {
        break missingId;
      }

      id = R.id.change_pwd_get_sms_btn;
      AppCompatTextView changePwdGetSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePwdGetSmsBtn == null) {
        break missingId;
      }

      id = R.id.change_pwd_input_layout;
      RelativeLayout changePwdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePwdInputLayout == null) {
        break missingId;
      }

      id = R.id.change_pwd_layout;
      LinearLayout changePwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePwdLayout == null) {
        break missingId;
      }

      id = R.id.change_pwd_new_ed;
      EditText changePwdNewEd = ViewBindings.findChildViewById(rootView, id);
      if (changePwdNewEd == null) {
        break missingId;
      }

      id = R.id.change_pwd_phone_icon;
      AppCompatTextView changePwdPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (changePwdPhoneIcon == null) {
        break missingId;
      }

      id = R.id.change_pwd_phone_layout;
      LinearLayout changePwdPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePwdPhoneLayout == null) {
        break missingId;
      }

      id = R.id.change_pwd_phone_sms_layout;
      LinearLayout changePwdPhoneSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePwdPhoneSmsLayout == null) {
        break missingId;
      }

      id = R.id.change_pwd_phone_txt;
      AppCompatTextView changePwdPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (changePwdPhoneTxt == null) {
        break missingId;
      }

      id = R.id.change_pwd_sms_ed;
      EditText changePwdSmsEd = ViewBindings.findChildViewById(rootView, id);
      if (changePwdSmsEd == null) {
        break missingId;
      }

      // Found as a generic View, since only the include's root id is known at this level.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only after the include's root was found. Its children are then resolved by the nested
      // binding's own bind.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Parameters are positional, and several share a type (three LinearLayout and three
      // AppCompatTextView), so a reordered argument here would still compile but point a field at
      // the wrong view.
      return new ActivityChangePwdBinding((LinearLayout) rootView, changePwdConfirm,
          changePwdGetSmsBtn, changePwdInputLayout, changePwdLayout, changePwdNewEd,
          changePwdPhoneIcon, changePwdPhoneLayout, changePwdPhoneSmsLayout, changePwdPhoneTxt,
          changePwdSmsEd, binding_includeToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name. A missing
    // change_pwd_phone_txt is therefore reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
