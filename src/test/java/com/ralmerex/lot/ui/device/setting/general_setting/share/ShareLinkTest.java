/*
 * Checks the WeChat link path from both ends against a local HTTP server. The server records each
 * request body by path and answers every call with a result_code 200 envelope; only the /weixin
 * path also gets a share code and a link base. The sharer side runs DeviceSharePermissionPresenter
 * with a view that captures the WeChat request. The receiver side switches the cached user, opens
 * ShareDeviceDialog on the decoded payload and presses accept. setUp points the business API at
 * the server, signs a user in and registers for events, and tearDown undoes all three.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.ui.device.setting.general_setting.share.share_permissions.DeviceSharePermissionContract;
import com.ralmerex.lot.ui.device.setting.general_setting.share.share_permissions.DeviceSharePermissionPresenter;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.share_device_dialog.ShareDeviceCopyInfoBean;
import com.ralmerex.lot.utils.view.share_device_dialog.ShareDeviceDialog;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/**
 * Sharing a camera by WeChat link: the link the sharer's permission screen sends carries the
 * server's share code, the device and the sharer, and the receiver's share dialog accepts it with
 * that code and the receiver's account, after which the home list reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkTest {

    /**
     * Bound to port 0 so the system picks a free port, which setUp reads back after start.
     */
    private HttpServer server;
    /**
     * Last request body per path; it is concurrent because the server's handler writes it while
     * the test thread reads it.
     */
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    /**
     * Filled by SharerScreen when the presenter hands over the WeChat request.
     */
    private SendMessageToWX.Req sent;
    /**
     * Counted by onHomeReload; one accept must give exactly one reload.
     */
    private int homeReloads;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            bodies.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Only the share-creation path gets a code and a link base as data; every other path,
            // the accept included, gets a plain JSON string.
            String data = path.endsWith("/weixin") ? "{\"code\":\"c-42\",\"url\":\"https://share.example/s?shareJson=\"}" : "\"\"";
            byte[] bytes = ("{\"result_code\":200,\"result_message\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The declared length must match the bytes written below, or the client would read a
            // short or unterminated body.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Done after start, so the real port is known.
        pointApiAt("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        MMKVUtil.getInstance().putString("User_Info_Key", "{\"phone\":\"13800138000\"}");
        // The stored phone takes effect only once refreshUserInfo reloads the cached user.
        MyConstants.refreshUserInfo();
        // Registered so that the home-reload event posted on accept reaches onHomeReload.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.stop(0);
        // Restores the default address and drops the client that was built for the test server.
        pointApiAt(ApiImp.APPBASEBUSINESSURL);
        // Signed out again for the tests that follow: the cached user is a static.
        MMKVUtil.getInstance().putString("User_Info_Key", "");
        // Clearing the stored string is not enough while the static userInfo still holds the
        // cached user, so that field is nulled by reflection.
        Field user = MyConstants.class.getDeclaredField("userInfo");
        user.setAccessible(true);
        user.set(null, null);
    }

    /** The business client is built once from APPBASEBUSINESSURL; drop it so the next use reads the new address. */
    private static void pointApiAt(String url) throws Exception {
        ApiImp.APPBASEBUSINESSURL = url;
        Field instance = ApiImp.class.getDeclaredField("apiImpBusiness");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Subscribe
    public void onHomeReload(EvenBusBase.RefreshHomeDeviceDate event) {
        homeReloads++;
    }

    /**
     * Loops for up to ten seconds, running queued main-looper tasks on each pass so that callbacks
     * posted from network threads get delivered. On timeout it returns quietly and leaves the
     * assertions to fail.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void theSharedLinkCarriesTheCodeAndTheReceiverAcceptsWithIt() {
        // Host gives the presenter an activity with a lifecycle for its requests.
        RxAppCompatActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        IotDeviceInfoBean device = new IotDeviceInfoBean();
        device.setDeviceId("dev-7");
        device.setNickname("Front door");
        // Shares with permissions "1,3"; the result arrives through SharerScreen.shareDeviceToWX.
        new DeviceSharePermissionPresenter(activity, new SharerScreen(activity)).shareDeviceToWX("1,3", device);
        waitFor(() -> sent != null);

        String shareBody = bodies.get("/iot/client/shared/devices/weixin");
        // The share request body names the device and the chosen permissions.
        assertTrue(shareBody, shareBody.contains("dev-7") && shareBody.contains("1,3"));
        String link = ((WXWebpageObject) sent.message.mediaObject).webpageUrl;
        // The link is the server's base with the payload appended after shareJson=.
        assertTrue(link, link.startsWith("https://share.example/s?shareJson="));
        // The message text is the sharer's phone followed by the share_device_for_you string.
        assertEquals("13800138000" + activity.getString(R.string.share_device_for_you), sent.message.description);

        // Everything after "shareJson=", a marker of ten characters, is the JSON payload; decoding
        // it gives the receiver's copy of the offer.
        ShareDeviceCopyInfoBean received = GsonUtil.toClass(link.substring(link.indexOf("shareJson=") + 10), ShareDeviceCopyInfoBean.class);
        assertEquals("Front door", received.getDeviceName());
        assertEquals("13800138000", received.getFromAccount());

        // Switching the stored user to another phone makes the dialog accept as the receiver.
        MMKVUtil.getInstance().putString("User_Info_Key", "{\"phone\":\"13900139000\"}");
        MyConstants.refreshUserInfo();
        ShareDeviceDialog dialog = new ShareDeviceDialog(received);
        // showNow adds the dialog at once, so its view exists for the click.
        dialog.showNow(activity.getSupportFragmentManager(), "ShareDeviceDialog");
        dialog.getDialog().findViewById(R.id.dialog_share_device_accept).performClick();
        waitFor(() -> homeReloads > 0);

        // The accept body carries the code from the share step and the receiver's phone.
        String acceptBody = bodies.get("/iot/client/shared/devices/weixin/verification");
        assertTrue(acceptBody, acceptBody.contains("c-42") && acceptBody.contains("13900139000"));
        assertEquals(1, homeReloads);
        // Accepting also dismisses the dialog.
        assertFalse(dialog.isAdded());
    }

    /** A screen with a lifecycle for the presenter's requests. */
    public static class Host extends RxAppCompatActivity {
    }

    /**
     * Keeps only the WeChat request; every other callback does nothing.
     */
    private class SharerScreen implements DeviceSharePermissionContract.View {
        private final Context context;

        SharerScreen(Context context) {
            this.context = context;
        }

        @Override
        public void shareDeviceToWX(boolean success, String errMessage, SendMessageToWX.Req weChatData) {
            // Kept whatever success says; the test's waitFor stops once this is non-null.
            sent = weChatData;
        }

        @Override
        public void cancelCustomDevice(boolean success) {
        }

        @Override
        public void saveChangePermission(boolean success) {
        }

        @Override
        public void initView() {
        }

        @Override
        public void setPresenter(DeviceSharePermissionContract.Presenter presenter) {
        }

        @Override
        public void showLoadingDialog(boolean show) {
        }

        @Override
        public void showLoadingDialog(boolean show, String message) {
        }

        @Override
        public Context getActivityContext() {
            // Returns the host activity that the view was built with.
            return context;
        }

        @Override
        public void catchApiSubscriberError(ErrorResponse errResponse) {
        }
    }
}
