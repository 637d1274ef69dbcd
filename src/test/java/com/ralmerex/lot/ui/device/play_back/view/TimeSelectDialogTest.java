/*
 * Shows TimeSelectDialog in a bare FragmentActivity and checks it through its views and its
 * callback, which joins hour, minute and second into chosen. The dialog opens on 07:45:05. The
 * main looper is idled after show so the dialog's view exists, and again after recreate so the
 * fragment is restored.
 */
package com.ralmerex.lot.ui.device.play_back.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralmerex.lot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Playback's jump-to-time: the dialog hands back the picked fields and, for the fields left alone,
 * the time it opened on, each as two digits.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeSelectDialogTest {

    /**
     * Written by the dialog's callback and read by the asserts.
     */
    private String chosen;

    @Test
    public void untouchedFieldsKeepTheOpeningTime() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TimeSelectDialog dialog = new TimeSelectDialog(7, 45, 5, (hour, min, second) -> chosen = hour + ":" + min + ":" + second);
        dialog.show(activity.getSupportFragmentManager(), "time");
        shadowOf(Looper.getMainLooper()).idle();

        View picker = dialog.getView().findViewById(R.id.dialog_play_back_time_select_picker_2);
        // Only the minute picker is set; hour 7 and second 5 stay as they were, padded to "07" and
        // "05".
        dialog.onSelect(picker, "30");
        dialog.getView().findViewById(R.id.dialog_play_back_time_select_sure).performClick();

        assertEquals("07:30:05", chosen);
    }

    @Test
    public void turningTheScreenKeepsTheDialogOpen() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new TimeSelectDialog(7, 45, 5, (hour, min, second) -> chosen = hour).show(controller.get().getSupportFragmentManager(), "time");
        shadowOf(Looper.getMainLooper()).idle();

        // Recreates the activity as a screen rotation does; the fragment manager must bring the
        // dialog back under its tag.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("time"));
    }
}
