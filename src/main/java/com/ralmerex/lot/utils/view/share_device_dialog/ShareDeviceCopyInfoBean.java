/*
 * What a shared device link carries from the sharer to the receiver: the device (id, name, image,
 * product, type), the sharer's account, the server's share code and the granted permission ids.
 * toString() is its JSON, which the sharer appends to the link and the receiver parses back from
 * the link's shareJson parameter or from copied text.
 */
package com.ralmerex.lot.utils.view.share_device_dialog;

import com.ralmerex.lot.utils.GsonUtil;

public class ShareDeviceCopyInfoBean {

    private String code;
    private String deviceId;
    private String deviceName;
    private String deviceImg;
    private String deviceProduct;
    private int deviceType;
    private String fromAccount;
    private String permission;
    private String otherShareInfo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceImg() {
        return deviceImg;
    }

    public void setDeviceImg(String deviceImg) {
        this.deviceImg = deviceImg;
    }

    public void setDeviceProduct(String deviceProduct) {
        this.deviceProduct = deviceProduct;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setOtherShareInfo(String otherShareInfo) {
        this.otherShareInfo = otherShareInfo;
    }

    @Override
    public String toString() {
        return GsonUtil.toJson(this);
    }
}
