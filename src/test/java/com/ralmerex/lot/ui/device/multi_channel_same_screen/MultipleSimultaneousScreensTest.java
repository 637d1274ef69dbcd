/*
 * Checks the multi-camera screen in two parts: the presenter's device list request against a local
 * HTTP server, and the adapter's choice of view holder along with its tap callbacks. The first
 * test points ApiImp's static base URL at the server and sets its static apiImpBusiness to null by
 * reflection; the @After method restores both. The presenter gets a view that only keeps the list,
 * and a lifecycle whose events never come. The second test builds holders straight from the
 * adapter and clicks their views, after zeroing a static last-click time.
 */
package com.ralmerex.lot.ui.device.multi_channel_same_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.ui.device.multi_channel_same_screen.adapter.AliViewHolder;
import com.ralmerex.lot.ui.device.multi_channel_same_screen.adapter.ChuanTouViewHoler;
import com.ralmerex.lot.ui.device.multi_channel_same_screen.adapter.MultipleSimultaneousScreensAdapter;
import com.ralmerex.lot.ui.device.multi_channel_same_screen.adapter.RunHuaViewHolder;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.sun.net.httpserver.HttpServer;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * P4, several cameras on one screen: the device list becomes one tile per video stream, and each
 * tile gets the player of its transport.
 */
@RunWith(RobolectricTestRunner.class)
public class MultipleSimultaneousScreensTest {

    private HttpServer server;
    /**
     * Path of the request the server received, checked against the expected endpoint.
     */
    private String path;
    /**
     * Set by the view's getUserDevice; the first test polls until it is not null.
     */
    private List<IotDeviceInfoBean> tiles;
    private final String givenBaseUrl = ApiImp.APPBASEBUSINESSURL;

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.stop(0);
            ApiImp.APPBASEBUSINESSURL = givenBaseUrl;
            // apiImpBusiness is set to null again after the URL is restored, as it was at the
            // start of the test.
            resetShared(ApiImp.class, "apiImpBusiness", null);
        }
    }

    /**
     * Writes a static field by reflection even if it is private; the null target restricts it to
     * static fields.
     */
    private static void resetShared(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Minimal bean with the id used as the nickname, plus the type that decides the holder in the
     * second test.
     */
    private static IotDeviceInfoBean device(String id, int deviceType) {
        IotDeviceInfoBean bean = new IotDeviceInfoBean();
        bean.setDeviceId(id);
        bean.setDeviceType(deviceType);
        bean.setNickname(id);
        return bean;
    }

    @Test
    public void eachVideoStreamOfADeviceBecomesItsOwnTile() throws Exception {
        // Porch has one p2p id, while Yard and Gate list two, comma separated. Shop lists one, yet
        // its deviceProductType 3 still yields two tiles, as the expected list shows.
        String answer = "{\"result_code\":200,\"result_message\":\"ok\",\"data\":["
                + "{\"deviceId\":\"single\",\"nickname\":\"Porch\",\"deviceType\":2,\"deviceProductType\":1,\"p2pid\":\"p-single\"},"
                + "{\"deviceId\":\"ali\",\"nickname\":\"Yard\",\"deviceType\":1,\"deviceProductType\":2,\"p2pid\":\"a1,a2\"},"
                + "{\"deviceId\":\"pg\",\"nickname\":\"Shop\",\"deviceType\":3,\"deviceProductType\":3,\"p2pid\":\"pg-1\"},"
                + "{\"deviceId\":\"rtc\",\"nickname\":\"Gate\",\"deviceType\":2,\"deviceProductType\":2,\"p2pid\":\"r1,r2\"}]}";
        // Port 0 lets the system pick a free port, read back through getAddress for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same JSON answer; the path is recorded so the test can check which
        // endpoint the presenter called.
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact byte length is sent, so the body has a fixed length.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        ApiImp.APPBASEBUSINESSURL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        resetShared(ApiImp.class, "apiImpBusiness", null);

        // Only getUserDevice matters here; the other view methods do nothing.
        MultipleSimultaneousScreensContract.View screen = new MultipleSimultaneousScreensContract.View() {
            @Override
            public void getUserDevice(List<IotDeviceInfoBean> list) {
                tiles = list;
            }

            @Override
            public void initView() {
            }

            @Override
            public void setPresenter(MultipleSimultaneousScreensContract.Presenter presenter) {
            }

            @Override
            public void showLoadingDialog(boolean show) {
            }

            @Override
            public void showLoadingDialog(boolean show, String message) {
            }

            @Override
            public Context getActivityContext() {
                // There is no activity in this test, so the application serves as the context.
                return RuntimeEnvironment.getApplication();
            }

            @Override
            public void catchApiSubscriberError(ErrorResponse errResponse) {
            }
        };
        // Every lifecycle stream is Observable.never, so no event ever ends the request before it
        // answers.
        LifecycleProvider<Object> lifecycle = new LifecycleProvider<Object>() {
            @Override
            public Observable<Object> lifecycle() {
                return Observable.never();
            }

            @Override
            public <T> LifecycleTransformer<T> bindUntilEvent(Object event) {
                return RxLifecycle.bind(Observable.never());
            }

            @Override
            public <T> LifecycleTransformer<T> bindToLifecycle() {
                return RxLifecycle.bind(Observable.never());
            }
        };
        new MultipleSimultaneousScreensPresenter(lifecycle, screen).getUserDevice();
        long end = System.currentTimeMillis() + 10_000;
        // The loop idles the main looper, where Robolectric runs posted work only when asked, for
        // up to 10 s until tiles is set.
        while (tiles == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }

        assertEquals("/iot/client/device/subscribed/simpleness_new", path);
        List<String> shown = new ArrayList<>();
        for (IotDeviceInfoBean tile : tiles) {
            // Each tile is flattened to its nickname, p2p id and video id, so the whole list can
            // be compared in one assert.
            shown.add(tile.getNickname() + " " + tile.getP2pid() + " " + tile.getChuanTouVideoId());
        }
        // A two-stream LinkVisual camera plays each p2p id; a peergine one plays video 1 and 3 of
        // the same id; a two-stream camera of another transport is left out.
        assertEquals(List.of("Porch p-single 1", "Yard a1 1", "Yard_2 a2 1", "Shop pg-1 1", "Shop_2 pg-1 3"), shown);
    }

    @Test
    public void tilesGetTheirTransportAndTapsTellAddOpenAndDoubleTap() throws Exception {
        // The static lastClickTime is zeroed so the tap results do not depend on clicks made in
        // earlier tests.
        resetShared(ClickTooQucik.class, "lastClickTime", 0L);
        List<String> calls = new ArrayList<>();
        // An empty id with type 0 gets the add holder, and types 1, 3 and 2 get the three player
        // holders, as the asserts show.
        List<IotDeviceInfoBean> devices = new ArrayList<>(List.of(device("", 0), device("ali", 1), device("pg", 3), device("rtc", 2)));
        MultipleSimultaneousScreensAdapter adapter = new MultipleSimultaneousScreensAdapter(devices, new MultipleSimultaneousScreensAdapter.AdapterListen() {
            @Override
            public void addDevice(int index) {
                calls.add("add " + index);
            }

            @Override
            public void clickDevice(IotDeviceInfoBean bean) {
                calls.add("open " + bean.getDeviceId());
            }

            @Override
            public void doubleClickDevice(IotDeviceInfoBean bean) {
                calls.add("double " + bean.getDeviceId());
            }
        });
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        for (int i = 0; i < devices.size(); i++) {
            // Each holder is created with the view type the adapter reports for its position, as
            // RecyclerView would do.
            holders.add(adapter.onCreateViewHolder(parent, adapter.getItemViewType(i)));
        }
        assertTrue(holders.get(0) instanceof MultipleSimultaneousScreensAdapter.AddHolder);
        assertTrue(holders.get(1) instanceof AliViewHolder);
        assertTrue(holders.get(2) instanceof ChuanTouViewHoler);
        assertTrue(holders.get(3) instanceof RunHuaViewHolder);

        // Only the add tile and the rtc tile are bound, since only their clicks are checked.
        adapter.onBindViewHolder(holders.get(0), 0);
        adapter.onBindViewHolder(holders.get(3), 3);
        ((MultipleSimultaneousScreensAdapter.AddHolder) holders.get(0)).myViewBinding.itemDeviceMultiChannelSameScreenAddBtn.performClick();
        RunHuaViewHolder rtc = (RunHuaViewHolder) holders.get(3);
        rtc.myViewBinding.itemDeviceMultiChannelSameScreenView.performClick();
        // The main looper is advanced 300 ms between the two clicks on the rtc tile. The expected
        // calls record the first click as an open and the second as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        rtc.myViewBinding.itemDeviceMultiChannelSameScreenView.performClick();
        assertEquals(List.of("add 0", "open rtc", "double rtc"), calls);
    }
}
