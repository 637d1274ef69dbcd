// Stand-in for Aliyun LinkVisual media's live player (vendor SDK, not served); see LVPlayer for how it
// answers.
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;

/**
 * Only setLiveDataSource affects playback, naming the source that LVPlayer's start reports in its
 * error; timeoutMs is ignored and the other settings are only stored.
 */
public class LVLivePlayer extends LVPlayer {
    private final LVPlayInfo playInfo = new LVPlayInfo();
    private int reconnectCount;
    private int bufferedFrameCount;
    private LVPlayerStoppedDrawingMode stoppedDrawingMode;

    public LVLivePlayer(Context context) {
    }

    public void setLiveDataSource(String iotId, LVStreamType streamType, int timeoutMs) {
        source = "live " + streamType + " of " + iotId;
    }

    public void setReconnectCount(int reconnectCount) {
        this.reconnectCount = reconnectCount;
    }

    public void setBufferedFrameCount(int bufferedFrameCount) {
        this.bufferedFrameCount = bufferedFrameCount;
    }

    public void setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode mode) {
        stoppedDrawingMode = mode;
    }

    public LVPlayInfo getCurrentPlayInfo() {
        return playInfo;
    }
}
