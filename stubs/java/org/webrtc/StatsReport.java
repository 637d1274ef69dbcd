// Stand-in for WebRTC (org.webrtc), whose served build needs native code and EGL that this host lacks: a statistics report (type only; no connection here ever yields one).
package org.webrtc;

public class StatsReport {
}
