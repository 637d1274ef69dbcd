/*
 * Command payload for the human-detection data point: an on/off switch and a sensitivity level as
 * ints, plus the detection region as a string, all added on top of the fields MqttCommandInfoBean
 * already carries.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

public class DpsAlarmHumanInfoBean extends MqttCommandInfoBean {

    private int human_switch;
    private int human_sensitivity;
    private String human_region;

    public int getHuman_switch() {
        return human_switch;
    }

    public void setHuman_switch(int human_switch) {
        this.human_switch = human_switch;
    }

    public int getHuman_sensitivity() {
        return human_sensitivity;
    }

    public void setHuman_sensitivity(int human_sensitivity) {
        this.human_sensitivity = human_sensitivity;
    }

    public String getHuman_region() {
        return human_region;
    }

    public void setHuman_region(String human_region) {
        this.human_region = human_region;
    }
}
