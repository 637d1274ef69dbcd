/*
 * Builds SendMsgToDeviceActivity and HandSNPairingActivity under Robolectric against an in-process
 * backend, whose cameras are registered with a serial and a type number. pairBySerial opens the
 * sending screen with a serial and a pair type, then waits until it shows a dialog or starts
 * another screen; confirm taps the goMainActivityDialog button. The tests read the next started
 * intent to see where each case leads. The last test drives the screen's lifecycle to check that
 * the code check opens the success page only once.
 */
package com.ralmerex.lot.ui.pairing.custom.send_msg_to_device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.pairing.PairingTestSupport;
import com.ralmerex.lot.ui.pairing.custom.select_device_by_ap.WiFiInfoBean;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.pairing.new_pairing.hand_sn.HandSNPairingActivity;
import com.ralmerex.lot.ui.pairing.pair_style.PairingStyleActivity;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.PairingCameraStandIn;

/**
 * Pairing by serial number, the check the scanned and typed serials go through: a serial the
 * cloud doesn't know shows the scanner's or the typing's own error, a camera bound to another
 * account shows the cloud's message and leads home, and a Wi-Fi camera that has never been online
 * is first given Wi-Fi (by the style screen with Bluetooth for a 10001 camera).
 */
@RunWith(RobolectricTestRunner.class)
public class SendMsgToDeviceActivityTest {

    /**
     * Waits on either outcome, because an error shows a dialog while a known camera moves straight
     * on to another screen.
     */
    private static SendMsgToDeviceActivity pairBySerial(String serial, int type) {
        SendMsgToDeviceActivity activity = Robolectric.buildActivity(SendMsgToDeviceActivity.class,
                new Intent().putExtra("KEY_ID", serial).putExtra("KEY_TYPE", type)).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(activity).contains("dialog ")
                || shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    private static void confirm(SendMsgToDeviceActivity activity) {
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("goMainActivityDialog"))
                .getDialog().findViewById(R.id.dialog_message_confirm_btn).performClick();
        AppTestSupport.waitFor(() -> true);
    }

    @Test
    public void unknownAndForeignSerialsShowTheirErrors() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        AppTestSupport.signIn(backend, "13800000128");
        PairingCameraStandIn camera = new PairingCameraStandIn(backend, "SN128", 30001);
        synchronized (backend.state) {
            // Setting owner to a second user, under the state lock, binds SN128 to another
            // account.
            camera.record.put("owner", backend.addUser("13800000129", "secret1"));
        }

        // A serial the backend has no record of.
        SendMsgToDeviceActivity scanned = pairBySerial("NOT-A-CAMERA", SendMsgToDeviceActivity.PairType_SN);
        String screen = AppTestSupport.describe(scanned);
        assertTrue(screen, screen.contains(scanned.getString(R.string.not_device_qr_code)) && screen.contains(scanned.getString(R.string.qr_content_error)));
        confirm(scanned);
        // Confirming the scanner's error leads to BlankAuxiliaryScanActivity.
        assertEquals(BlankAuxiliaryScanActivity.class.getName(), shadowOf(scanned).getNextStartedActivity().getComponent().getClassName());

        HandSNPairingActivity typing = Robolectric.buildActivity(HandSNPairingActivity.class).setup().get();
        typing.findViewById(R.id.hand_sn_pairing_confirm_btn).performClick();
        assertEquals(String.format(typing.getString(R.string.input_can_not_empty), "SN"), ShadowToast.getTextOfLatestToast());
        ((EditText) typing.findViewById(R.id.hand_sn_pairing_ed)).setText(" SN128 ");
        typing.findViewById(R.id.hand_sn_pairing_confirm_btn).performClick();
        Intent typed = shadowOf(typing).getNextStartedActivity();
        assertEquals("SN128", typed.getStringExtra("KEY_ID"));

        // Reuses the typing screen's extras unchanged, so the check runs exactly as that screen
        // started it.
        SendMsgToDeviceActivity bound = pairBySerial(typed.getStringExtra("KEY_ID"), typed.getIntExtra("KEY_TYPE", 0));
        assertTrue(AppTestSupport.describe(bound).contains("The device is bound to another account"));
        confirm(bound);
        assertEquals(MainActivity.class.getName(), shadowOf(bound).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wifiCameraNeverOnlineIsGivenWifiFirst() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        AppTestSupport.signIn(backend, "13800000228");
        // Neither camera has come online; they differ only in type number, 20001 and 10001.
        new PairingCameraStandIn(backend, "SN228", 20001);
        new PairingCameraStandIn(backend, "SN229", 10001);

        Intent next = shadowOf(pairBySerial("SN228", SendMsgToDeviceActivity.PairType_SN)).getNextStartedActivity();
        assertEquals(WiFiConfigurationActivity.class.getName(), next.getComponent().getClassName());
        // The Wi-Fi screen is opened with KEY_TYPE 2.
        assertEquals(2, next.getIntExtra("KEY_TYPE", 0));

        next = shadowOf(pairBySerial("SN229", SendMsgToDeviceActivity.PairType_SN)).getNextStartedActivity();
        assertEquals(PairingStyleActivity.class.getName(), next.getComponent().getClassName());
        // The 10001 camera goes to the style screen with NeedBLEPair set and its serial passed on.
        assertTrue(next.getBooleanExtra(PairingStyleActivity.NeedBLEPair, false));
        assertEquals("SN229", next.getStringExtra("KEY_ID"));
    }

    /**
     * Pairing by the code shown to the camera: the user leaves the checking screen and comes back
     * before the camera is online; once it is, the success page opens once.
     */
    @Test
    public void leavingAndComingBackWhileTheCodeIsCheckedOpensTheSuccessPageOnce() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        AppTestSupport.signIn(backend, "13800000328");
        PairingCameraStandIn camera = new PairingCameraStandIn(backend, "SN328", 20001);
        WiFiInfoBean home = new WiFiInfoBean();
        home.setSSID("Home");
        home.setPwd("pw123456");
        // code328 is the code the camera reports when it comes online below.
        home.setRandom("code328");
        ActivityController<SendMsgToDeviceActivity> shown = Robolectric.buildActivity(SendMsgToDeviceActivity.class,
                new Intent().putExtra("KEY_TYPE", SendMsgToDeviceActivity.PairType_Code).putExtra("Key_WIFI_Info", home)).setup();
        // Pause, stop, restart and resume in turn, as leaving the screen and coming back does.
        shown.pause().stop().restart().resume();
        // Two seconds of uptime pass while the camera is still offline.
        long checkedTwice = SystemClock.uptimeMillis() + 2000;
        AppTestSupport.waitFor(() -> SystemClock.uptimeMillis() >= checkedTwice);
        camera.comeOnline("code328");

        SendMsgToDeviceActivity send = shown.get();
        AppTestSupport.waitFor(() -> shadowOf(send).peekNextStartedActivity() != null);
        assertEquals(PairingResultSuccessActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
        // Another three seconds let any further check run, so a second start of the success page
        // would show up as a next intent.
        long checkedAgain = SystemClock.uptimeMillis() + 3000;
        AppTestSupport.waitFor(() -> SystemClock.uptimeMillis() >= checkedAgain);
        // getNextStartedActivity returns null when nothing else has been started.
        assertEquals("success page opened again", null, shadowOf(send).getNextStartedActivity());
    }
}
