package com.ralmerex.lot;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.utils.view.LoadingUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.State;

/**
 * What the tests of the home list and the messages share: the main screen of a signed-in account,
 * taps that pass the app's double-tap guard, the list row that shows a text, and alarm records as
 * the backend keeps them.
 */
public final class HomeMessageSupport {

    private static boolean mainOpened;

    private HomeMessageSupport() {
    }

    /**
     * MainActivity as the start opens it for a signed-in account (network permission granted at
     * install, as a phone does), once its home tab shows the text and the MQTT session it opens
     * has been dialled.
     */
    public static MainActivity main(String shown) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        MainActivity main = open(MainActivity.class, null);
        AppTestSupport.waitFor(() -> AppTestSupport.describe(main).contains(shown));
        mqttDialled();
        return main;
    }

    /**
     * Ends the MQTT session the main screen opens in the background, as signing out does, and
     * leaves a fresh event bus, so that the next test starts without either.
     */
    public static void endMqtt() throws Exception {
        if (mainOpened) {
            mainOpened = false;
            mqttDialled();
            NxtIoT.getInstance().cleanUpMessageListener();
            NxtIoT.getInstance().disconnect();
        }
        AppTestSupport.freshBus();
    }

    /**
     * Waits until the app's MQTT set-ups queued so far (a screen's disconnect and connect, which
     * run in turn on Rx's single thread) have run, so that none ends a session after this.
     */
    private static void mqttDialled() {
        Completable.complete().subscribeOn(Schedulers.single()).blockingAwait();
    }

    /**
     * The first screen of a test, opened with the intent its caller sends.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // the screens of an earlier test were never paused, which is where a screen drops the
        // app-wide loading dialog bound to it
        LoadingUtil.destory();
        AppTestSupport.freshBus();
        mainOpened |= screen == MainActivity.class;
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Taps the view as a user would, past the guard against taps within 500 ms of each other.
     */
    public static void tap(View view) throws Exception {
        AppTestSupport.allowTap();
        view.performClick();
    }

    /**
     * The direct child of the list (a row) that shows the text, or null.
     */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An unread alarm of the user's device (AlarmMessageBean fields), time in epoch seconds; its
     * pictures point at a closed local port, so loading them fails at once.
     */
    public static Map<String, Object> alarm(State.User user, String id, String deviceId, int type, String content, long time) {
        Map<String, Object> alarm = new LinkedHashMap<>();
        alarm.put("id", id);
        alarm.put("deviceId", deviceId);
        alarm.put("deviceId1", deviceId);
        alarm.put("nickname", user.devices.get(deviceId).get("nickname"));
        alarm.put("p2pid", "");
        alarm.put("modelUuid", "model-1");
        alarm.put("alarmTitle", type);
        alarm.put("alarmContent", content);
        alarm.put("cardPlaybackAlarmPicture", "http://127.0.0.1:1/" + id + ".jpg");
        alarm.put("alarmPicture", "http://127.0.0.1:1/" + id + ".jpg");
        alarm.put("time", time);
        alarm.put("state", 1);
        user.messages.add(alarm);
        return alarm;
    }
}
