/*
 * Binds the permission-description dialog layout, whose RoundLinerLayout root holds one required
 * TextView. Either inflate overload builds the tree from
 * R.layout.dialog_show_permission_description and passes the root to bind. bind looks up the text
 * view and either returns the binding or throws naming its ID.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class DialogShowPermissionDescriptionBinding implements ViewBinding {
    @NonNull
    private final RoundLinerLayout rootView;

    @NonNull
    public final TextView permissionDescriptionShowTxt;

    private DialogShowPermissionDescriptionBinding(@NonNull RoundLinerLayout rootView,
                                                   @NonNull TextView permissionDescriptionShowTxt) {
        this.rootView = rootView;
        this.permissionDescriptionShowTxt = permissionDescriptionShowTxt;
    }

    @Override
    @NonNull
    public RoundLinerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShowPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, so the root is created without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned View is the inflated root, which bind needs. The
        // addView call afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_show_permission_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowPermissionDescriptionBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.permission_description_show_txt;
            TextView permissionDescriptionShowTxt = ViewBindings.findChildViewById(rootView, id);
            if (permissionDescriptionShowTxt == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RoundLinerLayout; any other type throws
            // ClassCastException instead of the missing-view error.
            return new DialogShowPermissionDescriptionBinding((RoundLinerLayout) rootView,
                    permissionDescriptionShowTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
