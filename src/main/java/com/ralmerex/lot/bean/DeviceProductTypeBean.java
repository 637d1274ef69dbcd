/*
 * A product type to pair, and the answer of the pairing checks (device id once bound).
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

/**
 * Read-only response bean; any field the response omits stays null or 0, so check deviceId and
 * productId before using them.
 */
public class DeviceProductTypeBean extends BaseResponse {

    private String name;
    /**
     * home_url keeps its underscore while the other fields are camelCase; each getter name follows
     * its field exactly.
     */
    private String home_url;
    /**
     * type, classify and platform are int codes that read 0 when absent.
     */
    private int type;
    private int classify;
    private int platform;
    private String productId;
    private String deviceId;
    private String deviceTypeWifi;

    public String getName() {
        return name;
    }

    public String getHome_url() {
        return home_url;
    }

    public int getType() {
        return type;
    }

    public int getClassify() {
        return classify;
    }

    public int getPlatform() {
        return platform;
    }

    public String getProductId() {
        return productId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceTypeWifi() {
        return deviceTypeWifi;
    }
}
