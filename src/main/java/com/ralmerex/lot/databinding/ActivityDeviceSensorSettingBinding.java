/*
 * Gives typed access to the activity_device_sensor_setting layout: a LinearLayout root holding a
 * text view with id device_sensor_setting_delete, a RecyclerView and an included toolbar. Creation
 * flows from inflate to bind, which checks the three children in that order and throws on the
 * first absent one. Only a fully resolved set reaches the private constructor. The fields are
 * final, so one instance stays tied to the tree it was bound to.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityDeviceSensorSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppCompatTextView, so if the view at this id is of another class, bind fails with
     * ClassCastException at the assignment rather than with the missing-view exception.
     */
    @NonNull
    public final AppCompatTextView deviceSensorSettingDelete;

    @NonNull
    public final RecyclerView deviceSensorSettingRv;

    @NonNull
    public final IncludeToolbarLayoutBinding includeToolbar;

    private ActivityDeviceSensorSettingBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView deviceSensorSettingDelete,
            @NonNull RecyclerView deviceSensorSettingRv,
            @NonNull IncludeToolbarLayoutBinding includeToolbar) {
        this.rootView = rootView;
        this.deviceSensorSettingDelete = deviceSensorSettingDelete;
        this.deviceSensorSettingRv = deviceSensorSettingRv;
        this.includeToolbar = includeToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes have no container to build params from, and
     * nothing is attached.
     */
    @NonNull
    public static ActivityDeviceSensorSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceSensorSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to the step below, so bind
        // always receives the inflated root.
        View root = inflater.inflate(R.layout.activity_device_sensor_setting, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceSensorSettingBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id of that view.
        int id;
        // Checks run in the order delete, list, toolbar. If both the list and the toolbar are
        // missing, only the list's id is reported, because the block is left at the first miss.
        missingId: {
            id = R.id.device_sensor_setting_delete;
            AppCompatTextView deviceSensorSettingDelete = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorSettingDelete == null) {
                break missingId;
            }

            id = R.id.device_sensor_setting_rv;
            RecyclerView deviceSensorSettingRv = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorSettingRv == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

            return new ActivityDeviceSensorSettingBinding((LinearLayout) rootView,
                    deviceSensorSettingDelete, deviceSensorSettingRv, binding_includeToolbar);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message names
        // the view, not a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
