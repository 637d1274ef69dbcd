/*
 * One row of the device settings hub. The row's label is also its id (the hub routes taps by
 * comparing it with the localized item names); subContent is the grey text on the right (the
 * firmware version on the OTA row), showRedPoint the new-version badge, enable whether the row can
 * be tapped.
 */
package com.ralmerex.lot.ui.device.setting.device_setting.adapter;

import com.ralmerex.lot.base.net.BaseResponse;

public class DeviceSettingAdapterBean extends BaseResponse {

    private String id;
    private String content;
    private String subContent;
    private boolean enable;
    private boolean showRedPoint;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSubContent() {
        return subContent;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }
}
