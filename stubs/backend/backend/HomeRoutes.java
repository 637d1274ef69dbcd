/*
 * Backend stand-in routes of the home screen that the start reaches (MainActivity, DeviceFragment):
 * the user's device list (IotDeviceInfoBean records, a page of them, with the total as deviceCount),
 * the unread message count (GetUnReadMsgSizeBean) and the push registration.
 */
package backend;

import static backend.BackendStandIn.ok;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class HomeRoutes {

    static void register(BackendStandIn backend) {
        backend.route("GET iot/client/device/subscribed/list_new", call -> {
            List<Map<String, Object>> devices = new ArrayList<>(call.user().devices.values());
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
}
