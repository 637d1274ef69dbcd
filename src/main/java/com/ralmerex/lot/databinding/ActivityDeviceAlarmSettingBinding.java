/*
 * Binds the views of the activity_device_alarm_setting layout to typed fields so an activity can
 * reach them without its own lookups. Both inflate overloads build the layout and hand its root to
 * bind, which finds each required view by id and then calls the private constructor, so every
 * instance has every field set. Views pulled in through include tags are wrapped in their own
 * binding classes instead of being kept as plain views. If any required view is absent, bind
 * throws a NullPointerException naming the first missing id, and no binding is created.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;
import com.ralmerex.lot.utils.view.RoundRelativeLayout;

public final class ActivityDeviceAlarmSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as the ConstraintLayout that
   * bind cast the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deviceAlarmSettingAiEventRv;

  @NonNull
  public final AppCompatImageView deviceAlarmSettingAutoTrackingCb;

  @NonNull
  public final RoundLinerLayout deviceAlarmSettingAutoTrackingLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmSettingAutoTrackingTxt;

  @NonNull
  public final NestedScrollView deviceAlarmSettingContentLayout;

  @NonNull
  public final RoundLinerLayout deviceAlarmSettingCustomAlarmVoiceLayout;

  @NonNull
  public final RoundLinerLayout deviceAlarmSettingMsgPushLayout;

  @NonNull
  public final RoundRelativeLayout deviceAlarmSettingTimeIntervalLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmSettingTimeIntervalTitle;

  @NonNull
  public final AppCompatTextView deviceAlarmSettingTimeIntervalTxt;

  @NonNull
  public final RoundRelativeLayout deviceAlarmSettingTimeLayout;

  @NonNull
  public final AppCompatTextView deviceAlarmSettingTimeRecurrenceTxt;

  @NonNull
  public final AppCompatTextView deviceAlarmSettingTimeTxt;

  /**
   * Holds a binding object for the included layout rather than its raw view; bind builds it from
   * the view found under include_get_mqtt_info_error.
   */
  @NonNull
  public final IncludeGetMqttInfoErrorBinding includeGetMqttInfoError;

  /**
   * Built the same way as the field above, from the view under include_loading.
   */
  @NonNull
  public final IncludeLoadingDeviceMsgBinding includeLoading;

  /**
   * Built from the view under include_toolbar; the other binding in this document reuses the same
   * binding class for its toolbar.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  /**
   * Private, so bind is the only caller, and it runs only after every lookup returned non-null, so
   * no field here is ever null.
   */
  private ActivityDeviceAlarmSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deviceAlarmSettingAiEventRv,
      @NonNull AppCompatImageView deviceAlarmSettingAutoTrackingCb,
      @NonNull RoundLinerLayout deviceAlarmSettingAutoTrackingLayout,
      @NonNull AppCompatTextView deviceAlarmSettingAutoTrackingTxt,
      @NonNull NestedScrollView deviceAlarmSettingContentLayout,
      @NonNull RoundLinerLayout deviceAlarmSettingCustomAlarmVoiceLayout,
      @NonNull RoundLinerLayout deviceAlarmSettingMsgPushLayout,
      @NonNull RoundRelativeLayout deviceAlarmSettingTimeIntervalLayout,
      @NonNull AppCompatTextView deviceAlarmSettingTimeIntervalTitle,
      @NonNull AppCompatTextView deviceAlarmSettingTimeIntervalTxt,
      @NonNull RoundRelativeLayout deviceAlarmSettingTimeLayout,
      @NonNull AppCompatTextView deviceAlarmSettingTimeRecurrenceTxt,
      @NonNull AppCompatTextView deviceAlarmSettingTimeTxt,
      @NonNull IncludeGetMqttInfoErrorBinding includeGetMqttInfoError,
      @NonNull IncludeLoadingDeviceMsgBinding includeLoading,
      @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2) {
    this.rootView = rootView;
    this.deviceAlarmSettingAiEventRv = deviceAlarmSettingAiEventRv;
    this.deviceAlarmSettingAutoTrackingCb = deviceAlarmSettingAutoTrackingCb;
    this.deviceAlarmSettingAutoTrackingLayout = deviceAlarmSettingAutoTrackingLayout;
    this.deviceAlarmSettingAutoTrackingTxt = deviceAlarmSettingAutoTrackingTxt;
    this.deviceAlarmSettingContentLayout = deviceAlarmSettingContentLayout;
    this.deviceAlarmSettingCustomAlarmVoiceLayout = deviceAlarmSettingCustomAlarmVoiceLayout;
    this.deviceAlarmSettingMsgPushLayout = deviceAlarmSettingMsgPushLayout;
    this.deviceAlarmSettingTimeIntervalLayout = deviceAlarmSettingTimeIntervalLayout;
    this.deviceAlarmSettingTimeIntervalTitle = deviceAlarmSettingTimeIntervalTitle;
    this.deviceAlarmSettingTimeIntervalTxt = deviceAlarmSettingTimeIntervalTxt;
    this.deviceAlarmSettingTimeLayout = deviceAlarmSettingTimeLayout;
    this.deviceAlarmSettingTimeRecurrenceTxt = deviceAlarmSettingTimeRecurrenceTxt;
    this.deviceAlarmSettingTimeTxt = deviceAlarmSettingTimeTxt;
    this.includeGetMqttInfoError = includeGetMqttInfoError;
    this.includeLoading = includeLoading;
    this.includeToolbar = includeToolbar;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached; the
    // caller must place it, for example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater uses parent only to build layout params and returns
    // the layout's own root; with true it would return parent, and bind would then be looking up
    // ids in the wrong view.
    View root = inflater.inflate(R.layout.activity_device_alarm_setting, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand instead; attachToParent set to true with a null parent
      // fails with a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAlarmSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The id is stored before each lookup so that, after any break, it still names the view that
      // failed.
      id = R.id.device_alarm_setting_ai_event_rv;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing has the id.
      RecyclerView deviceAlarmSettingAiEventRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmSettingAiEventRv == null) {
        break missingId;
      }

      id = R.id.device_alarm_setting_auto_tracking_cb;
      AppCompatImageView deviceAlarmSettingAutoTrackingCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmSettingAutoTrackingCb == null) {
        break missingId;
      }

      id = R.id.device_alarm_setting_auto_tracking_layout;
      RoundLinerLayout deviceAlarmSettingAutoTrackingLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmSettingAutoTrackingLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_setting_auto_tracking_txt;
      AppCompatTextView deviceAlarmSettingAutoTrackingTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmSettingAutoTrackingTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_setting_content_layout;
      NestedScrollView deviceAlarmSettingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmSettingContentLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_setting_custom_alarm_voice_layout;
      RoundLinerLayout deviceAlarmSettingCustomAlarmVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmSettingCustomAlarmVoiceLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_setting_msg_push_layout;
      RoundLinerLayout deviceAlarmSettingMsgPushLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmSettingMsgPushLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_setting_time_interval_layout;
      RoundRelativeLayout deviceAlarmSettingTimeIntervalLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmSettingTimeIntervalLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_setting_time_interval_title;
      AppCompatTextView deviceAlarmSettingTimeIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmSettingTimeIntervalTitle == null) {
        break missingId;
      }

      id = R.id.device_alarm_setting_time_interval_txt;
      AppCompatTextView deviceAlarmSettingTimeIntervalTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmSettingTimeIntervalTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_setting_time_layout;
      RoundRelativeLayout deviceAlarmSettingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmSettingTimeLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_setting_time_recurrence_txt;
      AppCompatTextView deviceAlarmSettingTimeRecurrenceTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmSettingTimeRecurrenceTxt == null) {
        break missingId;
      }

      id = R.id.device_alarm_setting_time_txt;
      AppCompatTextView deviceAlarmSettingTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceAlarmSettingTimeTxt == null) {
        break missingId;
      }

      id = R.id.include_get_mqtt_info_error;
      // Included layouts are fetched as a plain View, because only their binding class, not the
      // view type, is needed here.
      View includeGetMqttInfoError = ViewBindings.findChildViewById(rootView, id);
      if (includeGetMqttInfoError == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind always receives an existing
      // view.
      IncludeGetMqttInfoErrorBinding binding_includeGetMqttInfoError = IncludeGetMqttInfoErrorBinding.bind(includeGetMqttInfoError);

      id = R.id.include_loading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      IncludeLoadingDeviceMsgBinding binding_includeLoading = IncludeLoadingDeviceMsgBinding.bind(includeLoading);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for instance
      // when bind is handed a view from another layout.
      return new ActivityDeviceAlarmSettingBinding((ConstraintLayout) rootView,
          deviceAlarmSettingAiEventRv, deviceAlarmSettingAutoTrackingCb,
          deviceAlarmSettingAutoTrackingLayout, deviceAlarmSettingAutoTrackingTxt,
          deviceAlarmSettingContentLayout, deviceAlarmSettingCustomAlarmVoiceLayout,
          deviceAlarmSettingMsgPushLayout, deviceAlarmSettingTimeIntervalLayout,
          deviceAlarmSettingTimeIntervalTitle, deviceAlarmSettingTimeIntervalTxt,
          deviceAlarmSettingTimeLayout, deviceAlarmSettingTimeRecurrenceTxt,
          deviceAlarmSettingTimeTxt, binding_includeGetMqttInfoError, binding_includeLoading,
          binding_includeToolbar, title1, title2);
    }
    // Reached only through a break, with id holding the failed lookup. If the first four views are
    // found but the content layout is not, id is R.id.device_alarm_setting_content_layout and
    // getResourceName returns a name in the form package:id/device_alarm_setting_content_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so a layout change that drops or renames one of
    // these ids shows up the first time the screen is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
