/*
 * A device's firmware answer: current and offered version, release notes, whether the upgrade is
 * allowed and its type (1 = required).
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

public class DpsDeviceOTABean extends MqttCommandInfoBean {

    private String curVersion;
    private String versionName;
    private String comment;
    private int upEnable;
    private int otaType;

    public String getCurVersion() {
        return curVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getComment() {
        return comment;
    }

    public int getUpEnable() {
        return upEnable;
    }

    public int getOtaType() {
        return otaType;
    }
}
