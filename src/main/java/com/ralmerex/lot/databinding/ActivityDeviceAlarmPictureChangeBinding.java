/*
 * Gives typed access to the views of the picture change alarm screen. Callers go through inflate
 * or bind, and bind checks each required id in turn. It also turns three included layouts, a
 * toolbar and two split lines, into their own binding objects. The instance is built only after
 * every check has passed. The area and sensitivity rows are RelativeLayouts while the switch row
 * is a LinearLayout, so each lookup is typed to match the layout.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

/**
 * Fields are final and set only by the private constructor, so every reference is non-null for the
 * life of the instance.
 */
public final class ActivityDeviceAlarmPictureChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout deviceAlarmPictureChangeAreaLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmPictureChangeAreaTxt;

  @NonNull
  public final RelativeLayout deviceAlarmPictureChangeSensitivityLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmPictureChangeSensitivityTxt;

  @NonNull
  public final CheckBox deviceAlarmPictureChangeSwitchCb;

  @NonNull
  public final LinearLayout deviceAlarmPictureChangeSwitchLayout;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * line1 and line2 share a binding class but come from separate ids, so each include needs its
   * own id for bind to tell them apart.
   */
  @NonNull
  public final IncludeSplitLineBinding line1;

  @NonNull
  public final IncludeSplitLineBinding line2;

  /**
   * Only bind calls this, after confirming that every argument exists.
   */
  private ActivityDeviceAlarmPictureChangeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deviceAlarmPictureChangeAreaLayout,
      @NonNull AppCompatTextView deviceAlarmPictureChangeAreaTxt,
      @NonNull RelativeLayout deviceAlarmPictureChangeSensitivityLayout,
      @NonNull AppCompatTextView deviceAlarmPictureChangeSensitivityTxt,
      @NonNull CheckBox deviceAlarmPictureChangeSwitchCb,
      @NonNull LinearLayout deviceAlarmPictureChangeSwitchLayout,
      @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull IncludeSplitLineBinding line1,
      @NonNull IncludeSplitLineBinding line2) {
    this.rootView = rootView;
    this.deviceAlarmPictureChangeAreaLayout = deviceAlarmPictureChangeAreaLayout;
    this.deviceAlarmPictureChangeAreaTxt = deviceAlarmPictureChangeAreaTxt;
    this.deviceAlarmPictureChangeSensitivityLayout = deviceAlarmPictureChangeSensitivityLayout;
    this.deviceAlarmPictureChangeSensitivityTxt = deviceAlarmPictureChangeSensitivityTxt;
    this.deviceAlarmPictureChangeSwitchCb = deviceAlarmPictureChangeSwitchCb;
    this.deviceAlarmPictureChangeSwitchLayout = deviceAlarmPictureChangeSwitchLayout;
    this.includeToolbar = includeToolbar;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object bind received, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAlarmPictureChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come only from the layout file itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent is nullable only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ActivityDeviceAlarmPictureChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so root is this layout's top view; any requested attachment happens
    // on the next line instead.
    View root = inflater.inflate(R.layout.activity_device_alarm_picture_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id. Because the split lines are checked last, a layout lacking only
   * line2 fails after all other views were found and after the toolbar and line1 were already
   * bound.
   */
  @NonNull
  public static ActivityDeviceAlarmPictureChangeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.device_alarm_picture_change_area_layout;
      RelativeLayout deviceAlarmPictureChangeAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmPictureChangeAreaLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_picture_change_area_txt;
      AppCompatTextView deviceAlarmPictureChangeAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmPictureChangeAreaTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_picture_change_sensitivity_layout;
      RelativeLayout deviceAlarmPictureChangeSensitivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmPictureChangeSensitivityLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_picture_change_sensitivity_txt;
      AppCompatTextView deviceAlarmPictureChangeSensitivityTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmPictureChangeSensitivityTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_picture_change_switch_cb;
      CheckBox deviceAlarmPictureChangeSwitchCb = ViewBindings.findChildViewById(rootView, id);
      // A view with this id of another type fails the assignment with ClassCastException instead
      // of the missing-view message.
      if (deviceAlarmPictureChangeSwitchCb == null) {
        break missingId;
      }

      id = R.id.device_alarm_picture_change_switch_layout;
      LinearLayout deviceAlarmPictureChangeSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmPictureChangeSwitchLayout == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      // line1 is bound before line2 is looked up, so a missing line2 is reported by its own id
      // rather than by line1's.
      IncludeSplitLineBinding binding_line1 = IncludeSplitLineBinding.bind(line1);

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      IncludeSplitLineBinding binding_line2 = IncludeSplitLineBinding.bind(line2);

      // The root cast comes after every lookup, so a non-LinearLayout root is caught only once all
      // children were found.
      return new ActivityDeviceAlarmPictureChangeBinding((LinearLayout) rootView,
          deviceAlarmPictureChangeAreaLayout, deviceAlarmPictureChangeAreaTxt,
          deviceAlarmPictureChangeSensitivityLayout, deviceAlarmPictureChangeSensitivityTxt,
          deviceAlarmPictureChangeSwitchCb, deviceAlarmPictureChangeSwitchLayout,
          binding_includeToolbar, binding_line1, binding_line2);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
