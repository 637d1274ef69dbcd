/*
 * Drives the multi-camera screen end to end against BackendStandIn and a CameraStandIn. Tests sign
 * in an account, add cameras to it, and open MultipleSimultaneousScreensActivity either from a
 * live view's menu or directly. They then read the screen back through AppTestSupport.describe.
 * The camera field is shared with the @After method, which stops it after each test that made one.
 * Waits go through AppTestSupport.waitFor, since tiles and their texts appear only after the
 * backend and camera answer.
 */
package com.ralmerex.lot.ui.device.multi_channel_same_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.ui.device.detail.LiveViewSupport;
import com.ralmerex.lot.ui.device.detail.chuantou.DeviceDetailChuanTouActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendStandIn;
import backend.CameraStandIn;
import backend.State;

/**
 * Several cameras on one screen: the live view's menu opens a tile per camera of the
 * account, the toolbar pauses them all, and a tap on a tile opens that camera's own live view.
 */
@RunWith(RobolectricTestRunner.class)
public class SameScreenJobTest {

    /**
     * Set only by tests that need a playing camera; it stays null otherwise.
     */
    private CameraStandIn camera;

    @After
    public void stopCamera() throws Exception {
        // The back-press test adds no camera, so the field can be null here.
        if (camera != null) {
            camera.stop();
        }
    }

    @Test
    public void theLiveViewMenuShowsEachCameraInATileThatOpensItsLiveView() throws Exception {
        BackendStandIn backend = LiveViewSupport.backend();
        State.User user = LiveViewSupport.signIn(backend, "13800000041");
        camera = new CameraStandIn(backend);
        // All three cameras go through the one CameraStandIn. The later tap expects tiles in this
        // order of adding, so position 1 is cam-42 "Porch".
        LiveViewSupport.addCamera(backend, user, camera, "cam-41", "Front door", 2);
        LiveViewSupport.addCamera(backend, user, camera, "cam-42", "Porch", 3);
        LiveViewSupport.addCamera(backend, user, camera, "cam-43", "Garden", 1);

        Activity detail = LiveViewSupport.openFromHome("Front door");
        LiveViewSupport.tapMenu(detail, "Device same screen");
        // The menu starts the screen through an intent; it is only peeked here, so the next line
        // can take it and start it.
        AppTestSupport.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity screens = LiveViewSupport.start(shadowOf(detail).getNextStartedActivity());
        RecyclerView tiles = screens.findViewById(R.id.multiple_simultaneous_screens_rv);
        // "Porch" in the screen text shows the tiles have loaded, so the count below sees all
        // three cameras.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(screens).contains("Porch"));
        assertEquals(3, tiles.getAdapter().getItemCount());

        LiveViewSupport.tap(screens.findViewById(R.id.toolbar_right_tv));
        // The text is checked in order: the toolbar's new label, then "Front door" still
        // connecting, then "Porch" with its stopped label.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(screens).contains("All stop play\n  Front door\n  Device connecting\n  Porch\n  Stop play"));

        // Position 1 holds "Porch"; its view with this id is the tap target that opens a single
        // live view.
        LiveViewSupport.tap(tiles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_device_multi_channel_same_screen_view_chuan_tou));
        AppTestSupport.waitFor(() -> shadowOf(screens).peekNextStartedActivity() != null);
        Intent next = shadowOf(screens).getNextStartedActivity();
        assertEquals(DeviceDetailChuanTouActivity.class.getName(), next.getComponent().getClassName());
        // The device is passed as a parcelable IotDeviceInfoBean under KEY_DATA, and its id shows
        // which tile was tapped.
        assertEquals("cam-42", next.<IotDeviceInfoBean>getParcelableExtra("KEY_DATA").getDeviceId());
    }

    @Test
    public void backRightAfterOpeningLeavesBeforeTheCamerasHaveLoaded() throws Exception {
        // No camera is added, so nothing loads and the back key arrives while the screen is still
        // empty.
        LiveViewSupport.signIn(LiveViewSupport.backend(), "13800000044");
        Activity screens = LiveViewSupport.start(new Intent(RuntimeEnvironment.getApplication(), MultipleSimultaneousScreensActivity.class));

        // The key goes straight to onKeyDown, as a back press is delivered, without waiting for
        // any load.
        screens.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screens.isFinishing());
    }

    @Test
    public void comingBackToTheScreenAfterPausingAllPlaysThemAgainAndNoLongerSaysAllStopped() throws Exception {
        BackendStandIn backend = LiveViewSupport.backend();
        State.User user = LiveViewSupport.signIn(backend, "13800000045");
        camera = new CameraStandIn(backend);
        LiveViewSupport.addCamera(backend, user, camera, "cam-45", "Front door", 2);
        // setup() creates, starts and resumes the screen; the controller is kept so the test can
        // later drive the screen away and back.
        ActivityController<MultipleSimultaneousScreensActivity> controller = Robolectric.buildActivity(MultipleSimultaneousScreensActivity.class).setup();
        Activity screens = controller.get();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(screens).contains("Front door"));
        LiveViewSupport.tap(screens.findViewById(R.id.toolbar_right_tv));
        AppTestSupport.waitFor(() -> AppTestSupport.describe(screens).contains("All stop play"));

        // Leaves and returns through the full lifecycle. The label is checked right away with no
        // wait, so the change must happen during these callbacks.
        controller.pause().stop().restart().start().resume();
        assertFalse(AppTestSupport.describe(screens).contains("All stop play"));
    }
}
