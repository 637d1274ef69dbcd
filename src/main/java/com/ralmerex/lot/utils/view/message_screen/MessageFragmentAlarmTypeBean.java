/*
 * One choice in the Messages tab filter: a device (its ids) or an alarm type (its message id),
 * with its name, icon (URL or resource) and whether it is checked.
 */
package com.ralmerex.lot.utils.view.message_screen;

import com.ralmerex.lot.base.net.BaseResponse;

public class MessageFragmentAlarmTypeBean extends BaseResponse {

    private String deviceId;
    private String deviceId2;
    private String messageId;
    private String name;
    private String imgUrl;
    private int iconRes;
    private boolean check;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId2() {
        return deviceId2;
    }

    public void setDeviceId2(String deviceId2) {
        this.deviceId2 = deviceId2;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
