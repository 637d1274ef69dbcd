/*
 * Gives typed access to the activity_device_setting layout, whose root is a ConstraintLayout,
 * holding a RecyclerView and an included toolbar. inflate hands the new tree to bind, which
 * resolves both children in order and throws, naming the first one that is absent. The result is
 * immutable, and getRoot returns the ConstraintLayout.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityDeviceSettingBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot narrows the ViewBinding return type and callers need
     * no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView deviceRvSetting;

    @NonNull
    public final IncludeToolbarLayoutBinding includeToolbar;

    private ActivityDeviceSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView deviceRvSetting, @NonNull IncludeToolbarLayoutBinding includeToolbar) {
        this.rootView = rootView;
        this.deviceRvSetting = deviceRvSetting;
        this.includeToolbar = includeToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the root is attached separately below.
        View root = inflater.inflate(R.layout.activity_device_setting, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceSettingBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id of that view.
        int id;
        // The list is looked up before the toolbar. If the list is missing, id names
        // device_rv_setting and the toolbar is never checked.
        missingId: {
            id = R.id.device_rv_setting;
            RecyclerView deviceRvSetting = ViewBindings.findChildViewById(rootView, id);
            if (deviceRvSetting == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new ActivityDeviceSettingBinding((ConstraintLayout) rootView, deviceRvSetting,
                    binding_includeToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
