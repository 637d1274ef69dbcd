package com.ralmerex.lot.ui.device.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuAdapter;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuBean;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PCustomUtil;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PUtil;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.utils.view.LoadingUtil;


import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;
import backend.CameraStandIn;
import backend.State;

/**
 * What the live-view tests share: a camera on the backend stand-in with the capabilities the live
 * view reads, its MQTT stand-in, the wake and signalling hosts pointed at this machine (the
 * signalling one at a closed port), and the user's taps from the home card on.
 */
public final class LiveViewSupport {

    private LiveViewSupport() {
    }

    /**
     * The backend emptied, the wake host pointed at it, the WebRTC signalling server left
     * unreachable on a closed local port, no MQTT link yet and no loading dialog of an earlier
     * test's screen, as in a freshly started app.
     */
    public static BackendStandIn backend() throws Exception {
        LoadingUtil.destory();
        BackendStandIn backend = AppTestSupport.backend();
        NxtIoT.getInstance().disconnect();
        ApiImp.APPWECHATBASEURL = backend.baseUrl().substring(0, backend.baseUrl().length() - 1);
        try (ServerSocket closed = new ServerSocket(0)) {
            MyApplication.P2P_SIGNALING_URL = "ws://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        return backend;
    }

    /**
     * A signed-in account whose profile carries the peergine P2P login, as the app keeps it, and
     * the P2P helpers as a freshly started app has them (none made yet).
     */
    public static State.User signIn(BackendStandIn backend, String phone) throws Exception {
        State.User user = AppTestSupport.signIn(backend, phone);
        user.profile.put("chuantouUserName", "pg-" + phone);
        user.profile.put("chuantouUserPWd", "pg-secret");
        AppTestSupport.fetchProfile();
        for (Class<?> helper : new Class<?>[]{ChuanTouP2PUtil.class, ChuanTouP2PCustomUtil.class}) {
            for (Field field : helper.getDeclaredFields()) {
                if (field.getType() == helper) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        return user;
    }

    /**
     * An online camera of the user with PTZ, presets, a microphone, a white light, flips and sleep,
     * and a camera stand-in that plays it.
     */
    public static Map<String, Object> addCamera(BackendStandIn backend, State.User user, CameraStandIn camera, String id, int type) throws Exception {
        return addCamera(backend, user, camera, id, "Front door", type);
    }

    public static Map<String, Object> addCamera(BackendStandIn backend, State.User user, CameraStandIn camera, String id, String nickname, int type) throws Exception {
        Map<String, Object> device = backend.addDevice(user, id, nickname, type);
        device.put("p2pid", "p2p-" + id);
        device.put("newModelCapacity", Map.of("deviceControl", Map.of("dormancy", 1),
                "nightViewing", Map.of(),
                "whiteLightLamp", Map.of("whiteLightLamp", 1),
                "microphone", Map.of("voiceCommunication", 1),
                "ImageConfiguration", Map.of("FlipH", 1, "FlipV", 1),
                "tripodHead", Map.of("panTiltControl", 1, "presettingBit", 1)));
        camera.play(id);
        return device;
    }

    /**
     * Starts the home screen, taps the camera's card and opens the screen the card starts, with
     * the intent it starts it with.
     */
    public static Activity openFromHome(String nickname) throws Exception {
        return open(home(nickname), 0);
    }

    /**
     * The home screen once it lists the named camera and its MQTT link is up.
     */
    public static MainActivity home(String nickname) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(main).contains(nickname) && NxtIoT.getInstance().isConnected());
        return main;
    }

    /**
     * Taps the home card at the position and opens the screen it starts.
     */
    public static Activity open(MainActivity main, int position) throws Exception {
        RecyclerView list = main.findViewById(R.id.fragment_device_rv);
        list.scrollToPosition(position);
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        noRecentClick();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppTestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return start(shadowOf(main).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /**
     * Taps a live-view menu entry as the user does: swipes to its page and taps its enabled tile.
     */
    public static void tapMenu(Activity detail, String label) throws Exception {
        ViewPager2 pager = detail.findViewById(R.id.device_detail_menu_vp);
        AppTestSupport.waitFor(() -> page(pager, label) >= 0);
        pager.setCurrentItem(page(pager, label), false);
        AppTestSupport.waitFor(() -> tile(pager, label) != null);
        tap(tile(pager, label));
    }

    /**
     * Taps a view the user can see and press.
     */
    public static void tap(View view) throws Exception {
        assertTrue(view + " is shown", view.isShown());
        assertTrue(view + " is enabled", view.isEnabled());
        noRecentClick();
        view.performClick();
    }

    private static int page(ViewPager2 pager, String label) {
        if (pager.getAdapter() == null) {
            return -1;
        }
        List<DeviceDetailMenuBean> pages = ((DeviceDetailMenuAdapter) pager.getAdapter()).getData();
        for (int i = 0; i < pages.size(); i++) {
            for (DeviceDetailMenuBean.Item item : pages.get(i).getItemList()) {
                if (item.getName().equals(label)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private static View tile(View pager, String label) {
        View text = AppTestSupport.text(pager, label);
        return text == null ? null : (View) text.getParent();
    }

    /**
     * The tappable view that shows the text: the nearest clickable view around it.
     */
    public static View labelled(Activity activity, String text) {
        View view = AppTestSupport.text(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /**
     * A view of the dialog shown last, or null.
     */
    public static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    public static void noRecentClick() throws Exception {
        AppTestSupport.allowTap();
    }

    /**
     * The value the camera stand-in holds for a data point, as text, or null.
     */
    public static String held(CameraStandIn camera, String id, int dpId) {
        return camera.entry(id, dpId) == null || !camera.entry(id, dpId).has("dpValue") ? null
                : camera.entry(id, dpId).get("dpValue").getAsString();
    }
}
