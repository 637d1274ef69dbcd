// Stand-in for Aliyun device provisioning (vendor SDK, not served): the steps of adding a device.
package com.aliyun.alink.business.devicecenter.api.add;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

public interface IAddDeviceListener {
    void onPreCheck(boolean result, DCErrorCode error);

    void onProvisionPrepare(int provisionType);

    void onProvisioning();

    void onProvisionStatus(ProvisionStatus status);

    void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode error);
}
