/*
 * The playback time line of a camera's SD card, in epoch milliseconds. The time under the middle
 * bar is the current time; recordings are coloured bars along the bottom and the gradation with
 * its clock labels runs along the top. openMove lets the ruler follow playback on its own (one
 * second per second, or speed seconds per second), closeMove stops it. When scrolling is allowed
 * the user can drag the ruler to choose a time and pinch to zoom; the listener hears the drag,
 * every new time, the time chosen on release, the zoom limits and drags past the first or last
 * recording.
 */
package com.ralmerex.lot.ui.device.play_back.view.ruler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.ralmerex.lot.ui.device.play_back.view.ruler.bean.OnBarMoveListener;
import com.ralmerex.lot.ui.device.play_back.view.ruler.bean.TimeSlot;
import com.ralmerex.lot.ui.device.play_back.view.ruler.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawing, the auto-move runnable and the touch handling all share currentTimeMillis and
 * msPerPx. Together they map a time t to x = centerX + (t - currentTimeMillis) / msPerPx, so
 * changing either one moves everything drawn.
 */
public class RulerView extends View {
    /** Milliseconds per pixel at the finest and the coarsest zoom. */
    private static final float MIN_MS_PER_PX = 1000f;
    /**
     * At the coarsest zoom one pixel is ten minutes.
     */
    private static final float MAX_MS_PER_PX = 10 * 60 * 1000f;
    /**
     * Candidate spacings of the gradation lines, from one minute to two hours. onDraw takes the
     * first that lies at least 10 dp apart on screen.
     */
    private static final long[] STEPS = {60_000L, 5 * 60_000L, 10 * 60_000L, 30 * 60_000L, 3600_000L, 2 * 3600_000L};
    /**
     * This is both the period of the mover and the time it adds per run at speed 1.
     */
    private static final long TICK = 1000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final float density;
    private List<TimeSlot> timeSlots = new ArrayList<>();
    private long currentTimeMillis = System.currentTimeMillis();
    /**
     * Starting zoom of 7500 ms per pixel, i.e. 8 px per minute.
     */
    private float msPerPx = 60_000f / 8;
    private boolean canScrollBar = true;
    /**
     * Guards openMove so only one mover chain is ever posted.
     */
    private boolean moving;
    private int speed = 1;
    /**
     * While true, the mover keeps rescheduling but does not add time, so a finger on the ruler
     * holds it still.
     */
    private boolean dragging;
    /**
     * Set when a pinch begins and cleared only on the next ACTION_DOWN. It therefore also
     * suppresses the release report of a gesture that contained a pinch.
     */
    private boolean scaling;
    private float lastX;
    private OnBarMoveListener onBarMoveListener;

    private final Runnable mover = new Runnable() {
        @Override
        public void run() {
            // After closeMove this returns without reposting, which ends the chain.
            if (!moving) return;
            if (!dragging) {
                // At speed 4 each run adds 4000 ms.
                currentTimeMillis += TICK * speed;
                invalidate();
                if (onBarMoveListener != null) onBarMoveListener.onBarMoving(currentTimeMillis);
            }
            // Reposts itself even while dragging, so the ruler resumes on its own once the finger
            // lifts.
            postDelayed(this, TICK);
        }
    };

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                scaling = true;
                if (onBarMoveListener != null) onBarMoveListener.onScaleNow(true);
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Spreading the fingers gives a factor above 1 and fewer ms per pixel; e.g. 7500 /
                // 1.5 = 5000.
                float scaled = msPerPx / detector.getScaleFactor();
                msPerPx = Math.max(MIN_MS_PER_PX, Math.min(MAX_MS_PER_PX, scaled));
                if (onBarMoveListener != null) {
                    // The limit callbacks fire on every scale event while msPerPx sits at a bound.
                    // MIN_MS_PER_PX is the most zoomed-in state, hence onMaxScale.
                    if (msPerPx == MIN_MS_PER_PX) onBarMoveListener.onMaxScale();
                    if (msPerPx == MAX_MS_PER_PX) onBarMoveListener.onMinScale();
                }
                invalidate();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (onBarMoveListener != null) onBarMoveListener.onScaleNow(false);
            }
        });
    }

    public void setOnBarMoveListener(OnBarMoveListener onBarMoveListener) {
        this.onBarMoveListener = onBarMoveListener;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
        invalidate();
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setVedioTimeSlot(List<TimeSlot> timeSlots) {
        // Null becomes an empty list so onDraw and the drag checks can iterate without null
        // checks. A non-null list is kept as the same reference.
        this.timeSlots = timeSlots == null ? new ArrayList<>() : timeSlots;
        invalidate();
    }

    public void setIsCanScrollBar(boolean canScrollBar) {
        // When false, onTouchEvent returns false and touches go on to the parent.
        this.canScrollBar = canScrollBar;
    }

    public void openMove() {
        openMove(1);
    }

    /** Moves on by speed seconds every second until closeMove. */
    public void openMove(int speed) {
        // Speeds below 1 become 1. Calling again while moving only changes the speed, as the
        // running chain picks it up.
        this.speed = Math.max(1, speed);
        if (!moving) {
            moving = true;
            // The first advance comes one TICK after the call.
            postDelayed(mover, TICK);
        }
    }

    public void closeMove() {
        moving = false;
        removeCallbacks(mover);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the self-posting loop together with the view.
        closeMove();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes from the parent. Height defaults to 72 dp, and resolveSize honours an exact
        // spec and caps at an at-most one.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (72 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float centerX = width / 2f;
        // Times at the left and right edges. With width 1080 and 7500 ms/px, each side spans 540 ×
        // 7500 = 4,050,000 ms, 67.5 minutes.
        long start = (long) (currentTimeMillis - centerX * msPerPx);
        long end = (long) (currentTimeMillis + centerX * msPerPx);
        canvas.drawColor(Color.WHITE);

        paint.setStyle(Paint.Style.FILL);
        float barHeight = height / 3f;
        for (TimeSlot slot : timeSlots) {
            // Slots entirely off screen are skipped.
            if (slot.getEndTimeMillis() < start || slot.getStartTimeMillis() > end) continue;
            paint.setColor(slot.getColor());
            float left = centerX + (slot.getStartTimeMillis() - currentTimeMillis) / msPerPx;
            float right = centerX + (slot.getEndTimeMillis() - currentTimeMillis) / msPerPx;
            // At least 1 px wide so a very short recording stays visible.
            canvas.drawRect(left, height - barHeight, Math.max(right, left + 1), height, paint);
        }

        long step = STEPS[STEPS.length - 1];
        for (long s : STEPS) {
            // With 7500 ms/px and density 3 the spacing must reach 30 px. One minute gives 8 px,
            // five minutes 40 px, so the step is five minutes. If none qualifies, two hours stays.
            if (s / msPerPx >= 10 * density) {
                step = s;
                break;
            }
        }
        // Lines fall on whole steps of local clock time, counted from the day start.
        long dayStart = DateUtils.getTodayStart(start);
        // Rounds start down to a whole step after its day start. Since dayStart is the start of
        // start's own day, the difference is not negative.
        long first = dayStart + ((start - dayStart) / step) * step;
        paint.setStrokeWidth(density);
        for (long t = first; t <= end; t += step) {
            float x = centerX + (t - currentTimeMillis) / msPerPx;
            // Every sixth step from its own day's start is major. A five-minute step labels 00:00,
            // 00:30 and so on; a two-hour step labels 00:00 and 12:00.
            boolean major = ((t - DateUtils.getTodayStart(t)) / step) % 6 == 0;
            paint.setColor(Color.GRAY);
            canvas.drawLine(x, 0, x, major ? 14 * density : 8 * density, paint);
            if (major) {
                paint.setColor(Color.DKGRAY);
                // substring keeps HH:mm. The text baseline sits one text height below the long
                // tick.
                canvas.drawText(DateUtils.getDateTimeHHMMSS(t).substring(0, 5), x, 14 * density + paint.getTextSize(), paint);
            }
        }

        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        paint.setStrokeWidth(2 * density);
        // Drawn last so the centre bar lies over the slots and the ticks.
        canvas.drawLine(centerX, 0, centerX, height, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScrollBar) return false;
        // Every event goes to the detector first so it can follow a pinch before the switch
        // handles the drag.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                scaling = false;
                // Stops an enclosing scrolling container from taking the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // During a pinch or multi-touch only lastX is synced, so the ruler does not jump
                // when one finger remains.
                if (scaling || event.getPointerCount() > 1) {
                    lastX = event.getX();
                    return true;
                }
                dragging = true;
                // A finger moving left raises the time; 10 px left at 7500 ms/px adds 75,000 ms.
                currentTimeMillis += (long) ((lastX - event.getX()) * msPerPx);
                lastX = event.getX();
                invalidate();
                if (onBarMoveListener != null) {
                    onBarMoveListener.onDragBar(true, currentTimeMillis);
                    onBarMoveListener.onBarMoving(currentTimeMillis);
                    // The bounds are index 0's start and the last index's end. They stand for the
                    // whole range only when the slots are ordered by time.
                    if (!timeSlots.isEmpty()) {
                        if (currentTimeMillis < timeSlots.get(0).getStartTimeMillis()) onBarMoveListener.onMoveExceedStartTime();
                        if (currentTimeMillis > timeSlots.get(timeSlots.size() - 1).getEndTimeMillis()) onBarMoveListener.onMoveExceedEndTime();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The final time is reported only after a real drag without a pinch; a plain tap
                // reports nothing.
                if (dragging && !scaling && onBarMoveListener != null) {
                    onBarMoveListener.onBarMoveFinish(currentTimeMillis);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
