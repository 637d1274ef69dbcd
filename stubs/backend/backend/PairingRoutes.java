/*
 * Backend stand-in routes of adding a camera: the product types on offer
 * (DeviceProductTypeBean records in State.productTypes), the two pairing checks the app makes and
 * repeats, by the pair code that a camera reported when it came online (getSn/random_code) and by
 * a scanned or typed serial number (scanCode/distribution_network), a device's record
 * (device/subscribed), its name (device/nickname) and the cloud packages offered once it is paired
 * (cloud/storage/package, without the free trial once the device has claimed it).
 * The cameras the cloud knows are in State.cameras (PairingCameraStandIn puts them there). A
 * check binds the camera to the asking account, as an IotDeviceInfoBean record in its list, and
 * answers its deviceId and productId; a camera bound to another account answers 6001
 * (ErrorCodeMessageUtil.RESULT_BOUND), a serial the cloud doesn't know 6002 (RESULT_QR_Error), and
 * a Wi-Fi camera that has never been online deviceTypeWifi "wifi", so that the app gives it Wi-Fi.
 */
package backend;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PairingRoutes {

    static final int BOUND = 6001;
    static final int NOT_A_DEVICE = 6002;

    static void register(BackendStandIn backend) {
        State state = backend.state;
        backend.route("GET iot/client/product/classify/list", call -> {
            call.user();
            return ok(new ArrayList<>(state.productTypes));
        });
        backend.route("POST iot/client/getSn/random_code", call -> {
            State.User user = call.user();
            String sn = state.pairCodes.get(call.param("randomCode"));
            // No camera has come online with this code yet: the app asks again.
            return sn == null ? ok(null) : bind(backend, state.cameras.get(sn), user, call.param("lanUrl"));
        });
        backend.route("POST iot/client/scanCode/distribution_network", call -> {
            State.User user = call.user();
            Map<String, Object> camera = state.cameras.get(call.param("snId"));
            if (camera == null) {
                return fail(NOT_A_DEVICE, "This is not a device code");
            }
            if (camera.get("owner") == null && !Boolean.TRUE.equals(camera.get("online"))) {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("deviceTypeWifi", "wifi");
                answer.put("type", camera.get("type"));
                return ok(answer);
            }
            return bind(backend, camera, user, null);
        });
        backend.route("POST iot/client/device/subscribed", call -> {
            Map<String, Object> device = call.user().devices.get(call.param("deviceId"));
            return device == null ? fail(400, "No such device") : ok(device);
        });
        backend.route("POST iot/client/device/nickname", call -> {
            Map<String, Object> device = call.user().devices.get(call.param("device_id"));
            String name = call.param("device_name");
            if (device == null || name == null || name.trim().isEmpty()) {
                return fail(400, device == null ? "No such device" : "The name can't be empty");
            }
            device.put("nickname", name.trim());
            return ok(null);
        });
        backend.route("GET iot/client/cloud/storage/package", call -> {
            Map<String, Object> device = call.user().devices.get(call.param("deviceId"));
            if (device == null) {
                return fail(2001, "No such device");
            }
            List<Map<String, Object>> offered = new ArrayList<>();
            for (Map<String, Object> one : state.packages) {
                if (!(PaidServiceRoutes.FREE_TRIAL.equals(one.get("status")) && device.containsKey("trialClaimed"))) {
                    offered.add(one);
                }
            }
            int start = Math.min(call.intParam("start", 0), offered.size());
            int end = Math.min(start + call.intParam("limit", offered.size()), offered.size());
            return ok(offered.subList(start, end));
        });
    }

    /**
     * Binds the camera to the user (once; asking again answers the same), with the LAN address
     * the app gives for a camera found on the LAN.
     */
    private static Map<String, Object> bind(BackendStandIn backend, Map<String, Object> camera, State.User user, String lanUrl) {
        Object owner = camera.get("owner");
        if (owner != null && owner != user) {
            return fail(BOUND, "The device is bound to another account");
        }
        String sn = (String) camera.get("deviceId");
        Map<String, Object> device = user.devices.get(sn);
        if (device == null) {
            device = backend.addDevice(user, sn, (String) camera.get("nickname"), (Integer) camera.get("deviceType"));
            device.put("productId", camera.get("productId"));
            device.put("networkingMode", camera.get("networkingMode"));
            if (camera.containsKey("newModelCapacity")) {
                device.put("newModelCapacity", camera.get("newModelCapacity"));
            }
            camera.put("owner", user);
        }
        if (lanUrl != null && !lanUrl.isEmpty()) {
            device.put("lanUrl", lanUrl);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("deviceId", sn);
        answer.put("productId", camera.get("productId"));
        answer.put("type", camera.get("type"));
        answer.put("classify", camera.get("type"));
        return ok(answer);
    }
}
