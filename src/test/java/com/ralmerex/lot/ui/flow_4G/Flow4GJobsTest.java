/*
 * Runs the 4G data screens against the fake backend of PaidServicesTestSupport. setUp fills it
 * with an ordinary camera, a 4G camera "Barn" with card 89860012345, and one card plan on sale: 10
 * GB for one month. Screens are opened, tapped and waited on through that helper, and orders are
 * read and changed in its backend state. The tests cover the device list and card detail through a
 * failed payment and then a paid plan, the order tabs, recharge search by ICCID, the recharge
 * error toasts, and a 4G camera without a card.
 */
package com.ralmerex.lot.ui.flow_4G;

import static com.ralmerex.lot.ui.PaidServicesTestSupport.record;
import static com.ralmerex.lot.ui.PaidServicesTestSupport.waitForText;
import static com.ralmerex.lot.ui.PaidServicesTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.ui.PaidServicesTestSupport;
import com.ralmerex.lot.ui.flow_4G.detail.Flow4GDetailActivity;
import com.ralmerex.lot.ui.flow_4G.order.Flow4GOrderActivity;
import com.ralmerex.lot.ui.flow_4G.recharge.Flow4GRechargeByCardNumberActivity;
import com.ralmerex.lot.ui.flow_4G.user_device.Flow4GDeviceActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 4G data: the 4G cameras and their card, buying a data plan (it stays unpaid), a
 * plan the card holds with its orders, and finding a card to recharge by its ICCID or the camera's
 * SN.
 */
@RunWith(RobolectricTestRunner.class)
public class Flow4GJobsTest {

    /**
     * Built again in setUp, so each test starts from the same cameras and plan.
     */
    private PaidServicesTestSupport app;

    @Before
    public void setUp() throws Exception {
        app = new PaidServicesTestSupport();
        app.camera("cam-1", "Front door");
        Map<String, Object> barn = app.camera("cam-4g", "Barn");
        // networkingMode 3 puts a camera on the 4G list; "Front door" lacks it and is expected to
        // be absent.
        barn.put("networkingMode", 3);
        barn.put("iccid", "89860012345");
        // package_value 1 with date_type 2 is expected to be shown as "10 GB·1 months".
        app.onSale("card", record("uuid", "c1", "group", "Monthly", "package_name", "10 GB", "package_value", 1,
                "date_type", 2, "present_price", "20.00", "original_price", "30.00", "status", 1, "total", 10240));
    }

    @Test
    public void job50BuyingDataLeavesTheCardUnpaidAndAPaidPlanShowsWithItsOrder() {
        Activity devices = app.open(Flow4GDeviceActivity.class, null);
        waitForText(devices, "Barn");
        assertFalse(AppTestSupport.describe(devices).contains("Front door"));
        // tapRow returns the screen the tap opened; the last test relies on it returning null when
        // nothing opens.
        Activity card = app.tapRow(devices, R.id.flow_4g_device_rv, 0, 0);
        waitForText(card, "Flow 4G card state: Not activated");

        FragmentActivity plans = (FragmentActivity) app.tap(card, R.id.flow_4g_detail_info_buy_btn);
        waitForText(plans, "10 GB·1 months");
        plans.findViewById(R.id.flow_4g_set_meal_payment_btn).performClick();
        // The payment ends with a "Pay fail" toast and leaves one order for plan c1 with status 1.
        PaidServicesTestSupport.pay(plans, true);
        waitForToast("Pay fail");
        List<Map<String, Object>> orders = app.orders("card");
        assertEquals(1, orders.get(0).get("status"));
        assertEquals("c1", orders.get(0).get("packageUuid"));

        // Once the backend has the payment (test code only), the card shows the plan and its order.
        synchronized (app.backend.state) {
            // Status 2 stands for the backend having the payment; the edit is made while holding
            // the state's monitor.
            app.backend.state.orders.get(0).put("status", 2);
        }
        app.back();
        // Refresh makes the card re-read its data, which now includes the paid plan.
        card.findViewById(R.id.flow_4g_detail_info_refresh_btn).performClick();
        waitForText(card, "Flow 4G set meal name: 10 GB");
        Activity history = app.tap(card, R.id.toolbar_right_tv);
        waitForText(history, "10 GB");
        Activity more = app.tap(card, R.id.flow_4g_detail_more_set_meal_btn);
        waitForText(more, "10 GB");
    }

    @Test
    public void eachOrderTabStartsAtItsOwnFirstOrders() {
        Map<String, Object> loft = app.camera("cam-loft", "Loft");
        loft.put("networkingMode", 3);
        loft.put("iccid", "89860054321");
        // Two paid plans on the loft card give the two order tabs something distinct to list.
        app.paidPlan("card", "cam-loft", "10 GB", 30);
        app.paidPlan("card", "cam-loft", "20 GB", 30);
        Activity history = app.open(Flow4GOrderActivity.class, PaidServicesTestSupport.withDevice(loft));
        waitForText(history, "10 GB");
        ((TabLayout) history.findViewById(R.id.flow_4g_order_tab_layout)).getTabAt(1).select();
        // The second tab lists the 20 GB plan, so it loads its own orders rather than repeating
        // the first tab's.
        waitForText(history, "20 GB");
    }

    @Test
    public void job51RechargeFindsTheCardByIccid() {
        Activity recharge = app.open(Flow4GRechargeByCardNumberActivity.class, null);
        ((EditText) recharge.findViewById(R.id.flow_4g_recharge_by_card_number_ed)).setText("89860012345");
        recharge.findViewById(R.id.flow_4g_recharge_by_card_number_search_btn).performClick();
        Activity card = app.awaitNext(recharge);
        assertTrue(card instanceof Flow4GDetailActivity);
        // The found card is handed to the detail screen under KEY_DATA and points to the 4G
        // camera.
        Flow4GInfoBean found = (Flow4GInfoBean) card.getIntent().getSerializableExtra("KEY_DATA");
        assertEquals("cam-4g", found.getDevice_id());
        waitForText(card, "Flow 4G ICCID: 89860012345");
    }

    @Test
    public void rechargeSaysWhatIsWrongWithTheNumber() {
        Activity recharge = app.open(Flow4GRechargeByCardNumberActivity.class, null);
        recharge.findViewById(R.id.flow_4g_recharge_by_card_number_search_btn).performClick();
        // An empty search shows the "Query empty" toast.
        waitForToast("Query empty");

        // The switch button moves the search from ICCID to SN, which the hint reflects.
        recharge.findViewById(R.id.flow_4g_recharge_by_card_number_switch_btn).performClick();
        EditText number = recharge.findViewById(R.id.flow_4g_recharge_by_card_number_ed);
        assertEquals("Input SN", number.getHint().toString());
        number.setText("no-such-sn");
        recharge.findViewById(R.id.flow_4g_recharge_by_card_number_search_btn).performClick();
        waitForToast("No such device");
        // An unknown SN only shows a toast and starts no screen.
        assertNull(shadowOf(recharge).getNextStartedActivity());
    }

    @Test
    public void aFourGCameraWithoutCardOpensNothing() {
        // A camera in 4G mode but with no iccid.
        app.camera("cam-nocard", "Shed").put("networkingMode", 3);
        FragmentActivity devices = (FragmentActivity) app.open(Flow4GDeviceActivity.class, null);
        waitForText(devices, "Shed");
        // Tapping the Shed row opens nothing; the list screen shows the noICCIDDialog instead.
        assertNull(app.tapRow(devices, R.id.flow_4g_device_rv, 1, 0));
        assertNotNull(devices.getSupportFragmentManager().findFragmentByTag("noICCIDDialog"));
    }
}
