/*
 * Drives the PTZ panel of the live view with synthetic touches and taps. It then checks what the
 * CameraStandIn holds under each command id, and what the preset maps placed in the device map
 * under "presets" hold. Each test keeps references to its preset maps so that a rename can be read
 * back from them. Two tests rebuild the activity with a dialog open and check that the dialog does
 * not return. The zoom tests share holdZoomIn and the guard tests share openGuardDialog. The
 * camera field feeds the @After method, which stops the camera of the test that ran.
 */
package com.ralmerex.lot.ui.device.detail.view.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.detail.LiveViewSupport;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;
import backend.CameraStandIn;
import backend.State;

/**
 * PTZ control: the panel under the live video turns the camera with its pad, lists the
 * preset positions the backend keeps, moves the camera to one and renames one.
 */
@RunWith(RobolectricTestRunner.class)
public class PtzControlTest {

    /**
     * Set by each test or helper once its camera is created.
     */
    private CameraStandIn camera;

    @After
    public void stopCamera() throws Exception {
        // Null when a test failed before creating a camera.
        if (camera != null) {
            camera.stop();
        }
    }

    /**
     * Shorthand for a preset of type 0, used for the ordinary positions; the guard tests pass type
     * 2 instead.
     */
    private static Map<String, Object> preset(String name, String location) {
        return preset(name, location, 0);
    }

    /**
     * Builds one preset with its keys in insertion order and a uuid derived from the name, so
     * "door" gets "uuid-door". deviceId is fixed to cam-12, the camera that every test here adds.
     */
    private static Map<String, Object> preset(String name, String location, int type) {
        Map<String, Object> preset = new LinkedHashMap<>();
        preset.put("uuid", "uuid-" + name);
        preset.put("deviceId", "cam-12");
        preset.put("presetName", name);
        preset.put("presetLocation", location);
        preset.put("type", type);
        return preset;
    }

    /**
     * Sends one touch straight to the view, with the down time and event time both now and no meta
     * state. A gesture is built by calling this for down, move and up in turn.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void thePadTurnsTheCameraAndAPresetIsVisitedAndRenamed() throws Exception {
        BackendStandIn backend = LiveViewSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000021");
        camera = new CameraStandIn(backend);
        Map<String, Object> device = LiveViewSupport.addCamera(backend, user, camera, "cam-12", 2);
        // List.of is immutable, so it is copied into an ArrayList that can change. The local
        // reference lets the rename at the end be checked in the first map.
        List<Map<String, Object>> presets = new ArrayList<>(List.of(preset("door", "10-20"), preset("gate", "30-40")));
        device.put("presets", presets);
        camera.putEntry("cam-12", 199, Map.of("dpName", "BasicCfg", "tracker", 1));

        Activity detail = LiveViewSupport.openFromHome("Front door");
        // The pad is looked up inside the lambda on every poll, because findViewById returns null
        // until the panel exists.
        AppTestSupport.waitFor(() -> detail.findViewById(R.id.popup_device_controller_control_view) != null
                && detail.findViewById(R.id.popup_device_controller_control_view).isShown());
        View pad = detail.findViewById(R.id.popup_device_controller_control_view);
        // A press at the centre, then a move to the left edge at the same height, drags left. The
        // camera holds "0" under id 201 during the drag, and the release makes it "-1".
        touch(pad, MotionEvent.ACTION_DOWN, pad.getWidth() / 2f, pad.getHeight() / 2f);
        touch(pad, MotionEvent.ACTION_MOVE, 0, pad.getHeight() / 2f);
        AppTestSupport.waitFor(() -> "0".equals(LiveViewSupport.held(camera, "cam-12", 201)));
        touch(pad, MotionEvent.ACTION_UP, 0, pad.getHeight() / 2f);
        AppTestSupport.waitFor(() -> "-1".equals(LiveViewSupport.held(camera, "cam-12", 201)));

        LiveViewSupport.tap(detail.findViewById(R.id.popup_device_controller_history_position_btn));
        AppTestSupport.waitFor(() -> AppTestSupport.describe(detail).contains("gate"));
        // Tapping the "gate" entry sends its location "30-40" under id 202.
        LiveViewSupport.tap(LiveViewSupport.labelled(detail, "gate"));
        AppTestSupport.waitFor(() -> "30-40".equals(LiveViewSupport.held(camera, "cam-12", 202)));
        // After a move the screen reads the camera's settings again; the "sending" dialog stays
        // until they come.
        AppTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // Renaming takes three taps: enter edit mode, pick "door", then rename, which opens the
        // dialog that dialogView looks up.
        LiveViewSupport.tap(detail.findViewById(R.id.popup_device_controller_history_position_edit));
        LiveViewSupport.tap(LiveViewSupport.labelled(detail, "door"));
        LiveViewSupport.tap(detail.findViewById(R.id.popup_device_controller_history_position_edit_rename));
        AppTestSupport.waitFor(() -> LiveViewSupport.dialogView(R.id.dialog_add_device_control_position_name_ed) != null);
        ((EditText) LiveViewSupport.dialogView(R.id.dialog_add_device_control_position_name_ed)).setText("porch");
        // After confirming, the new name shows on screen. The assert on presets.get(0) shows it
        // was also written into the map the test placed on the device.
        LiveViewSupport.tap(LiveViewSupport.dialogView(R.id.dialog_add_device_control_position_confirm));
        AppTestSupport.waitFor(() -> AppTestSupport.describe(detail).contains("porch"));
        assertEquals("porch", presets.get(0).get("presetName"));
    }

    /**
     * Rebuilds the screen as the system does on a configuration change or after the process was
     * let go, and gives the screen that took its place.
     */
    private static Activity rebuilt(Activity screen) {
        // recreate destroys this instance and starts a new one of the same class. The old object
        // is waited out with isDestroyed before the search for its replacement.
        screen.recreate();
        AppTestSupport.waitFor(screen::isDestroyed);
        // The replacement is the resumed activity whose class is exactly the same, so a subclass
        // would not match. If no such activity is resumed, the AssertionError names the missing
        // screen.
        for (Activity resumed : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (resumed.getClass() == screen.getClass()) {
                return resumed;
            }
        }
        throw new AssertionError("no " + screen.getClass().getSimpleName() + " after the rebuild");
    }

    @Test
    public void aScreenRebuiltWithTheRenameDialogOpenComesBackWithoutIt() throws Exception {
        BackendStandIn backend = LiveViewSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000024");
        camera = new CameraStandIn(backend);
        Map<String, Object> device = LiveViewSupport.addCamera(backend, user, camera, "cam-12", 2);
        device.put("presets", new ArrayList<>(List.of(preset("door", "10-20"))));
        camera.putEntry("cam-12", 199, Map.of("dpName", "BasicCfg", "tracker", 1));

        Activity detail = LiveViewSupport.openFromHome("Front door");
        AppTestSupport.waitFor(() -> detail.findViewById(R.id.popup_device_controller_history_position_btn) != null
                && detail.findViewById(R.id.popup_device_controller_history_position_btn).isShown());
        LiveViewSupport.tap(detail.findViewById(R.id.popup_device_controller_history_position_btn));
        AppTestSupport.waitFor(() -> AppTestSupport.describe(detail).contains("door"));
        LiveViewSupport.tap(detail.findViewById(R.id.popup_device_controller_history_position_edit));
        LiveViewSupport.tap(LiveViewSupport.labelled(detail, "door"));
        LiveViewSupport.tap(detail.findViewById(R.id.popup_device_controller_history_position_edit_rename));
        AppTestSupport.waitFor(() -> LiveViewSupport.dialogView(R.id.dialog_add_device_control_position_name_ed) != null);

        // The rebuilt dialog has neither the preset nor anyone to tell, so it must not stay.
        Activity turned = rebuilt(detail);
        // Waiting for the menu pager to show proves the rebuilt screen has drawn. Without it, an
        // absent dialog could just mean nothing was shown yet.
        AppTestSupport.waitFor(() -> turned.findViewById(R.id.device_detail_menu_vp).isShown());
        assertNull(LiveViewSupport.dialogView(R.id.dialog_add_device_control_position_name_ed));
    }

    /**
     * The maximum passed is 8 as a factor, and the hold stops once the camera holds 12, a factor
     * of 1.2.
     */
    @Test
    public void theZoomPanelZoomsInWhileItsButtonIsHeld() throws Exception {
        // Each step while held adds 0.1; the camera gets the factor times ten.
        holdZoomIn("13800000022", 8, Map.of("dpName", "BasicCfg", "tracker", 1), 12);
    }

    /**
     * The entry starts the camera at 79, a factor of 7.9. Reaching 81 needs a factor above 8,
     * which the capability's maximum of 12 permits.
     */
    @Test
    public void holdingZoomInGoesPastEightOnACameraThatZoomsFurther() throws Exception {
        // From 7.9 two steps reach 8.1, which the camera's maximum of 12 allows.
        holdZoomIn("13800000025", 12, Map.of("dpName", "BasicCfg", "tracker", 1, "zoom", 79), 81);
    }

    /**
     * Opens the zoom panel of a camera that zooms up to maxZoom and holds zoom-in until the camera
     * holds a zoom (the factor times ten) of at least reached.
     */
    private void holdZoomIn(String phone, int maxZoom, Map<String, ?> basicCfg, int reached) throws Exception {
        BackendStandIn backend = LiveViewSupport.backend();
        State.User user = AppTestSupport.signIn(backend, phone);
        camera = new CameraStandIn(backend);
        Map<String, Object> device = LiveViewSupport.addCamera(backend, user, camera, "cam-12", 2);
        // The manualZoom flag and the maximum go under ZoomAndMagnify; deviceControl is an empty
        // map, as in the other capability maps here.
        device.put("newModelCapacity", Map.of("deviceControl", Map.of(), "ZoomAndMagnify", Map.of("manualZoom", 1, "zoom", maxZoom)));
        // A zoom key in basicCfg sets where zooming starts, as the second zoom test uses it.
        camera.putEntry("cam-12", 199, basicCfg);

        Activity detail = LiveViewSupport.openFromHome("Front door");
        LiveViewSupport.tapMenu(detail, "Device set zoom");
        AppTestSupport.waitFor(() -> detail.findViewById(R.id.device_set_zoom_hand_zoom_big_btn) != null
                && detail.findViewById(R.id.device_set_zoom_hand_zoom_big_btn).isShown());
        View zoomIn = detail.findViewById(R.id.device_set_zoom_hand_zoom_big_btn);
        // Only a down is sent before the wait, so the button stays held while the value grows; the
        // up at the end releases it.
        touch(zoomIn, MotionEvent.ACTION_DOWN, 1, 1);
        // held gives null until the camera has a value under 113, so the null check must come
        // before parseInt. Using >= rather than equality lets the hold overshoot between polls.
        AppTestSupport.waitFor(() -> LiveViewSupport.held(camera, "cam-12", 113) != null
                && Integer.parseInt(LiveViewSupport.held(camera, "cam-12", 113)) >= reached);
        touch(zoomIn, MotionEvent.ACTION_UP, 1, 1);
    }

    /**
     * Confirming the dialog sends the guard preset's location "5-6" under id 208 and writes the
     * new name into the same map.
     */
    @Test
    public void theGuardPositionIsRenamedAndSentToTheCamera() throws Exception {
        Map<String, Object> guard = preset("watch", "5-6", 2);
        openGuardDialog("13800000023", guard);
        ((EditText) LiveViewSupport.dialogView(R.id.guard_position_dialog_name_ed)).setText("lobby");
        LiveViewSupport.tap(LiveViewSupport.dialogView(R.id.guard_position_dialog_confirm));
        AppTestSupport.waitFor(() -> "5-6".equals(LiveViewSupport.held(camera, "cam-12", 208)));
        assertEquals("lobby", guard.get("presetName"));
    }

    @Test
    public void aScreenRebuiltWithTheGuardDialogOpenComesBackWithoutIt() throws Exception {
        Activity detail = openGuardDialog("13800000026", preset("watch", "5-6", 2));

        Activity turned = rebuilt(detail);
        AppTestSupport.waitFor(() -> turned.findViewById(R.id.device_detail_menu_vp).isShown());
        // dialogView finds no guard name field on the rebuilt screen, so the dialog was not
        // restored.
        assertNull(LiveViewSupport.dialogView(R.id.guard_position_dialog_name_ed));
    }

    /**
     * Opens the live view of a camera whose guard position is the given preset and taps it, which
     * shows the guard position dialog.
     */
    private Activity openGuardDialog(String phone, Map<String, Object> guard) throws Exception {
        BackendStandIn backend = LiveViewSupport.backend();
        State.User user = AppTestSupport.signIn(backend, phone);
        camera = new CameraStandIn(backend);
        Map<String, Object> device = LiveViewSupport.addCamera(backend, user, camera, "cam-12", 2);
        // The tripodHead flags, all 1, go with the "Guard position" entry that the method waits
        // for below.
        device.put("newModelCapacity", Map.of("deviceControl", Map.of(),
                "tripodHead", Map.of("panTiltControl", 1, "presettingBit", 1, "guardposEn", 1)));
        device.put("presets", new ArrayList<>(List.of(guard)));
        camera.putEntry("cam-12", 199, Map.of("dpName", "BasicCfg", "tracker", 1));

        Activity detail = LiveViewSupport.openFromHome("Front door");
        // labelled gives null until an entry with that text exists, so the wait also checks that
        // the entry appears.
        AppTestSupport.waitFor(() -> LiveViewSupport.labelled(detail, "Guard position") != null);
        LiveViewSupport.tap(LiveViewSupport.labelled(detail, "Guard position"));
        AppTestSupport.waitFor(() -> LiveViewSupport.dialogView(R.id.guard_position_dialog_name_ed) != null);
        return detail;
    }
}
