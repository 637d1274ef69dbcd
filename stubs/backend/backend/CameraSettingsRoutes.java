/*
 * Backend stand-in routes of the camera settings screens (issue 12): renaming a device, the notice
 * the server gives before the firmware page (the device record's otaNotice, empty when it has
 * none), the wake-up call for low-power cameras (ApiImp.APPWECHATBASEURL, pointed here), the
 * diagnostic log a camera uploaded (the record's diagnosticLog, fetched at the address the camera
 * gives, device/log?deviceId=<id>), and the SIM cards of a 4G camera (the record's iccid1, iccid2,
 * their add times and useCardNew, the card in use: 0 PUcard, 1 SIM+, 100 automatic) with the
 * switch between them.
 */
package backend;

import static backend.BackendStandIn.ok;

import java.util.LinkedHashMap;
import java.util.Map;

final class CameraSettingsRoutes {

    static void register(BackendStandIn backend) {
        backend.route("POST iot/client/device/nickname", call -> {
            Map<String, Object> device = device(call, call.param("device_id"));
            device.put("nickname", call.param("device_name"));
            return ok(null);
        });
        backend.route("POST iot/client/app/version/information", call -> {
            Object notice = device(call, call.param("snId")).get("otaNotice");
            return ok(notice == null ? "" : notice);
        });
        backend.route("POST device/active", call -> {
            device(call, call.param("deviceId"));
            return ok(null);
        });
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
}
