/*
 * The two texts the live view shows when playback stops on its own after the time limit: the
 * notice and the continue-playing button's label.
 */
package com.ralmerex.lot.ui.device.detail.bean;

public class DeviceAutoStopBean {

    private String txt;
    private String txt2;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTxt2() {
        return txt2;
    }

    public void setTxt2(String txt2) {
        this.txt2 = txt2;
    }
}
