/*
 * Routes device traffic over one shared MQTT connection, with device messages on "device/up/<id>"
 * and commands on "device/down/<id>". initIoT configures the NxtMQTT singleton, sets an "offline"
 * last-will on the user's own up topic, makes this object its message receiver and connects; it
 * must run first, because the add and send methods either return early or rely on nxtMQTT. The
 * register methods subscribe topics and record them in topicSet, so reSubscribe can restore them
 * after a reconnect. Incoming messages come back through messageArrived, which filters them by
 * message id and hands each one to the listeners keyed by the device id taken from its topic.
 */
package com.ralmerex.lot.mqtt_sdk;

import android.text.TextUtils;

import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.client.mqttv3.MqttException;

public class NxtIoT implements NxtMQTT.NxtMQTTMessageListener {

    /**
     * Created on the first getInstance call and reused for every later call.
     */
    private static NxtIoT instance;

    private final static String TAG = "MQTT监听初始化";

    private NxtMQTT nxtMQTT;
    public IotUpMessageListener iotUpMessageListener;
    public IotDownMessageListener iotDownMessageListener;

    /**
     * Up listeners keyed by device id. A Set, so adding the same listener twice stores it once;
     * getUpTopic rebuilds the topic from the key.
     */
    private Map<String, Set<IotUpMessageListener>> iotUpMessageListenerMap = new ConcurrentHashMap<>();
    /**
     * Down listeners keyed by the current user's MQTT device id. A List, so a listener added twice
     * is kept twice and is called twice per message.
     */
    private Map<String, List<IotDownMessageListener>> iotDownMessageListenerMap = new HashMap<>();

    /**
     * Topics subscribed through this class, replayed by reSubscribe. The remove methods drop a
     * topic only when its last listener goes.
     */
    private Set<String> topicSet = Collections.synchronizedSet(new HashSet<>());


    public static NxtIoT getInstance() {
        if (instance == null) {
            instance = new NxtIoT();
        }
        return instance;
    }

    /**
     * Returns false before initIoT has run, because nxtMQTT is still null then.
     */
    public boolean isConnected() {
        return nxtMQTT != null && nxtMQTT.isConnected();
    }

    /**
     * An already connected client returns at once, leaving config, will and receiver unchanged.
     * Otherwise it sets credentials, registers a will that the broker publishes as
     * {"netStatus":"offline"} on the user's up topic if the link drops uncleanly, and connects
     * with a listener that only logs.
     */
    public synchronized void initIoT(String host, String userName, String password) throws MqttException {
        this.nxtMQTT = NxtMQTT.getInstance();
        if (nxtMQTT.isConnected()) {
            return;
        }

        nxtMQTT.setConfig(host, userName, password);
        nxtMQTT.setWill(getUpTopic(MyConstants.getUserMQTTDeviceId()), "{\"netStatus\":\"offline\"}", 0, false);
        nxtMQTT.setNxtIoTMessageListener(this);
        nxtMQTT.connect(new NxtMQTT.NxtMQTTConnectListener() {
            @Override
            public void connectSuccess(boolean isReconnect) {
                LogUtil.e(TAG, "connectSuccess: ");
            }

            @Override
            public void connectFail() {
                LogUtil.e(TAG, "connectFail: ");
            }
        });

    }

    /**
     * Same sequence as the three-argument form, but connectSuccess and connectFail reach the
     * caller's listener.
     */
    public synchronized void initIoT(String host, String userName, String password, NxtMQTT.NxtMQTTConnectListener nxtMQTTConnectListener) throws MqttException {
        this.nxtMQTT = NxtMQTT.getInstance();
        if (nxtMQTT.isConnected()) {
            return;
        }

        nxtMQTT.setConfig(host, userName, password);
        nxtMQTT.setWill(getUpTopic(MyConstants.getUserMQTTDeviceId()), "{\"netStatus\":\"offline\"}", 0, false);
        nxtMQTT.setNxtIoTMessageListener(this);
        LogUtil.e(TAG, "onCreate: 开始连接Mqtt  clientId=" + MMKVUtil.getInstance().getString("MQTT_Client_Id", ""));

        nxtMQTT.connect(nxtMQTTConnectListener);

    }

    /**
     * When connected, NxtMQTT.disconnect clears the stored client id itself and resets its
     * singleton. Otherwise the id is cleared here, so the next setConfig generates a fresh one.
     * Both listener maps are emptied in either case, so no earlier listener gets later messages.
     */
    public void disconnect() throws MqttException {
        if (nxtMQTT != null && nxtMQTT.isConnected()) {
            nxtMQTT.disconnect();
        } else {
            MMKVUtil.getInstance().putString("MQTT_Client_Id", "");
        }
        iotUpMessageListenerMap.clear();
        iotDownMessageListenerMap.clear();
    }

    /**
     * Does nothing before initIoT. NxtMQTT.reconnect only acts when a client exists and is not
     * connected.
     */
    public void reconnect() throws MqttException {
        if (nxtMQTT == null) {
            return;
        }
        try {
            nxtMQTT.reconnect();
        } catch (NullPointerException e) {
            LogUtil.e(TAG, "重连异常" + e.getMessage());
        }
    }

    /**
     * Set when checkConnectAndSubscribe finds the link down. Only reSubscribe clears it, after it
     * has resent the topics.
     */
    private boolean needCheckReSubscribeAll = false;

    //检查连接状态，断开时标记需要重新订阅并重连
    public void checkConnectAndSubscribe() throws MqttException {
        LogUtil.e("MQTT监听连接状态", "检查MQTT连接状态");
        // A null nxtMQTT falls to the else branch and is logged as a normal state.
        if (nxtMQTT != null && !nxtMQTT.isConnected()) {
            LogUtil.e("MQTT监听连接状态", "MQTT开始重连");
            needCheckReSubscribeAll = true;
            reconnect();
        } else {
            LogUtil.e("MQTT监听连接状态", "MQTT连接状态: 正常");
        }
    }

    //重新订阅所有已记录的主题
    public synchronized void reSubscribe() {

        // Needed because connect uses a clean session, so the broker forgets subscriptions
        // whenever the link is re-established. It returns without clearing the flag when there is
        // nothing to resend or the link is still down.
        if (topicSet.isEmpty() || !nxtMQTT.isConnected()) {
            return;
        }
        try {
            for (String topic : new ArrayList<>(topicSet)) {
                // Each topic has its own try, so one failed subscribe does not skip the topics
                // after it.
                try {
                    nxtMQTT.subscribe(topic);
                    LogUtil.e(TAG, "重新订阅成功 " + topic);
                } catch (MqttException e) {
                    LogUtil.e(TAG, "重新订阅失败 " + topic + "==" + e.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when some topics failed, so those are not retried on a later call unless
        // the flag is set again.
        needCheckReSubscribeAll = false;
    }



    /**
     * For deviceId "abc" this gives "device/up/abc". messageArrived reads the id back as the third
     * "/" segment, so an id that contains "/" is cut short there.
     */
    private String getUpTopic(String deviceId) {
        return "device/up/" + deviceId;
    }

    private String getDownTopic(String deviceId) {
        return "device/down/" + deviceId;
    }


    /**
     * Ignored before initIoT. It subscribes on every call, even for a device that already has
     * listeners. While the link is down nxtMQTT.subscribe does nothing, but the topic is still
     * recorded so reSubscribe can send it later.
     */
    public void addUpMessageListener(String deviceId, IotUpMessageListener iotUpMessageListener) throws MqttException {
        if (nxtMQTT == null) {
            return;
        }

        String upTopic = getUpTopic(deviceId);
        topicSet.add(upTopic);

        // The first listener for a device creates its set; later ones join the existing set.
        Set<IotUpMessageListener> iotUpMessageListeners = iotUpMessageListenerMap.get(deviceId);
        if (iotUpMessageListeners == null) {
            iotUpMessageListeners = ConcurrentHashMap.newKeySet();
            iotUpMessageListeners.add(iotUpMessageListener);
        } else {
            iotUpMessageListeners.add(iotUpMessageListener);

        }

        iotUpMessageListenerMap.put(deviceId, iotUpMessageListeners);
        // Subscribed once the listener is in place, so a message that arrives while the
        // subscription completes already reaches it.
        nxtMQTT.subscribe(upTopic);
    }

    /**
     * Always uses the current user's own device id rather than a parameter, and does nothing when
     * no user info is present. SUBSCRIBE is sent only for the first listener, when there is no
     * entry yet or the list is empty.
     */
    public void addDownMessageListener(IotDownMessageListener iotDownMessageListener) throws MqttException {
        if (!MyConstants.getUserInfo().isPresent()) {
            return;
        }
        String deviceId = MyConstants.getUserMQTTDeviceId();
        String downTopic = getDownTopic(deviceId);
        topicSet.add(downTopic);

        if (iotDownMessageListenerMap.containsKey(deviceId)) {
            List<IotDownMessageListener> iotDownMessageListeners = iotDownMessageListenerMap.get(deviceId);
            if (iotDownMessageListeners == null) {
                iotDownMessageListeners = new ArrayList<>();
            }

            if (iotDownMessageListeners.isEmpty()) {
                nxtMQTT.subscribe(downTopic);
            }
            iotDownMessageListeners.add(iotDownMessageListener);
            iotDownMessageListenerMap.put(deviceId, iotDownMessageListeners);
        } else {
            nxtMQTT.subscribe(downTopic);
            List<IotDownMessageListener> iotDownMessageListeners = new ArrayList<>();
            iotDownMessageListeners.add(iotDownMessageListener);

            iotDownMessageListenerMap.put(deviceId, iotDownMessageListeners);
        }
    }

    /**
     * Unsubscribes and forgets the topic only when the device's last listener is removed. A device
     * with no map entry is left untouched, and an emptied set stays in the map.
     */
    public void removeUpMessageListener(String deviceId, IotUpMessageListener iotUpMessageListener) throws MqttException {
        String upTopic = getUpTopic(deviceId);

        if (iotUpMessageListenerMap.containsKey(deviceId)) {
            Set<IotUpMessageListener> iotUpMessageListeners = iotUpMessageListenerMap.get(deviceId);
            if (iotUpMessageListeners == null) {
                nxtMQTT.unsubscribe(upTopic);
                topicSet.remove(upTopic);
            } else {
                iotUpMessageListeners.remove(iotUpMessageListener);
                if (iotUpMessageListeners.isEmpty()) {
                    nxtMQTT.unsubscribe(upTopic);
                    topicSet.remove(upTopic);
                }
            }
        }
    }

    /**
     * Runs in two passes, first unsubscribing every up topic and then subscribing them all again.
     * topicSet is not changed.
     */
    public void reListenUpMessageListener() throws MqttException {
        if (iotUpMessageListenerMap != null) {
            Set<Map.Entry<String, Set<IotUpMessageListener>>> entries = iotUpMessageListenerMap.entrySet();
            for (Map.Entry<String, Set<IotUpMessageListener>> stringSetEntry : entries) {
                String upTopic = getUpTopic(stringSetEntry.getKey());
                nxtMQTT.unsubscribe(upTopic);
            }
            for (Map.Entry<String, Set<IotUpMessageListener>> stringSetEntry : entries) {
                String upTopic = getUpTopic(stringSetEntry.getKey());
                nxtMQTT.subscribe(upTopic);
            }
        }
    }

    /**
     * Empties each device's listener set and unsubscribes its up topic, but keeps the map keys.
     * The final clear also removes any down topic from topicSet, so reSubscribe will not restore
     * it.
     */
    public void cleanUpMessageListener() throws MqttException {
        if (iotUpMessageListenerMap != null) {
            Set<Map.Entry<String, Set<IotUpMessageListener>>> entries = iotUpMessageListenerMap.entrySet();
            for (Map.Entry<String, Set<IotUpMessageListener>> stringSetEntry : entries) {
                String upTopic = getUpTopic(stringSetEntry.getKey());
                if (stringSetEntry.getValue() == null) {
                    nxtMQTT.unsubscribe(upTopic);
                    topicSet.remove(upTopic);
                } else {
                    stringSetEntry.getValue().clear();
                    nxtMQTT.unsubscribe(upTopic);
                    topicSet.remove(upTopic);
                }
            }
        }
        if (topicSet != null) {
            topicSet.clear();
        }
    }

    /**
     * Mirrors removeDownMessageListener for the user's own down topic, unsubscribing only when the
     * list becomes empty.
     */
    public void removeDownMessageListener(IotDownMessageListener iotDownMessageListener) throws MqttException {
        if (!MyConstants.getUserInfo().isPresent()) {
            return;
        }
        String deviceId = MyConstants.getUserMQTTDeviceId();
        String downTopic = getDownTopic(deviceId);
        if (iotDownMessageListenerMap.containsKey(deviceId)) {
            List<IotDownMessageListener> iotDownMessageListeners = iotDownMessageListenerMap.get(deviceId);
            if (iotDownMessageListeners == null) {
                nxtMQTT.unsubscribe(downTopic);
                topicSet.remove(downTopic);
            } else {
                iotDownMessageListeners.remove(iotDownMessageListener);
                if (iotDownMessageListeners.size() == 0) {
                    nxtMQTT.unsubscribe(downTopic);
                    topicSet.remove(downTopic);
                }
            }
        }
    }

    /**
     * Can target any device's down topic. Returns before initIoT, and NxtMQTT.publish drops the
     * message while disconnected.
     */
    public void sendDownMessage(String deviceId, String message) throws MqttException {
        String downTopic = getDownTopic(deviceId);
        if (nxtMQTT == null) {
            return;
        }
        nxtMQTT.publish(downTopic, message);
    }

    /**
     * Publishes on the user's own up topic, the same topic that carries the will message.
     */
    public void sendUpMessage(String message) throws MqttException {
        if (!MyConstants.getUserInfo().isPresent()) {
            return;
        }
        String upTopic = getUpTopic(MyConstants.getUserMQTTDeviceId());
        nxtMQTT.publish(upTopic, message);
    }

    /**
     * The payload is the current epoch milliseconds as a decimal string.
     */
    public void sendHartbeat() throws MqttException {
        sendUpMessage(String.valueOf(System.currentTimeMillis()));
    }

    private Timer timer = new Timer();

    private TimerTask hartBeatTask = new TimerTask() {
        @Override
        public void run() {
            try {
                if (nxtMQTT != null) {
                    if (nxtMQTT.isConnected()) {
                        LogUtil.e(TAG, "run: sendHartbeat");
                        sendHartbeat();
                    } else {
                        LogUtil.e(TAG, "run: Reconnect");
                        reconnect();
                    }
                }
            } catch (MqttException e) {
                LogUtil.e(TAG, "run: " + e);
            }
        }
    };

    private TimerTask reSubscribeTask = new TimerTask() {
        @Override
        public void run() {
            if (nxtMQTT != null && nxtMQTT.isConnected()) {
                if (needCheckReSubscribeAll) {
                    NxtIoT.getInstance().reSubscribe();
                }
            }
        }
    };


    /**
     * A message is dispatched when its payload contains "offline" anywhere, when it has no message
     * id, or when its id and this device's MQTT message id contain one another, or the local id
     * contains the first 16 characters of a longer id. Otherwise it is only logged. getDpBase is
     * called on every message, whether or not it passes.
     */
    @Override
    public void messageArrived(String topic, String msg) {
        String messageId = DpsPairUtil.getDpBase(msg).getMessageId();

        //只分发离线消息、无消息ID的消息以及本机发送的指令
        if (msg.contains("offline") || TextUtils.isEmpty(messageId) || (
                messageId.contains(MyConstants.getMQTTMessageId())
                        || MyConstants.getMQTTMessageId().contains(messageId)
                        || (messageId.length() > 16 && MyConstants.getMQTTMessageId().contains(messageId.substring(0, 16)))
        )) {


            // For "device/up/abc" the split gives ["device", "up", "abc"], so idType is "up" and
            // deviceId is "abc". Topics with fewer than three segments are ignored.
            String[] split = topic.split("/");
            if (split.length >= 3) {
                String idType = split[1];
                String deviceId = split[2];
                if (idType.equals("up")) {
                    if (iotUpMessageListenerMap.containsKey(deviceId)) {
                        Set<IotUpMessageListener> iotUpMessageListeners = iotUpMessageListenerMap.get(deviceId);
                        if (iotUpMessageListeners != null) {
                            for (IotUpMessageListener iotUpMessageListener : iotUpMessageListeners) {
                                iotUpMessageListener.messageArrived(deviceId, msg);
                            }
                        }
                    }
                } else if (idType.equals("down")) {
                    if (iotDownMessageListenerMap.containsKey(deviceId)) {
                        List<IotDownMessageListener> iotDownMessageListeners = iotDownMessageListenerMap.get(deviceId);
                        if (iotDownMessageListeners != null) {
                            for (IotDownMessageListener iotDownMessageListener : iotDownMessageListeners) {
                                iotDownMessageListener.messageArrived(deviceId, msg);
                            }
                        }
                    }
                }
            }
        } else {
            LogUtil.e(TAG, "==messageArrived==topic====非本机发送的指令==");
        }
    }

    /**
     * Despite its parameter name, the first argument receives the device id taken from the topic,
     * not the full topic.
     */
    public interface IotUpMessageListener {
        void messageArrived(String topic, String msg);
    }

    /**
     * As with up listeners, the first argument is the device id from the topic.
     */
    public interface IotDownMessageListener {
        void messageArrived(String topic, String msg);
    }

}
