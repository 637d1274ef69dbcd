/*
 * Told when a data-point command sent to the device over MQTT got no answer in time; type names
 * the command that timed out.
 */
package com.ralmerex.lot.ui.device.setting.base;

public interface MqttTimeOutListen {

    void mqttTimeOut(int type);
}
