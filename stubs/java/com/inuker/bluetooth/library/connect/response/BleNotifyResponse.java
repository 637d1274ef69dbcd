// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: result of enabling notifications (code 0 = done) and each value notified.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
