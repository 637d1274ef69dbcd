/*
 * Static helpers that build a Material Snackbar for the given view and show it at once, each
 * variant changing one thing: an action button, colors, indefinite display or a millisecond
 * duration. Nothing is kept, so callers get no handle to dismiss the bar later.
 */
package com.ralmerex.lot.utils.view;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {
    public static void showSnackbar(View view, String message, int duration) {
        Snackbar.make(view, message, duration).show();
    }

    public static void showSnackbarWithAction(View view, String message,
                                              String actionText, View.OnClickListener listener,
                                              int duration) {
        Snackbar.make(view, message, duration)
                .setAction(actionText, listener).show();
    }

    public static void showCustomSnackbar(View view, String message, int duration,
                                          int backgroundColor, int textColor) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        // Both colors are ARGB color ints, not resource ids.
        snackbar.setBackgroundTint(backgroundColor);
        snackbar.setTextColor(textColor);
        snackbar.show();
    }

    public static void showIndefiniteSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).show();
    }

    public static void showWithCustomDuration(View view, String message, int durationInMillis) {
        // Made indefinite first, then setDuration replaces that with the raw milliseconds, so 2500
        // shows it for 2.5 seconds.
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setDuration(durationInMillis);
        snackbar.show();
    }
}
