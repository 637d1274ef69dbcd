/*
 * Opens an alarm's detail screen from the Messages tab and checks what it plays, lists and shows,
 * after setting the camera's cloud fields and the alarm's clip on the backend records before the
 * screen loads. detailOf taps the alarm row and builds the detail screen from the intent the main
 * screen started. at gives fixed local times within one month, so day grouping does not depend on
 * today. checked reads which rows of the type popup show checked, and endMqtt runs after each
 * test.
 */
package com.ralmerex.lot.ui.message_alarm_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.HomeMessageSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.message_alarm_detail.adapter.MessageAlarmDetailAdapter;
import com.ralmerex.lot.ui.video_play.view.MyVideoView;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import backend.BackendStandIn;
import backend.State;

/**
 * An alarm tapped on the Messages tab: its detail lists that day's alarms of the camera and
 * plays the alarm's clip from the cloud storage the camera has; a camera that could have cloud
 * storage but hasn't shows the alarm's picture and the offer to open it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageAlarmDetailActivityTest {

    /**
     * Runs after every test, also after a failed assertion, so the MQTT teardown always happens
     * before the next test.
     */
    @After
    public void endMqtt() throws Exception {
        HomeMessageSupport.endMqtt();
    }

    /**
     * Epoch seconds for a day and hour in the local zone: at(2, 10) and at(2, 9) share a day,
     * while at(1, 9) falls on the day before.
     */
    private static long at(int day, int hour) {
        return LocalDateTime.of(2024, 5, day, hour, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /**
     * The detail screen the Messages tab opens for the alarm that shows the text.
     */
    private static MessageAlarmDetailActivity detailOf(String alarm) throws Exception {
        MainActivity main = HomeMessageSupport.main("Front door");
        HomeMessageSupport.tap(main.findViewById(R.id.main_bottom_menu_2));
        AppTestSupport.waitFor(() -> AppTestSupport.describe(main).contains(alarm));
        // Tapping the row starts the detail screen; Robolectric records that intent instead of
        // launching it.
        HomeMessageSupport.tap(HomeMessageSupport.row(main.findViewById(R.id.fragment_message_rv), alarm));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageAlarmDetailActivity.class.getName(), next.getComponent().getClassName());
        // Built from the recorded intent so the detail gets the extras the Messages tab sent.
        return Robolectric.buildActivity(MessageAlarmDetailActivity.class, next).setup().get();
    }

    @Test
    public void tappedAlarmShowsItsDayAndPlaysItsClip() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        // cloudType 1 on the camera record leads the detail to play the alarm's clip.
        backend.addDevice(user, "cam-1", "Front door", 2).put("cloudType", 1);
        String clip = backend.baseUrl() + "clips/a2.mp4";
        HomeMessageSupport.alarm(user, "a1", "cam-1", 2, "Motion", at(2, 10));
        Map<String, Object> sound = HomeMessageSupport.alarm(user, "a2", "cam-1", 3, "Sound", at(2, 9));
        sound.put("alarmVideo", clip);
        sound.put("eventDuration", 10);
        HomeMessageSupport.alarm(user, "a3", "cam-1", 2, "Motion", at(1, 9));
        // Registers a 10,000 ms clip at the alarm's address with the shadow media player; without
        // it the player has no media for that address.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        MessageAlarmDetailActivity detail = detailOf("Sound");

        MyVideoView player = detail.findViewById(R.id.message_alarm_detail_video_play_view);
        AppTestSupport.waitFor(() -> player.isPlaying());
        RecyclerView day = detail.findViewById(R.id.message_alarm_detail_rv);
        // a1 and a2 fall on day 2 and a3 on day 1, so the day list holds two alarms.
        assertEquals(2, ((MessageAlarmDetailAdapter) day.getAdapter()).getData().size());
        // Opening the alarm sets the Sound alarm's state to 2 in the backend record.
        AppTestSupport.waitFor(() -> Integer.valueOf(2).equals(sound.get("state")));
    }

    @Test
    public void withoutCloudStorageTheAlarmShowsItsPictureAndTheOfferToOpenIt() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        // The camera reports a cloud storage capacity but has no cloudType set.
        backend.addDevice(user, "cam-1", "Front door", 2).put("newModelCapacity", Map.of("iCloud", Map.of("cloudStorage", 1)));
        HomeMessageSupport.alarm(user, "a1", "cam-1", 3, "Sound", at(2, 9)).put("alarmVideo", backend.baseUrl() + "clips/a1.mp4");
        MessageAlarmDetailActivity detail = detailOf("Sound");

        // With no cloud storage open, the clip is not played and this toast shows.
        AppTestSupport.waitFor(() -> detail.getString(R.string.no_video_content).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.findViewById(R.id.message_alarm_detail_open_cloud_service_tip_layout).isShown());
        assertTrue(detail.findViewById(R.id.message_alarm_detail_play_status_layout).isShown());
        // The player stays stopped while the picture and the open-cloud offer show.
        assertFalse(((MyVideoView) detail.findViewById(R.id.message_alarm_detail_video_play_view)).isPlaying());
    }

    @Test
    public void alarmTypesThatArriveAgainAfterAPickKeepOneTypeCheckedAndReportTheCheckedOne() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        backend.addDevice(user, "cam-1", "Front door", 1);
        HomeMessageSupport.alarm(user, "a1", "cam-1", 2, "Motion", at(2, 10)).put("deviceType", 1);
        HomeMessageSupport.alarm(user, "a2", "cam-1", 3, "Sound", at(2, 9)).put("deviceType", 1);
        MessageAlarmDetailActivity detail = detailOf("Sound");
        TextView label = detail.findViewById(R.id.message_alarm_detail_type_txt);

        // The user closes the type list while it loads and opens it again, so the screen asks
        // twice; the second ask goes out only after the first types have come and one is picked.
        HomeMessageSupport.tap(label);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.dismiss();
        // Requests put on the IO scheduler now wait on this TestScheduler until triggerActions.
        TestScheduler later = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> later);
        try {
            HomeMessageSupport.tap(label);
        } finally {
            // The hook is cleared right after the tap, so only the second request's result is held
            // back.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        RecyclerView types = popup.getContentView().findViewById(R.id.dialog_message_detail_alarm_rv);
        AppTestSupport.waitFor(() -> HomeMessageSupport.row(types, "Sound") != null);
        HomeMessageSupport.row(types, "Sound").performClick();
        AppTestSupport.waitFor(() -> checked(types).contains("Sound"));
        // Lets the held second result arrive after the pick.
        later.triggerActions();
        String all = detail.getString(R.string.all);
        // After the late result the All row is checked.
        AppTestSupport.waitFor(() -> checked(types).contains(all));

        popup.getContentView().findViewById(R.id.dialog_message_detail_alarm_confirm).performClick();
        // Confirming leaves the label reading All.
        assertEquals(all, label.getText().toString());
        HomeMessageSupport.tap(label);
        HomeMessageSupport.row(types, "Motion").performClick();
        AppTestSupport.waitFor(() -> checked(types).contains("Motion"));
        // Picking Motion must leave exactly one row checked.
        assertEquals(List.of("Motion"), checked(types));
    }

    /**
     * The types the popup's rows show checked.
     */
    private static List<String> checked(RecyclerView types) {
        // Only laid-out children are read, so rows scrolled out of view are not counted.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < types.getChildCount(); i++) {
            CheckBox row = types.getChildAt(i).findViewById(R.id.item_popup_message_detail_alarm_name);
            if (row.isChecked()) {
                names.add(row.getText().toString());
            }
        }
        return names;
    }
}
