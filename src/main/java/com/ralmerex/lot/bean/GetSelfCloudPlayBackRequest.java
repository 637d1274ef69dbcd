/*
 * Query for a device's cloud recordings in a time range.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

/**
 * Every field is writable; deviceId and snId start null and the numbers start 0.
 */
public class GetSelfCloudPlayBackRequest extends BaseRequest {

    private String deviceId;
    /**
     * deviceId and snId are both carried, and nothing here checks that they match.
     */
    private String snId;
    /**
     * The range ends are plain longs, and nothing checks that start_time comes before end_time.
     */
    private long start_time;
    private long end_time;
    /**
     * start and limit default to 0 and are not checked for negative values.
     */
    private int start;
    private int limit;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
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
