// Stand-in for Aliyun device provisioning (vendor SDK, not served): a device's binding token.
package com.aliyun.alink.business.devicecenter.api.discovery;

public class GetTokenResult {
    public String productKey;
    public String deviceName;
    public String token;
}
