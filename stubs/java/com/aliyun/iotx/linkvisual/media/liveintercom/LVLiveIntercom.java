// Stand-in for Aliyun LinkVisual media's talk session (vendor SDK with native code, not served). The talk
// channel runs through the LinkVisual service, which isn't there, so start reports an error through the
// listener and nothing is recorded or sent.
package com.aliyun.iotx.linkvisual.media.liveintercom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iotx.linkvisual.media.audio.AudioParams;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomMode;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;

public class LVLiveIntercom {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ILVLiveIntercomListener listener;
    private LVLiveIntercomMode mode = LVLiveIntercomMode.SingleTalk;
    private int gainLevel;

    public LVLiveIntercom(Context context, AudioParams audioParams) {
    }

    public void setLiveIntercomListener(ILVLiveIntercomListener listener) {
        this.listener = listener;
    }

    public void setLiveIntercomMode(LVLiveIntercomMode mode) {
        this.mode = mode;
    }

    public void setGainLevel(int gainLevel) {
        this.gainLevel = gainLevel;
    }

    public void start(String iotId) {
        main.post(() -> {
            if (listener != null) {
                listener.onError(new LVLiveIntercomError(1, 1005,
                        "No LinkVisual service here: can't open a " + mode + " channel to " + iotId));
            }
        });
    }

    /** No session ever starts, so there is nothing to end. */
    public void stop() {
        main.removeCallbacksAndMessages(null);
    }

    public void release() {
        stop();
        listener = null;
    }
}
