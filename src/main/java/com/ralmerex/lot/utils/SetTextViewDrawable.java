/*
 * Puts one icon beside a TextView's text (left, top, right or bottom) or removes them all.
 */
package com.ralmerex.lot.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class SetTextViewDrawable {

    public static void setLeftView(TextView view, int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable(view, resId), null, null, null);
    }

    public static void setTopView(TextView view, int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, drawable(view, resId), null, null);
    }

    public static void setRightView(TextView view, int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable(view, resId), null);
    }

    public static void setBottomView(TextView view, int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable(view, resId));
    }

    public static void claearView(TextView view) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    private static Drawable drawable(TextView view, int resId) {
        return ContextCompat.getDrawable(view.getContext(), resId);
    }
}
