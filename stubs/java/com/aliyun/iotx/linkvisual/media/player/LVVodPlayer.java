// Stand-in for Aliyun LinkVisual media's recording player (vendor SDK, not served); see LVPlayer for how it
// answers. Nothing is ever opened, so the length stays 0 and the position is where the last seek put it.
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.view.TextureView;

import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;

public class LVVodPlayer extends LVPlayer {
    private ILVVodPlayerCompletionListener completionListener;
    private float speed = 1f;
    private long positionMs;

    public LVVodPlayer(Context context) {
    }

    public void setDataSourceByCloudRecordFileName(String iotId, String fileName, long seekPosition) {
        source = "cloud recording " + fileName + " of " + iotId;
        positionMs = 0;
    }

    public void setDataSourceByLocalRecordTime(String iotId, int beginSec, int endSec, long timeSyncMs, int type) {
        source = "card recording " + beginSec + "-" + endSec + " of " + iotId;
        positionMs = 0;
    }

    public void setTextureView(TextureView textureView) {
        setTextureView(textureView, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
    }

    public void setVodCompletionListener(ILVVodPlayerCompletionListener listener) {
        completionListener = listener;
    }

    public void setPlaybackSpeed(float speed) {
        this.speed = speed;
    }

    /** Nothing plays, so there is nothing to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }

    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }

    public long getCurrentPositionMs() {
        return positionMs;
    }

    public long getDurationMs() {
        return 0;
    }
}
