/*
 * Binds the dialog_set_guard_position layout, rooted in a RoundConstraintLayout, to eight typed
 * fields. The fields are three AppCompatTextViews, three AppCompatImageViews, an EditText and a
 * LinearLayout. inflate builds the layout, using any supplied parent only for layout params, and
 * then calls bind. bind looks up all eight children before the private constructor stores them, so
 * no field is ever null.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

/**
 * Final, with public final fields, so the set of bound views is fixed once bind returns and cannot
 * be swapped later.
 */
public final class DialogSetGuardPositionBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, so only a layout with that root class can be bound.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView guardPositionDialogCancel;

  @NonNull
  public final AppCompatTextView guardPositionDialogConfirm;

  @NonNull
  public final AppCompatImageView guardPositionDialogImage;

  @NonNull
  public final AppCompatImageView guardPositionDialogNameClean;

  /**
   * The one EditText here; this class never reads or changes its text.
   */
  @NonNull
  public final EditText guardPositionDialogNameEd;

  @NonNull
  public final LinearLayout guardPositionDialogNameLayout;

  @NonNull
  public final AppCompatImageView guardPositionDialogRefreshBtn;

  @NonNull
  public final AppCompatTextView guardPositionDialogTitle;

  /**
   * Private, so each instance comes from bind with all eight views already found.
   */
  private DialogSetGuardPositionBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatTextView guardPositionDialogCancel,
      @NonNull AppCompatTextView guardPositionDialogConfirm,
      @NonNull AppCompatImageView guardPositionDialogImage,
      @NonNull AppCompatImageView guardPositionDialogNameClean,
      @NonNull EditText guardPositionDialogNameEd,
      @NonNull LinearLayout guardPositionDialogNameLayout,
      @NonNull AppCompatImageView guardPositionDialogRefreshBtn,
      @NonNull AppCompatTextView guardPositionDialogTitle) {
    this.rootView = rootView;
    this.guardPositionDialogCancel = guardPositionDialogCancel;
    this.guardPositionDialogConfirm = guardPositionDialogConfirm;
    this.guardPositionDialogImage = guardPositionDialogImage;
    this.guardPositionDialogNameClean = guardPositionDialogNameClean;
    this.guardPositionDialogNameEd = guardPositionDialogNameEd;
    this.guardPositionDialogNameLayout = guardPositionDialogNameLayout;
    this.guardPositionDialogRefreshBtn = guardPositionDialogRefreshBtn;
    this.guardPositionDialogTitle = guardPositionDialogTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetGuardPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetGuardPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root handed to bind is always the layout's own view; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.dialog_set_guard_position, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetGuardPositionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in id name order, cancel first and title last. If only
      // guard_position_dialog_title were missing, the seven earlier lookups would succeed and the
      // message would name title.
      id = R.id.guard_position_dialog_cancel;
      AppCompatTextView guardPositionDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (guardPositionDialogCancel == null) {
        break missingId;
      }

      id = R.id.guard_position_dialog_confirm;
      AppCompatTextView guardPositionDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (guardPositionDialogConfirm == null) {
        break missingId;
      }

      id = R.id.guard_position_dialog_image;
      AppCompatImageView guardPositionDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (guardPositionDialogImage == null) {
        break missingId;
      }

      id = R.id.guard_position_dialog_name_clean;
      AppCompatImageView guardPositionDialogNameClean = ViewBindings.findChildViewById(rootView, id);
      if (guardPositionDialogNameClean == null) {
        break missingId;
      }

      id = R.id.guard_position_dialog_name_ed;
      // A view with this id that is not an EditText fails at this assignment with
      // ClassCastException, not through the missing-id path.
      EditText guardPositionDialogNameEd = ViewBindings.findChildViewById(rootView, id);
      if (guardPositionDialogNameEd == null) {
        break missingId;
      }

      id = R.id.guard_position_dialog_name_layout;
      LinearLayout guardPositionDialogNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardPositionDialogNameLayout == null) {
        break missingId;
      }

      id = R.id.guard_position_dialog_refresh_btn;
      AppCompatImageView guardPositionDialogRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (guardPositionDialogRefreshBtn == null) {
        break missingId;
      }

      id = R.id.guard_position_dialog_title;
      AppCompatTextView guardPositionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (guardPositionDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundConstraintLayout, after every lookup
      // has passed.
      return new DialogSetGuardPositionBinding((RoundConstraintLayout) rootView,
          guardPositionDialogCancel, guardPositionDialogConfirm, guardPositionDialogImage,
          guardPositionDialogNameClean, guardPositionDialogNameEd, guardPositionDialogNameLayout,
          guardPositionDialogRefreshBtn, guardPositionDialogTitle);
    }
    // Reached only through a break; getResourceName turns the failed id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
