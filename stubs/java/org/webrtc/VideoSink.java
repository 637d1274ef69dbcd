// Stand-in for WebRTC (org.webrtc), whose served build needs native code and EGL that this host lacks: a receiver of decoded video frames.
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
