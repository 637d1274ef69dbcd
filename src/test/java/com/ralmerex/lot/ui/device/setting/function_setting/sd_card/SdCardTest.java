package com.ralmerex.lot.ui.device.setting.function_setting.sd_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.setting.CameraSettingsSupport;
import com.ralmerex.lot.ui.device.setting.function_setting.sd_card.custom_time_recording.DeviceCustomTimeRecordActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SD card of a camera: its state and space, the recording mode, the weekly recording
 * schedule, and a card that is still being prepared.
 */
@RunWith(RobolectricTestRunner.class)
public class SdCardTest {

    /**
     * Twenty-four '0' characters per day; the schedule test expects one tap to turn a single
     * character into '1'.
     */
    private static final String NONE = "000000000000000000000000";

    @Rule
    public final CameraSettingsSupport support = new CameraSettingsSupport();

    @Before
    public void cardCapabilities() {
        support.device.put("newModelCapacity", Map.of("sdCard", Map.of("sdCard", 1, "activityOnlyRecording", 1, "allDayContinuousVideo", 1, "customVideo", 1)));
    }

    private static Map<String, Object> card(int status) {
        // used plus free equals total: 1048576 + 61472768 = 62521344. That total divided by 1024
        // twice is about 59.6, and the screen is expected to show 59G, so the size is cut down
        // rather than rounded.
        return Map.of("status", status, "total", 62521344, "used", 1048576, "free", 61472768, "sdRecordStat", 1, "sdRecordType", 1);
    }

    @Test
    public void cardStateRecordModeAndWeeklyScheduleGoToTheCamera() throws Exception {
        support.camera().putEntry("CAM1", 301, card(1));
        Map<String, Object> week = new HashMap<>();
        for (int day = 0; day < 7; day++) {
            week.put("day_" + day, NONE);
        }
        // Every day in entry 306 starts as NONE, so the only change saved later comes from the
        // tap.
        support.camera().put("CAM1", 306, week);
        DeviceSdCardActivity screen = support.open(DeviceSdCardActivity.class, null);
        TextView mode = screen.findViewById(R.id.device_SD_card_info_record_manager_txt);
        // The mode text fills in asynchronously; while it is empty the card has not been shown
        // yet.
        AppTestSupport.waitFor(() -> mode.getText().length() > 0);
        String shown = AppTestSupport.describe(screen);
        assertTrue(shown, shown.contains(screen.getString(R.string.device_sdcard_state_2)));
        assertTrue(shown, shown.contains(screen.getString(R.string.device_sdcard_total_size) + "59G"));
        assertEquals(screen.getString(R.string.record_only_activity), mode.getText().toString());

        screen.findViewById(R.id.device_SD_card_info_record_manager).performClick();
        // Option 1 of the dialog is all-day recording, which writes 0 to entry 304.
        CameraSettingsSupport.pick(CameraSettingsSupport.dialog(screen, "BottomFunctionOptionDialog"), 1);
        AppTestSupport.waitFor(() -> mode.getText().toString().equals(screen.getString(R.string.record_all_day)));
        assertEquals(0, support.camera().entry("CAM1", 304).get("dpValue").getAsInt());

        screen.findViewById(R.id.device_SD_card_info_record_manager).performClick();
        // Option 2 opens the custom schedule screen.
        CameraSettingsSupport.pick(CameraSettingsSupport.dialog(screen, "BottomFunctionOptionDialog"), 2);
        DeviceCustomTimeRecordActivity schedule = support.follow(screen);
        RecyclerView hours = schedule.findViewById(R.id.device_custom_time_record_day_time_rv);
        // At least two children must exist, since the second one is tapped.
        AppTestSupport.waitFor(() -> hours.getAdapter() != null && hours.getChildCount() > 1);
        hours.getChildAt(1).performClick();
        schedule.findViewById(R.id.toolbar_right_tv).performClick();
        AppTestSupport.waitFor(schedule::isFinishing);
        JsonObject saved = support.camera().entry("CAM1", 305).getAsJsonObject("dpValue");
        assertEquals("010000000000000000000000", saved.get("day_1").getAsString());
        // Tapping child 1 and saving from the toolbar writes the whole week as one object to entry
        // 305: day_1 becomes 010000000000000000000000 and day_0 stays NONE.
        assertEquals(NONE, saved.get("day_0").getAsString());
    }

    @Test
    public void onlyTheUsersTapSwitchesRecordingOnTheCamera() throws Exception {
        List<Integer> sent = new CopyOnWriteArrayList<>();
        // The handler records each value the app sends to entry 303 and echoes it back; the list
        // is copy-on-write because the handler may run off the test thread.
        support.camera().query(303, (deviceId, value) -> {
            sent.add(value.getAsInt());
            return value.getAsInt();
        });
        support.camera().putEntry("CAM1", 301, card(1));
        DeviceSdCardActivity screen = support.open(DeviceSdCardActivity.class, null);
        CompoundButton record = screen.findViewById(R.id.device_SD_card_info_record_switch);
        AppTestSupport.waitFor(record::isChecked);

        record.performClick();
        AppTestSupport.waitFor(() -> sent.contains(0));
        // Exactly one value, 0, is sent: showing the checked state loaded from sdRecordStat 1 must
        // not itself send a 1.
        assertEquals(Arrays.asList(0), sent);
    }

    @Test
    public void aCardBeingPreparedIsAskedAgainUntilItIsReady() throws Exception {
        // Status 3 is shown as the preparing text, device_sdcard_state_5.
        support.camera().putEntry("CAM1", 301, card(3));
        DeviceSdCardActivity screen = support.open(DeviceSdCardActivity.class, null);
        TextView state = screen.findViewById(R.id.device_SD_card_info_sdcard_state);
        String preparing = screen.getString(R.string.device_sdcard_state) + screen.getString(R.string.device_sdcard_state_5);
        AppTestSupport.waitFor(() -> state.getText().toString().equals(preparing));

        support.camera().putEntry("CAM1", 301, card(1));
        // Once entry 301 reports status 1 and entry 1212 is set, the screen is expected to ask
        // again and show the ready text.
        support.camera().put("CAM1", 1212, "1");
        AppTestSupport.waitFor(() -> !state.getText().toString().equals(preparing));
        assertEquals(screen.getString(R.string.device_sdcard_state) + screen.getString(R.string.device_sdcard_state_2), state.getText().toString());
    }
}
