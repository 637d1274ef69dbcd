/*
 * Request to place a 4G data package order, naming the card iccid, device_id, package_uuid, a free
 * flag and a payment way. It uses the same way_AL and way_WX values as the cloud service order
 * request and does not check way against them.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

public class GetFlow4GPlaceOrderRequest extends BaseRequest {
    public static final String way_AL = "ALIPAY";
    public static final String way_WX = "WEIXIN";


    private String iccid;
    private String device_id;
    private String package_uuid;
    /**
     * free is a primitive boolean, so a request built without setFree says false rather than
     * leaving the choice unset.
     */
    private boolean free;
    private String way;

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public String getPackage_uuid() {
        return package_uuid;
    }

    public void setPackage_uuid(String package_uuid) {
        this.package_uuid = package_uuid;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }
}
