/*
 * Backend stand-in routes of the alarm settings, sensors, licence plates, sharing and transfer
 * (a device's algorithm package is PaidServiceRoutes' arithmetic/package/information):
 * the licence-plate free trial (refused:
 * the stand-in grants no licence), the plate black and white lists, custom alarm tones (text turned
 * into a tone, or an uploaded recording), the sensors of a device with their limits and
 * sensitivity, shares by account or by WeChat code with their permissions, the share lists of
 * both sides, and handing a device to another account after an SMS code.
 */
package backend;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class AlarmShareRoutes {

    static void register(BackendStandIn backend) {
        State state = backend.state;
        backend.route("POST iot/client/lpr/openUp", call -> {
            device(call, call.param("deviceId"));
            return fail(3001, "The free trial is not available for this device");
        });
        backend.route("POST iot/client/license/plate/whitelist", call -> {
            List<Map<String, Object>> answer = new ArrayList<>();
            for (Map<String, Object> plate : list(state, "plates", device(call, call.param("deviceId")))) {
                if (plate.get("plateType").equals(call.param("plateType"))) {
                    answer.add(plate);
                }
            }
            return ok(answer);
        });
        backend.route("POST iot/client/license/plate/whiteAdd", call -> {
            List<Map<String, Object>> plates = list(state, "plates", device(call, call.param("deviceId")));
            for (Map<String, Object> plate : plates) {
                if (plate.get("licensePlateNumber").equals(call.param("licensePlateNumber"))) {
                    return fail(3002, "This plate is already listed");
                }
            }
            Map<String, Object> plate = new LinkedHashMap<>();
            plate.put("id", UUID.randomUUID().toString());
            plate.put("userUuid", call.user().uuid);
            plate.put("deviceId", call.param("deviceId"));
            plate.put("licensePlateNumber", call.param("licensePlateNumber"));
            plate.put("plateType", call.param("plateType"));
            plates.add(plate);
            return ok(null);
        });
        backend.route("POST iot/client/licencePlate/remove", call -> {
            for (String deviceId : call.user().devices.keySet()) {
                if (list(state, "plates", deviceId).removeIf(plate -> plate.get("id").equals(call.param("id")))) {
                    return ok(null);
                }
            }
            return fail(3003, "No such plate");
        });
        backend.route("POST iot/client/alarm/setCustom/list", call -> ok(list(state, "tones", device(call, call.param("deviceId")))));
        backend.route("POST iot/client/alarm/setCustom/remove", call -> {
            if (!list(state, "tones", device(call, call.param("deviceId"))).removeIf(tone -> tone.get("audioName").equals(call.param("audioName")))) {
                return fail(3004, "No such alarm tone");
            }
            return ok(null);
        });
        backend.route("POST iot/client/alarm/message/Alarm_tone", call -> {
            // Type 1 keeps the tone made from the text; type 0 only makes it to be listened to.
            String deviceId = device(call, call.param("deviceId"));
            String audioName = "tts_" + UUID.randomUUID() + ".mp3";
            if ("1".equals(call.param("type"))) {
                addTone(state, deviceId, audioName, call.param("speech_text"));
            }
            return ok(backend.baseUrl() + "audio/" + audioName);
        });
        backend.route("POST iot/client/alarm/message/record/Alarm_tone", call -> {
            if (call.param("speech_file") == null || call.param("speech_file").isEmpty()) {
                return fail(3005, "No recording");
            }
            String audioName = "record_" + UUID.randomUUID() + ".wav";
            addTone(state, device(call, call.param("deviceId")), audioName, audioName);
            return ok(backend.baseUrl() + "audio/" + audioName);
        });
        backend.route("POST iot/client/sensor/list", call -> ok(list(state, "sensors", device(call, call.param("deviceId")))));
        backend.route("POST iot/client/sensor/remove", call -> {
            if (!list(state, "sensors", device(call, call.param("deviceId"))).removeIf(sensor -> sensor.get("uuid").equals(call.param("sensorUuid")))) {
                return fail(3006, "No such sensor");
            }
            return ok("Deleted");
        });
        backend.route("POST iot/client/sensor/setting/sensitivity", call -> {
            // The sensor's readings of the type sent take the new sensitivity.
            for (Map<String, Object> reading : readings(state, call, sensor -> sensor.get("uuid").equals(call.param("sensorUuid")))) {
                if (call.param("type").equals(reading.get("type"))) {
                    reading.put("sensitivity", call.intParam("sensitivity", 0));
                    return ok("Saved");
                }
            }
            return fail(3006, "No such sensor");
        });
        backend.route("POST iot/client/sensor/amend/parameter", call -> {
            BigDecimal max = new BigDecimal(call.param("max"));
            BigDecimal min = new BigDecimal(call.param("min"));
            if (max.compareTo(min) <= 0) {
                return fail(3007, "The upper limit must be above the lower one");
            }
            for (Map<String, Object> reading : readings(state, call, sensor -> true)) {
                if (reading.get("uuid").equals(call.param("sensorUuid")) && reading.get("type").equals(call.param("type"))) {
                    reading.put("max", max);
                    reading.put("min", min);
                    return ok(null);
                }
            }
            return fail(3006, "No such sensor");
        });
        registerShares(backend, state);
    }

    private static void registerShares(BackendStandIn backend, State state) {
        backend.route("POST iot/client/shared/devices/account", call -> {
            State.User receiver = state.account(call.param("account"));
            if (receiver == null) {
                return fail(3101, "This account is not registered");
            }
            return share(state, call.user(), ownDevice(call, call.param("device_id")), receiver, call.param("shared_auth"));
        });
        backend.route("POST iot/client/shared/devices/weixin", call -> {
            Map<String, Object> device = ownDevice(call, call.param("device_id"));
            Map<String, Object> pending = new LinkedHashMap<>();
            pending.put("code", UUID.randomUUID().toString());
            pending.put("sharer_uuid", call.user().uuid);
            pending.put("shared_device_id", device.get("deviceId"));
            pending.put("shared_auth", call.param("shared_auth"));
            state.shares.add(pending);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", pending.get("code"));
            answer.put("url", backend.baseUrl() + "share?shareJson=");
            return ok(answer);
        });
        backend.route("POST iot/client/shared/devices/weixin/verification", call -> {
            // The account the share goes to is the one accepting it.
            State.User receiver = call.user();
            if (receiver != state.account(String.valueOf(call.param("account")))) {
                return fail(3102, "The share is not for this account");
            }
            for (Map<String, Object> pending : state.shares) {
                if (pending.get("user_uuid") == null && pending.get("code").equals(call.param("code"))) {
                    state.shares.remove(pending);
                    State.User sharer = user(state, (String) pending.get("sharer_uuid"));
                    Map<String, Object> device = sharer == null ? null : sharer.devices.get(pending.get("shared_device_id"));
                    if (device == null) {
                        return fail(3103, "The device is no longer shared");
                    }
                    return share(state, sharer, device, receiver, (String) pending.get("shared_auth"));
                }
            }
            return fail(3104, "The share code is not valid");
        });
        backend.route("GET iot/client/shared/devices/user/list", call -> {
            ownDevice(call, call.param("device_id"));
            List<Map<String, Object>> answer = new ArrayList<>();
            for (Map<String, Object> share : state.shares) {
                if (share.get("user_uuid") != null && call.param("device_id").equals(share.get("shared_device_id"))) {
                    answer.add(share);
                }
            }
            return ok(answer);
        });
        backend.route("POST iot/client/shared/devices/edit/auth", call -> {
            ownDevice(call, call.param("device_id"));
            State.User receiver = state.account(call.param("account"));
            Map<String, Object> share = receiver == null ? null : findShare(state, call.param("device_id"), receiver.uuid);
            if (share == null) {
                return fail(3105, "The device is not shared with this account");
            }
            share.put("shared_auth", call.param("shared_auth"));
            receiver.devices.get(call.param("device_id")).put("auth", call.param("shared_auth"));
            return ok(null);
        });
        backend.route("GET iot/client/shared/devices/list", call -> {
            List<Map<String, Object>> answer = new ArrayList<>();
            for (Map<String, Object> device : call.user().devices.values()) {
                if (!Boolean.TRUE.equals(device.get("shared"))) {
                    Map<String, Object> row = new LinkedHashMap<>(device);
                    row.put("device_type", device.get("deviceType"));
                    row.put("count", state.shares.stream().filter(share -> share.get("user_uuid") != null
                            && device.get("deviceId").equals(share.get("shared_device_id"))).count());
                    answer.add(row);
                }
            }
            return ok(page(answer, call));
        });
        backend.route("GET iot/client/shared/devices/user/accept/list", call -> {
            List<Map<String, Object>> answer = new ArrayList<>();
            for (Map<String, Object> device : call.user().devices.values()) {
                Map<String, Object> share = findShare(state, (String) device.get("deviceId"), call.user().uuid);
                if (Boolean.TRUE.equals(device.get("shared")) && share != null) {
                    Map<String, Object> row = new LinkedHashMap<>(share);
                    row.put("phone", user(state, (String) share.get("sharer_uuid")).phone);
                    row.put("nickname", device.get("nickname"));
                    row.put("p2pid", device.get("p2pid"));
                    row.put("deviceType", device.get("deviceType"));
                    row.put("productId", device.get("productId"));
                    answer.add(row);
                }
            }
            return ok(page(answer, call));
        });
        backend.route("POST iot/client/phone/legal", call -> {
            call.user();
            return state.account(String.valueOf(call.param("phone"))) == null ? fail(3106, "This account is not registered") : ok(null);
        });
        backend.route("POST iot/client/device/transfer", call -> {
            // The code is the one sent to the owner's own phone, good once.
            State.User owner = call.user();
            String code = state.smsCodes.get(owner.phone);
            if (code == null || !code.equals(call.param("code"))) {
                return fail(1002, "Wrong verification code");
            }
            State.User receiver = state.account(String.valueOf(call.param("transferPhone")));
            if (receiver == null || receiver == owner) {
                return fail(3106, "This account is not registered");
            }
            for (Map<String, Object> device : owner.devices.values()) {
                if (!Boolean.TRUE.equals(device.get("shared")) && call.param("snId").equals(device.get("productId"))) {
                    state.smsCodes.remove(owner.phone);
                    removeShares(state, (String) device.get("deviceId"), null);
                    owner.devices.remove(device.get("deviceId"));
                    receiver.devices.put((String) device.get("deviceId"), device);
                    return ok(null);
                }
            }
            return fail(400, "No such device");
        });
    }

    /**
     * Ends shares of a device: the one with the given account (its uuid), or all of them when null;
     * the device leaves each account it was shared with. Also used when a device is removed.
     */
    static boolean removeShares(State state, String deviceId, String userUuid) {
        boolean removed = false;
        for (Map<String, Object> share : new ArrayList<>(state.shares)) {
            if (deviceId.equals(share.get("shared_device_id")) && (userUuid == null || userUuid.equals(share.get("user_uuid")))) {
                state.shares.remove(share);
                State.User receiver = share.get("user_uuid") == null ? null : user(state, (String) share.get("user_uuid"));
                if (receiver != null) {
                    receiver.devices.remove(deviceId);
                }
                removed = true;
            }
        }
        return removed;
    }

    private static Map<String, Object> share(State state, State.User sharer, Map<String, Object> device, State.User receiver, String auth) {
        String deviceId = (String) device.get("deviceId");
        if (receiver == sharer) {
            return fail(3107, "A device can't be shared with its owner");
        }
        if (receiver.devices.containsKey(deviceId)) {
            return fail(3108, "The account already has this device");
        }
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("uuid", UUID.randomUUID().toString());
        share.put("shared_by_uuid", sharer.uuid);
        share.put("sharer_uuid", sharer.uuid);
        share.put("user_uuid", receiver.uuid);
        share.put("shared_device_id", deviceId);
        share.put("phone", receiver.phone);
        share.put("user_name", receiver.profile.get("userName"));
        share.put("shared_auth", auth);
        state.shares.add(share);
        Map<String, Object> copy = new LinkedHashMap<>(device);
        copy.put("shared", true);
        copy.put("shared_uuid", receiver.uuid);
        copy.put("auth", auth);
        receiver.devices.put(deviceId, copy);
        return ok(null);
    }

    private static Map<String, Object> findShare(State state, String deviceId, String userUuid) {
        for (Map<String, Object> share : state.shares) {
            if (deviceId.equals(share.get("shared_device_id")) && userUuid.equals(share.get("user_uuid"))) {
                return share;
            }
        }
        return null;
    }

    private static State.User user(State state, String uuid) {
        for (State.User user : state.users.values()) {
            if (user.uuid.equals(uuid)) {
                return user;
            }
        }
        return null;
    }

    /**
     * The id of a device in the caller's list (own or shared with the caller).
     */
    private static String device(Call call, String deviceId) {
        if (deviceId == null || !call.user().devices.containsKey(deviceId)) {
            throw new Call.Refused(400, "No such device");
        }
        return deviceId;
    }

    private static Map<String, Object> ownDevice(Call call, String deviceId) {
        Map<String, Object> device = call.user().devices.get(deviceId == null ? "" : deviceId);
        if (device == null || Boolean.TRUE.equals(device.get("shared"))) {
            throw new Call.Refused(400, "No such device");
        }
        return device;
    }

    static List<Map<String, Object>> list(State state, String kind, String deviceId) {
        return state.deviceLists.computeIfAbsent(kind + "/" + deviceId, key -> new ArrayList<>());
    }

    private static void addTone(State state, String deviceId, String audioName, String speechText) {
        List<Map<String, Object>> tones = list(state, "tones", deviceId);
        Map<String, Object> tone = new LinkedHashMap<>();
        tone.put("id", tones.isEmpty() ? 1 : ((Integer) tones.get(tones.size() - 1).get("id")) + 1);
        tone.put("audioName", audioName);
        tone.put("speechText", speechText);
        tones.add(tone);
    }

    /**
     * The readings of the caller's sensors that the filter picks.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> readings(State state, Call call, java.util.function.Predicate<Map<String, Object>> sensors) {
        List<Map<String, Object>> readings = new ArrayList<>();
        for (String deviceId : call.user().devices.keySet()) {
            for (Map<String, Object> sensor : list(state, "sensors", deviceId)) {
                if (sensors.test(sensor)) {
                    readings.addAll((List<Map<String, Object>>) sensor.get("value"));
                }
            }
        }
        return readings;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Call call) {
        int start = Math.min(call.intParam("start", 0), rows.size());
        return rows.subList(start, Math.min(start + call.intParam("limit", rows.size()), rows.size()));
    }
}
