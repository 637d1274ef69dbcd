/*
 * Command payload for the motion-detection data point: an on/off switch, a sensitivity level and
 * the detection region as a string, added to the fields inherited from MqttCommandInfoBean.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

public class DpsAlarmPictureChangeBean extends MqttCommandInfoBean {

    private int motion_switch;
    private int motion_sensitivity;
    private String motion_region;

    public int getMotion_switch() {
        return motion_switch;
    }

    public void setMotion_switch(int motion_switch) {
        this.motion_switch = motion_switch;
    }

    public int getMotion_sensitivity() {
        return motion_sensitivity;
    }

    public void setMotion_sensitivity(int motion_sensitivity) {
        this.motion_sensitivity = motion_sensitivity;
    }

    public String getMotion_region() {
        return motion_region;
    }

    public void setMotion_region(String motion_region) {
        this.motion_region = motion_region;
    }
}
