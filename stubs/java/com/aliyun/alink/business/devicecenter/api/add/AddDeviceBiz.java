// Stand-in for Aliyun device provisioning's AddDeviceBiz (vendor SDK, not served). The current Wi-Fi comes
// from WifiManager. Adding a device runs the SDK's steps (pre-check, prepare, provisioning) through the
// listener, but no credentials go out, so no device comes online and the result is a failure once the given
// time is up.
package com.aliyun.alink.business.devicecenter.api.add;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

public class AddDeviceBiz {
    private static final AddDeviceBiz INSTANCE = new AddDeviceBiz();

    private final Handler main = new Handler(Looper.getMainLooper());
    private DeviceInfo device;
    private IAddDeviceListener listener;

    public static AddDeviceBiz getInstance() {
        return INSTANCE;
    }

    private static WifiInfo wifiInfo(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager == null ? null : manager.getConnectionInfo();
    }

    /** The SSID of the Wi-Fi the phone is on, without Android's quotes; null with no Wi-Fi info. */
    public String getCurrentSsid(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null || info.getSSID() == null ? null : info.getSSID().replace("\"", "");
    }

    /** "2.4GHZ" or "5GHZ" after the current Wi-Fi's frequency; "" when it is unknown. */
    public String getWifiType(Context context) {
        WifiInfo info = wifiInfo(context);
        int mhz = info == null ? 0 : info.getFrequency();
        if (mhz >= 2400 && mhz < 2500) {
            return "2.4GHZ";
        }
        return mhz >= 4900 && mhz < 5900 ? "5GHZ" : "";
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public void startAddDevice(Context context, IAddDeviceListener listener) {
        main.removeCallbacksAndMessages(null);
        this.listener = listener;
        DeviceInfo adding = device;
        main.post(() -> {
            if (adding == null) {
                listener.onPreCheck(false, new DCErrorCode("PRE_CHECK_FAIL", "No device set to add"));
                return;
            }
            listener.onPreCheck(true, new DCErrorCode("SUCCESS", "Pre-check passed"));
            listener.onProvisionPrepare(1);
        });
    }

    public void toggleProvision(String ssid, String password, int timeoutSec) {
        IAddDeviceListener current = listener;
        DeviceInfo adding = device;
        if (current == null) {
            return;
        }
        current.onProvisioning();
        main.postDelayed(() -> current.onProvisionedResult(false, adding, new DCErrorCode("PROVISION_TIMEOUT",
                "No device came online on " + ssid + " within " + timeoutSec + " s")), timeoutSec * 1000L);
    }

    /** Drops the adding under way: no further step or result reaches its listener. */
    public void stopAddDevice() {
        main.removeCallbacksAndMessages(null);
        listener = null;
    }
}
