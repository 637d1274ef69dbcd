/*
 * Exercises the sensor screens under Robolectric against an in-process backend and camera,
 * checking both what the screens show and what those objects hold afterwards. setUp seeds sensor
 * s1 with a single reading r1 into the backend's sensors/CAM1 list and keeps that reading's map as
 * temperature. Tests change its fields before a screen opens and read back the limits or
 * sensitivity the app sent. sensors opens the list, settings goes on from the list's first row to
 * the setting screen, and editLimits works the limit dialog on a screen that settings returned.
 * tearDown closes the screens and stops the camera after each test.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting;

import static com.ralmerex.lot.JobScreens.camera;
import static com.ralmerex.lot.JobScreens.device;
import static com.ralmerex.lot.JobScreens.next;
import static com.ralmerex.lot.JobScreens.open;
import static com.ralmerex.lot.JobScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.JobScreens;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.list.DeviceSensorActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.DeviceSensorSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.alarm_manage.DeviceSensorAlarmManageActivity;
import com.ralmerex.lot.ui.web.WebViewSingleInstanceActivity;
import com.ralmerex.lot.utils.GsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;
import backend.CameraStandIn;
import backend.State;

/**
 * A camera's sensors: the list from the backend with its readings, limits and sensitivity
 * edited through the backend, deleting a sensor, the alarm switches of a limit on the camera, and
 * the history page in the web view.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorJobTest {

    private BackendStandIn backend;
    private CameraStandIn camera;
    private IotDeviceInfoBean device;
    /**
     * The same map object that sits inside the backend's list, so values the app saves show up
     * here and values put here reach the screens.
     */
    private Map<String, Object> temperature;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        device = device(backend.addDevice(user, "CAM1", "Barn", 2));
        // LONG_OR_DOUBLE makes whole numbers Long, so an untouched max reads back as 30L, while
        // limits the app saves are compared as BigDecimal.
        Map<String, Object> sensor = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson("{\"uuid\":\"s1\",\"name\":\"Room\",\"value\":[{\"uuid\":\"r1\",\"type\":\"1\","
                + "\"name\":\"Temperature\",\"unit\":\"°C\",\"value\":25,\"max\":30,\"min\":10,\"defaultMax\":40,\"defaultMin\":0}]}", Map.class);
        temperature = ((List<Map<String, Object>>) sensor.get("value")).get(0);
        // Wrapped in an ArrayList so the delete test can empty it.
        backend.state.deviceLists.put("sensors/CAM1", new ArrayList<>(List.of(sensor)));
        camera = camera(backend, "CAM1");
    }

    @After
    public void tearDown() throws Exception {
        JobScreens.closeAll();
        camera.stop();
    }

    private DeviceSensorActivity sensors() {
        DeviceSensorActivity list = open(DeviceSensorActivity.class, new Intent().putExtra("KEY_DATA", device));
        // Returns once the row list has an adapter, which the helpers that follow need before
        // tapping rows.
        AppTestSupport.waitFor(() -> ((RecyclerView) list.findViewById(R.id.device_sensor_rv)).getAdapter() != null);
        return list;
    }

    private DeviceSensorSettingActivity settings() {
        DeviceSensorActivity list = sensors();
        RecyclerView rows = list.findViewById(R.id.device_sensor_rv);
        // tapRow on row 0 comes first, then that row's holder supplies the settings button.
        tapRow(rows, 0);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_device_sensor_setting_btn).performClick();
        return next(list, DeviceSensorSettingActivity.class);
    }

    /** Opens the limit editor of the first limit row and enters the two limits. */
    private DialogFragment editLimits(DeviceSensorSettingActivity settings, String max, String min) {
        // Row 1 is the temperature limits; row 0 is the limits title, as the row order noted in
        // aLimitsAlarmSwitchReachesTheCamera shows.
        tapRow(settings.findViewById(R.id.device_sensor_setting_rv), 1);
        DialogFragment editor = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("sensorSettingEditDialogs");
        ((EditText) editor.getDialog().findViewById(R.id.dialog_device_sensor_setting_max_ed)).setText(max);
        ((EditText) editor.getDialog().findViewById(R.id.dialog_device_sensor_setting_min_ed)).setText(min);
        editor.getDialog().findViewById(R.id.dialog_device_sensor_setting_confirm_btn).performClick();
        AppTestSupport.waitFor(() -> true);
        // Returned so a caller can check whether the dialog is still added after a refused entry.
        return editor;
    }

    @Test
    public void theReadingsShowAndNewLimitsReachTheBackend() {
        DeviceSensorActivity list = sensors();
        // The seeded value 25 and unit °C show joined as 25°C.
        assertTrue(AppTestSupport.describe(list).contains("25°C"));

        DeviceSensorSettingActivity settings = settings();
        // Limits show as min~max with the unit, so min 10 and max 30 read 10°C~30°C, and after
        // entering max 35 and min 5 they read 5°C~35°C.
        assertTrue(AppTestSupport.describe(settings).contains("10°C~30°C"));
        editLimits(settings, "35", "5");
        AppTestSupport.waitFor(() -> AppTestSupport.describe(settings).contains("5°C~35°C"));
        assertEquals(new BigDecimal("35"), temperature.get("max"));
        assertEquals(new BigDecimal("5"), temperature.get("min"));
    }

    @Test
    public void limitsThatDoNotLeaveARangeAreRefusedBeforeSending() {
        DeviceSensorSettingActivity settings = settings();
        // Three refusals in turn, each with its own toast: max 5 below min 20, max equal to min at
        // 20, then text that is no number.
        editLimits(settings, "5", "20");
        assertEquals(settings.getString(R.string.max_can_not_less_min), ShadowToast.getTextOfLatestToast());
        editLimits(settings, "20", "20");
        assertEquals(settings.getString(R.string.max_can_not_same_min), ShadowToast.getTextOfLatestToast());
        // Text that is no number keeps the editor open.
        assertTrue(editLimits(settings, "hot", "20").isAdded());
        assertEquals(settings.getString(R.string.enter_correct_numerical_value), ShadowToast.getTextOfLatestToast());
        // Still the Long 30 from setUp, so none of the three entries reached the backend.
        assertEquals(30L, temperature.get("max"));
    }

    @Test
    public void aLimitsAlarmSwitchReachesTheCamera() {
        // Seeded before the screen opens; the test then expects dpTypeId r1 in entry 1302, so
        // opening the alarm screen writes the reading's uuid there.
        camera.putEntry("CAM1", 1302, Map.of("dpLValue", 0, "dpHValue", 1));
        DeviceSensorSettingActivity settings = settings();
        // Rows: limits title, the temperature limits, alarms title, the temperature alarms.
        tapRow(settings.findViewById(R.id.device_sensor_setting_rv), 3);
        DeviceSensorAlarmManageActivity alarms = next(settings, DeviceSensorAlarmManageActivity.class);
        RecyclerView rows = alarms.findViewById(R.id.device_sensor_alarm_manage_rv);
        AppTestSupport.waitFor(() -> rows.getAdapter() != null);
        assertEquals("r1", camera.entry("CAM1", 1302).get("dpTypeId").getAsString());

        // The first row switches the alarm below the lower limit on.
        tapRow(rows, 0);
        ((CheckBox) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_device_sensor_manage_switch_cb)).performClick();
        // The switch writes entry 1301 with dpLValue 1 for reading r1.
        AppTestSupport.waitFor(() -> camera.entry("CAM1", 1301) != null);
        assertEquals("1", camera.entry("CAM1", 1301).get("dpLValue").getAsString());
        assertEquals("r1", camera.entry("CAM1", 1301).get("dpTypeId").getAsString());
    }

    @Test
    public void aFlameSensorsSensitivityReachesTheBackendAndTheSensorIsDeletedAfterConfirming() {
        // With type 86 and sensitivity 3 set before opening, the screen lists the sensitivity row
        // first and shows it as Low.
        temperature.put("type", "86");
        temperature.put("sensitivity", 3);
        DeviceSensorSettingActivity settings = settings();
        // Rows: the sensitivity, alarms title, the alarms; flame sensitivity runs 3 (low) to 1 (high).
        assertTrue(AppTestSupport.describe(settings).contains(settings.getString(R.string.low)));
        tapRow(settings.findViewById(R.id.device_sensor_setting_rv), 0);
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("sensitivityMoveDialog");
        // The third option in the sheet is expected to send sensitivity 1, shown as the hight
        // string.
        tapRow(sheet.getDialog().findViewById(R.id.bottom_function_option_rv), 2);
        sheet.getDialog().findViewById(R.id.bottom_function_option_confirm).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(settings).contains(settings.getString(R.string.hight)));
        // Compared as Integer 1, unlike the limits, which come back as BigDecimal.
        assertEquals(1, temperature.get("sensitivity"));

        settings.findViewById(R.id.device_sensor_setting_delete).performClick();
        AppTestSupport.waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("deleteSensorDialog") != null);
        ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("deleteSensorDialog")).getDialog()
                .findViewById(R.id.dialog_message_confirm_btn).performClick();
        // Confirming deletes the sensor and closes the screen, leaving the backend list empty.
        AppTestSupport.waitFor(settings::isFinishing);
        assertTrue(backend.state.deviceLists.get("sensors/CAM1").isEmpty());
    }

    @Test
    public void aQuickSecondTapOnDeleteShowsTheConfirmDialogOnce() {
        DeviceSensorSettingActivity settings = settings();
        settings.findViewById(R.id.device_sensor_setting_delete).performClick();
        // The two clicks run back to back, yet exactly one fragment with the deleteSensorDialog
        // tag may be added.
        settings.findViewById(R.id.device_sensor_setting_delete).performClick();
        AppTestSupport.waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("deleteSensorDialog") != null);
        assertEquals(1, settings.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> "deleteSensorDialog".equals(fragment.getTag())).count());
        ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("deleteSensorDialog")).getDialog()
                .findViewById(R.id.dialog_message_cancel_btn).performClick();
        // Cancel must remove the dialog fragment.
        AppTestSupport.waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("deleteSensorDialog") == null);
    }

    @Test
    public void theHistoryPageOpensInTheWebViewForTheSensorsReadings() {
        DeviceSensorActivity list = sensors();
        RecyclerView rows = list.findViewById(R.id.device_sensor_rv);
        tapRow(rows, 0);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_device_sensor_history_btn).performClick();
        WebViewSingleInstanceActivity history = next(list, WebViewSingleInstanceActivity.class);
        // The web view sits as the first child of this container and is cast to
        // android.webkit.WebView to read its last loaded URL.
        ViewGroup x5 = history.findViewById(R.id.web_view);
        String url = shadowOf((android.webkit.WebView) x5.getChildAt(0)).getLastLoadedUrl();
        // The URL must carry sensor uuid s1 and reading type 1 as JSON fields, and the assertion
        // message shows the URL when it fails.
        assertTrue(url, url.contains("\"sensorUuid\":\"s1\"") && url.contains("\"type\":\"1\""));
    }
}
