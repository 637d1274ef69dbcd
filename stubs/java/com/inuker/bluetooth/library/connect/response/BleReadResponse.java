// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: result of a characteristic read; the app only declares one.
package com.inuker.bluetooth.library.connect.response;

public interface BleReadResponse {
    void onResponse(int code, byte[] data);
}
