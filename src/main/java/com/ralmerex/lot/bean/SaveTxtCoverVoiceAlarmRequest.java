/*
 * Makes a custom alarm tone from text: the text, voice gender and type.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

/**
 * Every field is writable; deviceId and speech_text start null, and gender and type start 0.
 */
public class SaveTxtCoverVoiceAlarmRequest extends BaseRequest {

    private String deviceId;
    /**
     * speech_text is stored as given, with no length or empty check.
     */
    private String speech_text;
    /**
     * gender and type are int codes whose 0 default is sent whenever they are not set.
     */
    private int gender;
    private int type;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSpeech_text() {
        return speech_text;
    }

    public void setSpeech_text(String speech_text) {
        this.speech_text = speech_text;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
