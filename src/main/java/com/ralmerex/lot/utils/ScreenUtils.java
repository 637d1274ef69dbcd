/*
 * Screen helpers: dp to px, the status bar height, hiding the keyboard and stacking two frames
 * (a snapshot of a two-lens camera) into one picture.
 */
package com.ralmerex.lot.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ScreenUtils {

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void hideKeyboard(EditText editText) {
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * The top picture above the bottom one; the bottom one is scaled to the top one's width. A
     * missing picture gives the other.
     */
    public static Bitmap mergeBitmapTopBottom(Bitmap top, Bitmap bottom) {
        if (top == null) {
            return bottom;
        }
        if (bottom == null) {
            return top;
        }
        int bottomHeight = bottom.getHeight() * top.getWidth() / bottom.getWidth();
        Bitmap scaled = Bitmap.createScaledBitmap(bottom, top.getWidth(), bottomHeight, true);
        Bitmap merged = Bitmap.createBitmap(top.getWidth(), top.getHeight() + bottomHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        canvas.drawBitmap(top, 0, 0, null);
        canvas.drawBitmap(scaled, 0, top.getHeight(), null);
        return merged;
    }
}
