/*
 * One entry of the playback speed menu: its label, its place in the list, whether it is the
 * current speed, the rate handed to a player (speedSize) and the speed code a camera takes over
 * MQTT (speedSizeChuanTou).
 */
package com.ralmerex.lot.ui.device.play_back.view.play_speed;

public class VideoPlaySpeedPopupAdapterBean {

    private String name;
    private int position;
    private boolean check;
    private float speedSize;
    private int speedSizeChuanTou;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public float getSpeedSize() {
        return speedSize;
    }

    public void setSpeedSize(float speedSize) {
        this.speedSize = speedSize;
    }

    public int getSpeedSizeChuanTou() {
        return speedSizeChuanTou;
    }

    public void setSpeedSizeChuanTou(int speedSizeChuanTou) {
        this.speedSizeChuanTou = speedSizeChuanTou;
    }
}
