/*
 * Shares a device with an account, with the rights given.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

/**
 * All three fields are null until set, and none is checked here.
 */
public class ShareDeviceRequest extends BaseRequest {

    private String device_id;
    private String account;
    /**
     * shared_auth packs the rights into one string; the caller builds it and this class does not
     * parse it.
     */
    private String shared_auth;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getShared_auth() {
        return shared_auth;
    }

    public void setShared_auth(String shared_auth) {
        this.shared_auth = shared_auth;
    }
}
