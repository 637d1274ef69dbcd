/*
 * The Wi-Fi a device is told to join; toString gives the JSON sent as the data-point value.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class DpsChangeWiFiBean extends BaseResponse {

    private String ssid;
    private String pwd;

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
