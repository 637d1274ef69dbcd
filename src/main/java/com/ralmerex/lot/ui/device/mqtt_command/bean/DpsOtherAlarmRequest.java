/*
 * One entry of the "other alarm" settings, for one alarm type: switch, sensitivity, tone, time
 * range or detection area; toString gives the JSON sent to the device.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class DpsOtherAlarmRequest extends BaseResponse {

    private int type;
    private int enable;
    private int sensitivity;
    private String voice;
    private String times;
    private String area;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
