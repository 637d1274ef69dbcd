/*
 * Drives the AI plan screens end to end under Robolectric through a PaidServicesTestSupport built
 * fresh for each test. setUp gives it camera cam-1 and puts one recognition plan and one summary
 * plan on sale. Each test opens a screen, taps through rows and buttons, then checks what the
 * screen shows or what the backend recorded for orders and for the camera. The door map is read
 * after taps because the backend's changes to cam-1 are expected to show up in it, as the
 * discernSwitch wait relies on.
 */
package com.ralmerex.lot.ui.ai;

import static com.ralmerex.lot.ui.PaidServicesTestSupport.record;
import static com.ralmerex.lot.ui.PaidServicesTestSupport.scrollToTheEnd;
import static com.ralmerex.lot.ui.PaidServicesTestSupport.waitForText;
import static com.ralmerex.lot.ui.PaidServicesTestSupport.waitForToast;
import static com.ralmerex.lot.ui.PaidServicesTestSupport.withDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.ui.PaidServicesTestSupport;
import com.ralmerex.lot.ui.ai.detail.AiSummaryDetailActivity;
import com.ralmerex.lot.ui.ai.order.AiIntelligentOrderActivity;
import com.ralmerex.lot.ui.ai.set_meal.AiSummarySetMealActivity;
import com.ralmerex.lot.ui.ai.summary.TodayAiSummaryDetailActivity;
import com.ralmerex.lot.ui.ai.summary.TodayAiSummaryPlayerActivity;
import com.ralmerex.lot.ui.ai.user_device.AiIntelligentDeviceActivity;
import com.ralmerex.lot.utils.view.LoadingUtil;
import com.ralmerex.lot.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * AI plans: recognition plans (buying stays unpaid; a held plan is switched off
 * and listed with its orders), summary plans and today's summary clips, and the WeChat result of a
 * summary purchase finding its way back to the summary screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AiPlanJobsTest {

    /**
     * Every screen in a test is opened, tapped and paid through this object, and the backend
     * records are read back through it.
     */
    private PaidServicesTestSupport app;
    /**
     * The camera record for cam-1; the first test waits on its discernSwitch entry to see what the
     * settings screen sent.
     */
    private Map<String, Object> door;

    @Before
    public void setUp() throws Exception {
        app = new PaidServicesTestSupport();
        door = app.camera("cam-1", "Front door");
        // Recognition plans sit under the key discern and summary plans under summary; app.orders
        // is later read with the same keys.
        app.onSale("discern", record("uuid", "d1", "packageName", "AI month", "presentPrice", "6.00", "originalPrice", "9.00", "explain", "Hot", "status", 1));
        app.onSale("summary", record("uuid", "s1", "packageName", "Summary month", "presentPrice", "7.00", "originalPrice", "9.00", "explain", "New", "status", 1));
    }

    @Test
    public void job52BuyingRecognitionStaysUnpaidAndAHeldPlanIsSwitchedOff() {
        Activity devices = app.open(AiIntelligentDeviceActivity.class, null);
        // The first device row opens cam-1's recognition detail, which shows the unopened text
        // while no plan is held.
        Activity detail = app.tapRow(devices, R.id.cloud_service_device_rv, 0, 0);
        waitForText(detail, "Not opened");
        FragmentActivity plans = (FragmentActivity) app.tap(detail, R.id.ai_intelligent_detail_buy);
        waitForText(plans, "AI month");
        plans.findViewById(R.id.ai_intelligent_set_meal_payment_btn).performClick();
        // Passing true takes the path the cloud test shows being recorded as ALIPAY; the backend
        // keeps the order at status 1, and the screen answers with a failure toast.
        PaidServicesTestSupport.pay(plans, true);
        waitForToast("Pay fail");
        assertEquals(1, app.orders("discern").get(0).get("status"));

        // Once a plan is held (paid by test code), the detail offers its settings.
        app.paidPlan("discern", "cam-1", "AI year", 365);
        // Going back resumes the detail, which reloads and now shows the held plan's name.
        app.back();
        waitForText(detail, "AI year");
        Activity settings = app.tap(detail, R.id.ai_intelligent_detail_set_meal_setting);
        // Waiting until the loading dialog is gone makes the click land after the settings screen
        // has loaded its state.
        AppTestSupport.waitFor(() -> !LoadingUtil.isShowing());
        settings.findViewById(R.id.ai_intelligent_setting_cb).performClick();
        // The camera's discernSwitch turning 0 shows that unticking the box reached the backend.
        AppTestSupport.waitFor(() -> Integer.valueOf(0).equals(door.get("discernSwitch")));
        app.back();
        // Back on the detail, the expected switched-off text must replace the plan state.
        waitForText(detail, "智能识别已关闭");
        // The toolbar's right text opens the order list, where the held plan is listed.
        Activity orders = app.tap(detail, R.id.toolbar_right_tv);
        waitForText(orders, "AI year");
    }

    @Test
    public void anotherTabsOrdersGoOnWithTheirSecondPage() throws Exception {
        // 25 paid plans for one camera: one is in use and 24 wait, which is what the second tab
        // lists.
        for (int i = 0; i < 25; i++) {
            app.paidPlan("discern", "cam-1", "AI month " + i, 30);
        }
        Bundle extras = new Bundle();
        extras.putString("KEY_DATA", "cam-1");
        Activity orders = app.open(AiIntelligentOrderActivity.class, extras);
        RecyclerView list = orders.findViewById(R.id.cloud_service_order_rv);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && !LoadingUtil.isShowing());
        // the "to be used" tab: every plan but the one in use
        ((TabLayout) orders.findViewById(R.id.cloud_service_order_tab_layout)).getTabAt(1).select();
        BaseRVListAdapter<?> shown = (BaseRVListAdapter<?>) list.getAdapter();
        // The first page of the waiting tab holds 20 rows.
        AppTestSupport.waitFor(() -> shown.getData().size() == 20 && !LoadingUtil.isShowing());

        // Scrolling to the end asks for the next page; 24 is 25 plans minus the one in use, so the
        // second page adds 4 rows to the first 20.
        scrollToTheEnd(list);
        AppTestSupport.waitFor(() -> shown.getData().size() > 20 && !LoadingUtil.isShowing());
        assertEquals(24, shown.getData().size());
    }

    @Test
    public void job53SummaryPlanStaysUnpaidAndTodaysClipsOpenThePlayer() {
        FragmentActivity detail = app.open(AiSummaryDetailActivity.class, withDevice(door));
        waitForText(detail, "Not opened");
        FragmentActivity plans = (FragmentActivity) app.tap(detail, R.id.ai_summary_detail_buy);
        waitForText(plans, "Summary month");
        plans.findViewById(R.id.ai_intelligent_set_meal_payment_btn).performClick();
        // Passing false takes the path recorded as WEIXIN.
        PaidServicesTestSupport.pay(plans, false);
        // The order appears only after the screen's request completes, so the test waits for it
        // before reading way and status.
        AppTestSupport.waitFor(() -> !app.orders("summary").isEmpty());
        assertEquals("WEIXIN", app.orders("summary").get(0).get("way"));
        assertEquals(1, app.orders("summary").get(0).get("status"));

        // Today's summary list opens without extras; its first row must start the player with the
        // clip handed over under KEY_DATA.
        Activity today = app.open(TodayAiSummaryDetailActivity.class, null);
        Activity player = app.tapRow(today, R.id.today_ai_summary_rv, 0, 0);
        assertTrue(player instanceof TodayAiSummaryPlayerActivity);
        assertTrue(player.getIntent().hasExtra("KEY_DATA"));
    }

    @Test
    public void weChatPayResultGoesBackToTheSummaryScreenThatPaid() {
        // The pay entry is built directly, as WeChat would start it after a payment.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp paid = new PayResp();
        // extData carries the summary plan screen's flag, which onResp uses to pick the screen to
        // return to.
        paid.extData = AiSummarySetMealActivity.WxPayBackEx;
        entry.onResp(paid);
        // onResp must start the summary plan screen again with the same flag set to true.
        Intent back = shadowOf(entry).getNextStartedActivity();
        assertEquals(AiSummarySetMealActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra(AiSummarySetMealActivity.WxPayBackEx, false));
    }
}
