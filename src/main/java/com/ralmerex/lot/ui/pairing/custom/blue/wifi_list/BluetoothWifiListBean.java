/*
 * Holds one network entry parsed by Gson from the device's JSON list; s and bs supply the SSID and
 * BSSID once the user picks it.
 */
package com.ralmerex.lot.ui.pairing.custom.blue.wifi_list;

import com.ralmerex.lot.base.net.BaseResponse;

public class BluetoothWifiListBean extends BaseResponse {
    private String s;//wifi名字
    private String bs;//wifi MAC地址

    public String getBs() {
        return bs;
    }

    public void setBs(String bs) {
        this.bs = bs;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }
}
