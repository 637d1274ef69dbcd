/*
 * A device that can take an algorithm from the shop: its ids, name and what it can run.
 */
package com.ralmerex.lot.ui.shopping_mall.introduce.adapter;

import com.ralmerex.lot.base.net.BaseResponse;

public class ShoppingAlgorithmIntroduceDeviceAdapterBean extends BaseResponse {

    private String deviceId;
    private String snId;
    private String nickname;
    private String capabilityIdentification;

    public String getDeviceId() {
        return deviceId;
    }

    public String getSnId() {
        return snId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCapabilityIdentification() {
        return capabilityIdentification;
    }

    public void setCapabilityIdentification(String capabilityIdentification) {
        this.capabilityIdentification = capabilityIdentification;
    }
}
