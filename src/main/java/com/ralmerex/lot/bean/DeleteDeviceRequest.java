/*
 * Pairs a share_uuid with a deviceId, each stored and returned unchanged by its own getter and
 * setter with no null or empty check; the class extends BaseResponse.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class DeleteDeviceRequest extends BaseResponse {
    private String share_uuid;
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getShare_uuid() {
        return share_uuid;
    }

    public void setShare_uuid(String share_uuid) {
        this.share_uuid = share_uuid;
    }
}
