package com.ralmerex.lot.ui.device.play_back.view;

/**
 * 选择时间段
 */
public interface IDevicePlayBackSelectTimeListen {
    /**
     * 选择开始时间/结束时间
     */
    void selectPlayTime();
}
