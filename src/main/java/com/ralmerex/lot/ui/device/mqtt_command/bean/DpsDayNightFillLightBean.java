/*
 * Holds the day/night mode and fill-light settings as plain values. It extends BaseResponse
 * directly instead of MqttCommandInfoBean like its sibling beans.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class DpsDayNightFillLightBean extends BaseResponse {


    /**
     * DayNightMode : 1
     * FillLightEn : 1
     * FillLightBrightness : 10
     * DNmodeTime : 18:30-06:30
     * Status : 200
     */

    private int DayNightMode;
    private int FillLightEn;
    private int FillLightBrightness;
    /**
     * Has no entry in the sample above; read as 0 until set.
     */
    private int FillLightMode;
    /**
     * Kept as one string in the hh:mm-hh:mm form shown above; the setter doesn't split or check
     * it.
     */
    private String DNmodeTime;


    public int getFillLightBrightness() {
        return FillLightBrightness;
    }

    public void setFillLightBrightness(int fillLightBrightness) {
        FillLightBrightness = fillLightBrightness;
    }

    public int getFillLightEn() {
        return FillLightEn;
    }

    public void setFillLightEn(int fillLightEn) {
        FillLightEn = fillLightEn;
    }

    public int getFillLightMode() {
        return FillLightMode;
    }

    public void setFillLightMode(int fillLightMode) {
        FillLightMode = fillLightMode;
    }

    public int getDayNightMode() {
        return DayNightMode;
    }

    public void setDayNightMode(int dayNightMode) {
        DayNightMode = dayNightMode;
    }

    public String getDNmodeTime() {
        return DNmodeTime;
    }

    public void setDNmodeTime(String DNmodeTime) {
        this.DNmodeTime = DNmodeTime;
    }
}
