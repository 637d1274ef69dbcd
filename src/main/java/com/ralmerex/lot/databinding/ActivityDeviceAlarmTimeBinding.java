/*
 * Binds the five required views of the activity_device_alarm_time layout to typed fields. inflate
 * builds the layout and passes the root to bind, which finds each view by id, wraps the included
 * toolbar in its own binding, and only then calls the private constructor. A missing view stops
 * binding with a NullPointerException that names its id.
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
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class ActivityDeviceAlarmTimeBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot as the LinearLayout that bind cast the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinerLayout deviceAlarmTimeIntervalLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmTimeIntervalTxt;

  @NonNull
  public final RoundLinerLayout deviceAlarmTimeRecurrenceLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmTimeRecurrenceTxt;

  /**
   * Holds a binding object for the included toolbar rather than the raw included view.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Only bind calls this, after every lookup succeeded, so every field is non-null.
   */
  private ActivityDeviceAlarmTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinerLayout deviceAlarmTimeIntervalLayout,
      @NonNull AppCompatTextView deviceAlarmTimeIntervalTxt,
      @NonNull RoundLinerLayout deviceAlarmTimeRecurrenceLayout,
      @NonNull AppCompatTextView deviceAlarmTimeRecurrenceTxt,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceAlarmTimeIntervalLayout = deviceAlarmTimeIntervalLayout;
    this.deviceAlarmTimeIntervalTxt = deviceAlarmTimeIntervalTxt;
    this.deviceAlarmTimeRecurrenceLayout = deviceAlarmTimeRecurrenceLayout;
    this.deviceAlarmTimeRecurrenceTxt = deviceAlarmTimeRecurrenceTxt;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAlarmTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAlarmTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_device_alarm_time, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAlarmTimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup so the error path after the block can report it.
      id = R.id.device_alarm_time_interval_layout;
      RoundLinerLayout deviceAlarmTimeIntervalLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmTimeIntervalLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_time_interval_txt;
      AppCompatTextView deviceAlarmTimeIntervalTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmTimeIntervalTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_time_recurrence_layout;
      RoundLinerLayout deviceAlarmTimeRecurrenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmTimeRecurrenceLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_time_recurrence_txt;
      AppCompatTextView deviceAlarmTimeRecurrenceTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmTimeRecurrenceTxt == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Reached only after the null check above, so the toolbar binding is built from an existing
      // view.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityDeviceAlarmTimeBinding((LinearLayout) rootView,
          deviceAlarmTimeIntervalLayout, deviceAlarmTimeIntervalTxt, deviceAlarmTimeRecurrenceLayout,
          deviceAlarmTimeRecurrenceTxt, binding_includeToolbar);
    }
    // If the two interval views and the recurrence layout are found but the recurrence text is
    // not, id holds R.id.device_alarm_time_recurrence_txt here, and getResourceName returns a name
    // in the form package:id/device_alarm_time_recurrence_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
