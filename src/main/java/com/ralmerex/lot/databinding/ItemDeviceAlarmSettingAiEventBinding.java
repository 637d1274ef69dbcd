/*
 * Binds the AI-event alarm-setting row, whose ConstraintLayout root doubles as
 * deviceAlarmSettingNonMotorVehiclesLayout, along with a split-line include and three text views.
 * inflate creates the tree and passes it to bind. bind casts the root, wraps the include in an
 * IncludeSplitLineBinding, then finds the subtitle, title and arrow text by id in that order. Any
 * missing child ends bind with a NullPointerException naming it; otherwise the private constructor
 * stores everything in final fields.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceAlarmSettingAiEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into both fields, so changes made through either
   * field affect one view.
   */
  @NonNull
  public final ConstraintLayout deviceAlarmSettingNonMotorVehiclesLayout;

  /**
   * Nested binding for the included split line, not the include's View.
   */
  @NonNull
  public final IncludeSplitLineBinding itemDeviceAlarmSettingAiEventSplitLine;

  @NonNull
  public final AppCompatTextView itemDeviceAlarmSettingAiEventSubtitle;

  @NonNull
  public final AppCompatTextView itemDeviceAlarmSettingAiEventTitle;

  @NonNull
  public final AppCompatTextView itemDeviceAlarmSettingAiEventTxtRightArrow;

  private ItemDeviceAlarmSettingAiEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deviceAlarmSettingNonMotorVehiclesLayout,
      @NonNull IncludeSplitLineBinding itemDeviceAlarmSettingAiEventSplitLine,
      @NonNull AppCompatTextView itemDeviceAlarmSettingAiEventSubtitle,
      @NonNull AppCompatTextView itemDeviceAlarmSettingAiEventTitle,
      @NonNull AppCompatTextView itemDeviceAlarmSettingAiEventTxtRightArrow) {
    this.rootView = rootView;
    this.deviceAlarmSettingNonMotorVehiclesLayout = deviceAlarmSettingNonMotorVehiclesLayout;
    this.itemDeviceAlarmSettingAiEventSplitLine = itemDeviceAlarmSettingAiEventSplitLine;
    this.itemDeviceAlarmSettingAiEventSubtitle = itemDeviceAlarmSettingAiEventSubtitle;
    this.itemDeviceAlarmSettingAiEventTitle = itemDeviceAlarmSettingAiEventTitle;
    this.itemDeviceAlarmSettingAiEventTxtRightArrow = itemDeviceAlarmSettingAiEventTxtRightArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAlarmSettingAiEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAlarmSettingAiEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_alarm_setting_ai_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAlarmSettingAiEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast rather than by an id lookup, so it can never trigger the
      // missing-id path; a root of another type throws ClassCastException here before any lookup.
      ConstraintLayout deviceAlarmSettingNonMotorVehiclesLayout = (ConstraintLayout) rootView;

      id = R.id.item_device_alarm_setting_ai_event_split_line;
      View itemDeviceAlarmSettingAiEventSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceAlarmSettingAiEventSplitLine == null) {
        break missingId;
      }
      // Built right after its view is found and before the text views are checked, so if a later
      // text view is missing the nested binding is created and then discarded.
      IncludeSplitLineBinding binding_itemDeviceAlarmSettingAiEventSplitLine = IncludeSplitLineBinding.bind(itemDeviceAlarmSettingAiEventSplitLine);

      id = R.id.item_device_alarm_setting_ai_event_subtitle;
      AppCompatTextView itemDeviceAlarmSettingAiEventSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceAlarmSettingAiEventSubtitle == null) {
        break missingId;
      }

      id = R.id.item_device_alarm_setting_ai_event_title;
      AppCompatTextView itemDeviceAlarmSettingAiEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceAlarmSettingAiEventTitle == null) {
        break missingId;
      }

      id = R.id.item_device_alarm_setting_ai_event_txt_right_arrow;
      AppCompatTextView itemDeviceAlarmSettingAiEventTxtRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceAlarmSettingAiEventTxtRightArrow == null) {
        break missingId;
      }

      return new ItemDeviceAlarmSettingAiEventBinding((ConstraintLayout) rootView,
          deviceAlarmSettingNonMotorVehiclesLayout, binding_itemDeviceAlarmSettingAiEventSplitLine,
          itemDeviceAlarmSettingAiEventSubtitle, itemDeviceAlarmSettingAiEventTitle,
          itemDeviceAlarmSettingAiEventTxtRightArrow);
    }
    // id was assigned by the lookup that broke out; the root cast above assigns no id, which is
    // fine because it never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
