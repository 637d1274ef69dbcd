// Stand-in for Aliyun device provisioning's LocalDeviceMgr (vendor SDK, not served). Hotspot discovery reads
// WifiManager's scan results and lists the device hotspots, named adh_{productKey}_{mac}. A binding token
// comes from the cloud, which isn't there, so fetching one fails.
package com.aliyun.alink.business.devicecenter.api.discovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * startDiscovery drops any earlier receiver, reports the scan results already held, then requests
 * a scan; each later scan broadcast reports again until stopDiscovery unregisters it. A result
 * counts when its SSID splits on underscores into at least three parts, the first being adh; only
 * productKey and the SSID as categoryName are filled, and an empty list isn't reported.
 */
public class LocalDeviceMgr {
    private static final LocalDeviceMgr INSTANCE = new LocalDeviceMgr();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private BroadcastReceiver receiver;

    public static LocalDeviceMgr getInstance() {
        return INSTANCE;
    }

    public void startDiscovery(Context context, EnumSet<DiscoveryType> types, Map<String, Object> params,
                               IDeviceDiscoveryListener listener) {
        stopDiscovery();
        if (!types.contains(DiscoveryType.SOFT_AP_DEVICE)) {
            return;
        }
        this.context = context.getApplicationContext();
        WifiManager wifi = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                report(wifi, listener);
            }
        };
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, filter);
        }
        report(wifi, listener);
        try {
            wifi.startScan();
        } catch (SecurityException ignored) {
            // the results already held are all there is
        }
    }

    private void report(WifiManager wifi, IDeviceDiscoveryListener listener) {
        List<ScanResult> results;
        try {
            results = wifi.getScanResults();
        } catch (SecurityException e) {
            results = Collections.emptyList();
        }
        List<DeviceInfo> devices = new ArrayList<>();
        for (ScanResult result : results) {
            String[] parts = result.SSID == null ? new String[0] : result.SSID.split("_");
            if (parts.length >= 3 && "adh".equals(parts[0])) {
                DeviceInfo device = new DeviceInfo();
                device.productKey = parts[1];
                device.categoryName = result.SSID;
                devices.add(device);
            }
        }
        if (!devices.isEmpty()) {
            listener.onDeviceFound(DiscoveryType.SOFT_AP_DEVICE, devices);
        }
    }

    public void stopDiscovery() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public void getDeviceToken(Context context, GetTokenParams params, IOnTokenGetListerner listener) {
        main.post(() -> listener.onFail(new DCErrorCode("GET_TOKEN_FAIL",
                "No provisioning service here to give the token of " + params.productKey + "/" + params.deviceName)));
    }
}
