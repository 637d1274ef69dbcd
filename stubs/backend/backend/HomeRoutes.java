/*
 * Backend stand-in routes of the home screen that the start reaches (MainActivity, DeviceFragment):
 * the user's device list (IotDeviceInfoBean records, a page of them, with the total as deviceCount)
 * in the order the app asks for, the unread message count (GetUnReadMsgSizeBean) and the push
 * registration.
 */
package backend;

import static backend.BackendStandIn.ok;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class HomeRoutes {

    static void register(BackendStandIn backend) {
        backend.route("GET iot/client/device/subscribed/list_new", call -> {
            List<Map<String, Object>> devices = inOrder(call.user(), call.intParam("type", 0));
            int start = Math.min(call.intParam("start", 0), devices.size());
            int end = Math.min(start + call.intParam("limit", devices.size()), devices.size());
            Map<String, Object> answer = ok(devices.subList(start, end));
            answer.put("deviceCount", devices.size());
            return answer;
        });
        backend.route("GET iot/client/alarm/message/unread", call -> {
            int unread = 0;
            for (Map<String, Object> message : call.user().messages) {
                if (!Integer.valueOf(2).equals(message.get("state")) && !Integer.valueOf(2).equals(message.get("messageState"))) {
                    unread++;
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("status", String.valueOf(unread));
            return ok(data);
        });
        backend.route("POST iot/client/information/push/add_up", call -> {
            call.user().push = new HashMap<>(call.params);
            return ok(null);
        });
    }

    /**
     * The user's devices in the order of a sort type: 0 as they were added, 1 most used first
     * (increase/frequency counts uses), 2 online first, 3 the custom order saved by
     * device/custom/sorting (devices it doesn't name last). Apart from the custom order, devices
     * put on top (topTime, seconds) come first, the latest first.
     */
    static List<Map<String, Object>> inOrder(State.User user, int type) {
        List<Map<String, Object>> devices = new ArrayList<>(user.devices.values());
        Comparator<Map<String, Object>> order;
        if (type == 1) {
            order = Comparator.comparingInt(device -> -number(device, "uses"));
        } else if (type == 2) {
            order = Comparator.comparingInt(device -> Boolean.TRUE.equals(device.get("online")) ? 0 : 1);
        } else if (type == 3) {
            order = Comparator.comparingInt(device -> device.containsKey("sort") ? number(device, "sort") : Integer.MAX_VALUE);
        } else {
            order = (one, other) -> 0;
        }
        if (type != 3) {
            order = Comparator.<Map<String, Object>>comparingInt(device -> -number(device, "topTime")).thenComparing(order);
        }
        devices.sort(order);
        return devices;
    }

    static int number(Map<String, Object> record, String field) {
        Object value = record.get(field);
        return value == null ? 0 : ((Number) value).intValue();
    }
}
