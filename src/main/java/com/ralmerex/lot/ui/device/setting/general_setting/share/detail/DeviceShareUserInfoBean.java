/*
 * One user a device is shared with, as the share list shows it and hands to the permission
 * screen: who shared and who received it, the device, the granted permission ids (comma
 * separated), the user's name, phone and photo, and the device's type and P2P id.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.share.detail;

import java.io.Serializable;

public class DeviceShareUserInfoBean implements Serializable {

    private String sharer_uuid;
    private String user_uuid;
    private String deviceId;
    private String userName;
    private String devicePermissions;
    private String url;
    private String phone;
    private int deviceType;
    private String p2pid;

    public void setSharer_uuid(String sharer_uuid) {
        this.sharer_uuid = sharer_uuid;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDevicePermissions() {
        return devicePermissions;
    }

    public void setDevicePermissions(String devicePermissions) {
        this.devicePermissions = devicePermissions;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setP2pid(String p2pid) {
        this.p2pid = p2pid;
    }
}
