/*
 * Gives typed access to the activity_device_sensor_alarm_manage layout: a LinearLayout root that
 * holds an included MQTT-info error layout, a RecyclerView and an included toolbar. Both inflate
 * overloads end in bind, which looks up every required child once and then either builds the
 * object or throws. A caller therefore gets all three references or none. The fields are final, so
 * an instance stays tied to the view tree it was bound to, and getRoot returns that tree's root.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityDeviceSensorAlarmManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The included layout is held as its own binding, not as the raw view, so its children are
     * reached through this field.
     */
    @NonNull
    public final IncludeGetMqttInfoErrorBinding deviceSensorAlarmManageGetMqttInfoError;

    @NonNull
    public final RecyclerView deviceSensorAlarmManageRv;

    @NonNull
    public final IncludeToolbarLayoutBinding includeToolbar;

    /**
     * Private, so bind is the only way to create an instance, and bind has already checked every
     * argument.
     */
    private ActivityDeviceSensorAlarmManageBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeGetMqttInfoErrorBinding deviceSensorAlarmManageGetMqttInfoError,
            @NonNull RecyclerView deviceSensorAlarmManageRv,
            @NonNull IncludeToolbarLayoutBinding includeToolbar) {
        this.rootView = rootView;
        this.deviceSensorAlarmManageGetMqttInfoError = deviceSensorAlarmManageGetMqttInfoError;
        this.deviceSensorAlarmManageRv = deviceSensorAlarmManageRv;
        this.includeToolbar = includeToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceSensorAlarmManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceSensorAlarmManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params for the root, while
        // attachToRoot stays false. Attaching is done by hand below, so the view handed to bind is
        // always the layout's own root.
        View root = inflater.inflate(R.layout.activity_device_sensor_alarm_manage, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceSensorAlarmManageBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id of that view.
        int id;
        // Lookups run in field order and stop at the first absent view. For example, if the
        // RecyclerView is missing, the error include is found, id is set to
        // device_sensor_alarm_manage_rv, the break skips the toolbar, and the message ends in that
        // id's resource name.
        missingId: {
            id = R.id.device_sensor_alarm_manage_get_mqtt_info_error;
            View deviceSensorAlarmManageGetMqttInfoError = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorAlarmManageGetMqttInfoError == null) {
                break missingId;
            }
            IncludeGetMqttInfoErrorBinding binding_deviceSensorAlarmManageGetMqttInfoError = IncludeGetMqttInfoErrorBinding.bind(deviceSensorAlarmManageGetMqttInfoError);

            id = R.id.device_sensor_alarm_manage_rv;
            RecyclerView deviceSensorAlarmManageRv = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorAlarmManageRv == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ActivityDeviceSensorAlarmManageBinding((LinearLayout) rootView,
                    binding_deviceSensorAlarmManageGetMqttInfoError, deviceSensorAlarmManageRv,
                    binding_includeToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
