/*
 * Backend stand-in routes of the Mine tab's jobs: the help topics in the language of the
 * request's language header (a topic without a "language" is for all) and their videos with each
 * video's view count (serve/list, serve/clickAdd), the newest app version of a release type
 * (app/version), and the refresh of a 4G card's data that the card's web page asks for when it
 * closes (device/card/iccid, answering the id of the device holding the card). Topics and versions
 * are what State.published holds.
 */
package backend;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineJobsRoutes {

    static void register(BackendStandIn backend) {
        State state = backend.state;
        backend.route("POST iot/client/serve/list", call -> {
            List<Map<String, Object>> topics = published(state, "help");
            String pid = call.param("pid");
            List<Map<String, Object>> answer = new ArrayList<>();
            if (pid == null) {
                for (Map<String, Object> topic : topics) {
                    if (topic.get("language") != null && !topic.get("language").equals(call.header("language"))) {
                        continue;
                    }
                    Map<String, Object> row = new LinkedHashMap<>(topic);
                    List<Map<String, Object>> videos = videos(topic);
                    row.remove("videos");
                    row.put("serve", videos.isEmpty() ? null : videos.get(0));
                    answer.add(row);
                }
            } else {
                for (Map<String, Object> topic : topics) {
                    if (pid.equals(String.valueOf(topic.get("id")))) {
                        answer.addAll(videos(topic));
                    }
                }
            }
            int size = call.intParam("pageSize", 20);
            int from = Math.min(answer.size(), (call.intParam("page", 1) - 1) * size);
            return ok(answer.subList(from, Math.min(answer.size(), from + size)));
        });
        backend.route("POST iot/client/serve/clickAdd", call -> {
            for (Map<String, Object> topic : published(state, "help")) {
                for (Map<String, Object> video : videos(topic)) {
                    if (String.valueOf(video.get("id")).equals(call.param("id"))) {
                        video.put("clickRate", String.valueOf(Integer.parseInt(String.valueOf(video.getOrDefault("clickRate", "0"))) + 1));
                        return ok(null);
                    }
                }
            }
            return fail(1005, "No such video");
        });
        backend.route("POST iot/client/app/version", call -> {
            int type = call.intParam("versionType", 1);
            Map<String, Object> newest = null;
            for (Map<String, Object> version : published(state, "app")) {
                if (((Number) version.get("versionType")).intValue() == type
                        && (newest == null || ((Number) version.get("appVersion")).intValue() > ((Number) newest.get("appVersion")).intValue())) {
                    newest = version;
                }
            }
            return ok(newest);
        });
        backend.route("POST iot/client/device/card/iccid", call -> {
            for (Map<String, Object> device : call.user().devices.values()) {
                if (call.param("iccid").equals(device.get("iccid"))) {
                    return ok(String.valueOf(device.get("deviceId")));
                }
            }
            return fail(1005, "No such card");
        });
    }

    private static List<Map<String, Object>> published(State state, String kind) {
        return state.published.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> videos(Map<String, Object> topic) {
        return (List<Map<String, Object>>) topic.getOrDefault("videos", new ArrayList<>());
    }
}
