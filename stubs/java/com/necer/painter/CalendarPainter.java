/* Stand-in for NCalendar (com.necer.painter.CalendarPainter): draws one day cell of a calendar. */
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

public interface CalendarPainter {

    void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean selected);
}
