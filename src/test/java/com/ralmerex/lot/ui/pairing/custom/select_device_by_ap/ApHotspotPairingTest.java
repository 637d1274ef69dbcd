package com.ralmerex.lot.ui.pairing.custom.select_device_by_ap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.pairing.PairingTestSupport;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.ui.pairing.new_pairing.qr_voice_pair.QRVoicePairActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendStandIn;
import backend.PairingCameraStandIn;
import backend.State;

/**
 * Job 26, pairing through the camera's hotspot: from QR pairing the style menu switches to the
 * hotspot, the camera's "AIPC" network is listed and joined, the Wi-Fi details and pair code go to
 * the camera over TCP, and the camera, online, is found bound by that code.
 */
@RunWith(RobolectricTestRunner.class)

public class ApHotspotPairingTest {

    @Test
    public void cameraTakesTheDetailsOnItsHotspot() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000026");
        PairingTestSupport.phoneReadyToScan();
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        ScanResult hotspotSeen = new ScanResult();
        hotspotSeen.SSID = "AIPC_SN26";
        hotspotSeen.BSSID = "aa:bb:cc:00:00:26";
        hotspotSeen.frequency = 2437;
        shadowOf(wifi).setScanResults(Arrays.asList(hotspotSeen));
        try (PairingCameraStandIn camera = new PairingCameraStandIn(backend, "SN26", 10001)) {
            InetAddress gateway = camera.hotspot();

            WiFiInfoBean home = new WiFiInfoBean();
            home.setSSID("Home");
            home.setPwd("pw123456");
            QRVoicePairActivity qrPairing = Robolectric.buildActivity(QRVoicePairActivity.class, new Intent().putExtra("Key_WIFI_Info", home)
                    .putIntegerArrayListExtra("KEY_LIST_DATA", new ArrayList<>(Arrays.asList(2, 3)))).setup().get();
            qrPairing.findViewById(R.id.toolbar_right_tv).performClick();
            PairingTestSupport.tap(PairingTestSupport.text(shadowOf(RuntimeEnvironment.getApplication())
                    .getLatestPopupWindow().getContentView(), qrPairing.getString(R.string.pair_style_ap)));
            SelectDeviceByApHotspotActivity hotspots = Robolectric.buildActivity(SelectDeviceByApHotspotActivity.class,
                    shadowOf(qrPairing).getNextStartedActivity()).setup().get();
            AppTestSupport.waitFor(() -> AppTestSupport.describe(hotspots).contains("AIPC_SN26"));

            PairingTestSupport.tap(hotspots, "AIPC_SN26");
            shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setSsid("AIPC_SN26".getBytes(StandardCharsets.UTF_8)).build());
            DhcpInfo dhcp = new DhcpInfo();
            byte[] ip = gateway.getAddress();
            dhcp.gateway = (ip[0] & 0xFF) | (ip[1] & 0xFF) << 8 | (ip[2] & 0xFF) << 16 | (ip[3] & 0xFF) << 24;
            shadowOf(wifi).setDhcpInfo(dhcp);
            AppTestSupport.waitFor(() -> shadowOf(hotspots).peekNextStartedActivity() != null);
            Intent sending = shadowOf(hotspots).getNextStartedActivity();
            assertEquals(SendMsgToDeviceActivity.class.getName(), sending.getComponent().getClassName());

            SendMsgToDeviceActivity send = Robolectric.buildActivity(SendMsgToDeviceActivity.class, sending).setup().get();
            AppTestSupport.waitFor(() -> shadowOf(send).peekNextStartedActivity() != null);
            assertEquals(PairingResultSuccessActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
            assertEquals("Home", camera.ssid);
            assertEquals("pw123456", camera.pwd);
            synchronized (backend.state) {
                assertNotEquals(null, user.devices.get("SN26"));
            }
        }
    }
}
