/*
 * Drives the camera firmware upgrade screen under Robolectric. A shared helper seeds the camera's
 * entry 600 with an offered version and opens the screen. Each test then taps upgrade, checks the
 * command the screen writes to entry 601, and feeds a report on entry 602. A report of 100 must
 * end in the success text and the new current version, while -1 must bring the button back as a
 * retry. The support rule holds the camera and device state that both tests read and write.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.setting.CameraSettingsSupport;
import com.ralmerex.lot.utils.view.MessageDialog;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The camera's firmware upgrade: the versions the camera offers, the server's notice
 * before it starts, the upgrade command, and the camera's report that decides the end.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceOTATest {

    /**
     * The rule supplies the camera, the device state and the screen opening that both tests use.
     */
    @Rule
    public final CameraSettingsSupport support = new CameraSettingsSupport();

    private DeviceOTAActivity openFromTheHub() {
        // The offer is seeded before the screen opens, so the screen has a version and a note to
        // show.
        support.camera().putEntry("CAM1", 600, Map.of("upEnable", 1, "otaType", 0, "curVersion", "2.1.0", "versionName", "2.2.0", "comment", "Sharper night view"));
        Bundle extras = new Bundle();
        extras.putInt("KEY_TYPE", DeviceOTAActivity.From_Type_Activity);
        DeviceOTAActivity screen = support.open(DeviceOTAActivity.class, extras);
        // The upgrade button showing means the offer has loaded; a click before that would hit a
        // hidden view.
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.device_upgrade_now).isShown());
        return screen;
    }

    @Test
    public void upgradesToTheOfferedVersionWhenTheCameraReportsItDone() throws Exception {
        DeviceOTAActivity screen = openFromTheHub();
        String shown = AppTestSupport.describe(screen);
        assertTrue(shown, shown.contains(screen.getString(R.string.device_upgrade_new_version) + "2.2.0"));
        assertTrue(shown, shown.contains("Sharper night view"));

        screen.findViewById(R.id.device_upgrade_now).performClick();
        // The command is written asynchronously, so the test waits for entry 601 to exist before
        // reading its dpValue.
        AppTestSupport.waitFor(() -> support.camera().entry("CAM1", 601) != null);
        assertEquals(1, support.camera().entry("CAM1", 601).get("dpValue").getAsInt());
        assertTrue(screen.findViewById(R.id.fl_progress).isShown());

        support.camera().report("CAM1", 602, 100);
        TextView progress = screen.findViewById(R.id.tv_current_progress_txt);
        AppTestSupport.waitFor(() -> progress.getText().toString().equals(screen.getString(R.string.ota_updata_success)));
        assertEquals(screen.getString(R.string.device_upgrade_current_version) + "2.2.0",
                ((TextView) screen.findViewById(R.id.device_current_version)).getText().toString());
    }

    @Test
    public void theServersNoticeComesFirstAndAFailedUpgradeOffersARetry() throws Exception {
        // A minimum app version far above the installed one is the only difference from the first
        // test, and here the server's notice appears before any upgrade.
        support.device.put("minAppVersion", "999.0.0");
        DeviceOTAActivity screen = openFromTheHub();
        screen.findViewById(R.id.device_upgrade_now).performClick();
        MessageDialog notice = CameraSettingsSupport.dialog(screen, "upInfoDialog");
        // Until the notice is confirmed, no upgrade command has reached the camera.
        assertEquals(null, support.camera().entry("CAM1", 601));
        notice.getDialog().findViewById(R.id.dialog_message_confirm_btn).performClick();
        AppTestSupport.waitFor(() -> support.camera().entry("CAM1", 601) != null);

        // A report of -1, unlike 100, ends in failure, and the same button comes back labelled as
        // a retry.
        support.camera().report("CAM1", 602, -1);
        TextView button = screen.findViewById(R.id.device_upgrade_now);
        AppTestSupport.waitFor(button::isShown);
        assertEquals(screen.getString(R.string.device_upgrade_retry), button.getText().toString());
    }
}
