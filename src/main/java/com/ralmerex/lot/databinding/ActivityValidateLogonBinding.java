/*
 * Wraps the inflated validate-logon layout so callers reach its seven child views through typed
 * final fields instead of repeated findViewById calls. Callers either use inflate, which builds
 * the tree from R.layout.activity_validate_logon and hands it to bind, or call bind directly on a
 * tree they already hold. bind looks up every required ID in a fixed order. It either returns a
 * fully populated instance or throws naming the first ID it could not find, so an instance never
 * carries a null field.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.SMSCodeEditText;

public final class ActivityValidateLogonBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView validateLogonBackBtn;

  @NonNull
  public final AppCompatImageView validateLogonBgColor;

  @NonNull
  public final AppCompatTextView validateLogonGetSmsCodeBtn;

  @NonNull
  public final AppCompatTextView validateLogonSendMsgPhoneNum;

  @NonNull
  public final TextView validateLogonSendMsgTitle;

  /**
   * Typed as SMSCodeEditText, so if the view under this ID is of another class, the assignment in
   * bind throws ClassCastException rather than storing a mistyped view.
   */
  @NonNull
  public final SMSCodeEditText validateLogonSmsCodeEditView;

  @NonNull
  public final AppCompatTextView validateLogonTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityValidateLogonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView validateLogonBackBtn,
      @NonNull AppCompatImageView validateLogonBgColor,
      @NonNull AppCompatTextView validateLogonGetSmsCodeBtn,
      @NonNull AppCompatTextView validateLogonSendMsgPhoneNum,
      @NonNull TextView validateLogonSendMsgTitle,
      @NonNull SMSCodeEditText validateLogonSmsCodeEditView,
      @NonNull AppCompatTextView validateLogonTitle) {
    this.rootView = rootView;
    this.validateLogonBackBtn = validateLogonBackBtn;
    this.validateLogonBgColor = validateLogonBgColor;
    this.validateLogonGetSmsCodeBtn = validateLogonGetSmsCodeBtn;
    this.validateLogonSendMsgPhoneNum = validateLogonSendMsgPhoneNum;
    this.validateLogonSendMsgTitle = validateLogonSendMsgTitle;
    this.validateLogonSmsCodeEditView = validateLogonSmsCodeEditView;
    this.validateLogonTitle = validateLogonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidateLogonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container; use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateLogonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted. With true, inflate would
    // return parent instead of the layout root, and bind needs the root itself; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_validate_logon, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateLogonBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the code after this block with id still holding the ID that
    // failed. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.validate_logon_back_btn;
      AppCompatImageView validateLogonBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (validateLogonBackBtn == null) {
        break missingId;
      }

      id = R.id.validate_logon_bg_color;
      AppCompatImageView validateLogonBgColor = ViewBindings.findChildViewById(rootView, id);
      if (validateLogonBgColor == null) {
        break missingId;
      }

      id = R.id.validate_logon_get_sms_code_btn;
      AppCompatTextView validateLogonGetSmsCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (validateLogonGetSmsCodeBtn == null) {
        break missingId;
      }

      id = R.id.validate_logon_send_msg_phone_num;
      AppCompatTextView validateLogonSendMsgPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (validateLogonSendMsgPhoneNum == null) {
        break missingId;
      }

      id = R.id.validate_logon_send_msg_title;
      TextView validateLogonSendMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (validateLogonSendMsgTitle == null) {
        break missingId;
      }

      id = R.id.validate_logon_sms_code_edit_view;
      SMSCodeEditText validateLogonSmsCodeEditView = ViewBindings.findChildViewById(rootView, id);
      if (validateLogonSmsCodeEditView == null) {
        break missingId;
      }

      id = R.id.validate_logon_title;
      AppCompatTextView validateLogonTitle = ViewBindings.findChildViewById(rootView, id);
      if (validateLogonTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityValidateLogonBinding((ConstraintLayout) rootView, validateLogonBackBtn,
          validateLogonBgColor, validateLogonGetSmsCodeBtn, validateLogonSendMsgPhoneNum,
          validateLogonSendMsgTitle, validateLogonSmsCodeEditView, validateLogonTitle);
    }
    // getResourceName turns the numeric ID into package:type/entry text. Example: if the first six
    // IDs resolve but validate_logon_title does not, id still holds R.id.validate_logon_title, so
    // the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
