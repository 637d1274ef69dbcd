/*
 * Command payload describing an alarm to show: picture and content as strings, plus title and
 * platform as ints, added to MqttCommandInfoBean. The setters store values as given.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

public class DpsAlarmTypeBean extends MqttCommandInfoBean {

    /*"alarm_picture":告警画面
    "platform":平台告警
    "alarm_content":告警内容
    "alarm_title":告警标题
    */
    private int alarm_title;
    private String alarm_picture;
    private String alarm_content;
    /**
     * Read as 0 until set.
     */
    private int platform;

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getAlarm_title() {
        return alarm_title;
    }

    public void setAlarm_title(int alarm_title) {
        this.alarm_title = alarm_title;
    }

    public String getAlarm_picture() {
        return alarm_picture;
    }

    public void setAlarm_picture(String alarm_picture) {
        this.alarm_picture = alarm_picture;
    }

    public String getAlarm_content() {
        return alarm_content;
    }

    public void setAlarm_content(String alarm_content) {
        this.alarm_content = alarm_content;
    }
}
