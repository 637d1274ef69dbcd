/*
 * Exercises the entry points for adding a device under Robolectric, against the in-process backend
 * and BLE-advertising cameras from PairingCameraStandIn. Each test first drops any loading dialog
 * left by an earlier test, then signs in with its own number and readies the phone to scan. It
 * then builds a screen and waits for text rendered by AppTestSupport.describe. Results are checked
 * by consuming the intent the screen started and reading its extras. After each test the
 * process-wide NxtIoT client is disconnected.
 */
package com.ralmerex.lot.ui.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.DeviceProductTypeBean;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.pairing.custom.blue.wifi_list.BluetoothWifiActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.pairing.new_pairing.qr_voice_pair.QRVoicePairActivity;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;
import backend.PairingCameraStandIn;

/**
 * Adding a device: the product types on offer and the cameras advertising nearby over
 * Bluetooth; a 4G product goes to QR/sound pairing, a camera with new firmware to the Wi-Fi list
 * it reports over Bluetooth. The home screen's own scan offers a nearby camera too; one with older
 * firmware goes to the Wi-Fi screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectProductPairActivityTest {

    /**
     * The home screen signs in to MQTT; the app's client is one for the process, so it is let go.
     */
    @After
    public void leaveMqtt() throws Exception {
        NxtIoT.getInstance().disconnect();
    }

    @Test
    public void listsProductTypesAndNearbyCameras() throws Exception {
        // Must run before any activity is built, since the loading dialog belongs to whichever
        // screen is in front.
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        AppTestSupport.signIn(backend, "13800000024");
        // Added straight to the backend's state before the screen exists, so its first fetch
        // returns both types; each map carries name, type and a classify equal to type.
        backend.state.productTypes.add(PairingTestSupport.productType("Wi-Fi camera", 10001));
        backend.state.productTypes.add(PairingTestSupport.productType("4G camera", 40001));
        PairingTestSupport.phoneReadyToScan();
        // Advertises serial SN24, which the list renders as "AIPC-SN24". This test passes true and
        // ends on BluetoothWifiActivity, while the home test passes false and ends on
        // WiFiConfigurationActivity.
        new PairingCameraStandIn(backend, "SN24", 10001).ble("00:11:22:33:44:24", true);

        SelectProductPairActivity activity = Robolectric.buildActivity(SelectProductPairActivity.class).setup().get();
        // Both texts are awaited because the product list and the BLE scan fill the screen
        // independently.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(activity).contains("AIPC-SN24")
                && AppTestSupport.describe(activity).contains("4G camera"));

        // Taps by label: PairingTestSupport climbs from the text to its first clickable ancestor,
        // after a 520 ms pause so the app does not drop it as a double tap.
        PairingTestSupport.tap(activity, "4G camera");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QRVoicePairActivity.class.getName(), next.getComponent().getClassName());
        // The whole product bean is passed under "Key_Device_Platform"; type 40001 shows it is the
        // tapped row's bean, not the Wi-Fi camera's.
        assertEquals(40001, ((DeviceProductTypeBean) next.getSerializableExtra("Key_Device_Platform")).getType());

        // findViewById returns the first add button in the hierarchy; with only SN24 advertising,
        // that is its row.
        PairingTestSupport.tap(activity.findViewById(R.id.item_bluetooth_add_btn));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BluetoothWifiActivity.class.getName(), next.getComponent().getClassName());
        // The camera's BLE address travels to the next screen under "KEY_DATA_3".
        assertEquals("00:11:22:33:44:24", next.getStringExtra("KEY_DATA_3"));
    }

    @Test
    public void homeScanOffersANearbyCamera() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        AppTestSupport.signIn(backend, "13800000124");
        PairingTestSupport.phoneReadyToScan();
        new PairingCameraStandIn(backend, "SN124", 10001).ble("00:11:22:33:01:24", false);

        // The home screen starts its own scan during setup, and its offer appears as a dialog
        // fragment tagged "ShowBlueToothDialog".
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(home).contains("dialog BlueToothDialog") && AppTestSupport.describe(home).contains("AIPC-SN124"));
        DialogFragment offer = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ShowBlueToothDialog");
        // The add button lives in the dialog's own window, so it is found through getDialog()
        // rather than on the activity.
        PairingTestSupport.tap(offer.getDialog().findViewById(R.id.item_bluetooth_add_btn));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WiFiConfigurationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("KEY_TYPE", 0));
        assertEquals("00:11:22:33:01:24", next.getStringExtra("KEY_DATA_3"));
    }

    @Test
    public void bluetoothOffIsTurnedOnAndAnEmptySearchSaysSo() throws Exception {
        PairingTestSupport.noScreenInFront();
        AppTestSupport.signIn(AppTestSupport.backend(), "13800000224");
        PairingTestSupport.phoneReadyToScan();
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Switched off after phoneReadyToScan has turned it on, so the screen starts with
        // Bluetooth off.
        shadowOf(adapter).setEnabled(false);

        SelectProductPairActivity activity = Robolectric.buildActivity(SelectProductPairActivity.class).setup().get();
        ViewGroup state = activity.findViewById(R.id.select_product_pair_bluetooth_layout);
        // The state layout holds one child that the screen swaps as Bluetooth changes; the first
        // state awaited is the not-open one.
        AppTestSupport.waitFor(() -> state.getChildAt(0).getId() == R.id.select_product_pair_bluetooth_not_open_layout);
        // The screen has switched the adapter on by itself while showing the not-open state.
        assertTrue(adapter.isEnabled());
        // The system announces the adapter on, as a phone does once it is switched on.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // No camera advertises in this test, so once the adapter is announced on, the empty-search
        // layout replaces the not-open one.
        AppTestSupport.waitFor(() -> state.getChildAt(0).getId() == R.id.select_product_pair_bluetooth_not_search_layout);
        // A single child confirms the new state replaced the old one rather than being added
        // beside it.
        assertEquals(1, state.getChildCount());
    }
}
