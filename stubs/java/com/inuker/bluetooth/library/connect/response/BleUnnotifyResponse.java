// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: result of disabling notifications; the app only declares one.
package com.inuker.bluetooth.library.connect.response;

public interface BleUnnotifyResponse {
    void onResponse(int code);
}
