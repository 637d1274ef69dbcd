/*
 * Listener for local network scan results that adds one callback to ChuanTouP2PListen.
 */
package com.ralmerex.lot.ui.device.detail.chuantou.util;

public interface ChuanTouP2PLanListen extends ChuanTouP2PListen{
    void scanLanDevice(String capId,String msg);
}
