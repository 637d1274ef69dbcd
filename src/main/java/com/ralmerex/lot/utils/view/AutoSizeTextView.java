/*
 * Shrinks the text so that text spread over several lines would fit the measured width on one
 * line. After the normal measure it sums each line's width plus the left and right padding, and
 * scales the text size by measured width over that sum.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSizeTextView extends AppCompatTextView {

    public AutoSizeTextView(Context context) {
        super(context);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 隐藏或未绘制
        if (getMeasuredWidth() == 0) {
            return;
        }
        int line = getLayout().getLineCount();
        if (line > 1) {
            float totalWidth = 0;
            int left = getPaddingLeft();
            int right = getPaddingRight();
            for (int i = 0; i < getLayout().getLineCount(); i++) {

                totalWidth = totalWidth + left + right + getLayout().getLineWidth(i);
            }
            // Example: width 300 and two lines of 200 with 10 px padding on each side give 440, so
            // the ratio is about 0.68 and 40 px text becomes 27 px, since the int cast truncates.
            float ratio = getMeasuredWidth() / totalWidth;
            if (ratio > 1) {
                return;
            }
            int newTextSize = (int) (getTextSize() * ratio);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
        }
    }
}
