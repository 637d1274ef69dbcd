/*
 * Holds the on-screen overlay settings for a device in four groups: debug, other information, time
 * and custom text. Each group has an enable flag and a position; the time group adds a format, and
 * the debug and custom-text groups add a string. Public constants give four position codes and
 * four time-format codes, both running 0 to 3. Setters store any int unchanged, so nothing forces
 * the stored values to match those constants.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

public class DpsOSDSettingBean extends MqttCommandInfoBean {
    /**
     * Every int field here defaults to 0. That equals Position_LT and TimeFormat_0, so an unset
     * position or time format reads the same as the first constant.
     */
    private int OSDdebugHid;
    private int OSDdebugEn;
    private int OSDdebugPos;

    public int getOSDdebugHid() {
        return OSDdebugHid;
    }

    public void setOSDdebugHid(int OSDdebugHid) {
        this.OSDdebugHid = OSDdebugHid;
    }

    public int getOSDdebugEn() {
        return OSDdebugEn;
    }

    public void setOSDdebugEn(int OSDdebugEn) {
        this.OSDdebugEn = OSDdebugEn;
    }

    public int getOSDdebugPos() {
        return OSDdebugPos;
    }

    public void setOSDdebugPos(int OSDdebugPos) {
        this.OSDdebugPos = OSDdebugPos;
    }

    public String getOSDdebugText() {
        return OSDdebugText;
    }

    public void setOSDdebugText(String OSDdebugText) {
        this.OSDdebugText = OSDdebugText;
    }

    public int getOSDotherEn() {
        return OSDotherEn;
    }

    public void setOSDotherEn(int OSDotherEn) {
        this.OSDotherEn = OSDotherEn;
    }

    public int getOSDotherPos() {
        return OSDotherPos;
    }

    public void setOSDotherPos(int OSDotherPos) {
        this.OSDotherPos = OSDotherPos;
    }

    public int getOSDtimeEn() {
        return OSDtimeEn;
    }

    public void setOSDtimeEn(int OSDtimeEn) {
        this.OSDtimeEn = OSDtimeEn;
    }

    public int getOSDtimePos() {
        return OSDtimePos;
    }

    public void setOSDtimePos(int OSDtimePos) {
        this.OSDtimePos = OSDtimePos;
    }

    public int getOSDtimeForm() {
        return OSDtimeForm;
    }

    public void setOSDtimeForm(int OSDtimeForm) {
        this.OSDtimeForm = OSDtimeForm;
    }

    public int getOSDtextEn() {
        return OSDtextEn;
    }

    public void setOSDtextEn(int OSDtextEn) {
        this.OSDtextEn = OSDtextEn;
    }

    public int getOSDtextPos() {
        return OSDtextPos;
    }

    public void setOSDtextPos(int OSDtextPos) {
        this.OSDtextPos = OSDtextPos;
    }

    public String getOSDtext() {
        return OSDtext;
    }

    public void setOSDtext(String OSDtext) {
        this.OSDtext = OSDtext;
    }

    /**
     * OSDdebugText and OSDtext are null until set, so callers that display them must allow for
     * null.
     */
    private String OSDdebugText;
    //其他信息
    private int OSDotherEn;
    /**
     * OSDotherPos, OSDtimePos and OSDtextPos use the same 0 to 3 codes as the Position_ constants
     * below.
     */
    private int OSDotherPos;
    //时间
    private int OSDtimeEn;
    private int OSDtimePos;//时间位置
    private int OSDtimeForm;//时间格式设置

    //自定义文字
    private int OSDtextEn;//使能
    private int OSDtextPos;
    private String OSDtext;

    /**
     * Position_ codes run 0 to 3 and TimeFormat_ codes also run 0 to 3. A value of 2 can therefore
     * mean Position_LB or TimeFormat_2, depending on which field holds it.
     */
    public final static int Position_LT = 0;
    public final static int Position_RT = 1;
    public final static int Position_LB = 2;
    public final static int Position_RB = 3;
    public final static int TimeFormat_0 = 0;
    public final static int TimeFormat_1 = 1;
    public final static int TimeFormat_2 = 2;
    public final static int TimeFormat_3 = 3;

}
