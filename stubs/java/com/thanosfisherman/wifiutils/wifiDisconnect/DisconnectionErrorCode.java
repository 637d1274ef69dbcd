// Stand-in for WifiUtils (not served): why leaving the network failed.
package com.thanosfisherman.wifiutils.wifiDisconnect;

public enum DisconnectionErrorCode {
    COULD_NOT_DISCONNECT
}
