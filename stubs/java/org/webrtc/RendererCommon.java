// Stand-in for WebRTC (org.webrtc), whose served build needs native code and EGL that this host lacks: how a renderer fits video to its view, and the renderer's events (type only).
package org.webrtc;

public class RendererCommon {
    public enum ScalingType {
        SCALE_ASPECT_FIT
    }

    public interface RendererEvents {
    }
}
