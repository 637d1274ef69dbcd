// Stand-in for WebRTC (org.webrtc), whose served build needs native code and EGL that this host lacks: a decoded video frame; none is ever made here, as no stream is decoded.
package org.webrtc;

public class VideoFrame {
}
