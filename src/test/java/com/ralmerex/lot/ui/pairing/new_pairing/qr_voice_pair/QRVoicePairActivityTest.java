package com.ralmerex.lot.ui.pairing.new_pairing.qr_voice_pair;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.SystemClock;
import android.widget.ImageView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.pairing.PairingTestSupport;
import com.ralmerex.lot.ui.pairing.custom.select_device_by_ap.WiFiInfoBean;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendStandIn;
import backend.PairingCameraStandIn;
import backend.State;

/**
 * Pairing by the Wi-Fi details shown as a QR code (and played as sound): the camera reads
 * the code, joins the network and reports the pair code; the app, asking the cloud by that code,
 * finds the camera bound to its account and opens the success page; a camera bound to another
 * account is reported as paired already, and no success follows. The voice SDK's native
 * library isn't on this host, so this screen's package is instrumented, which makes its loading a
 * no-op.
 */
@RunWith(RobolectricTestRunner.class)

public class QRVoicePairActivityTest {

    @Test
    public void cameraReadsTheCodeAndIsBound() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000025");
        PairingCameraStandIn camera = new PairingCameraStandIn(backend, "SN25", 10001);
        WiFiInfoBean wifi = new WiFiInfoBean();
        wifi.setSSID("Home");
        wifi.setPwd("pw123456");
        Intent intent = new Intent().putExtra("Key_WIFI_Info", wifi)
                .putIntegerArrayListExtra("KEY_LIST_DATA", new ArrayList<>(Arrays.asList(2, 3)));
        QRVoicePairActivity activity = Robolectric.buildActivity(QRVoicePairActivity.class, intent).setup().get();

        ImageView qr = activity.findViewById(R.id.qr_voice_pair_qr_img);
        camera.scan(((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertEquals("Home", camera.ssid);
        assertEquals("pw123456", camera.pwd);

        AppTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PairingResultSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN25", next.getStringExtra("DEVICE_ID"));
        assertEquals("P10001", next.getStringExtra("PRODUCT_ID"));
        synchronized (backend.state) {
            assertEquals(true, user.devices.containsKey("SN25"));
        }
    }

    @Test
    public void cameraOfAnotherAccountIsReportedPaired() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000125");
        PairingCameraStandIn camera = new PairingCameraStandIn(backend, "SN125", 40001);
        synchronized (backend.state) {
            camera.record.put("owner", backend.addUser("13800000126", "secret1"));
        }
        QRVoicePairActivity activity = Robolectric.buildActivity(QRVoicePairActivity.class).setup().get();

        camera.scan(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qr_voice_pair_qr_img)).getDrawable()).getBitmap());
        AppTestSupport.waitFor(() -> AppTestSupport.describe(activity).contains(activity.getString(R.string.device_has_paired)));
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        synchronized (backend.state) {
            assertEquals(0, user.devices.size());
        }
    }

    /**
     * Leaving the screen while a check by the code is under way stops the checking: a camera that
     * reads the code meanwhile is found once the screen is back, not while the user is away.
     */
    @Test
    public void leavingWhileTheCodeIsCheckedChecksAgainOnlyOnceBack() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        AppTestSupport.signIn(backend, "13800000325");
        PairingCameraStandIn camera = new PairingCameraStandIn(backend, "SN325", 10001);
        ActivityController<QRVoicePairActivity> pairing = Robolectric.buildActivity(QRVoicePairActivity.class).setup();
        QRVoicePairActivity activity = pairing.get();
        Thread.sleep(2000);
        pairing.pause().stop();
        camera.scan(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qr_voice_pair_qr_img)).getDrawable()).getBitmap());
        long away = SystemClock.uptimeMillis() + 10_000;
        AppTestSupport.waitFor(() -> SystemClock.uptimeMillis() >= away);
        assertEquals("checked while away", null, shadowOf(activity).peekNextStartedActivity());

        pairing.restart().resume();
        AppTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("SN325", shadowOf(activity).getNextStartedActivity().getStringExtra("DEVICE_ID"));
    }

    /**
     * Leaving the screen before its sound has started leaves the phone's media volume as it was.
     */
    @Test
    public void leavingBeforeTheSoundKeepsTheVolume() throws Exception {
        PairingTestSupport.noScreenInFront();
        AppTestSupport.signIn(AppTestSupport.backend(), "13800000225");
        ActivityController<QRVoicePairActivity> pairing = Robolectric.buildActivity(QRVoicePairActivity.class).setup();
        AudioManager audio = (AudioManager) pairing.get().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        pairing.pause().stop();
        Thread.sleep(500);
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
