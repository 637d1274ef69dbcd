/*
 * Renames a device of the user.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

/**
 * Carries the same three fields as EditDeviceNameRequest, all null until set.
 */
public class DeviceUpdateRequest extends BaseRequest {

    private String user_device_id;
    /**
     * Both user_device_id and device_id are carried, and nothing here checks that they refer to
     * the same device.
     */
    private String device_id;
    private String device_name;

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

    public String getDevice_name() {
        return device_name;
    }

    /**
     * device_name is stored as given, with no trimming, length check or empty check.
     */
    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }
}
