package com.ralmerex.lot.ui.lan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.TextureView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.ui.device.detail.LiveViewSupport;
import com.ralmerex.lot.ui.device.detail.lan.DeviceDetailLANActivity;
import com.ralmerex.lot.ui.device.detail.runhua.DeviceDetailRunHuaActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.pairing.PairingTestSupport;
import com.ralmerex.lot.ui.pairing.custom.lan.LanActivity;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import backend.BackendStandIn;
import backend.PairingCameraStandIn;

/**
 * LAN cameras: from the user tab's LAN list, a camera found on the LAN is kept on the
 * phone, shown as reachable, and its RTSP stream, found over ONVIF, plays on the LAN live view; a
 * kept camera that no longer answers is shown offline, and one without a stream is watched through
 * the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class LanDevicesJobTest {

    @Test
    public void aCameraFoundOnTheLanIsKeptAndWatchedThere() throws Exception {
        BackendStandIn backend = LiveViewSupport.backend();
        try (PairingCameraStandIn camera = new PairingCameraStandIn(backend, "SN15", 30001)) {
            camera.lan();
            // The camera's stream, as the phone's media player reads it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(camera.rtspUrl)), new ShadowMediaPlayer.MediaInfo(60_000, 0));
            // The media info registered just above gives the stream at the camera's RTSP URL a
            // 60000 ms duration and no prepare delay, so the shadow media player can open and play
            // it.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveViewSupport.tap(main.findViewById(R.id.main_bottom_menu_4));
            // The LAN entry belongs to a fragment that attaches after the tab switch, so
            // findViewById stays null for a while; both the null check and isShown are needed
            // before tapping.
            AppTestSupport.waitFor(() -> main.findViewById(R.id.fragment_user_lan) != null && main.findViewById(R.id.fragment_user_lan).isShown());
            LiveViewSupport.tap(main.findViewById(R.id.fragment_user_lan));
            // The list screen is built from the intent the main screen started, and its controller
            // is kept so its lifecycle can be driven again after the add.
            ActivityController<LanDevicePreviewActivity> list = Robolectric.buildActivity(LanDevicePreviewActivity.class, shadowOf(main).getNextStartedActivity()).setup();
            Activity preview = list.get();
            // Waiting for the empty list's "No data" makes sure the first load has ended before a
            // camera is added.
            AppTestSupport.waitFor(() -> AppTestSupport.describe(preview).contains("No data"));

            // The toolbar's right button opens the LAN search screen.
            LiveViewSupport.tap(preview.findViewById(R.id.toolbar_right_tv));
            Activity search = LiveViewSupport.start(shadowOf(preview).getNextStartedActivity());
            assertTrue(search instanceof LanActivity);
            // The search finds the camera over the network, so this wait is given the longer limit
            // 30.
            PairingTestSupport.waitFor(() -> AppTestSupport.describe(search).contains("SN15"), 30);
            PairingTestSupport.tap(search.findViewById(R.id.item_lan_add_btn));
            assertEquals("Add success", ShadowToast.getTextOfLatestToast());

            // Walks the list screen through pause, stop, restart, start and resume, as returning
            // from the search screen does; the camera is expected in the list only after this
            // return.
            list.pause().stop().restart().start().resume();
            RecyclerView rows = preview.findViewById(R.id.lan_view_device_rv);
            AppTestSupport.waitFor(() -> AppTestSupport.describe(preview).contains("SN15"));
            // Reachable: the row offers to play, not the offline note.
            assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_lan_preview_device_play_img).isShown());
            // Tapping the row of a reachable device starts the LAN detail screen, checked below by
            // its class name.
            LiveViewSupport.tap(rows.findViewHolderForAdapterPosition(0).itemView);
            // The start comes after background work, so the test polls with peek and only then
            // takes the intent.
            AppTestSupport.waitFor(() -> shadowOf(preview).peekNextStartedActivity() != null);
            Intent watch = shadowOf(preview).getNextStartedActivity();
            assertEquals(DeviceDetailLANActivity.class.getName(), watch.getComponent().getClassName());

            Activity detail = LiveViewSupport.start(watch);
            TextureView video = detail.findViewById(R.id.device_detail_video_view_lan);
            // Robolectric draws nothing, so the video view gets its surface here, as a phone's
            // renderer hands it over once the view is set up.
            AppTestSupport.waitFor(() -> {
                // While the view is still its own listener, the screen has not yet installed its
                // player's listener, and a surface handed over now would be lost; keep polling.
                if (video.getSurfaceTextureListener() == video) {
                    return false;
                }
                // Hands over a new SurfaceTexture on texture name 0, sized 320 by 160, which lets
                // the screen attach its player and start the stream.
                video.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 160);
                return true;
            });
            // The speed shows once the stream plays.
            AppTestSupport.waitFor(() -> AppTestSupport.describe(detail).contains("SN15\n  0 Kbps/s"));
        }
    }

    @Test
    public void aKeptCameraThatNoLongerAnswersIsShownOfflineAndNotOpened() throws Exception {
        LiveViewSupport.backend();
        IotDeviceInfoBean kept = new IotDeviceInfoBean();
        // Port 0 makes the OS pick a free port; closing the socket at the end of this block leaves
        // a URL on which nothing answers.
        try (ServerSocket gone = new ServerSocket(0)) {
            kept.setLanUrl("http://127.0.0.1:" + gone.getLocalPort() + "/onvif/device_service");
        }
        kept.setProductId("SN16");
        kept.setLocalLANDevice(true);
        // Keeps the device on the phone directly, skipping the search.
        MyConstants.addLocalLANDevice(kept);

        Activity preview = Robolectric.buildActivity(LanDevicePreviewActivity.class).setup().get();
        RecyclerView rows = preview.findViewById(R.id.lan_view_device_rv);
        AppTestSupport.waitFor(() -> AppTestSupport.describe(preview).contains("SN16"));
        // The unanswered URL makes the first row show the offline note rather than the play icon.
        assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_lan_preview_device_off_line_txt).isShown());

        LiveViewSupport.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        // The tap shows the screen's own message instead of opening the device; the assertNull
        // below confirms that no screen was started.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(preview).contains("当前设备和手机不在同个局域网"));
        assertNull(shadowOf(preview).getNextStartedActivity());
    }

    @Test
    public void theLanLiveViewOfACameraWithoutAStreamFallsBackToTheCloudLiveView() throws Exception {
        LiveViewSupport.backend();
        IotDeviceInfoBean kept = new IotDeviceInfoBean();
        try (ServerSocket gone = new ServerSocket(0)) {
            kept.setLanUrl("http://127.0.0.1:" + gone.getLocalPort() + "/onvif/device_service");
        }
        kept.setProductId("SN17");
        kept.setDeviceType(4);
        kept.setLocalLANDevice(true);
        // Marked online, so the LAN detail screen itself has to find that the URL gives no stream.
        kept.setOnline(true);

        // Starts the LAN detail directly with the device under "KEY_DATA", the extra this screen
        // reads.
        Activity detail = LiveViewSupport.start(new Intent(RuntimeEnvironment.getApplication(), DeviceDetailLANActivity.class).putExtra("KEY_DATA", kept));
        // With nothing answering at the URL the screen finishes itself, and the intent it started
        // before finishing must be for the cloud detail screen.
        AppTestSupport.waitFor(() -> detail.isFinishing());
        assertEquals(DeviceDetailRunHuaActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
