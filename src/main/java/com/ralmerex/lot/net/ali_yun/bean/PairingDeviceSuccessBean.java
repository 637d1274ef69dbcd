/*
 * A device bound through Aliyun: its iot id and name.
 */
package com.ralmerex.lot.net.ali_yun.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class PairingDeviceSuccessBean extends BaseResponse {

    private String iotId;
    private String deviceName;

    public String getIotId() {
        return iotId;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
