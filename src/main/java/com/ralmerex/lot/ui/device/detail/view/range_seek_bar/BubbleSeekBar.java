/*
 * A horizontal slider with section marks, labels under some marks and a bubble that shows the
 * value above the thumb while it is dragged. The range, start value, float or int values, label
 * interval and track height can be set from the bsb_* attributes or in code through
 * getConfigBuilder()...build(). Labels default to the value at each labelled mark and can be
 * replaced through setCustomSectionTextArray. With autoAdjustSectionMark the thumb settles on the
 * nearest mark when released. The listener hears every change (fromUser true while dragging,
 * false for setProgress), the value on release, and the final value once the thumb has settled.
 */
package com.ralmerex.lot.ui.device.detail.view.range_seek_bar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ralmerex.lot.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BubbleSeekBar extends View {

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** Listener with empty callbacks, to override only the ones needed. */
    public static class OnProgressChangedListenerAdapter implements OnProgressChangedListener {
        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }
    }

    public interface CustomSectionTextArray {
        /**
         * Gets the section count and the default labels keyed by section index, and returns the
         * labels to show.
         */
        SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array);
    }

    /** Collects settings and applies them to the bar on build(). */
    public class ConfigBuilder {
        private float min = BubbleSeekBar.this.min;
        private float max = BubbleSeekBar.this.max;
        private float progress = BubbleSeekBar.this.progress;
        private boolean floatType = isFloatType;
        private int sectionTextInterval = BubbleSeekBar.this.sectionTextInterval;
        private boolean showSectionText = BubbleSeekBar.this.showSectionText;
        private float trackSize = BubbleSeekBar.this.trackSize;
        private boolean autoAdjustSectionMark = BubbleSeekBar.this.autoAdjustSectionMark;

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public ConfigBuilder floatType() {
            floatType = true;
            return this;
        }

        public ConfigBuilder sectionTextInterval(int interval) {
            sectionTextInterval = interval;
            return this;
        }

        public ConfigBuilder showSectionText() {
            showSectionText = true;
            return this;
        }

        /** Track height in dp. */
        public ConfigBuilder trackSize(int dp) {
            trackSize = dp(dp);
            return this;
        }

        public ConfigBuilder autoAdjustSectionMark() {
            autoAdjustSectionMark = true;
            return this;
        }

        public void build() {
            BubbleSeekBar.this.min = min;
            BubbleSeekBar.this.max = Math.max(max, min);
            isFloatType = floatType;
            BubbleSeekBar.this.sectionTextInterval = Math.max(1, sectionTextInterval);
            BubbleSeekBar.this.showSectionText = showSectionText;
            BubbleSeekBar.this.trackSize = trackSize;
            secondTrackSize = Math.max(secondTrackSize, trackSize);
            BubbleSeekBar.this.autoAdjustSectionMark = autoAdjustSectionMark;
            BubbleSeekBar.this.progress = clamp(progress);
            requestLayout();
            invalidate();
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bubble = new RectF();
    private float min;
    private float max;
    private float progress;
    private boolean isFloatType;
    private float trackSize;
    private float secondTrackSize;
    private float thumbRadius;
    private float thumbRadiusOnDragging;
    private int sectionCount;
    private int trackColor;
    private int secondTrackColor;
    private int thumbColor;
    private int sectionTextColor;
    private float sectionTextSize;
    private int sectionTextInterval;
    private boolean showSectionText;
    private boolean showSectionMark;
    private boolean showThumbText;
    private int thumbTextColor;
    private float thumbTextSize;
    private int bubbleColor;
    private int bubbleTextColor;
    private float bubbleTextSize;
    private boolean autoAdjustSectionMark;
    private boolean touchToSeek;
    private boolean hideBubble;
    private boolean alwaysShowBubble;
    private boolean dragging;
    private float showBubbleY = Float.NaN;
    private CustomSectionTextArray customSectionTextArray;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int accent = Color.rgb(0x1E, 0x88, 0xE5);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar, defStyleAttr, 0);
        min = a.getFloat(R.styleable.BubbleSeekBar_bsb_min, 0);
        max = Math.max(min, a.getFloat(R.styleable.BubbleSeekBar_bsb_max, 100));
        progress = clamp(a.getFloat(R.styleable.BubbleSeekBar_bsb_progress, min));
        isFloatType = a.getBoolean(R.styleable.BubbleSeekBar_bsb_is_float_type, false);
        trackSize = a.getDimension(R.styleable.BubbleSeekBar_bsb_track_size, dp(2));
        secondTrackSize = a.getDimension(R.styleable.BubbleSeekBar_bsb_second_track_size, trackSize + dp(2));
        thumbRadius = a.getDimension(R.styleable.BubbleSeekBar_bsb_thumb_radius, secondTrackSize + dp(2));
        thumbRadiusOnDragging = a.getDimension(R.styleable.BubbleSeekBar_bsb_thumb_radius_on_dragging, secondTrackSize * 2);
        sectionCount = Math.max(1, a.getInt(R.styleable.BubbleSeekBar_bsb_section_count, 10));
        trackColor = a.getColor(R.styleable.BubbleSeekBar_bsb_track_color, Color.LTGRAY);
        secondTrackColor = a.getColor(R.styleable.BubbleSeekBar_bsb_second_track_color, accent);
        thumbColor = a.getColor(R.styleable.BubbleSeekBar_bsb_thumb_color, secondTrackColor);
        sectionTextColor = a.getColor(R.styleable.BubbleSeekBar_bsb_section_text_color, Color.DKGRAY);
        sectionTextSize = a.getDimension(R.styleable.BubbleSeekBar_bsb_section_text_size, sp(12));
        sectionTextInterval = Math.max(1, a.getInt(R.styleable.BubbleSeekBar_bsb_section_text_interval, 1));
        showSectionText = a.getBoolean(R.styleable.BubbleSeekBar_bsb_show_section_text, false);
        showSectionMark = a.getBoolean(R.styleable.BubbleSeekBar_bsb_show_section_mark, false);
        showThumbText = a.getBoolean(R.styleable.BubbleSeekBar_bsb_show_thumb_text, false);
        thumbTextColor = a.getColor(R.styleable.BubbleSeekBar_bsb_thumb_text_color, secondTrackColor);
        thumbTextSize = a.getDimension(R.styleable.BubbleSeekBar_bsb_thumb_text_size, sp(12));
        bubbleColor = a.getColor(R.styleable.BubbleSeekBar_bsb_bubble_color, secondTrackColor);
        bubbleTextColor = a.getColor(R.styleable.BubbleSeekBar_bsb_bubble_text_color, Color.WHITE);
        bubbleTextSize = a.getDimension(R.styleable.BubbleSeekBar_bsb_bubble_text_size, sp(12));
        autoAdjustSectionMark = a.getBoolean(R.styleable.BubbleSeekBar_bsb_auto_adjust_section_mark, false);
        touchToSeek = a.getBoolean(R.styleable.BubbleSeekBar_bsb_touch_to_seek, true);
        hideBubble = a.getBoolean(R.styleable.BubbleSeekBar_bsb_hide_bubble, false);
        alwaysShowBubble = a.getBoolean(R.styleable.BubbleSeekBar_bsb_always_show_bubble, false);
        setEnabled(a.getBoolean(R.styleable.BubbleSeekBar_android_enabled, isEnabled()));
        a.recycle();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setCustomSectionTextArray(CustomSectionTextArray customSectionTextArray) {
        this.customSectionTextArray = customSectionTextArray;
        invalidate();
    }

    /**
     * Y of the bubble in the parent's coordinates; the bubble is drawn there when that lies
     * inside this view, otherwise at the view's top.
     */
    public void setShowBubbleY(float y) {
        showBubbleY = y;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = clamp(progress);
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), getProgressFloat(), false);
            listener.getProgressOnFinally(this, getProgress(), getProgressFloat(), false);
        }
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        // One decimal place, so 3.4999 shows and reports as 3.5.
        return isFloatType ? new BigDecimal(progress).setScale(1, RoundingMode.HALF_UP).floatValue() : getProgress();
    }

    private String valueText(float value) {
        return isFloatType ? String.valueOf(new BigDecimal(value).setScale(1, RoundingMode.HALF_UP).floatValue())
                : String.valueOf(Math.round(value));
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadiusOnDragging;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadiusOnDragging;
    }

    private float xFor(float value) {
        float range = max - min;
        return trackLeft() + (range == 0 ? 0 : (value - min) / range) * (trackRight() - trackLeft());
    }

    private float trackY() {
        // The track sits below the bubble area and above the section labels.
        return getPaddingTop() + bubbleHeight() + thumbRadiusOnDragging;
    }

    private float bubbleHeight() {
        return hideBubble ? 0 : bubbleTextSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = getPaddingTop() + bubbleHeight() + thumbRadiusOnDragging * 2 + getPaddingBottom();
        if (showSectionText || showThumbText) {
            height += sectionTextSize * 1.5f;
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = trackY();
        float x = xFor(progress);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(trackSize);
        paint.setColor(trackColor);
        canvas.drawLine(trackLeft(), y, trackRight(), y, paint);
        paint.setStrokeWidth(secondTrackSize);
        paint.setColor(secondTrackColor);
        canvas.drawLine(trackLeft(), y, x, y, paint);

        SparseArray<String> texts = new SparseArray<>();
        for (int i = 0; i <= sectionCount; i++) {
            if (i % sectionTextInterval == 0) {
                texts.put(i, valueText(min + (max - min) * i / sectionCount));
            }
        }
        if (customSectionTextArray != null) {
            texts = customSectionTextArray.onCustomize(sectionCount, texts);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i <= sectionCount; i++) {
            float sx = trackLeft() + (trackRight() - trackLeft()) * i / sectionCount;
            if (showSectionMark) {
                paint.setColor(sx <= x ? secondTrackColor : trackColor);
                canvas.drawCircle(sx, y, secondTrackSize, paint);
            }
            String text = texts.get(i);
            if (showSectionText && text != null) {
                paint.setTextSize(sectionTextSize);
                paint.setColor(sectionTextColor);
                canvas.drawText(text, sx, y + thumbRadiusOnDragging + sectionTextSize, paint);
            }
        }
        if (showThumbText && !dragging) {
            paint.setTextSize(thumbTextSize);
            paint.setColor(thumbTextColor);
            canvas.drawText(valueText(progress), x, y + thumbRadiusOnDragging + thumbTextSize, paint);
        }

        paint.setColor(thumbColor);
        canvas.drawCircle(x, y, dragging ? thumbRadiusOnDragging : thumbRadius, paint);

        if (!hideBubble && (dragging || alwaysShowBubble)) {
            float localY = Float.isNaN(showBubbleY) ? -1 : showBubbleY - getTop();
            float bottom = localY >= bubbleHeight() && localY <= y ? localY : getPaddingTop() + bubbleHeight();
            paint.setTextSize(bubbleTextSize);
            String text = valueText(progress);
            float half = paint.measureText(text) / 2 + bubbleTextSize / 2;
            bubble.set(x - half, bottom - bubbleHeight(), x + half, bottom);
            paint.setColor(bubbleColor);
            canvas.drawRoundRect(bubble, bubbleTextSize / 2, bubbleTextSize / 2, paint);
            paint.setColor(bubbleTextColor);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, x, bubble.centerY() - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Without touchToSeek only a touch on the thumb starts a drag.
                if (!touchToSeek && Math.abs(event.getX() - xFor(progress)) > thumbRadiusOnDragging * 2) {
                    return false;
                }
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX());
                dragging = false;
                if (listener != null) {
                    listener.getProgressOnActionUp(this, getProgress(), getProgressFloat());
                }
                if (autoAdjustSectionMark) {
                    float section = (max - min) / sectionCount;
                    float snapped = min + Math.round((progress - min) / section) * section;
                    if (snapped != progress) {
                        progress = clamp(snapped);
                        if (listener != null) {
                            listener.onProgressChanged(this, getProgress(), getProgressFloat(), true);
                        }
                    }
                }
                invalidate();
                if (listener != null) {
                    listener.getProgressOnFinally(this, getProgress(), getProgressFloat(), true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float width = trackRight() - trackLeft();
        float ratio = width <= 0 ? 0 : (x - trackLeft()) / width;
        float value = clamp(min + ratio * (max - min));
        if (!isFloatType) {
            value = Math.round(value);
        }
        boolean changed = value != progress;
        progress = value;
        invalidate();
        if (changed && listener != null) {
            listener.onProgressChanged(this, getProgress(), getProgressFloat(), true);
        }
    }
}
