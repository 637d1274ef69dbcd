/*
 * Query for a device's 4G card plans and orders.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

/**
 * All five fields are writable; deviceId and iccid start null, and type, start and limit start 0.
 */
public class GetDeviceFlow4GMealDetailRequest extends BaseRequest {

    private String deviceId;
    /**
     * iccid is held as a String, so its digits are kept exactly as given, including any leading
     * zeros.
     */
    private String iccid;
    /**
     * type is an int code; its 0 default is sent whenever the caller does not set it.
     */
    private int type;
    /**
     * start and limit are not checked against each other or for negative values.
     */
    private int start;
    private int limit;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
