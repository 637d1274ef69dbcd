/*
 * Command payload collecting a device's basic control and status values, such as time, storage
 * card, zoom, calls, sleep, PTZ, camera light, flip, volumes, resolution and time zone. It extends
 * MqttCommandInfoBean and only stores values; isNewCall and hasGuardposEn are the only derived
 * reads. A fresh bean reads 0 for every int field, which under the codes listed above means "off"
 * or "no action" for most of them, e.g. zoom 0 and PTZ 0.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

public class DpsDeviceBaseConfigBean extends MqttCommandInfoBean {

    /*
    "mic_volume": "话筒音量指令（范围：0，25，50，75，100， 设备端采用百分之25单元控制）"
"diskstat":存储卡状态指令（0=无卡，1=有卡）
"time":时间指令（格式：yyyy年mm.dd.hh.mi.ss.ms，例：2018年10月18日9时19分37秒30毫秒写成2018-10-18-09-19-37-30）
"zoom":变焦指令（0=不放大不缩小；1=放大；2=缩小）
"call":可视通话指令（0=挂断，1=拨出）
"callType":可视通话类型 (0:视频)
"dual":是否双向通话（0=否，1=是）
"sleep": 休眠指令指令（0=不休眠；1=休眠）
"PTZ":上下左右标指令（0=不操作PTZ；1=向上；2=向下；3=向左；4=向右）
"led":" 摄像头开关指令（0=关闭；1=开）"
"flip": 水平翻转指令（0=不反转；1=反转）
"volume": 音量指令（范围：0，25，50，75，100）
"resolution":解析度（1=流畅，2=高清，3=超清）
"zone":时区指令（直接发送 时区+时间差，   例如 UTC+08:00 ，则发送"zone": "08:00"；UTC-08:00，则发送"zone": "-08:00"）平台会有默认时区，此指令不一定需要用到*/
    private String time;
    private int diskstat;
    private int zoom;
    private int call;
    private int callType;
    private int dual;
    private int sleep;
    private int PTZ;
    private int led;
    private int flip;
    /**
     * The setter stores any int; the 0–100 range in steps of 25 is not checked here, so callers
     * must round to a valid step themselves.
     */
    private int volume;
    private int mic_volume;
    private int resolution;
    /**
     * Sent as a bare offset string such as "08:00" or "-08:00", without the UTC prefix.
     */
    private String zone;
    private int guardposEn;//是否报警指令（0=否，1=是）
    private int newcall; //新来电提示指令（0=否，1=是）
    private int ledstatus; //指示灯状态（0=关，1=开）
    private int tracker; //人体侦测开关指令（0=否，1=是）
    /**
     * Separate from flip and from each other, so setting one doesn't change the others.
     */
    private int FlipH;
    private int FlipV;

    public int getFlipV() {
        return FlipV;
    }

    public void setFlipV(int flipV) {
        FlipV = flipV;
    }

    public int getFlipH() {
        return FlipH;
    }

    public void setFlipH(int flipH) {
        FlipH = flipH;
    }

    public int getTracker() {
        return tracker;
    }

    public void setTracker(int tracker) {
        this.tracker = tracker;
    }

    public int getLedstatus() {
        return ledstatus;
    }

    public void setLedstatus(int ledstatus) {
        this.ledstatus = ledstatus;
    }

    /**
     * True only for exactly 1. A value of 0, the default, or any other number such as 2 gives
     * false.
     */
    public boolean isNewCall() {
        return newcall == 1;
    }

    public int getNewcall() {
        return newcall;
    }

    public void setNewcall(int newcall) {
        this.newcall = newcall;
    }

    /**
     * Same rule as isNewCall: only 1 counts as enabled.
     */
    public boolean hasGuardposEn() {
        return guardposEn == 1;
    }

    public int getGuardposEn() {
        return guardposEn;
    }

    public void setGuardposEn(int guardposEn) {
        this.guardposEn = guardposEn;
    }

    public int getMic_volume() {
        return mic_volume;
    }

    public void setMic_volume(int mic_volume) {
        this.mic_volume = mic_volume;
    }

    public int getDiskstat() {
        return diskstat;
    }

    public void setDiskstat(int diskstat) {
        this.diskstat = diskstat;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public int getCall() {
        return call;
    }

    public void setCall(int call) {
        this.call = call;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getDual() {
        return dual;
    }

    public void setDual(int dual) {
        this.dual = dual;
    }

    public int getSleep() {
        return sleep;
    }

    public void setSleep(int sleep) {
        this.sleep = sleep;
    }

    public int getPTZ() {
        return PTZ;
    }

    public void setPTZ(int PTZ) {
        this.PTZ = PTZ;
    }

    public int getLed() {
        return led;
    }

    public void setLed(int led) {
        this.led = led;
    }

    public int getFlip() {
        return flip;
    }

    public void setFlip(int flip) {
        this.flip = flip;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
