/*
 * Runs the Bluetooth network-list screen under Robolectric against an in-process backend and a
 * camera object that answers over BLE. Each test signs a user in, readies the phone to scan, gives
 * the camera its BLE address and network names, and opens BluetoothWifiActivity with KEY_TYPE 4
 * and that same address in KEY_DATA_3. The first test then follows each started intent by hand,
 * from the list through the password dialog and SendMsgToDeviceActivity to the success page, and
 * checks what the camera stored and the user's devices. The second test checks only the names the
 * list shows.
 */
package com.ralmerex.lot.ui.pairing.custom.blue.wifi_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.pairing.PairingTestSupport;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendStandIn;
import backend.PairingCameraStandIn;
import backend.State;

/**
 * Pairing over Bluetooth: a camera with new firmware lists the Wi-Fi networks it sees over
 * BLE, the user picks one and types its password, the details and pair code are written to the
 * camera over BLE, and the camera, online, is found bound by that code.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothWifiActivityTest {

    @Test
    public void cameraListsNetworksAndTakesTheDetailsOverBle() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000027");
        PairingTestSupport.phoneReadyToScan();
        PairingCameraStandIn camera = new PairingCameraStandIn(backend, "SN27", 10001);
        // The address must equal the KEY_DATA_3 extra below, and the names are listed in this
        // order, so Home is the first row.
        camera.ble("00:11:22:33:44:27", true, "Home", "Neighbour");

        ActivityController<BluetoothWifiActivity> shown = Robolectric.buildActivity(BluetoothWifiActivity.class, new Intent()
                .putExtra("KEY_TYPE", 4).putExtra("KEY_DATA_3", "00:11:22:33:44:27")).setup();
        BluetoothWifiActivity networks = shown.get();
        // Waiting for the last name means both rows are on screen before a button is tapped.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(networks).contains("Neighbour"));
        // findViewById returns the first matching view, which is the Home row's button, so the
        // camera is expected to end up holding Home.
        PairingTestSupport.tap(networks.findViewById(R.id.item_bluetooth_wifi_list_connect_btn));
        // The dialog is added by a fragment transaction, so it is looked up by its tag only after
        // it has appeared.
        AppTestSupport.waitFor(() -> networks.getSupportFragmentManager().findFragmentByTag("showBluetoothWifiPwdDialog") != null);
        DialogFragment password = (DialogFragment) networks.getSupportFragmentManager().findFragmentByTag("showBluetoothWifiPwdDialog");
        ((EditText) password.getDialog().findViewById(R.id.dialog_message_content_ed)).setText("pw123456");
        password.getDialog().findViewById(R.id.dialog_message_confirm_btn).performClick();

        // getNextStartedActivity takes the intent off the queue. The sending screen is then built
        // from that same intent, so the chosen network and password reach it through its extras.
        Intent sending = shadowOf(networks).getNextStartedActivity();
        assertEquals(SendMsgToDeviceActivity.class.getName(), sending.getComponent().getClassName());
        shown.pause().stop();
        SendMsgToDeviceActivity send = Robolectric.buildActivity(SendMsgToDeviceActivity.class, sending).setup().get();
        // peek leaves the intent queued, so the next line can still take it and check its class.
        AppTestSupport.waitFor(() -> shadowOf(send).peekNextStartedActivity() != null);
        assertEquals(PairingResultSuccessActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Home", camera.ssid);
        assertEquals("pw123456", camera.pwd);
        // The user's devices are read under the backend.state lock, so the read sees writes made
        // under that lock.
        synchronized (backend.state) {
            assertNotEquals(null, user.devices.get("SN27"));
        }
    }

    /**
     * A camera that sends its end marker in the same notification as the list's last piece, with
     * a network named in Chinese: the list shows the networks without waiting out the timeout.
     */
    @Test
    public void cameraSendingTheEndMarkerWithTheLastPieceListsAChineseName() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        AppTestSupport.signIn(backend, "13800000127");
        PairingTestSupport.phoneReadyToScan();
        PairingCameraStandIn camera = new PairingCameraStandIn(backend, "SN127", 10001);
        camera.markerWithLastChunk = true;
        camera.ble("00:11:22:33:44:7F", true, "家里网络", "Neighbour");

        BluetoothWifiActivity networks = Robolectric.buildActivity(BluetoothWifiActivity.class, new Intent()
                .putExtra("KEY_TYPE", 4).putExtra("KEY_DATA_3", "00:11:22:33:44:7F")).setup().get();
        // The wait also ends once the screen has started another activity. The assertion below
        // then reports the screen text instead of the wait simply running out.
        PairingTestSupport.waitFor(() -> AppTestSupport.describe(networks).contains("Neighbour")
                || shadowOf(networks).peekNextStartedActivity() != null, 20);
        String screen = AppTestSupport.describe(networks);
        assertTrue(screen, screen.contains("家里网络") && screen.contains("Neighbour"));
    }
}
