// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: result of connect: code 0 and the discovered GATT profile, or a failure code and null.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile profile);
}
