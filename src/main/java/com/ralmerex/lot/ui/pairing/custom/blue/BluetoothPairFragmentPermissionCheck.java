/*
 * Callback through which a host is asked to check the given permissions.
 */
package com.ralmerex.lot.ui.pairing.custom.blue;

public interface BluetoothPairFragmentPermissionCheck {
    void checkBluetoothPairPermission(String[] permission);
}
