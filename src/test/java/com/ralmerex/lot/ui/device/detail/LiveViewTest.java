package com.ralmerex.lot.ui.device.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.ui.device.detail.runhua.DeviceDetailRunHuaActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.CameraStandIn;
import backend.State;

/**
 * Job 11, live view: the home card opens the camera's live view, which asks the camera for its
 * settings over MQTT and builds its menu from them; the controls send their commands to the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewTest {

    private CameraStandIn camera;

    @After
    public void stopCamera() throws Exception {
        if (camera != null) {
            camera.stop();
        }
    }

    @Test
    public void homeCardOpensTheLiveViewWhereTheSleepingCameraIsWokenAndItsLightAndFlipSet() throws Exception {
        BackendStandIn backend = LiveViewSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000011");
        camera = new CameraStandIn(backend);
        Map<String, Object> device = LiveViewSupport.addCamera(backend, user, camera, "cam-11", 2);
        camera.putEntry("cam-11", 199, Map.of("dpName", "BasicCfg", "tracker", 1, "ledstatus", 0, "sleep", 1));

        Activity detail = LiveViewSupport.openFromHome("Front door");
        assertTrue(detail instanceof DeviceDetailRunHuaActivity);
        AppTestSupport.waitFor(() -> AppTestSupport.describe(detail).contains("设备当前处于休眠状态"));

        LiveViewSupport.tapMenu(detail, "Device sleep");
        AppTestSupport.waitFor(() -> "0".equals(LiveViewSupport.held(camera, "cam-11", 115)) && device.get("wakeCount") != null);
        AppTestSupport.waitFor(() -> !AppTestSupport.describe(detail).contains("设备当前处于休眠状态"));

        LiveViewSupport.tapMenu(detail, "Light off");
        LiveViewSupport.tapMenu(detail, "Flip horizontally");
        AppTestSupport.waitFor(() -> "1".equals(LiveViewSupport.held(camera, "cam-11", 125)) && "1".equals(LiveViewSupport.held(camera, "cam-11", 702)));
        assertTrue(AppTestSupport.describe(detail).contains("Light on"));
        // The WebRTC signalling server is out of reach, so no video comes.
        AppTestSupport.waitFor(() -> "Error connect P2P service".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, device.get("wakeCount"));
    }
}
