/*
 * Stand-in for Umeng Push (com.umeng.message.PushAgent). The push service can't be reached here:
 * register answers onFailure, the alias and enable/disable calls fail because the device never
 * got a registration id, and getRegistrationId stays "". Callbacks come on the main thread.
 * Handlers and settings are kept; openNotificationSettings opens the system settings page.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.api.UPushThirdTokenCallback;

public class PushAgent {

    private static final String UNREACHABLE = "push service unreachable";
    private static final String NOT_REGISTERED = "device not registered: " + UNREACHABLE;
    private static PushAgent instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String registrationId = "";
    private String resourcePackageName;
    private UPushThirdTokenCallback thirdTokenCallback;
    /**
     * This handler and the message handler below are stored but never called in the stub, since no
     * message or notification tap ever arrives. In Umeng Push they receive incoming messages and
     * notification clicks.
     */
    private UmengNotificationClickHandler notificationClickHandler;
    private UmengMessageHandler messageHandler;
    private Class<? extends UmengMessageService> pushIntentServiceClass;
    private boolean smartEnable;
    private int displayNotificationNumber;
    private boolean notificationOnForeground = true;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void setThirdTokenCallback(UPushThirdTokenCallback callback) {
        thirdTokenCallback = callback;
    }

    public void register(UPushRegisterCallback callback) {
        mainHandler.post(() -> callback.onFailure("-1", UNREACHABLE));
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
        pushIntentServiceClass = serviceClass;
    }

    public void setSmartEnable(boolean enable) {
        smartEnable = enable;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setNotificationOnForeground(boolean show) {
        notificationOnForeground = show;
    }

    public void addAlias(String alias, String type, UPushAliasCallback callback) {
        answerAlias(callback);
    }

    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        answerAlias(callback);
    }

    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        answerAlias(callback);
    }

    private void answerAlias(UPushAliasCallback callback) {
        mainHandler.post(() -> callback.onMessage(false, NOT_REGISTERED));
    }

    public void enable(UPushSettingCallback callback) {
        mainHandler.post(() -> callback.onFailure("-1", NOT_REGISTERED));
    }

    public void disable(UPushSettingCallback callback) {
        mainHandler.post(() -> callback.onFailure("-1", NOT_REGISTERED));
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Does nothing in the stub. In Umeng Push it records the app's launch for push statistics.
     */
    public void onAppStart() {
    }
}
