/*
 * Binds the views of the dialog_custom_date_picker layout. inflate builds the view tree and passes
 * its root to bind. bind finds each required child by ID and hands them all to the private
 * constructor, so every returned instance holds a non-null reference to each child. Callers read
 * the public final fields directly. If any child is missing, binding stops with an exception
 * instead of returning a partly filled object.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.TimePickerView;

public final class DialogCustomDatePickerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
   * already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimePickerView dpvDay;

  @NonNull
  public final TimePickerView dpvHour;

  @NonNull
  public final TimePickerView dpvMinute;

  @NonNull
  public final TimePickerView dpvMonth;

  @NonNull
  public final TimePickerView dpvSecond;

  @NonNull
  public final TimePickerView dpvYear;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvHourUnit;

  @NonNull
  public final AppCompatTextView tvMinuteUnit;

  @NonNull
  public final AppCompatTextView tvSecondUnit;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance and every field is guaranteed to be set
   * from a successful lookup.
   */
  private DialogCustomDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TimePickerView dpvDay, @NonNull TimePickerView dpvHour,
      @NonNull TimePickerView dpvMinute, @NonNull TimePickerView dpvMonth,
      @NonNull TimePickerView dpvSecond, @NonNull TimePickerView dpvYear,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvHourUnit, @NonNull AppCompatTextView tvMinuteUnit,
      @NonNull AppCompatTextView tvSecondUnit, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dpvDay = dpvDay;
    this.dpvHour = dpvHour;
    this.dpvMinute = dpvMinute;
    this.dpvMonth = dpvMonth;
    this.dpvSecond = dpvSecond;
    this.dpvYear = dpvYear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHourUnit = tvHourUnit;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvSecondUnit = tvSecondUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params against, so the
   * root's own layout attributes are not applied until a caller adds the view somewhere.
   */
  @NonNull
  public static DialogCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always turned off here so the inflater returns the new root rather than the
    // parent; addView below attaches it only when asked. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, so when several children are missing the exception names
   * only the first one in this sequence.
   */
  @NonNull
  public static DialogCustomDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's ID.
    int id;
    missingId: {
      id = R.id.dpv_day;
      // findChildViewById searches the descendants of rootView. Its result is assigned to the
      // declared type, so a view with this ID but a different class throws ClassCastException
      // rather than reaching the null check.
      TimePickerView dpvDay = ViewBindings.findChildViewById(rootView, id);
      if (dpvDay == null) {
        break missingId;
      }

      id = R.id.dpv_hour;
      TimePickerView dpvHour = ViewBindings.findChildViewById(rootView, id);
      if (dpvHour == null) {
        break missingId;
      }

      id = R.id.dpv_minute;
      TimePickerView dpvMinute = ViewBindings.findChildViewById(rootView, id);
      if (dpvMinute == null) {
        break missingId;
      }

      id = R.id.dpv_month;
      TimePickerView dpvMonth = ViewBindings.findChildViewById(rootView, id);
      if (dpvMonth == null) {
        break missingId;
      }

      id = R.id.dpv_second;
      TimePickerView dpvSecond = ViewBindings.findChildViewById(rootView, id);
      if (dpvSecond == null) {
        break missingId;
      }

      id = R.id.dpv_year;
      TimePickerView dpvYear = ViewBindings.findChildViewById(rootView, id);
      if (dpvYear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Example: if the layout had no tv_hour_unit, the six pickers and both buttons resolve, id
      // becomes R.id.tv_hour_unit, the lookup returns null, and the exception message ends in
      // id/tv_hour_unit.
      id = R.id.tv_hour_unit;
      AppCompatTextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      AppCompatTextView tvMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_second_unit;
      AppCompatTextView tvSecondUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException here
      // even after every child was found.
      return new DialogCustomDatePickerBinding((LinearLayout) rootView, dpvDay, dpvHour, dpvMinute,
          dpvMonth, dpvSecond, dpvYear, tvCancel, tvConfirm, tvHourUnit, tvMinuteUnit, tvSecondUnit,
          tvTitle);
    }
    // Reached only through a break. This String may share its name with the block label because
    // Java keeps labels in a separate namespace. getResourceName turns the failing ID into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
