/*
 * Covers Bluetooth pairing under Robolectric against the in-process backend and BLE-advertising
 * cameras. The first test walks the whole chain: style screen, Bluetooth search, Wi-Fi form,
 * sending to the device, then the success screen. Each screen is built from the intent the
 * previous one started. The second test checks that pausing the search neither moves on nor
 * finishes. The third routes the binding call to a failure and checks the message toast and the
 * loading dialog. Each test begins by dropping any leftover loading dialog and signing in with its
 * own number.
 */
package com.ralmerex.lot.ui.pairing.custom.blue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.pairing.PairingTestSupport;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.ui.pairing.pair_style.PairingStyleActivity;
import com.ralmerex.lot.ui.pairing.pair_style.PairingStylePresenter;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;
import com.ralmerex.lot.utils.view.LoadingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendStandIn;
import backend.PairingCameraStandIn;
import backend.State;

/**
 * Pairing over Bluetooth with older camera firmware, as pairing by serial sends a Wi-Fi camera on: the style
 * screen goes to the Bluetooth search, which lists only the camera with that serial; the Wi-Fi
 * screen takes the phone's network (an empty password is asked about first), and the details
 * and pair code are written to the camera over BLE, which comes online and is bound.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothPairActivityTest {

    @Test
    public void serialsCameraIsFoundAndGivenWifiOverBle() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000127");
        PairingTestSupport.phoneReadyToScan();
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // The phone reports a connection to "Home", which is what the Wi-Fi form is expected to
        // pre-fill.
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setSsid("Home".getBytes(StandardCharsets.UTF_8))
                .setBssid("aa:bb:cc:dd:ee:ff").build());
        PairingCameraStandIn camera = new PairingCameraStandIn(backend, "SN127", 10001);
        camera.ble("00:11:22:33:01:27", false);
        // A second camera with another serial, which the search must not list and the backend must
        // not bind.
        new PairingCameraStandIn(backend, "SN999", 10001).ble("00:11:22:33:09:99", false);

        // "KEY_ID" carries SN127, the serial the search is expected to filter on.
        PairingStyleActivity style = Robolectric.buildActivity(PairingStyleActivity.class, new Intent()
                .putIntegerArrayListExtra("KEY_LIST_DATA", new ArrayList<>(Arrays.asList(2, 3)))
                .putExtra(PairingStyleActivity.NeedBLEPair, true).putExtra("KEY_ID", "SN127")).setup().get();
        PairingTestSupport.tap(style.findViewById(R.id.pairing_style_next_btn));
        // The next screen starts after asynchronous work, so peek polls without consuming; the get
        // below then takes the intent.
        AppTestSupport.waitFor(() -> shadowOf(style).peekNextStartedActivity() != null);
        ActivityController<BluetoothPairActivity> searching = Robolectric.buildActivity(BluetoothPairActivity.class,
                shadowOf(style).getNextStartedActivity()).setup();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(searching.get()).contains("AIPC-SN127"));
        assertFalse(AppTestSupport.describe(searching.get()).contains("AIPC-SN999"));

        PairingTestSupport.tap(searching.get().findViewById(R.id.item_bluetooth_add_btn));
        Intent toWifi = shadowOf(searching.get()).getNextStartedActivity();
        assertEquals(WiFiConfigurationActivity.class.getName(), toWifi.getComponent().getClassName());
        // The search is paused and stopped, as when the user moves on, before the Wi-Fi screen is
        // built.
        searching.pause().stop();
        WiFiConfigurationActivity wifiScreen = Robolectric.buildActivity(WiFiConfigurationActivity.class, toWifi).setup().get();
        EditText name = wifiScreen.findViewById(R.id.wifi_config_name_ed);
        AppTestSupport.waitFor(() -> name.getText().toString().equals("Home"));
        // The password field is still empty, so this press shows the empty-password message and
        // starts nothing.
        wifiScreen.findViewById(R.id.wifi_config_next_btn).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(wifiScreen).contains(wifiScreen.getString(R.string.msg_wifi_pwd_is_empty)));
        assertEquals(null, shadowOf(wifiScreen).peekNextStartedActivity());
        ((EditText) wifiScreen.findViewById(R.id.wifi_config_pwd_ed)).setText("pw123456");
        // With a password typed, the same button now starts the send screen, read just below.
        wifiScreen.findViewById(R.id.wifi_config_next_btn).performClick();

        Intent sending = shadowOf(wifiScreen).getNextStartedActivity();
        assertEquals(SendMsgToDeviceActivity.class.getName(), sending.getComponent().getClassName());
        SendMsgToDeviceActivity send = Robolectric.buildActivity(SendMsgToDeviceActivity.class, sending).setup().get();
        // Sending over BLE and binding both run asynchronously; the test waits until the success
        // screen's intent appears.
        AppTestSupport.waitFor(() -> shadowOf(send).peekNextStartedActivity() != null);
        assertEquals(PairingResultSuccessActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
        // The camera object holds what it received over BLE, so these checks confirm the typed
        // details reached it.
        assertEquals("Home", camera.ssid);
        assertEquals("pw123456", camera.pwd);
        // Reads user.devices while holding backend.state's monitor; SN127 must be bound and SN999
        // left out.
        synchronized (backend.state) {
            assertNotEquals(null, user.devices.get("SN127"));
            assertFalse(user.devices.containsKey("SN999"));
        }
    }

    @Test
    public void leavingDuringTheSearchStaysOnTheSearch() throws Exception {
        PairingTestSupport.noScreenInFront();
        AppTestSupport.signIn(AppTestSupport.backend(), "13800000128");
        PairingTestSupport.phoneReadyToScan();
        // Built directly with only a serial, and no camera advertises, so the search keeps
        // running.
        ActivityController<BluetoothPairActivity> searching = Robolectric.buildActivity(BluetoothPairActivity.class,
                new Intent().putExtra("KEY_ID", "SN128")).setup();
        // Lets the search's startup work run before the screen is paused.
        shadowOf(Looper.getMainLooper()).idle();

        searching.pause().stop();
        assertNull(shadowOf(searching.get()).peekNextStartedActivity());
        assertFalse(searching.get().isFinishing());
    }

    /**
     * A camera the server finds bound already, as it registers the scanned camera for the style
     * screen: the server's word is shown and the loading dialog the lookup opened is closed.
     */
    @Test
    public void boundCameraClosesTheLoadingDialog() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        AppTestSupport.signIn(backend, "13800000129");
        // Every binding request now fails with code 6001 and that message, which the test then
        // expects as a toast.
        backend.route("POST iot/client/device/third_party_binding_device", call -> BackendStandIn.fail(6001, "Bound to another account"));
        PairingStyleActivity style = Robolectric.buildActivity(PairingStyleActivity.class, new Intent()
                .putIntegerArrayListExtra("KEY_LIST_DATA", new ArrayList<>(Arrays.asList(2, 3)))).setup().get();
        // Opens the loading dialog by hand, as the lookup would have, so the test can see the
        // failure close it.
        style.showLoadingDialog(true);
        // The activity fills both constructor roles, and the binding call is made straight on the
        // presenter without a scan.
        new PairingStylePresenter(style, style).thirdPartyBindingDevice("SN129", "iot129");
        AppTestSupport.waitFor(() -> "Bound to another account".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoadingUtil.isShowing());
    }
}
