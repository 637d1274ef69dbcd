/*
 * A device in the custom-order list: shown with its name and snapshot, saved as its serial number
 * and new place.
 */
package com.ralmerex.lot.ui.main.device.custom_sort.adapter;

import com.ralmerex.lot.base.net.BaseResponse;

public class DeviceFragmentCustomSortAdapterBean extends BaseResponse {

    private String snId;
    private int sort;
    private String deviceId;
    private String nickname;

    public DeviceFragmentCustomSortAdapterBean(String snId, int sort) {
        this.snId = snId;
        this.sort = sort;
    }

    public String getSnId() {
        return snId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getNickname() {
        return nickname;
    }
}
