/*
 * Binds the fragment_device_control layout, whose root is a FrameLayout, to thirteen typed child
 * references. The inflate overloads build the tree from R.layout.fragment_device_control and hand
 * its root to bind. bind resolves each id in a fixed order and either constructs the binding or
 * throws with the name of the first missing id. Views are looked up once, so the fields keep
 * pointing at the views that existed at bind time.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.roundmenu.DLRoundMenuView;

public final class FragmentDeviceControlBinding implements ViewBinding {
    /**
     * Set by bind to the view it received, cast to FrameLayout, and returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView controlAddPosition;
    @NonNull
    public final TextView controlSetPosition;
    @NonNull
    public final TextView deviceControlBack;
    /**
     * The lookup assigns to this declared type, so the view with id device_control_roundmenu in
     * the layout must be a DLRoundMenuView, or bind throws ClassCastException.
     */
    @NonNull
    public final DLRoundMenuView deviceControlRoundmenu;
    @NonNull
    public final ImageButton deviceControlSwitch;
    @NonNull
    public final TextView devicePositionDelete;
    @NonNull
    public final LinearLayout devicePositionEdit;
    @NonNull
    public final TextView devicePositionFinish;
    /**
     * Declared as GridView, so the view under device_position_list must be a GridView for bind to
     * succeed.
     */
    @NonNull
    public final GridView devicePositionList;
    @NonNull
    public final TextView devicePositionRename;
    @NonNull
    public final FrameLayout flControl;
    @NonNull
    public final LinearLayout flPosition;
    @NonNull
    public final TextView preAddPosition;

    private FragmentDeviceControlBinding(@NonNull FrameLayout rootView,
            @NonNull TextView controlAddPosition, @NonNull TextView controlSetPosition,
            @NonNull TextView deviceControlBack,
            @NonNull DLRoundMenuView deviceControlRoundmenu,
            @NonNull ImageButton deviceControlSwitch,
            @NonNull TextView devicePositionDelete,
            @NonNull LinearLayout devicePositionEdit, @NonNull TextView devicePositionFinish,
            @NonNull GridView devicePositionList, @NonNull TextView devicePositionRename,
            @NonNull FrameLayout flControl, @NonNull LinearLayout flPosition,
            @NonNull TextView preAddPosition) {
        this.rootView = rootView;
        this.controlAddPosition = controlAddPosition;
        this.controlSetPosition = controlSetPosition;
        this.deviceControlBack = deviceControlBack;
        this.deviceControlRoundmenu = deviceControlRoundmenu;
        this.deviceControlSwitch = deviceControlSwitch;
        this.devicePositionDelete = devicePositionDelete;
        this.devicePositionEdit = devicePositionEdit;
        this.devicePositionFinish = devicePositionFinish;
        this.devicePositionList = devicePositionList;
        this.devicePositionRename = devicePositionRename;
        this.flControl = flControl;
        this.flPosition = flPosition;
        this.preAddPosition = preAddPosition;
    }

    /**
     * Returns the FrameLayout root with its concrete type, not just View as the interface
     * declares.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so the root has no container layout params until the
     * caller adds it somewhere.
     */
    @NonNull
    public static FragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout's own root; with true, the inflater
        // would return parent and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_device_control, parent, false);
        // parent.addView is called directly, so this branch needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout, because the final cast assumes it.
     */
    @NonNull
    public static FragmentDeviceControlBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in 'id'.
        int id;
        missingId: {
            // Order matters only for reporting: the first id that is not found is the one named in
            // the exception. A found view of the wrong class throws ClassCastException at its
            // typed assignment instead.
            id = R.id.control_add_position;
            TextView controlAddPosition = ViewBindings.findChildViewById(rootView, id);
            if (controlAddPosition == null) {
                break missingId;
            }

            id = R.id.control_set_position;
            TextView controlSetPosition = ViewBindings.findChildViewById(rootView, id);
            if (controlSetPosition == null) {
                break missingId;
            }

            id = R.id.device_control_back;
            TextView deviceControlBack = ViewBindings.findChildViewById(rootView, id);
            if (deviceControlBack == null) {
                break missingId;
            }

            id = R.id.device_control_roundmenu;
            DLRoundMenuView deviceControlRoundmenu = ViewBindings.findChildViewById(rootView, id);
            if (deviceControlRoundmenu == null) {
                break missingId;
            }

            id = R.id.device_control_switch;
            ImageButton deviceControlSwitch = ViewBindings.findChildViewById(rootView, id);
            if (deviceControlSwitch == null) {
                break missingId;
            }

            id = R.id.device_position_delete;
            TextView devicePositionDelete = ViewBindings.findChildViewById(rootView, id);
            if (devicePositionDelete == null) {
                break missingId;
            }

            id = R.id.device_position_edit;
            LinearLayout devicePositionEdit = ViewBindings.findChildViewById(rootView, id);
            if (devicePositionEdit == null) {
                break missingId;
            }

            id = R.id.device_position_finish;
            TextView devicePositionFinish = ViewBindings.findChildViewById(rootView, id);
            if (devicePositionFinish == null) {
                break missingId;
            }

            id = R.id.device_position_list;
            GridView devicePositionList = ViewBindings.findChildViewById(rootView, id);
            if (devicePositionList == null) {
                break missingId;
            }

            id = R.id.device_position_rename;
            TextView devicePositionRename = ViewBindings.findChildViewById(rootView, id);
            if (devicePositionRename == null) {
                break missingId;
            }

            id = R.id.fl_control;
            FrameLayout flControl = ViewBindings.findChildViewById(rootView, id);
            if (flControl == null) {
                break missingId;
            }

            id = R.id.fl_position;
            LinearLayout flPosition = ViewBindings.findChildViewById(rootView, id);
            if (flPosition == null) {
                break missingId;
            }

            id = R.id.pre_add_position;
            TextView preAddPosition = ViewBindings.findChildViewById(rootView, id);
            if (preAddPosition == null) {
                break missingId;
            }

            // Only reachable after every check above passed without breaking.
            return new FragmentDeviceControlBinding((FrameLayout) rootView, controlAddPosition,
                    controlSetPosition, deviceControlBack, deviceControlRoundmenu,
                    deviceControlSwitch, devicePositionDelete, devicePositionEdit,
                    devicePositionFinish, devicePositionList, devicePositionRename, flControl,
                    flPosition, preAddPosition);
        }
        // The numeric id left by the failing step becomes a readable resource name, such as one
        // ending in id/fl_position when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown from bind, so inflate passes it on unchanged to its caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
