// Stand-in for the RHRTC SDK (com.rhrtc.webrtc.record, a vendor SDK no registry serves): tells whether a
// recording of the remote stream started.
package com.rhrtc.webrtc.record;

public interface MediaRecorderStartListen {
    void videoRecord(boolean isRecord);
}
