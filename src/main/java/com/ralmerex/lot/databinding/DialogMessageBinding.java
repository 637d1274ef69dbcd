/*
 * Turns the dialog_message layout into a typed object that holds sixteen required child views plus
 * the root. Both inflate methods build the view tree and pass it to bind. bind looks up every
 * child by id and hands the results to the private constructor, which stores them in public final
 * fields. Control always runs inflate, then bind, then the constructor, so an instance exists only
 * when every lookup succeeded and the root is a RoundRelativeLayout. Each instance refers into
 * exactly one view tree and shares no state with other instances.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundRelativeLayout;

public final class DialogMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as RoundRelativeLayout because bind
   * casts the view it receives to that class.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * Every public field points at a view inside rootView's tree, found by bind under the matching
   * id. None is null after construction, so callers can use them without checks.
   */
  @NonNull
  public final LinearLayout dialogMessageBtnLayout;

  @NonNull
  public final AppCompatTextView dialogMessageCancelBtn;

  @NonNull
  public final AppCompatTextView dialogMessageConfirmBtn;

  @NonNull
  public final AppCompatTextView dialogMessageContent;

  @NonNull
  public final EditText dialogMessageContentEd;

  @NonNull
  public final AppCompatImageView dialogMessageContentEdClear;

  @NonNull
  public final ConstraintLayout dialogMessageContentEdInputLayout;

  @NonNull
  public final ConstraintLayout dialogMessageContentEdLayout;

  @NonNull
  public final AppCompatTextView dialogMessageContentEdTip;

  @NonNull
  public final LinearLayout dialogMessageContentLayout;

  @NonNull
  public final AppCompatTextView dialogMessageContentTip;

  @NonNull
  public final AppCompatTextView dialogMessageContentTipTop;

  @NonNull
  public final ProgressBar dialogMessageLoadingPb;

  @NonNull
  public final AppCompatTextView dialogMessageTitle;

  @NonNull
  public final AppCompatImageView dialogMessageTopImg;

  @NonNull
  public final View messageDialogSplitLine;

  /**
   * Private, so bind is the only way to create an instance. It stores references without checking
   * them, relying on bind having already rejected every null.
   */
  private DialogMessageBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull LinearLayout dialogMessageBtnLayout,
      @NonNull AppCompatTextView dialogMessageCancelBtn,
      @NonNull AppCompatTextView dialogMessageConfirmBtn,
      @NonNull AppCompatTextView dialogMessageContent, @NonNull EditText dialogMessageContentEd,
      @NonNull AppCompatImageView dialogMessageContentEdClear,
      @NonNull ConstraintLayout dialogMessageContentEdInputLayout,
      @NonNull ConstraintLayout dialogMessageContentEdLayout,
      @NonNull AppCompatTextView dialogMessageContentEdTip,
      @NonNull LinearLayout dialogMessageContentLayout,
      @NonNull AppCompatTextView dialogMessageContentTip,
      @NonNull AppCompatTextView dialogMessageContentTipTop,
      @NonNull ProgressBar dialogMessageLoadingPb, @NonNull AppCompatTextView dialogMessageTitle,
      @NonNull AppCompatImageView dialogMessageTopImg, @NonNull View messageDialogSplitLine) {
    this.rootView = rootView;
    this.dialogMessageBtnLayout = dialogMessageBtnLayout;
    this.dialogMessageCancelBtn = dialogMessageCancelBtn;
    this.dialogMessageConfirmBtn = dialogMessageConfirmBtn;
    this.dialogMessageContent = dialogMessageContent;
    this.dialogMessageContentEd = dialogMessageContentEd;
    this.dialogMessageContentEdClear = dialogMessageContentEdClear;
    this.dialogMessageContentEdInputLayout = dialogMessageContentEdInputLayout;
    this.dialogMessageContentEdLayout = dialogMessageContentEdLayout;
    this.dialogMessageContentEdTip = dialogMessageContentEdTip;
    this.dialogMessageContentLayout = dialogMessageContentLayout;
    this.dialogMessageContentTip = dialogMessageContentTip;
    this.dialogMessageContentTipTop = dialogMessageContentTipTop;
    this.dialogMessageLoadingPb = dialogMessageLoadingPb;
    this.dialogMessageTitle = dialogMessageTitle;
    this.dialogMessageTopImg = dialogMessageTopImg;
    this.messageDialogSplitLine = messageDialogSplitLine;
  }

  /**
   * Returns the view bind received, already narrowed to RoundRelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and attaches nothing. The
    // caller must place getRoot() in a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually afterwards. Passing
    // parent still lets the inflater build LayoutParams from the root's attributes. Adding by hand
    // means root is the inflated view rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_message_btn_layout;
      // findChildViewById searches only below rootView, so an id on rootView itself is never
      // matched. If rootView is not a ViewGroup, this first lookup already fails.
      LinearLayout dialogMessageBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageBtnLayout == null) {
        break missingId;
      }

      id = R.id.dialog_message_cancel_btn;
      AppCompatTextView dialogMessageCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_message_confirm_btn;
      AppCompatTextView dialogMessageConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_message_content;
      AppCompatTextView dialogMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageContent == null) {
        break missingId;
      }

      id = R.id.dialog_message_content_ed;
      EditText dialogMessageContentEd = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageContentEd == null) {
        break missingId;
      }

      id = R.id.dialog_message_content_ed_clear;
      AppCompatImageView dialogMessageContentEdClear = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageContentEdClear == null) {
        break missingId;
      }

      id = R.id.dialog_message_content_ed_input_layout;
      ConstraintLayout dialogMessageContentEdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageContentEdInputLayout == null) {
        break missingId;
      }

      id = R.id.dialog_message_content_ed_layout;
      ConstraintLayout dialogMessageContentEdLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageContentEdLayout == null) {
        break missingId;
      }

      id = R.id.dialog_message_content_ed_tip;
      AppCompatTextView dialogMessageContentEdTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageContentEdTip == null) {
        break missingId;
      }

      id = R.id.dialog_message_content_layout;
      LinearLayout dialogMessageContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_message_content_tip;
      AppCompatTextView dialogMessageContentTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageContentTip == null) {
        break missingId;
      }

      id = R.id.dialog_message_content_tip_top;
      AppCompatTextView dialogMessageContentTipTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageContentTipTop == null) {
        break missingId;
      }

      id = R.id.dialog_message_loading_pb;
      ProgressBar dialogMessageLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageLoadingPb == null) {
        break missingId;
      }

      id = R.id.dialog_message_title;
      AppCompatTextView dialogMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTitle == null) {
        break missingId;
      }

      id = R.id.dialog_message_top_img;
      AppCompatImageView dialogMessageTopImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTopImg == null) {
        break missingId;
      }

      id = R.id.message_dialog_split_line;
      View messageDialogSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogSplitLine == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed. A root of another type with the same
      // children passes every check and then fails here with a ClassCastException.
      return new DialogMessageBinding((RoundRelativeLayout) rootView, dialogMessageBtnLayout,
          dialogMessageCancelBtn, dialogMessageConfirmBtn, dialogMessageContent,
          dialogMessageContentEd, dialogMessageContentEdClear, dialogMessageContentEdInputLayout,
          dialogMessageContentEdLayout, dialogMessageContentEdTip, dialogMessageContentLayout,
          dialogMessageContentTip, dialogMessageContentTipTop, dialogMessageLoadingPb,
          dialogMessageTitle, dialogMessageTopImg, messageDialogSplitLine);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // the button layout and both buttons exist but dialog_message_content is absent, id is
    // R.id.dialog_message_content. The message then ends with its full name in
    // package:id/dialog_message_content form.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that doesn't match makes inflate or bind throw at once instead of
    // returning a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
