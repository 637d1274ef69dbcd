// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: callback for Bluetooth being switched on or off.
package com.inuker.bluetooth.library.connect.listener;

public interface BluetoothStateListener {
    void onBluetoothStateChanged(boolean openOrClosed);
}
