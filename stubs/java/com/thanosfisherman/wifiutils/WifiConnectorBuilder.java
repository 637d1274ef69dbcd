// Stand-in for WifiUtils (not served): the steps of building a Wi-Fi request, which start runs.
package com.thanosfisherman.wifiutils;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiRemove.RemoveSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;
import com.thanosfisherman.wifiutils.wifiState.WifiStateListener;
import com.thanosfisherman.wifiutils.wifiWps.ConnectionWpsListener;

public interface WifiConnectorBuilder {
    void start();

    interface WifiUtilsBuilder {
        void enableWifi();

        void enableWifi(WifiStateListener listener);

        void disableWifi();

        WifiConnectorBuilder scanWifi(ScanResultsListener listener);

        WifiSuccessListener connectWith(String ssid);

        WifiSuccessListener connectWith(String ssid, String password);

        WifiWpsSuccessListener connectWithWps(String ssid, String bssid);

        void disconnect(DisconnectionSuccessListener listener);

        void remove(String ssid, RemoveSuccessListener listener);

        void cancelAutoConnect();
    }

    interface WifiSuccessListener {
        WifiSuccessListener setTimeout(long timeoutMs);

        WifiConnectorBuilder onConnectionResult(ConnectionSuccessListener listener);
    }

    interface WifiWpsSuccessListener {
        WifiWpsSuccessListener setWpsTimeout(long timeoutMs);

        WifiConnectorBuilder onConnectionWpsResult(ConnectionWpsListener listener);
    }
}
