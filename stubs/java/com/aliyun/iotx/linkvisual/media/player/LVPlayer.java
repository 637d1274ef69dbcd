// Stand-in for Aliyun LinkVisual media (vendor SDK with native decoders, not served): what the live and
// recording players share. Streams come through the LinkVisual service, which isn't there, so start reports
// STATE_BUFFERING, then onError (sub code 1005, no connection to the device) and STATE_IDLE, as a player that
// can't reach its source does.
package com.aliyun.iotx.linkvisual.media.player;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;

abstract class LVPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ILVPlayerListener listener;
    private LVPlayerState state = LVPlayerState.STATE_IDLE;
    private TextureView textureView;
    private LVDecoderStrategy decoderStrategy;
    private LVVideoScalingMode scalingMode = LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT;
    private boolean muted;
    /** What start would open, or null before a data source is set. */
    String source;

    public void setPlayerListener(ILVPlayerListener listener) {
        this.listener = listener;
    }

    public void setDecoderStrategy(LVDecoderStrategy decoderStrategy) {
        this.decoderStrategy = decoderStrategy;
    }

    public void setVideoScalingMode(LVVideoScalingMode scalingMode) {
        this.scalingMode = scalingMode;
    }

    public void setTextureView(TextureView textureView, LVVideoRotationMode rotationMode) {
        this.textureView = textureView;
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    public LVPlayerState getPlayerState() {
        return state;
    }

    public void start() {
        String opening = source;
        setState(LVPlayerState.STATE_BUFFERING);
        main.post(() -> {
            if (state != LVPlayerState.STATE_BUFFERING) {
                return;
            }
            if (listener != null) {
                listener.onError(new LVPlayerError(1, 1005, opening == null ? "No data source set"
                        : "No LinkVisual service here: can't reach " + opening));
            }
            setState(LVPlayerState.STATE_IDLE);
        });
    }

    public void stop() {
        main.removeCallbacksAndMessages(null);
        setState(LVPlayerState.STATE_IDLE);
    }

    public void reset() {
        stop();
        source = null;
    }

    public void release() {
        reset();
        listener = null;
        textureView = null;
    }

    /** No frame is ever decoded, so there is none to take. */
    public Bitmap snapShot() {
        return null;
    }

    /** Recording needs a playing stream, which never comes here. */
    public LVPlayerCode startRecordingContent(String path) {
        return LVPlayerCode.LV_PLAYER_ERROR_INVALID_STATE;
    }

    public void stopRecordingContent() {
    }

    private void setState(LVPlayerState newState) {
        if (state != newState) {
            state = newState;
            if (listener != null) {
                listener.onPlayerStateChange(newState);
            }
        }
    }
}
