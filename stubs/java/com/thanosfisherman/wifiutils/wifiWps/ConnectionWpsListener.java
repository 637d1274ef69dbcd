// Stand-in for WifiUtils (not served): the outcome of a WPS join.
package com.thanosfisherman.wifiutils.wifiWps;

public interface ConnectionWpsListener {
    void isSuccessful(boolean isSuccess);
}
