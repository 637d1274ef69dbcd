/*
 * What the backend stand-in keeps in memory: accounts with their devices, messages and push
 * registration, sessions, the SMS codes it issued, shares, orders and the packages on sale. Records
 * the app reads are maps of the bean's JSON field names, so a route answers them as they are and a
 * test sets any field. Orders never become paid. Routes run one at a time, holding this object's lock.
 */
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class State {

    public static class User {
        public final String uuid = UUID.randomUUID().toString();
        /**
         * Empty for an account made with an e-mail address, until a phone is bound; a change of
         * phone also moves the account's key in users.
         */
        public String phone;
        /**
         * Null for an account made by an SMS sign-in, until a password is set.
         */
        public String password;
        /**
         * The further UserInfoBean fields user/get_info answers (userName, email, …).
         */
        public final Map<String, Object> profile = new LinkedHashMap<>();
        /**
         * The broker login handed out with the profile, and the user's own id on the broker.
         */
        public final String mqttUserId = "app_" + uuid;
        public final String mqttUserPwd = UUID.randomUUID().toString();
        /**
         * IotDeviceInfoBean records by device id, in the order they were added.
         */
        public final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
        /**
         * Alarm (AlarmMessageBean) and system (SystemMessageInfoBean) messages; state or
         * messageState 2 marks one read.
         */
        public final List<Map<String, Object>> messages = new ArrayList<>();
        /**
         * The push registration last sent to information/push/add_up.
         */
        public Map<String, String> push;

        User(String phone, String password) {
            this.phone = phone;
            this.password = password;
            profile.put("userName", phone);
            // The peergine P2P login the profile hands out, as it does the broker login.
            profile.put("chuantouUserName", "pg_" + uuid);
            profile.put("chuantouUserPWd", mqttUserPwd);
        }
    }

    public static class Session {
        public final User user;
        public String token = UUID.randomUUID().toString();
        public final String refreshToken = UUID.randomUUID().toString();
        /**
         * The code the app hands to the Aliyun sign-in.
         */
        public final String authCode = UUID.randomUUID().toString();
        /**
         * How the session is listed among the account's logged-in terminals: its id there, the
         * login_device the sign-in sent, and when it began.
         */
        public final String clientId = UUID.randomUUID().toString();
        public String loginDevice;
        public final long since = System.currentTimeMillis();

        Session(User user) {
            this.user = user;
        }
    }

    /**
     * Accounts by phone.
     */
    public final Map<String, User> users = new LinkedHashMap<>();
    /**
     * Sessions by access token; a refresh gives the session a new one.
     */
    public final Map<String, Session> sessions = new HashMap<>();
    /**
     * The SMS code last issued for each phone.
     */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<Map<String, Object>> shares = new ArrayList<>();
    public final List<Map<String, Object>> orders = new ArrayList<>();
    /**
     * Cloud-storage packages on sale (CloudServiceSetMealBean records).
     */
    public final List<Map<String, Object>> packages = new ArrayList<>();
    /**
     * Cloud recordings (DpsDevicePlayBackListBean.VideoInfo records: recType, recSTime, recETime,
     * alarmVideo as the clip's URL) by device id, oldest first.
     */
    public final Map<String, List<Map<String, Object>>> cloudRecordings = new HashMap<>();
    /**
     * Product types the app offers to pair (DeviceProductTypeBean records: name, type, classify).
     */
    public final List<Map<String, Object>> productTypes = new ArrayList<>();
    /**
     * Cameras the cloud knows by serial number, bound or not (PairingRoutes' records), and the pair
     * codes that cameras coming online reported, each with the serial of the camera.
     */
    public final Map<String, Map<String, Object>> cameras = new HashMap<>();
    public final Map<String, String> pairCodes = new HashMap<>();
    /**
     * What the other paid services sell, by service (PaidServiceRoutes): "discern", "summary",
     * "card", "arithmetic", and the algorithm shop's own list, "store".
     */
    public final Map<String, List<Map<String, Object>>> onSale = new HashMap<>();
    /**
     * The camera stand-in's broker password, made at start.
     */
    final String cameraMqttPassword = UUID.randomUUID().toString();
    private final SecureRandom random = new SecureRandom();

    void clear() {
        users.clear();
        sessions.clear();
        smsCodes.clear();
        shares.clear();
        orders.clear();
        packages.clear();
        cloudRecordings.clear();
        productTypes.clear();
        cameras.clear();
        pairCodes.clear();
        onSale.clear();
    }

    User addUser(String phone, String password) {
        User user = new User(phone, password);
        users.put(phone, user);
        return user;
    }

    /**
     * The account signed in as a phone number or an e-mail address, or null.
     */
    User account(String name) {
        for (User user : users.values()) {
            if (user.phone.equals(name) || name.equals(user.profile.get("email"))) {
                return user;
            }
        }
        return null;
    }

    Session signIn(User user) {
        Session session = new Session(user);
        sessions.put(session.token, session);
        return session;
    }

    String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    boolean mqttLoginValid(String name, byte[] password) {
        String given = password == null ? "" : new String(password);
        if ("camera".equals(name)) {
            return cameraMqttPassword.equals(given);
        }
        for (User user : users.values()) {
            if (user.mqttUserId.equals(name) && user.mqttUserPwd.equals(given)) {
                return true;
            }
        }
        return false;
    }
}
