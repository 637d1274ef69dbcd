/*
 * Carries the same sharing fields as SharedDeviceBean (phone, sharer UUIDs, device ID, permission,
 * nickname) and adds p2pid, deviceType and productId for the shared device. Every field is set and
 * read through a matching setter and getter with no checks, so unset strings are null and
 * deviceType is 0.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class UserShareDeviceBean extends BaseResponse {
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

    private String nickname;
    /**
     * The accessor is getP2pid, not getP2pId as in MessageInfoBean, so code that handles both
     * classes must call each by its own name.
     */
    private String p2pid;
    /**
     * An int, like MessageInfoBean's deviceType, while productId below is a String in both
     * classes.
     */
    private int deviceType;
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getP2pid() {
        return p2pid;
    }

    public void setP2pid(String p2pid) {
        this.p2pid = p2pid;
    }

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
