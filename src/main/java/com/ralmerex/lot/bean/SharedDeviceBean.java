/*
 * Holds one shared device entry: the shared user's phone, the sharer's UUIDs, the device ID, the
 * granted permission and a nickname, all as strings. Each field is copied in and out by its setter
 * and getter with no checks, and the class keeps the default no-argument constructor.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class SharedDeviceBean extends BaseResponse {
    /**
     * 被分享用户的手机号
     */
    private String phone;
    /**
     * 分享用户的用户UUID
     */
    private String shared_by_uuid;
    /**
     * 分享者UUID
     */
    private String sharer_uuid;
    /**
     * 被分享的设备ID
     */
    private String shared_device_id;
    /**
     * 被分享用户权限
     */
    private String shared_auth;

    /**
     * Like the other fields, it is null until setNickname is called.
     */
    private String nickname;

    public String getSharer_uuid() {
        return sharer_uuid;
    }

    public void setSharer_uuid(String sharer_uuid) {
        this.sharer_uuid = sharer_uuid;
    }

    public String getShared_device_id() {
        return shared_device_id;
    }

    public void setShared_device_id(String shared_device_id) {
        this.shared_device_id = shared_device_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Permission is kept as a String, so any check against it must be a string comparison.
     */
    public String getShared_auth() {
        return shared_auth;
    }

    public void setShared_auth(String shared_auth) {
        this.shared_auth = shared_auth;
    }

    public String getShared_by_uuid() {
        return shared_by_uuid;
    }

    public void setShared_by_uuid(String shared_by_uuid) {
        this.shared_by_uuid = shared_by_uuid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
