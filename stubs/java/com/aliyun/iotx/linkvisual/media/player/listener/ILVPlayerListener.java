// Stand-in for Aliyun LinkVisual media (vendor SDK, not served): the events a player reports.
package com.aliyun.iotx.linkvisual.media.player.listener;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;

public interface ILVPlayerListener {
    void onPlayerStateChange(LVPlayerState state);

    void onError(LVPlayerError error);

    void onRenderedFirstFrame(int cost);

    void onVideoSizeChanged(int width, int height);

    void onVideoJitterBufferEmpty();

    void onSeiInfoUpdate(byte[] seiInfo, int codeType, long timeStamp);

    void onStandardSeiInfoUpdate(byte[] seiInfo, int codeType, long timeStamp);
}
