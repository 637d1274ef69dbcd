/*
 * Binds the share-device dialog layout to typed fields so callers can reach its views without
 * repeated lookups. Either inflate overload builds the view tree from R.layout.dialog_share_device
 * and passes its root to bind. bind finds seven required children in a fixed order and either
 * builds the binding or throws, naming the first ID it could not find. The nested split-line
 * layout is wrapped in its own IncludeSplitLineBinding. The constructor is private, so every
 * instance comes from bind and has every field set.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundRelativeLayout;

public final class DialogShareDeviceBinding implements ViewBinding {
    @NonNull
    private final RoundRelativeLayout rootView;

    @NonNull
    public final LinearLayout dialogShareBtnLayout;

    @NonNull
    public final AppCompatTextView dialogShareDeviceAccept;

    @NonNull
    public final AppCompatTextView dialogShareDeviceCancel;

    @NonNull
    public final AppCompatImageView dialogShareDeviceImg;

    @NonNull
    public final AppCompatTextView dialogShareDeviceName;

    /**
     * Holds a binding for the included layout rather than a raw View; bind creates it from the
     * view found under dialog_share_device_split_line.
     */
    @NonNull
    public final IncludeSplitLineBinding dialogShareDeviceSplitLine;

    @NonNull
    public final AppCompatTextView dialogShareFromAccount;

    private DialogShareDeviceBinding(@NonNull RoundRelativeLayout rootView,
                                     @NonNull LinearLayout dialogShareBtnLayout,
                                     @NonNull AppCompatTextView dialogShareDeviceAccept,
                                     @NonNull AppCompatTextView dialogShareDeviceCancel,
                                     @NonNull AppCompatImageView dialogShareDeviceImg,
                                     @NonNull AppCompatTextView dialogShareDeviceName,
                                     @NonNull IncludeSplitLineBinding dialogShareDeviceSplitLine,
                                     @NonNull AppCompatTextView dialogShareFromAccount) {
        this.rootView = rootView;
        this.dialogShareBtnLayout = dialogShareBtnLayout;
        this.dialogShareDeviceAccept = dialogShareDeviceAccept;
        this.dialogShareDeviceCancel = dialogShareDeviceCancel;
        this.dialogShareDeviceImg = dialogShareDeviceImg;
        this.dialogShareDeviceName = dialogShareDeviceName;
        this.dialogShareDeviceSplitLine = dialogShareDeviceSplitLine;
        this.dialogShareFromAccount = dialogShareFromAccount;
    }

    @Override
    @NonNull
    public RoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, which keeps root as the inflated layout that
        // bind needs. The parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_share_device, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.dialog_share_btn_layout;
            LinearLayout dialogShareBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogShareBtnLayout == null) {
                break missingId;
            }

            id = R.id.dialog_share_device_accept;
            AppCompatTextView dialogShareDeviceAccept = ViewBindings.findChildViewById(rootView, id);
            if (dialogShareDeviceAccept == null) {
                break missingId;
            }

            id = R.id.dialog_share_device_cancel;
            AppCompatTextView dialogShareDeviceCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogShareDeviceCancel == null) {
                break missingId;
            }

            id = R.id.dialog_share_device_img;
            AppCompatImageView dialogShareDeviceImg = ViewBindings.findChildViewById(rootView, id);
            if (dialogShareDeviceImg == null) {
                break missingId;
            }

            id = R.id.dialog_share_device_name;
            AppCompatTextView dialogShareDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (dialogShareDeviceName == null) {
                break missingId;
            }

            id = R.id.dialog_share_device_split_line;
            // The include is looked up as a plain View and checked for null before it is wrapped.
            // A missing include is therefore reported under this ID.
            View dialogShareDeviceSplitLine = ViewBindings.findChildViewById(rootView, id);
            if (dialogShareDeviceSplitLine == null) {
                break missingId;
            }
            IncludeSplitLineBinding binding_dialogShareDeviceSplitLine = IncludeSplitLineBinding.bind(dialogShareDeviceSplitLine);

            id = R.id.dialog_share_from_account;
            AppCompatTextView dialogShareFromAccount = ViewBindings.findChildViewById(rootView, id);
            if (dialogShareFromAccount == null) {
                break missingId;
            }

            // The cast assumes the root is a RoundRelativeLayout. Any other root type fails with
            // ClassCastException rather than the missing-view error below.
            return new DialogShareDeviceBinding((RoundRelativeLayout) rootView, dialogShareBtnLayout,
                    dialogShareDeviceAccept, dialogShareDeviceCancel, dialogShareDeviceImg,
                    dialogShareDeviceName, binding_dialogShareDeviceSplitLine, dialogShareFromAccount);
        }
        // Reached only through a break, with id holding the failed lookup. For example, if only
        // the accept view is absent, the button layout was found, id is
        // R.id.dialog_share_device_accept, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
