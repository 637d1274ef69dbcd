/*
 * Command payload gathering a camera's alarm configuration: alarm days and times, interval,
 * detection regions and the on/off flags for motion, human, sound and tracking detection. It only
 * stores values on top of MqttCommandInfoBean; whatever builds or reads it decides what each
 * number means.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

public class DpsAlarmInfoBean extends MqttCommandInfoBean {
    /**
     * An int, while alarmDayName below keeps a separate text form of the same days; the two are
     * set independently and nothing here keeps them in step.
     */
    private int alarmDay;
    private int timeInterval;
    private String motionArea;//移动侦测区域
    /**
     * The field name starts with a capital H while the accessors use
     * getHvoiceAlarm/setHvoiceAlarm; both names should change together.
     */
    private int HvoiceAlarm;//声音检测开关
    private int HvoiceType;//声音检测类型
    /**
     * Kept as free text, with no format checked by the setter.
     */
    private String HvoiceTime;
    private String humanArea;//视频检测区域
    private String alarmDayName;
    private String alarmTime;
    private int md;//移动侦测开关
    private int pd;//人体侦测开关
    /**
     * Int flag for tracking, stored as given.
     */
    private int tracker;
    private int msgPush;//异常侦测弹窗
    /**
     * Starts at -1 while every other int field starts at 0, so -1 means setHumanAutoZoom was never
     * called or was given -1.
     */
    private int humanAutoZoom = -1;
    /**
     * Free-form string; no parsing is done here.
     */
    private String otherAlarm; //其他告警
    public String getOtherAlarm() {
        return otherAlarm;
    }

    public void setOtherAlarm(String otherAlarm) {
        this.otherAlarm = otherAlarm;
    }


    public int getAlarmDay() {
        return alarmDay;
    }

    public void setAlarmDay(int alarmDay) {
        this.alarmDay = alarmDay;
    }


    public int getHumanAutoZoom() {
        return humanAutoZoom;
    }

    public void setHumanAutoZoom(int humanAutoZoom) {
        this.humanAutoZoom = humanAutoZoom;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getMotionArea() {
        return motionArea;
    }

    public void setMotionArea(String motionArea) {
        this.motionArea = motionArea;
    }

    public int getHvoiceAlarm() {
        return HvoiceAlarm;
    }

    public void setHvoiceAlarm(int hvoiceAlarm) {
        HvoiceAlarm = hvoiceAlarm;
    }

    public int getHvoiceType() {
        return HvoiceType;
    }

    public void setHvoiceType(int hvoiceType) {
        HvoiceType = hvoiceType;
    }

    public String getHvoiceTime() {
        return HvoiceTime;
    }

    public void setHvoiceTime(String hvoiceTime) {
        HvoiceTime = hvoiceTime;
    }

    public String getHumanArea() {
        return humanArea;
    }

    public void setHumanArea(String humanArea) {
        this.humanArea = humanArea;
    }

    public String getAlarmDayName() {
        return alarmDayName;
    }

    public void setAlarmDayName(String alarmDayName) {
        this.alarmDayName = alarmDayName;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getMd() {
        return md;
    }

    public void setMd(int md) {
        this.md = md;
    }

    public int getPd() {
        return pd;
    }

    public void setPd(int pd) {
        this.pd = pd;
    }

    public int getTracker() {
        return tracker;
    }

    public void setTracker(int tracker) {
        this.tracker = tracker;
    }

    public int getMsgPush() {
        return msgPush;
    }

    public void setMsgPush(int msgPush) {
        this.msgPush = msgPush;
    }
}
