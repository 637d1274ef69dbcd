/*
 * A battery camera's charge level in percent and whether it is charging (1).
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class DpsVoltageInfoBean extends BaseResponse {

    private int voltage;
    private int chargStatus;

    public int getVoltage() {
        return voltage;
    }

    public int getChargStatus() {
        return chargStatus;
    }
}
