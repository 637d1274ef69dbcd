/*
 * Query for the alarm messages list: user, optional device, time range (seconds), alarm titles,
 * search word, page.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

/**
 * Every field is writable; strings start null and numbers start 0 until the caller sets them.
 */
public class GetAlarmMessageRequest extends BaseRequest {

    private String user_device_id;
    /**
     * device_id may stay null; nothing here requires it.
     */
    private String device_id;
    /**
     * start_time and end_time are longs in seconds, so a one-day range has end_time minus
     * start_time equal to 86400. Nothing checks that start_time is less than or equal to end_time.
     */
    private long start_time;
    private long end_time;
    /**
     * alarm_title and searchWord are single strings passed through as set, with no trimming or
     * splitting.
     */
    private String alarm_title;
    private String searchWord;
    /**
     * start and limit both default to 0, and they are not checked for negative values or against
     * each other.
     */
    private int start;
    private int limit;

    public String getUser_device_id() {
        return user_device_id;
    }

    public void setUser_device_id(String user_device_id) {
        this.user_device_id = user_device_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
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

    public String getAlarm_title() {
        return alarm_title;
    }

    public void setAlarm_title(String alarm_title) {
        this.alarm_title = alarm_title;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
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
