/*
 * Runs AlbumActivity and VideoPlayActivity under Robolectric for an account signed in through
 * AppTestSupport. setUp grants media read permissions, routes image inserts into one in-memory
 * gallery stream, and points external storage at a single root above FileUtil.LAN_Album, so the
 * app's folders and the public Pictures share it. Each test writes the files it needs with file(),
 * which records them so removeFiles deletes them afterwards. Tests then drive the screens by
 * clicks and main-looper waits, and check toasts, gallery bytes, files on disk, started intents,
 * and what remains after recreation or after leaving a screen.
 */
package com.ralmerex.lot.ui.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.ui.login.LoginActivity;
import com.ralmerex.lot.ui.video_play.VideoPlayActivity;
import com.ralmerex.lot.utils.FileUtil;
import com.ralmerex.lot.utils.view.LoadingUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import backend.BackendStandIn;
import backend.State;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The album as the Mine tab opens it: the snapshots and recordings of the LAN album and of
 * the signed-in user's folder by day, a picked picture saved to the phone's gallery, sharing
 * answered as when WeChat and Douyin are not installed, and a recording played.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    /**
     * Image inserts on ids 0 to 3 all write here, so its size is the total of picture bytes saved;
     * one 300-byte file saved gives 300.
     */
    private final ByteArrayOutputStream gallery = new ByteArrayOutputStream();
    /**
     * Files written by file(), in writing order; tests index it, so files.get(0) is the first one
     * written.
     */
    private final List<File> files = new ArrayList<>();
    private ContentResolver resolver;
    private BackendStandIn backend;
    /**
     * The signed-in user, to whom theDeviceFilterListsTheAccountsDevices attaches cameras.
     */
    private State.User user;
    /**
     * The signed-in user's own album folder, derived from the user uuid stored at sign-in.
     */
    private String userFolder;

    @Before
    public void signedInWithMediaAccess() throws Exception {
        // The loading dialog is app-wide; one left by another test's screen is dropped.
        LoadingUtil.destory();
        AppTestSupport.allowTap();
        backend = AppTestSupport.backend();
        // Signs in with this phone number against the backend shared by the whole test.
        user = AppTestSupport.signIn(backend, "13800000001");
        userFolder = FileUtil.getUserFolder(((UserInfoBean) MyConstants.getUserInfo().get()).getUserUuid());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Ids 0 to 3 are all routed to the same stream, so whichever of them an insert gets, its
        // bytes land in gallery.
        for (int id = 0; id < 4; id++) {
            shadowOf(resolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id)), gallery);
        }
        // As on a phone, one shared storage holds the app's folders and Pictures; FileUtil fixes
        // its folders in the storage of the JVM's first test.
        Path storage = new File(FileUtil.LAN_Album).getParentFile().getParentFile().getParentFile().getParentFile().toPath();
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // FileProvider keeps the storage roots it first read for the whole JVM; each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Creates the folder if needed and writes a 300-byte file of zeros, far above the 5-byte file
     * the presenter test shows being left out.
     */
    private void file(String folder, String name) throws Exception {
        new File(folder).mkdirs();
        // The file is recorded before it is written, so removeFiles still deletes it if the write
        // fails partway.
        files.add(new File(folder, name));
        Files.write(files.get(files.size() - 1).toPath(), new byte[300]);
    }

    @After
    public void removeFiles() {
        // Deletes only the recorded files; folders made by file() stay.
        files.forEach(File::delete);
    }

    /**
     * The outer list holds one row per day and each row nests its own list of items, so the first
     * item of the first day takes two lookups; the first day row must be laid out, which is why
     * callers wait or scroll back first.
     */
    private static RecyclerView.ViewHolder firstItem(AlbumActivity album, int list) {
        RecyclerView days = album.findViewById(list);
        RecyclerView day = days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_album_rv);
        return day.findViewHolderForAdapterPosition(0);
    }

    /**
     * Opens the album, waits for its day list to get an adapter, switches to edit mode and ticks
     * the first picture of the first day.
     */
    private AlbumActivity openAlbumAndPickFirstPicture() {
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        AppTestSupport.waitFor(() -> ((RecyclerView) album.findViewById(R.id.album_rv)).getAdapter() != null);
        album.findViewById(R.id.album_edit).performClick();
        // With a condition already true, the wait only lets pending main-thread work run, so edit
        // mode has rebound the rows before the click.
        AppTestSupport.waitFor(() -> true);
        firstItem(album, R.id.album_rv).itemView.performClick();
        return album;
    }

    @Test
    public void albumShowsTheDaysPicturesOfBothFoldersAndSavesOneToTheGallery() throws Exception {
        file(FileUtil.LAN_Album, "lan.jpeg");
        file(userFolder, "mine.jpeg");

        AlbumActivity album = openAlbumAndPickFirstPicture();
        RecyclerView.ViewHolder picked = firstItem(album, R.id.album_rv);
        // Both files are written just now, so they fall on one day, whose inner list holds 2
        // items.
        assertEquals(2, ((RecyclerView) picked.itemView.getParent()).getAdapter().getItemCount());

        album.findViewById(R.id.album_download_btn).performClick();
        AppTestSupport.waitFor(() -> album.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        // 300 bytes in the gallery means exactly one picture's bytes were copied.
        assertEquals(300, gallery.size());
        assertEquals(1, shadowOf(resolver).getInsertStatements().size());
        String name = shadowOf(resolver).getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        // Both files carry nearly the same modified time, so either may come first and be the one
        // ticked.
        assertTrue(name.equals("lan.jpeg") || name.equals("mine.jpeg"));
    }

    @Test
    public void aPictureTickedThenScrolledAwayAndBackStaysTickedAndIsTheOneDeleted() throws Exception {
        // Twelve days of pictures, newest first, more than the screen shows.
        for (int day = 0; day < 12; day++) {
            file(FileUtil.LAN_Album, "day" + day + ".jpeg");
            // Day n gets a modified time n × 86,400,000 ms (24 h) back, so day0.jpeg is the
            // newest, sits in the first row, and is the one ticked.
            files.get(day).setLastModified(System.currentTimeMillis() - day * 86_400_000L);
        }
        AlbumActivity album = openAlbumAndPickFirstPicture();
        RecyclerView days = album.findViewById(R.id.album_rv);
        // Scrolling to the last day until row 0 has no holder makes its view leave the screen, so
        // it is rebound when it comes back.
        days.scrollToPosition(11);
        AppTestSupport.waitFor(() -> days.findViewHolderForAdapterPosition(0) == null);
        days.scrollToPosition(0);
        AppTestSupport.waitFor(() -> days.findViewHolderForAdapterPosition(0) != null);

        // The tick must survive that rebinding.
        assertTrue(((CompoundButton) firstItem(album, R.id.album_rv).itemView.findViewById(R.id.item_album_check)).isChecked());
        album.findViewById(R.id.album_delete_btn).performClick();
        // The delete question is a dialog fragment tagged AlbumActivity; it is looked up by that
        // tag in this test and after recreation.
        AppTestSupport.waitFor(() -> album.getSupportFragmentManager().findFragmentByTag("AlbumActivity") != null);
        ((DialogFragment) album.getSupportFragmentManager().findFragmentByTag("AlbumActivity")).getDialog().findViewById(R.id.dialog_message_confirm_btn).performClick();
        assertFalse(files.get(0).exists());
        // 11 is the 12 files minus the ticked day0.jpeg.
        assertEquals(11, files.stream().filter(File::exists).count());
    }

    @Test
    public void sharingAsksForAPictureThenAnswersAsAbsentApps() throws Exception {
        file(FileUtil.LAN_Album, "lan.jpeg");
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        AppTestSupport.waitFor(() -> ((RecyclerView) album.findViewById(R.id.album_rv)).getAdapter() != null);
        album.findViewById(R.id.album_edit).performClick();
        album.findViewById(R.id.album_share_btn).performClick();
        // In edit mode the share button shows the row of share targets.
        assertTrue(album.findViewById(R.id.album_share_layout).isShown());

        album.findViewById(R.id.album_share_wechat).performClick();
        // With nothing ticked, a share target first asks for a picture.
        assertEquals(album.getString(R.string.please_select_share_file), ShadowToast.getTextOfLatestToast());

        AppTestSupport.waitFor(() -> true);
        firstItem(album, R.id.album_rv).itemView.performClick();
        album.findViewById(R.id.album_share_wechat).performClick();
        // No WeChat or Douyin app is installed in the test environment, so once a picture is
        // ticked each target answers with its install prompt.
        assertEquals(album.getString(R.string.please_install_wechat), ShadowToast.getTextOfLatestToast());
        album.findViewById(R.id.album_share_tiktok).performClick();
        assertEquals(album.getString(R.string.please_install_douyin), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDeviceFilterListsTheAccountsDevices() throws Exception {
        backend.addDevice(user, "cam-1", "Front door", 3);
        backend.addDevice(user, "cam-2", "Garden", 2);
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();

        album.findViewById(R.id.album_select_device_txt).performClick();

        // The device dialog is held by the child fragment manager of the activity's first
        // fragment, not by the activity's own manager.
        FragmentManager dialogs = album.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        AppTestSupport.waitFor(() -> dialogs.findFragmentByTag("userDeviceDialog") != null);
        DialogFragment dialog = (DialogFragment) dialogs.findFragmentByTag("userDeviceDialog");
        RecyclerView devices = dialog.getDialog().findViewById(R.id.user_device_dialog_rv);
        // Waiting for two rows shows both devices came back from the backend; they must appear in
        // the order they were added.
        AppTestSupport.waitFor(() -> devices.getChildCount() == 2);
        assertEquals("Front door", ((TextView) devices.getChildAt(0).findViewById(R.id.item_user_device_dialog_name)).getText().toString());
        assertEquals("Garden", ((TextView) devices.getChildAt(1).findViewById(R.id.item_user_device_dialog_name)).getText().toString());
    }

    @Test
    public void aRecordingOpensInThePlayerAndPlays() throws Exception {
        file(userFolder, "clip.mp4");
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        // The video title switches the album to recordings, which fill album_video_rv.
        album.findViewById(R.id.album_title_video).performClick();
        AppTestSupport.waitFor(() -> ((RecyclerView) album.findViewById(R.id.album_video_rv)).getAdapter() != null);

        firstItem(album, R.id.album_video_rv).itemView.performClick();
        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("KEY_DATA");
        // The player gets a file URL built from the recording's absolute path.
        assertEquals("file://" + new File(userFolder, "clip.mp4").getAbsolutePath(), url);
        // ShadowMediaPlayer needs media info for a data source before it can prepare it; the 5,000
        // ms given here is the duration checked below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5_000, 0));
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, next).setup().get();
        VideoView video = player.findViewById(R.id.fragment_video_play_view);
        AppTestSupport.waitFor(video::isPlaying);
        assertEquals(5_000, video.getDuration());
    }

    @Test
    public void aRecreatedAlbumShowsOneAlbumNotTwo() {
        ActivityController<AlbumActivity> album = Robolectric.buildActivity(AlbumActivity.class).setup();

        album.recreate();
        AppTestSupport.waitFor(() -> true);
        // After recreation the content layout must hold one child; 2 would mean a second album
        // view added beside the restored one.
        assertEquals(1, ((ViewGroup) album.get().findViewById(R.id.album_fragment_content_layout)).getChildCount());
    }

    @Test
    public void theDeleteQuestionStaysOpenWhenTheAlbumIsRecreated() throws Exception {
        file(FileUtil.LAN_Album, "lan.jpeg");
        ActivityController<AlbumActivity> album = Robolectric.buildActivity(AlbumActivity.class).setup();
        AppTestSupport.waitFor(() -> ((RecyclerView) album.get().findViewById(R.id.album_rv)).getAdapter() != null);
        album.get().findViewById(R.id.album_edit).performClick();
        AppTestSupport.waitFor(() -> true);
        firstItem(album.get(), R.id.album_rv).itemView.performClick();
        album.get().findViewById(R.id.album_delete_btn).performClick();
        AppTestSupport.waitFor(() -> album.get().getSupportFragmentManager().findFragmentByTag("AlbumActivity") != null);

        album.recreate();
        AppTestSupport.waitFor(() -> true);
        // The dialog, found again by its tag, must come back showing after the activity is
        // rebuilt.
        assertTrue(((DialogFragment) album.get().getSupportFragmentManager().findFragmentByTag("AlbumActivity")).getDialog().isShowing());
    }

    @Test
    public void aRecreatedPlayerShowsOnePlayerNotTwo() {
        String url = "file://" + new File(userFolder, "clip.mp4").getAbsolutePath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5_000, 0));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("KEY_DATA", url);
        ActivityController<VideoPlayActivity> player = Robolectric.buildActivity(VideoPlayActivity.class, open).setup();

        player.recreate();
        AppTestSupport.waitFor(() -> true);
        // As with the album, the recreated player must hold a single player view.
        assertEquals(1, ((ViewGroup) player.get().findViewById(R.id.video_play_view_content)).getChildCount());
    }

    @Test
    public void leavingADownloadedAlarmClipWithinASecondPlaysNothingAfterwards() {
        String url = "file://" + new File(userFolder, "alarm.mp4").getAbsolutePath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5_000, 0));
        // As the alarm message opens its downloaded clip: playback starts a second later.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("KEY_DATA", url).putExtra("KEY_DATA_2", true);
        ActivityController<VideoPlayActivity> player = Robolectric.buildActivity(VideoPlayActivity.class, open).setup();
        VideoView video = player.get().findViewById(R.id.fragment_video_play_view);

        // The screen is fully left first, then the main looper runs 2 s on, past the one-second
        // delay, and the video must not be playing.
        player.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse("a player plays after the screen was left", video.isPlaying());
    }

    @Test
    public void leavingTheAlbumWithinASecondOfAFailedSaveKeepsTheAppRunning() throws Exception {
        // The phone's storage is full, so saving a recording to the gallery fails.
        for (int id = 0; id < 4; id++) {
            // Every video insert on ids 0 to 3 gets a stream that throws on the first byte.
            shadowOf(resolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(id)), new OutputStream() {
                @Override
                public void write(int b) throws IOException {
                    throw new IOException("No space left on device");
                }
            });
        }
        file(userFolder, "clip.mp4");
        ActivityController<AlbumActivity> album = Robolectric.buildActivity(AlbumActivity.class).setup();
        album.get().findViewById(R.id.album_title_video).performClick();
        AppTestSupport.waitFor(() -> ((RecyclerView) album.get().findViewById(R.id.album_video_rv)).getAdapter() != null);
        album.get().findViewById(R.id.album_edit).performClick();
        AppTestSupport.waitFor(() -> true);
        firstItem(album.get(), R.id.album_video_rv).itemView.performClick();
        album.get().findViewById(R.id.album_download_btn).performClick();

        // The album is destroyed right after the save starts, and the looper then runs 2 s on; the
        // test passes as long as nothing throws.
        album.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void anEndedSessionLeadsToSignInEvenWhenTheAlbumIsLeftMeanwhile() throws Exception {
        ActivityController<AlbumActivity> album = Robolectric.buildActivity(AlbumActivity.class).setup();
        String notice = album.get().getString(R.string.current_account_login_other_device);
        // The account is signed out elsewhere; the device filter's request then gets a 401.
        synchronized (backend.state) {
            backend.state.sessions.clear();
        }
        album.get().findViewById(R.id.album_select_device_txt).performClick();
        // Up to the moment the app starts signing the account out, one main-thread step at a time.
        long end = System.currentTimeMillis() + 15_000;
        // Running one main-looper task at a time stops right at the toast, before later sign-out
        // steps run; sleeping while idle gives the request's reply time to arrive.
        while (!notice.equals(ShadowToast.getTextOfLatestToast())) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }

        // The album is destroyed mid-sign-out, yet the next activity started in the app must still
        // be LoginActivity.
        album.pause().stop().destroy();
        AppTestSupport.waitFor(() -> true);
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
