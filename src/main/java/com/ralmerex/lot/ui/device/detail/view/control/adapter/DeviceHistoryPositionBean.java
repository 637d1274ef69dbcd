/*
 * A saved preset position of a pan-tilt camera (type 0 preset, 2 guard position): name, snapshot,
 * the position command, zoom, and its edit and check state on screen.
 */
package com.ralmerex.lot.ui.device.detail.view.control.adapter;

import com.ralmerex.lot.base.net.BaseResponse;

public class DeviceHistoryPositionBean extends BaseResponse {

    private String uuid;
    private String deviceId;
    private String presetName;
    private String presetUrl;
    private String presetLocation;
    private String zoom;
    private int type;
    private boolean check;
    private boolean edit;
    private boolean click;
    private int position;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPresetName() {
        return presetName;
    }

    public void setPresetName(String presetName) {
        this.presetName = presetName;
    }

    public String getPresetUrl() {
        return presetUrl;
    }

    public void setPresetUrl(String presetUrl) {
        this.presetUrl = presetUrl;
    }

    public String getPresetLocation() {
        return presetLocation;
    }

    public void setPresetLocation(String presetLocation) {
        this.presetLocation = presetLocation;
    }

    public String getZoom() {
        return zoom;
    }

    public void setZoom(String zoom) {
        this.zoom = zoom;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
