/*
 * Exercises the video call screen end to end with MQTT and a simulated camera: the camera answers
 * or holds values the app writes to it under numeric keys, and LiveViewSupport.held reads them
 * back. The first test goes from the call notification through answering to hanging up; the second
 * feeds a second call intent into an open call screen; the third sets the call mode from the
 * camera settings. The camera is stopped after each test that made one.
 */
package com.ralmerex.lot.ui.video_phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.push.MyPushBean;
import com.ralmerex.lot.ui.device.detail.LiveViewSupport;
import com.ralmerex.lot.ui.device.setting.function_setting.camera_setting.DeviceCallModeActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.camera_setting.DeviceCameraSettingActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.MMKVUtil;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.CameraStandIn;
import backend.State;

/**
 * An incoming video call: the call notification opens the home screen, which opens the
 * call screen; answering tells the camera over MQTT and dials it over peergine, hanging up sends
 * the camera a refusal and closes the screen. A second call is only announced; the camera's
 * settings choose how it calls.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPhoneTest {

    /**
     * Set only by the tests that start a camera; the second-call test leaves it null.
     */
    private CameraStandIn camera;

    /**
     * Runs after every test; the null check covers the test that never starts a camera.
     */
    @After
    public void stopCamera() throws Exception {
        if (camera != null) {
            camera.stop();
        }
    }

    @Test
    public void theCallNotificationOpensTheCallWhichIsAnsweredThenHungUp() throws Exception {
        BackendStandIn backend = LiveViewSupport.backend();
        State.User user = LiveViewSupport.signIn(backend, "13800000031");
        camera = new CameraStandIn(backend);
        LiveViewSupport.addCamera(backend, user, camera, "cam-13", "Porch", 3);
        // Seeds the camera's entry 199 so the app finds its basic config when it reads it.
        camera.putEntry("cam-13", 199, Map.of("dpName", "BasicCfg", "newcall", 1));
        // Grants network and microphone permissions up front, since the call screen needs audio
        // before it can answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.RECORD_AUDIO);
        MyPushBean call = new MyPushBean();
        // Message type 2 and the call extras (p2p id, device id, name, image) are what the home
        // screen reads to open the call screen for this camera.
        call.setMessageType("2");
        call.setCallPhoneExtra(Map.of("p2pId", "p2p-cam-13", "deviceId", "cam-13", "snId", "Porch", "img", ""));
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("Key_Notification_Message", call);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, notification).setup().get();
        // Waits both for the home screen to launch the call screen and for MQTT to be connected,
        // since answering sends over MQTT.
        AppTestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null && NxtIoT.getInstance().isConnected());
        Activity phone = LiveViewSupport.start(shadowOf(main).getNextStartedActivity());
        assertTrue(phone instanceof VideoPhoneActivity);
        assertTrue(AppTestSupport.describe(phone).contains("Porch"));

        LiveViewSupport.tap(phone.findViewById(R.id.video_phone_open_btn));
        // Answering makes the camera hold "1" under 123; the wait passes only once the MQTT write
        // has arrived.
        AppTestSupport.waitFor(() -> "1".equals(LiveViewSupport.held(camera, "cam-13", 123)));
        // The peergine stand-in reaches no peer, so the camera is reported offline.
        AppTestSupport.waitFor(() -> "Capture offline ,p2pId=p2p-cam-13".equals(ShadowToast.getTextOfLatestToast()));

        LiveViewSupport.tap(phone.findViewById(R.id.video_phone_close_btn));
        // Hanging up writes under 124 and closes the screen; both are awaited together.
        AppTestSupport.waitFor(() -> LiveViewSupport.held(camera, "cam-13", 124) != null && phone.isFinishing());
        // The answer value under 123 is left as it was by hanging up.
        assertEquals("1", LiveViewSupport.held(camera, "cam-13", 123));
    }

    @Test
    public void aSecondCallWhileOneRingsIsOnlyAnnounced() throws Exception {
        // Only the backend is set up, with no sign-in or camera: the second call is expected to be
        // handled on the screen alone.
        LiveViewSupport.backend();
        Bundle call = new Bundle();
        // The same three extras the notification path fills in: KEY_ID for the p2p id, KEY_DATA
        // for the device id and KEY_DATA_2 for the shown name.
        call.putString("KEY_ID", "p2p-cam-13");
        call.putString("KEY_DATA", "cam-13");
        call.putString("KEY_DATA_2", "Porch");
        ActivityController<VideoPhoneActivity> phone = Robolectric.buildActivity(VideoPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPhoneActivity.class).putExtras(call)).setup();

        // A new intent reaching the open call screen is treated as a second call.
        phone.newIntent(new Intent().putExtra("KEY_DATA_2", "Garage"));
        // The toast starts with the second caller's name from KEY_DATA_2.
        assertEquals("Garage 来电话了，稍后可进直播页面开启语音通话", ShadowToast.getTextOfLatestToast());
        // The screen still shows the first caller, so the second call did not replace it.
        assertTrue(AppTestSupport.describe(phone.get()).contains("Porch"));
    }

    @Test
    public void theCameraSettingsChooseTheCallModeWhichTheCameraThenHolds() throws Exception {
        BackendStandIn backend = LiveViewSupport.backend();
        State.User user = LiveViewSupport.signIn(backend, "13800000032");
        camera = new CameraStandIn(backend);
        Map<String, Object> device = LiveViewSupport.addCamera(backend, user, camera, "cam-32", "Hall", 1);
        // Seeds entry 199 so the settings screen can load the camera's basic config before it
        // shows the call mode row.
        camera.putEntry("cam-32", 199, Map.of("dpName", "BasicCfg", "ledstatus", 0));
        LiveViewSupport.home("Hall");
        Intent settings = new Intent(RuntimeEnvironment.getApplication(), DeviceCameraSettingActivity.class)
                .putExtra("KEY_DATA", GsonUtil.toClass(GsonUtil.toJson(device), IotDeviceInfoBean.class));
        Activity cameraSettings = LiveViewSupport.start(settings);
        // The call mode row is only shown once the settings have loaded, so it is awaited before
        // the tap.
        AppTestSupport.waitFor(() -> cameraSettings.findViewById(R.id.device_camera_setting_call_mode).isShown());
        LiveViewSupport.tap(cameraSettings.findViewById(R.id.device_camera_setting_call_mode));
        Activity mode = LiveViewSupport.start(shadowOf(cameraSettings).getNextStartedActivity());
        assertTrue(mode instanceof DeviceCallModeActivity);
        LiveViewSupport.tap(mode.findViewById(R.id.device_call_mode_speak));
        // Choosing the speak mode makes the camera hold "2" under 111.
        AppTestSupport.waitFor(() -> "2".equals(LiveViewSupport.held(camera, "cam-32", 111)));
        // The default of 1 means the assertion passes only if the app actually stored 2 under
        // Device_Call_Mode_Key.
        assertEquals(2, MMKVUtil.getInstance().getInt("Device_Call_Mode_Key", 1));
    }
}
