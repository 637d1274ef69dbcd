// Stand-in for Peergine's external video output (com.peergine.plugin.android, a vendor SDK with native code
// that no registry serves). The P2P engine hands decoded frames to the callback set here; no peer is ever
// reached, so none is handed on.
package com.peergine.plugin.android;

public class pgDevVideoOut {
    public interface OnCallback {
        int Open(int devId);

        void Close(int devId);

        void Clean(int devId);

        void Image(int devId, byte[] data, int dataLen, int format, int size, int timestamp, int width, int height,
                   int rotation, int fps);
    }

    private static OnCallback callback;

    public static void SetCallback(OnCallback callback) {
        pgDevVideoOut.callback = callback;
    }
}
