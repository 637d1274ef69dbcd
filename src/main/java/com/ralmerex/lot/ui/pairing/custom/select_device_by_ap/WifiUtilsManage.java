/*
 * Thin wrapper over the WifiUtils library that enables or disables Wi-Fi, scans, connects with or
 * without a password or by WPS, disconnects, and removes saved networks. Each method builds a
 * fresh WifiUtils builder from the stored context; the cancel methods reuse the builder of the
 * latest connectWifi. Results come back only through the library
 * listener passed in. Connection attempts use a 10,000 ms timeout.
 */
package com.ralmerex.lot.ui.pairing.custom.select_device_by_ap;

import android.content.Context;

import com.thanosfisherman.wifiutils.WifiConnectorBuilder;
import com.thanosfisherman.wifiutils.WifiUtils;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiRemove.RemoveSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;
import com.thanosfisherman.wifiutils.wifiState.WifiStateListener;
import com.thanosfisherman.wifiutils.wifiWps.ConnectionWpsListener;

import java.lang.ref.WeakReference;

/**
 * AP配对用于管理连接AP
 * 断开连接AP
 * 扫描AP
 */
public class  WifiUtilsManage {
    /**
     * Held weakly so the manager does not keep an Activity alive; once the context is collected,
     * get() returns null and that null is passed to WifiUtils.
     */
    private WeakReference<Context> contextWeakReference;

    /**
     * Builder that started the latest connection attempt, so that it can be cancelled.
     */
    private WifiConnectorBuilder.WifiUtilsBuilder connectingBuilder;

    public WifiUtilsManage(Context mContext) {
        this.contextWeakReference =new WeakReference<>(mContext);
    }

    public void openWifi(){
        WifiUtils.withContext(contextWeakReference.get()).enableWifi();
    }

    public void openWifi(WifiStateListener listener){
        WifiUtils.withContext(contextWeakReference.get()).enableWifi(listener);
    }

    /**
     * 关闭WIFI
     */
    public void closeWif(){
        WifiUtils.withContext(contextWeakReference.get()).disableWifi();
    }

    /**
     * 扫描周围WiFi列表
     */
    public void scanWifiList(ScanResultsListener listener){
        WifiUtils.withContext(contextWeakReference.get()).scanWifi(listener).start();
    }

    /**
     * 目标连接WIFI
     * 不需要密码
     */
    public void connectWifi(String SSID,ConnectionSuccessListener listener){
        // The timeout is 1000*10 = 10,000 ms; the SSID-only overload is for open access points.
        connectingBuilder = WifiUtils.withContext(contextWeakReference.get());
        connectingBuilder.connectWith(SSID).setTimeout(1000*10).onConnectionResult(listener).start();
    }

    /**
     * 目标连接WIFI
     */
    public void connectWifi(String SSID,String password,ConnectionSuccessListener listener){
        connectingBuilder = WifiUtils.withContext(contextWeakReference.get());
        connectingBuilder.connectWith(SSID, password)
                .setTimeout(1000*10)
                .onConnectionResult(listener).start();
    }


    /**
     * 目标连接WIFI（WPS）
     */
    public  void connectWifiByWPS(String SSID, String BSSID, ConnectionWpsListener listener){
        // WPS joins by both SSID and BSSID, with the same 10,000 ms limit.
        WifiUtils.withContext(contextWeakReference.get()).connectWithWps(SSID, BSSID)
                .setWpsTimeout(1000*10)
                .onConnectionWpsResult(listener)
                .start();
    }

    /**
     * 取消目标连接
     */
    public  void cancelConnectingWifi(String ssid,ConnectionSuccessListener listener){
        // The builder stored by connectWifi is used so that cancelAutoConnect acts on the same
        // builder that started the attempt.
        if (connectingBuilder != null) {
            connectingBuilder.cancelAutoConnect();
        }
    }


    /**
     * 取消目标连接
     */
    public  void cancelConnectingWifi(String ssid,String password,ConnectionSuccessListener listener){
        cancelConnectingWifi(ssid, listener);
    }


    public  void disConnectWifi(DisconnectionSuccessListener listener){
        WifiUtils.withContext(contextWeakReference.get()).disconnect(listener);
    }

    public  void disConnectWifiAndRemove(String ssid,RemoveSuccessListener listener){
        // Removes the saved network with this SSID; the outcome is reported to the
        // RemoveSuccessListener.
        WifiUtils.withContext(contextWeakReference.get()).remove(ssid,listener);
    }
}
