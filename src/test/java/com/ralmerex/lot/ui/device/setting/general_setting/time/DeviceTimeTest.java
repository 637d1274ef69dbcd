/*
 * Drives the camera clock screen against the simulated camera held by the CameraSettingsSupport
 * rule. openClock seeds entry 199 with a time and a zone, opens the screen and waits until its
 * list holds three rows. The first test checks that the seeded values are shown. It then opens the
 * zone list from the zone row, searches "Tokyo", picks the single match and hands the result back
 * by hand, expecting "+9:00" in entry 104. The second test taps the sync row and expects the
 * phone's zone in entry 104 and a dash-separated timestamp in entry 106.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.setting.CameraSettingsSupport;
import com.ralmerex.lot.ui.device.setting.general_setting.time.zone.DeviceZoneSettingActivity;
import com.ralmerex.lot.ui.device.setting.general_setting.time.zone.ZoneAdapter;

import java.util.Map;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The camera's clock: its time and zone read from the camera, a zone picked from the list,
 * and both taken from the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTimeTest {

    /**
     * A JUnit rule field is created again for each test, so every test starts with its own
     * simulated camera and device.
     */
    @Rule
    public final CameraSettingsSupport support = new CameraSettingsSupport();

    private DeviceTimeSettingActivity openClock() {
        // Entry 199 carries both the time and the zone the screen reads; the zone "+8:00" is
        // expected on screen with a "GMT" prefix.
        support.camera().putEntry("CAM1", 199, Map.of("time", "2024-05-01 08:00:00", "zone", "+8:00"));
        DeviceTimeSettingActivity screen = support.open(DeviceTimeSettingActivity.class, null);
        RecyclerView rows = screen.findViewById(R.id.device_time_setting_rv);
        // The tests tap rows by their titles, so all three rows must be laid out first; tapping
        // before that would find no row.
        AppTestSupport.waitFor(() -> rows.getChildCount() == 3);
        return screen;
    }

    @Test
    public void showsTheCameraClockAndSetsAPickedZone() throws Exception {
        DeviceTimeSettingActivity screen = openClock();
        String shown = AppTestSupport.describe(screen);
        // The whole described screen is the failure message, so a miss shows what was actually
        // displayed.
        assertTrue(shown, shown.contains("2024-05-01 08:00:00"));
        assertTrue(shown, shown.contains("GMT+8:00"));

        CameraSettingsSupport.tap(screen.findViewById(R.id.device_time_setting_rv), screen.getString(R.string.device_zone_title));
        // The started-for-result request is kept so the zone screen's result can be delivered
        // against it further down; Robolectric does not pass results between activities by itself.
        Intent request = shadowOf(screen).peekNextStartedActivityForResult().intent;
        DeviceZoneSettingActivity zones = support.follow(screen);
        ((EditText) zones.findViewById(R.id.device_zone_search)).setText("Tokyo");
        RecyclerView list = zones.findViewById(R.id.device_zone_lis);
        // The list ends with the adapter's bottom row.
        AppTestSupport.waitFor(() -> ((ZoneAdapter) list.getAdapter()).getData().size() == 1 && list.getChildCount() == 2);
        // The filtered data holds one zone while the list has two children, the match and the
        // bottom row, so child 0 is the Tokyo zone.
        list.getChildAt(0).performClick();
        // The zone screen's result code and intent are fed back to the clock screen, which then
        // writes the picked zone to the camera.
        shadowOf(screen).receiveResult(request, shadowOf(zones).getResultCode(), shadowOf(zones).getResultIntent());
        AppTestSupport.waitFor(() -> support.camera().entry("CAM1", 104) != null);
        // Tokyo is GMT+9:00, and the value sent drops the "GMT" prefix, leaving "+9:00".
        assertEquals("+9:00", support.camera().entry("CAM1", 104).get("dpValue").getAsString());
    }

    @Test
    public void syncTakesThePhonesZoneAndTime() throws Exception {
        DeviceTimeSettingActivity screen = openClock();
        CameraSettingsSupport.tap(screen.findViewById(R.id.device_time_setting_rv), screen.getString(R.string.synchronize_mobile_time_and_zone));
        AppTestSupport.waitFor(() -> support.camera().entry("CAM1", 106) != null);
        // The expected zone is the JVM default zone's short name with any "GMT" removed, so a zone
        // shown as "GMT+02:00" is expected as "+02:00".
        assertEquals(TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT).replace("GMT", ""),
                support.camera().entry("CAM1", 104).get("dpValue").getAsString());
        // The time is sent with every field joined by dashes, for example 2024-05-01-08-00-00.
        assertTrue(support.camera().entry("CAM1", 106).get("dpValue").getAsString().matches("\\d{4}-\\d\\d-\\d\\d-\\d\\d-\\d\\d-\\d\\d"));
    }
}
