/*
 * Query for the user's device list, one page at a time.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

/**
 * Every field is writable; strings start null and ints start 0, except deviceId.
 */
public class GetUserDeviceListRequest extends BaseRequest {

    private String mqttDeviceId;
    /**
     * deviceId starts as an empty string rather than null, so a request built without setDeviceId
     * carries "" here while mqttDeviceId stays null.
     */
    private String deviceId = "";
    /**
     * type and cloudType are int codes that keep 0 unless the caller sets them.
     */
    private int type;
    private int cloudType;
    /**
     * start and limit default to 0 and are not validated.
     */
    private int start;
    private int limit;

    public String getMqttDeviceId() {
        return mqttDeviceId;
    }

    public void setMqttDeviceId(String mqttDeviceId) {
        this.mqttDeviceId = mqttDeviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCloudType() {
        return cloudType;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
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
