// Stand-in for Aliyun device provisioning (vendor SDK, not served): steps of hotspot provisioning that need
// the user.
package com.aliyun.alink.business.devicecenter.api.add;

public enum ProvisionStatus {
    SAP_NEED_USER_TO_CONNECT_DEVICE_AP, SAP_NEED_USER_TO_RECOVER_WIFI
}
