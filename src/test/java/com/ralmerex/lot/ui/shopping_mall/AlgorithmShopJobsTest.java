/*
 * Every test starts from the fixture built in setUp: two cameras, only the first with plate and
 * human capabilities, two store entries and one algorithm package. The app helper opens screens,
 * taps list rows, goes back and adds paid plans, and it holds the signed-in user and the backend
 * whose state the tests read. The statically imported helpers wait for text or a toast and scroll
 * a list to its end. Tests drive screens with clicks and then check the next started intent or the
 * backend's order records; a record a screen is still polling is changed only inside a lock on
 * app.backend.state.
 */
package com.ralmerex.lot.ui.shopping_mall;

import static com.ralmerex.lot.ui.PaidServicesTestSupport.record;
import static com.ralmerex.lot.ui.PaidServicesTestSupport.scrollToTheEnd;
import static com.ralmerex.lot.ui.PaidServicesTestSupport.waitForText;
import static com.ralmerex.lot.ui.PaidServicesTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.ui.PaidServicesTestSupport;
import com.ralmerex.lot.ui.cloud_service.user_device.CloudServiceDeviceActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.shopping_mall.detail.pay_status.ShoppingAlgorithmPayStatusActivity;
import com.ralmerex.lot.ui.shopping_mall.introduce.ShoppingAlgorithmIntroduceActivity;
import com.ralmerex.lot.ui.shopping_mall.order.ShoppingAlgorithmOrderActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The service tab (its shop grid from the backend, its banner to free cloud
 * storage, its web pages) and the algorithm shop (the cameras that can run an algorithm, buying it
 * for one, which stays unpaid, its orders, and the pay-status screen that waits for the backend).
 */
@RunWith(RobolectricTestRunner.class)
public class AlgorithmShopJobsTest {

    /**
     * Rebuilt before every test by setUp, so cameras, goods and orders never carry over from one
     * test to the next.
     */
    private PaidServicesTestSupport app;

    @Before
    public void setUp() throws Exception {
        app = new PaidServicesTestSupport();
        // capabilityIdentification is a comma-separated list; only cam-1 includes LPR, the
        // capability the plate algorithm asks for, so only it is offered for that algorithm and
        // cam-2 ("Garage") is left out.
        app.camera("cam-1", "Front door").put("capabilityIdentification", "LPR,HUMAN");
        app.camera("cam-2", "Garage");
        // The order of the store entries is the order of the shop grid: row 0 (cloud storage)
        // opens the cloud service screen and row 1 (plate reading) the algorithm introduction,
        // which job54 also opens from index 1.
        app.onSale("store", record("uuid", "4855047860438016", "arithmeticName", "Cloud storage"));
        app.onSale("store", record("uuid", "a-plate", "arithmeticName", "Plate reading", "capabilityIdentification", "LPR",
                "describe", "Reads number plates", "algorithmMQTTId", 1));
        // Shown on the detail screen as "Plate month·1 months", the package name joined to its
        // packageValue; 5.00 is its price against an original 8.00.
        app.onSale("arithmetic", record("uuid", "ap1", "packageName", "Plate month", "packageValue", 1, "presentPrice", "5.00",
                "originalPrice", "8.00", "capabilityIdentification", "LPR"));
    }

    @Test
    public void job55ServiceTabOpensTheShopAndTheWebFunctions() {
        MainActivity main = (MainActivity) app.open(MainActivity.class, null);
        // Bottom menu 3 opens the service tab; "Plate reading" appearing means its shop grid has
        // loaded from the backend.
        main.findViewById(R.id.main_bottom_menu_3).performClick();
        waitForText(main, "Plate reading");

        Activity cloud = app.tapRow(main, R.id.service_help_shopping_mall_rv, 0, 0);
        assertTrue(cloud instanceof CloudServiceDeviceActivity);
        app.back();
        Activity shop = app.tapRow(main, R.id.service_help_shopping_mall_rv, 1, 0);
        assertTrue(shop instanceof ShoppingAlgorithmIntroduceActivity);
        app.back();
        Banner<?, ?> banner = main.findViewById(R.id.service_help_banner);
        // A ViewPager2's first child is its internal RecyclerView, so the page at the banner's
        // current item can be clicked like any list row.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        // An always-true condition gives queued work a chance to run before the started intent is
        // read.
        AppTestSupport.waitFor(() -> true);
        Intent free = shadowOf(main).getNextStartedActivity();
        assertEquals(CloudServiceDeviceActivity.class.getName(), free.getComponent().getClassName());
        // KET_From_Free_Ad set to true is what tells the cloud service screen it was opened from
        // the free-storage banner.
        assertTrue(free.getBooleanExtra(CloudServiceDeviceActivity.KET_From_Free_Ad, false));
        main.findViewById(R.id.service_help_shopping_feed_back).performClick();
        AppTestSupport.waitFor(() -> true);
        Bundle page = shadowOf(main).getNextStartedActivity().getExtras();
        // The feedback page's address must end with the signed-in user's uuid as its userId
        // parameter.
        assertTrue(page.getString("KEY_DATA").endsWith("#/feedback?userId=" + app.user.uuid));
    }

    @Test
    public void job54BuyingAnAlgorithmForACameraStaysUnpaid() {
        Bundle extras = new Bundle();
        // Store record 1 is round-tripped through JSON into the same serializable bean the shop
        // grid would pass under KEY_DATA.
        extras.putSerializable("KEY_DATA", GsonUtil.toClass(GsonUtil.toJson(app.backend.state.onSale.get("store").get(1)), ShoppingMallAdapterBean.class));
        Activity intro = app.open(ShoppingAlgorithmIntroduceActivity.class, extras);
        waitForText(intro, "Reads number plates");
        waitForText(intro, "Front door");
        assertFalse(AppTestSupport.describe(intro).contains("Garage"));

        FragmentActivity detail = (FragmentActivity) app.tapRow(intro, R.id.shopping_algorithm_introduce_device_rv, 0, 0);
        // Row 0 of the camera list is cam-1, which is why the order below carries deviceId
        // "cam-1".
        waitForText(detail, "Plate month·1 months");
        detail.findViewById(R.id.shopping_algorithm_detail_payment_btn).performClick();
        PaidServicesTestSupport.pay(detail, true);
        waitForToast("Pay fail");
        // The single algorithm order stays at status 1 after the failed payment, the same unpaid
        // status the pay-status test starts from.
        Map<String, Object> order = app.orders("arithmetic").get(0);
        assertEquals(1, order.get("status"));
        assertEquals("cam-1", order.get("deviceId"));

        Activity orders = app.tap(detail, R.id.toolbar_right_tv);
        // The orders screen opened from the toolbar shows "No data" while cam-1's only order is
        // this unpaid one.
        waitForText(orders, "No data");
    }

    @Test
    public void scrollingToTheEndOfTheOrdersShowsEachOrderOnce() throws Exception {
        // All 25 plans belong to cam-1 and carry LPR, the camera and capability the orders screen
        // below is opened for through KEY_DATA and KEY_DATA_2.
        for (int i = 0; i < 25; i++) {
            app.paidPlan("arithmetic", "cam-1", "Plate month " + i, 30).put("capabilityIdentification", "LPR");
        }
        Bundle extras = new Bundle();
        extras.putString("KEY_DATA", "cam-1");
        extras.putString("KEY_DATA_2", "LPR");
        Activity orders = app.open(ShoppingAlgorithmOrderActivity.class, extras);
        RecyclerView list = orders.findViewById(R.id.shopping_algorithm_order_rv);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        BaseRVListAdapter<?> shown = (BaseRVListAdapter<?>) list.getAdapter();
        // All 25 orders arrive in the first load.
        assertEquals(25, shown.getData().size());

        // Reaching the end of the list may start a further load; after a pause for that request
        // and a drain of queued work the count must still be 25, so no order has been appended a
        // second time.
        scrollToTheEnd(list);
        Thread.sleep(300);
        AppTestSupport.waitFor(() -> true);
        assertEquals(25, shown.getData().size());
    }

    @Test
    public void payStatusWaitsUntilTheBackendHasThePayment() throws Exception {
        // The plan is put back to status 1 so the pay-status screen finds it unpaid and keeps
        // checking.
        Map<String, Object> order = app.paidPlan("arithmetic", "cam-1", "Plate month", 30);
        order.put("status", 1);
        Bundle extras = new Bundle();
        extras.putString("KEY_DATA", (String) order.get("order_number"));
        Activity status = app.open(ShoppingAlgorithmPayStatusActivity.class, extras);
        Thread.sleep(300);
        // Advancing the main looper's clock by two seconds lets any delayed recheck run; the
        // screen must still show its checking text and stay open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView text = status.findViewById(R.id.shopping_algorithm_pay_status_txt);
        assertEquals("Checking the payment", text.getText().toString());
        assertFalse(status.isFinishing());

        synchronized (app.backend.state) {
            // Status 2 is what the screen waits for; it is written under the state's lock because
            // the screen's polling reads the same record.
            order.put("status", 2);
        }
        AppTestSupport.waitFor(status::isFinishing);
        assertEquals("套餐已生效", text.getText().toString());
    }
}
