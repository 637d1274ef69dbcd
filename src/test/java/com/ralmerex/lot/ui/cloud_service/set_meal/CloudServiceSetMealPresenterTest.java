package com.ralmerex.lot.ui.cloud_service.set_meal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ralmerex.lot.bean.CloudServiceSetMealBean;
import com.ralmerex.lot.bean.GetCloudServicePayOrderRequest;
import com.ralmerex.lot.bean.GetCloudServicePayOrderResponse;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.ui.cloud_service.set_meal.adapter.CloudServiceSetMealLayoutAdapterBean;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import backend.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cloud-storage package screen's presenter against the backend stand-in: how the packages on
 * sale become the screen's groups, and how an order's payment is judged.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudServiceSetMealPresenterTest {

    private BackendStandIn backend;
    private Screen screen;
    private CloudServiceSetMealPresenter presenter;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.shared();
        backend.reset();
        ApiImp.APPBASEBUSINESSURL = backend.baseUrl();
        State.User user = backend.addUser("13800138000", "pw");
        MyConstants.token = backend.signIn(user).token;
        backend.addDevice(user, "cam-1", "Door", 3);
        synchronized (backend.state) {
            // Packages a and c share the "30 days" lifecycle and type 1, and b is "7 days" with
            // type 2, so the screen should get two groups of two and one; a's status of 3 does not
            // keep it out.
            backend.state.packages.add(onSale("a", "30 days", 1, 3));
            backend.state.packages.add(onSale("b", "7 days", 2, 1));
            backend.state.packages.add(onSale("c", "30 days", 1, 1));
        }
        screen = new Screen(Robolectric.buildActivity(Host.class).setup().get());
        presenter = new CloudServiceSetMealPresenter(screen.activity, screen);
    }

    private static Map<String, Object> onSale(String uuid, String lifecycle, int packageType, int status) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("uuid", uuid);
        bean.put("packageName", "Plan " + uuid);
        bean.put("presentPrice", "9.90");
        bean.put("originalPrice", "19.90");
        bean.put("lifecycle", lifecycle);
        bean.put("packageType", packageType);
        bean.put("status", status);
        return bean;
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("no answer from the backend", done.getAsBoolean());
    }

    @Test
    public void packagesAreGroupedByLifecycleWithTheirPlaceInTheScreen() {
        presenter.getActivityVideotape("cam-1");
        // The packages arrive as one callback holding every group.
        await(() -> screen.groups.size() == 1);

        List<CloudServiceSetMealLayoutAdapterBean> groups = screen.groups.get(0);
        assertEquals(2, groups.size());
        for (int g = 0; g < groups.size(); g++) {
            CloudServiceSetMealLayoutAdapterBean group = groups.get(g);
            List<CloudServiceSetMealBean> items = group.getItemList();
            // Trace: the "30 days" group must report type 1 and hold a and c; the "7 days" group
            // must report type 2 and hold only b.
            assertEquals(group.getTitle().equals("30 days") ? 1 : 2, group.getPackageType());
            assertEquals(group.getTitle().equals("30 days") ? 2 : 1, items.size());
            for (int i = 0; i < items.size(); i++) {
                assertEquals(group.getTitle(), items.get(i).getLifecycle());
                // Every item carries its group's index as parentPosition and its index inside that
                // group as position.
                assertEquals(g, items.get(i).getParentPosition());
                assertEquals(i, items.get(i).getPosition());
            }
        }
    }

    @Test
    public void anOrderCountsAsPaidOnlyWhenTheBackendSaysSo() {
        GetCloudServicePayOrderRequest request = new GetCloudServicePayOrderRequest();
        request.setWay("ALIPAY");
        request.setDeviceId("cam-1");
        request.setPackageUuid("c");
        presenter.getAliPayOrder(request);
        await(() -> screen.aliPayOrder != null);
        String orderNumber = screen.aliPayOrder.getOrder_number();
        assertNotNull(orderNumber);
        // The payment string the app hands on must name the same order number it reports.
        assertTrue(screen.aliPayOrder.getPayment().contains(orderNumber));

        presenter.getOrderPaymentStatus(orderNumber);
        await(() -> !screen.paid.isEmpty());
        // A newly made order is reported unpaid.
        assertFalse(screen.paid.get(0));

        // Only a test can mark an order paid; the stand-in never does.
        synchronized (backend.state) {
            backend.state.orders.get(0).put("status", 2);
        }
        presenter.getOrderPaymentStatus(orderNumber);
        // Waiting for a second entry makes sure the assertion reads the new answer, not the
        // earlier false one.
        await(() -> screen.paid.size() == 2);
        assertTrue(screen.paid.get(1));
    }

    @Test
    public void aFreeClaimReloadsThePackagesInsteadOfPaying() {
        GetCloudServicePayOrderRequest request = new GetCloudServicePayOrderRequest();
        request.setWay("WEIXIN");
        request.setDeviceId("cam-1");
        request.setPackageUuid("a");
        request.setFree(true);
        presenter.getWeChatPayOrder(request);
        await(() -> screen.groups.size() == 1);
        // Checked only once the reload has landed, so a late order callback would still have had
        // time to arrive.
        assertNull(screen.weChatPayOrder);
    }

    /**
     * An empty public activity, so Robolectric can build the RxAppCompatActivity the presenter is
     * given.
     */
    public static class Host extends RxAppCompatActivity {
    }

    /**
     * Records what the presenter shows, keeping list callbacks in arrival order and ignoring the
     * callbacks these tests do not check.
     */
    private static class Screen implements CloudServiceSetMealContract.View {
        final RxAppCompatActivity activity;
        final List<List<CloudServiceSetMealLayoutAdapterBean>> groups = new ArrayList<>();
        final List<Boolean> paid = new ArrayList<>();
        GetCloudServicePayOrderResponse aliPayOrder;
        GetCloudServicePayOrderResponse weChatPayOrder;

        Screen(RxAppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void getAllDayVideotape(List<CloudServiceSetMealBean> list) {
        }

        @Override
        public void getActivityVideotape(List<CloudServiceSetMealLayoutAdapterBean> list) {
            groups.add(list);
        }

        @Override
        public void getAliPayOrder(GetCloudServicePayOrderResponse data) {
            aliPayOrder = data;
        }

        @Override
        public void getWeChatPayOrder(GetCloudServicePayOrderResponse data) {
            weChatPayOrder = data;
        }

        @Override
        public void getOrderPaymentStatus(boolean isSuccess) {
            paid.add(isSuccess);
        }

        @Override
        public void initView() {
        }

        @Override
        public void setPresenter(CloudServiceSetMealContract.Presenter presenter) {
        }

        @Override
        public void showLoadingDialog(boolean show) {
        }

        @Override
        public void showLoadingDialog(boolean show, String message) {
        }

        @Override
        public Context getActivityContext() {
            return activity;
        }

        @Override
        public void catchApiSubscriberError(ErrorResponse errResponse) {
        }
    }
}
