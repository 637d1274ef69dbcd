/*
 * Checks how SelectApDeviceUtil groups shadow WifiManager scan results into rows, and that its
 * list is empty once Wi-Fi is off.
 */
package com.ralmerex.lot.ui.pairing.custom.select_device_by_ap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The hotspot list of the AP pairing: one row per network name in the order first seen, the bands
 * it was seen on joined, hidden networks left out; with Wi-Fi off the list is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectApDeviceUtilTest {

    /**
     * Every result gets the same signal level, so only name, BSSID and frequency differ between
     * them.
     */
    private static ScanResult result(String ssid, String bssid, int frequency) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.frequency = frequency;
        result.level = -50;
        return result;
    }

    /**
     * Rows come through the callback. Advancing 11 s of main-looper time lets callbacks posted
     * with a delay run before the rows are read.
     */
    private List<WiFiInfoBean> scan(SelectApDeviceUtil util) {
        List<WiFiInfoBean> rows = new ArrayList<>();
        util.getWifiInfoList(rows::addAll);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        return rows;
    }

    @Test
    public void mergesBandsPerNetworkName() {
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // Five results: CAM_AP_01 at 2412, 5745 and 2462 MHz folds into one row marked 2.4G/5G,
        // Home at 2437 gives 2.4G, and the empty name is dropped, leaving two rows.
        shadowOf(wifi).setScanResults(Arrays.asList(result("CAM_AP_01", "aa:00", 2412), result("Home", "bb:00", 2437),
                result("CAM_AP_01", "aa:01", 5745), result("", "cc:00", 2412), result("CAM_AP_01", "aa:02", 2462)));
        SelectApDeviceUtil util = new SelectApDeviceUtil(context);

        List<WiFiInfoBean> rows = scan(util);
        assertEquals(2, rows.size());
        assertEquals("CAM_AP_01", rows.get(0).getSSID());
        assertEquals("2.4G/5G", rows.get(0).getIs24GOr5GHz());
        assertEquals("Home", rows.get(1).getSSID());
        assertEquals("2.4G", rows.get(1).getIs24GOr5GHz());

        // The same util instance is reused, so rows from the first scan must not carry over.
        wifi.setWifiEnabled(false);
        assertEquals(0, scan(util).size());
    }
}
