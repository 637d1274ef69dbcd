/*
 * Bundles snId, transferPhone and code for a device transfer, all as Strings, so leading zeros in
 * a phone number or code are kept; the class extends BaseRequest and validates nothing.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

public class DeviceTransferRequest extends BaseRequest {

    private String snId;
    private String transferPhone;
    private String code;

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }

    public String getTransferPhone() {
        return transferPhone;
    }

    public void setTransferPhone(String transferPhone) {
        this.transferPhone = transferPhone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
