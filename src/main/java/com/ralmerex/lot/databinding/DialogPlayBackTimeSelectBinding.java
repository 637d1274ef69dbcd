/*
 * Binds the dialog_play_back_time_select layout to typed fields: two AppCompatTextViews, a
 * LinearLayout, three TimePickerView instances and an included layout that gets its own nested
 * binding. bind resolves the six direct views, then finds the include's root and passes it to
 * IncludeSplitLineBinding.bind. Only after that does the private constructor assemble the object.
 * The include is reached through the includeSplitLine field, which is itself a binding rather than
 * a View.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.TimePickerView;

public final class DialogPlayBackTimeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogPlayBackTimeSelectCancel;

  @NonNull
  public final LinearLayout dialogPlayBackTimeSelectLayout;

  @NonNull
  public final TimePickerView dialogPlayBackTimeSelectPicker1;

  @NonNull
  public final TimePickerView dialogPlayBackTimeSelectPicker2;

  @NonNull
  public final TimePickerView dialogPlayBackTimeSelectPicker3;

  @NonNull
  public final AppCompatTextView dialogPlayBackTimeSelectSure;

  /**
   * A nested binding rather than a View; as a ViewBinding it offers its root through getRoot.
   */
  @NonNull
  public final IncludeSplitLineBinding includeSplitLine;

  /**
   * Private, so every instance comes from bind with all seven references already resolved.
   */
  private DialogPlayBackTimeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogPlayBackTimeSelectCancel,
      @NonNull LinearLayout dialogPlayBackTimeSelectLayout,
      @NonNull TimePickerView dialogPlayBackTimeSelectPicker1,
      @NonNull TimePickerView dialogPlayBackTimeSelectPicker2,
      @NonNull TimePickerView dialogPlayBackTimeSelectPicker3,
      @NonNull AppCompatTextView dialogPlayBackTimeSelectSure,
      @NonNull IncludeSplitLineBinding includeSplitLine) {
    this.rootView = rootView;
    this.dialogPlayBackTimeSelectCancel = dialogPlayBackTimeSelectCancel;
    this.dialogPlayBackTimeSelectLayout = dialogPlayBackTimeSelectLayout;
    this.dialogPlayBackTimeSelectPicker1 = dialogPlayBackTimeSelectPicker1;
    this.dialogPlayBackTimeSelectPicker2 = dialogPlayBackTimeSelectPicker2;
    this.dialogPlayBackTimeSelectPicker3 = dialogPlayBackTimeSelectPicker3;
    this.dialogPlayBackTimeSelectSure = dialogPlayBackTimeSelectSure;
    this.includeSplitLine = includeSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayBackTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayBackTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always gets the layout's own root even when a parent is
    // passed for layout params.
    View root = inflater.inflate(R.layout.dialog_play_back_time_select, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayBackTimeSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.dialog_play_back_time_select_cancel;
      AppCompatTextView dialogPlayBackTimeSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlayBackTimeSelectCancel == null) {
        break missingId;
      }

      id = R.id.dialog_play_back_time_select_layout;
      LinearLayout dialogPlayBackTimeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlayBackTimeSelectLayout == null) {
        break missingId;
      }

      // The three pickers are looked up one by one by ids ending _1, _2 and _3, and each goes to
      // the field with the same digit.
      id = R.id.dialog_play_back_time_select_picker_1;
      TimePickerView dialogPlayBackTimeSelectPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlayBackTimeSelectPicker1 == null) {
        break missingId;
      }

      id = R.id.dialog_play_back_time_select_picker_2;
      TimePickerView dialogPlayBackTimeSelectPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlayBackTimeSelectPicker2 == null) {
        break missingId;
      }

      id = R.id.dialog_play_back_time_select_picker_3;
      TimePickerView dialogPlayBackTimeSelectPicker3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlayBackTimeSelectPicker3 == null) {
        break missingId;
      }

      id = R.id.dialog_play_back_time_select_sure;
      AppCompatTextView dialogPlayBackTimeSelectSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlayBackTimeSelectSure == null) {
        break missingId;
      }

      // The include is found by the id set on it and typed as plain View, because
      // IncludeSplitLineBinding, not this class, types the include's children.
      id = R.id.include_split_line;
      View includeSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (includeSplitLine == null) {
        break missingId;
      }
      // Runs only after the include root was found. Anything this call throws leaves the method
      // directly and never reaches the missing-id message below.
      IncludeSplitLineBinding binding_includeSplitLine = IncludeSplitLineBinding.bind(includeSplitLine);

      // Throws ClassCastException if the root is not a ConstraintLayout, after every lookup has
      // already succeeded.
      return new DialogPlayBackTimeSelectBinding((ConstraintLayout) rootView,
          dialogPlayBackTimeSelectCancel, dialogPlayBackTimeSelectLayout,
          dialogPlayBackTimeSelectPicker1, dialogPlayBackTimeSelectPicker2,
          dialogPlayBackTimeSelectPicker3, dialogPlayBackTimeSelectSure, binding_includeSplitLine);
    }
    // Reached only through a break; id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
