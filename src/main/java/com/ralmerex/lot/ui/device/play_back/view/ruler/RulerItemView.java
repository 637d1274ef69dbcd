/*
 * One hour of a ruler strip: a base line with a tick every five minutes, longer ticks on the
 * quarter hours and the longest at the start of the hour.
 */
package com.ralmerex.lot.ui.device.play_back.view.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RulerItemView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerItemView(Context context) {
        this(context, null);
    }

    public RulerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        canvas.drawLine(0, 0, width, 0, paint);
        for (int i = 0; i < 12; i++) {
            float x = width * i / 12f;
            float len = i == 0 ? height : i % 3 == 0 ? height * 0.6f : height * 0.3f;
            canvas.drawLine(x, 0, x, len, paint);
        }
    }
}
