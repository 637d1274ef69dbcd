/*
 * Backend stand-in routes of playback and the album (whether a device's cloud storage is open is
 * PaidServiceRoutes' cloud/storage/package/open): the cloud recordings of one of the user's devices
 * in a time range, a page at a
 * time (DpsDevicePlayBackListBean.VideoInfo records held in State.cloudRecordings), the days of a
 * month that have any, and a page of the user's devices in short (the album's device filter and
 * the custom sort).
 */
package backend;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class PlaybackRoutes {

    static void register(BackendStandIn backend) {
        State state = backend.state;
        backend.route("POST iot/client/alarm/message/cloudList", call -> {
            if (!call.user().devices.containsKey(call.param("deviceId"))) {
                return fail(2001, "No such device");
            }
            long from = Long.parseLong(call.param("start_time"));
            long to = Long.parseLong(call.param("end_time"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> recording : state.cloudRecordings.getOrDefault(call.param("deviceId"), List.of())) {
                if (((Number) recording.get("recETime")).longValue() >= from && ((Number) recording.get("recSTime")).longValue() <= to) {
                    found.add(recording);
                }
            }
            int size = call.intParam("pageSize", found.size());
            int first = Math.min(found.size(), (call.intParam("page", 1) - 1) * size);
            return ok(found.subList(first, Math.min(found.size(), first + size)));
        });
        backend.route("POST iot/client/alarm/message/cloudDate", call -> {
            TreeSet<String> days = new TreeSet<>();
            for (Map<String, Object> device : call.user().devices.values()) {
                if (call.param("snId").equals(device.get("productId"))) {
                    for (Map<String, Object> recording : state.cloudRecordings.getOrDefault((String) device.get("deviceId"), List.of())) {
                        String day = Instant.ofEpochSecond(((Number) recording.get("recSTime")).longValue()).atZone(ZoneId.systemDefault()).toLocalDate().toString();
                        if (day.startsWith(call.param("date"))) {
                            days.add(day);
                        }
                    }
                }
            }
            return ok(new ArrayList<>(days));
        });
        backend.route("POST iot/client/device/subscribed/simpleness_new", call -> {
            List<Map<String, Object>> devices = new ArrayList<>(call.user().devices.values());
            int start = Math.min(call.intParam("start", 0), devices.size());
            int end = Math.min(start + call.intParam("limit", devices.size()), devices.size());
            // The album reads the page as deviceList, the custom sort (same path) as data.
            Map<String, Object> answer = ok(devices.subList(start, end));
            answer.put("deviceList", answer.get("data"));
            return answer;
        });
    }
}
