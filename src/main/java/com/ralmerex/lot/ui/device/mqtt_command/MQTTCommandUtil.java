/*
 * Wraps the NxtIoT client so a screen can subscribe to a device's upstream messages, unsubscribe,
 * and send downstream commands without blocking the main thread. Each operation runs inside an
 * Observable on the RxJava io scheduler. Subscription changes report back on the main thread
 * through OperationListen, while sends only log their outcome. Every outgoing command is stamped
 * with this instance's current messageId, so setChildrenMessageId or setMessageId should run
 * before sending. checkMsgId later compares incoming ids against that same value to decide whether
 * a message belongs to this instance.
 */
package com.ralmerex.lot.ui.device.mqtt_command;

import android.text.TextUtils;

import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandBaseBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttException;

public class MQTTCommandUtil {

    /**
     * Shared by the send methods, which stamp it into each command, and by checkMsgId, which
     * matches incoming ids against it; public, so callers may also overwrite it directly.
     */
    public String messageId = "";
    private String childrenMessageId = "";


    /**
     * Rebuilds messageId as the MyConstants prefix followed by the given suffix, replacing
     * anything setMessageId stored; for a suffix "01" the id becomes prefix + "01".
     */
    public void setChildrenMessageId(String childrenMessageId) {
        this.childrenMessageId = childrenMessageId;
        messageId = MyConstants.getMQTTMessageId() + childrenMessageId;
    }

    /**
     * Replaces the whole id with no prefix added, so ids set here only match in checkMsgId if the
     * sender used the same full string.
     */
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * Returns true when the incoming id contains messageId, or when the first 16 characters of a
     * longer incoming id appear inside messageId; null, empty and short non-matching ids give
     * false.
     */
    public boolean checkMsgId(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return false;
        }
        if (msgId.contains(messageId)) {
            return true;
        }
        // Fallback for ids longer than 16 characters: for an 18-character id "ABCDEFGHIJKLMNOPQR"
        // only "ABCDEFGHIJKLMNOP" is searched for in messageId. Ids of exactly 16 characters or
        // fewer never reach this branch.
        if (msgId.length() > 16) {
            //截取前16位作为比对基准值
            String sourceStr = msgId.substring(0, 16);
            return messageId.contains(sourceStr);
        }
        return false;
    }

    /**
     * 设置MQTT订阅方法
     */
    public void addMqttUpListen(String deviceId, NxtIoT.IotUpMessageListener iotUpMessageListener) {
        addMqttUpListenOnThread(deviceId, iotUpMessageListener, null);
    }

    public void addMqttUpListen(String deviceId, NxtIoT.IotUpMessageListener iotUpMessageListener, OperationListen operationListen) {
        addMqttUpListenOnThread(deviceId, iotUpMessageListener, operationListen);
    }

    /**
     * An empty deviceId returns at once without calling operationListen, so a caller waiting on
     * the callback gets nothing in that case. The returned Disposable is discarded, so the
     * registration can't be cancelled once started.
     */
    private void addMqttUpListenOnThread(String deviceId, NxtIoT.IotUpMessageListener iotUpMessageListener, OperationListen operationListen) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {
                        try {
                            NxtIoT.getInstance().addUpMessageListener(deviceId, iotUpMessageListener);
                            LogUtil.e("dddddd==MQTTCommandUtil", "订阅成功==" + deviceId + "==" + iotUpMessageListener.toString());
                            // An empty string is the success signal and any non-empty string the
                            // failure signal; accept below turns this into the boolean passed to
                            // doResult.
                            emitter.onNext("");
                        } catch (MqttException e) {
                            LogUtil.e("dddddd==MQTTCommandUtil", "订阅失败==" + deviceId + "==" + iotUpMessageListener.toString() + "==error=" + e.getMessage());
                            // Only MqttException is turned into a failure result here.
                            emitter.onNext("mqttException");
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) {
                        if (operationListen != null) {
                            // True only when the emitted string is empty, i.e. the call into
                            // NxtIoT returned without throwing.
                            operationListen.doResult(TextUtils.isEmpty(result));
                        }
                    }
                });
    }

    /**
     * 取消MQTT订阅方法
     */
    public void removeMqttUpListen(String deviceId, NxtIoT.IotUpMessageListener iotUpMessageListener) {
        removeMqttUpListenOnThread(deviceId, iotUpMessageListener, null);
    }

    public void removeMqttUpListen(String deviceId, NxtIoT.IotUpMessageListener iotUpMessageListener, OperationListen operationListen) {
        removeMqttUpListenOnThread(deviceId, iotUpMessageListener, operationListen);
    }

    /**
     * Mirrors addMqttUpListenOnThread: same empty-deviceId early return, same empty-string success
     * convention and the same main-thread callback.
     */
    private void removeMqttUpListenOnThread(String deviceId, NxtIoT.IotUpMessageListener iotUpMessageListener, OperationListen operationListen) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {
                        try {
                            NxtIoT.getInstance().removeUpMessageListener(deviceId, iotUpMessageListener);
                            LogUtil.e("dddddd==MQTTCommandUtil", "取消订阅成功==" + deviceId + "==" + iotUpMessageListener.toString());
                            emitter.onNext("");
                        } catch (MqttException e) {
                            LogUtil.e("dddddd==MQTTCommandUtil", "取消订阅失败==" + e.getMessage());
                            emitter.onNext("mqttException");
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) {
                        if (operationListen != null) {
                            operationListen.doResult(TextUtils.isEmpty(result));
                        }
                    }
                });
    }

    /**
     * Sends a "get" command with type 1, the default form for reading a data point.
     */
    public void sendMessageMQTT(String deviceId, int dpId, String dpName) {
        sendMessageMQTT(deviceId, dpId, dpName, "get", 1);
    }

    /**
     * A String command picks this overload over the Object one because it is more specific; it is
     * sent with type 1.
     */
    public void sendMessageMQTT(String deviceId, int dpId, String dpName, String command) {
        sendMessageMQTT(deviceId, dpId, dpName, command, 1);
    }

    /**
     * A primitive int is boxed and sent with type 0. A caller passing an Integer object skips this
     * overload and lands in the Object one with type 3.
     */
    public void sendMessageMQTT(String deviceId, int dpId, String dpName, int commandInt) {
        sendMessageMQTT(deviceId, dpId, dpName, Integer.valueOf(commandInt), 0);
    }

    /**
     * Catch-all for any other command value, sent with type 3.
     */
    public void sendMessageMQTT(String deviceId, int dpId, String dpName, Object command) {
        sendMessageMQTT(deviceId, dpId, dpName, command, 3);
    }

    /**
     * Builds a base bean holding deviceId, messageId and a one-element dps list, then sends its
     * toString() output as the downstream payload. Nothing reports back to the caller; the outcome
     * only reaches the log.
     */
    public void sendMessageMQTT(String deviceId, int dpId, String dpName, Object command, int type) {
        final String sendMessageId = messageId;
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                        MqttCommandBaseBean commandBaseBean = new MqttCommandBaseBean();
                        commandBaseBean.setDeviceId(deviceId);
                        // messageId is captured when this method is called, so a change made
                        // right after the call is not picked up by this command.
                        commandBaseBean.setMessageId(sendMessageId);
                        List<MqttCommandInfoBean> commandInfoBeanList = new ArrayList<>();
                        commandInfoBeanList.add(new MqttCommandInfoBean(dpName, dpId, command, type));
                        commandBaseBean.setDps(commandInfoBeanList);
                        try {
                            NxtIoT.getInstance().sendDownMessage(deviceId, commandBaseBean.toString());
                            // On success the data-point id is logged; on MqttException the
                            // exception text is logged instead.
                            emitter.onNext(dpId + "");
                        } catch (MqttException e) {
                            e.printStackTrace();
                            emitter.onNext(e.toString());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Throwable {
                        LogUtil.e("dddddd==MQTTCommandUtil", deviceId + "=发送指令==" + result);
                    }
                });
    }

    /**
     * Sends a command bean the caller has already filled; it goes into the dps list unchanged, and
     * its own getDpId() is logged on success.
     */
    public void sendMessageMQTT(String deviceId, MqttCommandInfoBean commandJson) {
        final String sendMessageId = messageId;
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                        MqttCommandBaseBean commandBaseBean = new MqttCommandBaseBean();
                        commandBaseBean.setDeviceId(deviceId);
                        commandBaseBean.setMessageId(sendMessageId);
                        List<MqttCommandInfoBean> commandInfoBeanList = new ArrayList<>();
                        commandInfoBeanList.add(commandJson);
                        commandBaseBean.setDps(commandInfoBeanList);
                        try {
                            NxtIoT.getInstance().sendDownMessage(deviceId, commandBaseBean.toString());
                            emitter.onNext(commandJson.getDpId() + "");
                        } catch (MqttException e) {
                            e.printStackTrace();
                            emitter.onNext(e.toString());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Throwable {
                        LogUtil.e("dddddd==MQTTCommandUtil", deviceId + "=发送指令==" + result);
                    }
                });
    }

    /**
     * Receives true when the subscribe or unsubscribe call completed without an MqttException,
     * false otherwise; always called on the main thread.
     */
    public interface OperationListen {
        void doResult(boolean isSuccess);
    }
}
