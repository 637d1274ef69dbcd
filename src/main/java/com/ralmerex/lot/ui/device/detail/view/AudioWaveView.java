/*
 * A row of vertical bars that bounce while the user is talking to the camera. start sets them
 * moving, each bar at its own phase, and stop lets them rest at a low height. Bar count, colour,
 * width and speed come from the AudioWaveViewAttr attributes.
 */
package com.ralmerex.lot.ui.device.detail.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ralmerex.lot.R;

public class AudioWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int pointerNum;
    private final int pointerSpeed;
    private final float pointerWidth;
    private boolean running;
    private float phase;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            phase += 0.05f * pointerSpeed;
            invalidate();
            postDelayed(this, 40);
        }
    };

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AudioWaveViewAttr, defStyleAttr, 0);
        paint.setColor(a.getColor(R.styleable.AudioWaveViewAttr_pointer_color, Color.WHITE));
        pointerNum = Math.max(1, a.getInt(R.styleable.AudioWaveViewAttr_pointer_num, 4));
        pointerSpeed = Math.max(1, a.getInt(R.styleable.AudioWaveViewAttr_pointer_speed, 10));
        pointerWidth = a.getDimension(R.styleable.AudioWaveViewAttr_pointer_width, 3 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    public void start() {
        if (running) return;
        running = true;
        post(tick);
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = (getWidth() - pointerNum * pointerWidth) / (pointerNum + 1);
        int height = getHeight();
        for (int i = 0; i < pointerNum; i++) {
            // At rest every bar is a fifth of the height; while running each follows a sine wave
            // shifted by its index.
            float ratio = running ? 0.2f + 0.8f * (float) Math.abs(Math.sin(phase + i * 0.8)) : 0.2f;
            float left = gap + i * (pointerWidth + gap);
            float top = height * (1 - ratio);
            canvas.drawRect(left, top, left + pointerWidth, height, paint);
        }
    }
}
