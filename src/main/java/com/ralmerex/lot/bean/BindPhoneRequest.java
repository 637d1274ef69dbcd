/*
 * Binds a phone number (with its SMS code) to an account; after a WeChat sign-in it also carries
 * the WeChat identity.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

/**
 * Plain holder with a getter and setter per field, filled in by the caller before sending. No
 * setter checks or trims its value, and any field left unset stays null.
 */
public class BindPhoneRequest extends BaseRequest {

    private String phone;
    private String code;
    private String userName;
    /**
     * The three wechat fields are set only by a caller that signed in through WeChat; otherwise
     * they stay null, next to phone and code.
     */
    private String wechatUser;
    private String wechatId;
    private String wechatPhone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWechatUser() {
        return wechatUser;
    }

    public void setWechatUser(String wechatUser) {
        this.wechatUser = wechatUser;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getWechatPhone() {
        return wechatPhone;
    }

    public void setWechatPhone(String wechatPhone) {
        this.wechatPhone = wechatPhone;
    }
}
