/*
 * Drives the app's licence-plate screens under Robolectric against an in-process backend and
 * camera object, then checks what each of them holds after the user's taps. setUp registers device
 * CAM1 with a capacity map that lists the LPR algorithm, and seeds camera entries 500 and 535
 * before any screen opens. buyPackage records a paid algorithm for the signed-in user, and its end
 * time decides whether the first AI event row in the alarm settings leads to the plate alarm or to
 * the shop. alarmSettings opens the alarm settings and taps that row, leaving the started screen
 * queued so the test can take it with next or getNextStartedActivity.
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

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.JobScreens;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.LicensePlateDetectionActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.alarm_setting.DeviceAlarmLicensePlateRecognitionActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.black_white_list.VehicleBlackWhitelistActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.black_white_list.add.AddVehicleBlackWhitelistActivity;
import com.ralmerex.lot.ui.shopping_mall.detail.ShoppingAlgorithmDetailActivity;
import com.ralmerex.lot.utils.GsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;
import backend.CameraStandIn;
import backend.State;

/**
 * Licence-plate recognition: the alarm settings open it only for a device whose plate
 * package is in use (the backend's answer; no purchase or trial is ever granted here, so a test
 * buys the package itself), then its alarm switch reaches the camera and its black and white lists
 * the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class LicencePlateJobTest {

    /**
     * Set afresh in setUp for each test; user is kept so buyPackage can record the purchase for
     * the same account.
     */
    private BackendStandIn backend;
    private CameraStandIn camera;
    private IotDeviceInfoBean device;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        user = AppTestSupport.signIn(backend, "13800000001");
        Map<String, Object> record = backend.addDevice(user, "CAM1", "Gate", 2);
        // Added before device(record) builds the bean, so the bean is made from a record that
        // already lists LPR among its AI algorithms.
        record.put("newModelCapacity", GsonUtil.toClass("{\"aiAlgorithm\":{\"LPR\":1,\"LPRName\":\"LPR\"}}", Map.class));
        device = device(record);
        camera = camera(backend, "CAM1");
        camera.putEntry("CAM1", 500, Map.of("alarmTime", "00:00-23:59", "timeInterval", 300));
        // Entry 535 starts with other-alarm type 1 disabled (enable 0) and an area whose corners
        // run from 0,0 to 1000,1000.
        camera.put("CAM1", 535, "{\"OtherAlarmEn\":[{\"type\":1,\"enable\":0}],\"otherArea\":[{\"type\":1,\"area\":\"0,0,1000,0,1000,1000,0,1000\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this after every test, even a failing one, so no screen or camera from one
        // test carries into the next.
        JobScreens.closeAll();
        camera.stop();
    }

    /** The device's plate package, paid, in use (0) or expired (1). */
    private void buyPackage(int status) {
        // Status 0 passes the larger of the two fixed end times and any other status passes the
        // smaller, so only 0 gives a package in use; the 1 before it is passed unchanged in every
        // case.
        JobScreens.paidAlgorithm(backend, user, "CAM1", "LPR", 1, status == 0 ? 4102444800000L : 946684800000L);
    }

    private DeviceAlarmSettingActivity alarmSettings() {
        DeviceAlarmSettingActivity alarms = open(DeviceAlarmSettingActivity.class, new Intent().putExtra("KEY_DATA", device));
        // Waiting for the content layout first keeps the tap from landing before the screen has
        // loaded its rows.
        AppTestSupport.waitFor(() -> alarms.findViewById(R.id.device_alarm_setting_content_layout).isShown());
        tapRow(alarms.findViewById(R.id.device_alarm_setting_ai_event_rv), 0);
        // peekNextStartedActivity leaves the started screen queued, so the caller can still take
        // it with next or getNextStartedActivity.
        AppTestSupport.waitFor(() -> shadowOf(alarms).peekNextStartedActivity() != null);
        return alarms;
    }

    @Test
    public void aPackageInUseOpensThePlateAlarmWhoseSwitchAndWhiteListReachCameraAndBackend() {
        buyPackage(0);
        DeviceAlarmLicensePlateRecognitionActivity plates = next(alarmSettings(), DeviceAlarmLicensePlateRecognitionActivity.class);
        CheckBox onOff = plates.findViewById(R.id.device_alarm_license_plate_detection_switch_cb);
        AppTestSupport.waitFor(() -> onOff.isShown());
        // The switch starts unchecked and the white list row hidden; nothing has been written to
        // entry 528 yet.
        assertFalse(onOff.isChecked());
        assertFalse(plates.findViewById(R.id.device_alarm_license_plate_detection_white_list_layout).isShown());

        // Checking the box is what writes entry 528; its values are compared as doubles because
        // Gson reads untyped JSON numbers into a Map as Double.
        onOff.setChecked(true);
        AppTestSupport.waitFor(() -> camera.entry("CAM1", 528) != null);
        assertEquals(Map.of("type", 1.0, "enable", 1.0, "sensitivity", 0.0),
                GsonUtil.toClass(camera.entry("CAM1", 528).get("dpValue").getAsString(), Map.class));
        // The white list row shows only once the switch is on.
        assertTrue(plates.findViewById(R.id.device_alarm_license_plate_detection_white_list_layout).isShown());

        plates.findViewById(R.id.device_alarm_license_plate_detection_white_list_layout).performClick();
        VehicleBlackWhitelistActivity whiteList = next(plates, VehicleBlackWhitelistActivity.class);
        whiteList.findViewById(R.id.toolbar_right_tv).performClick();
        AddVehicleBlackWhitelistActivity add = next(whiteList, AddVehicleBlackWhitelistActivity.class);
        ((EditText) add.findViewById(R.id.add_vehicle_whitelist_ed)).setText("AB 123");
        add.findViewById(R.id.add_vehicle_whitelist_save_btn).performClick();
        AppTestSupport.waitFor(add::isFinishing);
        List<Map<String, Object>> listed = backend.state.deviceLists.get("plates/CAM1");
        // The plate typed as AB 123 is stored without the space, and plateType 0 marks the white
        // list, matching the seed data in the third test where 0 is white and 1 is black.
        assertEquals("AB123", listed.get(0).get("licensePlateNumber"));
        assertEquals("0", listed.get(0).get("plateType"));

        back(add, whiteList);
        // Back on the list, the stored AB123 must show spaced again as AB 123.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(whiteList).contains("AB 123"));
    }

    @Test
    public void withoutAPackageInUseTheShopOpensAndTheFreeTrialIsRefused() {
        // No package was bought, so the AI event row starts the shop's algorithm detail screen
        // instead of the plate alarm.
        Intent shop = shadowOf(alarmSettings()).getNextStartedActivity();
        assertEquals(ShoppingAlgorithmDetailActivity.class.getName(), shop.getComponent().getClassName());

        // An expired package leads to the shop as well.
        buyPackage(1);
        // buyPackage(1) records the smaller end time, which the app treats as no package in use.
        assertEquals(ShoppingAlgorithmDetailActivity.class.getName(), shadowOf(alarmSettings()).getNextStartedActivity().getComponent().getClassName());

        // Opened directly because the alarm settings never route here; the free-experience tap
        // must be refused with a toast containing trial.
        LicensePlateDetectionActivity trial = open(LicensePlateDetectionActivity.class, new Intent().putExtra("KEY_DATA", device));
        trial.findViewById(R.id.license_plate_detection_free_experience_btn).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("trial"));
        // A refused trial leaves the button enabled and starts no screen.
        assertTrue(trial.findViewById(R.id.license_plate_detection_free_experience_btn).isEnabled());
        assertNull(shadowOf(trial).getNextStartedActivity());
    }

    @Test
    public void blackAndWhiteListsAreKeptApartAndAnEntryIsDeletedAfterConfirming() {
        buyPackage(0);
        // One white (plateType 0) and one black (plateType 1) entry, held in a mutable list of
        // mutable maps so the backend can remove an entry on delete.
        backend.state.deviceLists.put("plates/CAM1", new java.util.ArrayList<>(List.of(
                new HashMap<>(Map.of("id", "w1", "deviceId", "CAM1", "licensePlateNumber", "WH111", "plateType", "0")),
                new HashMap<>(Map.of("id", "b1", "deviceId", "CAM1", "licensePlateNumber", "BL222", "plateType", "1")))));
        VehicleBlackWhitelistActivity blackList = open(VehicleBlackWhitelistActivity.class,
                new Intent().putExtra("KEY_DATA", device).putExtra("KEY_TYPE", VehicleBlackWhitelistActivity.modelType_Black));
        RecyclerView rows = blackList.findViewById(R.id.vehicle_whitelist_rv);
        // Plates show with a space after the letters, so BL222 appears as BL 222 and the white
        // entry must not appear on the black list.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(blackList).contains("BL 222"));
        assertFalse(AppTestSupport.describe(blackList).contains("WH 111"));

        // Row 0 is BL222, the only row on this list; its delete button opens a confirm dialog
        // instead of deleting at once.
        tapRow(rows, 0);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_vehicle_whitelist_delete_btn).performClick();
        AppTestSupport.waitFor(() -> blackList.getSupportFragmentManager().findFragmentByTag("deleteMsgDialog") != null);
        ((androidx.fragment.app.DialogFragment) blackList.getSupportFragmentManager().findFragmentByTag("deleteMsgDialog"))
                .getDialog().findViewById(R.id.dialog_message_confirm_btn).performClick();
        // Only the confirm removes the entry, leaving the white entry WH111 as the single one.
        AppTestSupport.waitFor(() -> backend.state.deviceLists.get("plates/CAM1").size() == 1);
        assertEquals("WH111", backend.state.deviceLists.get("plates/CAM1").get(0).get("licensePlateNumber"));
    }
}
