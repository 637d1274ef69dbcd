/*
 * Holds the views of R.layout.activity_audible_and_visual_alarm in two groups plus the shared
 * toolbar. The light group has a CheckBox, switch and time LinearLayouts and a time text view. The
 * voice group has the same four plus a select layout and select text. bind resolves all eleven
 * required children in declaration order and stops at the first null. Only after every lookup
 * succeeds does it call the private constructor, so an instance never holds a null field. Both
 * inflate overloads create the tree and end in bind.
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

public final class ActivityAudibleAndVisualAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Light group: these four fields are checked by bind in exactly this order, before any voice
   * view.
   */
  @NonNull
  public final CheckBox deviceAlarmAudibleVisualLightSwitchCb;

  @NonNull
  public final LinearLayout deviceAlarmAudibleVisualLightSwitchLayout;

  @NonNull
  public final LinearLayout deviceAlarmAudibleVisualLightTimeLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmAudibleVisualLightTimeTxt;

  /**
   * Voice group: six fields, checked by bind after the light group and in a different order from
   * their declaration, starting with the select layout and text.
   */
  @NonNull
  public final LinearLayout deviceAlarmAudibleVisualVoiceSelectLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmAudibleVisualVoiceSelectTxt;

  @NonNull
  public final CheckBox deviceAlarmAudibleVisualVoiceSwitchCb;

  @NonNull
  public final LinearLayout deviceAlarmAudibleVisualVoiceSwitchLayout;

  @NonNull
  public final LinearLayout deviceAlarmAudibleVisualVoiceTimeLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmAudibleVisualVoiceTimeTxt;

  /**
   * A nested binding, so toolbar children are read as includeToolbar's fields rather than found by
   * id.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Private so every instance comes from bind, the only place that has proven each argument
   * non-null. Arguments are stored unchanged in the order bind passes them.
   */
  private ActivityAudibleAndVisualAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox deviceAlarmAudibleVisualLightSwitchCb,
      @NonNull LinearLayout deviceAlarmAudibleVisualLightSwitchLayout,
      @NonNull LinearLayout deviceAlarmAudibleVisualLightTimeLayout,
      @NonNull AppCompatTextView deviceAlarmAudibleVisualLightTimeTxt,
      @NonNull LinearLayout deviceAlarmAudibleVisualVoiceSelectLayout,
      @NonNull AppCompatTextView deviceAlarmAudibleVisualVoiceSelectTxt,
      @NonNull CheckBox deviceAlarmAudibleVisualVoiceSwitchCb,
      @NonNull LinearLayout deviceAlarmAudibleVisualVoiceSwitchLayout,
      @NonNull LinearLayout deviceAlarmAudibleVisualVoiceTimeLayout,
      @NonNull AppCompatTextView deviceAlarmAudibleVisualVoiceTimeTxt,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceAlarmAudibleVisualLightSwitchCb = deviceAlarmAudibleVisualLightSwitchCb;
    this.deviceAlarmAudibleVisualLightSwitchLayout = deviceAlarmAudibleVisualLightSwitchLayout;
    this.deviceAlarmAudibleVisualLightTimeLayout = deviceAlarmAudibleVisualLightTimeLayout;
    this.deviceAlarmAudibleVisualLightTimeTxt = deviceAlarmAudibleVisualLightTimeTxt;
    this.deviceAlarmAudibleVisualVoiceSelectLayout = deviceAlarmAudibleVisualVoiceSelectLayout;
    this.deviceAlarmAudibleVisualVoiceSelectTxt = deviceAlarmAudibleVisualVoiceSelectTxt;
    this.deviceAlarmAudibleVisualVoiceSwitchCb = deviceAlarmAudibleVisualVoiceSwitchCb;
    this.deviceAlarmAudibleVisualVoiceSwitchLayout = deviceAlarmAudibleVisualVoiceSwitchLayout;
    this.deviceAlarmAudibleVisualVoiceTimeLayout = deviceAlarmAudibleVisualVoiceTimeLayout;
    this.deviceAlarmAudibleVisualVoiceTimeTxt = deviceAlarmAudibleVisualVoiceTimeTxt;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivityAudibleAndVisualAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When
   * false, parent is used only for layout attributes.
   */
  @NonNull
  public static ActivityAudibleAndVisualAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_audible_and_visual_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A layout missing several ids reports only the earliest checked. If
   * device_alarm_audible_visual_light_time_txt and include_toolbar are both absent, the message
   * names the light time text.
   */
  @NonNull
  public static ActivityAudibleAndVisualAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.device_alarm_audible_visual_light_switch_cb;
      // findChildViewById searches the root's descendants by id and its result is assigned
      // straight to the declared type. A view of another class under this id fails with
      // ClassCastException, not with the missing-view message.
      CheckBox deviceAlarmAudibleVisualLightSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmAudibleVisualLightSwitchCb == null) {
        break missingId;
      }

      id = R.id.device_alarm_audible_visual_light_switch_layout;
      LinearLayout deviceAlarmAudibleVisualLightSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmAudibleVisualLightSwitchLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_audible_visual_light_time_layout;
      LinearLayout deviceAlarmAudibleVisualLightTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmAudibleVisualLightTimeLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_audible_visual_light_time_txt;
      AppCompatTextView deviceAlarmAudibleVisualLightTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmAudibleVisualLightTimeTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_audible_visual_voice_select_layout;
      LinearLayout deviceAlarmAudibleVisualVoiceSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmAudibleVisualVoiceSelectLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_audible_visual_voice_select_txt;
      AppCompatTextView deviceAlarmAudibleVisualVoiceSelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmAudibleVisualVoiceSelectTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_audible_visual_voice_switch_cb;
      CheckBox deviceAlarmAudibleVisualVoiceSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmAudibleVisualVoiceSwitchCb == null) {
        break missingId;
      }

      id = R.id.device_alarm_audible_visual_voice_switch_layout;
      LinearLayout deviceAlarmAudibleVisualVoiceSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmAudibleVisualVoiceSwitchLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_audible_visual_voice_time_layout;
      LinearLayout deviceAlarmAudibleVisualVoiceTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmAudibleVisualVoiceTimeLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_audible_visual_voice_time_txt;
      AppCompatTextView deviceAlarmAudibleVisualVoiceTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmAudibleVisualVoiceTimeTxt == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Reached only after all ten device views were found, so a missing toolbar is reported only
      // when nothing earlier is missing.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast requires the inflated root to be a LinearLayout, matching the rootView field and
      // getRoot's return type.
      return new ActivityAudibleAndVisualAlarmBinding((LinearLayout) rootView,
          deviceAlarmAudibleVisualLightSwitchCb, deviceAlarmAudibleVisualLightSwitchLayout,
          deviceAlarmAudibleVisualLightTimeLayout, deviceAlarmAudibleVisualLightTimeTxt,
          deviceAlarmAudibleVisualVoiceSelectLayout, deviceAlarmAudibleVisualVoiceSelectTxt,
          deviceAlarmAudibleVisualVoiceSwitchCb, deviceAlarmAudibleVisualVoiceSwitchLayout,
          deviceAlarmAudibleVisualVoiceTimeLayout, deviceAlarmAudibleVisualVoiceTimeTxt,
          binding_includeToolbar);
    }
    // The numeric id from the last failed step becomes its package:type/entry name, so the message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
