// Stand-in for Aliyun device provisioning (vendor SDK, not served): devices found by a discovery.
package com.aliyun.alink.business.devicecenter.api.discovery;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;

import java.util.List;

public interface IDeviceDiscoveryListener {
    void onDeviceFound(DiscoveryType type, List<DeviceInfo> devices);
}
