/*
 * Holds a network speed test result on top of the shared MQTT command fields: float download and
 * upload speeds and an int timedelay.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

public class DpsNetWorkSpeedBean extends MqttCommandInfoBean {


    /**
     下行速度
     */
    private float downspeed;


    public float getDownspeed() {
        return downspeed;
    }

    public void setDownspeed(float downspeed) {
        this.downspeed = downspeed;
    }

    public float getUpspeed() {
        return upspeed;
    }

    public void setUpspeed(float upspeed) {
        this.upspeed = upspeed;
    }

    public int getTimedelay() {
        return timedelay;
    }

    public void setTimedelay(int timedelay) {
        this.timedelay = timedelay;
    }

    /**
     上行速度
     */
    private float upspeed;
    /**
     * timedelay is an int while both speeds are floats, and all three start at 0.
     */
    private int timedelay;


}
