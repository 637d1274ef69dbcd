/*
 * Holds a device's "other alarm" configuration as eight parallel lists of DpsOtherAlarmRequest.
 * They cover sensitivity, enable flag, voice switch, voice type, voice time, light switch, light
 * time and area. Setters store the given list reference without copying.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

import com.ralmerex.lot.base.net.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class DpsOtherAlarmInfoBean extends BaseResponse {

    /**
     * All eight lists start as null until set, whether by a setter or by whatever fills the
     * response.
     */
    private List<DpsOtherAlarmRequest> Osensitivity;//灵敏度
    private List<DpsOtherAlarmRequest> OtherAlarmEn;//使能
    private List<DpsOtherAlarmRequest> OvoiceAlarm;//开关
    private List<DpsOtherAlarmRequest> OvoiceType;//报警类型
    private List<DpsOtherAlarmRequest> OvoiceTime;
    private List<DpsOtherAlarmRequest> OlightAlarm;//开关
    private List<DpsOtherAlarmRequest> OlightTime;
    private List<DpsOtherAlarmRequest> otherArea;//区域

    /**
     * This is the only getter here that guards against null. When the field is null it builds a
     * new empty ArrayList on each call and does not store it, so items added to that list are not
     * kept in the bean.
     */
    public List<DpsOtherAlarmRequest> getOsensitivity() {
        return Osensitivity == null ? new ArrayList<>() : Osensitivity;
    }

    public void setOsensitivity(List<DpsOtherAlarmRequest> osensitivity) {
        Osensitivity = osensitivity;
    }

    /**
     * Returns the stored list as is, which can be null. Callers should check for null here, unlike
     * with getOsensitivity.
     */
    public List<DpsOtherAlarmRequest> getOtherAlarmEn() {
        return OtherAlarmEn;
    }

    public void setOtherAlarmEn(List<DpsOtherAlarmRequest> otherAlarmEn) {
        OtherAlarmEn = otherAlarmEn;
    }

    public List<DpsOtherAlarmRequest> getOvoiceAlarm() {
        return OvoiceAlarm;
    }

    public void setOvoiceAlarm(List<DpsOtherAlarmRequest> ovoiceAlarm) {
        OvoiceAlarm = ovoiceAlarm;
    }

    public List<DpsOtherAlarmRequest> getOvoiceType() {
        return OvoiceType;
    }

    public void setOvoiceType(List<DpsOtherAlarmRequest> ovoiceType) {
        OvoiceType = ovoiceType;
    }

    public List<DpsOtherAlarmRequest> getOvoiceTime() {
        return OvoiceTime;
    }

    public void setOvoiceTime(List<DpsOtherAlarmRequest> ovoiceTime) {
        OvoiceTime = ovoiceTime;
    }

    public List<DpsOtherAlarmRequest> getOlightAlarm() {
        return OlightAlarm;
    }

    public void setOlightAlarm(List<DpsOtherAlarmRequest> olightAlarm) {
        OlightAlarm = olightAlarm;
    }

    public List<DpsOtherAlarmRequest> getOlightTime() {
        return OlightTime;
    }

    public void setOlightTime(List<DpsOtherAlarmRequest> olightTime) {
        OlightTime = olightTime;
    }

    /**
     * otherArea is the only field whose name starts in lowercase. Like the others, it is returned
     * without a null guard.
     */
    public List<DpsOtherAlarmRequest> getOtherArea() {
        return otherArea;
    }

    public void setOtherArea(List<DpsOtherAlarmRequest> otherArea) {
        this.otherArea = otherArea;
    }
}
