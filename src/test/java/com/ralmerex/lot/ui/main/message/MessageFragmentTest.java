/*
 * Drives the Messages tab of a started main screen against a backend seeded with cameras, alarms
 * and system notices, then waits on what the tab's list shows and on the records the backend
 * keeps. Each test signs in, seeds data, opens the tab from the bottom menu and waits for a known
 * text before acting, so later steps work on a loaded list. alarms reads the alarm ids out of the
 * device adapter, and popup returns the newest popup window, which the tests read after each tap
 * that opens the calendar, the filter or the settings menu.
 */
package com.ralmerex.lot.ui.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.HomeMessageSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.MessageInfoBean;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.main.message.adapter.MessageDeviceAdapter;
import com.ralmerex.lot.ui.main.message.adapter.MessageSystemAdapter;
import com.ralmerex.lot.ui.main.message.edit_msg.EditMessageActivity;
import com.ralmerex.lot.utils.view.CalendarPopup;
import com.ralmerex.lot.utils.view.MessageDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.State;

/**
 * The Messages tab: the account's alarms newest first, narrowed to a day in the calendar and
 * to an alarm type through the filter, and all marked read from the menu; alarms picked on the edit screen deleted; system
 * messages read on tap.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * Runs after every test, also after a failed assertion, so the MQTT teardown in
     * HomeMessageSupport always happens before the next test starts.
     */
    @After
    public void endMqtt() throws Exception {
        HomeMessageSupport.endMqtt();
    }

    /**
     * The cast holds only while the list shows the device adapter; with the system adapter in
     * place it throws ClassCastException.
     */
    private static List<String> alarms(RecyclerView list) {
        List<String> alarms = new ArrayList<>();
        for (MessageInfoBean row : ((MessageDeviceAdapter) list.getAdapter()).getData()) {
            // Rows with a null msgId carry no alarm, so they are skipped and the result compares
            // directly to a plain list of alarm ids.
            if (row.getMsgId() != null) {
                alarms.add(row.getMsgId());
            }
        }
        return alarms;
    }

    private static PopupWindow popup() {
        // Robolectric's shadow application remembers only the last PopupWindow shown, so each call
        // returns whichever popup opened most recently, not a fixed one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void alarmsNarrowToADayAndATypeAndAreAllMarkedRead() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        backend.addDevice(user, "cam-1", "Front door", 2);
        backend.addDevice(user, "cam-2", "Garage", 2);
        // Local midnight in epoch seconds: a1 at today+2 and a2 at today+1 fall on today, while a3
        // lies three days (3 × 86400 s) earlier, so picking today later keeps a1 and a2 only.
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        Map<String, Object> motion = HomeMessageSupport.alarm(user, "a1", "cam-1", 2, "Motion", today + 2);
        HomeMessageSupport.alarm(user, "a2", "cam-2", 3, "Sound", today + 1);
        HomeMessageSupport.alarm(user, "a3", "cam-1", 2, "Motion", today - 3 * 86400);
        MainActivity main = HomeMessageSupport.main("Front door");
        HomeMessageSupport.tap(main.findViewById(R.id.main_bottom_menu_2));
        AppTestSupport.waitFor(() -> AppTestSupport.describe(main).contains("Sound"));
        RecyclerView list = main.findViewById(R.id.fragment_message_rv);
        // Newest first: a1 (today+2) before a2 (today+1) before a3 (three days back).
        assertEquals(List.of("a1", "a2", "a3"), alarms(list));
        View unread = main.findViewById(R.id.main_bottom_menu_message_red_point);
        // The red dot on the bottom menu's message entry must be visible while alarms are unread;
        // the last assertion checks it hides again.
        AppTestSupport.waitFor(() -> unread.getVisibility() == View.VISIBLE);

        HomeMessageSupport.tap(main.findViewById(R.id.message_msg_search_by_date));
        AppTestSupport.waitFor(() -> popup() instanceof CalendarPopup && popup().isShowing());
        HomeMessageSupport.tap(popup().getContentView().findViewById(R.id.popup_calendar2_date_today));
        // Picking today in the calendar narrows the list to the two alarms stamped today.
        AppTestSupport.waitFor(() -> alarms(list).equals(List.of("a1", "a2")));

        HomeMessageSupport.tap(main.findViewById(R.id.message_msg_search_by_device));
        View filter = popup().getContentView();
        RecyclerView types = filter.findViewById(R.id.dialog_message_screen_rv);
        // The filter first lists devices, so a Garage row shows it has loaded; the alarm type tab
        // then swaps the rows to types.
        AppTestSupport.waitFor(() -> HomeMessageSupport.row(types, "Garage") != null);
        HomeMessageSupport.tap(filter.findViewById(R.id.dialog_message_screen_alarm_type_tab_txt));
        AppTestSupport.waitFor(() -> HomeMessageSupport.row(types, "Sound") != null);
        HomeMessageSupport.tap(HomeMessageSupport.row(types, "Sound"));
        HomeMessageSupport.tap(filter.findViewById(R.id.dialog_message_screen_complete));
        // Only a2 is a Sound alarm, and the day narrowing stays in force, so one id remains.
        AppTestSupport.waitFor(() -> alarms(list).equals(List.of("a2")));

        HomeMessageSupport.tap(main.findViewById(R.id.message_setting));
        HomeMessageSupport.tap(popup().getContentView().findViewById(R.id.dialog_message_setting_all_see));
        // Rows without a msgId are not checked, since only alarm rows carry a read state.
        AppTestSupport.waitFor(() -> ((MessageDeviceAdapter) list.getAdapter()).getData().stream().allMatch(row -> row.getMsgId() == null || row.isRead()));
        // The backend keeps the same map that alarm returned, so its state field shows what the
        // app sent for a1.
        assertEquals(2, motion.get("state"));
        assertEquals(View.GONE, unread.getVisibility());
    }

    @Test
    public void pickedAlarmsAreDeletedAndASystemMessageIsReadOnTap() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        backend.addDevice(user, "cam-1", "Front door", 2);
        long now = System.currentTimeMillis() / 1000;
        HomeMessageSupport.alarm(user, "a1", "cam-1", 2, "Motion", now - 60);
        HomeMessageSupport.alarm(user, "a2", "cam-1", 3, "Sound", now - 120);
        // Copied into a HashMap because Map.of gives an immutable map, and the test later waits
        // for messageState to change from 1 to 2 in this very map.
        Map<String, Object> notice = new HashMap<>(Map.of("id", "s1", "messageTitle", "Plan ends soon",
                "messageContent", "Renew the cloud plan", "messageType", 3, "messageState", 1, "time", now));
        user.messages.add(notice);
        MainActivity main = HomeMessageSupport.main("Front door");
        HomeMessageSupport.tap(main.findViewById(R.id.main_bottom_menu_2));
        AppTestSupport.waitFor(() -> AppTestSupport.describe(main).contains("Sound"));
        RecyclerView list = main.findViewById(R.id.fragment_message_rv);

        HomeMessageSupport.tap(main.findViewById(R.id.message_setting));
        HomeMessageSupport.tap(popup().getContentView().findViewById(R.id.dialog_message_setting_edit));
        // Robolectric records started activities instead of launching them, so the edit screen is
        // built here from the intent the main screen started.
        EditMessageActivity edit = Robolectric.buildActivity(EditMessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView picks = edit.findViewById(R.id.edit_msg_rv);
        AppTestSupport.waitFor(() -> HomeMessageSupport.row(picks, "Motion") != null);
        HomeMessageSupport.tap(edit.findViewById(R.id.edit_msg_delete_btn));
        // A delete with no alarm picked only shows this toast and opens no dialog.
        assertEquals(edit.getString(R.string.please_select_delete_msg), ShadowToast.getTextOfLatestToast());
        HomeMessageSupport.tap(HomeMessageSupport.row(picks, "Motion"));
        HomeMessageSupport.tap(edit.findViewById(R.id.edit_msg_delete_btn));
        AppTestSupport.waitFor(() -> AppTestSupport.describe(edit).contains("dialog MessageDialog"));
        // The confirm button of the MessageDialog tagged deleteDialog is what sends the deletion.
        HomeMessageSupport.tap(((MessageDialog) edit.getSupportFragmentManager().findFragmentByTag("deleteDialog"))
                .getDialog().findViewById(R.id.dialog_message_confirm_btn));
        // The Messages list behind the edit screen refreshes to show only a2.
        AppTestSupport.waitFor(() -> alarms(list).equals(List.of("a2")));
        // Two records remain after deleting one of the three seeded messages, which shows the
        // deletion reached the backend.
        assertEquals(2, user.messages.size());

        HomeMessageSupport.tap(main.findViewById(R.id.message_system_msg_click));
        AppTestSupport.waitFor(() -> AppTestSupport.describe(main).contains("Plan ends soon"));
        HomeMessageSupport.tap(HomeMessageSupport.row(list, "Plan ends soon"));
        // Tapping a notice marks it read, seen as messageState going from 1 to 2.
        AppTestSupport.waitFor(() -> Integer.valueOf(2).equals(notice.get("messageState")));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("DeviceFragment").isVisible());
    }

    @Test
    public void systemMessagesStillPageAfterAVisitToTheAlarms() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        backend.addDevice(user, "cam-1", "Front door", 2);
        long now = System.currentTimeMillis() / 1000;
        HomeMessageSupport.alarm(user, "a1", "cam-1", 2, "Motion", now - 60);
        // Twenty-five notices, each one second older than the one before, so Notice 0 is the
        // newest.
        for (int i = 0; i < 25; i++) {
            user.messages.add(new HashMap<>(Map.of("id", "s" + i, "messageTitle", "Notice " + i,
                    "messageContent", "Text", "messageType", 3, "messageState", 2, "time", now - i)));
        }
        MainActivity main = HomeMessageSupport.main("Front door");
        HomeMessageSupport.tap(main.findViewById(R.id.main_bottom_menu_2));
        AppTestSupport.waitFor(() -> AppTestSupport.describe(main).contains("Motion"));
        RecyclerView list = main.findViewById(R.id.fragment_message_rv);
        HomeMessageSupport.tap(main.findViewById(R.id.message_system_msg_click));
        AppTestSupport.waitFor(() -> AppTestSupport.describe(main).contains("Notice 0"));
        HomeMessageSupport.tap(main.findViewById(R.id.message_device_msg_click));
        AppTestSupport.waitFor(() -> AppTestSupport.describe(main).contains("Motion"));

        HomeMessageSupport.tap(main.findViewById(R.id.message_system_msg_click));
        AppTestSupport.waitFor(() -> list.getAdapter() instanceof MessageSystemAdapter);
        // Scrolling to the last loaded row asks for more; the wait passes only when all 25 notices
        // have arrived after the tab switches.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.waitFor(() -> ((MessageSystemAdapter) list.getAdapter()).getData().size() == 25);
    }
}
