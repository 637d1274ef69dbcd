/*
 * Opens the image setting screens against the simulated camera of the CameraSettingsSupport rule.
 * Device capabilities are seeded through support.device and camera values through entries; the
 * tests then act on the views and wait until the matching entry appears in the camera. Picture
 * tuning is checked on each of the three screens in IMAGE_CONFIG_SCREENS, including that a moved
 * slider or a turned switch survives its row being bound again. Day and night mode with the fill
 * light, a rotation while the schedule dialog is open, and renaming the OSD channel are each
 * checked on their own screens.
 */
package com.ralmerex.lot.ui.device.setting.image_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.setting.CameraSettingsSupport;
import com.ralmerex.lot.ui.device.setting.image_setting.day_night_new.DeviceDayAndNightModeActivity;
import com.ralmerex.lot.ui.device.setting.image_setting.image_config.DeviceImageConfigAliYunActivity;
import com.ralmerex.lot.ui.device.setting.image_setting.image_config.DeviceImageConfigChuanTouActivity;
import com.ralmerex.lot.ui.device.setting.image_setting.image_config.DeviceImageConfigRunHuaActivity;
import com.ralmerex.lot.ui.device.setting.image_setting.osd.DeviceOSDSettingActivity;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialog;
import com.ralmerex.lot.utils.view.MessageDialog;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The image settings of a camera: picture tuning, day and night with the fill light, and
 * the text shown over the picture, each read from the camera and changed on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageSettingsTest {

    /**
     * A fresh rule instance per test, so camera entries written by one test cannot satisfy another
     * test's waits.
     */
    @Rule
    public final CameraSettingsSupport support = new CameraSettingsSupport();

    @Test
    public void pictureTuningListsWhatTheCameraCanAndSendsAChangedSwitch() throws Exception {
        // The capability map lists FlipH and lum, which gives the two rows waited for; entry 700
        // supplies their values, FlipH off and lum 80.
        support.device.put("newModelCapacity", Map.of("ImageConfiguration", Map.of("FlipH", 1, "lum", 1)));
        support.camera().putEntry("CAM1", 700, Map.of("FlipH", 0, "lum", 80));
        DeviceImageConfigRunHuaActivity screen = support.open(DeviceImageConfigRunHuaActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.image_config_rv);
        // Both the adapter and its two rows must exist before row 0 can be clicked.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        String shown = AppTestSupport.describe(screen);
        assertTrue(shown, shown.contains(screen.getString(R.string.Image_Flip_Horizontally)));
        assertTrue(shown, shown.contains("80"));

        // Clicking row 0's check box turns FlipH on, so entry 702 is expected to hold 1.
        list.getChildAt(0).findViewById(R.id.item_txt_check_box_cb).performClick();
        AppTestSupport.waitFor(() -> support.camera().entry("CAM1", 702) != null);
        assertEquals(1, support.camera().entry("CAM1", 702).get("dpValue").getAsInt());
    }

    @Test
    public void aMovedSliderKeepsItsValueWhenItsRowIsShownAgain() {
        support.device.put("newModelCapacity", Map.of("ImageConfiguration", Map.of("FlipH", 1, "lum", 1)));
        support.camera().putEntry("CAM1", 700, Map.of("FlipH", 0, "lum", 80));
        // Each screen gets its own value, 31, 32 and 33, so a wait cannot pass on a value the
        // previous screen left in the camera.
        int value = 30;
        for (Class<? extends Activity> type : IMAGE_CONFIG_SCREENS) {
            RecyclerView list = imageConfigList(type);
            SeekBar slider = list.getChildAt(1).findViewById(R.id.item_device_image_config_seek_bar_sb);
            int moved = ++value;
            // setProgress alone sends nothing; the adapter, acting as the bar's listener, then
            // gets onStopTrackingTouch as if the finger were lifted.
            slider.setProgress(moved);
            ((SeekBar.OnSeekBarChangeListener) list.getAdapter()).onStopTrackingTouch(slider);
            // The wait needs this screen's exact value in the lum entry, not just any entry.
            AppTestSupport.waitFor(() -> support.camera().entry("CAM1", DpConstant.dpId_lum) != null
                    && support.camera().entry("CAM1", DpConstant.dpId_lum).get("dpValue").getAsInt() == moved);

            // The row is bound again, as when it scrolls off and back.
            list.getAdapter().notifyItemChanged(1);
            // A condition that is already true, used only to let the rebind queued by
            // notifyItemChanged run before the checks.
            AppTestSupport.waitFor(() -> true);
            // Both the bar and the number beside it must show the moved value rather than the 80
            // first read from the camera.
            assertEquals(type.getSimpleName(), moved, ((SeekBar) list.getChildAt(1).findViewById(R.id.item_device_image_config_seek_bar_sb)).getProgress());
            assertEquals(type.getSimpleName(), String.valueOf(moved), ((TextView) list.getChildAt(1).findViewById(R.id.item_device_image_config_seek_bar_progress)).getText().toString());
        }
    }

    @Test
    public void aTurnedSwitchKeepsItsStateWhenItsRowIsShownAgain() {
        support.device.put("newModelCapacity", Map.of("ImageConfiguration", Map.of("FlipH", 1, "lum", 1)));
        support.camera().putEntry("CAM1", 700, Map.of("FlipH", 0, "lum", 80));
        for (Class<? extends Activity> type : IMAGE_CONFIG_SCREENS) {
            RecyclerView list = imageConfigList(type);
            CheckBox box = list.getChildAt(0).findViewById(R.id.item_txt_check_box_cb);
            box.performClick();
            // The new state is read after the click rather than assumed, and the camera must then
            // hold 1 for checked or 0 for unchecked.
            boolean turned = box.isChecked();
            AppTestSupport.waitFor(() -> support.camera().entry("CAM1", DpConstant.dpId_FlipH) != null
                    && support.camera().entry("CAM1", DpConstant.dpId_FlipH).get("dpValue").getAsInt() == (turned ? 1 : 0));

            // The row is bound again, as when it scrolls off and back.
            list.getAdapter().notifyItemChanged(0);
            AppTestSupport.waitFor(() -> true);
            assertEquals(type.getSimpleName(), turned, ((CheckBox) list.getChildAt(0).findViewById(R.id.item_txt_check_box_cb)).isChecked());
        }
    }

    /** The three picture-tuning screens, one for each kind of camera link. */
    private static final List<Class<? extends Activity>> IMAGE_CONFIG_SCREENS = List.of(DeviceImageConfigAliYunActivity.class,
            DeviceImageConfigChuanTouActivity.class, DeviceImageConfigRunHuaActivity.class);

    /**
     * Opens the given screen and waits until its adapter and both rows are present; callers seed
     * the capabilities and entry 700 before calling it.
     */
    private RecyclerView imageConfigList(Class<? extends Activity> type) {
        RecyclerView list = support.open(type, null).findViewById(R.id.image_config_rv);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        return list;
    }

    @Test
    public void dayAndNightModeAndFillLightGoToTheCamera() throws Exception {
        // With timingNight 0 the mode sheet is used only for fixed modes; the rotation test sets
        // it to 1 and picks option 3 to reach the schedule dialog.
        support.device.put("newModelCapacity", Map.of("nightViewing", Map.of("timingNight", 0)));
        // Entry 733 holds day mode 0, fill light on, light mode 2 and brightness 40; once the
        // manual layout shows, its brightness text must read 40.
        support.camera().put("CAM1", 733, Map.of("DayNightMode", 0, "FillLightEn", 1, "FillLightMode", 2, "FillLightBrightness", 40));
        DeviceDayAndNightModeActivity screen = support.open(DeviceDayAndNightModeActivity.class, null);
        TextView mode = screen.findViewById(R.id.device_day_night_name);
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.device_light_setting_hand_layout).isShown());
        assertEquals("40", ((TextView) screen.findViewById(R.id.device_light_setting_hand_process_txt)).getText().toString());

        screen.findViewById(R.id.device_day_night_new_title).performClick();
        // Option 2 of the mode sheet is sent as 2 in entry 732 and shown as night.
        CameraSettingsSupport.pick(CameraSettingsSupport.<BottomFunctionOptionDialog>dialog(screen, "modeDialog"), 2);
        AppTestSupport.waitFor(() -> support.camera().entry("CAM1", 732) != null);
        assertEquals(2, support.camera().entry("CAM1", 732).get("dpValue").getAsInt());
        assertEquals(screen.getString(R.string.night), mode.getText().toString());

        // Clicking the auto mode box sends 0 to entry 730 and hides the light style layout.
        screen.findViewById(R.id.device_light_setting_auto_mode_cb).performClick();
        AppTestSupport.waitFor(() -> support.camera().entry("CAM1", 730) != null);
        assertEquals(0, support.camera().entry("CAM1", 730).get("dpValue").getAsInt());
        assertEquals(View.GONE, screen.findViewById(R.id.device_light_setting_style_layout).getVisibility());
    }

    @Test
    public void turningTheScreenWithTheNightTimesOpenKeepsTheScreen() {
        support.device.put("newModelCapacity", Map.of("nightViewing", Map.of("timingNight", 1)));
        support.camera().put("CAM1", 733, Map.of("DayNightMode", 0, "FillLightEn", 1, "FillLightMode", 2, "FillLightBrightness", 40));
        DeviceDayAndNightModeActivity screen = support.open(DeviceDayAndNightModeActivity.class, null);
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.device_light_setting_hand_layout).isShown());
        screen.findViewById(R.id.device_day_night_new_title).performClick();
        CameraSettingsSupport.pick(CameraSettingsSupport.<BottomFunctionOptionDialog>dialog(screen, "modeDialog"), 3);
        // Looking the schedule dialog up by its tag shows it is open before the rotation.
        CameraSettingsSupport.dialog(screen, "newDayNightModeTimeDialog");

        // The rebuilt picker has no one to report to, so it must not stay open.
        screen.recreate();
        // The old instance must be destroyed first, or the lookup below could pick up the screen
        // that is being rotated.
        AppTestSupport.waitFor(screen::isDestroyed);
        // The first resumed activity is taken as the rebuilt screen.
        FragmentActivity turned = (FragmentActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("newDayNightModeTimeDialog"));
    }

    @Test
    public void osdShowsTheChannelNameAndRenamesIt() throws Exception {
        // Entry 718 turns time and text on with the text "Gate" at position 1, which the screen is
        // expected to show as right top.
        support.camera().putEntry("CAM1", 718, Map.of("OSDtimeEn", 1, "OSDtextEn", 1, "OSDtext", "Gate", "OSDtextPos", 1));
        DeviceOSDSettingActivity screen = support.open(DeviceOSDSettingActivity.class, null);
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.osd_setting_content_layout).isShown());
        String shown = AppTestSupport.describe(screen);
        assertTrue(shown, shown.contains("Gate"));
        assertTrue(shown, shown.contains(screen.getString(R.string.right_top)));

        screen.findViewById(R.id.osd_setting_channel_name_layout).performClick();
        MessageDialog rename = CameraSettingsSupport.dialog(screen, "set_channel_name");
        ((EditText) rename.getDialog().findViewById(R.id.dialog_message_content_ed)).setText("Yard ");
        // The typed name ends in a space, and entry 716 is expected to receive it trimmed to
        // "Yard".
        rename.getDialog().findViewById(R.id.dialog_message_confirm_btn).performClick();
        AppTestSupport.waitFor(() -> support.camera().entry("CAM1", 716) != null);
        assertEquals("Yard", support.camera().entry("CAM1", 716).get("dpValue").getAsString());
    }
}
