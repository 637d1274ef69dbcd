/*
 * Walks the Mine tab and the screens it leads to, settings, tutorials, language and about, against
 * a backend whose published lists the test fills through publish. Before each test a new backend
 * is made and UserSteps.freshScreens runs; screens are built with Robolectric, and a tap that
 * starts another screen is checked through the intent UserSteps.next returns or followed onto the
 * screen UserSteps.open builds. Tests that change the static MyConstants.showAD or the RxJava
 * scheduler hooks put them back within the test, since those values outlive one test. Some tests
 * sign in first; others run signed out.
 */
package com.ralmerex.lot.ui.main.user;

import static com.ralmerex.lot.ui.login.UserSteps.next;
import static com.ralmerex.lot.ui.login.UserSteps.open;
import static com.ralmerex.lot.ui.login.UserSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.ui.about.AboutActivity;
import com.ralmerex.lot.ui.album.AlbumActivity;
import com.ralmerex.lot.ui.lan.LanDevicePreviewActivity;
import com.ralmerex.lot.ui.language.LanguageSettingActivity;
import com.ralmerex.lot.ui.login.LoginActivity;
import com.ralmerex.lot.ui.login.UserSteps;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.message_setting.wechat_push_setting.WeChatFlowOfficialAccountActivity;
import com.ralmerex.lot.ui.service_help.ServiceHelpClassDetailActivity;
import com.ralmerex.lot.ui.setting.SettingActivity;
import com.ralmerex.lot.ui.setting.permission_manager.PermissionManageActivity;
import com.ralmerex.lot.ui.test.TestActivity;
import com.ralmerex.lot.ui.test.player.TestDevelopActivity;
import com.ralmerex.lot.ui.user.share.UserShareManageActivity;
import com.ralmerex.lot.ui.user.user_info.third_party_account_management.ThirdPartyAccountManagementActivity;
import com.ralmerex.lot.ui.using_tutorials.UsingTutorialsActivity;
import com.ralmerex.lot.ui.video_play.VideoPlayActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.FileUtil;
import com.ralmerex.lot.utils.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.BackendStandIn;
import backend.State;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * The Mine tab and what it leads to: its menu, the tutorials, app settings, the
 * language, the about screen with its update checks and web pages, and the test screens behind
 * the about logo.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Replaced before each test, so published records and users never carry over.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        UserSteps.freshScreens();
    }

    /**
     * Fields are alternating keys and values: publish("help", "id", 1, "headline", "X") stores
     * {id=1, headline=X}. The list for the kind is made on first use and the record appended, so
     * later records come after earlier ones. An odd field count throws
     * ArrayIndexOutOfBoundsException and a non-String key ClassCastException. The returned map
     * lets a test watch fields the app changes.
     */
    private Map<String, Object> publish(String kind, Object... fields) {
        Map<String, Object> record = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            record.put((String) fields[i], fields[i + 1]);
        }
        backend.state.published.computeIfAbsent(kind, k -> new ArrayList<>()).add(record);
        return record;
    }

    private MainActivity mineTab() {
        // The fourth bottom menu entry opens the Mine tab; the wait lasts until its settings row
        // exists, since the tab's views are there only after its fragment is added.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_bottom_menu_4).performClick();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.fragment_user_setting) != null);
        return main;
    }

    /**
     * A tap on a list's first row; the tap on a plain view of the row first lets the double-tap
     * guard pass the row's own tap.
     */
    private static void tapFirstRow(Activity screen, int list, int rowView) {
        // getChildAt(0) is the first laid-out row, which is the list's first item only while the
        // list sits at its top.
        tap(screen, rowView);
        ((RecyclerView) screen.findViewById(list)).getChildAt(0).performClick();
    }

    @Test
    public void mineTabEntriesOpenTheirScreens() {
        State.User user = AppTestSupport.signIn(backend, "13800000056");
        MainActivity main = mineTab();
        // The signed-in account's number showing means the tab has loaded the user.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(main).contains("13800000056"));

        // entries and screens are parallel arrays: tapping entries[i] must start screens[i].
        int[] entries = {R.id.fragment_user_setting, R.id.fragment_user_used, R.id.fragment_user_about, R.id.fragment_user_album,
                R.id.fragment_user_lan, R.id.fragment_user_device_share, R.id.fragment_user_follow_official_account};
        Class<?>[] screens = {SettingActivity.class, UsingTutorialsActivity.class, AboutActivity.class, AlbumActivity.class,
                LanDevicePreviewActivity.class, UserShareManageActivity.class, WeChatFlowOfficialAccountActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(main, entries[i]);
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
        tap(main, R.id.fragment_user_feed_back);
        Intent feedback = next(main);
        assertEquals(WebViewActivity.class.getName(), feedback.getComponent().getClassName());
        // The feedback page's address, passed as KEY_DATA, carries the user's uuid.
        assertTrue(feedback.getStringExtra("KEY_DATA").contains(user.uuid));

        // without a bound WeChat account the mini program first offers to bind one
        tap(main, R.id.fragment_user_wx_mini_program);
        // The bind offer lives in the UserFragment's child fragment manager under the tag
        // bindingWXDialog, not in the activity's.
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("UserFragment");
        AppTestSupport.waitFor(() -> mine.getChildFragmentManager().findFragmentByTag("bindingWXDialog") != null);
        ((DialogFragment) mine.getChildFragmentManager().findFragmentByTag("bindingWXDialog")).getDialog()
                .findViewById(R.id.dialog_message_confirm_btn).performClick();
        assertEquals(ThirdPartyAccountManagementActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void signedOutMineTabSendsToLoginButOpensAbout() {
        // Signed out, settings sends to login with a login-first toast, while about opens all the
        // same.
        MainActivity main = mineTab();
        tap(main, R.id.fragment_user_setting);
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        assertEquals(main.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        tap(main, R.id.fragment_user_about);
        assertEquals(AboutActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void tutorialsListTopicsAndPlayAVideoCountingTheView() {
        AppTestSupport.signIn(backend, "13800000057");
        // A mutable HashMap, since the click count is changed in this map; it starts as the string
        // "3".
        Map<String, Object> video = new HashMap<>(Map.of("id", 7, "headline", "Pair a camera", "video_url", "http://videos.test/pair.mp4", "clickRate", "3"));
        publish("help", "id", 1, "headline", "Getting started", "videos", new ArrayList<>(List.of(video)));
        UsingTutorialsActivity tutorials = Robolectric.buildActivity(UsingTutorialsActivity.class).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(tutorials).contains("Getting started"));

        // Tapping the topic's title opens its detail screen listing the topic's videos.
        tap(tutorials, R.id.item_service_help_type_title);
        ServiceHelpClassDetailActivity topic = open(tutorials, ServiceHelpClassDetailActivity.class).get();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(topic).contains("Pair a camera"));
        tapFirstRow(topic, R.id.service_help_class_detail_rv, R.id.item_service_help_class_detail_title);
        Intent play = next(topic);
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://videos.test/pair.mp4", play.getStringExtra("KEY_DATA"));
        // Playing the video raises the stored count from "3" to "4", kept as a string.
        AppTestSupport.waitFor(() -> "4".equals(video.get("clickRate")));
    }

    @Test
    public void tutorialsScrolledToTheEndShowEachTopicOnce() {
        AppTestSupport.signIn(backend, "13800000058");
        // 101 topics, so the list has to load more than one batch.
        for (int i = 1; i <= 101; i++) {
            publish("help", "id", i, "headline", "Topic " + i);
        }
        UsingTutorialsActivity tutorials = Robolectric.buildActivity(UsingTutorialsActivity.class).setup().get();
        RecyclerView list = tutorials.findViewById(R.id.service_help_rv);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        BaseRVListAdapter<?> shown = (BaseRVListAdapter<?>) list.getAdapter();
        // Scrolling to the last loaded row asks for the next batch.
        list.smoothScrollToPosition(shown.getItemCount() - 1);
        AppTestSupport.waitFor(() -> shown.getData().size() > 100);
        // Exactly 101 after the wait means no topic was added twice across batches.
        assertEquals(101, shown.getData().size());
    }

    @Test
    public void settingsClearTheCacheRevealTheAdSwitchAndListPermissions() throws Exception {
        // A file in the HTTP cache folder that the clean-cache action must remove.
        File cached = new File(FileUtil.HttpCachePath, "page");
        assertTrue(cached.createNewFile());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings, R.id.setting_clean_catch);
        // The confirmation sits in a dialog tagged setting_clean_catch; only its confirm button
        // clears the cache.
        UserSteps.dialog(settings, "setting_clean_catch").findViewById(R.id.dialog_message_confirm_btn).performClick();
        assertFalse(cached.exists());
        assertEquals(settings.getString(R.string.msg_clean_catch_success), ShadowToast.getTextOfLatestToast());

        // ten seconds' hold below the rows shows the hidden ad switch; turning ads off keeps the time
        TestScheduler clock = new TestScheduler();
        // RxJava work on the computation scheduler now runs on this TestScheduler, so
        // advanceTimeBy ends the ten-second hold at once instead of after real time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            View root = settings.findViewById(R.id.setting_root_layout);
            // ACTION_DOWN at x 10 on the root's last pixel row, below the rows, with no ACTION_UP,
            // so the press counts as held.
            root.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, root.getHeight() - 1, 0));
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
        } finally {
            // Reset in finally so later tests get real schedulers even when the hold throws.
            RxJavaPlugins.reset();
        }
        AppTestSupport.waitFor(() -> settings.findViewById(R.id.setting_ad_layout).isShown());
        // The revealed switch is remembered in MMKV under Show_AD_Switch_Layout.
        assertTrue(MMKVUtil.getInstance().getBoolean("Show_AD_Switch_Layout", false));
        boolean shown = MyConstants.showAD;
        // Ads are forced on so the checkbox tap offers to turn them off.
        MyConstants.showAD = true;
        tap(settings, R.id.setting_ad_cb);
        // In this dialog the cancel button is the one that turns ads off.
        UserSteps.dialog(settings, "closeAdDialog").findViewById(R.id.dialog_message_cancel_btn).performClick();
        assertFalse(MyConstants.showAD);
        // Turning ads off stores a time under Show_AD_Time, far above the value 1 the test
        // screen's reset writes.
        assertTrue(MMKVUtil.getInstance().getLong("Show_AD_Time", 0) > 100);
        MyConstants.showAD = shown;

        tap(settings, R.id.setting_permission_manage);
        PermissionManageActivity permissions = open(settings, PermissionManageActivity.class).get();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(permissions).contains("Storage"));
        tapFirstRow(permissions, R.id.permission_manage_rv, R.id.item_permission_manage_name);
        // Tapping a permission row leads to the system's app details settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next(permissions).getAction());
    }

    @Test
    public void keepingAdsOnInTheAdDialogLeavesThemOn() {
        // The flag is set first so the ad switch shows without the hold.
        MMKVUtil.getInstance().putBoolean("Show_AD_Switch_Layout", true);
        boolean shown = MyConstants.showAD;
        MyConstants.showAD = true;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings, R.id.setting_ad_cb);
        TextView keep = UserSteps.dialog(settings, "closeAdDialog").findViewById(R.id.dialog_message_confirm_btn);
        assertEquals("保持开启", keep.getText().toString());
        keep.performClick();
        // Read before showAD is restored, so the restore does not hide what the dialog did.
        boolean adsOn = MyConstants.showAD;
        MyConstants.showAD = shown;
        assertTrue(adsOn);
        // The checkbox image stays the open icon when ads are kept on.
        assertEquals(R.mipmap.icon_check_open,
                shadowOf(((ImageView) settings.findViewById(R.id.setting_ad_cb)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void chosenLanguageRestartsTheAppAndReachesTheBackend() {
        AppTestSupport.signIn(backend, "13800000059");
        // Two topics tagged with different languages; only the one matching the chosen language
        // may appear.
        publish("help", "id", 1, "headline", "Erste Schritte", "language", "de");
        publish("help", "id", 2, "headline", "Premiers pas", "language", "fr");
        LanguageSettingActivity language = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        tap(language, R.id.cb_german);
        Intent restart = next(language);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK restarts the app from MainActivity with the new language.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The restarted main screen's configuration carries the German locale.
        assertEquals("de", main.getResources().getConfiguration().getLocales().get(0).getLanguage());

        UsingTutorialsActivity tutorials = Robolectric.buildActivity(UsingTutorialsActivity.class).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(tutorials).contains("Erste Schritte"));
        // Tutorials asked for after the switch get only the German topic.
        assertFalse(AppTestSupport.describe(tutorials).contains("Premiers pas"));
    }

    @Test
    public void aboutOffersTheNewerReleaseAndOpensThePrivacyPolicy() {
        // Two release records of different versionType; the screen offers the one with name 9.9.9
        // and marks it New.
        publish("app", "appVersion", 999, "versionName", "9.9.9", "apkPath", "http://apps.test/new.apk", "versionType", 1);
        publish("app", "appVersion", 1, "versionName", "0.0.1", "apkPath", "http://apps.test/old.apk", "versionType", 2);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(about).contains("9.9.9"));
        assertTrue(AppTestSupport.describe(about).contains("New"));
        tap(about, R.id.about_check_beta_update);
        // The beta check reports the app as up to date with this toast.
        AppTestSupport.waitFor(() -> about.getString(R.string.device_upgrade_is_new).equals(ShadowToast.getTextOfLatestToast()));
        // a phone holds the internet permission from install on; the release prompt leads to a store
        shadowOf(about.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        tap(about, R.id.about_check_update);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "9.9.9".equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Intent.ACTION_VIEW, next(about).getAction());

        tap(about, R.id.about_privacy_policy);
        WebViewActivity web = open(about, WebViewActivity.class).get();
        // The WebView is the first child of the web_view container, not the container itself.
        android.webkit.WebView page = (android.webkit.WebView) ((ViewGroup) web.findViewById(R.id.web_view)).getChildAt(0);
        assertEquals("https://appversion.example/agreement/AIPC/zh/privacyPolicy.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void webPageWithoutAnAddressSaysSoAndCloses() {
        // An intent with no extras gives the page no address.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, new Intent()).setup().get();
        assertEquals("网址失效，请换个网址", ShadowToast.getTextOfLatestToast());
        // The screen shows a toast and finishes at once.
        assertTrue(web.isFinishing());
    }

    @Test
    public void aboutLogoTapsOpenTheTestScreens() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Taps on the logo and then on the logo animation lead on to TestActivity.
        for (int i = 0; i < 8; i++) {
            tap(about, R.id.about_app_logo);
        }
        for (int i = 0; i < 180; i++) {
            tap(about, R.id.about_logo_anima);
        }
        TestActivity test = open(about, TestActivity.class).get();
        tap(test, R.id.test_step_1_button_test);
        // The first test step shows the backend's base address.
        assertTrue(AppTestSupport.describe(test).contains(backend.baseUrl()));
        tap(test, R.id.ad_show_time_rest_btn);
        // The reset button writes 1 under Show_AD_Time.
        assertEquals(1L, MMKVUtil.getInstance().getLong("Show_AD_Time", 0));

        // Taps on the develop button lead on to TestDevelopActivity.
        for (int i = 0; i < 77; i++) {
            tap(test, R.id.test_step_develop_zan);
        }
        TestDevelopActivity develop = open(test, TestDevelopActivity.class).get();
        // The player list counts as loaded once it has laid out a row.
        AppTestSupport.waitFor(() -> ((RecyclerView) develop.findViewById(R.id.test_develop_player_rv)).getChildCount() > 0);
    }
}
