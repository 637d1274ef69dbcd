/*
 * Gives typed access to the views of the people movement alarm screen. Inflation and direct
 * binding both end in bind. That method resolves each required id under the root and binds the
 * toolbar include through its own binding class. It constructs the instance only when nothing is
 * missing. There is a single included layout, checked last, so a missing toolbar is reported only
 * when every direct view was found.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

/**
 * All view fields are final and non-null once bind returns, and they are never reassigned.
 */
public final class ActivityDeviceAlarmPeopleMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deviceAlarmPeopleMoveAreaLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmPeopleMoveAreaTxt;

  @NonNull
  public final LinearLayout deviceAlarmPeopleMoveAudibleAndVisualLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmPeopleMoveAudibleAndVisualTxt;

  @NonNull
  public final LinearLayout deviceAlarmPeopleMoveSensitivityLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmPeopleMoveSensitivityTxt;

  @NonNull
  public final CheckBox deviceAlarmPeopleMoveSwitchCb;

  @NonNull
  public final LinearLayout deviceAlarmPeopleMoveSwitchLayout;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Private so that bind is the only entry point, which guarantees that none of the arguments is
   * null.
   */
  private ActivityDeviceAlarmPeopleMoveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceAlarmPeopleMoveAreaLayout,
      @NonNull AppCompatTextView deviceAlarmPeopleMoveAreaTxt,
      @NonNull LinearLayout deviceAlarmPeopleMoveAudibleAndVisualLayout,
      @NonNull AppCompatTextView deviceAlarmPeopleMoveAudibleAndVisualTxt,
      @NonNull LinearLayout deviceAlarmPeopleMoveSensitivityLayout,
      @NonNull AppCompatTextView deviceAlarmPeopleMoveSensitivityTxt,
      @NonNull CheckBox deviceAlarmPeopleMoveSwitchCb,
      @NonNull LinearLayout deviceAlarmPeopleMoveSwitchLayout,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceAlarmPeopleMoveAreaLayout = deviceAlarmPeopleMoveAreaLayout;
    this.deviceAlarmPeopleMoveAreaTxt = deviceAlarmPeopleMoveAreaTxt;
    this.deviceAlarmPeopleMoveAudibleAndVisualLayout = deviceAlarmPeopleMoveAudibleAndVisualLayout;
    this.deviceAlarmPeopleMoveAudibleAndVisualTxt = deviceAlarmPeopleMoveAudibleAndVisualTxt;
    this.deviceAlarmPeopleMoveSensitivityLayout = deviceAlarmPeopleMoveSensitivityLayout;
    this.deviceAlarmPeopleMoveSensitivityTxt = deviceAlarmPeopleMoveSensitivityTxt;
    this.deviceAlarmPeopleMoveSwitchCb = deviceAlarmPeopleMoveSwitchCb;
    this.deviceAlarmPeopleMoveSwitchLayout = deviceAlarmPeopleMoveSwitchLayout;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, already narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAlarmPeopleMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root carries no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityDeviceAlarmPeopleMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at this layout's own top view; adding it
    // with addView afterwards attaches it without losing that reference.
    View root = inflater.inflate(R.layout.activity_device_alarm_people_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id fails inside bind, so neither inflate overload ever returns
    // a partial binding.
    return bind(root);
  }

  /**
   * Checks the eight direct views before the toolbar include. For instance, if both the
   * sensitivity text and the toolbar are absent, the exception names the sensitivity text id,
   * because that break happens first.
   */
  @NonNull
  public static ActivityDeviceAlarmPeopleMoveBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.device_alarm_people_move_area_layout;
      LinearLayout deviceAlarmPeopleMoveAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmPeopleMoveAreaLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_people_move_area_txt;
      AppCompatTextView deviceAlarmPeopleMoveAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmPeopleMoveAreaTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_people_move_audible_and_visual_layout;
      LinearLayout deviceAlarmPeopleMoveAudibleAndVisualLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmPeopleMoveAudibleAndVisualLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_people_move_audible_and_visual_txt;
      AppCompatTextView deviceAlarmPeopleMoveAudibleAndVisualTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmPeopleMoveAudibleAndVisualTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_people_move_sensitivity_layout;
      LinearLayout deviceAlarmPeopleMoveSensitivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmPeopleMoveSensitivityLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_people_move_sensitivity_txt;
      // A view with this id that is not an AppCompatTextView fails with ClassCastException on
      // assignment, before the null check is reached.
      AppCompatTextView deviceAlarmPeopleMoveSensitivityTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmPeopleMoveSensitivityTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_people_move_switch_cb;
      CheckBox deviceAlarmPeopleMoveSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmPeopleMoveSwitchCb == null) {
        break missingId;
      }

      id = R.id.device_alarm_people_move_switch_layout;
      LinearLayout deviceAlarmPeopleMoveSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmPeopleMoveSwitchLayout == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar subtree is bound through its own class, and this object keeps that nested
      // binding, not the raw view.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The root is cast only after all lookups pass, so a root of the wrong type is detected only
      // when every child was found.
      return new ActivityDeviceAlarmPeopleMoveBinding((LinearLayout) rootView,
          deviceAlarmPeopleMoveAreaLayout, deviceAlarmPeopleMoveAreaTxt,
          deviceAlarmPeopleMoveAudibleAndVisualLayout, deviceAlarmPeopleMoveAudibleAndVisualTxt,
          deviceAlarmPeopleMoveSensitivityLayout, deviceAlarmPeopleMoveSensitivityTxt,
          deviceAlarmPeopleMoveSwitchCb, deviceAlarmPeopleMoveSwitchLayout, binding_includeToolbar);
    }
    // Only a break reaches this line, so id holds a real resource id that getResourceName can
    // resolve into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
