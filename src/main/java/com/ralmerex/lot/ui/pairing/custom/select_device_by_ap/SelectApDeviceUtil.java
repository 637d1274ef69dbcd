/*
 * Scans nearby Wi-Fi networks, folds them into one entry per SSID, and connects to or disconnects
 * from a chosen access point. Scanning, connecting and disconnecting go through WifiUtilsManage
 * and report back asynchronously, scan and connect results through the two callback interfaces at
 * the end. The system WifiManager is used directly to check Wi-Fi state, read the current
 * connection and look up its channel. getWifiInfoList merges scan results with getItemPosition and
 * is24GOr5GHz, so a network seen on both bands appears once with a combined band label.
 */
package com.ralmerex.lot.ui.pairing.custom.select_device_by_ap;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralmerex.lot.utils.LogUtil;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择热点设备
 */
public class SelectApDeviceUtil {

    private WifiManager mWifiManager;
    private WifiUtilsManage wifiUtilsManage;
    private SoftReference<Context> contextSoftReference;

    public SelectApDeviceUtil(Context context) {
        this.contextSoftReference = new SoftReference<>(context);
        wifiUtilsManage = new WifiUtilsManage(context);
        mWifiManager = (WifiManager) contextSoftReference.get().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * 判断wifi是否开启
     */
    public boolean hasOpenWiFi() {
        // Both checks must pass; while Wi-Fi is still turning on, the state is not yet
        // WIFI_STATE_ENABLED and this returns false.
        return mWifiManager.isWifiEnabled() && (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED);
    }

    /**
     * 获取wifi列表
     */
    public void getWifiInfoList(@NonNull IFindDeviceCallBack callBack) {
        if (hasOpenWiFi()) {
            //手机当前连接的WiFi
            WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
            //搜索wifi列表
            wifiUtilsManage.scanWifiList(new ScanResultsListener() {
                @Override
                public void onScanResults(@NonNull List<ScanResult> scanResults) {
                    // A new list is built for each scan; its order follows each SSID's first
                    // appearance in scanResults.
                    List<WiFiInfoBean> wiFiInfoList = new ArrayList<>();
                    //去重，不显示重复的wifi名称
                    int size = scanResults.size();
                    for (int i = 0; i < size; i++) {
                        final ScanResult scanResult = scanResults.get(i);
                        // Hidden networks with an empty SSID are dropped.
                        if (!TextUtils.isEmpty(scanResult.SSID)) {
                            WiFiInfoBean wiFiInfoBean = new WiFiInfoBean();
                            wiFiInfoBean.setSSID(scanResult.SSID);
                            wiFiInfoBean.setLevel(scanResult.level);
                            wiFiInfoBean.setBSSID(scanResult.BSSID);
                            wiFiInfoBean.setGetTime(System.currentTimeMillis());
                            // WifiInfo.getSSID wraps the name in double quotes, so they are
                            // stripped before comparing; only the connected network gets a real
                            // RSSI, and all others get -1.
                            wiFiInfoBean.setRssi(mWifiInfo != null && mWifiInfo.getSSID().replace("\"", "").equals(scanResult.SSID) ? mWifiInfo.getRssi() : -1);
                            wiFiInfoBean.setIsCurrentConnect(mWifiInfo != null && mWifiInfo.getSSID().replace("\"", "").equals(scanResult.SSID));
                            // This is the channel of the phone's current connection, not of this
                            // scan result, so every item gets the same value.
                            wiFiInfoBean.setChannel(getCurrentChannel(mWifiManager));
                            wiFiInfoBean.setIs24GOr5GHz(is24GOr5GHz(scanResult.frequency));
                            //筛选AP热点，不能重复
                            int position = getItemPosition(wiFiInfoList, wiFiInfoBean.getSSID());
                            // For a repeated SSID the first entry is kept and only its band label
                            // grows, e.g. 2.4G then 5G becomes 2.4G/5G; a second 2.4G result, or
                            // one with an empty band label, changes nothing.
                            if (position > -1) {
                                String is24GOr5GHz = wiFiInfoList.get(position).getIs24GOr5GHz();
                                String newIs = wiFiInfoBean.getIs24GOr5GHz();
                                if (!is24GOr5GHz.contains(newIs)) {
                                    String newHz = is24GOr5GHz + "/" + newIs;
                                    wiFiInfoList.get(position).setIs24GOr5GHz(newHz);
                                }
                            } else {
                                wiFiInfoList.add(wiFiInfoBean);
                            }
                        }
                    }
                    // Called once per scan with the merged list, which may be empty.
                    callBack.getWiFiInfoBean(wiFiInfoList);
                }
            });
        } else {
            // With Wi-Fi off, the callback still fires, synchronously, with an empty list.
            callBack.getWiFiInfoBean(new ArrayList<>());
        }
    }

    /**
     * 获取当前Wifi信道
     */
    public int getCurrentChannel(WifiManager wifiManager) {
        // Looks for the current connection in the system's last scan results by BSSID and by
        // quote-stripped SSID, both case-insensitive, and returns -1 when nothing matches.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        List<ScanResult> scanResults = wifiManager.getScanResults();
        for (ScanResult result : scanResults) {
            if (result.BSSID.equalsIgnoreCase(wifiInfo.getBSSID())
                    && result.SSID.equalsIgnoreCase(wifiInfo.getSSID().substring(1, wifiInfo.getSSID().length() - 1))) {
                return getChannelByFrequency(result.frequency);
            }
        }
        return -1;
    }

    /**
     * 是2.4GHz还是5GHz
     */
    public String is24GOr5GHz(int frequency) {
        // Both bounds are exclusive; e.g. 2412 gives 2.4G, 5745 gives 5G, and a frequency outside
        // both ranges gives an empty string.
        if (frequency > 2400 && frequency < 2500) {
            return "2.4G";
        }
        if (frequency > 4900 && frequency < 5900) {
            return "5G";
        }
        return "";
    }

    /**
     * 列表中重复wifi的位置，没有则返回-1
     */
    public int getItemPosition(List<WiFiInfoBean> list, String ssid) {
        // Linear search by exact, case-sensitive SSID; the first match wins.
        for (int i = 0; i < list.size(); i++) {
            if (ssid.equals(list.get(i).getSSID())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 连接设备热点
     */
    public void connectSelectWif(WiFiInfoBean wiFiInfoBean, IConnectCallBack callBack) {
        // Connects with an empty password; on success the same bean is passed back, and on failure
        // null is.
        wifiUtilsManage.connectWifi(wiFiInfoBean.getSSID(), "", new ConnectionSuccessListener() {
            @Override
            public void success() {
                callBack.connectStatus(true, wiFiInfoBean);
            }

            @Override
            public void failed(@NonNull ConnectionErrorCode errorCode) {
                LogUtil.e("ddddddd", "connectWifi ====" + errorCode.toString());
                callBack.connectStatus(false, null);
            }
        });
    }

    /**
     * 断开连接wifi
     */
    public void disConnectWifi() {
        // The outcome is only logged, so callers get no notice of success or failure.
        wifiUtilsManage.disConnectWifi(new DisconnectionSuccessListener() {
            @Override
            public void success() {
                LogUtil.e("dddddddd", "断开wifi成功==");
            }

            @Override
            public void failed(@NonNull DisconnectionErrorCode errorCode) {
                LogUtil.e("dddddddd", "断开wifi失败==" + errorCode.toString());
            }
        });
    }

    /**
     * 根据频率获取信道
     */
    public int getChannelByFrequency(int frequency) {
        // Maps a centre frequency in MHz to a channel number: 2.4 GHz channels 1 to 13 are spaced
        // 5 MHz apart from 2412, channel 14 is at 2484, and only 5 GHz channels 149 to 165 are
        // listed, e.g. 2437 gives 6 and 5180 gives -1.
        switch (frequency) {
            // 2.4G
            case 2412:
                return 1;
            case 2417:
                return 2;
            case 2422:
                return 3;
            case 2427:
                return 4;
            case 2432:
                return 5;
            case 2437:
                return 6;
            case 2442:
                return 7;
            case 2447:
                return 8;
            case 2452:
                return 9;
            case 2457:
                return 10;
            case 2462:
                return 11;
            case 2467:
                return 12;
            case 2472:
                return 13;
            case 2484:
                return 14;
            // 5G
            case 5745:
                return 149;
            case 5765:
                return 153;
            case 5785:
                return 157;
            case 5805:
                return 161;
            case 5825:
                return 165;
            default:
                return -1;
        }
    }

    public interface IFindDeviceCallBack {
        void getWiFiInfoBean(List<WiFiInfoBean> wiFiInfoBeans);
    }

    /**
     * In connectSelectWif, true always comes with the chosen bean and false always comes with
     * null.
     */
    public interface IConnectCallBack {
        void connectStatus(boolean connectSuccessful, WiFiInfoBean wiFiInfoBean);
    }
}
