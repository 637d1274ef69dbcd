/*
 * Walks the alarm settings screens of one camera through JobScreens, which opens screens, follows
 * the next one launched and goes back to earlier ones. setUp signs a user in, gives CAM1 motion,
 * human, vehicle, non-motor, smoke and auto-tracking capabilities, and seeds the camera with
 * schedule, motion, human, sound-and-light and other-alarm data points. Each test opens a screen
 * with the device bean, changes something, and checks the data point the camera received and what
 * the screen now shows; custom tones are checked in the backend's per-device list instead.
 * tearDown closes every screen and stops the camera after each test.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting;

import static com.ralmerex.lot.JobScreens.back;
import static com.ralmerex.lot.JobScreens.camera;
import static com.ralmerex.lot.JobScreens.device;
import static com.ralmerex.lot.JobScreens.next;
import static com.ralmerex.lot.JobScreens.open;
import static com.ralmerex.lot.JobScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.JobScreens;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.MQTTCommandUtil;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.ai.DeviceAIAlarmActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_time.DeviceAlarmTimeActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_tone_custom.AlarmToneCustomActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_tone_custom.add_voice.AlarmToneCustomAddActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_tone_custom.select.AlarmToneSelectActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.audible_and_visual.DeviceAudibleAndVisualAlarmActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.detection_area.DeviceAlarmDetectionAreaActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.auto_track.AutoTrackSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.people_move.DeviceAlarmPeopleMoveActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.picture_change.DeviceAlarmPictureChangeActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.push_setting.AlarmMsgPushSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.vehicle_inspection.alarm_setting.DeviceAlarmVehicleInspectionActivity;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.shopping_mall.detail.ShoppingAlgorithmDetailActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.view.LoadingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntFunction;

import backend.BackendStandIn;
import backend.CameraStandIn;
import backend.State;

/**
 * The alarm ("housekeeper") settings of a camera: the screen the settings hub opens reads
 * the camera's alarm data point and changes go back to the camera; its sub-screens (schedule,
 * motion and human detection with area and sound-and-light, the vehicle and AI events, auto
 * tracking, custom tones, message push) work against the camera and the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsJobTest {

    /**
     * Rebuilt for each test in setUp: the backend with its signed-in user, the camera answering as
     * CAM1, and the bean handed to every screen.
     */
    private BackendStandIn backend;
    private State.User user;
    private CameraStandIn camera;
    private IotDeviceInfoBean device;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        user = AppTestSupport.signIn(backend, "13800000001");
        // The returned record is the one the backend serves, so the capabilities put on it reach
        // the app.
        Map<String, Object> record = backend.addDevice(user, "CAM1", "Door", 2);
        record.put("newModelCapacity", GsonUtil.toClass("{\"aiAlgorithm\":{\"motionDetection\":1,\"humanoidDetection\":1,"
                + "\"vehicleTypeDetection\":1,\"nomMoter\":1,\"smoke\":1},\"tripodHead\":{\"automaticTracking\":1}}", Map.class));
        device = device(record);
        camera = camera(backend, "CAM1");
        // Schedule window 22:00-06:00 on days 5, a 300-second interval, md and pd 1, tracker 0 and
        // humanAutoZoom 1; the first test and the auto-tracking test read these back.
        camera.putEntry("CAM1", 500, Map.of("alarmTime", "22:00-06:00", "alarmDay", 5, "timeInterval", 300, "md", 1, "pd", 1,
                "tracker", 0, "humanAutoZoom", 1));
        // Motion switch 1 at sensitivity 2 with an eight-number area, which the motion test shows
        // and then changes.
        camera.putEntry("CAM1", 521, Map.of("motion_switch", 1, "motion_sensitivity", 2, "motion_region", "0,0,1000,0,1000,1000,0,1000"));
        // The other alarm events (vehicles 0, non-motor vehicles 2, smoke 6): the screens ask with or
        // without the type, and the camera answers what it holds for all of them.
        String otherAlarms = "{\"OtherAlarmEn\":[{\"type\":0,\"enable\":1},{\"type\":2,\"enable\":0},{\"type\":6,\"enable\":1}],"
                + "\"Osensitivity\":[{\"type\":6,\"sensitivity\":2}],"
                + "\"otherArea\":[{\"type\":0,\"area\":\"0,0,1000,0,1000,1000,0,1000\"},{\"type\":6,\"area\":\"0,0,500,0,500,500,0,500\"}]}";
        // Every query for 535 gets this same answer, whatever was sent, so each screen and each
        // resume sees the same values.
        camera.query(535, (deviceId, sent) -> otherAlarms);
        // Human switch 1 at sensitivity 2, plus the sound-and-light point with voice_switch 1 and
        // led_switch 0.
        camera.putEntry("CAM1", 524, Map.of("human_switch", 1, "human_sensitivity", 2, "human_region", "0,0,1000,0,1000,1000,0,1000"));
        camera.putEntry("CAM1", 525, Map.of("voice_switch", 1, "voice_url", "beep", "voice_time", "08:00-20:00", "led_switch", 0, "led_time", "00:00-00:00"));
    }

    @After
    public void tearDown() throws Exception {
        // Every screen the test opened is closed and the camera is stopped, so the next setUp
        // starts over.
        JobScreens.closeAll();
        camera.stop();
    }

    /**
     * Each call returns a new Intent, so extras added for one screen do not follow the bean into
     * another.
     */
    private Intent withDevice() {
        return new Intent().putExtra("KEY_DATA", device);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Returns null while no fragment carries the tag, which tests use to wait for a dialog to
     * close.
     */
    private static DialogFragment dialog(Activity screen, String tag) {
        return (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Waits until the fragment exists and has built its Dialog, because the buttons live inside
     * that Dialog.
     */
    private static View shown(Activity screen, String tag, int view) {
        AppTestSupport.waitFor(() -> dialog(screen, tag) != null && dialog(screen, tag).getDialog() != null);
        return dialog(screen, tag).getDialog().findViewById(view);
    }

    /** A data point the app sent as a DpsOtherAlarmRequest, as the camera holds it. */
    private JsonObject otherAlarm(int dpId) {
        // The dpValue is JSON text, parsed here so that type, enable and area can be read as
        // fields.
        return JsonParser.parseString(camera.entry("CAM1", dpId).get("dpValue").getAsString()).getAsJsonObject();
    }

    private DeviceAlarmSettingActivity alarmScreen() {
        DeviceAlarmSettingActivity alarms = open(DeviceAlarmSettingActivity.class, withDevice());
        // Tests read the screen only after its content layout is shown.
        AppTestSupport.waitFor(() -> alarms.findViewById(R.id.device_alarm_setting_content_layout).isShown());
        return alarms;
    }

    /** Taps a row of an option sheet and confirms it. */
    private static void choose(DialogFragment sheet, int... positions) {
        // Passing several positions ticks several rows of a multi-choice sheet before the single
        // confirm.
        for (int position : positions) {
            tapRow(sheet.getDialog().findViewById(R.id.bottom_function_option_rv), position);
        }
        sheet.getDialog().findViewById(R.id.bottom_function_option_confirm).performClick();
    }

    @Test
    public void theAlarmScreenShowsTheCamerasScheduleAndSendsANewPushInterval() {
        // Opened with the gun flag false, in contrast to the true flag in the auto-tracking test.
        DeviceAlarmSettingActivity screen = open(DeviceAlarmSettingActivity.class, withDevice().putExtra("Key_Is_Gun_Device", false));
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.device_alarm_setting_content_layout).isShown());

        String nextDay = screen.getString(R.string.next_day);
        // The window ends earlier in the day than it starts, and the expected text puts the
        // next-day label in front of 06:00.
        assertEquals("22:00-" + nextDay + "06:00", text(screen, R.id.device_alarm_setting_time_txt));
        // The days value 5 shows as Monday and Wednesday.
        assertEquals(screen.getString(R.string.week_monday) + "," + screen.getString(R.string.week_wednesday),
                text(screen, R.id.device_alarm_setting_time_recurrence_txt));
        // The 300-second interval shows as 5 minutes.
        assertEquals("5" + screen.getString(R.string.minute), text(screen, R.id.device_alarm_setting_time_interval_txt));
        String rows = AppTestSupport.describe(screen);
        assertTrue(rows, rows.contains(screen.getString(R.string.picture_change)) && rows.contains(screen.getString(R.string.has_people_move)));

        screen.findViewById(R.id.device_alarm_setting_time_interval_layout).performClick();
        // Row 2 of the interval sheet is 15 minutes, which reaches data point 519 as 900 seconds.
        choose(dialog(screen, "timeIntervalDialog"), 2);
        AppTestSupport.waitFor(() -> text(screen, R.id.device_alarm_setting_time_interval_txt).startsWith("15"));
        assertEquals(900, camera.entry("CAM1", 519).get("dpValue").getAsInt());
    }

    @Test
    public void theScheduleSendsItsDaysAsABitMask() {
        DeviceAlarmSettingActivity alarms = open(DeviceAlarmSettingActivity.class, withDevice());
        AppTestSupport.waitFor(() -> alarms.findViewById(R.id.device_alarm_setting_content_layout).isShown());
        alarms.findViewById(R.id.device_alarm_setting_time_layout).performClick();
        DeviceAlarmTimeActivity schedule = next(alarms, DeviceAlarmTimeActivity.class);

        // Monday and Wednesday (5) are ticked; adding Sunday (bit 6) sends 69.
        schedule.findViewById(R.id.device_alarm_time_recurrence_layout).performClick();
        // 5 is binary 101; setting bit 6 adds 64, which makes 69.
        choose(dialog(schedule, "pictureChangeDialog"), 6);
        AppTestSupport.waitFor(() -> camera.entry("CAM1", 506) != null);
        assertEquals(69, camera.entry("CAM1", 506).get("dpValue").getAsInt());
        assertTrue(text(schedule, R.id.device_alarm_time_recurrence_txt).contains(schedule.getString(R.string.week_sunday)));
    }

    @Test
    public void humanDetectionAsksBeforeTurningOffAndSendsItsAreaAndTone() {
        DeviceAlarmSettingActivity alarms = open(DeviceAlarmSettingActivity.class, withDevice());
        AppTestSupport.waitFor(() -> alarms.findViewById(R.id.device_alarm_setting_content_layout).isShown());
        // Row 1 of the AI event list opens human detection.
        tapRow(alarms.findViewById(R.id.device_alarm_setting_ai_event_rv), 1);
        DeviceAlarmPeopleMoveActivity human = next(alarms, DeviceAlarmPeopleMoveActivity.class);
        AppTestSupport.waitFor(() -> human.findViewById(R.id.device_alarm_people_move_area_layout).isShown());

        // Turning off asks first; cancelling keeps it on and sends nothing.
        CheckBox onOff = human.findViewById(R.id.device_alarm_people_move_switch_cb);
        onOff.setChecked(false);
        // closePMDialog is the confirmation shown when the switch is unticked; its cancel button
        // is pressed here.
        shown(human, "closePMDialog", R.id.dialog_message_cancel_btn).performClick();
        AppTestSupport.waitFor(() -> dialog(human, "closePMDialog") == null);
        assertTrue(onOff.isChecked());
        assertNull(camera.entry("CAM1", 503));

        human.findViewById(R.id.device_alarm_people_move_area_layout).performClick();
        DeviceAlarmDetectionAreaActivity area = next(human, DeviceAlarmDetectionAreaActivity.class);
        AppTestSupport.waitFor(() -> true);
        // Saving the area unchanged sends it to data point 518.
        area.findViewById(R.id.detection_area_save_btn).performClick();
        AppTestSupport.waitFor(() -> camera.entry("CAM1", 518) != null);
        // The area is sent as eight comma-separated numbers.
        assertEquals(8, camera.entry("CAM1", 518).get("dpValue").getAsString().split(",").length);
        back(area, human);

        // The sound-and-light tone list holds the device's custom tones from the backend.
        backend.state.deviceLists.computeIfAbsent("tones/CAM1", key -> new java.util.ArrayList<>())
                .add(new java.util.HashMap<>(Map.of("id", 1, "audioName", "tts_1.mp3", "speechText", "Go away")));
        // The tone added to tones/CAM1 just above is in the backend before this screen opens, so
        // the selection list can hold it.
        human.findViewById(R.id.device_alarm_people_move_audible_and_visual_layout).performClick();
        DeviceAudibleAndVisualAlarmActivity soundAndLight = next(human, DeviceAudibleAndVisualAlarmActivity.class);
        AppTestSupport.waitFor(() -> soundAndLight.findViewById(R.id.device_alarm_audible_visual_voice_select_layout).isShown());
        soundAndLight.findViewById(R.id.device_alarm_audible_visual_voice_select_layout).performClick();
        AlarmToneSelectActivity tones = next(soundAndLight, AlarmToneSelectActivity.class);
        RecyclerView list = tones.findViewById(R.id.alarm_tone_select_rv);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        // The custom tone is taken from the last row of the list.
        tapRow(list, list.getAdapter().getItemCount() - 1);
        AppTestSupport.waitFor(tones::isFinishing);
        // The camera gets the tone's file name on 514, while the screen returns its spoken text to
        // the caller under KEY_DATA.
        assertEquals("tts_1.mp3", camera.entry("CAM1", 514).get("dpValue").getAsString());
        assertEquals("Go away", shadowOf(tones).getResultIntent().getStringExtra("KEY_DATA"));
    }

    @Test
    public void aCustomToneMadeFromTextIsKeptListedAndDeleted() {
        // Granted before the screens open, so no permission check stops the recording or media
        // steps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        AlarmToneCustomActivity custom = open(AlarmToneCustomActivity.class, withDevice());
        // CAM1 has no custom tones yet, so the screen opens on its empty view.
        AppTestSupport.waitFor(() -> custom.findViewById(R.id.alarm_tone_custom_empty).isShown());

        custom.findViewById(R.id.toolbar_right_tv).performClick();
        AlarmToneCustomAddActivity add = next(custom, AlarmToneCustomAddActivity.class);
        add.findViewById(R.id.alarm_tone_custom_add_save_btn).performClick();
        // Saving with no text shows this toast and leaves the add screen open.
        assertEquals(add.getString(R.string.please_input_txt_cover_voice), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.alarm_tone_custom_txt_cover_void_ed)).setText("Please leave");
        // The text is filled in between the two saves, so only the second save goes through.
        add.findViewById(R.id.alarm_tone_custom_add_save_btn).performClick();
        AppTestSupport.waitFor(add::isFinishing);
        // The list is kept so the test can see it empty after the delete.
        List<Map<String, Object>> tones = backend.state.deviceLists.get("tones/CAM1");
        assertEquals("Please leave", tones.get(0).get("speechText"));

        back(add, custom);
        RecyclerView list = custom.findViewById(R.id.alarm_tone_custom_voice_rv);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.isShown());
        assertTrue(AppTestSupport.describe(custom).contains("Please leave"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_alarm_tone_custom_delete_btn).performClick();
        // Deleting asks for confirmation under the tag alarm_tone_custom_voice_delete_btn.
        shown(custom, "alarm_tone_custom_voice_delete_btn", R.id.dialog_message_confirm_btn).performClick();
        // After the confirm the backend list is empty and the empty view takes the list's place.
        AppTestSupport.waitFor(() -> tones.isEmpty() && custom.findViewById(R.id.alarm_tone_custom_empty).isShown());
        assertFalse(list.isShown());
    }

    @Test
    public void motionDetectionSendsItsSensitivityAndTurnsOffOnlyWhenConfirmed() {
        DeviceAlarmSettingActivity alarms = alarmScreen();
        tapRow(alarms.findViewById(R.id.device_alarm_setting_ai_event_rv), 0);
        DeviceAlarmPictureChangeActivity motion = next(alarms, DeviceAlarmPictureChangeActivity.class);
        AppTestSupport.waitFor(() -> motion.findViewById(R.id.device_alarm_picture_change_area_layout).isShown());
        // The seeded sensitivity 2 shows as high.
        assertEquals(motion.getString(R.string.hight), text(motion, R.id.device_alarm_picture_change_sensitivity_txt));

        motion.findViewById(R.id.device_alarm_picture_change_sensitivity_layout).performClick();
        // Row 0 of the sensitivity sheet is low, which reaches data point 522 as 0.
        choose(dialog(motion, "pictureChangeDialog"), 0);
        AppTestSupport.waitFor(() -> text(motion, R.id.device_alarm_picture_change_sensitivity_txt).equals(motion.getString(R.string.low)));
        assertEquals(0, camera.entry("CAM1", 522).get("dpValue").getAsInt());

        ((CheckBox) motion.findViewById(R.id.device_alarm_picture_change_switch_cb)).setChecked(false);
        // Unticking asks first; confirming sends 0 on 502 and hides the sensitivity row.
        shown(motion, "closePCDialog", R.id.dialog_message_confirm_btn).performClick();
        AppTestSupport.waitFor(() -> camera.entry("CAM1", 502) != null);
        assertEquals(0, camera.entry("CAM1", 502).get("dpValue").getAsInt());
        assertFalse(motion.findViewById(R.id.device_alarm_picture_change_sensitivity_layout).isShown());
    }

    @Test
    public void anAiEventOpensItsSettingsOnlyWhileItsPackageIsInUse() {
        DeviceAlarmSettingActivity alarms = alarmScreen();
        RecyclerView events = alarms.findViewById(R.id.device_alarm_setting_ai_event_rv);
        // Row 4 of the event list is smoke; with no package for it, the tap opens
        // ShoppingAlgorithmDetailActivity.
        tapRow(events, 4);
        AppTestSupport.waitFor(() -> shadowOf(alarms).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so the peek after the second tap sees only
        // the new launch.
        assertEquals(ShoppingAlgorithmDetailActivity.class.getName(), shadowOf(alarms).getNextStartedActivity().getComponent().getClassName());

        // Registers the smoke package, type 6, for CAM1, after which the same row opens
        // DeviceAIAlarmActivity.
        JobScreens.paidAlgorithm(backend, user, "CAM1", "smoke", 6, 4102444800000L);
        tapRow(events, 4);
        AppTestSupport.waitFor(() -> shadowOf(alarms).peekNextStartedActivity() != null);
        DeviceAIAlarmActivity smoke = next(alarms, DeviceAIAlarmActivity.class);
        AppTestSupport.waitFor(() -> smoke.findViewById(R.id.device_ai_alarm_area_layout).isShown());
        ((CheckBox) smoke.findViewById(R.id.device_ai_alarm_switch_cb)).setChecked(false);
        // Unticking the smoke switch sends data point 528 without asking first.
        AppTestSupport.waitFor(() -> camera.entry("CAM1", 528) != null);
        // The request names type 6 with enable 0, and the area row hides.
        assertEquals(6, otherAlarm(528).get("type").getAsInt());
        assertEquals(0, otherAlarm(528).get("enable").getAsInt());
        assertFalse(smoke.findViewById(R.id.device_ai_alarm_area_layout).isShown());
    }

    @Test
    public void theVehicleRowsSetTheAreaAndSwitchOfTheirOwnAlarmType() throws Exception {
        DeviceAlarmSettingActivity alarms = alarmScreen();
        RecyclerView events = alarms.findViewById(R.id.device_alarm_setting_ai_event_rv);
        // Row 2 opens the vehicle screen, whose alarm type is 0.
        tapRow(events, 2);
        DeviceAlarmVehicleInspectionActivity vehicles = next(alarms, DeviceAlarmVehicleInspectionActivity.class);
        AppTestSupport.waitFor(() -> vehicles.findViewById(R.id.device_alarm_vehicle_inspection_area_layout).isShown());
        vehicles.findViewById(R.id.device_alarm_vehicle_inspection_area_layout).performClick();
        DeviceAlarmDetectionAreaActivity area = next(vehicles, DeviceAlarmDetectionAreaActivity.class);
        AppTestSupport.waitFor(() -> true);
        area.findViewById(R.id.detection_area_save_btn).performClick();
        AppTestSupport.waitFor(() -> camera.entry("CAM1", 534) != null);
        // The area request on 534 names type 0 and carries eight numbers.
        assertEquals(0, otherAlarm(534).get("type").getAsInt());
        assertEquals(8, otherAlarm(534).get("area").getAsString().split(",").length);
        AtomicInteger otherAlarmReplies = new AtomicInteger();
        // Counts the 535 replies that reach the app; it is registered before going back, so the
        // reply to the resumed screen's query is not missed.
        NxtIoT.IotUpMessageListener replies = (deviceId, msg) -> {
            if (DpsPairUtil.getDpId(msg) == 535) {
                otherAlarmReplies.incrementAndGet();
            }
        };
        NxtIoT.getInstance().addUpMessageListener("CAM1", replies);
        back(area, vehicles);
        // The resumed screen asks again; its answer, which any later alarm screen also takes,
        // has reached the app before the next screen opens.
        AppTestSupport.waitFor(() -> otherAlarmReplies.get() >= 1);
        // Removed once counted, so the listener does not outlive this step.
        NxtIoT.getInstance().removeUpMessageListener("CAM1", replies);
        back(vehicles, alarms);

        tapRow(events, 3);
        DeviceAlarmVehicleInspectionActivity others = next(alarms, DeviceAlarmVehicleInspectionActivity.class);
        CheckBox othersOnOff = others.findViewById(R.id.device_alarm_vehicle_inspection_non_motor_vehicles_switch_cb);
        // Waiting for the loading view to go makes sure the camera's 535 answer is applied before
        // the switch is touched.
        AppTestSupport.waitFor(() -> othersOnOff.isShown() && others.findViewById(R.id.device_get_mqtt_info_loading).getVisibility() == View.GONE);
        // Row 3 shows only the non-motor switch; the vehicle switch is hidden.
        assertFalse(others.findViewById(R.id.device_alarm_vehicle_inspection_switch_cb).isShown());
        othersOnOff.setChecked(true);
        AppTestSupport.waitFor(() -> camera.entry("CAM1", 528) != null);
        // The non-motor switch sends type 2 with enable 1 and then shows its area row.
        assertEquals(2, otherAlarm(528).get("type").getAsInt());
        assertEquals(1, otherAlarm(528).get("enable").getAsInt());
        assertTrue(others.findViewById(R.id.device_alarm_vehicle_inspection_non_motor_vehicles_area_layout).isShown());
    }

    @Test
    public void aNonMotorVehicleAreaTheCameraHasNotSetOpensNoAreaScreen() {
        DeviceAlarmSettingActivity alarms = alarmScreen();
        tapRow(alarms.findViewById(R.id.device_alarm_setting_ai_event_rv), 3);
        DeviceAlarmVehicleInspectionActivity others = next(alarms, DeviceAlarmVehicleInspectionActivity.class);
        CheckBox othersOnOff = others.findViewById(R.id.device_alarm_vehicle_inspection_non_motor_vehicles_switch_cb);
        AppTestSupport.waitFor(() -> othersOnOff.isShown() && others.findViewById(R.id.device_get_mqtt_info_loading).getVisibility() == View.GONE);
        // Type 2 starts off in the seeded answer, and otherArea has no entry for it.
        othersOnOff.setChecked(true);
        View area = others.findViewById(R.id.device_alarm_vehicle_inspection_non_motor_vehicles_area_layout);
        AppTestSupport.waitFor(area::isShown);
        area.performClick();
        // With no area held for type 2, the tap shows get_device_setting_error and launches
        // nothing.
        assertEquals(others.getString(R.string.get_device_setting_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(others).getNextStartedActivity());
    }

    @Test
    public void autoTrackingSendsTheOppositeOfWhatTheCameraHoldsAndAGunCameraHasNone() {
        DeviceAlarmSettingActivity alarms = alarmScreen();
        alarms.findViewById(R.id.device_alarm_setting_auto_tracking_layout).performClick();
        AutoTrackSettingActivity tracking = next(alarms, AutoTrackSettingActivity.class);
        tracking.findViewById(R.id.auto_track_auto_tracking_cb).performClick();
        AppTestSupport.waitFor(() -> camera.entry("CAM1", 504) != null);
        // The camera holds tracker 0, so the tap sends 1 on 504.
        assertEquals(1, camera.entry("CAM1", 504).get("dpValue").getAsInt());
        tracking.findViewById(R.id.auto_track_amplification_cb).performClick();
        AppTestSupport.waitFor(() -> camera.entry("CAM1", 536) != null);
        // humanAutoZoom is 1, so the amplification tap sends 0 on 536.
        assertEquals(0, camera.entry("CAM1", 536).get("dpValue").getAsInt());

        DeviceAlarmSettingActivity gun = open(DeviceAlarmSettingActivity.class, withDevice().putExtra("Key_Is_Gun_Device", true));
        assertEquals(View.GONE, gun.findViewById(R.id.device_alarm_setting_auto_tracking_layout).getVisibility());
    }

    @Test
    public void aRefusedPushChangeLeavesTheListAtWhatTheCameraLastTook() throws Exception {
        // Opened with KEY_DATA_2 set to 1 alongside the device bean.
        AlarmMsgPushSettingActivity push = open(AlarmMsgPushSettingActivity.class, withDevice().putExtra("KEY_DATA_2", 1));
        RecyclerView list = push.findViewById(R.id.alarm_msg_push_setting_rv);
        IntFunction<CheckBox> pushSwitch = position -> {
            // Measuring and laying out the list at 720 by 2000 before each lookup makes holders
            // exist and match the latest data when a switch is fetched.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 2000);
            return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_alarm_msg_push_setting_cb);
        };
        pushSwitch.apply(1).performClick();
        AppTestSupport.waitFor(() -> !LoadingUtil.isShowing());
        // After row 1 is switched on, the camera holds 3 for the message push point.
        assertEquals(3, camera.entry("CAM1", DpConstant.dpId_msgPush).get("dpValue").getAsInt());

        // The camera answers the next change with a refusal, which the test hands to the screen.
        camera.query(DpConstant.dpId_msgPush, (deviceId, sent) -> {
            throw new IllegalStateException("not answered: the test refuses it");
        });
        // The query handler above throws, so this change gets no answer from the camera.
        pushSwitch.apply(0).performClick();
        Field commandUtil = BaseDeviceSettingActivity.class.getDeclaredField("commandUtil");
        commandUtil.setAccessible(true);
        // The reply carries the messageId of the screen's own MQTTCommandUtil, a private field of
        // BaseDeviceSettingActivity read by reflection, so it names the command just sent;
        // dpResults 1 here is the refusal.
        push.messageArrived("CAM1", "{\"deviceId\":\"CAM1\",\"messageId\":\"" + ((MQTTCommandUtil) commandUtil.get(push)).getMessageId()
                + "\",\"dps\":[{\"dpId\":505,\"dpName\":\"msgPush\",\"dpResults\":1}]}");
        AppTestSupport.waitFor(() -> !LoadingUtil.isShowing());

        // Both switches are still ticked, as they were before the refused change to row 0.
        assertTrue(pushSwitch.apply(0).isChecked());
        assertTrue(pushSwitch.apply(1).isChecked());
    }
}
