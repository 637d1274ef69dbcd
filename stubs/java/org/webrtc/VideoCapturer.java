// Stand-in for WebRTC (org.webrtc), whose served build needs native code and EGL that this host lacks: a source of local video frames (type only).
package org.webrtc;

public interface VideoCapturer {
}
