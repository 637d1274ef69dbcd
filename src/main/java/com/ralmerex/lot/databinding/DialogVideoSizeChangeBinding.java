/*
 * Binds the video-size dialog layout, a LinearLayout root holding four required TextViews numbered
 * one to four. inflate builds the tree from R.layout.dialog_video_size_change. bind then finds the
 * four views in numeric order and returns a binding only when all are present; otherwise it throws
 * with the first missing ID.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class DialogVideoSizeChangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields 1 to 4 match change_video_size_1 to change_video_size_4 in order, and bind never
     * leaves any of them null.
     */
    @NonNull
    public final TextView changeVideoSize1;

    @NonNull
    public final TextView changeVideoSize2;

    @NonNull
    public final TextView changeVideoSize3;

    @NonNull
    public final TextView changeVideoSize4;

    private DialogVideoSizeChangeBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView changeVideoSize1,
                                         @NonNull TextView changeVideoSize2,
                                         @NonNull TextView changeVideoSize3,
                                         @NonNull TextView changeVideoSize4) {
        this.rootView = rootView;
        this.changeVideoSize1 = changeVideoSize1;
        this.changeVideoSize2 = changeVideoSize2;
        this.changeVideoSize3 = changeVideoSize3;
        this.changeVideoSize4 = changeVideoSize4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoSizeChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoSizeChangeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so bind gets the inflated root. A requested attach is done
        // afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_video_size_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoSizeChangeBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // The views are checked in numeric order, so if sizes 2 and 4 are both missing, only
            // change_video_size_2 is named in the error.
            id = R.id.change_video_size_1;
            TextView changeVideoSize1 = ViewBindings.findChildViewById(rootView, id);
            if (changeVideoSize1 == null) {
                break missingId;
            }

            id = R.id.change_video_size_2;
            TextView changeVideoSize2 = ViewBindings.findChildViewById(rootView, id);
            if (changeVideoSize2 == null) {
                break missingId;
            }

            id = R.id.change_video_size_3;
            TextView changeVideoSize3 = ViewBindings.findChildViewById(rootView, id);
            if (changeVideoSize3 == null) {
                break missingId;
            }

            id = R.id.change_video_size_4;
            TextView changeVideoSize4 = ViewBindings.findChildViewById(rootView, id);
            if (changeVideoSize4 == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root and throws ClassCastException otherwise.
            return new DialogVideoSizeChangeBinding((LinearLayout) rootView, changeVideoSize1,
                    changeVideoSize2, changeVideoSize3, changeVideoSize4);
        }
        // getResourceName turns the stored int ID into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
