/*
 * Carries a camera preset position on top of the shared MQTT command fields: integer PosX and
 * PosY, and a float Zoom that starts at 0.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

public class DpsGetPresetPositionBean extends MqttCommandInfoBean {
    private float Zoom = 0;

    public float getZoom() {
        return Zoom;
    }

    public void setZoom(float zoom) {
        Zoom = zoom;
    }

    public int getPosX() {
        return PosX;
    }

    public void setPosX(int posX) {
        PosX = posX;
    }

    public int getPosY() {
        return PosY;
    }

    public void setPosY(int posY) {
        PosY = posY;
    }

    private int PosX;
    private int PosY;

}
