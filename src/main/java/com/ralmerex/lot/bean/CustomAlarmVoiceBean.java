/*
 * One custom alarm tone of a device: its text, audio name and play address.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

/**
 * The id, audioName and speechText fields come only from the response, while playUrl and iconByRes
 * can be changed by the app.
 */
public class CustomAlarmVoiceBean extends BaseResponse {

    private int id;
    private String audioName;
    private String speechText;
    private String playUrl;
    private int iconByRes;

    public int getId() {
        return id;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getSpeechText() {
        return speechText;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    /**
     * Because playUrl has a setter, the address read back later may differ from the one the
     * response gave.
     */
    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getIconByRes() {
        return iconByRes;
    }

    /**
     * iconByRes defaults to 0 until this setter is called, so reading it first gives 0.
     */
    public void setIconByRes(int iconByRes) {
        this.iconByRes = iconByRes;
    }
}
