/*
 * Drives the camera live view end to end under Robolectric. Each test signs a user in on a
 * BackendStandIn, registers a camera that a CameraStandIn answers for, opens the screen, and then
 * polls AppTestSupport.waitFor until the described screen, or the values the camera holds, match.
 * Entries put under id 199 before opening give the screen the BasicCfg it reads. Taps then go out
 * as commands and are checked on the camera side through LiveViewSupport.held. The camera field is
 * shared with the @After method, which stops the camera that the test created.
 */
package com.ralmerex.lot.ui.device.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.ui.device.detail.ali_yun.DeviceDetailAliYunActivity;
import com.ralmerex.lot.ui.device.detail.chuantou.DeviceDetailChuanTouActivity;
import com.ralmerex.lot.ui.device.detail.chuantou.DeviceDetailChuanTouCustomActivity;
import com.ralmerex.lot.ui.device.detail.runhua.DeviceDetailRunHuaActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.CameraStandIn;
import backend.State;

/**
 * Live view: the home card opens the camera's live view, which asks the camera for its
 * settings over MQTT and builds its menu from them; the controls send their commands to the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewTest {

    private CameraStandIn camera;

    @After
    public void stopCamera() throws Exception {
        // A test that failed before creating its camera leaves the field null, so there is nothing
        // to stop.
        if (camera != null) {
            camera.stop();
        }
    }

    /**
     * With 2 as the last argument to addCamera, the home card opens DeviceDetailRunHuaActivity, as
     * the instanceof check asserts.
     */
    @Test
    public void homeCardOpensTheLiveViewWhereTheSleepingCameraIsWokenAndItsLightAndFlipSet() throws Exception {
        BackendStandIn backend = LiveViewSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000011");
        camera = new CameraStandIn(backend);
        Map<String, Object> device = LiveViewSupport.addCamera(backend, user, camera, "cam-11", 2);
        // The BasicCfg entry under 199 carries sleep 1, so the screen opens in the state whose
        // notice text the next wait looks for.
        camera.putEntry("cam-11", 199, Map.of("dpName", "BasicCfg", "tracker", 1, "ledstatus", 0, "sleep", 1));

        Activity detail = LiveViewSupport.openFromHome("Front door");
        assertTrue(detail instanceof DeviceDetailRunHuaActivity);
        AppTestSupport.waitFor(() -> AppTestSupport.describe(detail).contains("设备当前处于休眠状态"));

        LiveViewSupport.tapMenu(detail, "Device sleep");
        // Waking is proven by two things together: the camera holds "0" under id 115, and the map
        // addCamera returned gains a wakeCount entry. Waiting on both keeps the later checks from
        // racing either one.
        AppTestSupport.waitFor(() -> "0".equals(LiveViewSupport.held(camera, "cam-11", 115)) && device.get("wakeCount") != null);
        AppTestSupport.waitFor(() -> !AppTestSupport.describe(detail).contains("设备当前处于休眠状态"));

        // The light and flip taps go out back to back and are then checked together; each leaves
        // "1" under its own id, 125 and 702.
        LiveViewSupport.tapMenu(detail, "Light off");
        LiveViewSupport.tapMenu(detail, "Flip horizontally");
        AppTestSupport.waitFor(() -> "1".equals(LiveViewSupport.held(camera, "cam-11", 125)) && "1".equals(LiveViewSupport.held(camera, "cam-11", 702)));
        // The menu label follows the state, so after "Light off" is tapped the screen offers
        // "Light on".
        assertTrue(AppTestSupport.describe(detail).contains("Light on"));
        // Awake, the video's control bar works: the resolution goes from full HD to HD.
        LiveViewSupport.tap(detail.findViewById(R.id.device_detail_video_control_resolution_btn));
        // The resolution choices sit in a popup window, not in the activity, so the HD item is
        // found through the latest popup of the shadow application.
        LiveViewSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_video_resolution_HD));
        assertEquals("Resolution hd", ((TextView) detail.findViewById(R.id.device_detail_video_control_resolution_btn)).getText().toString());
        // The WebRTC signalling server is out of reach, so no video comes.
        AppTestSupport.waitFor(() -> "Error connect P2P service".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Starts the screen from an Intent rather than from home, so the device fields that drive the
     * reminders can be set first.
     */
    @Test
    public void expiryRemindersShowACloudPlanEndingTodayOnceADayAndAnExpired4GPlanOnce() throws Exception {
        BackendStandIn backend = LiveViewSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000013");
        camera = new CameraStandIn(backend);
        // Copying into a HashMap keeps the reminder keys in this copy only, leaving the map
        // addCamera returned as it was.
        Map<String, Object> device = new HashMap<>(LiveViewSupport.addCamera(backend, user, camera, "cam-13", 2));
        device.put("newModelCapacity", Map.of("deviceControl", Map.of(), "iCloud", Map.of("cloudStorage", 1), "dataTopUp", Map.of("dataRecharge4G", 1)));
        // The cloud expiry value 0 and the 4G value -1 are paired with the "today" text and the
        // "expired" text that the wait looks for.
        device.put("expriation_cloud", 0);
        device.put("cloudType", 1);
        device.put("iccid", "89860000000000000013");
        device.put("iccidType", 1);
        device.put("expriation_4g", -1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailRunHuaActivity.class);
        // The round trip through JSON turns the map into the IotDeviceInfoBean that the activity
        // reads from the KEY_DATA extra.
        intent.putExtra("KEY_DATA", GsonUtil.toClass(GsonUtil.toJson(device), IotDeviceInfoBean.class));

        Activity first = LiveViewSupport.start(intent);
        AppTestSupport.waitFor(() -> AppTestSupport.describe(first).contains("Cloud service expiration today")
                && AppTestSupport.describe(first).contains("Flow 4G expirationed"));
        first.finish();

        // The second start uses the same intent. Waiting for "Front door" proves the screen is
        // drawn before the reminders are checked to be absent.
        Activity again = LiveViewSupport.start(intent);
        AppTestSupport.waitFor(() -> AppTestSupport.describe(again).contains("Front door"));
        String screen = AppTestSupport.describe(again);
        // The screen description is the assert message, so a failure shows what was on screen.
        assertFalse(screen, screen.contains("Cloud service expiration today") || screen.contains("Flow 4G expirationed"));
    }

    /**
     * Adds three cameras with transport arguments 1, 3 and 3, then opens each card on home by its
     * index. For each, it checks the activity class and the failure text its player puts on
     * screen.
     */
    @Test
    public void eachTransportOfTheHomeCardsShowsWhatItsPlayerReports() throws Exception {
        BackendStandIn backend = LiveViewSupport.backend();
        State.User user = LiveViewSupport.signIn(backend, "13800000012");
        camera = new CameraStandIn(backend);
        LiveViewSupport.addCamera(backend, user, camera, "cam-ali", "Yard", 1);
        LiveViewSupport.addCamera(backend, user, camera, "cam-pg", "Shop", 3);
        // deviceProductType 7 is set only on the Hall camera. For the same argument 3, this is
        // what separates DeviceDetailChuanTouCustomActivity from DeviceDetailChuanTouActivity in
        // the asserts below.
        LiveViewSupport.addCamera(backend, user, camera, "cam-pg7", "Hall", 3).put("deviceProductType", 7);
        MainActivity main = LiveViewSupport.home("Yard");

        Activity ali = LiveViewSupport.open(main, 0);
        assertTrue(ali instanceof DeviceDetailAliYunActivity);
        // LinkVisual can't reach the device: the player buffers, then fails.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(ali).contains("与设备建立连接失败"));

        Activity peergine = LiveViewSupport.open(main, 1);
        assertTrue(peergine instanceof DeviceDetailChuanTouActivity);
        // The text names the p2p id, p2p-cam-pg here and p2p-cam-pg7 below, so each wait checks
        // the failure of its own camera.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(peergine).contains("Capture offline ,p2pId=p2p-cam-pg"));

        Activity custom = LiveViewSupport.open(main, 2);
        assertTrue(custom instanceof DeviceDetailChuanTouCustomActivity);
        AppTestSupport.waitFor(() -> AppTestSupport.describe(custom).contains("Capture offline ,p2pId=p2p-cam-pg7"));
    }
}
