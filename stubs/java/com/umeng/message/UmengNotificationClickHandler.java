/* Stand-in for Umeng Push (com.umeng.message.UmengNotificationClickHandler): the app's answers to a tapped push notification. */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public abstract class UmengNotificationClickHandler {

    public abstract void dealWithCustomAction(Context context, UMessage msg);

    public abstract void openActivity(Context context, UMessage msg);

    public abstract void launchApp(Context context, UMessage msg);

    public abstract void dismissNotification(Context context, UMessage msg);
}
