/*
 * A one-day time line for playback. The day runs from 0 to 86400 seconds; the time under the
 * fixed middle indicator is the current time, and the recorded parts are drawn as coloured bars
 * over the gradation. Dragging sideways moves the day under the indicator: the listener hears
 * every new time while dragging and the chosen time on release. With pinch zoom enabled, two
 * fingers change the scale between level 0 (a few minutes across, finest) and level 12 (the whole
 * day across); handScale sets the scale from a zoom bar whose value counts the other way
 * (12 - level). Colours and sizes come from the TimeRulerView attributes.
 */
package com.ralmerex.lot.ui.device.play_back.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.ralmerex.lot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Two values drive everything drawn: currentTime and level. onDraw places any time t at x =
 * centerX + (t - currentTime) / secondsPerPixel(), so changing either one and invalidating moves
 * or rescales the whole ruler.
 */
public class TimeRulerView extends View {

    /**
     * One recorded span, in seconds of the day, its record type and the colour of that type
     * (0 = default).
     */
    public static class TimePart {
        /**
         * Start and end are neither checked nor sorted; onDraw skips a part that lies wholly
         * outside the visible window and draws the rest at least one pixel wide.
         */
        public int startTime;
        public int endTime;
        public int color;
        public int videoType;
    }

    /**
     * onTimeChanged fires during a drag each time the whole-second time moves; onTimeSelected
     * fires once at release or cancel, and only if there was a drag and no pinch since the press.
     */
    public interface OnTimeChangedListener {
        void onTimeChanged(int time);

        void onTimeSelected(int time);
    }

    /**
     * scaleSizeStart and scaleSizeEnd bracket a pinch. scaleSize gets the new rounded level (0
     * finest, 12 whole day) only when the rounding changes, which counts the other way from the
     * zoom bar value that handScale takes.
     */
    public interface ScaleSizeListen {
        void scaleSize(int scale);

        void scaleSizeStart();

        void scaleSizeEnd();
    }

    /**
     * 86400 seconds; clampTime lets currentTime reach this value itself, so the end of the day can
     * sit under the indicator.
     */
    private static final int MAX_TIME = 24 * 3600;
    private static final float MAX_LEVEL = 12;
    /** Gradation steps in seconds, finest first; the finest one at least 8dp apart is used. */
    private static final int[] STEPS = {10, 30, 60, 300, 600, 1800, 3600, 7200};

    /**
     * One Paint serves the bars, gradation, labels and indicator, so each use sets the colour,
     * style or stroke width it needs first.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    private final ScaleGestureDetector scaleDetector;
    private final int bgColor;
    private final int gradationColor;
    private final int gradationTextColor;
    private final float gradationTextSize;
    private final float gradationTextGap;
    private final float gradationWidth;
    private final float hourLen;
    private final float minuteLen;
    private final float secondLen;
    private final int partColor;
    private final float partHeight;
    private final int indicatorLineColor;
    private final float indicatorLineWidth;
    private final float indicatorTriangleSideLen;
    private final float density;
    private List<TimePart> timePartList = new ArrayList<>();
    private int currentTime;
    /**
     * Default scale. On a 1080px-wide view the whole day is 80 s/px; level 8 divides that by 1.5^4
     * = 5.0625, giving about 15.8 s/px, or roughly 4.7 hours across the width.
     */
    private float level = 8;
    /**
     * While true, onTouchEvent returns false straight away, so there is no drag, no zoom and no
     * callback.
     */
    private boolean interactionDisable;
    /**
     * Pinch zoom is off until this is set; handScale works either way.
     */
    private boolean canFigZoom;
    /**
     * Set when a pinch begins and cleared only on the next ACTION_DOWN, so for the rest of that
     * gesture single-finger moves do not drag and release does not report a selection.
     */
    private boolean scaling;
    /**
     * True from the first single-finger move until release or cancel; while true, setCurrentTime
     * is ignored.
     */
    private boolean dragging;
    private float lastX;
    /**
     * Fractional seconds carried between move events, so that slow drags at a fine scale still add
     * up to whole seconds instead of being lost to truncation.
     */
    private float dragRemainder;
    private OnTimeChangedListener onTimeChangedListener;
    private ScaleSizeListen scaleSizeListen;

    public TimeRulerView(Context context) {
        this(context, null);
    }

    public TimeRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        // One sp in pixels, used for the default label size so that it follows the user's font
        // scale.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeRulerView, defStyleAttr, 0);
        bgColor = a.getColor(R.styleable.TimeRulerView_zjun_bgColor, Color.WHITE);
        gradationColor = a.getColor(R.styleable.TimeRulerView_zjun_gradationColor, Color.GRAY);
        gradationTextColor = a.getColor(R.styleable.TimeRulerView_trv_gradationTextColor, Color.DKGRAY);
        gradationTextSize = a.getDimension(R.styleable.TimeRulerView_trv_gradationTextSize, 11 * sp);
        gradationTextGap = a.getDimension(R.styleable.TimeRulerView_trv_gradationTextGap, 2 * density);
        gradationWidth = a.getDimension(R.styleable.TimeRulerView_trv_gradationWidth, density);
        hourLen = a.getDimension(R.styleable.TimeRulerView_trv_hourLen, 16 * density);
        minuteLen = a.getDimension(R.styleable.TimeRulerView_trv_minuteLen, 10 * density);
        secondLen = a.getDimension(R.styleable.TimeRulerView_trv_secondLen, 6 * density);
        partColor = a.getColor(R.styleable.TimeRulerView_trv_partColor, Color.rgb(0x90, 0xCA, 0xF9));
        partHeight = a.getDimension(R.styleable.TimeRulerView_trv_partHeight, 20 * density);
        indicatorLineColor = a.getColor(R.styleable.TimeRulerView_zjun_indicatorLineColor, Color.rgb(0x1E, 0x88, 0xE5));
        indicatorLineWidth = a.getDimension(R.styleable.TimeRulerView_zjun_indicatorLineWidth, 2 * density);
        indicatorTriangleSideLen = a.getDimension(R.styleable.TimeRulerView_trv_indicatorTriangleSideLen, 10 * density);
        // A currentTime attribute outside the day is clamped into 0 to 86400.
        currentTime = clampTime(a.getInt(R.styleable.TimeRulerView_trv_currentTime, 0));
        a.recycle();
        // The detector is created even when pinch zoom is off; onTouchEvent only feeds it events
        // while canFigZoom is true.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                scaling = true;
                if (scaleSizeListen != null) scaleSizeListen.scaleSizeStart();
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Spreading the fingers (factor > 1) zooms in, which lowers the level.
                float newLevel = clampLevel(level - (float) (Math.log(detector.getScaleFactor()) / Math.log(1.5)));
                // The step is the log base 1.5 of the scale factor, matching secondsPerPixel: a
                // factor of 1.5 lowers the level by exactly 1 and 2.25 by 2. Only a change of the
                // rounded level is reported, e.g. going from 7.6 to 7.4 calls scaleSize(7).
                if (Math.round(newLevel) != Math.round(level) && scaleSizeListen != null) {
                    scaleSizeListen.scaleSize(Math.round(newLevel));
                }
                level = newLevel;
                invalidate();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (scaleSizeListen != null) scaleSizeListen.scaleSizeEnd();
            }
        });
    }

    /**
     * Negative input shows as 00:00:00, and the hours are not wrapped, so 86400 gives 24:00:00;
     * 3725 gives 01:02:05.
     */
    public static String formatTimeHHmmss(int timeSecond) {
        int t = Math.max(0, timeSecond);
        return String.format(Locale.US, "%02d:%02d:%02d", t / 3600, t / 60 % 60, t % 60);
    }

    /**
     * Seconds are dropped, not rounded: 3725 and 3779 both give 01:02.
     */
    public static String formatTimeHHmm(int timeSecond) {
        int t = Math.max(0, timeSecond);
        return String.format(Locale.US, "%02d:%02d", t / 3600, t / 60 % 60);
    }

    private static int clampTime(int time) {
        return Math.max(0, Math.min(MAX_TIME, time));
    }

    private static float clampLevel(float level) {
        return Math.max(0, Math.min(MAX_LEVEL, level));
    }

    public void setCurrentTime(int currentTime) {
        // A drag in progress wins over the playback clock.
        if (dragging) return;
        // Out-of-range times are clamped, e.g. 90000 becomes 86400.
        this.currentTime = clampTime(currentTime);
        invalidate();
    }

    public void setTimePartList(List<TimePart> timePartList) {
        // The list is stored as passed, not copied, so later changes to it show at the next
        // redraw; null becomes an empty list.
        this.timePartList = timePartList == null ? new ArrayList<>() : timePartList;
        invalidate();
    }

    /**
     * Sets the scale from a zoom bar value, 0 (whole day) to 12 (finest).
     */
    public void handScale(float progress) {
        // Progress 12 gives level 0 (finest) and 0 gives level 12; values outside the range are
        // clamped, so 15 also gives level 0.
        level = clampLevel(MAX_LEVEL - progress);
        invalidate();
    }

    public void setInteractionDisable(boolean interactionDisable) {
        this.interactionDisable = interactionDisable;
    }

    public void setCanFigZoom(boolean canFigZoom) {
        this.canFigZoom = canFigZoom;
    }

    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener) {
        this.onTimeChangedListener = onTimeChangedListener;
    }

    public void setScaleSizeListen(ScaleSizeListen scaleSizeListen) {
        this.scaleSizeListen = scaleSizeListen;
    }

    /** Seconds per pixel: level 12 fits the whole day in the width, each level below is 1.5 times finer. */
    private float secondsPerPixel() {
        // Math.max(1, width) keeps this finite when the view has not been laid out and its width
        // is still 0.
        float whole = (float) MAX_TIME / Math.max(1, getWidth());
        return (float) (whole / Math.pow(1.5, MAX_LEVEL - level));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Enough height for the longest tick, the gap, two label heights and the part bars; at
        // density 3 with the default sizes that is 48 + 6 + 66 + 60 = 180 px.
        int height = (int) (hourLen + gradationTextGap + gradationTextSize * 2 + partHeight);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(bgColor);
        float spp = secondsPerPixel();
        float centerX = width / 2f;
        // The visible window can start below 0 or end past 86400 near the ends of the day; the
        // part and gradation loops below skip or clamp what falls outside.
        float startTime = currentTime - centerX * spp;
        float endTime = currentTime + centerX * spp;

        // Recorded parts, as bars along the bottom.
        paint.setStyle(Paint.Style.FILL);
        for (TimePart part : timePartList) {
            if (part.endTime < startTime || part.startTime > endTime) continue;
            paint.setColor(part.color != 0 ? part.color : partColor);
            float left = centerX + (part.startTime - currentTime) / spp;
            float right = centerX + (part.endTime - currentTime) / spp;
            // The Math.max keeps very short parts visible: a 5-second part at 15.8 s/px would be
            // about 0.3 px wide and is drawn as 1 px.
            canvas.drawRect(left, height - partHeight, Math.max(right, left + 1), height, paint);
        }

        // Gradation along the top, with a label on every fifth line.
        int step = STEPS[STEPS.length - 1];
        // Worked case at 15.8 s/px and density 3, where 8dp is 24 px: 10, 30, 60 and 300 seconds
        // come to under 24 px, while 600 comes to 38 px, so lines fall every 10 minutes. If no
        // step fits, 7200 is kept.
        for (int s : STEPS) {
            if (s / spp >= 8 * density) {
                step = s;
                break;
            }
        }
        paint.setStrokeWidth(gradationWidth);
        paint.setTextSize(gradationTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // The first line sits on the step multiple at or before the window start, but never before
        // 0.
        int first = (int) Math.max(0, Math.floor(startTime / step)) * step;
        for (int t = first; t <= Math.min(MAX_TIME, endTime); t += step) {
            float x = centerX + (t - currentTime) / spp;
            // Every fifth step counted from 0 is major; with a 600-second step that means labels
            // at 00:00, 00:50, 01:40, and so on.
            boolean major = (t / step) % 5 == 0;
            // A full hour gets the longest tick even when it is not a major line; other major
            // lines get the middle length and the rest the shortest.
            float len = t % 3600 == 0 ? hourLen : major ? minuteLen : secondLen;
            paint.setColor(gradationColor);
            canvas.drawLine(x, 0, x, len, paint);
            if (major) {
                paint.setColor(gradationTextColor);
                // Seconds appear in labels only while the step is under a minute.
                String label = step < 60 ? formatTimeHHmmss(t) : formatTimeHHmm(t);
                canvas.drawText(label, x, hourLen + gradationTextGap + gradationTextSize, paint);
            }
        }

        // The indicator: a line through the middle with a small triangle at the top.
        paint.setColor(indicatorLineColor);
        paint.setStrokeWidth(indicatorLineWidth);
        canvas.drawLine(centerX, 0, centerX, height, paint);
        triangle.reset();
        triangle.moveTo(centerX - indicatorTriangleSideLen / 2, 0);
        triangle.lineTo(centerX + indicatorTriangleSideLen / 2, 0);
        // 0.866 is about √3 / 2, the height of an equilateral triangle with sides of
        // indicatorTriangleSideLen.
        triangle.lineTo(centerX, indicatorTriangleSideLen * 0.866f);
        triangle.close();
        canvas.drawPath(triangle, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (interactionDisable) return false;
        if (canFigZoom) {
            // The detector sees every event before the switch below, so it can begin a pinch while
            // the drag logic is also running.
            scaleDetector.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragRemainder = 0;
                scaling = false;
                // Stops a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // During a pinch, or while more than one finger is down, only lastX is tracked, so
                // a later single-finger move measures from where the finger now is.
                if (scaling || event.getPointerCount() > 1) {
                    lastX = event.getX();
                    return true;
                }
                dragging = true;
                // Moving the finger right brings earlier times under the indicator.
                dragRemainder += (lastX - event.getX()) * secondsPerPixel();
                lastX = event.getX();
                // Only whole seconds move the time. At 15.8 s/px a 1 px move gives delta 15, and
                // the 0.8 left over waits for the next move.
                int delta = (int) dragRemainder;
                dragRemainder -= delta;
                if (delta != 0) {
                    currentTime = clampTime(currentTime + delta);
                    invalidate();
                    if (onTimeChangedListener != null) onTimeChangedListener.onTimeChanged(currentTime);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A press with no move event reports nothing, and neither does a gesture that
                // included a pinch.
                if (dragging && !scaling && onTimeChangedListener != null) {
                    onTimeChangedListener.onTimeSelected(currentTime);
                }
                // Cleared so that the playback clock can move the ruler again through
                // setCurrentTime.
                dragging = false;
                return true;
            default:
                // Other actions, such as a second finger going down or up, are consumed without
                // effect.
                return true;
        }
    }
}
