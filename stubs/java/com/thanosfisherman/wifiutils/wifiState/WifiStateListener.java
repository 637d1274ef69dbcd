// Stand-in for WifiUtils (not served): whether Wi-Fi could be switched on.
package com.thanosfisherman.wifiutils.wifiState;

public interface WifiStateListener {
    void isSuccess(boolean isSuccess);
}
