/*
 * Holds the audioUrl and speechText strings for a device's custom alarm voice. Each is set and
 * returned unchanged by its own accessor pair, so a null stays null; the class extends
 * BaseResponse.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class DeviceCustomAlarmVoiceBean extends BaseResponse {



    /**
     * audioUrl : 下载链接（音频下载地址)
     * speechText : 自定义报警声
     */

    private String audioUrl;
    private String speechText;

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getSpeechText() {
        return speechText;
    }

    public void setSpeechText(String speechText) {
        this.speechText = speechText;
    }
}
