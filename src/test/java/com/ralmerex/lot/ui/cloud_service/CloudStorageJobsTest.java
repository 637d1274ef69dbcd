/*
 * Drives the cloud storage screens end to end under Robolectric through PaidServicesTestSupport,
 * which holds the backend, camera cam-1 from setUp and a month plan on sale. Tests open screens,
 * tap rows and buttons, then check what the screens show, the toasts, or the maps the backend
 * keeps for orders, plans, the camera and its ad tasks. The plan maps from paidPlan and the door
 * map are read after taps because the backend's writes are expected to show in them, so type,
 * deviceId, cloudSwitch and the task counters reveal what each screen sent.
 */
package com.ralmerex.lot.ui.cloud_service;

import static com.ralmerex.lot.ui.PaidServicesTestSupport.record;
import static com.ralmerex.lot.ui.PaidServicesTestSupport.waitForText;
import static com.ralmerex.lot.ui.PaidServicesTestSupport.waitForToast;
import static com.ralmerex.lot.ui.PaidServicesTestSupport.withDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.PaidServicesTestSupport;
import com.ralmerex.lot.ui.appref.AppREFActivity;
import com.ralmerex.lot.ui.cloud_service.free_ad.CloudServiceFreeAdActivity;
import com.ralmerex.lot.ui.cloud_service.order.CloudServiceOrderActivity;
import com.ralmerex.lot.ui.cloud_service.setting.CloudServiceSettingActivity;
import com.ralmerex.lot.ui.cloud_service.user_device.CloudServiceDeviceActivity;
import com.ralmerex.lot.ui.must_buy_service_device.MustBuyServiceDeviceActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;
import com.ralmerex.lot.utils.view.LoadingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Cloud storage: buying a plan (it stays unpaid), a free trial claimed after pairing
 * as the plan in use, the must-buy gate, the order history, using and moving the plans a camera
 * holds, the recording switch, and free storage by rewarded ads that never fill.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudStorageJobsTest {

    /**
     * Built fresh in setUp, so each test starts with one camera and one plan on sale.
     */
    private PaidServicesTestSupport app;
    /**
     * The camera record for cam-1, passed to screens by withDevice and read back after taps.
     */
    private Map<String, Object> door;

    @Before
    public void setUp() throws Exception {
        app = new PaidServicesTestSupport();
        door = app.camera("cam-1", "Front door");
        // With packageValue 1 the plan list shows the name followed by "·1 months", which the
        // first test waits for.
        app.onSale("cloud", record("uuid", "p1", "packageName", "Month plan", "packageValue", 1, "presentPrice", "9.90",
                "originalPrice", "19.90", "lifecycle", "30 days", "packageType", 1, "status", 1));
    }

    @Test
    public void job46BuyingAPlanLeavesTheOrderUnpaidAndTheCameraWithoutPlan() {
        Activity devices = app.open(CloudServiceDeviceActivity.class, null);
        Activity detail = app.tapRow(devices, R.id.cloud_service_device_rv, 0, 0);
        waitForText(detail, "Not opened");
        // The second toolbar text opens AppREFActivity, handing it the cloud service image under
        // KEY_DATA.
        Activity refund = app.tap(detail, R.id.toolbar_right_tv2);
        assertEquals(R.mipmap.bg_appref_cloud_service, refund.getIntent().getIntExtra("KEY_DATA", 0));
        assertTrue(refund instanceof AppREFActivity);

        FragmentActivity plans = (FragmentActivity) app.tap(detail, R.id.cloud_service_detail_buy);
        waitForText(plans, "Month plan·1 months");
        plans.findViewById(R.id.cloud_service_set_meal_payment_btn).performClick();
        // Passing true takes the path recorded as ALIPAY, as checked below; the order stays at
        // status 1 and the screen toasts a failure.
        PaidServicesTestSupport.pay(plans, true);
        waitForToast("Pay fail");

        List<Map<String, Object>> orders = app.orders("cloud");
        // Exactly one order, made for cam-1.
        assertEquals(1, orders.size());
        assertEquals("cam-1", orders.get(0).get("deviceId"));
        assertEquals("ALIPAY", orders.get(0).get("way"));
        assertEquals(1, orders.get(0).get("status"));
    }

    @Test
    public void job46ATrialClaimedAfterPairingIsThePlanInUse() {
        door.put("newModelCapacity", Map.of("iCloud", Map.of("cloudStorage", 1)));
        synchronized (app.backend.state) {
            // Inserting at index 0 puts the free trial ahead of the month plan in the backend's
            // package list.
            app.backend.state.packages.add(0, record("uuid", "t1", "packageName", "Free trial", "packageValue", 1,
                    "presentPrice", "0", "lifecycle", "30 days", "packageType", 1, "status", 3));
        }
        Activity paired = app.open(new Intent(RuntimeEnvironment.getApplication(), PairingResultSuccessActivity.class)
                .putExtra("PRODUCT_ID", "P30001").putExtra("DEVICE_ID", "cam-1"));
        TextView agreement = paired.findViewById(R.id.pairing_result_success_cloud_service_set_meal_user_agreement);
        // The agreement text being set shows the pairing screen has finished loading.
        AppTestSupport.waitFor(() -> agreement.getText().toString().equals(paired.getString(R.string.cloud_service_user_agreement)));
        paired.findViewById(R.id.pairing_result_success_start_use_btn).performClick();
        waitForText(paired, "Free trial");
        paired.findViewById(R.id.pairing_result_success_cloud_service_set_meal_payment_btn).performClick();
        // Claiming goes through the pairing screen's payment button and ends with the trial's
        // start toast.
        waitForToast("The free trial has started");

        Activity devices = app.open(CloudServiceDeviceActivity.class, null);
        Activity detail = app.tapRow(devices, R.id.cloud_service_device_rv, 0, 0);
        waitForText(detail, "Free trial");
        // The detail must show the trial as held, not the unopened state.
        assertFalse(AppTestSupport.describe(detail).contains("Not opened"));
        Bundle extras = new Bundle();
        extras.putString("KEY_DATA", "cam-1");
        waitForText(app.open(CloudServiceOrderActivity.class, extras), "Free trial");
    }

    @Test
    public void mustBuyGateStaysWhenWeChatReportsAnUnpaidOrder() {
        door.put("specialType", 1);
        FragmentActivity gate = app.open(MustBuyServiceDeviceActivity.class, withDevice(door));
        waitForText(gate, "¥9.90");
        gate.findViewById(R.id.must_buy_cloud_service_payment_btn).performClick();
        // Passing false takes the path recorded as WEIXIN, checked once the order is in and
        // loading has ended.
        PaidServicesTestSupport.pay(gate, false);
        AppTestSupport.waitFor(() -> !app.orders("cloud").isEmpty() && !LoadingUtil.isShowing());
        assertEquals("WEIXIN", app.orders("cloud").get(0).get("way"));

        // WeChat's pay entry hands the result back under the screen's flag; the backend still
        // has the order unpaid, so the screen says so and stays.
        ShadowToast.reset();
        // newIntent on the shown screen delivers the flag the way the pay entry's return would.
        app.shown().newIntent(new Intent().putExtra(MustBuyServiceDeviceActivity.WxPayBackEx, true));
        waitForToast("Pay fail");
        AppTestSupport.waitFor(() -> true);
        // No next screen was started, so the gate stayed in place.
        assertNull(shadowOf(gate).getNextStartedActivity());
    }

    @Test
    public void job47OrderHistoryListsThePlansTheCameraHolds() {
        app.paidPlan("cloud", "cam-1", "Month plan", 30);
        app.paidPlan("cloud", "cam-1", "Year plan", 365);
        Bundle extras = new Bundle();
        extras.putString("KEY_DATA", "cam-1");
        Activity orders = app.open(CloudServiceOrderActivity.class, extras);
        // The first tab lists only the plan in use, the month plan paid first.
        waitForText(orders, "Month plan");
        assertFalse(AppTestSupport.describe(orders).contains("Year plan"));

        TabLayout tabs = orders.findViewById(R.id.cloud_service_order_tab_layout);
        // The second tab lists only the waiting year plan.
        tabs.getTabAt(1).select();
        waitForText(orders, "Year plan");
        assertFalse(AppTestSupport.describe(orders).contains("Month plan"));
        // The third tab again includes the month plan.
        tabs.getTabAt(2).select();
        waitForText(orders, "Month plan");
    }

    @Test
    public void job48AWaitingPlanIsUsedNowAndAnotherMovesToAnotherCamera() {
        app.camera("cam-2", "Garage");
        Map<String, Object> month = app.paidPlan("cloud", "cam-1", "Month plan", 30);
        Map<String, Object> year = app.paidPlan("cloud", "cam-1", "Year plan", 365);
        Activity settings = app.open(CloudServiceSettingActivity.class, withDevice(door));
        waitForText(settings, "Year plan");

        // Using the first waiting row now swaps the two plans: the year plan's type becomes 0 and
        // the month plan's 4, so the waiting list then shows the month plan.
        app.tapRow(settings, R.id.cloud_service_setting_unused_package_rv, 0, R.id.item_cloud_service_setting_effective_immediately_btn);
        waitForText(settings, "Month plan");
        assertEquals(0, year.get("type"));
        assertEquals(4, month.get("type"));

        // The month plan, now the first waiting row, is the one moved.
        FragmentActivity transfer = (FragmentActivity) app.tapRow(settings, R.id.cloud_service_setting_unused_package_rv, 0,
                R.id.item_cloud_service_setting_transfer_package_btn);
        waitForText(transfer, "Garage");
        // Garage is the only other camera, so row 0 of the transfer list is cam-2.
        app.tapRow(transfer, R.id.cloud_service_transfer_package_rv, 0, R.id.item_cloud_service_transfer_package_cb);
        transfer.findViewById(R.id.cloud_service_transfer_package_do_btn).performClick();
        AppTestSupport.waitFor(() -> true);
        // The transfer asks for confirmation in a dialog tagged packageToDeviceDialog.
        DialogFragment confirm = (DialogFragment) transfer.getSupportFragmentManager().findFragmentByTag("packageToDeviceDialog");
        confirm.getDialog().findViewById(R.id.dialog_message_confirm_btn).performClick();
        waitForToast("Transfer success");
        // The plan now belongs to cam-2 and has type 0 there.
        assertEquals("cam-2", month.get("deviceId"));
        assertEquals(0, month.get("type"));

        // Back on the settings, the list is reloaded without the plan that moved.
        Intent result = shadowOf(transfer).getResultIntent();
        int resultCode = shadowOf(transfer).getResultCode();
        app.back();
        // Robolectric does not return a finished screen's result to its caller by itself, so the
        // result is handed to the settings screen by hand after going back.
        shadowOf(settings).receiveResult(transfer.getIntent(), resultCode, result);
        // The text "No data" means cam-1's waiting list is empty after the move.
        waitForText(settings, "No data");
        assertFalse(LoadingUtil.isShowing());
    }

    @Test
    public void usingAPlanWithoutPackageUuidLeavesNoLoadingDialog() {
        app.paidPlan("cloud", "cam-1", "Month plan", 30);
        // Blanking packageUuid on the year plan makes the use-now request go out with an empty id.
        app.paidPlan("cloud", "cam-1", "Year plan", 365).put("packageUuid", "");
        Activity settings = app.open(CloudServiceSettingActivity.class, withDevice(door));
        waitForText(settings, "Year plan");
        AppTestSupport.waitFor(() -> !LoadingUtil.isShowing());

        app.tapRow(settings, R.id.cloud_service_setting_unused_package_rv, 0, R.id.item_cloud_service_setting_effective_immediately_btn);
        AppTestSupport.waitFor(() -> true);
        // However that request ends, no loading dialog may remain.
        assertFalse(LoadingUtil.isShowing());
    }

    @Test
    public void recordingSwitchTurnsOffOnlyWithAPlanInUse() {
        Activity withoutPlan = app.open(CloudServiceSettingActivity.class, withDevice(door));
        CheckBox off = withoutPlan.findViewById(R.id.cloud_service_setting_record_switch_cb);
        AppTestSupport.waitFor(off::isChecked);
        // Without any plan the click must send nothing, so cloudSwitch stays unset on the camera.
        off.performClick();
        AppTestSupport.waitFor(() -> true);
        assertNull(door.get("cloudSwitch"));

        app.paidPlan("cloud", "cam-1", "Month plan", 30);
        Activity settings = app.open(CloudServiceSettingActivity.class, withDevice(door));
        CheckBox on = settings.findViewById(R.id.cloud_service_setting_record_switch_cb);
        // The switch answers on its own request, beside the package list's: its state set shows it came.
        AppTestSupport.waitFor(on::isChecked);
        on.performClick();
        // With a plan in use, unticking must set cloudSwitch to 0 on the camera.
        AppTestSupport.waitFor(() -> Integer.valueOf(0).equals(door.get("cloudSwitch")));
    }

    @Test
    public void job49AnAdThatNeverFillsCountsNoViewingAndADoneTaskIsClaimedOnce() {
        // Two tasks: one at 0 of 3 views, and one already at 1 of 1 but not yet claimed.
        door.put("tasks", new ArrayList<>(List.of(
                record("task_uuid", "t1", "task_name", "Watch 3 ads", "task_total", 3, "completed_times", 0, "claimed", 0),
                record("task_uuid", "t2", "task_name", "Watch 1 ad", "task_total", 1, "completed_times", 1, "claimed", 0))));
        Bundle banner = new Bundle();
        banner.putInt("KEY_TYPE", 3);
        // With KEY_TYPE 3 and the free-ad flag, a device row opens the ad task screen instead of
        // the plan detail, as the instanceof check confirms.
        banner.putBoolean(CloudServiceDeviceActivity.KET_From_Free_Ad, true);
        Activity devices = app.open(CloudServiceDeviceActivity.class, banner);
        Activity tasks = app.tapRow(devices, R.id.cloud_service_device_rv, 0, 0);
        assertTrue(tasks instanceof CloudServiceFreeAdActivity);
        waitForText(tasks, "(0/3)");

        // The first task's button asks for a rewarded ad that never fills, so completed_times must
        // stay 0.
        app.tapRow(tasks, R.id.cloud_service_free_ad_task_rv, 0, R.id.item_cloud_service_free_ad_task_btn);
        AppTestSupport.waitFor(() -> true);
        List<Map<String, Object>> held = (List<Map<String, Object>>) door.get("tasks");
        assertEquals(0, held.get(0).get("completed_times"));

        // The second task is complete, so its button claims it: the row shows the expected text
        // and the task's claimed flag becomes 1.
        app.tapRow(tasks, R.id.cloud_service_free_ad_task_rv, 1, R.id.item_cloud_service_free_ad_task_btn);
        waitForText(tasks, "明天再来");
        assertEquals(1, held.get(1).get("claimed"));
    }
}
