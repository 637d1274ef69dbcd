/*
 * Backend stand-in routes of the live view (one device's full record, getDeviceDetail, is
 * PairingRoutes' device/subscribed): the notice that the app is too old for a device (the record's "minAppVersion" against the appVersion
 * sent), waking a sleeping device (it keeps wakeCount), and the PTZ preset and guard positions
 * (DeviceHistoryPositionBean records by device id in "presets", kept in the device's record; type 0
 * presets, 1 zoom positions, 2 guard positions). The compact device list of the multi-screen view is
 * HomeMessageRoutes' device/subscribed/simpleness_new.
 */
package backend;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class LiveViewRoutes {

    static void register(BackendStandIn backend) {
        backend.route("POST iot/client/app/version/information", call -> {
            Object required = device(call, "snId").get("minAppVersion");
            if (required == null || compare(call.param("appVersion"), required.toString()) >= 0) {
                return ok("");
            }
            return ok("This device needs app version " + required + " or newer; please update the app.");
        });
        backend.route("POST device/active", call -> {
            Map<String, Object> device = device(call);
            device.put("wakeCount", ((Number) device.getOrDefault("wakeCount", 0)).intValue() + 1);
            return ok(null);
        });
        backend.route("POST iot/client/device/preset/gain", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> preset : presets(device(call))) {
                if (preset.get("type").equals(call.intParam("type", 0))) {
                    found.add(preset);
                }
            }
            return ok(found);
        });
        backend.route("POST iot/client/device/preset/add", call -> {
            if (call.param("presetName") == null || call.param("presetName").isEmpty()) {
                return fail(400, "Please give the position a name");
            }
            Map<String, Object> preset = new LinkedHashMap<>();
            preset.put("uuid", UUID.randomUUID().toString());
            for (String field : new String[]{"deviceId", "presetName", "presetLocation", "zoom"}) {
                preset.put(field, call.param(field));
            }
            preset.put("type", call.intParam("type", 0));
            presets(device(call)).add(preset);
            return ok(preset.get("uuid"));
        });
        backend.route("POST iot/client/device/preset/amend", call -> {
            Map<String, Object> preset = preset(call, call.param("uuid"));
            preset.put("presetName", call.param("presetName"));
            return ok(null);
        });
        backend.route("POST iot/client/device/preset/remove", call -> {
            for (String uuid : new Gson().fromJson(call.param("uuidList"), String[].class)) {
                Map<String, Object> preset = preset(call, uuid);
                presets(device(call, preset.get("deviceId").toString())).remove(preset);
            }
            return ok(null);
        });
    }

    private static Map<String, Object> device(Call call) {
        return device(call, "deviceId");
    }

    /**
     * The user's device whose id (or product id) the request names in the given parameter.
     */
    private static Map<String, Object> device(Call call, String param) {
        String id = String.valueOf(call.param(param));
        for (Map<String, Object> device : call.user().devices.values()) {
            if (id.equals(device.get("deviceId")) || id.equals(device.get("productId"))) {
                return device;
            }
        }
        throw new Call.Refused(400, "No such device");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> presets(Map<String, Object> device) {
        return (List<Map<String, Object>>) device.computeIfAbsent("presets", key -> new ArrayList<>());
    }

    private static Map<String, Object> preset(Call call, String uuid) {
        for (Map<String, Object> device : call.user().devices.values()) {
            for (Map<String, Object> preset : presets(device)) {
                if (preset.get("uuid").equals(uuid)) {
                    return preset;
                }
            }
        }
        throw new Call.Refused(400, "No such position");
    }

    /**
     * Compares dotted version names number by number, "1.10" after "1.9".
     */
    private static int compare(String version, String other) {
        int[] a = Arrays.stream(String.valueOf(version).split("\\D+")).filter(s -> !s.isEmpty()).mapToInt(Integer::parseInt).toArray();
        int[] b = Arrays.stream(other.split("\\D+")).filter(s -> !s.isEmpty()).mapToInt(Integer::parseInt).toArray();
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? a[i] : 0;
            int y = i < b.length ? b[i] : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }
}
