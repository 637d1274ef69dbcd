/*
 * Backend stand-in routes of the camera settings screens (issue 12): renaming a device, the notice
 * the server gives before the firmware page (the device record's otaNotice, empty when it has
 * none), the wake-up call for low-power cameras (ApiImp.APPWECHATBASEURL, pointed here), and the
 * SIM card of a 4G camera with two cards: which card it uses (the record's cardType) and switching
 * it.
 */
package backend;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;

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
