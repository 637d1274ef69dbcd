/*
 * Request for a shopping mall order with the same packageUuid, deviceId, way and isFree fields and
 * the same way constants as GetCloudServicePayOrderRequest, and no validation of any of them.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

public class GetShoppingMallPayOrderRequest extends BaseRequest {

    public static final String way_AL = "ALIPAY";
    public static final String way_WX = "WEIXIN";



    /**
     * isFree is primitive, so it stays false unless setFree(true) is called, while way stays null
     * until setWay is called.
     */
    private boolean isFree;
    private String packageUuid;
    private String deviceId;
    private String way;

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public String getPackageUuid() {
        return packageUuid;
    }

    public void setPackageUuid(String packageUuid) {
        this.packageUuid = packageUuid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }


}
