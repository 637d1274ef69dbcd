/*
 * Wraps the activity_battery_management layout so callers reach its ten child views through typed
 * fields instead of repeated lookups. Both inflate overloads lead into bind, which finds every
 * required child and then passes them all to the private constructor in one call. A binding object
 * therefore exists only when all ten views were found. The only state is the final view
 * references, which are fixed at construction and never reassigned.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.CircleProgressView;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

public final class ActivityBatteryManagementBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it is given to LinearLayout, so a layout whose
   * top element is another type fails with ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once, by the constructor. bind returns before construction whenever a
   * lookup yields null, so none of these fields is ever null in a constructed binding.
   */
  @NonNull
  public final AppCompatTextView batteryManageChargingInstructionsTxt;

  @NonNull
  public final CircleProgressView batteryManageChargingProgress;

  @NonNull
  public final RoundConstraintLayout batteryManageModelLowPowerLayout;

  @NonNull
  public final AppCompatTextView batteryManageModelLowPowerTitle;

  @NonNull
  public final RoundConstraintLayout batteryManageModelPerformanceLayout;

  @NonNull
  public final AppCompatTextView batteryManageModelPerformanceTitle;

  @NonNull
  public final AppCompatTextView batteryManageModelTip;

  @NonNull
  public final AppCompatTextView batteryManageModelTitle;

  @NonNull
  public final AppCompatImageView tvCurrentProgress;

  @NonNull
  public final AppCompatTextView tvCurrentProgressTxt;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has succeeded.
   */
  private ActivityBatteryManagementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView batteryManageChargingInstructionsTxt,
      @NonNull CircleProgressView batteryManageChargingProgress,
      @NonNull RoundConstraintLayout batteryManageModelLowPowerLayout,
      @NonNull AppCompatTextView batteryManageModelLowPowerTitle,
      @NonNull RoundConstraintLayout batteryManageModelPerformanceLayout,
      @NonNull AppCompatTextView batteryManageModelPerformanceTitle,
      @NonNull AppCompatTextView batteryManageModelTip,
      @NonNull AppCompatTextView batteryManageModelTitle,
      @NonNull AppCompatImageView tvCurrentProgress,
      @NonNull AppCompatTextView tvCurrentProgressTxt) {
    this.rootView = rootView;
    this.batteryManageChargingInstructionsTxt = batteryManageChargingInstructionsTxt;
    this.batteryManageChargingProgress = batteryManageChargingProgress;
    this.batteryManageModelLowPowerLayout = batteryManageModelLowPowerLayout;
    this.batteryManageModelLowPowerTitle = batteryManageModelLowPowerTitle;
    this.batteryManageModelPerformanceLayout = batteryManageModelPerformanceLayout;
    this.batteryManageModelPerformanceTitle = batteryManageModelPerformanceTitle;
    this.batteryManageModelTip = batteryManageModelTip;
    this.batteryManageModelTitle = batteryManageModelTitle;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvCurrentProgressTxt = tvCurrentProgressTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root element's layout attributes into
    // LayoutParams. The result is also detached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the parent can still supply LayoutParams.
    // The view is attached separately below, which means bind always gets the inflated root rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_battery_management, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryManagementBinding bind(@NonNull View rootView) {
    // Set just before each lookup. After a break, it still holds the resource ID of the first view
    // that was not found.
    int id;
    // A break out of this labelled block skips the return and reaches the error path below.
    // Control only gets past the block by a break, since the block ends in a return.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if only
      // battery_manage_model_tip is absent, the first six lookups succeed, id becomes
      // R.id.battery_manage_model_tip, and the null check breaks. The message then names that
      // entry, and the remaining three views are never searched.
      id = R.id.battery_manage_charging_instructions_txt;
      AppCompatTextView batteryManageChargingInstructionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (batteryManageChargingInstructionsTxt == null) {
        break missingId;
      }

      id = R.id.battery_manage_charging_progress;
      CircleProgressView batteryManageChargingProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryManageChargingProgress == null) {
        break missingId;
      }

      id = R.id.battery_manage_model_low_power_layout;
      RoundConstraintLayout batteryManageModelLowPowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryManageModelLowPowerLayout == null) {
        break missingId;
      }

      id = R.id.battery_manage_model_low_power_title;
      AppCompatTextView batteryManageModelLowPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryManageModelLowPowerTitle == null) {
        break missingId;
      }

      id = R.id.battery_manage_model_performance_layout;
      RoundConstraintLayout batteryManageModelPerformanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryManageModelPerformanceLayout == null) {
        break missingId;
      }

      id = R.id.battery_manage_model_performance_title;
      AppCompatTextView batteryManageModelPerformanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryManageModelPerformanceTitle == null) {
        break missingId;
      }

      id = R.id.battery_manage_model_tip;
      AppCompatTextView batteryManageModelTip = ViewBindings.findChildViewById(rootView, id);
      if (batteryManageModelTip == null) {
        break missingId;
      }

      id = R.id.battery_manage_model_title;
      AppCompatTextView batteryManageModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryManageModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_progress;
      AppCompatImageView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tv_current_progress_txt;
      AppCompatTextView tvCurrentProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgressTxt == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast is the last point where a
      // wrongly typed root can fail.
      return new ActivityBatteryManagementBinding((LinearLayout) rootView,
          batteryManageChargingInstructionsTxt, batteryManageChargingProgress,
          batteryManageModelLowPowerLayout, batteryManageModelLowPowerTitle,
          batteryManageModelPerformanceLayout, batteryManageModelPerformanceTitle,
          batteryManageModelTip, batteryManageModelTitle, tvCurrentProgress,
          tvCurrentProgressTxt);
    }
    // Turns the numeric ID into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
