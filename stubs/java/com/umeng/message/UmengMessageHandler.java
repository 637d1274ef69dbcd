/*
 * Stand-in for Umeng Push (com.umeng.message.UmengMessageHandler): shows a notification message
 * as a system notification built by getNotification from the message's title, text and ticker;
 * a custom message is left to the app's override.
 */
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    private static final String CHANNEL_ID = "upush_default";
    private static int nextId = 1;

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        Notification notification = getNotification(context, msg);
        if (notification.contentIntent == null) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                notification.contentIntent = PendingIntent.getActivity(context, 0, launch,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
        }
        notification.deleteIntent = getDismissPendingIntent(context, msg);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(nextId++, notification);
        UTrack.getInstance().trackMsgShow(msg, notification);
    }

    public Notification getNotification(Context context, UMessage msg) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        int icon = context.getApplicationInfo().icon;
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .build();
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public PendingIntent getDismissPendingIntent(Context context, UMessage msg) {
        Intent intent = new Intent("com.umeng.message.NOTIFICATION_DISMISSED");
        intent.setPackage(context.getPackageName());
        intent.putExtra("body", msg.getRaw().toString());
        return PendingIntent.getBroadcast(context, msg.getRaw().toString().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
