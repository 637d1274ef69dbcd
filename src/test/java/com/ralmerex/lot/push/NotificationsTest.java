package com.ralmerex.lot.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.HomeMessageSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.service.mqtt.DeviceMQTTService;
import com.ralmerex.lot.service.mqtt.NotificationClickListenActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.message_setting.MessageSettingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import backend.BackendStandIn;
import backend.CameraStandIn;
import backend.State;

/**
 * What a camera reports over MQTT reaches the home
 * card and, for an alarm, the notification shade; a push message handed to MyCustomMessageService
 * becomes a notification whose tap opens the screen the message names.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Runs after every test, failed ones included, so HomeMessageSupport.endMqtt runs even when an
     * assertion throws.
     */
    @After
    public void endMqtt() throws Exception {
        HomeMessageSupport.endMqtt();
    }

    /**
     * Reads every notification the app posted, through Robolectric's shadow of the
     * NotificationManager.
     */
    private static List<Notification> shade() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void cameraGoingOfflineAndItsAlarmReachTheCardAndTheShade() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        backend.addDevice(user, "cam-1", "Front door", 2);
        MainActivity main = HomeMessageSupport.main("Front door");
        AppTestSupport.waitFor(() -> NxtIoT.getInstance().isConnected());
        // MainActivity can start the service more than once, so earlier start intents are skipped
        // until the one whose Type_Style extra is Type_Init_List.
        Intent listed = shadowOf(main).getNextStartedService();
        while (listed.getIntExtra(DeviceMQTTService.Type_Style, 0) != DeviceMQTTService.Type_Init_List) {
            listed = shadowOf(main).getNextStartedService();
        }
        // as the splash loads it
        MyConstants.messageSettingBean = new MessageSettingBean();
        // Building the service from that intent and calling startCommand(0, 1) delivers it as
        // start id 1, with no flags.
        ServiceController<DeviceMQTTService> service = Robolectric.buildService(DeviceMQTTService.class, listed).create().startCommand(0, 1);
        CameraStandIn camera = new CameraStandIn(backend);
        ViewGroup cards = main.findViewById(R.id.fragment_device_rv);
        // The offline report (dp 1201) is sent again on every poll until the Front door card shows
        // its offline layout. Checked exceptions from report are rethrown as AssertionError
        // because the condition can't throw them.
        AppTestSupport.waitFor(() -> {
            try {
                camera.report("cam-1", 1201, Map.of("dpValue", "offline", "type", 1));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return HomeMessageSupport.row(cards, "Front door").findViewById(R.id.item_fragment_device_off_line_layout).isShown();
        });

        // dp 1200 carries an alarm, and the notification it posts is expected to be titled with
        // the device id: Alarm from cam-1.
        camera.report("cam-1", 1200, Map.of("alarm_title", 2, "alarm_picture", "http://127.0.0.1:1/a.jpg", "platform", 2));
        AppTestSupport.waitFor(() -> !shade().isEmpty());
        camera.stop();
        service.destroy();
        Notification alarm = shade().get(0);
        assertEquals("Alarm from cam-1", alarm.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent takes the Intent inside the notification's PendingIntent. Starting
        // NotificationClickListenActivity with it plays the tap, and that activity goes on to
        // MainActivity.
        Intent tap = shadowOf(alarm.contentIntent).getSavedIntent();
        NotificationClickListenActivity click = Robolectric.buildActivity(NotificationClickListenActivity.class, tap).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(click).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, DeviceMQTTService.size);
    }

    @Test
    public void pushedSystemMessageOpensTheSystemMessagesOnTap() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        user.messages.add(new HashMap<>(Map.of("id", "s1", "messageTitle", "Plan ends soon", "messageContent", "Renew the plan",
                "messageType", 3, "messageState", 1, "time", System.currentTimeMillis() / 1000)));
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MyCustomMessageService.class).putExtra("body",
                "{\"display_type\":\"notification\",\"body\":{\"title\":\"Plan ends soon\",\"text\":\"Renew the plan\"},\"extra\":{\"messageType\":\"1\"}}");
        // The shade is read right after startCommand returns, with no waiting.
        Robolectric.buildService(MyCustomMessageService.class, push).create().startCommand(0, 1);
        Notification notice = shade().get(0);
        assertEquals("Plan ends soon", notice.extras.getString(Notification.EXTRA_TITLE));

        MyCustomNotificationClickActivity click = Robolectric.buildActivity(MyCustomNotificationClickActivity.class,
                shadowOf(notice.contentIntent).getSavedIntent()).setup().get();
        Intent open = shadowOf(click).getNextStartedActivity();
        // The click activity finishes itself once it has started the next screen.
        assertTrue(click.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        MainActivity main = HomeMessageSupport.open(MainActivity.class, open);
        AppTestSupport.waitFor(() -> AppTestSupport.describe(main).contains("Renew the plan"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.message_system_msg_click_underline).getVisibility());
    }

    @Test
    public void alarmsOfMutedCamerasAndSwitchedOffTypesStayOutOfTheShadeAndLaterOnesAreCounted() throws Exception {
        AppTestSupport.backend();
        MyConstants.messageSettingBean = new MessageSettingBean();
        // Motion alarms (alarm_title 2) are switched off here, so of the messages below only
        // cam-1's sound alarms (alarm_title 3) reach the shade.
        MyConstants.messageSettingBean.setOpenDeviceMsgMove(false);
        // as a tap on the last alarm notification leaves it
        DeviceMQTTService.size = 1;
        // a camera shared with the user without the right to its alarms
        DeviceMQTTService.addIgnorePushMsgDeviceId("cam-2");
        // The service is only created, and each messageArrived call below hands it a device id and
        // a JSON message directly.
        DeviceMQTTService service = Robolectric.buildService(DeviceMQTTService.class).create().get();
        String motion = "{\"productId\":\"cam-1\",\"dps\":[{\"dpId\":1200,\"alarm_title\":2}]}";
        String sound = "{\"productId\":\"cam-1\",\"dps\":[{\"dpId\":1200,\"alarm_title\":3}]}";

        service.messageArrived("cam-1", motion);
        service.messageArrived("cam-2", sound);
        assertTrue(shade().isEmpty());
        // The first sound alarm shows the alarm-has-voice string. The second updates the
        // notification at index 0 to read 2 new alarms.
        service.messageArrived("cam-1", sound);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.notification_alarm_has_voice),
                shade().get(0).extras.getString(Notification.EXTRA_TEXT));
        service.messageArrived("cam-1", sound);
        assertEquals("2 new alarms", shade().get(0).extras.getString(Notification.EXTRA_TEXT));
        // The ignore list is static, so cam-2 is taken off it again for later tests.
        DeviceMQTTService.removeIgnorePushMsgDeviceId("cam-2");
    }
}
