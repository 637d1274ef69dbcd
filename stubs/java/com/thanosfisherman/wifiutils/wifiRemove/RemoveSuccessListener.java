// Stand-in for WifiUtils (not served): the outcome of removing a saved network.
package com.thanosfisherman.wifiutils.wifiRemove;

public interface RemoveSuccessListener {
    void success();

    void failed();
}
