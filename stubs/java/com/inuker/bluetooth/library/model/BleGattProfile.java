// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: the services found on a connected device.
package com.inuker.bluetooth.library.model;

import java.util.List;

public class BleGattProfile {
    private final List<BleGattService> services;

    public BleGattProfile(List<BleGattService> services) {
        this.services = services;
    }

    public List<BleGattService> getServices() {
        return services;
    }
}
