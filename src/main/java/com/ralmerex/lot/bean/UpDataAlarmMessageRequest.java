/*
 * An alarm the app reports for a device.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

/**
 * All seven fields are strings that start null; none is required or checked here.
 */
public class UpDataAlarmMessageRequest extends BaseRequest {

    private String device_id;
    private String model;
    private String alarm_title;
    private String alarm_content;
    /**
     * alarm_icon, alarm_picture and alarm_video are each passed through as one string, and an
     * unset one stays null.
     */
    private String alarm_icon;
    private String alarm_picture;
    private String alarm_video;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAlarm_title() {
        return alarm_title;
    }

    public void setAlarm_title(String alarm_title) {
        this.alarm_title = alarm_title;
    }

    public String getAlarm_content() {
        return alarm_content;
    }

    public void setAlarm_content(String alarm_content) {
        this.alarm_content = alarm_content;
    }

    public String getAlarm_icon() {
        return alarm_icon;
    }

    public void setAlarm_icon(String alarm_icon) {
        this.alarm_icon = alarm_icon;
    }

    public String getAlarm_picture() {
        return alarm_picture;
    }

    public void setAlarm_picture(String alarm_picture) {
        this.alarm_picture = alarm_picture;
    }

    public String getAlarm_video() {
        return alarm_video;
    }

    public void setAlarm_video(String alarm_video) {
        this.alarm_video = alarm_video;
    }
}
