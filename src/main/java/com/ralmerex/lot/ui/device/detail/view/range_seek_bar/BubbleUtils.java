/*
 * Size helpers for the bubble seek bar and the views placed beside it.
 */
package com.ralmerex.lot.ui.device.detail.view.range_seek_bar;

import android.content.res.Resources;
import android.util.TypedValue;

public class BubbleUtils {

    public static int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
