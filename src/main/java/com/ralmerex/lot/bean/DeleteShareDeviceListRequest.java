/*
 * Pairs a shared_uuid with a device_id under snake_case field names, each stored and returned
 * unchanged by its getter and setter with no validation; the class extends BaseResponse.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class DeleteShareDeviceListRequest extends BaseResponse {


    private String shared_uuid;
    private String device_id;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getShared_uuid() {
        return shared_uuid;
    }

    public void setShared_uuid(String shared_uuid) {
        this.shared_uuid = shared_uuid;
    }
}
