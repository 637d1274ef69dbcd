/*
 * Rings that spread out from a filled centre circle while recording or calling. start adds a new
 * ring every create_milliseconds; each ring grows from center_radius to spread_max_radius and
 * fades out on the way, redrawn every delay_milliseconds. stop clears the rings and leaves only
 * the centre circle.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ralmerex.lot.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RippleView extends View {
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float centerRadius;
    private final float spreadMaxRadius;
    private final int createMillis;
    private final int delayMillis;
    /** Radii of the rings now on screen, oldest first. */
    private final List<Float> ripples = new ArrayList<>();
    private boolean running;
    private long lastCreated;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            long now = System.currentTimeMillis();
            if (now - lastCreated >= createMillis) {
                ripples.add(centerRadius);
                lastCreated = now;
            }
            // Every frame moves a ring outwards by the share of the spread that one frame covers
            // when a ring lives three creation periods.
            float step = (spreadMaxRadius - centerRadius) * delayMillis / (3f * createMillis);
            for (int i = 0; i < ripples.size(); i++) {
                ripples.set(i, ripples.get(i) + step);
            }
            Iterator<Float> it = ripples.iterator();
            while (it.hasNext()) {
                if (it.next() > spreadMaxRadius) it.remove();
            }
            invalidate();
            postDelayed(this, delayMillis);
        }
    };

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleView, defStyleAttr, 0);
        int color = a.getColor(R.styleable.RippleView_center_color, Color.rgb(0x1E, 0x88, 0xE5));
        centerRadius = a.getDimension(R.styleable.RippleView_center_radius, 30 * density);
        spreadMaxRadius = a.getDimension(R.styleable.RippleView_spread_max_radius, 90 * density);
        createMillis = Math.max(1, a.getInt(R.styleable.RippleView_create_milliseconds, 800));
        delayMillis = Math.max(1, a.getInt(R.styleable.RippleView_delay_milliseconds, 40));
        a.recycle();
        centerPaint.setColor(color);
        ripplePaint.setColor(color);
    }

    public void start() {
        if (running) return;
        running = true;
        lastCreated = 0;
        post(tick);
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
        ripples.clear();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (float r : ripples) {
            float spread = spreadMaxRadius - centerRadius;
            int alpha = spread <= 0 ? 0 : (int) (255 * (1 - (r - centerRadius) / spread));
            ripplePaint.setAlpha(Math.max(0, Math.min(255, alpha)));
            canvas.drawCircle(cx, cy, r, ripplePaint);
        }
        canvas.drawCircle(cx, cy, centerRadius, centerPaint);
    }
}
