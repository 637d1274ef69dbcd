// Stand-in for WifiUtils (not served): why joining a network failed.
package com.thanosfisherman.wifiutils.wifiConnect;

public enum ConnectionErrorCode {
    COULD_NOT_CONNECT, TIMEOUT_OCCURRED, USER_CANCELLED
}
