/*
 * Backend stand-in routes of the camera settings screens (renaming a device is
 * PairingRoutes' device/nickname, the notice before the firmware page and the wake-up call of
 * low-power cameras LiveViewRoutes' app/version/information and device/active): the
 * diagnostic log a camera uploaded (the record's diagnosticLog, fetched at the address the camera
 * gives, device/log?deviceId=<id>), and the SIM cards of a 4G camera (the record's iccid1, iccid2,
 * their add times and useCardNew, the card in use: 0 PUcard, 1 SIM+, 100 automatic) with the
 * switch between them. It also plays the AI assistant's host (ApiImp.APPAIBASEURL, pointed here),
 * which knows a device by its zMac (mac_address): the record's aiVoices and aiAgents (lists of
 * {id, name}) are what can be chosen, voice_id and agent_id the choice, say_content the greeting,
 * agent_name and system_prompt the assistant's name and introduction.
 */
package backend;

import static backend.BackendStandIn.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CameraSettingsRoutes {

    static void register(BackendStandIn backend) {
        backend.route("GET device/log", call -> ok(device(call, call.param("deviceId")).get("diagnosticLog")));
        backend.route("POST iot/client/card/use/type_new", call -> {
            Map<String, Object> device = device(call, call.param("snId"));
            Map<String, Object> cards = new LinkedHashMap<>();
            for (String field : new String[]{"iccid1", "iccid2", "iccid1AddTime", "iccid2AddTime", "useCardNew"}) {
                cards.put(field, device.get(field));
            }
            return ok(cards);
        });
        backend.route("POST iot/client/card/switch", call -> {
            Map<String, Object> device = device(call, call.param("deviceId"));
            device.put("useCardNew", call.intParam("cardType", 0));
            return ok(null);
        });
        backend.route("GET api/xiaozhi/v1/agent/list", call -> {
            Map<String, Object> device = assistant(call);
            Map<String, Object> info = new LinkedHashMap<>();
            for (String field : new String[]{"say_content", "agent_name", "system_prompt"}) {
                info.put(field, device.get(field));
            }
            return ok(info);
        });
        backend.route("GET api/xiaozhi/v1/agent_tts", call -> {
            Map<String, Object> device = assistant(call);
            boolean voices = "1".equals(call.param("type"));
            Object chosen = device.get(voices ? "voice_id" : "agent_id");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : (List<Map<String, Object>>) device.getOrDefault(voices ? "aiVoices" : "aiAgents", List.of())) {
                Map<String, Object> row = new LinkedHashMap<>(item);
                row.put("is_selected", item.get("id").equals(chosen));
                list.add(row);
            }
            Map<String, Object> answer = ok(list);
            answer.put("expandFields", device.get("say_content"));
            return answer;
        });
        backend.route("POST api/xiaozhi/v1/agent", call -> {
            Map<String, Object> device = assistant(call);
            for (String field : new String[]{"voice_id", "say_content", "agent_id", "agent_name", "system_prompt"}) {
                if (call.param(field) != null) {
                    device.put(field, call.param(field));
                }
            }
            return ok(null);
        });
    }

    /**
     * The user's device by its id or its product id (the app sends either); a device the user
     * doesn't hold is refused.
     */
    static Map<String, Object> device(Call call, String id) {
        for (Map<String, Object> device : call.user().devices.values()) {
            if (device.get("deviceId").equals(id) || device.get("productId").equals(id)) {
                return device;
            }
        }
        throw new Call.Refused(400, "No such device");
    }

    /**
     * The user's device whose zMac the AI host is given as mac_address.
     */
    static Map<String, Object> assistant(Call call) {
        for (Map<String, Object> device : call.user().devices.values()) {
            if (call.param("mac_address").equals(device.get("zMac"))) {
                return device;
            }
        }
        throw new Call.Refused(400, "No such device");
    }
}
