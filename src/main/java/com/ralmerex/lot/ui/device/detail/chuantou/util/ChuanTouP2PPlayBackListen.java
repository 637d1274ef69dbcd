/*
 * Playback listener that adds a current-time report with a message to the shared ChuanTouP2PListen
 * callbacks.
 */
package com.ralmerex.lot.ui.device.detail.chuantou.util;

public interface ChuanTouP2PPlayBackListen extends  ChuanTouP2PListen{
    void playTimeListen(String currentTime,String msg);
}
