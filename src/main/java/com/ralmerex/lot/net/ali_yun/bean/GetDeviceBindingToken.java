/*
 * The device a binding token belongs to.
 */
package com.ralmerex.lot.net.ali_yun.bean;

import com.ralmerex.lot.base.net.BaseResponse;

/**
 * Gson fills the three fields from keys of the same names. productKey and deviceName name the
 * device the token applies to.
 */
public class GetDeviceBindingToken extends BaseResponse {

    private String productKey;
    private String deviceName;
    private String token;

    public String getProductKey() {
        return productKey;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getToken() {
        return token;
    }

    /**
     * This is the only setter, so a caller can replace the token after parsing while the device
     * fields stay as received.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
