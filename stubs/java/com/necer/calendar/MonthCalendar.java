/*
 * Stand-in for NCalendar (com.necer.calendar.MonthCalendar): a plain view that shows one month as a grid of days,
 * weeks starting on Sunday. It keeps the selected date (today at first); a tap on a day, turning
 * the month (the same day of the month before or after) and setInitializeDate / toToday select a
 * date and report it to the OnCalendarChangedListener. Days are drawn by an InnerPainter.
 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

public class MonthCalendar extends BaseCalendar {

    private static final int ROWS = 6;

    private final InnerPainter painter = new InnerPainter(this);
    private final RectF cell = new RectF();
    private LocalDate selected = LocalDate.now();
    private OnCalendarChangedListener listener;

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    /** Selects the date of a "yyyy-MM-dd" string; a time after a space is ignored. */
    public void setInitializeDate(String date) {
        select(LocalDate.parse(date.trim().split(" ")[0]), DateChangeBehavior.API);
    }

    /** Months turn only through toLastPager / toNextPager here; there is no swipe to switch. */
    public void setScrollEnable(boolean enable) {
    }

    public void toLastPager() {
        select(selected.minusMonths(1), DateChangeBehavior.PAGE);
    }

    public void toNextPager() {
        select(selected.plusMonths(1), DateChangeBehavior.PAGE);
    }

    public void toToday() {
        select(LocalDate.now(), DateChangeBehavior.API);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selected = date;
        invalidate();
        if (listener != null) {
            listener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    /** Grid index of the first day of the shown month: 0 for Sunday. */
    private int firstColumn() {
        return selected.withDayOfMonth(1).getDayOfWeek() % 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width * ROWS / 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) ROWS;
        int first = firstColumn();
        int days = selected.dayOfMonth().getMaximumValue();
        for (int day = 1; day <= days; day++) {
            int index = first + day - 1;
            float left = (index % 7) * cellWidth;
            float top = (index / 7) * cellHeight;
            cell.set(left, top, left + cellWidth, top + cellHeight);
            painter.onDrawDay(canvas, cell, selected.withDayOfMonth(day), day == selected.getDayOfMonth());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = (int) (event.getX() * 7 / getWidth());
            int row = (int) (event.getY() * ROWS / getHeight());
            int day = row * 7 + column - firstColumn() + 1;
            if (column >= 0 && column < 7 && day >= 1 && day <= selected.dayOfMonth().getMaximumValue()) {
                performClick();
                select(selected.withDayOfMonth(day), DateChangeBehavior.CLICK);
            }
        }
        return true;
    }
}
