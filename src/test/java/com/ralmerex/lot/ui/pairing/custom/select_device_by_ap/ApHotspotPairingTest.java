/*
 * Drives the hotspot pairing screens under Robolectric with the shadow WifiManager scripted by
 * hand. phoneSeesHotspot turns Wi-Fi on and plants a single scan result. hotspotList reaches
 * SelectDeviceByApHotspotActivity from QR pairing's style menu. joinAndSend taps a listed hotspot,
 * makes the shadow report that network as joined with the camera's address as DHCP gateway, and
 * follows the sending screen to the success page. The tests combine these helpers with the Wi-Fi
 * configuration screen, a search-again rescan, and the WifiLeft shadow, which records calls to
 * disconnect().
 */
package com.ralmerex.lot.ui.pairing.custom.select_device_by_ap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.pairing.PairingTestSupport;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.ui.pairing.new_pairing.qr_voice_pair.QRVoicePairActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendStandIn;
import backend.PairingCameraStandIn;
import backend.State;

/**
 * Pairing through the camera's hotspot: from QR pairing the style menu switches to the
 * hotspot, the camera's "AIPC" network is listed and joined, the Wi-Fi details and pair code go to
 * the camera over TCP, and the camera, online, is found bound by that code. The same holds when
 * the Wi-Fi screen in hotspot style leads to the list.
 */
@RunWith(RobolectricTestRunner.class)

public class ApHotspotPairingTest {

    /**
     * Takes the QR route. The home details set on the bean here are what the camera must end up
     * holding.
     */
    @Test
    public void cameraTakesTheDetailsOnItsHotspot() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000026");
        // The hotspot name must be AIPC_ plus the camera's serial, because joinAndSend looks the
        // row up by that name.
        WifiManager wifi = phoneSeesHotspot("AIPC_SN26");
        // try-with-resources closes the camera at the end of the block, even when an assertion
        // fails.
        try (PairingCameraStandIn camera = new PairingCameraStandIn(backend, "SN26", 10001)) {
            WiFiInfoBean home = new WiFiInfoBean();
            home.setSSID("Home");
            home.setPwd("pw123456");
            joinAndSend(hotspotList(home), wifi, camera);
            assertEquals("Home", camera.ssid);
            assertEquals("pw123456", camera.pwd);
            synchronized (backend.state) {
                assertNotEquals(null, user.devices.get("SN26"));
            }
        }
    }

    /**
     * The hotspot list's back arrow leads to the Wi-Fi screen in hotspot style; the details
     * entered there go to the camera with a pair code of their own.
     */
    @Test
    public void wifiScreenInHotspotStyleGivesAPairCode() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000019");
        WifiManager wifi = phoneSeesHotspot("AIPC_HX32");
        // The phone reports itself joined to Orchard-2G, which the Wi-Fi screen is expected to
        // fill in as the network name.
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setSsid("Orchard-2G".getBytes(StandardCharsets.UTF_8)).build());
        try (PairingCameraStandIn camera = new PairingCameraStandIn(backend, "HX32", 10001)) {
            // An empty bean: here the Wi-Fi details come from the Wi-Fi screen instead.
            SelectDeviceByApHotspotActivity first = hotspotList(new WiFiInfoBean());
            // The back arrow starts WiFiConfigurationActivity, which is built from that intent on
            // the next line.
            first.findViewById(R.id.toolbar_left_tv).performClick();
            WiFiConfigurationActivity wifiScreen = Robolectric.buildActivity(WiFiConfigurationActivity.class,
                    shadowOf(first).getNextStartedActivity()).setup().get();
            EditText name = wifiScreen.findViewById(R.id.wifi_config_name_ed);
            AppTestSupport.waitFor(() -> name.getText().toString().equals("Orchard-2G"));
            ((EditText) wifiScreen.findViewById(R.id.wifi_config_pwd_ed)).setText("orchard88");
            wifiScreen.findViewById(R.id.wifi_config_next_btn).performClick();
            SelectDeviceByApHotspotActivity hotspots = Robolectric.buildActivity(SelectDeviceByApHotspotActivity.class,
                    shadowOf(wifiScreen).getNextStartedActivity()).setup().get();
            joinAndSend(hotspots, wifi, camera);
            assertEquals("Orchard-2G", camera.ssid);
            synchronized (backend.state) {
                // The empty bean carried no code, so a code mapped to HX32 in pairCodes shows that
                // one was made along the Wi-Fi screen's route.
                assertTrue(backend.state.pairCodes.containsValue("HX32"));
                assertNotEquals(null, user.devices.get("HX32"));
            }
        }
    }

    /**
     * With Wi-Fi on but joined to no network, the Wi-Fi screen (as the hotspot list's back arrow
     * opens it) leaves the name to be typed; its hotspot list, opened without a style list, offers
     * "search again", which lists a camera switched on since.
     */
    @Test
    public void phoneOnNoNetworkTypesItsWifiAndSearchesForHotspotsAgain() throws Exception {
        PairingTestSupport.noScreenInFront();
        AppTestSupport.signIn(AppTestSupport.backend(), "13800000020");
        WifiManager wifi = phoneSeesHotspot("AIPC_HX20");
        // A WifiInfo with no SSID means Wi-Fi is on but no network is joined.
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().build());
        WiFiConfigurationActivity wifiScreen = Robolectric.buildActivity(WiFiConfigurationActivity.class,
                new Intent().putExtra("KEY_TYPE", 1)).setup().get();
        // The next button gets its listener once the screen has finished setting up, so the name
        // field is read only after that.
        AppTestSupport.waitFor(() -> wifiScreen.findViewById(R.id.wifi_config_next_btn).hasOnClickListeners());
        assertEquals("", ((EditText) wifiScreen.findViewById(R.id.wifi_config_name_ed)).getText().toString());
        ((EditText) wifiScreen.findViewById(R.id.wifi_config_name_ed)).setText("Orchard-2G");
        ((EditText) wifiScreen.findViewById(R.id.wifi_config_pwd_ed)).setText("orchard88");
        wifiScreen.findViewById(R.id.wifi_config_next_btn).performClick();
        SelectDeviceByApHotspotActivity hotspots = Robolectric.buildActivity(SelectDeviceByApHotspotActivity.class,
                shadowOf(wifiScreen).getNextStartedActivity()).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(hotspots).contains("AIPC_HX20"));

        ScanResult switchedOn = new ScanResult();
        switchedOn.SSID = "AIPC_HX21";
        switchedOn.BSSID = "aa:bb:cc:00:00:21";
        switchedOn.frequency = 2437;
        // Keeps the first hotspot and adds a second one on the same 2.4 GHz frequency. The list
        // shows the new one only after search again rescans.
        shadowOf(wifi).setScanResults(Arrays.asList(wifi.getScanResults().get(0), switchedOn));
        PairingTestSupport.tap(hotspots, hotspots.getString(R.string.search_again));
        AppTestSupport.waitFor(() -> AppTestSupport.describe(hotspots).contains("AIPC_HX21"));
    }

    /**
     * The hotspot joined from the list is the one the sending screen talks to the camera on: closing
     * the list on the way there leaves it joined.
     */
    @Test
    @Config(shadows = WifiLeft.class)
    public void joinedHotspotIsKeptForTheSendingScreen() throws Exception {
        PairingTestSupport.noScreenInFront();
        AppTestSupport.signIn(AppTestSupport.backend(), "13800000027");
        WifiManager wifi = phoneSeesHotspot("AIPC_SN27");
        // left is static, so it is reset before the list opens.
        WifiLeft.left = false;
        ActivityController<SelectDeviceByApHotspotActivity> hotspots = Robolectric.buildActivity(SelectDeviceByApHotspotActivity.class,
                new Intent().putExtra("Key_WIFI_Info", new WiFiInfoBean())).setup();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(hotspots.get()).contains("AIPC_SN27"));
        PairingTestSupport.tap(hotspots.get(), "AIPC_SN27");
        // The join is reported only after the tap, so the screen sees the network it asked for and
        // moves on.
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setSsid("AIPC_SN27".getBytes(StandardCharsets.UTF_8)).build());
        AppTestSupport.waitFor(() -> shadowOf(hotspots.get()).peekNextStartedActivity() != null);
        assertEquals(SendMsgToDeviceActivity.class.getName(), shadowOf(hotspots.get()).getNextStartedActivity().getComponent().getClassName());
        // Finishing the list runs its teardown; left stays false only if none of that teardown
        // called disconnect().
        hotspots.pause().stop().destroy();
        assertFalse(WifiLeft.left);
    }

    /**
     * The phone's Wi-Fi as a phone has it, noting when the app leaves the joined network.
     */
    @Implements(WifiManager.class)
    public static class WifiLeft extends ShadowWifiManager {
        /**
         * Static, so the test can read it without a shadow instance; only disconnect() sets it.
         */
        static boolean left;

        @Implementation
        protected boolean disconnect() {
            left = true;
            return true;
        }
    }

    /**
     * Turns Wi-Fi on and makes the scan return one network with the given name on 2437 MHz, inside
     * the 2.4 GHz band. Callers set the connection info themselves.
     */
    private static WifiManager phoneSeesHotspot(String ssid) {
        PairingTestSupport.phoneReadyToScan();
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        ScanResult hotspotSeen = new ScanResult();
        hotspotSeen.SSID = ssid;
        hotspotSeen.BSSID = "aa:bb:cc:00:00:26";
        hotspotSeen.frequency = 2437;
        shadowOf(wifi).setScanResults(Arrays.asList(hotspotSeen));
        return wifi;
    }

    /**
     * From QR pairing, the style menu's hotspot entry opens the hotspot list.
     */
    private static SelectDeviceByApHotspotActivity hotspotList(WiFiInfoBean home) throws Exception {
        // QR pairing gets the home bean and the style list 2, 3. The hotspot list is then built
        // from the intent that QR pairing started.
        QRVoicePairActivity qrPairing = Robolectric.buildActivity(QRVoicePairActivity.class, new Intent().putExtra("Key_WIFI_Info", home)
                .putIntegerArrayListExtra("KEY_LIST_DATA", new ArrayList<>(Arrays.asList(2, 3)))).setup().get();
        qrPairing.findViewById(R.id.toolbar_right_tv).performClick();
        // The style menu is the latest popup window, and its hotspot entry is found by the
        // pair_style_ap text.
        PairingTestSupport.tap(AppTestSupport.text(shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView(), qrPairing.getString(R.string.pair_style_ap)));
        return Robolectric.buildActivity(SelectDeviceByApHotspotActivity.class,
                shadowOf(qrPairing).getNextStartedActivity()).setup().get();
    }

    /**
     * Joins the listed camera hotspot, and the sending screen reaches the pairing result.
     */
    private static void joinAndSend(SelectDeviceByApHotspotActivity hotspots, WifiManager wifi, PairingCameraStandIn camera) throws Exception {
        // The listed name is derived from the serial, so the hotspot planted by phoneSeesHotspot
        // must use the same serial.
        String ssid = "AIPC_" + camera.sn;
        AppTestSupport.waitFor(() -> AppTestSupport.describe(hotspots).contains(ssid));
        // The address returned by hotspot() becomes the DHCP gateway that the screen reads below.
        InetAddress gateway = camera.hotspot();
        PairingTestSupport.tap(hotspots, ssid);
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setSsid(ssid.getBytes(StandardCharsets.UTF_8)).build());
        DhcpInfo dhcp = new DhcpInfo();
        byte[] ip = gateway.getAddress();
        // DhcpInfo.gateway packs the IPv4 octets a.b.c.d low byte first, as d<<24|c<<16|b<<8|a.
        // The & 0xFF stops sign extension: an octet of 200 is the byte -56, which would otherwise
        // set every upper bit.
        dhcp.gateway = (ip[0] & 0xFF) | (ip[1] & 0xFF) << 8 | (ip[2] & 0xFF) << 16 | (ip[3] & 0xFF) << 24;
        shadowOf(wifi).setDhcpInfo(dhcp);
        // Waits for the list to start the sending screen once it sees the join.
        AppTestSupport.waitFor(() -> shadowOf(hotspots).peekNextStartedActivity() != null);
        Intent sending = shadowOf(hotspots).getNextStartedActivity();
        assertEquals(SendMsgToDeviceActivity.class.getName(), sending.getComponent().getClassName());

        // Built from the started intent, so its extras carry over unchanged.
        SendMsgToDeviceActivity send = Robolectric.buildActivity(SendMsgToDeviceActivity.class, sending).setup().get();
        AppTestSupport.waitFor(() -> shadowOf(send).peekNextStartedActivity() != null);
        assertEquals(PairingResultSuccessActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
    }
}
