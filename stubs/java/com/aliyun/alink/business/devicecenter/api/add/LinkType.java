// Stand-in for Aliyun device provisioning (vendor SDK, not served): how the Wi-Fi credentials reach the
// device.
package com.aliyun.alink.business.devicecenter.api.add;

public enum LinkType {
    ALI_BROADCAST("ali_broadcast");

    private final String name;

    LinkType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
