/*
 * One recording on the playback ruler: start and end as epoch milliseconds, the start of the day
 * it belongs to, and the colour of its record type.
 */
package com.ralmerex.lot.ui.device.play_back.view.ruler.bean;

import android.graphics.Color;

public class TimeSlot {
    /** Colour of recordings that come without a type colour. */
    public static final int DEFAULT_COLOR = Color.parseColor("#6690CAF9");

    private final long currentDayStartTimeMillis;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final int color;

    public TimeSlot(long currentDayStartTimeMillis, long startTimeMillis, long endTimeMillis) {
        this(currentDayStartTimeMillis, startTimeMillis, endTimeMillis, DEFAULT_COLOR);
    }

    public TimeSlot(long currentDayStartTimeMillis, long startTimeMillis, long endTimeMillis, int color) {
        this.currentDayStartTimeMillis = currentDayStartTimeMillis;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.color = color;
    }

    public long getCurrentDayStartTimeMillis() {
        return currentDayStartTimeMillis;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    public int getColor() {
        return color;
    }
}
