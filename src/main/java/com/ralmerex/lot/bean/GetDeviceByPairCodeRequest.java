/*
 * Asks which device was paired with a pairing code.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

/**
 * Both fields are camelCase and null until set; neither is checked for presence.
 */
public class GetDeviceByPairCodeRequest extends BaseRequest {

    private String userDeviceId;
    private String identifier;

    public String getUserDeviceId() {
        return userDeviceId;
    }

    public void setUserDeviceId(String userDeviceId) {
        this.userDeviceId = userDeviceId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
