/*
 * Runs ApiImp.loginByPwd against a real HttpServer on a port the system picks. The handler records
 * the method, path, access_token and language headers, and the body into request. It then answers
 * with whatever status and answer the test set before calling login(). login() wires a BaseNetView
 * that collects screen-level errors and a callback that logs next, completed and error, then
 * drives the main looper until a terminal event arrives. The asserts read the captured request and
 * that event log.
 */
package com.ralmerex.lot.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ralmerex.lot.base.mvp.BaseNetView;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.LoginRequestBean;
import com.ralmerex.lot.bean.LoginResponse;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.utils.MMKVUtil;
import com.sun.net.httpserver.HttpServer;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ApiImp against a small HTTP server on 127.0.0.1: how a request is packed and how the backend's
 * answer or failure reaches the screen's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiImpTest {

    private HttpServer server;
    /**
     * This map is written on the server's handler thread and read on the test thread, hence a
     * concurrent map; it also rejects null values.
     */
    private final Map<String, String> request = new ConcurrentHashMap<>();
    /**
     * The test sets status and answer before each login(), and the handler thread reads them.
     */
    private volatile int status;
    private volatile String answer;
    private final List<String> events = new ArrayList<>();
    private final List<ErrorResponse> seenByScreen = new ArrayList<>();
    private BaseApiResultData<LoginResponse> result;
    private ErrorResponse error;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which login() reads back; a backlog of 0 means
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            request.put("method", exchange.getRequestMethod());
            request.put("path", exchange.getRequestURI().getPath());
            // String.valueOf turns an absent header into the text null, which the map accepts
            // where a null value would throw.
            request.put("token", String.valueOf(exchange.getRequestHeaders().getFirst("access_token")));
            request.put("language", String.valueOf(exchange.getRequestHeaders().getFirst("language")));
            request.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length sent matches the bytes written, and closing the stream in
            // try-with-resources ends the exchange.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void login() {
        ApiImp apiImp = new ApiImp("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        LoginRequestBean bean = new LoginRequestBean();
        bean.setPhone("13800138000");
        bean.setPassword("pw-hash");
        BaseNetView screen = new BaseNetView() {
            @Override
            public Context getActivityContext() {
                return RuntimeEnvironment.getApplication();
            }

            @Override
            public void catchApiSubscriberError(ErrorResponse errResponse) {
                seenByScreen.add(errResponse);
            }
        };
        // A lifecycle bound to Observable.never() never fires, so nothing cuts the request short.
        apiImp.loginByPwd(bean, screen, RxLifecycle.bind(Observable.never()), new IApiSubscriberCallBack<BaseApiResultData<LoginResponse>>() {
            @Override
            public void onCompleted() {
                events.add("completed");
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                events.add("error");
                error = errorResponse;
            }

            @Override
            public void onNext(BaseApiResultData<LoginResponse> data) {
                events.add("next");
                result = data;
            }
        });
        // Callbacks posted to the main thread run only when the paused Robolectric looper is
        // idled. The loop therefore pumps it until completed or error appears or 10 seconds pass;
        // on timeout, the asserts that follow fail.
        long end = System.currentTimeMillis() + 10_000;
        while (!events.contains("completed") && !events.contains("error") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void packsTheRequestAndDeliversTheAnswer() {
        // With the in-memory token empty, the header is expected to carry token-1, stored under
        // Token_KEY. The stored GERMAN language is expected to go out as de.
        MyConstants.token = "";
        MMKVUtil.getInstance().putString("Token_KEY", "token-1");
        MMKVUtil.getInstance().putString("CURRENT_APP_LANGUAGE", "GERMAN");
        status = 200;
        answer = "{\"result_code\":200,\"result_message\":\"ok\",\"data\":{\"token\":\"token-2\",\"refresh_token\":\"refresh-2\",\"setPwd\":1}}";

        login();

        assertEquals("POST", request.get("method"));
        assertEquals("/iot/client/user/account/login", request.get("path"));
        assertEquals("token-1", request.get("token"));
        assertEquals("de", request.get("language"));
        String body = request.get("body");
        // The body is multipart form data, so each field shows up as a part named phone, password
        // and login_device.
        assertTrue(body, body.contains("name=\"phone\"") && body.contains("13800138000"));
        assertTrue(body, body.contains("name=\"password\"") && body.contains("pw-hash"));
        assertTrue(body, body.contains("name=\"login_device\""));
        assertEquals(List.of("next", "completed"), events);
        assertEquals("token-2", result.getData().getToken());
        assertEquals("refresh-2", result.getData().getRefresh_token());
        assertEquals(1, result.getData().getSetPwd());
    }

    @Test
    public void aRefusedAnswerReachesOnErrorWithItsCodeAndMessage() {
        status = 200;
        // This is HTTP 200 with result_code 6001, so the refusal is in the body. Only onError
        // fires, carrying ErrorCodeMessageUtil.RESULT_BOUND and the backend's message, and onNext
        // never sets result.
        answer = "{\"result_code\":6001,\"result_message\":\"already bound\",\"data\":\"\"}";
        login();
        assertEquals(List.of("error"), events);
        assertNull(result);
        assertEquals(ErrorCodeMessageUtil.RESULT_BOUND, error.getCode());
        assertEquals("already bound", error.getMessage());

        // An expired session comes back as HTTP 401; the screen sees it first and renews the token.
        events.clear();
        // Both login() calls share the events and seenByScreen fields, so those are emptied before
        // the second call.
        seenByScreen.clear();
        status = 401;
        answer = "{\"result_code\":401,\"result_message\":\"token expired\"}";
        login();
        assertEquals(List.of("error"), events);
        assertEquals(401, error.getCode());
        assertEquals("token expired", error.getMessage());
        assertEquals(1, seenByScreen.size());
        assertEquals(401, seenByScreen.get(0).getCode());
    }
}
