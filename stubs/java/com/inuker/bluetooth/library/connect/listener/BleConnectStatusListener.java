// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: callback for a device's link state (16 connected, 32 disconnected).
package com.inuker.bluetooth.library.connect.listener;

public interface BleConnectStatusListener {
    void onConnectStatusChanged(String mac, int status);
}
