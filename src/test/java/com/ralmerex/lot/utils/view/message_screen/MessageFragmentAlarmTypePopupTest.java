/*
 * Tests of the Messages filter under Robolectric, first as MessageFragmentAlarmTypePopup and then
 * as MessageFragmentAlarmTypeDialog. Each test registers a callback that rewrites the shared
 * confirmed list as "device X" and "type Y" labels, so one equality check covers both the content
 * and the order of a completion. Ticks are made through tick, which flips the bean itself and then
 * reports it with itemCheckListen, or through JobScreens.tapRow on the dialog's list. The popup
 * test opens the same popup three times and the dialog test sends the screen to the background
 * before completing.
 */
package com.ralmerex.lot.utils.view.message_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ralmerex.lot.JobScreens;
import com.ralmerex.lot.R;
import com.ralmerex.lot.contants.MyConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The Messages tab's filter: ticked devices and alarm types reach the tab on "complete", sorted by
 * whether they carry a device id; closing without "complete" takes back the ticks made since. Its
 * dialog form starts each opening empty.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentAlarmTypePopupTest {

    /**
     * Every callback clears it before filling it, so it always holds only the latest completion;
     * JUnit 4 builds a new test instance per test method, so it starts empty in each test.
     */
    private final List<String> confirmed = new ArrayList<>();

    private static MessageFragmentAlarmTypeBean option(String name, String deviceId) {
        MessageFragmentAlarmTypeBean bean = new MessageFragmentAlarmTypeBean();
        bean.setName(name);
        bean.setDeviceId(deviceId);
        return bean;
    }

    /**
     * The flag is changed before the popup is told, so itemCheckListen sees the new value; calling
     * this twice on one bean restores its first state.
     */
    private void tick(MessageFragmentAlarmTypePopup popup, MessageFragmentAlarmTypeBean bean) {
        bean.setCheck(!bean.isCheck());
        popup.itemCheckListen(bean);
    }

    @Test
    public void completeHandsOverTheTicksAndCancelTakesBackNewOnes() {
        // Given a value before the popup is built, since the constructor follows; no assertion
        // depends on the number.
        MyConstants.Screen_Width = 1080;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Labels are written devices first, then types, so the expected lists below list devices
        // ahead of types.
        MessageFragmentAlarmTypePopup popup = new MessageFragmentAlarmTypePopup(activity, new MessageFragmentAlarmTypePopup.PopupWindowListen() {
            @Override
            public void clickComplete(List<MessageFragmentAlarmTypeBean> devices, List<MessageFragmentAlarmTypeBean> types) {
                confirmed.clear();
                for (MessageFragmentAlarmTypeBean bean : devices) confirmed.add("device " + bean.getName());
                for (MessageFragmentAlarmTypeBean bean : types) confirmed.add("type " + bean.getName());
            }

            // Left empty: the test only checks what completion reports and the beans' flags.
            @Override
            public void dismiss() {
            }
        });
        MessageFragmentAlarmTypeBean hall = option("Hall", "dev-1");
        MessageFragmentAlarmTypeBean garage = option("Garage", "dev-2");
        MessageFragmentAlarmTypeBean motion = option("Motion", "");
        // Wrapped in ArrayList because Arrays.asList alone gives a fixed-size list.
        popup.setDeviceScreenList(new ArrayList<>(Arrays.asList(hall, garage)));
        popup.setAlterTypeScreenList(new ArrayList<>(Arrays.asList(motion)));

        // First opening: Hall and Motion are ticked and Garage is not, so completion must report
        // exactly those two.
        popup.showAsDropDown(activity.getWindow().getDecorView());
        tick(popup, hall);
        tick(popup, motion);
        popup.getContentView().findViewById(R.id.dialog_message_screen_complete).performClick();
        assertEquals(Arrays.asList("device Hall", "type Motion"), confirmed);

        // The confirm flag is reset by hand before the second opening.
        popup.setClickConfirm(false);
        popup.showAsDropDown(activity.getWindow().getDecorView());
        // Garage is ticked and the popup is closed by cancel, so Garage must be unticked again
        // while Hall keeps the tick completed earlier.
        tick(popup, garage);
        popup.getContentView().findViewById(R.id.dialog_message_screen_cancel).performClick();
        assertFalse(garage.isCheck());
        assertTrue(hall.isCheck());

        // Third opening with no new ticks: completing again reports Hall and Motion, without the
        // cancelled Garage tick.
        popup.showAsDropDown(activity.getWindow().getDecorView());
        popup.getContentView().findViewById(R.id.dialog_message_screen_complete).performClick();
        assertEquals(Arrays.asList("device Hall", "type Motion"), confirmed);
    }

    @Test
    public void theDialogKeepsItsTicksWhileTheAppIsInTheBackgroundAndDropsThemWhenClosed() {
        // setup() takes the activity to the resumed state, so the dialog can be shown at once.
        ActivityController<FragmentActivity> app = Robolectric.buildActivity(FragmentActivity.class).setup();
        MessageFragmentAlarmTypeDialog dialog = new MessageFragmentAlarmTypeDialog((devices, types) -> {
            confirmed.clear();
            for (MessageFragmentAlarmTypeBean bean : devices) confirmed.add("device " + bean.getName());
            for (MessageFragmentAlarmTypeBean bean : types) confirmed.add("type " + bean.getName());
        });
        MessageFragmentAlarmTypeBean hall = option("Hall", "dev-1");
        dialog.setDeviceScreenList(new ArrayList<>(Arrays.asList(hall, option("Garage", "dev-2"))));
        // show commits the fragment asynchronously; idling the main looper runs the transaction so
        // getDialog() is no longer null.
        dialog.show(app.get().getSupportFragmentManager(), "screen");
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 is Hall, the first entry of the device list.
        JobScreens.tapRow(dialog.getDialog().findViewById(R.id.dialog_message_screen_rv), 0);

        // The activity goes to the background and comes back without being recreated, so the same
        // dialog instance is still shown.
        app.pause().stop();
        app.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(R.id.dialog_message_screen_complete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Completion reports only Hall, and Hall's own flag is cleared afterwards, since the
        // dialog drops its ticks once closed.
        assertEquals(Arrays.asList("device Hall"), confirmed);
        assertFalse(hall.isCheck());
    }
}
