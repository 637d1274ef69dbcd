/*
 * Gives typed access to the activity_device_sensor layout: a LinearLayout root with a RecyclerView
 * and an included toolbar. inflate builds the view tree and hands it to bind. bind resolves both
 * children or throws, so a returned instance never holds a null reference.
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

public final class ActivityDeviceSensorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView deviceSensorRv;

    /**
     * The toolbar include is kept as its own binding, so callers reach its children through it.
     */
    @NonNull
    public final IncludeToolbarLayoutBinding includeToolbar;

    private ActivityDeviceSensorBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView deviceSensorRv, @NonNull IncludeToolbarLayoutBinding includeToolbar) {
        this.rootView = rootView;
        this.deviceSensorRv = deviceSensorRv;
        this.includeToolbar = includeToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below, so the root later
        // returned by getRoot is the inflated layout itself.
        View root = inflater.inflate(R.layout.activity_device_sensor, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceSensorBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id of that view.
        int id;
        // findChildViewById searches beneath rootView, not rootView itself. A null from either
        // lookup breaks out with id naming that view, so a layout without the toolbar reports
        // include_toolbar.
        missingId: {
            id = R.id.device_sensor_rv;
            RecyclerView deviceSensorRv = ViewBindings.findChildViewById(rootView, id);
            if (deviceSensorRv == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

            // Throws ClassCastException here if the root is not a LinearLayout.
            return new ActivityDeviceSensorBinding((LinearLayout) rootView, deviceSensorRv,
                    binding_includeToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
