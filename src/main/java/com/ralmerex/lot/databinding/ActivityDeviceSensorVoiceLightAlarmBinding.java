/*
 * Gives typed access to the activity_device_sensor_voice_light_alarm layout. Its LinearLayout root
 * holds a content layout, three includes (an MQTT-info error view, a loading view and the
 * toolbar), and two groups of rows. The light group has a check box, its switch row, a time row
 * and a time text; the voice group has the same plus a selection row and its text. bind looks up
 * all fourteen children in field order and wraps each include in its own binding class. It throws
 * on the first absent view; otherwise it passes everything to the private constructor, so callers
 * get one object with every reference set.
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

public final class ActivityDeviceSensorVoiceLightAlarmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout child found by id, distinct from the root even though both share the type.
     */
    @NonNull
    public final LinearLayout deviceSensorVoiceLightAlarmContentLayout;

    /**
     * Held as a binding so the error layout's own children are reachable through it.
     */
    @NonNull
    public final IncludeGetMqttInfoErrorBinding deviceSensorVoiceLightAlarmGetMqttInfoError;

    /**
     * The check box is bound apart from its row layout in the next field, so the box and the row
     * can be handled separately.
     */
    @NonNull
    public final CheckBox deviceSensorVoiceLightAlarmLightSwitchCb;

    @NonNull
    public final LinearLayout deviceSensorVoiceLightAlarmLightSwitchLayout;

    /**
     * Row for the light time; the text view in the next field is a separate lookup, not reached
     * through this layout.
     */
    @NonNull
    public final LinearLayout deviceSensorVoiceLightAlarmLightTimeLayout;

    @NonNull
    public final AppCompatTextView deviceSensorVoiceLightAlarmLightTimeTxt;

    /**
     * The loading include is wrapped in IncludeLoadingDeviceMsgBinding, like the other includes.
     */
    @NonNull
    public final IncludeLoadingDeviceMsgBinding deviceSensorVoiceLightAlarmLoading;

    /**
     * The voice group has one pair more than the light group: a selection row and its text.
     */
    @NonNull
    public final LinearLayout deviceSensorVoiceLightAlarmVoiceSelectLayout;

    @NonNull
    public final AppCompatTextView deviceSensorVoiceLightAlarmVoiceSelectTxt;

    /**
     * Voice counterpart of the light check box, also bound apart from its row layout.
     */
    @NonNull
    public final CheckBox deviceSensorVoiceLightAlarmVoiceSwitchCb;

    @NonNull
    public final LinearLayout deviceSensorVoiceLightAlarmVoiceSwitchLayout;

    /**
     * Voice time row and, in the next field, its text, matching the light time pair.
     */
    @NonNull
    public final LinearLayout deviceSensorVoiceLightAlarmVoiceTimeLayout;

    @NonNull
    public final AppCompatTextView deviceSensorVoiceLightAlarmVoiceTimeTxt;

    /**
     * The toolbar include is bound last of all fields and lookups.
     */
    @NonNull
    public final IncludeToolbarLayoutBinding includeToolbar;

    /**
     * Private, so only bind creates instances. Parameter order matches both the field order and
     * the order in which bind looks views up.
     */
    private ActivityDeviceSensorVoiceLightAlarmBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout deviceSensorVoiceLightAlarmContentLayout,
            @NonNull IncludeGetMqttInfoErrorBinding deviceSensorVoiceLightAlarmGetMqttInfoError,
            @NonNull CheckBox deviceSensorVoiceLightAlarmLightSwitchCb,
            @NonNull LinearLayout deviceSensorVoiceLightAlarmLightSwitchLayout,
            @NonNull LinearLayout deviceSensorVoiceLightAlarmLightTimeLayout,
            @NonNull AppCompatTextView deviceSensorVoiceLightAlarmLightTimeTxt,
            @NonNull IncludeLoadingDeviceMsgBinding deviceSensorVoiceLightAlarmLoading,
            @NonNull LinearLayout deviceSensorVoiceLightAlarmVoiceSelectLayout,
            @NonNull AppCompatTextView deviceSensorVoiceLightAlarmVoiceSelectTxt,
            @NonNull CheckBox deviceSensorVoiceLightAlarmVoiceSwitchCb,
            @NonNull LinearLayout deviceSensorVoiceLightAlarmVoiceSwitchLayout,
            @NonNull LinearLayout deviceSensorVoiceLightAlarmVoiceTimeLayout,
            @NonNull AppCompatTextView deviceSensorVoiceLightAlarmVoiceTimeTxt,
            @NonNull IncludeToolbarLayoutBinding includeToolbar) {
        this.rootView = rootView;
        this.deviceSensorVoiceLightAlarmContentLayout = deviceSensorVoiceLightAlarmContentLayout;
        this.deviceSensorVoiceLightAlarmGetMqttInfoError = deviceSensorVoiceLightAlarmGetMqttInfoError;
        this.deviceSensorVoiceLightAlarmLightSwitchCb = deviceSensorVoiceLightAlarmLightSwitchCb;
        this.deviceSensorVoiceLightAlarmLightSwitchLayout = deviceSensorVoiceLightAlarmLightSwitchLayout;
        this.deviceSensorVoiceLightAlarmLightTimeLayout = deviceSensorVoiceLightAlarmLightTimeLayout;
        this.deviceSensorVoiceLightAlarmLightTimeTxt = deviceSensorVoiceLightAlarmLightTimeTxt;
        this.deviceSensorVoiceLightAlarmLoading = deviceSensorVoiceLightAlarmLoading;
        this.deviceSensorVoiceLightAlarmVoiceSelectLayout = deviceSensorVoiceLightAlarmVoiceSelectLayout;
        this.deviceSensorVoiceLightAlarmVoiceSelectTxt = deviceSensorVoiceLightAlarmVoiceSelectTxt;
        this.deviceSensorVoiceLightAlarmVoiceSwitchCb = deviceSensorVoiceLightAlarmVoiceSwitchCb;
        this.deviceSensorVoiceLightAlarmVoiceSwitchLayout = deviceSensorVoiceLightAlarmVoiceSwitchLayout;
        this.deviceSensorVoiceLightAlarmVoiceTimeLayout = deviceSensorVoiceLightAlarmVoiceTimeLayout;
        this.deviceSensorVoiceLightAlarmVoiceTimeTxt = deviceSensorVoiceLightAlarmVoiceTimeTxt;
        this.includeToolbar = includeToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceSensorVoiceLightAlarmBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so no layout params come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceSensorVoiceLightAlarmBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent only shapes the root's
        // layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_device_sensor_voice_light_alarm, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceSensorVoiceLightAlarmBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id of that view.
        int id;
        // Every lookup first stores its id, so a break at any point leaves id naming the view that
        // was not found, and later lookups never run.
        missingId: {
            id = R.id.device_sensor_voice_light_alarm_content_layout;
            // The content layout is checked first; if it is absent, none of the other thirteen
            // views are looked up.
            LinearLayout deviceSensorVoiceLightAlarmContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorVoiceLightAlarmContentLayout == null) {
                break missingId;
            }

            id = R.id.device_sensor_voice_light_alarm_get_mqtt_info_error;
            View deviceSensorVoiceLightAlarmGetMqttInfoError = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorVoiceLightAlarmGetMqttInfoError == null) {
                break missingId;
            }
            // Each include is wrapped as soon as it is found, before the next lookup runs.
            IncludeGetMqttInfoErrorBinding binding_deviceSensorVoiceLightAlarmGetMqttInfoError = IncludeGetMqttInfoErrorBinding.bind(deviceSensorVoiceLightAlarmGetMqttInfoError);

            id = R.id.device_sensor_voice_light_alarm_light_switch_cb;
            // The variable's type sets the cast, so a view of another class at this id raises
            // ClassCastException instead of the missing-view exception.
            CheckBox deviceSensorVoiceLightAlarmLightSwitchCb = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorVoiceLightAlarmLightSwitchCb == null) {
                break missingId;
            }

            id = R.id.device_sensor_voice_light_alarm_light_switch_layout;
            LinearLayout deviceSensorVoiceLightAlarmLightSwitchLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorVoiceLightAlarmLightSwitchLayout == null) {
                break missingId;
            }

            id = R.id.device_sensor_voice_light_alarm_light_time_layout;
            LinearLayout deviceSensorVoiceLightAlarmLightTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorVoiceLightAlarmLightTimeLayout == null) {
                break missingId;
            }

            id = R.id.device_sensor_voice_light_alarm_light_time_txt;
            AppCompatTextView deviceSensorVoiceLightAlarmLightTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorVoiceLightAlarmLightTimeTxt == null) {
                break missingId;
            }

            id = R.id.device_sensor_voice_light_alarm_loading;
            View deviceSensorVoiceLightAlarmLoading = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorVoiceLightAlarmLoading == null) {
                break missingId;
            }
            // The loading include is wrapped in its own binding, as the error include is above.
            IncludeLoadingDeviceMsgBinding binding_deviceSensorVoiceLightAlarmLoading = IncludeLoadingDeviceMsgBinding.bind(deviceSensorVoiceLightAlarmLoading);

            // From here on the voice group is resolved: selection, then switch, then time, in that
            // order.
            id = R.id.device_sensor_voice_light_alarm_voice_select_layout;
            LinearLayout deviceSensorVoiceLightAlarmVoiceSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorVoiceLightAlarmVoiceSelectLayout == null) {
                break missingId;
            }

            id = R.id.device_sensor_voice_light_alarm_voice_select_txt;
            AppCompatTextView deviceSensorVoiceLightAlarmVoiceSelectTxt = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorVoiceLightAlarmVoiceSelectTxt == null) {
                break missingId;
            }

            id = R.id.device_sensor_voice_light_alarm_voice_switch_cb;
            CheckBox deviceSensorVoiceLightAlarmVoiceSwitchCb = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorVoiceLightAlarmVoiceSwitchCb == null) {
                break missingId;
            }

            id = R.id.device_sensor_voice_light_alarm_voice_switch_layout;
            LinearLayout deviceSensorVoiceLightAlarmVoiceSwitchLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorVoiceLightAlarmVoiceSwitchLayout == null) {
                break missingId;
            }

            id = R.id.device_sensor_voice_light_alarm_voice_time_layout;
            LinearLayout deviceSensorVoiceLightAlarmVoiceTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorVoiceLightAlarmVoiceTimeLayout == null) {
                break missingId;
            }

            id = R.id.device_sensor_voice_light_alarm_voice_time_txt;
            AppCompatTextView deviceSensorVoiceLightAlarmVoiceTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorVoiceLightAlarmVoiceTimeTxt == null) {
                break missingId;
            }

            // Checked last, so a missing toolbar is reported only when all thirteen earlier views
            // were found.
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

            // The root is cast to LinearLayout, which throws ClassCastException if the layout's
            // root has another type.
            return new ActivityDeviceSensorVoiceLightAlarmBinding((LinearLayout) rootView,
                    deviceSensorVoiceLightAlarmContentLayout,
                    binding_deviceSensorVoiceLightAlarmGetMqttInfoError,
                    deviceSensorVoiceLightAlarmLightSwitchCb, deviceSensorVoiceLightAlarmLightSwitchLayout,
                    deviceSensorVoiceLightAlarmLightTimeLayout, deviceSensorVoiceLightAlarmLightTimeTxt,
                    binding_deviceSensorVoiceLightAlarmLoading, deviceSensorVoiceLightAlarmVoiceSelectLayout,
                    deviceSensorVoiceLightAlarmVoiceSelectTxt, deviceSensorVoiceLightAlarmVoiceSwitchCb,
                    deviceSensorVoiceLightAlarmVoiceSwitchLayout, deviceSensorVoiceLightAlarmVoiceTimeLayout,
                    deviceSensorVoiceLightAlarmVoiceTimeTxt, binding_includeToolbar);
        }
        // Example: if only device_sensor_voice_light_alarm_voice_time_txt is absent, twelve
        // lookups succeed, id holds that text view's id, and the exception message ends with its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
