/*
 * Mutable holder for one scanned access point: name, BSSID, signal values, channel, band and the
 * phone's connection state, plus a password and a random string. It extends BaseResponse and adds
 * only plain getters and setters, with no checks.
 */
package com.ralmerex.lot.ui.pairing.custom.select_device_by_ap;

import com.ralmerex.lot.base.net.BaseResponse;

/**
 * AP配对
 * 附近设备WiFi信息
 */
public class WiFiInfoBean extends BaseResponse {
    /**
     * Defaults to "", so contains() calls on getSSID() work for beans whose SSID was never set.
     */
    private String SSID="";//wifi名称
    private int level;//强度
    private String BSSID;
    private long getTime;//获得wifi数据时间
    private int rssi;//wifi信号强度
    /**
     * Two accessor pairs, isCurrentConnect/setCurrentConnect and
     * getIsCurrentConnect/setIsCurrentConnect, read and write this same field.
     */
    private boolean isCurrentConnect;//当前手机是否连接到此wifi
    private String pwd="";
    private  int channel;
    /**
     * Display text shown in the adapter row; nothing here keeps it in step with is24G.
     */
    private  String is24GOr5GHz;
    private boolean  is24G;
    private String random;


    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public boolean isCurrentConnect() {
        return isCurrentConnect;
    }

    public void setCurrentConnect(boolean currentConnect) {
        isCurrentConnect = currentConnect;
    }

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getBSSID() {
        return BSSID;
    }

    public void setBSSID(String BSSID) {
        this.BSSID = BSSID;
    }


    public long getGetTime() {
        return getTime;
    }

    public void setGetTime(long getTime) {
        this.getTime = getTime;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public boolean getIsCurrentConnect() {
        return isCurrentConnect;
    }

    public void setIsCurrentConnect(boolean currentConnect) {
        isCurrentConnect = currentConnect;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getIs24GOr5GHz() {
        return is24GOr5GHz;
    }

    public void setIs24GOr5GHz(String is24GOr5GHz) {
        this.is24GOr5GHz = is24GOr5GHz;
    }

    public boolean isIs24G() {
        return is24G;
    }

    public void setIs24G(boolean is24G) {
        this.is24G = is24G;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
