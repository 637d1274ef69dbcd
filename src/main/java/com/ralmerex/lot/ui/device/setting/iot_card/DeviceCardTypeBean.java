/*
 * The SIM cards of a 4G device: both ICCIDs, when each was first seen, and which card is in use.
 */
package com.ralmerex.lot.ui.device.setting.iot_card;

import com.ralmerex.lot.base.net.BaseResponse;

public class DeviceCardTypeBean extends BaseResponse {

    private String iccid1;
    private String iccid2;
    private long iccid1AddTime;
    private long iccid2AddTime;
    private int useCardNew;

    public String getIccid1() {
        return iccid1;
    }

    public String getIccid2() {
        return iccid2;
    }

    public long getIccid1AddTime() {
        return iccid1AddTime;
    }

    public long getIccid2AddTime() {
        return iccid2AddTime;
    }

    public int getUseCardNew() {
        return useCardNew;
    }
}
