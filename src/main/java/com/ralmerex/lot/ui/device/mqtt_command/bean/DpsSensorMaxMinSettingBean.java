/*
 * Holds sensor threshold settings as numbers on top of the shared MQTT command fields. There is a
 * dpType, an L group (value, voice, voice option, light) and a matching H group.
 * DpsSensorMaxMinSettingRequest carries the same fields as strings, plus a dpTypeId.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

public class DpsSensorMaxMinSettingBean extends MqttCommandInfoBean {

    private int dpType;
    private int dpLValue;
    private int dpLVoice;
    /**
     * dpLVoiceOpt is a String while the rest of the L group is int, so it starts as null instead
     * of 0.
     */
    private String dpLVoiceOpt;
    private int dpLLight;

    public int getDpType() {
        return dpType;
    }

    public void setDpType(int dpType) {
        this.dpType = dpType;
    }

    public int getDpLValue() {
        return dpLValue;
    }

    public void setDpLValue(int dpLValue) {
        this.dpLValue = dpLValue;
    }

    public int getDpLVoice() {
        return dpLVoice;
    }

    public void setDpLVoice(int dpLVoice) {
        this.dpLVoice = dpLVoice;
    }

    public String getDpLVoiceOpt() {
        return dpLVoiceOpt;
    }

    public void setDpLVoiceOpt(String dpLVoiceOpt) {
        this.dpLVoiceOpt = dpLVoiceOpt;
    }

    public int getDpLLight() {
        return dpLLight;
    }

    public void setDpLLight(int dpLLight) {
        this.dpLLight = dpLLight;
    }

    public int getDpHValue() {
        return dpHValue;
    }

    public void setDpHValue(int dpHValue) {
        this.dpHValue = dpHValue;
    }

    public int getDpHVoice() {
        return dpHVoice;
    }

    public void setDpHVoice(int dpHVoice) {
        this.dpHVoice = dpHVoice;
    }

    public String getDpHVoiceOpt() {
        return dpHVoiceOpt;
    }

    public void setDpHVoiceOpt(String dpHVoiceOpt) {
        this.dpHVoiceOpt = dpHVoiceOpt;
    }

    public int getDpHLight() {
        return dpHLight;
    }

    public void setDpHLight(int dpHLight) {
        this.dpHLight = dpHLight;
    }

    /**
     * The H group mirrors the L group field for field, including the String type of dpHVoiceOpt.
     */
    private int dpHValue;
    private int dpHVoice;
    private String dpHVoiceOpt;
    private int dpHLight;
}
