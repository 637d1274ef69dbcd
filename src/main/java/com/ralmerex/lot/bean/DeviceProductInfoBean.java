/*
 * A product found by its code: Aliyun product key and device name, pairing identifier and device
 * type.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class DeviceProductInfoBean extends BaseResponse {

    private String productKey;
    private String deviceName;
    private String identifier;
    private int deviceType;

    public String getProductKey() {
        return productKey;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getDeviceType() {
        return deviceType;
    }
}
