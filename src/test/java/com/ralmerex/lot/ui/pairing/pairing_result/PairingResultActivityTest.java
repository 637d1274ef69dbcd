/*
 * Each test builds one result screen with Robolectric and then acts on it only through view
 * clicks, AppTestSupport.waitFor polls and Robolectric's shadow of the activity. The success test
 * first obtains the backend, signs a user in and seeds a device and two cloud packages into
 * backend.state. It then checks its outcome in that same state, which it reads and writes only
 * inside synchronized blocks on backend.state. The failure test builds three failure pages whose
 * only difference is their starting intent, and reads which activity each retry or exit button
 * starts. PairingTestSupport.noScreenInFront is the first call in both tests.
 */
package com.ralmerex.lot.ui.pairing.pairing_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.DeviceProductTypeBean;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.pairing.PairingTestSupport;
import com.ralmerex.lot.ui.pairing.SelectProductPairActivity;
import com.ralmerex.lot.ui.scan.ScanCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.BackendStandIn;
import backend.State;

/**
 * The end of pairing: on success the camera is named and, having cloud storage, offered
 * its free trial, which is claimed (the trial is then no longer offered) while a paid package
 * stays unpaid; the failure page retries by scanning after pairing by a scanned serial, by
 * choosing the product again for a 4G camera, and leads home.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingResultActivityTest {

    /**
     * Builds one package record as an insertion-ordered map of the fields the success screen
     * lists. Only uuid, name, status and price vary between calls: the trial below is status 3 at
     * "0" and the monthly plan status 1 at "9.90", each one month long (packageValue 1, lifecycle
     * "month").
     */
    private static Map<String, Object> cloudPackage(String uuid, String name, int status, String price) {
        Map<String, Object> one = new LinkedHashMap<>();
        one.put("uuid", uuid);
        one.put("packageName", name);
        one.put("packageValue", 1);
        one.put("presentPrice", price);
        one.put("lifecycle", "month");
        one.put("status", status);
        return one;
    }

    @Test
    public void namesTheCameraAndClaimsItsTrial() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000030");
        // The device record returned here is the live map held by the backend, so the later checks
        // of cloudType and nickname read what the app's requests wrote into it.
        Map<String, Object> device = backend.addDevice(user, "SN30", "Camera SN30", 2);
        // Marking iCloud.cloudStorage as 1 is what gives this camera cloud storage, so the screen
        // goes on to offer packages after the name is saved.
        device.put("newModelCapacity", Map.of("iCloud", Map.of("cloudStorage", 1)));
        // The trial is added before the paid plan; it is the first package the screen offers and
        // the one the first payment click claims.
        backend.state.packages.add(cloudPackage("trial", "7-day trial", 3, "0"));
        backend.state.packages.add(cloudPackage("month", "Monthly plan", 1, "9.90"));

        // PRODUCT_ID and DEVICE_ID are the same extras the pairing screens put on the intent that
        // opens this page.
        PairingResultSuccessActivity success = Robolectric.buildActivity(PairingResultSuccessActivity.class,
                new Intent().putExtra("PRODUCT_ID", "P30001").putExtra("DEVICE_ID", "SN30")).setup().get();
        TextView agreement = success.findViewById(R.id.pairing_result_success_cloud_service_set_meal_user_agreement);
        // Typing the name only after the agreement text has appeared keeps it from racing the
        // screen's own loading of its cloud section.
        AppTestSupport.waitFor(() -> agreement.getText().toString().equals(success.getString(R.string.cloud_service_user_agreement)));
        ((EditText) success.findViewById(R.id.pairing_result_success_name_ed)).setText("Front door");
        success.findViewById(R.id.pairing_result_success_start_use_btn).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(success).contains("7-day trial"));

        // The first click on the payment button claims the free trial: the list then shows the
        // monthly plan instead, a toast confirms it and the device's cloudType becomes 1.
        success.findViewById(R.id.pairing_result_success_cloud_service_set_meal_payment_btn).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(success).contains("Monthly plan"));
        assertEquals("The free trial has started", ShadowToast.getTextOfLatestToast());
        synchronized (backend.state) {
            assertEquals(1, device.get("cloudType"));
        }

        // With the trial claimed, the same button now opens the payment dialog, found by its
        // "paymentDialog" tag once it has been shown.
        success.findViewById(R.id.pairing_result_success_cloud_service_set_meal_payment_btn).performClick();
        AppTestSupport.waitFor(() -> success.getSupportFragmentManager().findFragmentByTag("paymentDialog") != null);
        DialogFragment payment = (DialogFragment) success.getSupportFragmentManager().findFragmentByTag("paymentDialog");
        payment.getDialog().findViewById(R.id.dialog_payment_ali_txt).performClick();
        payment.getDialog().findViewById(R.id.dialog_payment_btn).performClick();
        AppTestSupport.waitFor(() -> success.getString(R.string.pay_fail).equals(ShadowToast.getTextOfLatestToast()));
        synchronized (backend.state) {
            // Two orders exist after this: the claimed trial first, then the monthly plan at index
            // 1, which keeps status 1 because the payment failed.
            assertEquals(2, backend.state.orders.size());
            assertEquals(1, backend.state.orders.get(1).get("status"));
        }

        // The nickname is checked only after leaving for the home screen, so it shows that the
        // name typed earlier reached the backend.
        success.findViewById(R.id.toolbar_right_tv).performClick();
        AppTestSupport.waitFor(() -> shadowOf(success).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        synchronized (backend.state) {
            assertEquals("Front door", device.get("nickname"));
        }
    }

    /**
     * The page picks its retry from its extras: KEY_TYPE 2 retries by scanning, a platform bean
     * whose type is 40001 shows the 4G help and goes back to choosing the product, and no extras
     * makes retry just close the page.
     */
    @Test
    public void failurePageRetriesTheWayPairingBegan() throws Exception {
        PairingTestSupport.noScreenInFront();
        AppTestSupport.backend();
        // Sets the phone up for scanning before the first page is built, since that page's retry
        // button starts the scanner.
        PairingTestSupport.phoneReadyToScan();
        PairingResultFailedActivity afterScan = Robolectric.buildActivity(PairingResultFailedActivity.class,
                new Intent().putExtra("KEY_TYPE", 2)).setup().get();
        afterScan.findViewById(R.id.pairing_result_failed_reset_btn).performClick();
        Intent next = shadowOf(afterScan).getNextStartedActivity();
        assertEquals(ScanCodeActivity.class.getName(), next.getComponent().getClassName());

        DeviceProductTypeBean cellular = new DeviceProductTypeBean();
        // The bean's type is written straight into its field because the test builds it empty
        // rather than from a backend response.
        ReflectionHelpers.setField(cellular, "type", 40001);
        PairingResultFailedActivity after4G = Robolectric.buildActivity(PairingResultFailedActivity.class,
                new Intent().putExtra("Key_Device_Platform", cellular)).setup().get();
        assertTrue(AppTestSupport.describe(after4G).contains(after4G.getString(R.string.device_4G_pairing_failed_help)));
        after4G.findViewById(R.id.pairing_result_failed_reset_btn).performClick();
        assertEquals(SelectProductPairActivity.class.getName(), shadowOf(after4G).getNextStartedActivity().getComponent().getClassName());

        PairingResultFailedActivity afterWifi = Robolectric.buildActivity(PairingResultFailedActivity.class).setup().get();
        afterWifi.findViewById(R.id.pairing_result_failed_reset_btn).performClick();
        // Without extras, retry starts nothing and only finishes the page, so this page is also
        // the one that shows no 4G help.
        assertTrue(afterWifi.isFinishing());
        assertFalse(AppTestSupport.describe(afterWifi).contains(afterWifi.getString(R.string.device_4G_pairing_failed_help)));
        afterWifi.findViewById(R.id.pairing_result_failed_exit_btn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(afterWifi).getNextStartedActivity().getComponent().getClassName());
    }
}
