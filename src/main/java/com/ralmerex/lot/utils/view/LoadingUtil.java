/*
 * Holds one app-wide loading dialog behind a static soft reference and lets callers show, hide,
 * query or drop it. init must run first. Before that, after destory, or once the garbage collector
 * clears the reference, every other call does nothing or reports false.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.SoftReference;

public class LoadingUtil {

    private static SoftReference<LoadingDialog> loadingDialog;

    /**
     * The dialog is built only when none is held, so a second init with another context keeps the
     * first dialog; call destory before re-initialising with a new context.
     */
    public static void init(Context context) {
        if (loadingDialog == null || loadingDialog.get() == null) {
            loadingDialog = new SoftReference<LoadingDialog>(new LoadingDialog(context));
        }
    }

    public static void destory() {
        if (loadingDialog != null && loadingDialog.get() != null) {
            if (loadingDialog.get().isShowing()) {
                loadingDialog.get().dismiss();
            }
        }
        // Clearing the field after dismissing is what lets the next init build a fresh dialog.
        loadingDialog = null;
    }

    public static void showLoadingDialog(boolean show) {
        if (loadingDialog != null && loadingDialog.get() != null) {
            if (show) {
                loadingDialog.get().showDialog("");
            } else {
                loadingDialog.get().closeDialog();
            }
        }
    }

    public static void showLoadingDialog(boolean show, String title) {
        if (loadingDialog != null && loadingDialog.get() != null) {
            if (show) {
                // A null or empty title falls back to the no-argument showDialog; any other text
                // is passed through.
                if (!TextUtils.isEmpty(title)) {
                    loadingDialog.get().showDialog(title);
                } else {
                    loadingDialog.get().showDialog();
                }
            } else {
                loadingDialog.get().closeDialog();
            }
        }
    }

    public static boolean isShowing() {
        if (loadingDialog != null && loadingDialog.get() != null)
            return loadingDialog.get().isShowing();
        return false;
    }
}
