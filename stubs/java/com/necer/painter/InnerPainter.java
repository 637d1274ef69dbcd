/*
 * Stand-in for NCalendar (com.necer.painter.InnerPainter): the calendar's own painter. It draws the day number, a
 * filled circle behind the selected day, and a dot under each day of the point list
 * ("yyyy-MM-dd" strings; others are skipped).
 */
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InnerPainter implements CalendarPainter {

    private final BaseCalendar calendar;
    private final Set<LocalDate> points = new HashSet<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InnerPainter(BaseCalendar calendar) {
        this.calendar = calendar;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPointList(List<String> pointList) {
        points.clear();
        for (String point : pointList) {
            try {
                points.add(LocalDate.parse(point));
            } catch (IllegalArgumentException e) {
                // not a date: no point for it
            }
        }
        calendar.invalidate();
    }

    @Override
    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean selected) {
        float radius = Math.min(rect.width(), rect.height()) * 0.4f;
        if (selected) {
            paint.setColor(Color.rgb(0x21, 0x96, 0xF3));
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
        }
        paint.setColor(selected ? Color.WHITE : Color.rgb(0x33, 0x33, 0x33));
        paint.setTextSize(radius * 0.9f);
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), rect.centerY() + radius * 0.3f, paint);
        if (points.contains(date)) {
            paint.setColor(selected ? Color.WHITE : Color.rgb(0xE5, 0x39, 0x35));
            canvas.drawCircle(rect.centerX(), rect.centerY() + radius * 0.7f, radius * 0.12f, paint);
        }
    }
}
