/*
 * Drives the playback screen against BackendStandIn and a CameraStandIn with a CameraSdCard.
 * device(...) makes the account and camera, openPlayback starts the screen from the home list's
 * playback button, and played() reads what the camera was last asked to play, as "1,<epoch
 * seconds>". Recording and clip times are seconds offset from today's local midnight, so today +
 * 3600 is 01:00. Cloud tests register each clip's length with ShadowMediaPlayer so the VideoView
 * reports it. Search tests pass results back to playback through Robolectric's activity results,
 * and the @After method stops whichever camera the test made.
 */
package com.ralmerex.lot.ui.device.play_back;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.cloud_service.detail.CloudServiceDetailActivity;
import com.ralmerex.lot.ui.device.detail.LiveViewSupport;
import com.ralmerex.lot.ui.device.play_back.search.SearPlayBackAdapter;
import com.ralmerex.lot.ui.device.play_back.search.SearchPlayBackVideoActivity;
import com.ralmerex.lot.ui.device.play_back.view.TimeSelectDialog;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.view.LoadingUtil;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Map;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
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
import backend.CameraSdCard;
import backend.CameraStandIn;
import backend.State;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Playback from the home card's playback button: the SD card's recordings of a day
 * over MQTT (timeline, jump to a time, calendar), the cloud recordings from the backend played as
 * MP4 clips, and the search of the card's tagged events.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePlayBackTest {

    /**
     * Local midnight in epoch seconds, the base of every time in these tests; one day back is
     * today - 86400.
     */
    private final long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    /**
     * backend, camera and card are set by device(...) at the start of each test and read by the
     * helpers below.
     */
    private BackendStandIn backend;
    private CameraStandIn camera;
    private CameraSdCard card;

    @After
    public void stopCamera() throws Exception {
        if (camera != null) {
            camera.stop();
        }
    }

    /**
     * A signed-in account with one camera of the given video path, played by the camera stand-in
     * with an SD card.
     */
    private Map<String, Object> device(int deviceType) throws Exception {
        // The loading dialog is app-wide; one left by another test's screen is dropped.
        LoadingUtil.destory();
        // Lets the first tap in openPlayback through even if an earlier test tapped moments ago
        // (see the 500 ms note in the calendar test).
        AppTestSupport.allowTap();
        backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        // The returned map is the record the backend serves. Fields put on it here or by callers,
        // such as p2pid, cloudType or newModelCapacity, show up when the app later reads the
        // device.
        Map<String, Object> device = backend.addDevice(user, "cam-1", "Front door", deviceType);
        device.put("p2pid", "p2p-cam-1");
        camera = new CameraStandIn(backend);
        // The camera takes the app's messages for cam-1, and played() reads them back.
        camera.play("cam-1");
        // Recordings and tagged events are added to the camera through this card.
        card = new CameraSdCard(camera);
        return device;
    }

    private DevicePlayBackActivity openPlayback() throws Exception {
        return openPlayback(DevicePlayBackActivity.class);
    }

    /**
     * The screen given, started with the extras the home card's playback button starts playback
     * with.
     */
    private <T extends Activity> T openPlayback(Class<T> screen) throws Exception {
        // Dropped first so the home screen builds the MQTT link itself, and the wait below can
        // tell when it is up.
        NxtIoT.getInstance().disconnect();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        // Waits for both the "Front door" card and the link, since the playback screen talks to
        // the camera over the link at once.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(main).contains("Front door") && NxtIoT.getInstance().isConnected());
        RecyclerView list = main.findViewById(R.id.fragment_device_rv);
        // Position 0 is the only device, cam-1.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_fragment_device_menu_play_back).performClick();
        // Home is paused, as it is when another screen comes to the front.
        home.pause();
        // The home card's intent keeps its extras but is pointed at the requested class, so either
        // playback screen starts with the same data.
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity().setClass(main, screen)).setup().get();
    }

    private String played() {
        // Null until the camera has stored that entry for cam-1; tests compare the string to "1,"
        // plus a start time.
        return camera.entry("cam-1", 402) == null ? null : camera.entry("cam-1", 402).get("dpValue").getAsString();
    }

    private static String text(int id) {
        // Resolves a string resource so asserts match the app's own text.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void sdCardPlaybackAsksTheCameraToPlayTheDaysFirstRecording() throws Exception {
        device(3);
        // Added out of order: a 02:00 recording, a 01:00 one, and one yesterday at 23:00. Playback
        // must pick today + 3600, the earliest of today, and ignore yesterday's.
        card.record("cam-1", 4, today + 7200, today + 7500);
        card.record("cam-1", 2, today + 3600, today + 3900);
        card.record("cam-1", 2, today - 3600, today - 3000);

        DevicePlayBackActivity play = openPlayback();
        AppTestSupport.waitFor(() -> played() != null);

        assertEquals("1," + (today + 3600), played());
        // The date label shows the day opened, today.
        assertTrue(AppTestSupport.describe(play).contains(DateUtils.getTimeFormat(today, "yyyy-MM-dd")));
    }

    @Test
    public void jumpingToATimePlaysItsRecordingAndAGapSaysSo() throws Exception {
        device(3);
        // Recordings run 01:00 to 01:05 and 02:00 to 02:05; the jump targets below lie inside the
        // second one and in the gap between the two.
        card.record("cam-1", 2, today + 3600, today + 3900);
        card.record("cam-1", 4, today + 7200, today + 7500);
        DevicePlayBackActivity play = openPlayback();
        AppTestSupport.waitFor(() -> played() != null);
        // The playback fragment in this container owns the time dialog, which jumpTo finds in its
        // child fragment manager.
        Fragment fragment = play.getSupportFragmentManager().findFragmentById(R.id.device_play_back_ali_content_layout);

        // 02:01:00 is 2 × 3600 + 60 = 7260 seconds after midnight, inside the 7200–7500 recording,
        // so the camera is asked for today + 7260.
        jumpTo(play, fragment, "02", "01", "00");
        AppTestSupport.waitFor(() -> ("1," + (today + 7260)).equals(played()));

        // 01:30:00 is 5400, after the first recording ends at 3900 and before the second starts at
        // 7200, so it falls in a gap.
        jumpTo(play, fragment, "01", "30", "00");
        AppTestSupport.waitFor(() -> AppTestSupport.describe(play).contains(text(R.string.ipc_video_swipe_to_section)));
        // The gap sends nothing new to the camera, so the last request, 7260, stands.
        assertEquals("1," + (today + 7260), played());
    }

    @Test
    public void aRecordingThatCannotStartLeavesTheTimeFreeToPick() throws Exception {
        device(3);
        card.record("cam-1", 2, today + 3600, today + 3900);
        DevicePlayBackActivity play = openPlayback();
        AppTestSupport.waitFor(() -> played() != null);

        // Starts a recording from the small player's control bar while SD playback is on.
        play.findViewById(R.id.device_play_back_video_small_view).findViewById(R.id.device_play_back_video_control_record_btn).performClick();

        assertEquals(text(R.string.record_error), ShadowToast.getTextOfLatestToast());
        // After the failure, the time label can still be tapped to jump.
        assertTrue(play.findViewById(R.id.device_play_back_current_play_time).isEnabled());
    }

    @Test
    public void theOtherPlaybackScreenOpensOnItsFirstPage() throws Exception {
        device(3);
        // The intent carries the same extras as for the other screen; only the class differs, as
        // openPlayback points the intent at it.
        com.ralmerex.lot.ui.device.play_back.custom.DevicePlayBackActivity play =
                openPlayback(com.ralmerex.lot.ui.device.play_back.custom.DevicePlayBackActivity.class);

        // Without a cloud plan the first page puts the state view into the content area.
        View state = play.findViewById(R.id.device_play_back_state_layout);
        assertSame(play.findViewById(R.id.device_play_back_content_layout), state.getParent());
        assertTrue(state.isShown());
    }

    /**
     * Opens the jump-to-time dialog by tapping the time label, sets the three pickers through
     * onSelect as a user's scroll would, then confirms. Each value is passed as two digits.
     */
    private static void jumpTo(DevicePlayBackActivity play, Fragment fragment, String hour, String minute, String second) {
        play.findViewById(R.id.device_play_back_current_play_time).performClick();
        // The dialog is shown as a child of the playback fragment under this tag.
        TimeSelectDialog dialog = (TimeSelectDialog) fragment.getChildFragmentManager().findFragmentByTag("playBackTimeSelectDialog");
        dialog.onSelect(dialog.getView().findViewById(R.id.dialog_play_back_time_select_picker_1), hour);
        dialog.onSelect(dialog.getView().findViewById(R.id.dialog_play_back_time_select_picker_2), minute);
        dialog.onSelect(dialog.getView().findViewById(R.id.dialog_play_back_time_select_picker_3), second);
        dialog.getView().findViewById(R.id.dialog_play_back_time_select_sure).performClick();
    }

    @Test
    public void aDayPickedInTheCalendarLoadsThatDaysRecordings() throws Exception {
        device(3);
        // The other day is the 1st of this month, or the 2nd when today is the 1st. That keeps it
        // different from today and in the month the calendar opens on.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        LocalDate other = LocalDate.now().getDayOfMonth() == 1 ? first.plusDays(1) : first;
        // Its local midnight is the base of the second recording, which runs 00:10 to 00:15.
        long otherDay = other.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        card.record("cam-1", 2, today + 3600, today + 3900);
        card.record("cam-1", 2, otherDay + 600, otherDay + 900);
        DevicePlayBackActivity play = openPlayback();
        AppTestSupport.waitFor(() -> played() != null);

        // The tap that opened playback may be under 500 ms ago, too quick for a second tap.
        AppTestSupport.allowTap();
        play.findViewById(R.id.device_play_back_date_txt).performClick();
        // The calendar is a PopupWindow; the latest one the app shows is the date picker.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View month = popup.getContentView().findViewById(R.id.month_calendar2);
        // tapDay places the tap from the view's size, so it waits for layout.
        AppTestSupport.waitFor(() -> month.getWidth() > 0);
        // The calendar's first report after it first opens is taken as the shown month
        // (CalendarPopup listens from the calendar's queue), so a second tap may be needed to pick.
        tapDay(month, other);
        if (popup.isShowing()) {
            tapDay(month, other);
        }
        // A picked day closes the calendar.
        assertFalse(popup.isShowing());

        // The first recording of that day starts at otherDay + 600, which is 00:10.
        AppTestSupport.waitFor(() -> ("1," + (otherDay + 600)).equals(played()));
        // The date label now shows the picked day as LocalDate prints it, yyyy-MM-dd.
        assertTrue(AppTestSupport.describe(play).contains(other.toString()));
    }

    private static void tapDay(View month, LocalDate day) {
        // Cell index in a grid whose first column is Sunday: getValue() runs from Monday 1 to
        // Sunday 7, so % 7 turns Sunday into 0. For example, a month starting on a Wednesday gives
        // 3 for its 1st, and its 10th lands at 3 + 9 = 12, which is row 1, column 5.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // The tap goes to the middle of the cell, with seven columns across and six rows down the
        // view; cell 12 gives x at 5.5/7 of the width and y at 1.5/6 of the height.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7;
        float y = (cell / 7 + 0.5f) * month.getHeight() / 6;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make one tap for the calendar's touch
        // handling.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aDayWithoutRecordingsSaysThereAreNone() throws Exception {
        device(3);
        // Only a recording yesterday at 23:00 exists; today has none.
        card.record("cam-1", 2, today - 3600, today - 3000);

        DevicePlayBackActivity play = openPlayback();

        AppTestSupport.waitFor(() -> AppTestSupport.describe(play).contains(text(R.string.device_playback_no_data)));
        // With nothing to play, no request reaches the camera.
        assertEquals(null, played());
    }

    private Map<String, Object> cloudDevice(int cloudType) throws Exception {
        // Adds the cloud fields the playback screen reads. The tests below show the cloudType
        // passed in deciding the outcome: 1 plays clips and 0 offers to buy the service.
        Map<String, Object> device = device(2);
        device.put("cloudType", cloudType);
        device.put("newModelCapacity", Map.of("iCloud", Map.of("cloudStorage", 1)));
        return device;
    }

    private String clip(long start, long end) {
        // Each clip gets a distinct URL on the backend, built from its start second.
        String url = backend.baseUrl() + "clips/" + start + ".mp4";
        // The shadow player reports (end - start) seconds, in milliseconds, as this URL's length,
        // with no preparation delay; 3600 to 3660 gives 60_000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo((int) (end - start) * 1000, 0));
        // The clip joins cam-1's list of cloud recordings held by the backend.
        backend.state.cloudRecordings.computeIfAbsent("cam-1", id -> new ArrayList<>())
                .add(Map.of("recType", 2, "recSTime", start, "recETime", end, "alarmVideo", url));
        return url;
    }

    @Test
    public void cloudPlaybackPlaysTheDaysFirstClip() throws Exception {
        cloudDevice(1);
        clip(today + 3600, today + 3660);
        clip(today + 7200, today + 7260);

        DevicePlayBackActivity play = openPlayback();
        // Waits until the small player view exists before looking inside it.
        AppTestSupport.waitFor(() -> play.findViewById(R.id.device_play_back_video_small_view) != null);
        VideoView player = play.findViewById(R.id.device_play_back_video_small_view).findViewById(R.id.device_play_back_mp4_view);
        AppTestSupport.waitFor(() -> player.isPlaying());

        // 60_000 ms is the 60-second clip from 01:00:00 to 01:01:00, as clip() registered it.
        assertEquals(60_000, player.getDuration());
        // The time label shows 01:00:0x while the first seconds play; leaving the last digit off
        // lets any of them match.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(play).contains("01:00:0"));
    }

    @Test
    public void theDaysOnlyCloudClipPlaysOnceAndThenSaysPlaybackIsOver() throws Exception {
        cloudDevice(1);
        // A two-second clip, so the test sees playback end soon.
        clip(today + 3600, today + 3602);

        DevicePlayBackActivity play = openPlayback();
        AppTestSupport.waitFor(() -> play.findViewById(R.id.device_play_back_video_small_view) != null);
        VideoView player = play.findViewById(R.id.device_play_back_video_small_view).findViewById(R.id.device_play_back_mp4_view);
        AppTestSupport.waitFor(() -> player.isPlaying());

        AppTestSupport.waitFor(() -> AppTestSupport.describe(play).contains(text(R.string.play_over)));
        // There is no other clip that day, so the player stops rather than moving on.
        assertFalse(player.isPlaying());
    }

    @Test
    public void cloudPlaybackWithoutTheServiceOffersToBuyIt() throws Exception {
        // A clip exists in the backend, yet the screen shows no data and the buy button.
        cloudDevice(0);
        clip(today + 3600, today + 3660);

        DevicePlayBackActivity play = openPlayback();
        AppTestSupport.waitFor(() -> play.findViewById(R.id.device_play_back_buy_cloud_btn).isShown());

        assertTrue(AppTestSupport.describe(play).contains(text(R.string.device_playback_no_data)));
        VideoView player = play.findViewById(R.id.device_play_back_video_small_view).findViewById(R.id.device_play_back_mp4_view);
        assertFalse(player.isPlaying());
        play.findViewById(R.id.device_play_back_buy_cloud_btn).performClick();
        // The buy button starts the cloud service detail screen.
        Intent next = shadowOf(play).getNextStartedActivity();
        assertEquals(CloudServiceDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    private SearchPlayBackVideoActivity openSearch(DevicePlayBackActivity play) {
        play.findViewById(R.id.device_play_back_ali_video_search).performClick();
        // The intent is only peeked, so it stays queued and the search test can later take it as
        // the request the result answers.
        Intent search = shadowOf(play).peekNextStartedActivity();
        // The search screen is built from the exact intent playback started.
        return Robolectric.buildActivity(SearchPlayBackVideoActivity.class, search).setup().get();
    }

    private static void search(SearchPlayBackVideoActivity activity, String word) {
        EditText field = activity.findViewById(R.id.search_play_back_video_ed);
        field.setText(word);
        // Fires the editor action the keyboard's search key sends, which runs the search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchFindsATaggedEventAndPlaybackPlaysIt() throws Exception {
        // The capacity is put on the backend record before the screen opens, so the device the app
        // loads has it.
        device(3).put("newModelCapacity", Map.of("sdCard", Map.of("videoSearch", 1)));
        // The search reaches back from now, so its events are yesterday's.
        long yesterday = today - 86400;
        card.record("cam-1", 2, today + 3600, today + 3900);
        // Yesterday's recording, 02:00 to 02:05, covers both events, at 02:01:40 and 02:03:20.
        card.record("cam-1", 4, yesterday + 7200, yesterday + 7500);
        card.event("cam-1", "AB1234", 4, yesterday + 7300, yesterday + 7310);
        card.event("cam-1", "CD5678", 4, yesterday + 7400, yesterday + 7410);
        DevicePlayBackActivity play = openPlayback();
        AppTestSupport.waitFor(() -> played() != null);

        SearchPlayBackVideoActivity searchScreen = openSearch(play);
        // Lowercase "ab12" is expected to find "AB1234" but not "CD5678", so the test expects the
        // match to ignore case.
        search(searchScreen, "ab12");
        RecyclerView results = searchScreen.findViewById(R.id.search_play_back_video_rs);
        AppTestSupport.waitFor(() -> results.getAdapter() != null);
        assertTrue(AppTestSupport.describe(searchScreen).contains("AB1234"));
        assertFalse(AppTestSupport.describe(searchScreen).contains("CD5678"));

        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Choosing a result closes the search screen with a result for playback.
        assertTrue(searchScreen.isFinishing());
        // The result is handed to playback, matched to the search intent still queued from
        // openSearch.
        shadowOf(play).receiveResult(shadowOf(play).getNextStartedActivity(), shadowOf(searchScreen).getResultCode(), shadowOf(searchScreen).getResultIntent());
        // Playback then asks the camera for the event's start, yesterday + 7300, which is inside
        // the recording.
        AppTestSupport.waitFor(() -> ("1," + (yesterday + 7300)).equals(played()));
    }

    @Test
    public void searchRefusesShortWordsAndTellsWhenAnEventHasNoRecording() throws Exception {
        device(3).put("newModelCapacity", Map.of("sdCard", Map.of("videoSearch", 1)));
        card.record("cam-1", 2, today + 3600, today + 3900);
        // The event is yesterday at 02:01:40, but the card holds no recording for yesterday.
        card.event("cam-1", "AB1234", 4, today - 86400 + 7300, today - 86400 + 7310);
        DevicePlayBackActivity play = openPlayback();
        AppTestSupport.waitFor(() -> played() != null);
        SearchPlayBackVideoActivity searchScreen = openSearch(play);

        search(searchScreen, "ab");
        // A two-character word is refused with a toast naming the minimum, 4.
        assertEquals(String.format(text(R.string.input_least), 4), ShadowToast.getTextOfLatestToast());

        search(searchScreen, "AB1234");
        RecyclerView results = searchScreen.findViewById(R.id.search_play_back_video_rs);
        AppTestSupport.waitFor(() -> results.getAdapter() != null);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The event has no recording, so the screen says so and stays open.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(searchScreen).contains(text(R.string.record_video_over)));
        assertFalse(searchScreen.isFinishing());
    }

    @Test
    public void searchCalendarClosesOnItsBackgroundAndResetSearchesOnlyTheLastSixtyDays() throws Exception {
        device(3).put("newModelCapacity", Map.of("sdCard", Map.of("videoSearch", 1)));
        card.record("cam-1", 2, today + 3600, today + 3900);
        // No word is typed, so each search finds the events of its days: a pick of today finds
        // the one at midnight, the reset's last 60 days both.
        card.event("cam-1", "AB1234", 4, today, today + 10);
        card.event("cam-1", "CD5678", 4, today - 86400 + 7300, today - 86400 + 7310);
        DevicePlayBackActivity play = openPlayback();
        AppTestSupport.waitFor(() -> played() != null);
        SearchPlayBackVideoActivity searchScreen = openSearch(play);
        View filter = searchScreen.findViewById(R.id.search_play_back_video_screen_btn);

        filter.performClick();
        // The filter shows the app's latest PopupWindow; the same instance is used again when the
        // filter reopens it below.
        PopupWindow calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppTestSupport.waitFor(calendar::isShowing);
        // Tapping the popup's background closes it.
        calendar.getContentView().findViewById(R.id.popup_screen_calendar_bg).performClick();
        assertFalse(calendar.isShowing());

        filter.performClick();
        calendar.getContentView().findViewById(R.id.popup_screen_calendar_date_left).performClick();
        // What one tap sends to the camera goes out in the order the screen sends it.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            calendar.getContentView().findViewById(R.id.popup_search_play_back_reset).performClick();
        } finally {
            // The handler is reset even if the tap throws, so later tests get the normal IO
            // scheduler back.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        AppTestSupport.waitFor(() -> AppTestSupport.describe(searchScreen).contains("CD5678"));
        RecyclerView results = searchScreen.findViewById(R.id.search_play_back_video_rs);
        // Both events, today's and yesterday's, fall within the reset's 60 days.
        assertEquals(2, ((SearPlayBackAdapter) results.getAdapter()).getData().size());
    }
}
