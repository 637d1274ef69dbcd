/*
 * Holds the anti-flicker setting: a flicker int where 0 and 1 select the mains frequency.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class DpsDevMgttSetAntiFlirckerBean extends BaseResponse {

    /*
     * "flicker": 1           //0 或 1 (0=60Hz，1=50Hz)', */

    private int flicker;

    public int getFlicker() {
        return flicker;
    }

    public void setFlicker(int flicker) {
        this.flicker = flicker;
    }
}
