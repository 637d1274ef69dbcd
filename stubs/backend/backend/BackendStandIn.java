/*
 * Stand-in of the app's HTTP backend (ApiImp.APPBASEBUSINESSURL), run by tests and the start example:
 * a small HTTP server on 127.0.0.1 and a free port that keeps accounts, sessions, devices, messages,
 * shares and orders in memory (State) and answers from what was sent, in the envelope the app's
 * beans read: {"result_code":200,"result_message":"…","data":…}. It also starts the MQTT broker
 * (Broker) whose address user/get_info hands out. Each part of the app has one handler class that
 * registers its routes ("METHOD path", the path as ApiService names it); the constructor calls each
 * class in one line. An unknown path answers 404; a request without a valid access_token header, on a
 * route that needs a session, answers HTTP 401.
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BackendStandIn {

    /**
     * Answers one request: the returned object (usually ok(data) or fail(code, message)) is sent as
     * JSON. Throwing Call.Refused answers fail(code, message), with HTTP status 401 for code 401.
     */
    public interface Route {
        Object answer(Call call);
    }

    private static BackendStandIn shared;

    public final State state = new State();
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;
    private Broker broker;

    public BackendStandIn() {
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        DeviceSettingRoutes.register(this);
        PaidServiceRoutes.register(this);
        LiveViewRoutes.register(this);
        AlarmShareRoutes.register(this);
        CameraSettingsRoutes.register(this);
        AccountJobsRoutes.register(this);
        PlaybackRoutes.register(this);
        PairingRoutes.register(this);
        MineJobsRoutes.register(this);
        HomeMessageRoutes.register(this);
    }

    /**
     * The one running stand-in of this test JVM, started on first use. ApiImp builds its client
     * once, from the APPBASEBUSINESSURL of its first use, so tests share this instance and point
     * APPBASEBUSINESSURL at baseUrl() before that; reset() empties it between tests.
     */
    public static synchronized BackendStandIn shared() throws IOException {
        if (shared == null) {
            shared = new BackendStandIn();
            shared.start();
        }
        return shared;
    }

    /**
     * Starts the MQTT broker and the HTTP server and returns the base URL, e.g.
     * "http://127.0.0.1:40123/".
     */
    public String start() throws IOException {
        broker = Broker.start(state);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public void stop() {
        server.stop(0);
        broker.stop();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * The broker's address as user/get_info hands it out (the app dials tcp://host:1883).
     */
    public String mqttHost() {
        return broker.host;
    }

    /**
     * Adds or replaces the route for "METHOD path", e.g. "POST iot/client/user/get_info".
     */
    public void route(String methodAndPath, Route route) {
        routes.put(methodAndPath, route);
    }

    /**
     * Forgets every account, session, code, device, message, share and order.
     */
    public void reset() {
        synchronized (state) {
            state.clear();
        }
    }

    public State.User addUser(String phone, String password) {
        synchronized (state) {
            return state.addUser(phone, password);
        }
    }

    /**
     * A new session for the user, as a sign-in makes it: a test that starts signed in stores its
     * token (MMKV Token_KEY) and refresh token (Refresh_Token_KEY).
     */
    public State.Session signIn(State.User user) {
        synchronized (state) {
            return state.signIn(user);
        }
    }

    /**
     * Adds an online device to the user's list as the home cards read it (IotDeviceInfoBean
     * fields); deviceType picks the video path (1 Aliyun, 3 peergine, others RunHua). The returned
     * map is the device's record, where a test puts any further field.
     */
    public Map<String, Object> addDevice(State.User user, String deviceId, String nickname, int deviceType) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("deviceId", deviceId);
        device.put("productId", deviceId);
        device.put("nickname", nickname);
        device.put("deviceType", deviceType);
        device.put("deviceProductType", 1);
        device.put("online", true);
        device.put("newModelCapacity", new LinkedHashMap<>());
        synchronized (state) {
            user.devices.put(deviceId, device);
        }
        return device;
    }

    /**
     * The SMS code last issued for this phone by user/verification/code (the real one goes by SMS,
     * so it is not in the answer), or null.
     */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result_code", 200);
        answer.put("result_message", "success");
        answer.put("data", data);
        return answer;
    }

    public static Map<String, Object> fail(int code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result_code", code);
        answer.put("result_message", message);
        return answer;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Route route = routes.get(exchange.getRequestMethod() + " " + path);
        int status = 200;
        Object answer;
        if (route == null) {
            status = 404;
            answer = fail(404, "No such path: " + path);
        } else {
            try {
                Call call = new Call(exchange, state);
                synchronized (state) {
                    answer = route.answer(call);
                }
            } catch (Call.Refused refused) {
                status = refused.code == 401 ? 401 : 200;
                answer = fail(refused.code, refused.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                answer = fail(500, e.toString());
            }
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
