/*
 * Holds device identity and status read back from a camera: model, firmware version, uuid, sleep
 * state, a soft photosensitivity value, and a nested Wifi object with the network details. The
 * nested class is a separate bean, so WiFi_Info stays null until a Wifi instance is assigned, and
 * callers must check for null before reading it.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class DpsDeviceInfoBean extends MqttCommandInfoBean {

    /**
     * "Model": "IPC-088WQ",
     "FwVersion": "1.6.58",
     "WiFi_Info": {
     "ssid": "ipcap",
     "signal": -71,
     "IP": "192.168.1.111"
     */

    private String Model;
    private String FwVersion;
    /**
     * Null until setWiFi_Info is called; getWiFi_Info returns the same instance, not a copy.
     */
    private Wifi WiFi_Info;
    private int softPhotosensitivity;
    private String uuid;
    private int sleep;

    public int getSleep() {
        return sleep;
    }

    public void setSleep(int sleep) {
        this.sleep = sleep;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getFwVersion() {
        return FwVersion;
    }

    public void setFwVersion(String fwVersion) {
        FwVersion = fwVersion;
    }

    public Wifi getWiFi_Info() {
        return WiFi_Info;
    }

    public void setWiFi_Info(Wifi WiFi_Info) {
        this.WiFi_Info = WiFi_Info;
    }

    public int getSoftPhotosensitivity() {
        return softPhotosensitivity;
    }

    public void setSoftPhotosensitivity(int softPhotosensitivity) {
        this.softPhotosensitivity = softPhotosensitivity;
    }

    /**
     * Extends BaseResponse rather than MqttCommandInfoBean and can be used on its own.
     */
    public static class Wifi extends BaseResponse {

        /**
         * ssid : ipcap
         * signal : -71
         * IP : 192.168.1.111
         */
        private String ssid;
        /**
         * Can be negative, as in the -71 of the sample above, so it should not be treated as
         * unsigned.
         */
        private int signal;
        private String IP;
        /**
         * MAC has no entry in the sample above; null until set.
         */
        private String MAC;

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public int getSignal() {
            return signal;
        }

        public void setSignal(int signal) {
            this.signal = signal;
        }

        public String getIP() {
            return IP;
        }

        public void setIP(String IP) {
            this.IP = IP;
        }

        public String getMAC() {
            return MAC;
        }

        public void setMAC(String MAC) {
            this.MAC = MAC;
        }

    }
}
