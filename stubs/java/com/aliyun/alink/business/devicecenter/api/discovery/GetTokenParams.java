// Stand-in for Aliyun device provisioning (vendor SDK, not served): which device's binding token to fetch.
package com.aliyun.alink.business.devicecenter.api.discovery;

public class GetTokenParams {
    public String productKey;
    public String deviceName;

    public GetTokenParams() {
    }
}
