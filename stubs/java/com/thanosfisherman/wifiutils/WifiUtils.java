// Stand-in for WifiUtils (com.thanosfisherman.wifiutils, which no registry serves), done over Android's
// WifiManager: Wi-Fi on and off with setWifiEnabled, scans from startScan and getScanResults, joining a
// network by adding and enabling it and waiting until WifiManager reports it connected (or the timeout ends),
// leaving and removing networks. WifiManager offers no WPS on current Android, so a WPS join fails.
package com.thanosfisherman.wifiutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiRemove.RemoveSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;
import com.thanosfisherman.wifiutils.wifiState.WifiStateListener;
import com.thanosfisherman.wifiutils.wifiWps.ConnectionWpsListener;

import java.util.Collections;
import java.util.List;

public final class WifiUtils implements WifiConnectorBuilder, WifiConnectorBuilder.WifiUtilsBuilder,
        WifiConnectorBuilder.WifiSuccessListener, WifiConnectorBuilder.WifiWpsSuccessListener {
    private static final long SCAN_TIMEOUT_MS = 10000;
    private static final long DEFAULT_TIMEOUT_MS = 30000;

    private final Context context;
    private final WifiManager wifi;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onTimeout;
    private ScanResultsListener scanListener;
    private ConnectionSuccessListener connectListener;
    private ConnectionWpsListener wpsListener;
    private String ssid;
    private String password;
    private long timeoutMs = DEFAULT_TIMEOUT_MS;
    private int networkId = -1;
    private BroadcastReceiver receiver;

    private WifiUtils(Context context) {
        this.context = context.getApplicationContext();
        this.wifi = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiUtilsBuilder withContext(Context context) {
        return new WifiUtils(context);
    }

    @Override
    public void enableWifi() {
        enableWifi(null);
    }

    @Override
    public void enableWifi(WifiStateListener listener) {
        boolean enabled = wifi.isWifiEnabled() || wifi.setWifiEnabled(true);
        if (listener != null) {
            listener.isSuccess(enabled);
        }
    }

    @Override
    public void disableWifi() {
        wifi.setWifiEnabled(false);
    }

    @Override
    public WifiConnectorBuilder scanWifi(ScanResultsListener listener) {
        scanListener = listener;
        return this;
    }

    @Override
    public WifiSuccessListener connectWith(String ssid) {
        return connectWith(ssid, "");
    }

    @Override
    public WifiSuccessListener connectWith(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        return this;
    }

    @Override
    public WifiWpsSuccessListener connectWithWps(String ssid, String bssid) {
        this.ssid = ssid;
        return this;
    }

    @Override
    public WifiSuccessListener setTimeout(long timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    @Override
    public WifiWpsSuccessListener setWpsTimeout(long timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    @Override
    public WifiConnectorBuilder onConnectionResult(ConnectionSuccessListener listener) {
        connectListener = listener;
        return this;
    }

    @Override
    public WifiConnectorBuilder onConnectionWpsResult(ConnectionWpsListener listener) {
        wpsListener = listener;
        return this;
    }

    @Override
    public void start() {
        if (scanListener != null) {
            startScan();
        } else if (connectListener != null) {
            // The stub joins straight away by adding a configuration, with no scan first, so an
            // SSID out of range fails only by timeout. WifiUtils scans first and reports
            // DID_NOT_FIND_NETWORK_BY_SCANNING.
            startConnect();
        } else if (wpsListener != null) {
            wpsListener.isSuccessful(false);
        }
    }

    private void startScan() {
        listen(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        boolean started;
        try {
            started = wifi.startScan();
        } catch (SecurityException e) {
            started = false;
        }
        main.postDelayed(timeout, started ? SCAN_TIMEOUT_MS : 0);
    }

    private void startConnect() {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (password == null || password.isEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        boolean requested;
        try {
            // From Android 10, addNetwork returns -1 for apps targeting that level, so the stub's
            // join ends in COULD_NOT_CONNECT. WifiUtils instead joins through a network request on
            // Android 10 and later.
            networkId = wifi.addNetwork(config);
            requested = networkId != -1 && wifi.enableNetwork(networkId, true) && wifi.reconnect();
        } catch (SecurityException e) {
            requested = false;
        }
        if (!requested) {
            finishConnect(ConnectionErrorCode.COULD_NOT_CONNECT);
            return;
        }
        listen(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        main.postDelayed(timeout, timeoutMs);
        main.post(this::checkConnected);
    }

    private void listen(String action) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (scanListener != null) {
                    onTimeout();
                } else {
                    checkConnected();
                }
            }
        };
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    private void checkConnected() {
        WifiInfo info = wifi.getConnectionInfo();
        if (connectListener != null && info != null && ("\"" + ssid + "\"").equals(info.getSSID())) {
            finishConnect(null);
        }
    }

    /** Ends a scan with the results held now, or a join attempt as timed out. */
    private void onTimeout() {
        if (scanListener != null) {
            ScanResultsListener listener = scanListener;
            scanListener = null;
            stopListening();
            List<ScanResult> results;
            try {
                results = wifi.getScanResults();
            } catch (SecurityException e) {
                results = Collections.emptyList();
            }
            listener.onScanResults(results);
        } else if (connectListener != null) {
            finishConnect(ConnectionErrorCode.TIMEOUT_OCCURRED);
        }
    }

    /** Reports the join: success when error is null. */
    private void finishConnect(ConnectionErrorCode error) {
        ConnectionSuccessListener listener = connectListener;
        connectListener = null;
        stopListening();
        if (error == null) {
            listener.success();
        } else {
            listener.failed(error);
        }
    }

    private void stopListening() {
        main.removeCallbacks(timeout);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void cancelAutoConnect() {
        if (connectListener != null) {
            if (networkId != -1) {
                wifi.disableNetwork(networkId);
            }
            finishConnect(ConnectionErrorCode.USER_CANCELLED);
        }
    }

    @Override
    public void disconnect(DisconnectionSuccessListener listener) {
        if (wifi.disconnect()) {
            listener.success();
        } else {
            listener.failed(DisconnectionErrorCode.COULD_NOT_DISCONNECT);
        }
    }

    @Override
    public void remove(String ssid, RemoveSuccessListener listener) {
        try {
            List<WifiConfiguration> saved = wifi.getConfiguredNetworks();
            for (WifiConfiguration config : saved == null ? Collections.<WifiConfiguration>emptyList() : saved) {
                if (("\"" + ssid + "\"").equals(config.SSID) && wifi.removeNetwork(config.networkId)) {
                    listener.success();
                    return;
                }
            }
        } catch (SecurityException ignored) {
            // no access to the saved networks
        }
        listener.failed();
    }
}
