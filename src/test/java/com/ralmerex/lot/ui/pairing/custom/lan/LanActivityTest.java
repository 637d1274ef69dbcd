package com.ralmerex.lot.ui.pairing.custom.lan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.pairing.PairingTestSupport;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.BackendStandIn;
import backend.PairingCameraStandIn;
import backend.State;

/**
 * Pairing a wired camera found on the LAN: the WS-Discovery probe finds the camera, ONVIF
 * tells its serial, adding it hands it the pair code over ONVIF, and the camera is found bound by
 * that code, with its LAN address kept.
 */
@RunWith(RobolectricTestRunner.class)
public class LanActivityTest {

    @Test
    public void cameraFoundOnTheLanIsBound() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000029");
        try (PairingCameraStandIn camera = new PairingCameraStandIn(backend, "SN29", 30001)) {
            camera.lan();
            LanActivity search = Robolectric.buildActivity(LanActivity.class).setup().get();
            // The search listens 10 s for further cameras before it shows what it found.
            PairingTestSupport.waitFor(() -> AppTestSupport.describe(search).contains("SN29"), 30);

            PairingTestSupport.tap(search.findViewById(R.id.item_lan_add_btn));
            AppTestSupport.waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
            Intent sending = shadowOf(search).getNextStartedActivity();
            assertEquals(SendMsgToDeviceActivity.class.getName(), sending.getComponent().getClassName());
            SendMsgToDeviceActivity send = Robolectric.buildActivity(SendMsgToDeviceActivity.class, sending).setup().get();
            AppTestSupport.waitFor(() -> shadowOf(send).peekNextStartedActivity() != null);
            assertEquals(PairingResultSuccessActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
            synchronized (backend.state) {
                Map<String, Object> device = user.devices.get("SN29");
                assertEquals(sending.getStringExtra(SendMsgToDeviceActivity.LAN_Url), device.get("lanUrl"));
            }
        }
    }
}
