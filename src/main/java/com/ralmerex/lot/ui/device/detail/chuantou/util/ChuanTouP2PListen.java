/*
 * Callbacks for play, buffering, errors, screenshots and offline reports; the play callbacks take
 * the peer id separately.
 */
package com.ralmerex.lot.ui.device.detail.chuantou.util;

public interface ChuanTouP2PListen {

    void playSuccess(String msg,String cpaId);

    void playBuffer(String msg,String cpaId);

    void playError(String msg);

    void VideoScreenshot(boolean success,String path);

    void deviceOffLine(String msg);

}
