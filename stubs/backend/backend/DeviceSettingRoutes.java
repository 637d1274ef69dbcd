/*
 * Backend stand-in routes of the device settings hub (part P7): removing a device from the user's
 * list (a device shared with the user goes by its share uuid, if one is sent; the owner sending a
 * share uuid ends that share instead; removing a device ends its shares) and the 4G card bound to a device
 * (Flow4GInfoBean: the device record's iccid and cardMerchantUrl, absent when it has no card).
 */
package backend;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;

import java.util.LinkedHashMap;
import java.util.Map;

final class DeviceSettingRoutes {

    static void register(BackendStandIn backend) {
        backend.route("POST iot/client/device/user_device_subscribed_remove", call -> {
            Map<String, Object> device = call.user().devices.get(call.param("deviceId"));
            if (device != null && device.get("shared_uuid") == null && call.param("shared_uuid") != null) {
                // The owner ends the share with the account of that uuid.
                return AlarmShareRoutes.removeShares(backend.state, call.param("deviceId"), call.param("shared_uuid")) ? ok(null) : fail(400, "No such share");
            }
            if (device == null || (device.get("shared_uuid") != null && call.param("shared_uuid") != null && !device.get("shared_uuid").equals(call.param("shared_uuid")))) {
                return fail(400, "No such device");
            }
            AlarmShareRoutes.removeShares(backend.state, call.param("deviceId"), (String) device.get("shared_uuid"));
            call.user().devices.remove(call.param("deviceId"));
            return ok(null);
        });
        backend.route("POST iot/client/card/package/iccidOrSnId_new", call -> {
            String number = call.param("iccidOrSnId");
            for (Map<String, Object> device : call.user().devices.values()) {
                if (number.equals(device.get("productId")) || number.equals(device.get("iccid"))) {
                    Map<String, Object> card = new LinkedHashMap<>();
                    card.put("device_id", device.get("deviceId"));
                    card.put("iccid", device.get("iccid"));
                    card.put("cardMerchantUrl", device.get("cardMerchantUrl"));
                    return ok(card);
                }
            }
            return fail(400, "No such device");
        });
    }
}
