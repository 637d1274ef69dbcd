// Stand-in for WebRTC (org.webrtc), whose served build needs native code and EGL that this host lacks: a camera as a video source; its events handler is a type only.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    interface CameraEventsHandler {
    }
}
