/*
 * Carries an MQTT login name, its password and a device ID as three plain strings, each set and
 * read through a matching setter and getter with no checks, so any of them is null if never set.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class MQTTBean extends BaseResponse {
    private String mqttUserId;
    private String mqttUserPwd;
    private String deviceId;

    public String getMqttUserId() {
        return mqttUserId;
    }

    public void setMqttUserId(String mqttUserId) {
        this.mqttUserId = mqttUserId;
    }

    public String getMqttUserPwd() {
        return mqttUserPwd;
    }

    public void setMqttUserPwd(String mqttUserPwd) {
        this.mqttUserPwd = mqttUserPwd;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
