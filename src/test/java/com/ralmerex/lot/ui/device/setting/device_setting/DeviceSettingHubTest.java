/*
 * Drives the camera settings hub end to end through CameraSettingsSupport, which holds the device
 * record, answers as the camera and opens screens. The first test fills the record and the
 * camera's data points and opens DeviceSettingActivity. It checks which rows the capabilities
 * produce, follows the device info and rename screens, and confirms a restart, reading each change
 * back from the record or the camera. The second test makes the record a two-camera device and
 * follows channel 2 from the channel picker into that channel's own hub.
 */
package com.ralmerex.lot.ui.device.setting.device_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.setting.CameraSettingsSupport;
import com.ralmerex.lot.ui.device.setting.info.DeviceInfoActivity;
import com.ralmerex.lot.ui.device.setting.multi_camera_device_setting.MultiCameraDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.info.edit_device_name.EditDeviceNickNameActivity;
import com.ralmerex.lot.utils.view.MessageDialog;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings hub of a camera: its rows from the device's capabilities and its answer to
 * devInfo, the device info page with a rename, a restart sent to the camera, and the hub of one
 * channel of a two-camera device.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingHubTest {

    /**
     * Shared by both tests: device is the record the screens load and save, camera() holds the
     * data points the camera answers with, and open and follow start a screen or take the one just
     * launched.
     */
    @Rule
    public final CameraSettingsSupport support = new CameraSettingsSupport();

    @Test
    public void hubShowsTheRowsRenamesAndRestarts() throws Exception {
        // Only the SD card and WiFi networking capabilities are listed; from this set the
        // assertions below expect the SD card, day-night and lighting rows and no OSD row.
        support.device.put("newModelCapacity", Map.of("sdCard", Map.of("sdCard", 1), "networkingType", Map.of("WiFi", 1)));
        support.camera().putEntry("CAM1", 101, Map.of("FwVersion", "2.1.0", "softPhotosensitivity", 2, "WiFi_Info", Map.of("ssid", "Home", "signal", -40)));
        support.camera().putEntry("CAM1", 600, Map.of("upEnable", 0, "curVersion", "2.1.0"));
        support.camera().putEntry("CAM1", 1202, Map.of("Netype", 2, "ssid", "Home", "NetSignal", 4));
        DeviceSettingActivity hub = support.open(DeviceSettingActivity.class, null);
        // Both the 101 and the 600 data point hold 2.1.0, so seeing it on screen means the
        // camera's answers have reached the hub before its rows are read.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(hub).contains("2.1.0"));
        String screen = AppTestSupport.describe(hub);
        assertTrue(screen, screen.contains(hub.getString(R.string.device_setting_SD_card_setting)));
        assertTrue(screen, screen.contains(hub.getString(R.string.day_night_mode)));
        assertTrue(screen, screen.contains(hub.getString(R.string.lighting_settings)));
        // No OSD capability, so no OSD row.
        assertTrue(screen, !screen.contains(hub.getString(R.string.device_setting_OSD_setting)));

        hub.findViewById(R.id.device_setting_device_info).performClick();
        DeviceInfoActivity info = support.follow(hub);
        // The SSID shown here comes from the camera's data points, since the device record itself
        // holds none.
        assertTrue(AppTestSupport.describe(info).contains("Home"));
        info.findViewById(R.id.device_info_name).performClick();
        EditDeviceNickNameActivity edit = support.follow(info);
        ((EditText) edit.findViewById(R.id.edit_device_nickname_ed)).setText(" Garage ");
        edit.findViewById(R.id.toolbar_right_tv).performClick();
        AppTestSupport.waitFor(edit::isFinishing);
        // The name was typed with a space on each side and is stored trimmed.
        assertEquals("Garage", support.device.get("nickname"));
        assertTrue(AppTestSupport.describe(info).contains("Garage"));
        // The info screen and the hub were not reopened, yet both already show the new name.
        assertTrue(AppTestSupport.describe(hub).contains("Garage"));

        hub.findViewById(R.id.device_setting_restart_btn).performClick();
        AppTestSupport.waitFor(() -> hub.getSupportFragmentManager().findFragmentByTag("restartDeviceDialog") != null);
        MessageDialog dialog = (MessageDialog) hub.getSupportFragmentManager().findFragmentByTag("restartDeviceDialog");
        dialog.getDialog().findViewById(R.id.dialog_message_confirm_btn).performClick();
        // Confirming the dialog sends a command that the camera records under data point 112 with
        // the value set.
        AppTestSupport.waitFor(() -> support.camera().entry("CAM1", 112) != null);
        assertEquals("set", support.camera().entry("CAM1", 112).get("dpValue").getAsString());
    }

    @Test
    public void eachChannelOfATwoCameraDeviceHasItsOwnShorterHub() throws Exception {
        // Product type 5 together with a second device id is what this test gives the channel
        // picker as a two-camera device.
        support.device.put("deviceProductType", 5);
        support.device.put("deviceId2", "CAM2");
        MultiCameraDeviceSettingActivity channels = support.open(MultiCameraDeviceSettingActivity.class, null);
        channels.findViewById(R.id.double_device_setting_channel_2).performClick();
        // peekNextStartedActivity leaves the launched intent in place, so follow below can still
        // take it; channel 2 gets the ball camera title.
        assertEquals(channels.getString(R.string.ball_camera), shadowOf(channels).peekNextStartedActivity().getStringExtra("KEY_TITLE_NAME"));

        DeviceSettingActivity hub = support.follow(channels);
        AppTestSupport.waitFor(() -> AppTestSupport.describe(hub).contains(hub.getString(R.string.device_setting_OSD_setting)));
        String screen = AppTestSupport.describe(hub);
        assertTrue(screen, screen.contains(hub.getString(R.string.device_setting_housekeeper_setting)));
        assertTrue(screen, screen.contains(hub.getString(R.string.device_setting_image_config_setting)));
        // The channel's hub shows neither a camera setting row nor a delete row.
        assertFalse(screen, screen.contains(hub.getString(R.string.device_setting_camera_setting)));
        assertFalse(screen, screen.contains(hub.getString(R.string.delete_device)));
    }
}
