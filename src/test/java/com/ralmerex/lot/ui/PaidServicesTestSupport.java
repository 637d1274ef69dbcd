package com.ralmerex.lot.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.view.LoadingUtil;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.State;

/**
 * What the tests of the paid-service jobs share: a signed-in account with its cameras and what is on
 * sale in the backend stand-in, and the screens opened one after another as the app opens them (the
 * screen left behind is paused, as a phone pauses it).
 */
public final class PaidServicesTestSupport {

    public final BackendStandIn backend;
    public final State.User user;
    private final Deque<ActivityController<? extends Activity>> shown = new ArrayDeque<>();

    public PaidServicesTestSupport() throws Exception {
        LoadingUtil.destory();
        backend = AppTestSupport.backend();
        user = AppTestSupport.signIn(backend, "13800000001");
    }

    public static Map<String, Object> record(Object... namesAndValues) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            record.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return record;
    }

    public Map<String, Object> camera(String deviceId, String nickname) {
        return backend.addDevice(user, deviceId, nickname, 2);
    }

    /**
     * The device as the app hands it from screen to screen.
     */
    public static IotDeviceInfoBean bean(Map<String, Object> device) {
        return GsonUtil.toClass(GsonUtil.toJson(device), IotDeviceInfoBean.class);
    }

    public static Bundle withDevice(Map<String, Object> device) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA", bean(device));
        return bundle;
    }

    public void onSale(String service, Map<String, Object> item) {
        synchronized (backend.state) {
            if ("cloud".equals(service)) {
                backend.state.packages.add(item);
            } else {
                backend.state.onSale.computeIfAbsent(service, key -> new ArrayList<>()).add(item);
            }
        }
    }

    /**
     * A plan of a service that the device holds: an order paid by test code (the stand-in never
     * marks one paid).
     */
    public Map<String, Object> paidPlan(String service, String deviceId, String name, int days) {
        Map<String, Object> order = record("order_number", UUID.randomUUID().toString().replace("-", ""),
                "status", 2, "user", user.uuid, "kind", service, "deviceId", deviceId, "packageUuid", "pkg-" + name,
                "name", name, "days", days, "usedDays", 0);
        synchronized (backend.state) {
            backend.state.orders.add(order);
        }
        return order;
    }

    /**
     * The orders the stand-in holds for a service.
     */
    public List<Map<String, Object>> orders(String service) {
        List<Map<String, Object>> orders = new ArrayList<>();
        synchronized (backend.state) {
            for (Map<String, Object> order : backend.state.orders) {
                if (service.equals(order.get("kind"))) {
                    orders.add(new LinkedHashMap<>(order));
                }
            }
        }
        return orders;
    }

    public <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return screen.cast(open(intent));
    }

    /**
     * Opens the screen an intent names, pausing the one shown before.
     */
    public Activity open(Intent intent) {
        if (!shown.isEmpty()) {
            shown.peek().pause();
        }
        try {
            shown.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return shown.peek().get();
    }

    public ActivityController<? extends Activity> shown() {
        return shown.peek();
    }

    /**
     * Leaves the screen shown for the one under it.
     */
    public Activity back() {
        shown.pop().pause().stop().destroy();
        return shown.peek().resume().get();
    }

    /**
     * Taps a view of the screen and opens the screen it starts, if any.
     */
    public Activity tap(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        return next(screen);
    }

    public Activity tapRow(Activity screen, int listId, int row, int viewId) {
        RecyclerView list = screen.findViewById(listId);
        AppTestSupport.waitFor(() -> list.getChildCount() > row);
        View item = list.getChildAt(row);
        try {
            // The lists drop a tap that follows another within half a second.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
        return next(screen);
    }

    private Activity next(Activity screen) {
        AppTestSupport.waitFor(() -> true);
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : open(next);
    }

    /**
     * Waits for the screen to start another (after a request) and opens it.
     */
    public Activity awaitNext(Activity screen) {
        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return open(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Scrolls the list to its last row and lets it settle, as a finger leaving it does.
     */
    public static void scrollToTheEnd(RecyclerView list) throws ReflectiveOperationException {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.waitFor(() -> true);
        Method scrollState = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        scrollState.setAccessible(true);
        scrollState.invoke(list, RecyclerView.SCROLL_STATE_SETTLING);
        scrollState.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
    }

    public static void waitForText(Activity screen, String text) {
        AppTestSupport.waitFor(() -> AppTestSupport.describe(screen).contains(text));
    }

    public static void waitForToast(String text) {
        AppTestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Picks Alipay or WeChat Pay (the default) in the screen's PaymentDialog and pays.
     */
    public static void pay(FragmentActivity screen, boolean alipay) {
        AppTestSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("paymentDialog") != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("paymentDialog");
        if (alipay) {
            dialog.getDialog().findViewById(R.id.dialog_payment_ali_txt).performClick();
        }
        dialog.getDialog().findViewById(R.id.dialog_payment_btn).performClick();
        AppTestSupport.waitFor(() -> true);
    }
}
