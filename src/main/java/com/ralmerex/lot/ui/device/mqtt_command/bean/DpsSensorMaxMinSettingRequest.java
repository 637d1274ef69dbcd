/*
 * Carries the same sensor threshold fields as DpsSensorMaxMinSettingBean, but every field is a
 * String and there is an extra dpTypeId. Values move between the two classes only by explicit
 * conversion. For example, an int dpLValue of 30 has to be passed in as "30". It extends
 * MqttCommandInfoBean without a type argument, so dpValue is Object.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

public class DpsSensorMaxMinSettingRequest extends MqttCommandInfoBean {


    /**
     * dpTypeId exists only in this class, not in the numeric bean. Like every field here it is
     * null until set, never 0.
     */
    private String dpTypeId;
    private String dpType;
    private String dpLValue;
    private String dpLVoice;
    private String dpLVoiceOpt;
    private String dpLLight;


    public String getDpTypeId() {
        return dpTypeId;
    }

    public void setDpTypeId(String dpTypeId) {
        this.dpTypeId = dpTypeId;
    }

    public String getDpType() {
        return dpType;
    }

    public void setDpType(String dpType) {
        this.dpType = dpType;
    }

    public String getDpLValue() {
        return dpLValue;
    }

    public void setDpLValue(String dpLValue) {
        this.dpLValue = dpLValue;
    }

    public String getDpLVoice() {
        return dpLVoice;
    }

    public void setDpLVoice(String dpLVoice) {
        this.dpLVoice = dpLVoice;
    }

    public String getDpLVoiceOpt() {
        return dpLVoiceOpt;
    }

    public void setDpLVoiceOpt(String dpLVoiceOpt) {
        this.dpLVoiceOpt = dpLVoiceOpt;
    }

    public String getDpLLight() {
        return dpLLight;
    }

    public void setDpLLight(String dpLLight) {
        this.dpLLight = dpLLight;
    }

    public String getDpHValue() {
        return dpHValue;
    }

    public void setDpHValue(String dpHValue) {
        this.dpHValue = dpHValue;
    }

    public String getDpHVoice() {
        return dpHVoice;
    }

    public void setDpHVoice(String dpHVoice) {
        this.dpHVoice = dpHVoice;
    }

    public String getDpHVoiceOpt() {
        return dpHVoiceOpt;
    }

    public void setDpHVoiceOpt(String dpHVoiceOpt) {
        this.dpHVoiceOpt = dpHVoiceOpt;
    }

    public String getDpHLight() {
        return dpHLight;
    }

    public void setDpHLight(String dpHLight) {
        this.dpHLight = dpHLight;
    }

    /**
     * The H group mirrors the L group above. Each one can be left null independently, so an L
     * group may be set while the H group is still empty.
     */
    private String dpHValue;
    private String dpHVoice;
    private String dpHVoiceOpt;
    private String dpHLight;
}
