// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: callback for a device's bond state (BluetoothDevice.BOND_*).
package com.inuker.bluetooth.library.receiver.listener;

public interface BluetoothBondListener {
    void onBondStateChanged(String mac, int bondState);
}
