// Stand-in for WebRTC (org.webrtc), whose served build needs native code and EGL that this host lacks: the video view: a plain SurfaceView that takes frames; none arrive, so it stays blank.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No EGL renderer exists here, so setting it up, tuning and releasing it keep nothing.
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
    }

    public void release() {
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    /** Nothing decodes video on this host, so no frame reaches here to be drawn. */
    @Override
    public void onFrame(VideoFrame frame) {
    }
}
