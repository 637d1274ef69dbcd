/*
 * Request for a cloud service order naming packageUuid, deviceId, a payment way and an isFree
 * flag; way is not checked against way_AL or way_WX, and the class extends BaseRequest.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

public class GetCloudServicePayOrderRequest extends BaseRequest {

    public static final String way_AL = "ALIPAY";
    public static final String way_WX = "WEIXIN";



    private boolean isFree;
    private String packageUuid;
    private String deviceId;
    private String way;

    public boolean isFree() {
        return isFree;
    }

    /**
     * isFree and setFree follow the JavaBeans boolean pattern, so property-based tools see a
     * property named free.
     */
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
