/*
 * Stand-in of the cameras on MQTT: one Paho client on the backend stand-in's broker that plays the
 * devices a test names. For each it listens on device/down/<id> for the app's data-point commands
 * (MQTTCommandUtil: {"deviceId","messageId","dps":[{"dpName","dpId","dpValue","type"}]}) and answers
 * on device/up/<id> with the same deviceId and messageId, which NxtIoT and the screens match. A
 * "get" answers the data point the device holds; any other value is stored and echoed. Each data
 * point is kept as its whole JSON entry, so both shapes the app reads work: a dpValue (typed by
 * "type", 0 number, 1 text) or bean fields in the entry itself (such as DpsSDCardBean's). Answers
 * carry dpResults 0; a "get" of a data point the device has never held answers dpResults 1. A data
 * point given a Query (such as the SD card's recording list, CameraSdCard) asks rather than sets:
 * its answer's dpValue is what the query makes of the sent value, and nothing is stored. What a
 * device tells by itself (such as upgrade progress) a test sends with report().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class CameraStandIn {

    /**
     * Answers a data point whose sent value is a question, from what the device holds.
     */
    public interface Query {
        Object answer(String deviceId, JsonElement sent);
    }

    private final Gson gson = new Gson();
    private final MqttAsyncClient client;
    /**
     * Device id -> data point id -> the data point's entry.
     */
    private final Map<String, Map<Integer, JsonObject>> devices = new ConcurrentHashMap<>();
    private final Map<Integer, Query> queries = new ConcurrentHashMap<>();

    public CameraStandIn(BackendStandIn backend) throws MqttException {
        client = new MqttAsyncClient("tcp://" + backend.mqttHost() + ":" + Broker.PORT, "camera_" + UUID.randomUUID(), new MemoryPersistence());
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) throws MqttException {
                try {
                    answer(topic.substring(topic.lastIndexOf('/') + 1), new String(message.getPayload(), StandardCharsets.UTF_8));
                } catch (RuntimeException | MqttException notAnswered) {
                    // a real camera ignores what it can't read or send; throwing here would drop the link
                    notAnswered.printStackTrace();
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName("camera");
        options.setPassword(backend.state.cameraMqttPassword.toCharArray());
        options.setCleanSession(true);
        // Answers are not waited for, so a burst of commands keeps many in flight.
        options.setMaxInflight(1000);
        client.connect(options).waitForCompletion();
    }

    /**
     * Starts playing the device: from now on it answers the commands sent to it.
     */
    public void play(String deviceId) throws MqttException {
        client.subscribe("device/down/" + deviceId, 1).waitForCompletion();
    }

    /**
     * Sets the value the device holds for a data point, typed as the app reads it: an Integer as
     * type 0, a String as type 1 (also JSON text that the app parses again), anything else (a map
     * or list, read as a nested bean) as type 3.
     */
    public void put(String deviceId, int dpId, Object value) {
        JsonObject entry = new JsonObject();
        entry.add("dpValue", gson.toJsonTree(value));
        entry.addProperty("type", value instanceof Integer ? 0 : value instanceof String ? 1 : 3);
        putEntry(deviceId, dpId, entry);
    }

    /**
     * Sets fields of the data point's entry itself, for the beans that read them there.
     */
    public void putEntry(String deviceId, int dpId, Map<String, ?> fields) {
        putEntry(deviceId, dpId, gson.toJsonTree(fields).getAsJsonObject());
    }

    /**
     * The device's data point as it holds it now (what the app last set, or the seed), or null.
     */
    public JsonObject entry(String deviceId, int dpId) {
        JsonObject entry = devices.getOrDefault(deviceId, Map.of()).get(dpId);
        if (entry == null) {
            return null;
        }
        synchronized (entry) {
            return entry.deepCopy();
        }
    }

    /**
     * Sends on device/up/<id> what the device reports unasked, such as its online state (dp 1201,
     * dpValue "online" or "offline") or an alarm (dp 1200, the alarm's fields in the entry).
     */
    public void report(String deviceId, int dpId, Map<String, ?> fields) throws MqttException {
        JsonObject entry = gson.toJsonTree(fields).getAsJsonObject();
        entry.addProperty("dpId", dpId);
        JsonArray dps = new JsonArray();
        dps.add(entry);
        JsonObject report = new JsonObject();
        report.addProperty("deviceId", deviceId);
        report.addProperty("productId", deviceId);
        report.add("dps", dps);
        client.publish("device/up/" + deviceId, report.toString().getBytes(StandardCharsets.UTF_8), 1, false).waitForCompletion();
    }

    /**
     * From now on the data point is answered by the query.
     */
    public void query(int dpId, Query query) {
        queries.put(dpId, query);
    }

    public void stop() throws MqttException {
        client.disconnect().waitForCompletion();
        client.close();
    }

    private void putEntry(String deviceId, int dpId, JsonObject fields) {
        JsonObject entry = devices.computeIfAbsent(deviceId, id -> new ConcurrentHashMap<>())
                .computeIfAbsent(dpId, id -> new JsonObject());
        synchronized (entry) {
            entry.addProperty("dpId", dpId);
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                entry.add(field.getKey(), field.getValue());
            }
        }
    }

    private void answer(String deviceId, String command) throws MqttException {
        JsonObject request = JsonParser.parseString(command).getAsJsonObject();
        JsonArray answers = new JsonArray();
        for (JsonElement element : request.getAsJsonArray("dps")) {
            JsonObject sent = element.getAsJsonObject();
            int dpId = sent.get("dpId").getAsInt();
            JsonElement value = sent.get("dpValue");
            boolean get = value != null && value.isJsonPrimitive() && "get".equals(value.getAsString());
            Query query = queries.get(dpId);
            if (query != null) {
                Object answer = query.answer(deviceId, value);
                sent.add("dpValue", gson.toJsonTree(answer));
                sent.addProperty("type", answer instanceof Integer ? 0 : answer instanceof String ? 1 : 3);
                sent.addProperty("dpResults", 0);
                answers.add(sent);
                continue;
            }
            if (!get) {
                sent.remove("messageId");
                sent.remove("dpResults");
                putEntry(deviceId, dpId, sent);
            }
            JsonObject answer = entry(deviceId, dpId);
            if (answer == null) {
                answer = new JsonObject();
                answer.addProperty("dpId", dpId);
                answer.addProperty("dpResults", 1);
            } else {
                answer.addProperty("dpResults", 0);
            }
            if (sent.has("dpName")) {
                answer.add("dpName", sent.get("dpName"));
            }
            answers.add(answer);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("deviceId", deviceId);
        reply.add("messageId", request.get("messageId"));
        reply.add("dps", answers);
        // Not waited for: this runs on Paho's callback thread, which completes the sending.
        client.publish("device/up/" + deviceId, reply.toString().getBytes(StandardCharsets.UTF_8), 1, false);
    }

    /**
     * Publishes a data point the device reports by itself, unasked, on device/up/<id>: the value
     * typed as put() types it, and no message id, as it answers no command.
     */
    public void report(String deviceId, int dpId, Object value) throws MqttException {
        JsonObject dp = new JsonObject();
        dp.addProperty("dpId", dpId);
        dp.add("dpValue", gson.toJsonTree(value));
        dp.addProperty("type", value instanceof Integer ? 0 : value instanceof String ? 1 : 3);
        dp.addProperty("dpResults", 0);
        JsonArray dps = new JsonArray();
        dps.add(dp);
        JsonObject message = new JsonObject();
        message.addProperty("deviceId", deviceId);
        message.add("dps", dps);
        client.publish("device/up/" + deviceId, message.toString().getBytes(StandardCharsets.UTF_8), 1, false).waitForCompletion();
    }
}
