/*
 * Tests of PermissionDescriptionShowDialog's timed close under Robolectric's paused main looper:
 * shownFor shows the dialog and starts its timer, then each test advances the clock by 2000 ms
 * after backgrounding or recreating the activity.
 */
package com.ralmerex.lot.utils.view.permission;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The permission explanation shown while the system asks, closing itself after the time given to
 * ShowDuration, also when the screen went to the background or was rotated before that time.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionDescriptionShowDialogTest {

    /**
     * showNow commits at once, so the dialog is added before ShowDuration starts its timer; idle()
     * runs only tasks already due, not the delayed close.
     */
    private static PermissionDescriptionShowDialog shownFor(ActivityController<AppCompatActivity> screen, long millSecond) {
        PermissionDescriptionShowDialog dialog = new PermissionDescriptionShowDialog();
        dialog.showNow(screen.get().getSupportFragmentManager(), "permissionDescriptionDialog");
        dialog.ShowDuration(millSecond);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void closesAfterItsTimeWhenTheScreenWentToTheBackground() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PermissionDescriptionShowDialog dialog = shownFor(screen, 2000);
        // saveInstanceState before stop matches a real backgrounding, after which the fragment
        // manager's state is saved.
        screen.pause().saveInstanceState(new Bundle()).stop();

        // Advances exactly the 2000 ms given to ShowDuration, so the delayed close becomes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void rotatingBeforeItsTimeDoesNotCrash() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        shownFor(screen, 2000);
        screen.recreate();

        // No assertion: the test passes if running the delayed close after recreate throws
        // nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }
}
