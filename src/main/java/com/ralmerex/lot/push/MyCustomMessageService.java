/*
 * Receives every push payload as a JSON string in the "body" extra, rebuilds a UMessage from it
 * and routes by display_type and the messageType extra. Notification messages of type "2", and all
 * custom messages, go to handleCustomMessage. That method opens MainActivity for "0" or "1",
 * starts VideoPhoneActivity directly when a MainActivity task exists, and otherwise falls back to
 * handleNotificationMessage. handleNotificationMessage posts the system notification itself, on a
 * channel from getDefaultMode, with a click intent aimed at MyCustomNotificationClickActivity.
 * MyConstants.VideoPhoneNow is the shared flag that keeps a second call from starting while one is
 * in progress.
 */
package com.ralmerex.lot.push;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

import com.ralmerex.lot.R;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.video_phone.VideoPhoneActivity;
import com.ralmerex.lot.utils.LogUtil;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/*
    自定义的MessageService：自行弹出通知，并处理自定义消息和视频通话消息
 */
public class MyCustomMessageService extends UmengMessageService {

    private static final String TAG = "PushHelper-MyCustomMessageService";

    /**
     * Any parse or runtime failure is caught and printed, so a malformed payload is dropped
     * without showing anything.
     */
    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            String message = intent.getStringExtra("body");
            // No body means nothing to route, so this returns before JSON parsing is attempted.
            if (TextUtils.isEmpty(message)) {
                return;
            }
            UMessage msg = new UMessage(new JSONObject(message));
            LogUtil.e(TAG, "onMessage display_type=" + msg.display_type);
            LogUtil.e(TAG, "onMessage custom=" + msg.custom);
            LogUtil.e(TAG, "onMessage extra=" + msg.extra);
            // Display types other than "notification" and "custom" are ignored. For example, a
            // notification with messageType "2" is treated as an incoming call and takes the
            // custom path. A notification with "0", "1" or no messageType is posted as an ordinary
            // notification.
            if ("notification".equals(msg.display_type)) {
                String markMsg = msg.extra.get(MyPushBean.Extra_Message_type);
                if ("2".equals(markMsg)) {
                    handleCustomMessage(msg);
                } else {
                    handleNotificationMessage(msg, markMsg);
                }

            } else if ("custom".equals(msg.display_type)) {
                handleCustomMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 自定义消息的响应代码
    private void handleCustomMessage(UMessage msg) {
        LogUtil.e(TAG, "handleCustomMessage: " + msg.getRaw().toString());
        Map<String, String> customMsg = msg.extra;
        String markMsg = msg.extra.get(MyPushBean.Extra_Message_type);
        if (TextUtils.isEmpty(markMsg)) {
            markMsg = "";
        }
        if ("0".equals(markMsg) || "1".equals(markMsg)) {
            MyPushBean bean = new MyPushBean();
            bean.setMessageType(markMsg);
            Intent intent = new Intent(MyCustomMessageService.this, MainActivity.class);
            intent.putExtra("Key_Notification_Message", bean);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if ("2".equals(markMsg) && MyConstants.VideoPhoneNow == false) {
            ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.AppTask> appTasks = mActivityManager.getAppTasks();
            MyPushBean bean = new MyPushBean();
            bean.setMessageType(markMsg);
            bean.setCallPhoneExtra(customMsg);
            // Scans this app's tasks for one whose base activity class name contains
            // "MainActivity". The first match launches the call screen and returns, so no
            // notification is posted.
            for (ActivityManager.AppTask appTask : appTasks) {
                ComponentName baseActivity = appTask.getTaskInfo().baseActivity;
                if (baseActivity != null && baseActivity.getClassName().contains("MainActivity")) {
                    //MainActivity所在任务存在，直接打开通话页面
                    Intent intent = new Intent(this, VideoPhoneActivity.class);
                    Map<String, String> callPhoneIntent = bean.getCallPhoneExtra();
                    MyConstants.VideoPhoneNow = true;
                    // The four extras are copied from the message's p2pId, deviceId, snId and img
                    // entries; a missing key becomes a null value.
                    Bundle extras = new Bundle();
                    extras.putString("KEY_ID", callPhoneIntent.get("p2pId"));
                    extras.putString("KEY_DATA", callPhoneIntent.get("deviceId"));
                    extras.putString("KEY_DATA_2", callPhoneIntent.get("snId"));
                    extras.putString("KEY_DATA_3", callPhoneIntent.get("img"));
                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return;
                }
            }
            // No MainActivity task was found, so the call is offered as a notification that the
            // user must tap.
            handleNotificationMessage(msg, markMsg);
        } else if (MyConstants.VideoPhoneNow) {
            //通话进行中，通知界面显示来电设备
            String snId = customMsg.get("snId");
            // An empty snId skips the event. Otherwise the screen of the ongoing call is told
            // through EventBus which device is calling.
            if (TextUtils.isEmpty(snId)) {
                return;
            }
            EventBus.getDefault().post(new EvenBusBase.ShowVideoPhoneComeFromeDeviceName(snId));
        }
    }

    /**
     * Returns the existing "videoPhone" channel for messageType "2", or the "custom" channel for
     * any other value including null. A channel is created and registered only when
     * NotificationManager has none with that id. Because a channel's sound and vibration are fixed
     * once it is registered, the settings below take effect only on first creation.
     */
    private static NotificationChannel getDefaultMode(Context mContext, String markMsg) {
        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel id_ = null;
        if ("2".equals(markMsg)) {
            id_ = mNotificationManager.getNotificationChannel("videoPhone");
        } else {
            id_ = mNotificationManager.getNotificationChannel("custom");
        }
        if (id_ != null) {
            return id_;
        }
        NotificationChannel mNotificationChannel = null;
        if ("2".equals(markMsg)) {
            mNotificationChannel = new NotificationChannel("videoPhone",
                    "VideoPhone", NotificationManager.IMPORTANCE_HIGH);
        } else {
            mNotificationChannel = new NotificationChannel("custom",
                    "MyCustom", NotificationManager.IMPORTANCE_HIGH);
        }
        // The sound is addressed by its numeric resource id inside an android.resource URI built
        // from the package name.
        int soundId = R.raw.umeng_push_notification_default_sound;
        mNotificationChannel.setSound(Uri.parse("android.resource://" +
                mContext.getPackageName() + "/raw/" + soundId), Notification.AUDIO_ATTRIBUTES_DEFAULT);
        //是否在桌面icon右上角展示小红点
        mNotificationChannel.setShowBadge(true);
        mNotificationChannel.enableVibration(true);
        // The pattern alternates off and on durations in milliseconds: start at once, vibrate
        // 2000, pause 500, vibrate 3000.
        mNotificationChannel.setVibrationPattern(new long[]{0, 2000, 500, 3000});
        mNotificationManager.createNotificationChannel(mNotificationChannel);
        return mNotificationChannel;
    }

    // 自定义通知栏消息的响应代码
    private void handleNotificationMessage(UMessage msg, String markMsg) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = null;
        // Notification channels exist only from API 26, so older devices use the builder without a
        // channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = getDefaultMode(this, markMsg);
            builder = new Notification.Builder(this, notificationChannel.getId());
        } else {
            builder = new Notification.Builder(this);
        }
        // For calls the device also vibrates once for two seconds right away, separately from the
        // notification's own vibration.
        if ("2".equals(markMsg)) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(2 * 1000, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(2 * 1000);
            }
        }
        builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.icon_logo)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_VIBRATE);
        Notification mNotification = builder.build();
        PendingIntent clickPI = getClickPendingIntent(this, msg);
        mNotification.contentIntent = clickPI;
        mNotification.deleteIntent = getDismissPendingIntent(this, msg);
        // Each message draws a random id from 0 to 9999 instead of reusing one fixed id.
        mNotificationManager.notify(new Random().nextInt(10000), mNotification);
        UTrack.getInstance().trackMsgShow(msg, mNotification);
    }

    /**
     * Carries the raw message JSON to MyCustomNotificationClickActivity so the tap can be parsed
     * and routed there. The request code is the current time in milliseconds cast to int, so it
     * changes from one notification to the next. FLAG_CANCEL_CURRENT replaces any pending intent
     * that has the same code. FLAG_IMMUTABLE sets the mutability that recent Android versions
     * require to be stated.
     */
    public PendingIntent getClickPendingIntent(Context context, UMessage uMessage) {
        int pendingRequestCode = (int) System.currentTimeMillis();
        Intent mContentIntent = new Intent(context, MyCustomNotificationClickActivity.class);
        mContentIntent.setPackage(context.getPackageName());
        mContentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContentIntent.putExtra(MyCustomNotificationClickActivity.EXTRA_BODY, uMessage.getRaw().toString());
        return PendingIntent.getActivity(context, pendingRequestCode, mContentIntent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Borrows the dismiss PendingIntent that a newly created UmengMessageHandler builds for this
     * message.
     */
    public PendingIntent getDismissPendingIntent(Context context, UMessage msg) {
        UmengMessageHandler mHandler;

        mHandler = new UmengMessageHandler();

        return mHandler.getDismissPendingIntent(context, msg);
    }
}
