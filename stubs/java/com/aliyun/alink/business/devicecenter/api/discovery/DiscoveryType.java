// Stand-in for Aliyun device provisioning (vendor SDK, not served): the kinds of local device discovery.
package com.aliyun.alink.business.devicecenter.api.discovery;

public enum DiscoveryType {
    SOFT_AP_DEVICE(1);

    private final int type;

    DiscoveryType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
