// Stand-in for WifiUtils (not served): the outcome of leaving the network.
package com.thanosfisherman.wifiutils.wifiDisconnect;

public interface DisconnectionSuccessListener {
    void success();

    void failed(DisconnectionErrorCode errorCode);
}
