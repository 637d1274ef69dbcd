/*
 * Backend stand-in routes of signing in and the session (start and sign-in jobs): SMS codes, sign-in
 * by password or by SMS code (LoginResponse), token refresh (GetRefreshTokenBean), the profile with
 * the MQTT broker's address and login (UserInfoBean), sign-out.
 */
package backend;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class AccountRoutes {

    static void register(BackendStandIn backend) {
        State state = backend.state;
        backend.route("POST iot/client/user/verification/code", call -> {
            state.newSmsCode(call.param("phone"));
            return ok(null);
        });
        backend.route("POST iot/client/user/account/login", call -> {
            State.User user = state.account(call.param("phone"));
            if (user == null || user.password == null || !user.password.equals(call.param("password"))) {
                return fail(1001, "Wrong account or password");
            }
            return ok(signedIn(state.signIn(user), call));
        });
        backend.route("POST iot/client/user/login", call -> {
            // The code is good once; an unknown phone gets a new account without a password
            // (setPwd 0), which the app then asks to set.
            String phone = call.param("phone");
            String code = state.smsCodes.get(phone);
            if (code == null || !code.equals(call.param("code"))) {
                return fail(1002, "Wrong verification code");
            }
            state.smsCodes.remove(phone);
            State.User user = state.users.get(phone);
            return ok(signedIn(state.signIn(user != null ? user : state.addUser(phone, null)), call));
        });
        backend.route("POST iot/client/user/refresh_token", call -> {
            String refreshToken = call.param("refresh_token");
            for (State.Session session : state.sessions.values()) {
                if (session.refreshToken.equals(refreshToken)) {
                    state.sessions.remove(session.token);
                    session.token = UUID.randomUUID().toString();
                    state.sessions.put(session.token, session);
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("token", session.token);
                    data.put("authCode", session.authCode);
                    return ok(data);
                }
            }
            throw new Call.Refused(401, "Please sign in again");
        });
        backend.route("POST iot/client/user/get_info", call -> {
            State.User user = call.user();
            Map<String, Object> mqttUser = new LinkedHashMap<>();
            mqttUser.put("mqttUserId", user.mqttUserId);
            mqttUser.put("mqttUserPwd", user.mqttUserPwd);
            mqttUser.put("deviceId", user.mqttUserId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("major", 1);
            data.putAll(user.profile);
            data.put("userUuid", user.uuid);
            data.put("phone", user.phone);
            data.put("bindDeviceSize", user.devices.size());
            data.put("deviceCount", user.devices.size());
            data.put("mqttHost", backend.mqttHost());
            data.put("mqttUser", mqttUser);
            return ok(data);
        });
        backend.route("GET iot/client/user/logout", call -> {
            state.sessions.remove(call.header("access_token"));
            return ok(null);
        });
    }

    /**
     * The LoginResponse of a new session; the session keeps the login_device the sign-in sent.
     */
    static Map<String, Object> signedIn(State.Session session, Call call) {
        session.loginDevice = call.param("login_device");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", session.token);
        data.put("refresh_token", session.refreshToken);
        data.put("authCode", session.authCode);
        data.put("setPwd", session.user.password == null ? 0 : 1);
        data.put("userName", session.user.profile.get("userName"));
        return data;
    }
}
