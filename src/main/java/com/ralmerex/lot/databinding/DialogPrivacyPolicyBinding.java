/*
 * Binds the dialog_privacy_policy layout, a RoundLinerLayout with three AppCompatTextView
 * children, to typed fields. inflate builds the layout and delegates to bind. bind finds the three
 * children in field order and reports the first one absent before any object is built.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

/**
 * 隐私政策弹窗
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RoundLinerLayout rootView;

  @NonNull
  public final AppCompatTextView dialogPrivacyPolicyNo;

  @NonNull
  public final AppCompatTextView dialogPrivacyPolicyYes;

  @NonNull
  public final AppCompatTextView popuPrivacyPolicyContent;

  /**
   * Private, so bind is the only way in, and its arguments are non-null by then.
   */
  private DialogPrivacyPolicyBinding(@NonNull RoundLinerLayout rootView,
      @NonNull AppCompatTextView dialogPrivacyPolicyNo,
      @NonNull AppCompatTextView dialogPrivacyPolicyYes,
      @NonNull AppCompatTextView popuPrivacyPolicyContent) {
    this.rootView = rootView;
    this.dialogPrivacyPolicyNo = dialogPrivacyPolicyNo;
    this.dialogPrivacyPolicyYes = dialogPrivacyPolicyYes;
    this.popuPrivacyPolicyContent = popuPrivacyPolicyContent;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's own RoundLinerLayout root, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.dialog_privacy_policy_no;
      AppCompatTextView dialogPrivacyPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyPolicyNo == null) {
        break missingId;
      }

      id = R.id.dialog_privacy_policy_yes;
      AppCompatTextView dialogPrivacyPolicyYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyPolicyYes == null) {
        break missingId;
      }

      // Checked last, so it is named in the message only when the other two texts were both found.
      id = R.id.popu_privacy_policy_content;
      AppCompatTextView popuPrivacyPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (popuPrivacyPolicyContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RoundLinerLayout.
      return new DialogPrivacyPolicyBinding((RoundLinerLayout) rootView, dialogPrivacyPolicyNo,
          dialogPrivacyPolicyYes, popuPrivacyPolicyContent);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
