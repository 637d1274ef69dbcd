/*
 * Command payload for the day/night and white-light settings. The constants give names to the mode
 * codes, so callers don't pass bare numbers into setDNmode and related setters. The class only
 * holds values.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

public class DpsDayNightSettingBean extends MqttCommandInfoBean {

    /*DNmode":日夜模式：0=自动,1=彩色,2=黑白,3=定制,4=红外
    "DNmodeTime":定制时间，时间格式hh:mm-hh:mm,例如07:30-19:30
    "WlightEn":白光灯是否使能，0表示失能、1表示使能
    "Wbrightness":白光灯亮度
    "WlightType":白光灯模式，0：自动模式、1：超清模式
    */
    //日夜模式
    public static final int DNmode_Auto = 0;
    public static final int DNmode_Color = 1;
    public static final int DNmode_BlackWhite = 2;
    public static final int DNmode_Custom = 3;
    public static final int DNmode_Infrared = 4;

    //白光灯模式
    public static final int DNmode_White_Light_Auto = 4;
    public static final int DNmode_White_Light_Hand = 5;

    //曝光模式
    public static final int DNmode_EBL_Auto=10;
    public static final int DNmode_EBL_Open=11;
    public static final int DNmode_EBL_Off=12;
    public static final int DNmode_EBL_Timing=13;

    private int DNmode;
    /**
     * Only meaningful when DNmode is DNmode_Custom; the setter stores any string without checking
     * the format.
     */
    private String DNmodeTime;
    private int WlightEn;
    private int Wbrightness;
    private int WlightType;

    public int getWlightType() {
        return WlightType;
    }

    public void setWlightType(int wlightType) {
        WlightType = wlightType;
    }

    public int getWbrightness() {
        return Wbrightness;
    }

    public void setWbrightness(int wbrightness) {
        Wbrightness = wbrightness;
    }

    public int getWlightEn() {
        return WlightEn;
    }

    public void setWlightEn(int wlightEn) {
        WlightEn = wlightEn;
    }

    public int getDNmode() {
        return DNmode;
    }

    public void setDNmode(int DNmode) {
        this.DNmode = DNmode;
    }

    public String getDNmodeTime() {
        return DNmodeTime;
    }

    public void setDNmodeTime(String DNmodeTime) {
        this.DNmodeTime = DNmodeTime;
    }
}
