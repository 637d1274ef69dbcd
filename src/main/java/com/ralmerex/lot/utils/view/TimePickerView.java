/*
 * A vertical wheel that picks one string from a list, such as an hour or a minute. The chosen
 * entry sits in the middle in the light colour and larger text, with its neighbours fading above
 * and below. Dragging turns the wheel; on release it settles on the nearest entry and the listener
 * gets this view and that entry.
 */
package com.ralmerex.lot.utils.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TimePickerView extends View {

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    /**
     * Five rows set the default height and the draw cut-off: entries more than 3.5 rows from the
     * centre are skipped.
     */
    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    /**
     * Text size follows the user's font scale, e.g. at scaledDensity 2 the text is 36 px, a row 72
     * px and the default height 360 px.
     */
    private final float rowHeight;
    private List<String> dataList = new ArrayList<>();
    /**
     * Index into dataList; every setter clamps it to 0..size-1, and it stays 0 while the list is
     * empty.
     */
    private int selected;
    /** Drag offset of the wheel in pixels; positive moves the entries down. */
    private float offset;
    private float lastY;
    private int mLightColor = Color.rgb(0x21, 0x21, 0x21);
    private OnSelectListener onSelectListener;

    public TimePickerView(Context context) {
        this(context, null);
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().scaledDensity;
        textSize = 18 * density;
        rowHeight = textSize * 2;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        // The old selection is kept when it still fits, e.g. 30 on a new 24-entry list becomes 23;
        // the drag offset is not reset here.
        selected = Math.max(0, Math.min(selected, this.dataList.size() - 1));
        invalidate();
    }

    public void setSelected(int selected) {
        if (dataList.isEmpty()) return;
        // Clamps like setDataList and drops any leftover drag offset; the listener is not called.
        this.selected = Math.max(0, Math.min(selected, dataList.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setmLightColor(int mLightColor) {
        this.mLightColor = mLightColor;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Three text sizes wide, e.g. 108 px for 36 px text; resolveSize lets an exact or tighter
        // parent size win.
        int width = (int) (textSize * 3);
        int height = (int) (rowHeight * VISIBLE_ROWS);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        for (int i = 0; i < dataList.size(); i++) {
            // Rows are placed relative to the selected one, e.g. selected 10, i 12, offset -20 and
            // row 72: y is 124 px below the centre, a distance of 1.72 rows.
            float y = centerY + (i - selected) * rowHeight + offset;
            float distance = Math.abs(y - centerY) / rowHeight;
            if (distance > VISIBLE_ROWS / 2f + 1) continue;
            // Size drops 20% per row down to 60% and opacity 30% per row down to 20%; at 1.72 rows
            // the scale is 0.656 and alpha 123.
            float scale = Math.max(0.6f, 1 - distance * 0.2f);
            paint.setTextSize(textSize * scale);
            paint.setColor(distance < 0.5f ? mLightColor : Color.GRAY);
            // setAlpha runs after setColor, so it replaces the alpha of whichever colour was
            // chosen.
            paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance * 0.3f)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the text is centred on y.
            canvas.drawText(dataList.get(i), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With nothing to pick the view declines the gesture, so it goes to the views behind it.
        if (dataList.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Whole rows of drag move the selection, keeping the remainder as offset.
                while (offset > rowHeight / 2 && selected > 0) {
                    selected--;
                    offset -= rowHeight;
                }
                // E.g. with rows of 72 px an offset of 100 on entry 5 becomes entry 4 with 28 px
                // left; dragging down picks earlier entries.
                while (offset < -rowHeight / 2 && selected < dataList.size() - 1) {
                    selected++;
                    offset += rowHeight;
                }
                // At either end of the list the loops stop early, so this clamp stops the wheel
                // half a row past the first or last entry.
                offset = Math.max(-rowHeight / 2, Math.min(rowHeight / 2, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dropping the remainder, at most half a row, snaps to the nearest entry; the
                // listener is called on release or cancel even when the selection did not change.
                offset = 0;
                invalidate();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(this, dataList.get(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
