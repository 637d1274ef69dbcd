/*
 * Backend stand-in routes of the account jobs: registering, a first or a reset password,
 * the nickname, checking who the user is, changing or binding the phone and the e-mail address,
 * cancelling the account, the logged-in terminals (the account's sessions, TerminalManagementBean)
 * and unbinding WeChat. A code is good only for the phone or e-mail address user/verification/code
 * issued it to; the change it proves uses it up, an identity check leaves it for the change that
 * follows.
 */
package backend;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountJobsRoutes {

    static void register(BackendStandIn backend) {
        State state = backend.state;
        backend.route("POST iot/client/user/account/register", call -> {
            String name = call.param("phone");
            if (state.account(name) != null) {
                return fail(1004, "This account is already registered");
            }
            useCode(state, name, call.param("code"));
            State.User user = state.addUser(name, call.param("password"));
            if (name.contains("@")) {
                user.phone = "";
                user.profile.put("email", name);
                user.profile.put("major", 2);
            }
            return ok(AccountRoutes.signedIn(state.signIn(user), call));
        });
        backend.route("POST iot/client/user/login/pwd", call -> {
            call.user().password = call.param("password");
            return ok("Password set");
        });
        backend.route("POST iot/client/update/user/pwd", call -> {
            State.User user = state.account(call.param("phone"));
            if (user == null) {
                return fail(1005, "No such account");
            }
            useCode(state, call.param("phone"), call.param("code"));
            user.password = call.param("password");
            return ok(null);
        });
        backend.route("POST iot/client/update/user/nickname", call -> {
            call.user().profile.put("userName", call.param("nickname"));
            return ok(null);
        });
        backend.route("POST iot/client/verification/password/code", call -> {
            State.User user = call.user();
            ownName(user, call.param("phone"));
            if ("0".equals(call.param("type"))) {
                checkCode(state, call.param("phone"), call.param("code"));
            } else if (user.password == null || !user.password.equals(call.param("password"))) {
                return fail(1001, "Wrong password");
            }
            return ok(null);
        });
        backend.route("POST iot/client/delete/user/unsubscribe", call -> {
            State.User user = call.user();
            ownName(user, call.param("phone"));
            useCode(state, call.param("phone"), call.param("code"));
            state.users.values().remove(user);
            state.sessions.values().removeIf(session -> session.user == user);
            return ok(null);
        });
        BackendStandIn.Route changePhone = call -> {
            State.User user = proven(state, call);
            String phone = call.param("new_phone");
            free(state, phone);
            useCode(state, phone, call.param("new_code"));
            setPhone(state, user, phone);
            return ok(null);
        };
        backend.route("POST iot/client/update/user/edit/phone", changePhone);
        backend.route("POST iot/client/update/user/edit/password", changePhone);
        backend.route("POST iot/client/binding/phone", call -> {
            State.User user = call.user();
            free(state, call.param("phone"));
            useCode(state, call.param("phone"), call.param("code"));
            setPhone(state, user, call.param("phone"));
            return ok("Phone bound");
        });
        backend.route("POST iot/client/bound/user/edit/email", call -> {
            State.User user = call.user();
            free(state, call.param("email"));
            useCode(state, call.param("email"), call.param("code"));
            user.profile.put("email", call.param("email"));
            return ok("E-mail bound");
        });
        backend.route("POST iot/client/update/user/edit/email", call -> {
            State.User user = proven(state, call);
            free(state, call.param("new_email"));
            useCode(state, call.param("new_email"), call.param("new_code"));
            user.profile.put("email", call.param("new_email"));
            return ok("E-mail changed");
        });
        backend.route("POST iot/client/device/clientId/list", call -> {
            State.Session own = call.session();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            List<Map<String, Object>> terminals = new ArrayList<>();
            for (State.Session session : state.sessions.values()) {
                if (session.user == own.user) {
                    Map<String, Object> terminal = new LinkedHashMap<>();
                    terminal.put("clientId", session.clientId);
                    terminal.put("userUuid", session.user.uuid);
                    terminal.put("loginDevice", session.loginDevice);
                    terminal.put("loginTime", format.format(new Date(session.since)));
                    terminal.put("currentDevice", session == own ? 1 : 0);
                    terminals.add(terminal);
                }
            }
            return ok(terminals);
        });
        backend.route("POST iot/client/device/removeClientId/list", call -> {
            State.User user = call.user();
            List<String> ids = Arrays.asList(call.param("clientIdList").split(","));
            state.sessions.values().removeIf(session -> session.user == user && ids.contains(session.clientId));
            return ok(null);
        });
        backend.route("POST iot/client/user/wechat/unbind", call -> {
            call.user().profile.remove("wechatId");
            call.user().profile.remove("wechatPhoto");
            return ok("WeChat unbound");
        });
    }

    private static void checkCode(State state, String name, String code) {
        if (name == null || code == null || !code.equals(state.smsCodes.get(name))) {
            throw new Call.Refused(1002, "Wrong verification code");
        }
    }

    private static void useCode(State state, String name, String code) {
        checkCode(state, name, code);
        state.smsCodes.remove(name);
    }

    /**
     * The phone or e-mail address a check is sent for must be the signed-in account's own.
     */
    private static void ownName(State.User user, String name) {
        if (name == null || name.isEmpty() || !(name.equals(user.phone) || name.equals(user.profile.get("email")))) {
            throw new Call.Refused(1006, "Not this account's phone or e-mail");
        }
    }

    /**
     * The signed-in account, once the code (issued to its phone or e-mail address) or the
     * password that an identity check accepted is sent again with the change.
     */
    private static State.User proven(State state, Call call) {
        State.User user = call.user();
        String code = call.param("code");
        if (code != null) {
            String email = (String) user.profile.get("email");
            useCode(state, code.equals(state.smsCodes.get(user.phone)) ? user.phone : email, code);
        } else if (user.password == null || !user.password.equals(call.param("password"))) {
            throw new Call.Refused(1001, "Wrong password");
        }
        return user;
    }

    private static void free(State state, String name) {
        if (state.account(name) != null) {
            throw new Call.Refused(1004, "Already bound to an account");
        }
    }

    private static void setPhone(State state, State.User user, String phone) {
        state.users.values().remove(user);
        user.phone = phone;
        state.users.put(phone, user);
    }
}
