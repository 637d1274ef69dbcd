// Stand-in for Aliyun device provisioning (vendor SDK, not served): a device to provision or one that was
// found.
package com.aliyun.alink.business.devicecenter.api.add;

public class DeviceInfo {
    public String productKey;
    public String deviceName;
    public String token;
    public String linkType;
    public String categoryName;

    public DeviceInfo() {
    }

    @Override
    public String toString() {
        return "DeviceInfo{productKey=" + productKey + ", deviceName=" + deviceName + ", linkType=" + linkType
                + ", categoryName=" + categoryName + ", token=" + token + "}";
    }
}
