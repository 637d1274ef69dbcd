/*
 * Describes one sharing relation from the shared user's side: the sharer's and user's UUIDs, the
 * shared device, and the user's phone, name, photo and permission. All fields are strings except
 * the int id, and each is read and written through a getter and setter with no validation.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class ShareUserBean extends BaseResponse {
    /**
     * Numeric record id, 0 until setId is called; it is the only non-String field.
     */
    private int id;
    /**
     * 分享的用户UUID
     */
    private String uuid;
    /**
     * 分享用户的UUID
     */
    private String shared_by_uuid;
    /**
     * 分享者UUID
     */
    private String sharer_uuid;
    /**
     * 被分享者UUID
     */
    private String user_uuid;
    /**
     * 被分享的设备ID
     */
    private String shared_device_id;

    /**
     * 被分享用户的手机号
     */
    private String phone;
    /**
     * 被分享用户名字
     */
    private String user_name;
    /**
     * 被分享用户头像
     */
    private String wechat_photo;
    /**
     * 被分享用户权限
     */
    private String shared_auth;

    /**
     * The only constructor, so the class has no no-argument form and every caller must pass a name
     * and a phone, either of which may be null. All other fields stay null or 0 until their
     * setters run.
     */
    public ShareUserBean(String user_name, String phone) {
        this.user_name = user_name;
        this.phone = phone;
    }

    public String getSharer_uuid() {
        return sharer_uuid;
    }

    public void setSharer_uuid(String sharer_uuid) {
        this.sharer_uuid = sharer_uuid;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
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

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getWechat_photo() {
        return wechat_photo;
    }

    public void setWechat_photo(String wechat_photo) {
        this.wechat_photo = wechat_photo;
    }

    public String getShared_auth() {
        return shared_auth;
    }

    public void setShared_auth(String shared_auth) {
        this.shared_auth = shared_auth;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * uuid and shared_by_uuid are separate fields with separate accessors; setting one never
     * changes the other.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getShared_by_uuid() {
        return shared_by_uuid;
    }

    public void setShared_by_uuid(String shared_by_uuid) {
        this.shared_by_uuid = shared_by_uuid;
    }
}
