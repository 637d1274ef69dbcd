/*
 * Shows a short or long message at the bottom, or at a given gravity and vertical offset, from any
 * thread; a new message replaces the one still on screen.
 */
package com.ralmerex.lot.utils.view;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.ralmerex.lot.application.MyApplication;

public class ToastUtil {

    /**
     * Calls from other threads are reposted here so Toast work stays on the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The toast last shown, kept so the next message can cancel it first.
     */
    private static Toast toast;

    public static void showToastShort(String message) {
        show(message, Toast.LENGTH_SHORT, Gravity.BOTTOM, 0);
    }

    public static void showToastShort(String message, int gravity, int yOffset) {
        show(message, Toast.LENGTH_SHORT, gravity, yOffset);
    }

    public static void showToastLong(String message) {
        show(message, Toast.LENGTH_LONG, Gravity.BOTTOM, 0);
    }

    public static void showToastLong(String message, int gravity) {
        show(message, Toast.LENGTH_LONG, gravity, 0);
    }

    public static void showToastLong(String message, int gravity, int yOffset) {
        show(message, Toast.LENGTH_LONG, gravity, yOffset);
    }

    private static void show(String message, int duration, int gravity, int yOffset) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The reposted call runs the same checks again, now on the main thread.
            mainHandler.post(() -> show(message, duration, gravity, yOffset));
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // Built with the application context, so no activity is needed.
        toast = Toast.makeText(MyApplication.getContext(), message, duration);
        // Bottom with no offset keeps the system's default placement; any other choice sets
        // gravity with a horizontal offset of 0.
        if (gravity != Gravity.BOTTOM || yOffset != 0) {
            toast.setGravity(gravity, 0, yOffset);
        }
        toast.show();
    }
}
