/*
 * Reports device online counts, dpOnline out of dpMaxNum, together with a type that separates live
 * viewing from playback. It extends BaseResponse directly, so getType reads this class's own
 * field.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class DpsOnlineNumBean extends BaseResponse {
    private int dpOnline;
    private int dpMaxNum;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    /**
     * type defaults to 0, so a bean whose type was never set reads as type_live.
     */
    public final static int type_live = 0;
    public final static int type_play_back = 1;

    public int getDpOnline() {
        return dpOnline;
    }

    public void setDpOnline(int dpOnline) {
        this.dpOnline = dpOnline;
    }

    public int getDpMaxNum() {
        return dpMaxNum;
    }

    public void setDpMaxNum(int dpMaxNum) {
        this.dpMaxNum = dpMaxNum;
    }
}
