/*
 * Backend stand-in routes of the home list's card actions, the custom device order, the Messages tab,
 * the alarm message detail and the message and push settings. Devices are the user's
 * IotDeviceInfoBean records, found by their serial number (productId, as snId) or device id. Alarm
 * messages (AlarmMessageBean records, with an "alarmTitle") and system messages
 * (SystemMessageInfoBean records) share State.User.messages (whether a device's cloud storage is open is
 * PaidServiceRoutes' cloud/storage/package/open); times are epoch seconds, days are read in this
 * machine's time zone, and lists are pages (start counts pages of limit), newest first.
 */
package backend;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Predicate;

final class HomeMessageRoutes {

    static void register(BackendStandIn backend) {
        backend.route("POST iot/client/increase/frequency", call -> {
            Map<String, Object> device = device(call.user(), call.param("snId"));
            device.put("uses", HomeRoutes.number(device, "uses") + 1);
            return ok(null);
        });
        backend.route("POST iot/client/top/item", call -> {
            Map<String, Object> device = device(call.user(), call.param("snId"));
            device.put("topTime", call.intParam("type", 0) == 1 ? (int) (System.currentTimeMillis() / 1000) : 0);
            return ok(null);
        });
        backend.route("POST iot/client/device/subscribed/simpleness_new", call -> {
            List<Map<String, Object>> devices = new ArrayList<>();
            for (Map<String, Object> device : HomeRoutes.inOrder(call.user(), call.intParam("type", 0))) {
                Map<String, Object> simple = new LinkedHashMap<>(device);
                simple.put("snId", device.get("productId"));
                devices.add(simple);
            }
            int start = Math.min(call.intParam("start", 0), devices.size());
            // The album reads the page as deviceList, the home screens and the custom sort as data.
            Map<String, Object> answer = ok(devices.subList(start, Math.min(start + call.intParam("limit", devices.size()), devices.size())));
            answer.put("deviceList", answer.get("data"));
            return answer;
        });
        backend.route("POST iot/client/device/custom/sorting", call -> {
            State.User user = call.user();
            for (JsonElement entry : JsonParser.parseString(call.param("snIdList")).getAsJsonArray()) {
                device(user, entry.getAsJsonObject().get("snId").getAsString()).put("sort", entry.getAsJsonObject().get("sort").getAsInt());
            }
            return ok(null);
        });
        backend.route("POST iot/client/notification/message/switch", call -> {
            device(call.user(), call.param("snId")).put("deviceMessageType", call.intParam("type", 0));
            return ok(null);
        });

        backend.route("GET iot/client/alarm/message/list", call -> {
            List<Map<String, Object>> alarms = messages(call.user(), alarmFilter(call, "device_id")
                    .and(message -> call.param("alarm_content") == null
                            || String.valueOf(message.get("alarmContent")).contains(call.param("alarm_content"))
                            || String.valueOf(message.get("nickname")).contains(call.param("alarm_content"))));
            Map<String, Object> answer = ok(page(call, alarms));
            answer.put("unread", messages(call.user(), message -> isAlarm(message) && !isRead(message)).size());
            return answer;
        });
        backend.route("GET iot/client/alarm/message/event_list",
                call -> ok(page(call, messages(call.user(), alarmFilter(call, "device_id")))));
        backend.route("POST iot/client/alarm/message/date", call -> {
            Predicate<Map<String, Object>> ofDevices = in(call.param("deviceId"), "deviceId");
            TreeSet<String> days = new TreeSet<>();
            for (Map<String, Object> message : messages(call.user(), message -> isAlarm(message) && ofDevices.test(message))) {
                String day = day(message);
                if (day.startsWith(call.param("date"))) {
                    days.add(day);
                }
            }
            return ok(new ArrayList<>(days));
        });
        backend.route("GET iot/client/alarm/type/list", call -> {
            Predicate<Map<String, Object>> ofModel = in(call.param("snId"), "modelUuid");
            Map<String, Map<String, Object>> types = new LinkedHashMap<>();
            for (Map<String, Object> message : messages(call.user(), message -> isAlarm(message) && ofModel.test(message))) {
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("messageType", String.valueOf(HomeRoutes.number(message, "alarmTitle")));
                type.put("messageName", message.get("alarmContent"));
                type.put("messagePictureUrl", message.get("alarmIcon"));
                types.putIfAbsent((String) type.get("messageType"), type);
            }
            return ok(new ArrayList<>(types.values()));
        });
        backend.route("POST iot/client/alarm/message/read", call -> {
            for (Map<String, Object> message : messages(call.user(), alarmOrAll(call.param("id")))) {
                message.put("state", 2);
            }
            return ok(null);
        });
        backend.route("POST iot/client/alarm/message/delete", call -> {
            State.User user = call.user();
            user.messages.removeAll(messages(user, alarmOrAll(call.param("id"))));
            return ok(null);
        });
        backend.route("POST iot/client/system/message/list",
                call -> ok(page(call, messages(call.user(), message -> !isAlarm(message)))));
        backend.route("POST iot/client/system/message/read", call -> {
            Predicate<Map<String, Object>> named = in(call.param("id"), "id");
            for (Map<String, Object> message : messages(call.user(), message -> !isAlarm(message) && named.test(message))) {
                message.put("messageState", 2);
            }
            return ok(null);
        });

        backend.route("POST iot/client/system/message/push", call -> {
            call.user().profile.put("systemMessageType", call.intParam("type", 0));
            return ok(null);
        });
        backend.route("POST iot/client/system/message/push/app", call -> {
            call.user().profile.put("messageType", call.intParam("type", 0));
            return ok(null);
        });
        backend.route("POST iot/client/system/message/push/wx", call -> {
            State.User user = call.user();
            if (call.intParam("type", 0) == 1 && user.profile.get("wechatId") == null) {
                return fail(400, "Bind a WeChat account first");
            }
            user.profile.put("wpushType", call.intParam("type", 0));
            return ok(null);
        });
    }

    private static Map<String, Object> device(State.User user, String snId) {
        for (Map<String, Object> device : user.devices.values()) {
            if (device.get("productId").equals(snId) || device.get("deviceId").equals(snId)) {
                return device;
            }
        }
        throw new Call.Refused(400, "No such device");
    }

    private static boolean isAlarm(Map<String, Object> message) {
        return message.containsKey("alarmTitle");
    }

    private static boolean isRead(Map<String, Object> message) {
        return HomeRoutes.number(message, isAlarm(message) ? "state" : "messageState") == 2;
    }

    /**
     * Records whose field is one of the comma-joined values; all records when none are given.
     */
    private static Predicate<Map<String, Object>> in(String values, String field) {
        List<String> wanted = values == null || values.isEmpty() ? null : Arrays.asList(values.split(","));
        return record -> wanted == null || wanted.contains(String.valueOf(record.get(field)));
    }

    /**
     * Alarms of the devices, alarm types and time span the request names.
     */
    private static Predicate<Map<String, Object>> alarmFilter(Call call, String deviceField) {
        Predicate<Map<String, Object>> ofDevices = in(call.param(deviceField), "deviceId");
        Predicate<Map<String, Object>> ofTypes = in(call.param("alarm_title"), "alarmTitle");
        long from = Long.parseLong(call.params.getOrDefault("start_time", "0"));
        long to = Long.parseLong(call.params.getOrDefault("end_time", "0"));
        return message -> isAlarm(message) && ofDevices.test(message) && ofTypes.test(message)
                && (from <= 0 || time(message) >= from) && (to <= 0 || time(message) <= to);
    }

    private static Predicate<Map<String, Object>> alarmOrAll(String ids) {
        Predicate<Map<String, Object>> named = in(ids, "id");
        return message -> isAlarm(message) && named.test(message);
    }

    private static long time(Map<String, Object> message) {
        return ((Number) message.get("time")).longValue();
    }

    private static String day(Map<String, Object> message) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time(message) * 1000));
    }

    /**
     * The user's messages that pass, newest first.
     */
    private static List<Map<String, Object>> messages(State.User user, Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> message : user.messages) {
            if (filter.test(message)) {
                found.add(message);
            }
        }
        found.sort((one, other) -> Long.compare(time(other), time(one)));
        return found;
    }

    private static List<Map<String, Object>> page(Call call, List<Map<String, Object>> records) {
        int limit = call.intParam("limit", 20);
        int start = Math.min(call.intParam("start", 0) * limit, records.size());
        return new ArrayList<>(records.subList(start, Math.min(start + limit, records.size())));
    }
}
