package com.ralmerex.lot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.view.LoadingUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import backend.BackendStandIn;
import backend.CameraStandIn;
import backend.State;

/**
 * What the device-setting and sharing job tests share: following the app from one screen to the next as a phone
 * shows them (the screen left is paused), the signed-in app on the broker as MainActivity leaves it,
 * and the camera stand-in playing a device.
 */
public final class JobScreens {

    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();

    private JobScreens() {
    }

    /**
     * Connects the app's MQTT client with the signed-in profile, as MainActivity does at start, and
     * starts the camera stand-in playing the device.
     */
    public static CameraStandIn camera(BackendStandIn backend, String deviceId) throws Exception {
        UserInfoBean profile = (UserInfoBean) MyConstants.getUserInfo().get();
        NxtIoT.getInstance().disconnect();
        NxtIoT.getInstance().initIoT(profile.getMqttHost(), profile.getMqttUser().getMqttUserId(), profile.getMqttUser().getMqttUserPwd());
        AppTestSupport.waitFor(() -> NxtIoT.getInstance().isConnected());
        LoadingUtil.destory();
        CameraStandIn camera = new CameraStandIn(backend);
        camera.play(deviceId);
        return camera;
    }

    /**
     * A year's package of the shop's algorithm for the device, paid by test code (the stand-in
     * never marks an order paid); endTime in the past makes it an expired one.
     */
    public static void paidAlgorithm(BackendStandIn backend, State.User user, String deviceId, String capability, int mqttId, long endTime) {
        backend.state.onSale.computeIfAbsent("store", key -> new ArrayList<>())
                .add(new HashMap<>(Map.of("capabilityIdentification", capability, "algorithmMQTTId", mqttId)));
        Map<String, Object> order = new HashMap<>(Map.of("order_number", capability + "-" + endTime, "status", 2, "user", user.uuid,
                "kind", "arithmetic", "deviceId", deviceId, "capabilityIdentification", capability, "name", capability + " 1 year",
                "days", 365, "usedDays", 0));
        order.put("type", 0);
        order.put("endTime", endTime);
        backend.state.orders.add(order);
    }

    /**
     * The device as the home list hands it to the settings screens.
     */
    public static IotDeviceInfoBean device(Map<String, Object> record) {
        return GsonUtil.toClass(GsonUtil.toJson(record), IotDeviceInfoBean.class);
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * Leaves the screen for the one it opened last, started with the Intent it was given.
     */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        CONTROLLERS.get(from).pause();
        return open(screen, intent);
    }

    /**
     * Closes every screen a test opened, as leaving the app does.
     */
    public static void closeAll() {
        for (ActivityController<? extends Activity> controller : CONTROLLERS.values()) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        CONTROLLERS.clear();
    }

    /**
     * Goes back from a screen to the one under it.
     */
    public static void back(Activity from, Activity to) {
        CONTROLLERS.get(from).pause().stop().destroy();
        CONTROLLERS.get(to).resume();
    }

    /**
     * Taps a row of a list, laid out as a phone screen would show it.
     */
    public static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
