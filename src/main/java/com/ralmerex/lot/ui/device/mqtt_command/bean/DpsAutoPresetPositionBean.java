/*
 * The auto-cruise setting of a pan-tilt camera: on or off and the preset positions it cycles
 * through.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

import com.ralmerex.lot.base.net.BaseResponse;

import java.util.List;

public class DpsAutoPresetPositionBean extends BaseResponse {

    private int enable;
    private List<String> data;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
