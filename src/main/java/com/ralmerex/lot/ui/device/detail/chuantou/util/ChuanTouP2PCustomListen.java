/*
 * Callbacks from the P2P video path: playback state and offline events keyed by device serial
 * number, raw frame bytes with their size and dimensions, frame clearing, and screenshot results
 * with a path.
 */
package com.ralmerex.lot.ui.device.detail.chuantou.util;

public interface ChuanTouP2PCustomListen {
    void deviceOffLine(String serialNo);

    void playError(String serialNo);

    void playSuccess(String serialNo);

    void playBuffer(String serialNo);

    void VideoImageCallBack(int displayWidth, byte[] data, int size, int w,
                            int h, int align, int frameno, int usec, int lparam, int lParam2);

    void VideoImageClearCallBack(int lParam1);

    void VideoScreenshot(boolean success, String path);
}
