/*
 * Command payload that carries the address of a custom alarm audio file.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

/**
 * Binds the parent's type parameter to String, unlike the sibling beans, which extend
 * MqttCommandInfoBean raw.
 */
public class DpsAlarmToneCustomBean extends MqttCommandInfoBean<String> {

    private String alarmAudioUrl;

    public String getAlarmAudioUrl() {
        return alarmAudioUrl;
    }

    public void setAlarmAudioUrl(String alarmAudioUrl) {
        this.alarmAudioUrl = alarmAudioUrl;
    }
}
