/*
 * A signed-in session: tokens, Aliyun auth code, whether a password is set, and the WeChat
 * identity (type 0 = WeChat account not bound yet).
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class LoginResponse extends BaseResponse {

    private String token;
    private String refresh_token;
    private String authCode;
    private int setPwd;
    private int type;
    private String userName;
    private String wechatId;
    private String wechatUser;
    private String wechatPhoto;

    public String getToken() {
        return token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getAuthCode() {
        return authCode;
    }

    public int getSetPwd() {
        return setPwd;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getWechatUser() {
        return wechatUser;
    }

    public String getWechatPhoto() {
        return wechatPhoto;
    }
}
