/*
 * One LiveData for the whole app that holds the current NetStatus. While something observes it, a
 * ConnectivityManager callback posts a new value on every change of the default network.
 */
package com.ralmerex.lot.net.net_status;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import androidx.lifecycle.LiveData;

/**
 * A value is kept up to date only while an observer is active. onActive sets one at once and
 * registers the callback, and onInactive unregisters it, so the callback is never left registered
 * without observers.
 */
public class NetworkLiveData extends LiveData<NetStatus> {

    private static NetworkLiveData instance;

    /**
     * Holds the application context, so the single instance keeps no activity alive.
     */
    private final Context context;
    private final ConnectivityManager connectivityManager;
    /**
     * The callback runs on a system thread, hence postValue. Posts that arrive before the main
     * thread handles them are merged, and observers see the latest one.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            // The status is read fresh from the active network instead of from the callback's
            // arguments, so the value follows the current default network.
            postValue(readStatus());
        }

        @Override
        public void onLost(Network network) {
            // When the network is lost with no replacement, readStatus gives NOME with hasNet
            // false.
            postValue(readStatus());
        }
    };

    private NetworkLiveData(Context context) {
        this.context = context.getApplicationContext();
        connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static synchronized NetworkLiveData get(Context context) {
        // A new instance is built only when the call comes with a different application context;
        // otherwise all callers share one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new NetworkLiveData(context);
        }
        return instance;
    }

    @Override
    protected void onActive() {
        // onActive runs on the main thread, so setValue can be used here. The first observer gets
        // a value at once, before any callback fires.
        setValue(readStatus());
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    protected void onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    private NetStatus readStatus() {
        Network network = connectivityManager.getActiveNetwork();
        // No active network and a network with no capabilities both lead to NOME with hasNet
        // false.
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return new NetStatus(NetStatus.NetType.NOME, false);
        }
        // hasNet reports only the INTERNET capability; it does not say whether the network was
        // validated.
        boolean hasNet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Ethernet is reported as WIFI, since NetType has no wired kind. WiFi is tested before
        // cellular, so a network with both transports reports WIFI.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return new NetStatus(NetStatus.NetType.WIFI, hasNet);
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return new NetStatus(cellularType(), hasNet);
        }
        return new NetStatus(NetStatus.NetType.NET_UNKNOW, hasNet);
    }

    /**
     * Maps the radio technology to a generation. Any type not listed here, including 5G and
     * unknown, gives NET_UNKNOW.
     */
    private NetStatus.NetType cellularType() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType;
        try {
            networkType = telephonyManager.getDataNetworkType();
        } catch (SecurityException e) {
            return NetStatus.NetType.NET_UNKNOW;
        }
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return NetStatus.NetType.NET_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetStatus.NetType.NET_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetStatus.NetType.NET_4G;
            default:
                return NetStatus.NetType.NET_UNKNOW;
        }
    }
}
