// Stand-in for WebRTC (org.webrtc), whose served build needs native code and EGL that this host lacks: lists the device's cameras and makes a capturer for one.
package org.webrtc;

public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
