/*
 * Binds the views of the dialog_device_sensor_setting layout, which has a RoundConstraintLayout
 * root. It holds two EditText inputs with their title and unit labels, three action texts with
 * their container, a title, and a nested binding for an included split line. inflate creates the
 * tree and delegates to bind. bind resolves each child in a fixed order, binds the included layout
 * through its own binding class, and only then calls the private constructor. Any missing child
 * ends binding with an exception, so a returned instance never has a null field.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

public final class DialogDeviceSensorSettingBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete RoundConstraintLayout type so callers need
   * no cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogDeviceSensorSettingBtnLayout;

  @NonNull
  public final AppCompatTextView dialogDeviceSensorSettingCancelBtn;

  @NonNull
  public final AppCompatTextView dialogDeviceSensorSettingConfirmBtn;

  @NonNull
  public final EditText dialogDeviceSensorSettingMaxEd;

  @NonNull
  public final AppCompatTextView dialogDeviceSensorSettingMaxTitle;

  @NonNull
  public final AppCompatTextView dialogDeviceSensorSettingMaxUnit;

  @NonNull
  public final EditText dialogDeviceSensorSettingMinEd;

  @NonNull
  public final AppCompatTextView dialogDeviceSensorSettingMinTitle;

  @NonNull
  public final AppCompatTextView dialogDeviceSensorSettingMinUnit;

  @NonNull
  public final AppCompatTextView dialogDeviceSensorSettingRestoreBtn;

  @NonNull
  public final AppCompatTextView dialogDeviceSensorSettingTitle;

  /**
   * Holds a binding object rather than a View, so the included layout's children are reached
   * through this field's own members.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  /**
   * Private, so only bind can call it, and it always receives fully resolved, non-null arguments.
   */
  private DialogDeviceSensorSettingBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LinearLayout dialogDeviceSensorSettingBtnLayout,
      @NonNull AppCompatTextView dialogDeviceSensorSettingCancelBtn,
      @NonNull AppCompatTextView dialogDeviceSensorSettingConfirmBtn,
      @NonNull EditText dialogDeviceSensorSettingMaxEd,
      @NonNull AppCompatTextView dialogDeviceSensorSettingMaxTitle,
      @NonNull AppCompatTextView dialogDeviceSensorSettingMaxUnit,
      @NonNull EditText dialogDeviceSensorSettingMinEd,
      @NonNull AppCompatTextView dialogDeviceSensorSettingMinTitle,
      @NonNull AppCompatTextView dialogDeviceSensorSettingMinUnit,
      @NonNull AppCompatTextView dialogDeviceSensorSettingRestoreBtn,
      @NonNull AppCompatTextView dialogDeviceSensorSettingTitle,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.dialogDeviceSensorSettingBtnLayout = dialogDeviceSensorSettingBtnLayout;
    this.dialogDeviceSensorSettingCancelBtn = dialogDeviceSensorSettingCancelBtn;
    this.dialogDeviceSensorSettingConfirmBtn = dialogDeviceSensorSettingConfirmBtn;
    this.dialogDeviceSensorSettingMaxEd = dialogDeviceSensorSettingMaxEd;
    this.dialogDeviceSensorSettingMaxTitle = dialogDeviceSensorSettingMaxTitle;
    this.dialogDeviceSensorSettingMaxUnit = dialogDeviceSensorSettingMaxUnit;
    this.dialogDeviceSensorSettingMinEd = dialogDeviceSensorSettingMinEd;
    this.dialogDeviceSensorSettingMinTitle = dialogDeviceSensorSettingMinTitle;
    this.dialogDeviceSensorSettingMinUnit = dialogDeviceSensorSettingMinUnit;
    this.dialogDeviceSensorSettingRestoreBtn = dialogDeviceSensorSettingRestoreBtn;
    this.dialogDeviceSensorSettingTitle = dialogDeviceSensorSettingTitle;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceSensorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The caller is responsible for adding the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceSensorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it always returns the dialog's root; attaching
    // happens only through addView below. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_device_sensor_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twelve lookups plus one nested bind, always in the same order. The first failure decides
   * which ID the exception reports.
   */
  @NonNull
  public static DialogDeviceSensorSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's ID.
    int id;
    missingId: {
      id = R.id.dialog_device_sensor_setting_btn_layout;
      // The found view is assigned straight to its declared type, so a view with this ID but
      // another class throws ClassCastException instead of being reported as missing.
      LinearLayout dialogDeviceSensorSettingBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceSensorSettingBtnLayout == null) {
        break missingId;
      }

      id = R.id.dialog_device_sensor_setting_cancel_btn;
      AppCompatTextView dialogDeviceSensorSettingCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceSensorSettingCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_device_sensor_setting_confirm_btn;
      AppCompatTextView dialogDeviceSensorSettingConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceSensorSettingConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_device_sensor_setting_max_ed;
      // Declared as EditText, so any EditText subclass placed under this ID in the layout also
      // binds here.
      EditText dialogDeviceSensorSettingMaxEd = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceSensorSettingMaxEd == null) {
        break missingId;
      }

      id = R.id.dialog_device_sensor_setting_max_title;
      AppCompatTextView dialogDeviceSensorSettingMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceSensorSettingMaxTitle == null) {
        break missingId;
      }

      id = R.id.dialog_device_sensor_setting_max_unit;
      AppCompatTextView dialogDeviceSensorSettingMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceSensorSettingMaxUnit == null) {
        break missingId;
      }

      id = R.id.dialog_device_sensor_setting_min_ed;
      EditText dialogDeviceSensorSettingMinEd = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceSensorSettingMinEd == null) {
        break missingId;
      }

      id = R.id.dialog_device_sensor_setting_min_title;
      AppCompatTextView dialogDeviceSensorSettingMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceSensorSettingMinTitle == null) {
        break missingId;
      }

      id = R.id.dialog_device_sensor_setting_min_unit;
      AppCompatTextView dialogDeviceSensorSettingMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceSensorSettingMinUnit == null) {
        break missingId;
      }

      id = R.id.dialog_device_sensor_setting_restore_btn;
      AppCompatTextView dialogDeviceSensorSettingRestoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceSensorSettingRestoreBtn == null) {
        break missingId;
      }

      id = R.id.dialog_device_sensor_setting_title;
      AppCompatTextView dialogDeviceSensorSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceSensorSettingTitle == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      // Looked up as a plain View because the included layout's binding, not this class, types and
      // checks that subtree.
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // There is no catch around this call, so any exception thrown while binding the included
      // layout propagates unchanged out of this method.
      IncludeSplitLineBinding binding_itemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      // The root must itself be a RoundConstraintLayout; any other root type throws
      // ClassCastException here even when all children resolved.
      return new DialogDeviceSensorSettingBinding((RoundConstraintLayout) rootView,
          dialogDeviceSensorSettingBtnLayout, dialogDeviceSensorSettingCancelBtn,
          dialogDeviceSensorSettingConfirmBtn, dialogDeviceSensorSettingMaxEd,
          dialogDeviceSensorSettingMaxTitle, dialogDeviceSensorSettingMaxUnit,
          dialogDeviceSensorSettingMinEd, dialogDeviceSensorSettingMinTitle,
          dialogDeviceSensorSettingMinUnit, dialogDeviceSensorSettingRestoreBtn,
          dialogDeviceSensorSettingTitle, binding_itemSplitLine);
    }
    // Example: if dialog_device_sensor_setting_min_ed were absent, the first six lookups would
    // succeed, the seventh would set id and break, and the message would end in
    // id/dialog_device_sensor_setting_min_ed. Later IDs, including item_split_line, are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
