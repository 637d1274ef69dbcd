/*
 * Binds the user-device dialog layout, a RoundLinerLayout root with one required RecyclerView.
 * Both inflate overloads build the tree from R.layout.dialog_user_device and pass its root to
 * bind. bind finds the list and returns the binding, or throws with the list's resource name if
 * the list is absent.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class DialogUserDeviceBinding implements ViewBinding {
    @NonNull
    private final RoundLinerLayout rootView;

    @NonNull
    public final RecyclerView userDeviceDialogRv;

    private DialogUserDeviceBinding(@NonNull RoundLinerLayout rootView,
                                    @NonNull RecyclerView userDeviceDialogRv) {
        this.rootView = rootView;
        this.userDeviceDialogRv = userDeviceDialogRv;
    }

    @Override
    @NonNull
    public RoundLinerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached so the root itself reaches bind. The parent only
        // supplies layout params, and attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_user_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.user_device_dialog_rv;
            RecyclerView userDeviceDialogRv = ViewBindings.findChildViewById(rootView, id);
            if (userDeviceDialogRv == null) {
                break missingId;
            }

            // The root must be a RoundLinerLayout; otherwise the cast throws ClassCastException.
            return new DialogUserDeviceBinding((RoundLinerLayout) rootView, userDeviceDialogRv);
        }
        // Only reached when the list lookup breaks out, so id is always R.id.user_device_dialog_rv
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
