/*
 * The Wi-Fi data sent to a device while pairing; toString gives the JSON the device reads.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class SendWiFiInfoForDeviceBean extends BaseResponse {

    private String id;
    private String ssid;
    private String pwd;
    private String ow;
    private String wn;
    private String wp;

    public void setId(String id) {
        this.id = id;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setOw(String ow) {
        this.ow = ow;
    }

    public void setWn(String wn) {
        this.wn = wn;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }
}
