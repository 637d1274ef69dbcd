/*
 * Wraps a single paho MqttClient behind a process-wide instance. setConfig (and optionally setWill
 * and setNxtIoTMessageListener) must come before connect, which reads host, password and will data
 * and blocks until the connection is made or fails. subscribe, unsubscribe and publish act only
 * while the client reports connected, and otherwise return silently. Messages and connection
 * events flow through the callback installed in connect to the one message listener and connect
 * listener. disconnect closes the client, drops both listeners and resets the instance, so the
 * next getInstance starts from nothing.
 */
package com.ralmerex.lot.mqtt_sdk;

import com.ralmerex.lot.mqtt_sdk.lib.MySocketFactory;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Random;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class NxtMQTT {

    private static final String TAG = "MQTT监听初始化";

    /**
     * disconnect resets this to null, so a later getInstance builds a new object with empty
     * fields.
     */
    private static NxtMQTT instance;
    private String host;
    private String username;
    private String password;
    /**
     * Read from storage under MQTT_Client_Id, so the same id is reused across app restarts until
     * disconnect clears it.
     */
    private String clientId;

    private String willTopic;
    private String willContent;
    private int willQos;
    private boolean willRetained;

    private MqttClient client;

    public NxtMQTTMessageListener nxtMQTTMessageListener;
    public NxtMQTTConnectListener nxtMQTTConnectListener;

    /**
     * Serializes disconnect calls; no other method uses it.
     */
    private final Object lock = new Object();

    public static synchronized NxtMQTT getInstance() {
        if (instance == null) {
            instance = new NxtMQTT();
        }
        return instance;
    }

    public void setWill(String willTopic, String willContent, int willQos, boolean willRetained) {
        this.willTopic = willTopic;
        this.willContent = willContent;
        this.willQos = willQos;
        this.willRetained = willRetained;
    }

    /**
     * Defaults to 1 and is used for both subscriptions and publishes.
     */
    private int qos = 1;
    /**
     * Stored by setConfig, but connect chooses the transport from the host string instead.
     */
    private boolean ssl = true;

    /**
     * Keeps the ssl and qos values already stored.
     */
    public void setConfig(String host, String username, String password) {
        setConfig(host, username, password, this.ssl, this.qos);
    }

    public void setConfig(String host, String username, String password, boolean ssl) {
        setConfig(host, username, password, ssl, this.qos);
    }

    /**
     * A stored id shorter than 15 characters is replaced. A new id is "mqtt_", 9 random characters
     * and a 13-digit millisecond timestamp, 27 characters in all, and it is saved for reuse.
     */
    public void setConfig(String host, String username, String password, boolean ssl, int qos) {

        this.clientId = MMKVUtil.getInstance().getString("MQTT_Client_Id", "");

        //没有保存的clientId或长度不足时重新生成
        if (this.clientId.isEmpty() || this.clientId.length() < 15) {
            this.clientId = "mqtt_" + getRandomString(9) + System.currentTimeMillis();
            MMKVUtil.getInstance().putString("MQTT_Client_Id", this.clientId);
        }

        this.host = host;
        this.username = username;
        this.password = password;
        this.ssl = ssl;
        this.qos = qos;
    }

    private boolean isConnectMqtt = false;

    /**
     * Options use a clean session, a 5-second connect timeout, a 60-second keepalive, paho's
     * automatic reconnect and at most 10 in-flight messages. The will is added only if setWill was
     * called. A host containing "ssl" goes to port 8883 through MySocketFactory; any other host
     * goes to plain tcp on port 1883. Every call first closes the previous MqttClient (a close
     * paho refuses, as while that client is still connecting, is only logged) and builds a new
     * one with in-memory persistence.
     */
    public void connect(NxtMQTTConnectListener nxtMQTTConnectListener) throws MqttException {
        this.nxtMQTTConnectListener = nxtMQTTConnectListener;

        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(username);
        options.setPassword(password.toCharArray());
        options.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
        options.setCleanSession(true);
        options.setConnectionTimeout(5);
        options.setKeepAliveInterval(60);
        options.setAutomaticReconnect(true);
        options.setMaxInflight(10);

        if (willTopic != null) {
            options.setWill(willTopic, willContent.getBytes(), willQos, willRetained);
        }
        if (client != null) {
            try {
                client.close();
            } catch (MqttException e) {
                LogUtil.e(TAG, "close: " + e.getMessage());
            }
        }
        if (host.contains("ssl")) {
            MySocketFactory.SocketFactoryOptions socketFactoryOptions =
                    new MySocketFactory.SocketFactoryOptions();

            try {
                options.setSocketFactory(new MySocketFactory(socketFactoryOptions));
            } catch (IOException | NoSuchAlgorithmException | KeyStoreException | CertificateException | KeyManagementException | UnrecoverableKeyException e) {
                e.printStackTrace();
            }
            client = new MqttClient("ssl://" + host + ":8883", clientId, new MemoryPersistence());
        } else {
            client = new MqttClient("tcp://" + host + ":1883", clientId, new MemoryPersistence());
        }

        // The extended callback makes connectComplete fire for the first connection and for every
        // automatic reconnect, with reconnect set to true for the latter.
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                isConnectMqtt = true;
                if (NxtMQTT.this.nxtMQTTConnectListener != null) {
                    NxtMQTT.this.nxtMQTTConnectListener.connectSuccess(reconnect);
                }
                LogUtil.e(TAG, "connectComplete : 此次连接是否是重连=" + reconnect + " ===url=" + serverURI);

            }

            @Override
            public void connectionLost(Throwable cause) {
                synchronized (NxtMQTT.this) {
                    isConnectMqtt = false;
                    LogUtil.e(TAG, "连接失败 connectionLost: " + cause.toString());
                    if (NxtMQTT.this.nxtMQTTConnectListener != null) {
                        NxtMQTT.this.nxtMQTTConnectListener.connectFail();
                    }
                }
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                LogUtil.e(TAG, "==messageArrived==topic==" + topic + "==isRetainer=" + message.isRetained() + "==qos=" + message.getQos() + "==content==" + message.toString());
                if (nxtMQTTMessageListener != null) {
                    // Retained messages are dropped, so stored state the broker replays on
                    // subscribe never reaches the listener. With no listener registered, the
                    // client disconnects instead, off paho's callback thread.
                    if (message.isRetained()) {
                        return;
                    }
                    nxtMQTTMessageListener.messageArrived(topic, message.toString());
                } else {
                    disconnectOffCallbackThread();
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {

            }
        });
        client.connect(options);
    }

    /**
     * Disconnects from another thread, as paho refuses a disconnect from its callback thread; a
     * failure there is logged.
     */
    private void disconnectOffCallbackThread() {
        new Thread(() -> {
            try {
                disconnect();
            } catch (MqttException e) {
                LogUtil.e(TAG, "disconnect: " + e.getMessage());
            }
        }).start();
    }

    private boolean isSetCallback = false;

    private void setCallback() {
        if (client == null) {
            return;
        }
        LogUtil.e(TAG, "setCallback: ");
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                LogUtil.e(TAG, "connectionLost:  " + cause.getMessage());
                isConnectMqtt = false;
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) throws Exception {
                LogUtil.e(TAG, "==messageArrived==topic==" + topic + "==content==" + message.toString());
                if (nxtMQTTMessageListener != null) {
                    nxtMQTTMessageListener.messageArrived(topic, message.toString());
                } else {
                    disconnectOffCallbackThread();
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {

            }
        });
        isSetCallback = true;
    }

    public void setNxtIoTMessageListener(NxtMQTTMessageListener nxtMQTTMessageListener) {
        this.nxtMQTTMessageListener = nxtMQTTMessageListener;
    }

    /**
     * Subscribes at the configured qos. While disconnected, nothing is sent and nothing is queued.
     */
    public void subscribe(String topic) throws MqttException {
        if (isConnected()) {
            client.subscribe(topic, qos);
        }
    }

    public void unsubscribe(String topic) throws MqttException {
        if (isConnected()) {

            client.unsubscribe(topic);
        }
    }

    /**
     * The payload is encoded with the platform default charset, since getBytes has no argument.
     */
    public void publish(String topic, String msg) throws MqttException {
        if (isConnected()) {
            MqttMessage message = new MqttMessage();
            message.setQos(qos);
            message.setPayload(msg.getBytes());
            client.publish(topic, message);
            LogUtil.e(TAG, "publish topic=发送 Qos=" + qos + " MQTT=" + topic + "==msg==" + msg);

        }
    }


    public boolean isConnected() {
        if (client == null) {
            return false;
        }
        return client.isConnected();
    }

    /**
     * The stored client id is cleared first, so the next setConfig generates a new one even if
     * disconnect throws. The finally block drops both listeners and the instance in every case
     * and then closes the client, also after a lost connection, and any MqttException is still
     * rethrown.
     */
    public void disconnect() throws MqttException {
        MMKVUtil.getInstance().putString("MQTT_Client_Id", "");
        synchronized (lock){
            try {
                if (client != null) {
                    isSetCallback = false;
                    this.client.disconnect();
                }
            } catch (MqttException e) {
                throw e;
            } finally {
                this.nxtMQTTConnectListener = null;
                this.nxtMQTTMessageListener = null;
                instance = null;
                if (client != null) {
                    this.client.close();
                }
            }
        }
    }

    /**
     * Calls paho's reconnect only for an existing client that is not connected; otherwise it just
     * logs.
     */
    public void reconnect() throws MqttException {
        if (client != null && !client.isConnected()) {
            client.reconnect();
            LogUtil.e(TAG, "reconnect: 重连MQTT");
        } else {
            LogUtil.e(TAG, "reconnect: 已经连接成功，无需重连");
        }
    }

    public interface NxtMQTTMessageListener {
        void messageArrived(String topic, String msg);
    }

    public interface NxtMQTTConnectListener {
        void connectSuccess(boolean reconnect);

        void connectFail();
    }

    /**
     * Returns length characters, each drawn uniformly from the 62 letters and digits, using a new
     * Random on every call.
     */
    public String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }


}
