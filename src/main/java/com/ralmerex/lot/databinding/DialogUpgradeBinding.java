/*
 * Binds the upgrade dialog layout, a LinearLayout root with eight required children. inflate
 * builds the tree from R.layout.dialog_upgrade and defers to bind. bind checks the children in
 * declared order and either returns the binding or throws on the first one not found. The binding
 * is built only after every lookup succeeds, so callers may use each field without null checks.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class DialogUpgradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button commonDialogCancel;

    @NonNull
    public final TextView commonDialogContent;

    @NonNull
    public final Button commonDialogSure;

    @NonNull
    public final TextView commonDialogTitle;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final TextView upgradeDialogCurrentVer;

    @NonNull
    public final TextView upgradeDialogNewestVer;

    @NonNull
    public final Button upgradeDialogSure;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private DialogUpgradeBinding(@NonNull LinearLayout rootView,
                                 @NonNull Button commonDialogCancel,
                                 @NonNull TextView commonDialogContent,
                                 @NonNull Button commonDialogSure,
                                 @NonNull TextView commonDialogTitle,
                                 @NonNull LinearLayout llButton,
                                 @NonNull TextView upgradeDialogCurrentVer,
                                 @NonNull TextView upgradeDialogNewestVer,
                                 @NonNull Button upgradeDialogSure) {
        this.rootView = rootView;
        this.commonDialogCancel = commonDialogCancel;
        this.commonDialogContent = commonDialogContent;
        this.commonDialogSure = commonDialogSure;
        this.commonDialogTitle = commonDialogTitle;
        this.llButton = llButton;
        this.upgradeDialogCurrentVer = upgradeDialogCurrentVer;
        this.upgradeDialogNewestVer = upgradeDialogNewestVer;
        this.upgradeDialogSure = upgradeDialogSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached: null parent and no attach, so the root carries no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned View as the layout root. With attach
        // set to true the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpgradeBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first failure, so when several views are
            // missing only the first is reported.
            id = R.id.common_dialog_cancel;
            Button commonDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogCancel == null) {
                break missingId;
            }

            id = R.id.common_dialog_content;
            TextView commonDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogContent == null) {
                break missingId;
            }

            id = R.id.common_dialog_sure;
            Button commonDialogSure = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogSure == null) {
                break missingId;
            }

            id = R.id.common_dialog_title;
            TextView commonDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogTitle == null) {
                break missingId;
            }

            id = R.id.ll_button;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.upgrade_dialog_current_ver;
            TextView upgradeDialogCurrentVer = ViewBindings.findChildViewById(rootView, id);
            if (upgradeDialogCurrentVer == null) {
                break missingId;
            }

            id = R.id.upgrade_dialog_newest_ver;
            TextView upgradeDialogNewestVer = ViewBindings.findChildViewById(rootView, id);
            if (upgradeDialogNewestVer == null) {
                break missingId;
            }

            id = R.id.upgrade_dialog_sure;
            Button upgradeDialogSure = ViewBindings.findChildViewById(rootView, id);
            if (upgradeDialogSure == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; anything else throws
            // ClassCastException before a binding exists.
            return new DialogUpgradeBinding((LinearLayout) rootView, commonDialogCancel,
                    commonDialogContent, commonDialogSure, commonDialogTitle, llButton,
                    upgradeDialogCurrentVer, upgradeDialogNewestVer, upgradeDialogSure);
        }
        // id still holds the ID of the failed lookup. For example, if only upgrade_dialog_sure is
        // missing, the first seven lookups succeed and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
