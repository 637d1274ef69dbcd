/*
 * Runs a Moquette broker inside the test process and a Paho client that acts as the camera, and
 * exercises MQTTCommandUtil and the app's NxtIoT and NxtMQTT singletons against them. Before each
 * test the broker is bound to port 1883 on a free loopback address and the camera client connects.
 * After each test both clients disconnect and the broker stops. The first test checks the command
 * JSON and the parsed answer. The others drop the app's connection or its listener and check that
 * the app's client does not come back.
 */
package com.ralmerex.lot.ui.device.mqtt_command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.mqtt_sdk.NxtMQTT;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSDCardBean;
import com.ralmerex.lot.utils.MMKVUtil;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A data-point command to a camera and the camera's answer, through an MQTT broker in this process
 * and a client that plays the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class MQTTCommandUtilTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh Server.
     */
    private final Server broker = new Server();
    /**
     * The loopback address the broker listens on, found in startBroker.
     */
    private String host;
    /**
     * Connects under id camera-CAM1; it subscribes to the app's downlink and publishes answers on
     * the uplink.
     */
    private MqttClient camera;

    @Before
    public void startBroker() throws Exception {
        // NxtMQTT always dials port 1883, so the broker takes it on the first free loopback address.
        for (int i = 1; host == null && i < 255; i++) {
            // Binding a probe socket to 1883 on 127.0.0.i tests whether that address is free, and
            // try-with-resources closes it at once so the broker can bind there. The loop stops at
            // the first address that binds; if none of .1 to .254 does, host stays null.
            try (ServerSocket probe = new ServerSocket(1883, 1, InetAddress.getByName("127.0.0." + i))) {
                host = "127.0.0." + i;
            } catch (IOException taken) {
                // try the next address
            }
        }
        // allow_anonymous lets the camera client connect without credentials. With persistence
        // off, no sessions or messages carry into the next test's broker.
        Properties config = new Properties();
        config.setProperty("host", host);
        config.setProperty("port", "1883");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        broker.startServer(new MemoryConfig(config));
        // A screen of an earlier test may have left the app's client on another broker.
        NxtIoT.getInstance().disconnect();
        // Connected before any test body runs, so a test can subscribe at once.
        camera = new MqttClient("tcp://" + host + ":1883", "camera-CAM1", new MemoryPersistence());
        camera.connect();
    }

    @After
    public void stopBroker() throws Exception {
        camera.disconnect();
        // The app's client is disconnected here too, so a later test does not find it on this
        // broker.
        NxtIoT.getInstance().disconnect();
        broker.stopServer();
    }

    @Test
    public void sendsADataPointCommandAndReadsTheCamerasAnswer() throws Exception {
        BlockingQueue<String> commands = new LinkedBlockingQueue<>();
        // Every message on device/down/CAM1 is queued as text for the test to poll.
        camera.subscribe("device/down/CAM1", (topic, message) -> commands.add(message.toString()));
        NxtIoT.getInstance().initIoT(host, "app-user", "app-password");

        MQTTCommandUtil util = new MQTTCommandUtil();
        util.setChildrenMessageId("sd");
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        boolean[] subscribed = new boolean[1];
        // The last argument reports whether the subscription succeeded; the one-cell array lets
        // the lambda set a flag that the test thread reads.
        util.addMqttUpListen("CAM1", (deviceId, msg) -> answers.add(msg), isSuccess -> subscribed[0] = isSuccess);
        long end = System.currentTimeMillis() + 10_000;
        // Robolectric runs main-looper work only when idled, so the loop idles it every 10 ms for
        // up to 10 s until the subscribe result arrives.
        while (!subscribed[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(subscribed[0]);

        // A get for data point 201 named SdCardGet. The asserts show it goes out with dpValue
        // "get", type 1 and the util's current messageId.
        util.sendMessageMQTT("CAM1", 201, "SdCardGet");
        // poll gives null after 10 s without a command, so a missing command fails here, when the
        // JSONObject is built.
        JSONObject command = new JSONObject(commands.poll(10, TimeUnit.SECONDS));
        assertEquals("CAM1", command.getString("deviceId"));
        assertEquals(util.getMessageId(), command.getString("messageId"));
        JSONObject dp = command.getJSONArray("dps").getJSONObject(0);
        assertEquals(201, dp.getInt("dpId"));
        assertEquals("SdCardGet", dp.getString("dpName"));
        assertEquals("get", dp.getString("dpValue"));
        assertEquals(1, dp.getInt("type"));

        // The answer echoes the command's messageId so that checkMsgId can match it. The sizes are
        // consistent: used 1024 plus free 62520320 is total 62521344.
        String reply = "{\"deviceId\":\"CAM1\",\"messageId\":\"" + command.getString("messageId") + "\",\"dps\":[{\"dpId\":201,"
                + "\"dpName\":\"SdCardGet\",\"dpResults\":0,\"status\":1,\"total\":62521344,\"used\":1024,\"free\":62520320,"
                + "\"sdRecordStat\":1,\"sdRecordType\":2}]}";
        // Published on device/up/CAM1, the topic behind the listener that addMqttUpListen added
        // for CAM1.
        camera.publish("device/up/CAM1", new MqttMessage(reply.getBytes()));
        String answer = answers.poll(10, TimeUnit.SECONDS);

        // DpsPairUtil reads the messageId, the dp id and the SD card fields out of the raw text of
        // the answer.
        assertTrue(util.checkMsgId(DpsPairUtil.getDpMessageId(answer)));
        assertEquals(201, DpsPairUtil.getDpId(answer));
        DpsSDCardBean card = DpsPairUtil.pairSDCardJson(answer);
        assertEquals(1, card.getStatus());
        assertEquals(62521344L, card.getTotal());
        assertEquals(62520320L, card.getFree());
        assertEquals(1, card.getSdRecordStat());
        assertEquals(2, card.getSdRecordType());
    }

    @Test
    public void aMessageWithNoListenerClosesTheClientCleanly() throws Exception {
        BlockingQueue<String> wills = new LinkedBlockingQueue<>();
        // Every uplink topic is watched for a message containing "offline", and its topic is
        // queued.
        camera.subscribe("device/up/#", (topic, message) -> {
            if (message.toString().contains("offline")) {
                wills.add(topic);
            }
        });
        NxtIoT.getInstance().initIoT(host, "app-user", "app-password");
        NxtMQTT app = NxtMQTT.getInstance();
        boolean[] subscribed = new boolean[1];
        // An empty listener is enough, since only the subscribe result is needed.
        new MQTTCommandUtil().addMqttUpListen("CAM1", (deviceId, msg) -> { }, isSuccess -> subscribed[0] = isSuccess);
        long end = System.currentTimeMillis() + 10_000;
        while (!subscribed[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(subscribed[0]);

        // With the listener cleared, the published message has no one to receive it. The asserts
        // then check that the broker sent no offline message within 3 s and that the client is
        // closed.
        app.setNxtIoTMessageListener(null);
        camera.publish("device/up/CAM1", new MqttMessage("{}".getBytes()));
        // A clean disconnect leaves the broker no last will to send, and the client stays closed.
        assertNull(wills.poll(3, TimeUnit.SECONDS));
        assertFalse(app.isConnected());
    }

    @Test
    public void aDisconnectAfterTheBrokerDroppedTheConnectionClosesTheClient() throws Exception {
        NxtIoT.getInstance().initIoT(host, "app-user", "app-password");
        NxtMQTT app = NxtMQTT.getInstance();
        // sameId comes back connected under the app's id, and the app's client has lost its
        // connection.
        MqttClient sameId = dropTheAppsConnection();
        assertFalse(app.isConnected());

        // Paho throws on disconnect once the connection is lost. The test expects that to reach
        // the caller, and fail() marks the case where it does not.
        try {
            app.disconnect();
            fail("paho refuses to disconnect a client whose connection is lost");
        } catch (MqttException alreadyDisconnected) {
            // still reported to the caller
        }
        // Freeing the app's client id would let a reconnect by the old client succeed, so the 10 s
        // loop after this would catch one.
        sameId.disconnect();
        // A client left open would reconnect on its own.
        long end = System.currentTimeMillis() + 10_000;
        while (!app.isConnected() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertFalse(app.isConnected());
    }

    @Test
    public void connectingAgainAfterTheBrokerDroppedTheConnectionClosesTheClientItReplaces() throws Exception {
        BlockingQueue<Boolean> connected = new LinkedBlockingQueue<>();
        // Queues the flag of every connectSuccess; a first connect reports false.
        NxtMQTT.NxtMQTTConnectListener listener = new NxtMQTT.NxtMQTTConnectListener() {
            @Override
            public void connectSuccess(boolean reconnect) {
                connected.add(reconnect);
            }

            @Override
            public void connectFail() {
            }
        };
        NxtIoT.getInstance().initIoT(host, "app-user", "app-password", listener);
        assertEquals(Boolean.FALSE, connected.poll(10, TimeUnit.SECONDS));
        MqttClient sameId = dropTheAppsConnection();

        // As the app's MQTT start does: disconnect (nothing to do while not connected), then
        // connect anew.
        NxtIoT.getInstance().disconnect();
        NxtIoT.getInstance().initIoT(host, "app-user", "app-password", listener);
        // The second initIoT reports a fresh connect too.
        assertEquals(Boolean.FALSE, connected.poll(10, TimeUnit.SECONDS));
        // With sameId gone, a reconnect by the replaced client would queue another value; null
        // after 10 s means none came.
        sameId.disconnect();
        // The replaced client would reconnect on its own and report into the current listener.
        assertNull(connected.poll(10, TimeUnit.SECONDS));
    }

    /**
     * Signs a second client in with the app's client id, which makes the broker drop the app's
     * connection, and waits up to 10 s for the app's client to see the drop.
     */
    private MqttClient dropTheAppsConnection() throws Exception {
        // The app's client id is read from MMKV under MQTT_Client_Id. A broker that sees a second
        // connection with the same id drops the first, as MQTT requires.
        MqttClient sameId = new MqttClient("tcp://" + host + ":1883", MMKVUtil.getInstance().getString("MQTT_Client_Id", ""), new MemoryPersistence());
        sameId.connect();
        long end = System.currentTimeMillis() + 10_000;
        // Polls every 10 ms and returns after 10 s even if no drop was seen.
        while (NxtIoT.getInstance().isConnected() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        return sameId;
    }
}
