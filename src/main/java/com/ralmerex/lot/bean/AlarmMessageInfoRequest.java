/*
 * Query for the alarm messages of one device in a time range (seconds), optionally of the given
 * alarm titles, one page at a time.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

/**
 * Plain holder with a getter and setter per field, filled in by the caller before the query is
 * sent. Nothing here validates or defaults a value, so numbers left unset stay 0 and strings left
 * unset stay null.
 */
public class AlarmMessageInfoRequest extends BaseRequest {

    private String device_id;
    private String alarm_title;
    /**
     * The times are longs. Neither setter checks that start_time comes before end_time.
     */
    private long start_time;
    private long end_time;
    /**
     * start and limit are stored exactly as given, with no range check.
     */
    private int start;
    private int limit;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getAlarm_title() {
        return alarm_title;
    }

    public void setAlarm_title(String alarm_title) {
        this.alarm_title = alarm_title;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
