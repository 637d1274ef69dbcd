/*
 * One of the user's devices in the share-management list: the device and how many accounts it is
 * shared with.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class UserDeviceShareInfoListBean extends BaseResponse {

    private String deviceId;
    private String productId;
    private String nickname;
    private String p2pid;
    private int device_type;
    private boolean online;
    private boolean shared;
    private int count;

    public String getDeviceId() {
        return deviceId;
    }

    public String getProductId() {
        return productId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getP2pid() {
        return p2pid;
    }

    public int getDevice_type() {
        return device_type;
    }

    public boolean getOnline() {
        return online;
    }

    public boolean isShared() {
        return shared;
    }

    public int getCount() {
        return count;
    }
}
