package com.ralmerex.lot.ui.device.setting.function_setting.camera_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.setting.CameraSettingsSupport;
import com.ralmerex.lot.ui.device.setting.device_setting.DeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.work_mode.WorkModeSettingActivity;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Camera and power: the speaker and microphone volume read from the camera's basic
 * configuration and changed on it, and the work mode of a low-power camera.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraAndPowerTest {

    @Rule
    public final CameraSettingsSupport support = new CameraSettingsSupport();

    @Test
    public void volumesComeFromTheCameraAndAChangeGoesBack() throws Exception {
        // Entry 199 carries volume 60, mic_volume 30 and led 1 together; both the volume screen
        // and the LED switch read from it.
        support.camera().putEntry("CAM1", 199, Map.of("volume", 60, "mic_volume", 30, "led", 1));
        DeviceCameraSettingActivity camera = support.open(DeviceCameraSettingActivity.class, null);
        // The voice row is tapped only after the content layout shows, by which point the settings
        // have loaded.
        AppTestSupport.waitFor(() -> camera.findViewById(R.id.device_camera_setting_content_layout).isShown());
        camera.findViewById(R.id.device_camera_setting_voice).performClick();
        DeviceVoiceSettingActivity volume = support.follow(camera);
        SeekBar speaker = volume.findViewById(R.id.device_voice_setting_seekbar);
        // Both seek bars start at the camera's values, 60 and 30.
        assertEquals(60, speaker.getProgress());
        assertEquals(30, ((SeekBar) volume.findViewById(R.id.device_voice_setting_mic_seekbar)).getProgress());

        speaker.setProgress(85);
        // setProgress is followed by a direct call to the listener's onStopTrackingTouch, as if
        // the finger lifted; the write of 85 to entry 102 is awaited after that call.
        shadowOf(speaker).getOnSeekBarChangeListener().onStopTrackingTouch(speaker);
        AppTestSupport.waitFor(() -> support.camera().entry("CAM1", 102) != null);
        assertEquals(85, support.camera().entry("CAM1", 102).get("dpValue").getAsInt());
    }

    @Test
    public void theIndicatorLightIsShownAndSwitchedOnTheCamera() throws Exception {
        support.camera().putEntry("CAM1", 199, Map.of("volume", 60, "mic_volume", 30, "led", 1));
        DeviceCameraSettingActivity camera = support.open(DeviceCameraSettingActivity.class, null);
        CompoundButton led = camera.findViewById(R.id.device_camera_setting_light_check);
        AppTestSupport.waitFor(() -> camera.findViewById(R.id.device_camera_setting_content_layout).isShown());
        assertTrue(led.isShown());
        // led 1 in entry 199 shows as a checked switch.
        assertTrue(led.isChecked());

        led.performClick();
        AppTestSupport.waitFor(() -> support.camera().entry("CAM1", 107) != null);
        // Unchecking the switch writes 0 to entry 107, not to entry 199.
        assertEquals(0, support.camera().entry("CAM1", 107).get("dpValue").getAsInt());
    }

    @Test
    public void aLowPowerCameraOffersWorkModeAndSwitchesIt() throws Exception {
        // With product type 8 and entry 129 set, the hub is expected to list battery management
        // and work mode rows.
        support.device.put("deviceProductType", 8);
        support.camera().put("CAM1", 129, "1");
        DeviceSettingActivity hub = support.open(DeviceSettingActivity.class, null);
        RecyclerView functions = hub.findViewById(R.id.device_setting_function_setting_rv);
        AppTestSupport.waitFor(() -> functions.getAdapter() != null);
        // The hub's description is the assertion message, so a failure shows what was listed
        // instead.
        String rows = AppTestSupport.describe(hub);
        assertTrue(rows, rows.contains(hub.getString(R.string.battery_management)));
        CameraSettingsSupport.tap(functions, hub.getString(R.string.work_mode));
        WorkModeSettingActivity workMode = support.follow(hub);
        ImageView aov = workMode.findViewById(R.id.work_mode_aov_cb);
        ImageView pir = workMode.findViewById(R.id.work_mode_pir_cb);
        // The PIR option starts checked; the check is read from the drawable's resource id.
        AppTestSupport.waitFor(() -> shadowOf(pir.getDrawable()).getCreatedFromResId() == R.mipmap.icon_check_yellow);

        aov.performClick();
        AppTestSupport.waitFor(() -> shadowOf(aov.getDrawable()).getCreatedFromResId() == R.mipmap.icon_check_yellow);
        // Choosing AOV moves the yellow check to it and writes the string "0", not a number, to
        // entry 126.
        assertEquals("0", support.camera().entry("CAM1", 126).get("dpValue").getAsString());
    }
}
