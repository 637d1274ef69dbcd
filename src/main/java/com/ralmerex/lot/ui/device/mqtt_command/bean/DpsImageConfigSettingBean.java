/*
 * Holds image tuning values for a device: picture adjustments, flicker, vertical and horizontal
 * flip, and WDR. These sit on top of the shared MQTT command fields. Each value has a getter and
 * setter that store it unchanged, with no range checks.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

public class DpsImageConfigSettingBean extends MqttCommandInfoBean {

    /**
     * A new bean reports 100 for each of the six adjustments and -1 for flicker until a setter or
     * an incoming value overwrites them.
     */
    private int lum = 100, contrast = 100, saturation = 100, sharpness = 100, TwoDnr = 100, ThreeDnr = 100, flicker = -1;//亮度、对比度、饱和度、锐化、2D降噪、3D降噪

    public int getFlicker() {
        return flicker;
    }

    public void setFlicker(int flicker) {
        this.flicker = flicker;
    }

    public int getFlipV() {
        return FlipV;
    }

    public void setFlipV(int flipV) {
        FlipV = flipV;
    }

    public int getFlipH() {
        return FlipH;
    }

    public void setFlipH(int flipH) {
        FlipH = flipH;
    }

    /**
     * FlipV and FlipH have no initializer, so they start at the int default of 0, unlike the
     * adjustments above that start at 100.
     */
    private int FlipV, FlipH;//上下翻转，左右翻转

    public int getLum() {
        return lum;
    }

    public void setLum(int lum) {
        this.lum = lum;
    }

    public int getContrast() {
        return contrast;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public int getSaturation() {
        return saturation;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public int getSharpness() {
        return sharpness;
    }

    public void setSharpness(int sharpness) {
        this.sharpness = sharpness;
    }

    public int getTwoDnr() {
        return TwoDnr;
    }

    public void setTwoDnr(int twoDnr) {
        TwoDnr = twoDnr;
    }

    public int getThreeDnr() {
        return ThreeDnr;
    }

    public void setThreeDnr(int threeDnr) {
        ThreeDnr = threeDnr;
    }

    public int getWDR() {
        return WDR;
    }

    public void setWDR(int WDR) {
        this.WDR = WDR;
    }

    /**
     * WDR also starts at 0, not 100.
     */
    private int WDR;//宽动态
}
