/*
 * Holds typed references to the views of the activity_device_alarm_face layout, including the
 * toolbar include. The inflate methods and bind form one path: inflate builds the view tree, and
 * bind resolves each required child in a fixed order before calling the private constructor. A
 * missing child stops the process, and an exception names the first id that was not found. The
 * fields are final, so the references stay tied to the tree passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

/**
 * The LinearLayout root type matches the cast in bind and the return type of getRoot.
 */
public final class ActivityDeviceAlarmFaceBinding implements ViewBinding {
  /**
   * Private and read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deviceAlarmFaceAreaLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmFaceAreaTxt;

  @NonNull
  public final LinearLayout deviceAlarmFaceAudibleAndVisualLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmFaceAudibleAndVisualTxt;

  @NonNull
  public final LinearLayout deviceAlarmFaceSensitivityLayout;

  /**
   * The only ConstraintLayout child held here; bind requires this id to resolve to a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout deviceAlarmFaceSetMealInfoLayout;

  /**
   * The only CheckBox among the fields; its lookup comes late in bind's order, after the area,
   * audible-and-visual, sensitivity and set-meal-info views.
   */
  @NonNull
  public final CheckBox deviceAlarmFaceSwitchCb;

  @NonNull
  public final LinearLayout deviceAlarmFaceSwitchLayout;

  /**
   * A binding object for the included toolbar, whose views are reached through its own fields.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Private so that only bind can create instances, after every reference has been checked for
   * null.
   */
  private ActivityDeviceAlarmFaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceAlarmFaceAreaLayout,
      @NonNull AppCompatTextView deviceAlarmFaceAreaTxt,
      @NonNull LinearLayout deviceAlarmFaceAudibleAndVisualLayout,
      @NonNull AppCompatTextView deviceAlarmFaceAudibleAndVisualTxt,
      @NonNull LinearLayout deviceAlarmFaceSensitivityLayout,
      @NonNull ConstraintLayout deviceAlarmFaceSetMealInfoLayout,
      @NonNull CheckBox deviceAlarmFaceSwitchCb,
      @NonNull LinearLayout deviceAlarmFaceSwitchLayout,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceAlarmFaceAreaLayout = deviceAlarmFaceAreaLayout;
    this.deviceAlarmFaceAreaTxt = deviceAlarmFaceAreaTxt;
    this.deviceAlarmFaceAudibleAndVisualLayout = deviceAlarmFaceAudibleAndVisualLayout;
    this.deviceAlarmFaceAudibleAndVisualTxt = deviceAlarmFaceAudibleAndVisualTxt;
    this.deviceAlarmFaceSensitivityLayout = deviceAlarmFaceSensitivityLayout;
    this.deviceAlarmFaceSetMealInfoLayout = deviceAlarmFaceSetMealInfoLayout;
    this.deviceAlarmFaceSwitchCb = deviceAlarmFaceSwitchCb;
    this.deviceAlarmFaceSwitchLayout = deviceAlarmFaceSwitchLayout;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAlarmFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot into the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAlarmFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while false defers attaching to the
    // addView call below. A true flag with a null parent therefore fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_alarm_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so missing views are handled in one place.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAlarmFaceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return inside this block is the only way out on success; a break skips it and leads
    // straight to the exception.
    missingId: {
      // For example, if every view but device_alarm_face_sensitivity_layout is found, the fifth
      // check breaks out with id equal to that resource, and the message names it.
      id = R.id.device_alarm_face_area_layout;
      LinearLayout deviceAlarmFaceAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmFaceAreaLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_face_area_txt;
      AppCompatTextView deviceAlarmFaceAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmFaceAreaTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_face_audible_and_visual_layout;
      LinearLayout deviceAlarmFaceAudibleAndVisualLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmFaceAudibleAndVisualLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_face_audible_and_visual_txt;
      AppCompatTextView deviceAlarmFaceAudibleAndVisualTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmFaceAudibleAndVisualTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_face_sensitivity_layout;
      LinearLayout deviceAlarmFaceSensitivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmFaceSensitivityLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_face_set_meal_info_layout;
      ConstraintLayout deviceAlarmFaceSetMealInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmFaceSetMealInfoLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_face_switch_cb;
      CheckBox deviceAlarmFaceSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmFaceSwitchCb == null) {
        break missingId;
      }

      id = R.id.device_alarm_face_switch_layout;
      LinearLayout deviceAlarmFaceSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmFaceSwitchLayout == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View because only the include's root is needed here before it is
      // wrapped.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Binding the include here runs its own checks before this instance is built.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Assumes a LinearLayout root; a root of another type throws ClassCastException after all
      // lookups passed.
      return new ActivityDeviceAlarmFaceBinding((LinearLayout) rootView, deviceAlarmFaceAreaLayout,
          deviceAlarmFaceAreaTxt, deviceAlarmFaceAudibleAndVisualLayout,
          deviceAlarmFaceAudibleAndVisualTxt, deviceAlarmFaceSensitivityLayout,
          deviceAlarmFaceSetMealInfoLayout, deviceAlarmFaceSwitchCb, deviceAlarmFaceSwitchLayout,
          binding_includeToolbar);
    }
    // Turns the saved numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
