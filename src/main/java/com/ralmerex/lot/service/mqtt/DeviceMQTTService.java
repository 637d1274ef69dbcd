/*
 * Keeps MQTT up-message subscriptions for a set of device ids and reacts to the messages that
 * arrive on them. Start intents carry a Type_Style code that adds, deletes, replaces, resumes or
 * pauses subscriptions. The ids live in the deviceId list, and each one is handed to
 * MQTTCommandUtil with this service as the listener. messageArrived either opens an activity for a
 * call on the user's own MQTT id or posts a RefreshHomeDeviceDate event on EventBus. The alarm
 * path filters by an ignore list and message settings, then posts a MessageInfoBean as a
 * notification; the static size counter is reset by NotificationClickListenActivity.
 */
package com.ralmerex.lot.service.mqtt;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.MessageInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.push.MyPushBean;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.MQTTCommandUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmTypeBean;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.splash.AppStartActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 主要用来监听设备的mqtt消息
 */
public class DeviceMQTTService extends Service implements NxtIoT.IotUpMessageListener {
    /**
     * Subscribed device ids. The copy-on-write list lets the loops below keep iterating over a
     * snapshot while the Type_Init_List callback clears and refills it. The user's own id
     * subscribed in onCreate is not stored here, so the bulk add and remove loops leave it alone
     * unless an intent also lists it.
     */
    private final List<String> deviceId = new CopyOnWriteArrayList<>();
    private String ownMqttId;
    /**
     * Values of the Type_Style extra read in onStartCommand; any other value, including the -1
     * default, does nothing.
     */
    public static final int Type_Add = 1;
    public static final int Type_Delete = 2;
    public static final int Type_Init_List = 3;
    public static final int Type_Start_Listen = 4;
    public static final int Type_Stop_Listen = 5;

    public static final String Type_Style = "Type_Style";
    /**
     * Counter used by the alarm path. While it is above 1, the content becomes the count string,
     * and each sent notification increments it. It is static so NotificationClickListenActivity
     * can reset it to 1.
     */
    public static int size = 1;
    MQTTCommandUtil mqttCommandUtil;
    private NotificationManager notificationManager;
    /**
     * Device id to notification id, filled lazily by sendNotification.
     */
    private ArrayMap<String, Integer> notificationIdMap;
    /**
     * The same id is used by createNotificationChannel and by the builder in sendNotification; on
     * Android O and later they must match for the channel settings to apply.
     */
    private final String channelId = "j1001";

    /**
     * Device ids whose alarm notifications are suppressed; it is static so the two methods below
     * work without a reference to the service.
     */
    private static List<String> igonrePushMsgDeviceId = new ArrayList<>();

    /**
     * Adds the id only if it is absent, so each id is held at most once and a single remove fully
     * unmutes it.
     */
    public static void addIgnorePushMsgDeviceId(String devId) {
        if (!igonrePushMsgDeviceId.contains(devId)) {
            igonrePushMsgDeviceId.add(devId);
        }
    }

    public static void removeIgnorePushMsgDeviceId(String devId) {
        igonrePushMsgDeviceId.remove(devId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; returning null gives bindService callers no
        // interface.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both objects must exist before the subscription below, because addMqttListen calls into
        // mqttCommandUtil.
        notificationIdMap = new ArrayMap<>();
        createNotificationChannel();
        mqttCommandUtil = new MQTTCommandUtil();
        // Subscribes to the logged-in user's own MQTT id, which messageArrived compares against to
        // spot calls; nothing happens when no user is stored.
        if (MyConstants.getUserInfo().isPresent()) {
            ownMqttId = MyConstants.getUserInfo().get().getMqttUser().getDeviceId();
            addMqttListen(ownMqttId);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is null when the system recreates this START_STICKY service; then only the
        // onCreate subscription exists, since a new instance starts with an empty list.
        if (intent != null) {
            int type = intent.getIntExtra(Type_Style, -1);
            switch (type) {
                case Type_Add: {
                    LogUtil.e("dddddddddd===DeviceMQTTService", "DeviceMQTTService--MQTT Type_Add-");
                    // The list is merged: ids already present are skipped, so sending the same
                    // list twice subscribes each id once.
                    List<String> l = intent.getStringArrayListExtra("KEY_LIST_DATA");
                    if (l != null && !l.isEmpty()) {
                        for (String s : l) {
                            if (!deviceId.contains(s)) {
                                deviceId.add(s);
                                addMqttListen(s);
                            }
                        }
                    }
                    break;
                }
                case Type_Delete: {
                    LogUtil.e("dddddddddd===DeviceMQTTService", "DeviceMQTTService--MQTT Type_Delete-");
                    String s = intent.getStringExtra("KEY_DATA");
                    //如果为空，说明是删除所有，否则删除单个
                    if (!TextUtils.isEmpty(s)) {
                        if (deviceId.contains(s)) {
                            deviceId.remove(s);
                            removeMqttListen(s);
                        }
                    } else {
                        removeAllListen();
                        deviceId.clear();
                    }
                    break;
                }
                // Replaces the whole list. Each current id is unsubscribed asynchronously, and
                // only when the finished callbacks equal the list size is the list cleared and
                // refilled. Example: with ids A and B, the second doResult makes removeSuccessSize
                // 2, which equals size 2, so the new ids are added. Callbacks are counted whether
                // isSuccess is true or false.
                case Type_Init_List: {
                    LogUtil.e("dddddddddd===DeviceMQTTService", "DeviceMQTTService--MQTT Type_Init_List-" + deviceId.size());
                    if (!deviceId.isEmpty()) {
                        for (String d : deviceId) {
                            removeMqttListen(d, new MQTTCommandUtil.OperationListen() {
                                @Override
                                public void doResult(boolean isSuccess) {
                                    removeSuccessSize++;
                                    if (removeSuccessSize == deviceId.size()) {
                                        LogUtil.e("dddddddddd===DeviceMQTTService", "移除所有订阅成功，重新订阅新的数据");
                                        removeSuccessSize = 0;
                                        deviceId.clear();
                                        // The extra is read from the captured intent, because the
                                        // callback can run after onStartCommand has returned.
                                        List<String> l = intent.getStringArrayListExtra("KEY_LIST_DATA");
                                        if (l != null) {
                                            for (String s : l) {
                                                if (!deviceId.contains(s)) {
                                                    deviceId.add(s);
                                                    addMqttListen(s);
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        // With nothing to unsubscribe, the new ids are added at once, and the
                        // counter is reset so a later replace starts counting from zero.
                        removeSuccessSize = 0;
                        List<String> l = intent.getStringArrayListExtra("KEY_LIST_DATA");
                        if (l != null) {
                            for (String s : l) {
                                if (!deviceId.contains(s)) {
                                    deviceId.add(s);
                                    addMqttListen(s);
                                }
                            }
                        }
                    }
                    break;
                }
                // Re-subscribes every stored id without changing the list; this pairs with
                // Type_Stop_Listen, which unsubscribes but keeps the ids.
                case Type_Start_Listen:
                    LogUtil.e("dddddddddd===DeviceMQTTService", "DeviceMQTTService--MQTT Type_Start_Listen 数量= " +
                            deviceId.size());
                    addAllListen();
                    break;
                case Type_Stop_Listen:
                    LogUtil.e("dddddddddd===DeviceMQTTService", "DeviceMQTTService--MQTT Type_Stop_Listen 数量= " +
                            deviceId.size());
                    removeAllListen();
                    break;
            }
        }
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Unsubscribing runs before clear, since it iterates deviceId. mqttCommandUtil is nulled
        // last, so any add or remove wrapper called on this instance afterwards would throw
        // NullPointerException.
        removeAllListen();
        if (ownMqttId != null) {
            removeMqttListen(ownMqttId);
        }
        deviceId.clear();
        mqttCommandUtil = null;
        LogUtil.e("dddddddddd===DeviceMQTTService", "关闭服务");
        super.onDestroy();
    }

    /**
     * Counts unsubscribe callbacks during a Type_Init_List replace; it is compared with
     * deviceId.size() and reset to 0 when the refill begins.
     */
    private int removeSuccessSize = 0;

    /**
     * These wrappers are synchronized on the service instance, so calls into mqttCommandUtil from
     * onStartCommand and from callbacks run one at a time.
     */
    private synchronized void addAllListen() {
        for (String id : deviceId) {
            addMqttListen(id);
        }
    }

    private synchronized void removeAllListen() {
        for (String id : deviceId) {
            removeMqttListen(id);
        }
    }

    /**
     * The parameter shadows the deviceId field; only the single id is passed on, with this service
     * as the IotUpMessageListener.
     */
    private synchronized void addMqttListen(String deviceId) {
        mqttCommandUtil.addMqttUpListen(deviceId, this);
    }

    private synchronized void removeMqttListen(String deviceId) {
        mqttCommandUtil.removeMqttUpListen(deviceId, this);
    }

    /**
     * This variant reports completion through doResult, which Type_Init_List uses to count
     * finished removals.
     */
    private synchronized void removeMqttListen(String deviceId, MQTTCommandUtil.OperationListen listen) {
        mqttCommandUtil.removeMqttUpListen(deviceId, this, listen);
    }

    /**
     * Runs for every message on a subscribed id. The call branch and the status branch below are
     * independent, so one message can trigger both.
     */
    @Override
    public void messageArrived(String deviceId, String msg) {
        LogUtil.e("dddddddddd===DeviceMQTTService", "DeviceMQTTService--MQTT 回调--" + msg);
        if (MyConstants.getUserInfo().isPresent()) {
            // A cheap substring test before parsing. Only messages that parse as a flat
            // string-to-string JSON map with a non-empty messageType go further.
            if (msg.contains("messageType")) {
                Type map = new TypeToken<Map<String, String>>() {
                }.getType();
                Map<String, String> m = (Map<String, String>) GsonUtil.toClass(msg, map);
                if (m == null) {
                    return;
                }
                String messageType = m.get("messageType");
                if (TextUtils.isEmpty(messageType)) {
                    return;
                }
                // Calls are handled only for messages on the user's own MQTT id, not for the
                // device ids in the list.
                if (deviceId.equals(MyConstants.getUserInfo().get().getMqttUser().getDeviceId())) {
                    if ("2".equals(messageType) && !MyConstants.VideoPhoneNow) {//当前没有通话，即立刻通话
                        ActivityManager activityManager = ((ActivityManager) getSystemService(ACTIVITY_SERVICE));
                        // getAppTasks lists this app's own tasks. If one is rooted in a class
                        // whose name contains MainActivity, the call goes straight to
                        // MainActivity; otherwise the app is started through AppStartActivity with
                        // the same extra.
                        List<ActivityManager.AppTask> recentTasks = activityManager.getAppTasks();// 获取应用 info
                        boolean isWake = false;
                        MyPushBean bean = new MyPushBean();
                        bean.setMessageType(messageType);
                        // The whole parsed map travels with the bean, so the receiving activity
                        // gets every call field.
                        bean.setCallPhoneExtra(m);
                        for (ActivityManager.AppTask appTask : recentTasks) {
                            ComponentName componentName = appTask.getTaskInfo().baseActivity;
                            if (componentName != null) {
                                if (componentName.getClassName().contains("MainActivity")) {
                                    Intent i = new Intent(this, MainActivity.class);
                                    i.putExtra("Key_Notification_Message", bean);
                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(i);
                                    isWake = true;
                                    break;
                                }
                            }
                        }
                        if (!isWake) {
                            Intent intent = new Intent(this, AppStartActivity.class);
                            intent.putExtra("Key_Notification_Message", bean);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    } else if (MyConstants.VideoPhoneNow) {
                        ToastUtil.showToastLong("当前正在视频通话中，请稍后进入设备直播页面点击通话按钮",48);
                    }
                }
            }
        }
        // Runs for every message, also when no user is stored or when the message was a call.
        // Example: dpId 1201 posts an online event, text containing "offline" posts an offline
        // event, and dpId 1200 posts nothing even if the text contains "offline".
        int dpId = DpsPairUtil.getDpId(msg);
        if (dpId == DpConstant.dpId_alarmpush) {
            notificationAlarmMsg(deviceId, msg);
        }
        // dpId 1200 不在此处理
        if (dpId != DpConstant.dpId_alarmpush
                && (dpId == DpConstant.dpId_checkOnline
                || msg.contains("offline")
                || dpId == DpConstant.dpId_keepalive
                || msg.contains("aovsleep"))) {
            LogUtil.e("dddddddddd===DeviceMQTTService", "DeviceMQTTService--通知设备离线或者上线--" + msg);
            // "aovsleep" is checked first, so a message containing both words posts the
            // three-argument event with both flags true rather than an offline event.
            if (msg.contains("aovsleep")) {
                EventBus.getDefault().post(new EvenBusBase.RefreshHomeDeviceDate(deviceId, true, true));
            } else {
                EventBus.getDefault().post(new EvenBusBase.RefreshHomeDeviceDate(deviceId, !msg.contains("offline")));
            }
        }
    }

    /**
     * 通知
     */
    private void notificationAlarmMsg(String deviceId, String msg) {
        //判断当前设备是否在忽略推送消息里面
        if (igonrePushMsgDeviceId.contains(deviceId)) {
            return;
        }
        // Alarms are dropped when message settings are not loaded or device messages are switched
        // off; each alarm type below also needs its own switch.
        if (MyConstants.messageSettingBean == null || !MyConstants.messageSettingBean.isOpenDeviceMsg()) {
            return;
        }
        MessageInfoBean bean = new MessageInfoBean();
        bean.setDeviceId(deviceId);
        // When the message yields no alarm type bean, no notification is built.
        DpsAlarmTypeBean alarmTypeBean = DpsPairUtil.pairAlarmTypeJson(msg);
        // The title uses the locally saved nickname, and falls back to the product id parsed from
        // the message when none is stored.
        String deviceNickName = MyConstants.getLocalDeviceNickName(deviceId);
        if (TextUtils.isEmpty(deviceNickName)) {
            deviceNickName = DpsPairUtil.getDeviceProductId(msg);
        }
        bean.setTitle(String.format(getString(R.string.notification_alarm_title), deviceNickName));
        if (alarmTypeBean != null) {
            bean.setDeviceType(alarmTypeBean.getPlatform());
            bean.setImageUrl(alarmTypeBean.getAlarm_picture());
            String content = getString(R.string.notification_alarm_default_msg);
            boolean isOpen = false;
            // Values 1, 2 and 3 pick the text and the per-type switch. Any other value keeps the
            // default text but leaves isOpen false, so nothing is sent.
            switch (alarmTypeBean.getAlarm_title()) {
                case 1://画面变化
                    content = getString(R.string.notification_alarm_picture_change);
                    isOpen = MyConstants.messageSettingBean.isOpenDeviceMsgScreen();
                    break;
                case 2://移动侦测
                    content = getString(R.string.notification_alarm_has_move);
                    isOpen = MyConstants.messageSettingBean.isOpenDeviceMsgMove();
                    break;
                case 3://声音侦测
                    content = getString(R.string.notification_alarm_has_voice);
                    isOpen = MyConstants.messageSettingBean.isOpenDeviceMsgVoice();
                    break;
            }
            // Example: with size 1, the first alarm shows its type text, is sent, and size becomes
            // 2. The next alarm shows the count string formatted with 2, and size becomes 3, until
            // a tap resets it.
            if (size > 1) {
                bean.setContent(String.format(getString(R.string.notification_alarm_count_msg), size));
            } else {
                bean.setContent(content);
            }
            // App-level notifications must also be enabled, and size grows only when a
            // notification is actually sent.
            if (isOpen && isNotificationEnabled()) {
                sendNotification(bean);
                size++;
            }

        }
    }

    private boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
    }

    /**
     * On O and later, this registers channel channelId with sound turned off by a null Uri, plus
     * red lights and a vibration pattern. Below O it only fetches the manager. Either branch must
     * run before sendNotification, which uses notificationManager.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, getString(R.string.app_name), importance);
            notificationChannel.setDescription("notificationChannelId_device_alarm_设备警告信息");
            // 设置提示音
            Uri mUri = null;
            notificationChannel.setSound(mUri, null);
            //设置闪光灯
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            //设置振动
            notificationChannel.enableVibration(true);
            // Android reads the pattern as alternating off and on durations in milliseconds,
            // starting with an initial delay.
            long[] screen = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
            notificationChannel.setVibrationPattern(screen);
            //最后创建通道
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        } else {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }

    }

    private void sendNotification(MessageInfoBean message) {
        // A tap opens NotificationClickListenActivity. FLAG_IMMUTABLE is required for
        // PendingIntents on recent Android targets.
        Intent intent = new Intent(this, NotificationClickListenActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("Key_Notification_Message", message);
        intent.putExtras(b);
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setContentTitle(message.getTitle())//设置通知标题
                .setContentText(message.getContent())//设置通知内容
                .setSmallIcon(R.mipmap.icon_logo)//设置通知小图标
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo))//设置通知大图标
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)//设置通知提醒方式
                .setPriority(Notification.PRIORITY_HIGH)//设置通知重要程度
                .setChannelId(channelId)//设置Channel
                .setAutoCancel(true)//设置是否点击后自动清除
                .setContentIntent(activity)
                .build();
        // Each device id gets an entry on its first notification, always 1001. Notifying with an
        // id that is already showing replaces that notification.
        Integer integer = notificationIdMap.get(message.getDeviceId());
        int id;
        if (integer == null) {
            id = 1001;
            notificationIdMap.put(message.getDeviceId(), id);
        } else {
            id = integer;
        }
        notificationManager.notify(id, notification);
    }
}
