// Stand-in for WebRTC (org.webrtc), whose served build needs native code and EGL that this host lacks: the factory's options (no native factory is made).
package org.webrtc;

public class PeerConnectionFactory {
    public static class Options {
        public Options() {
        }
    }
}
