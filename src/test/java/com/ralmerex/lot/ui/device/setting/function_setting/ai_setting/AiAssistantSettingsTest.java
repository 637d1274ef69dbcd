/*
 * Exercises the assistant settings screens against the record that CameraSettingsSupport serves
 * for the zMac A4CF12. The first test opens the hub with that mac. It then edits the name, the
 * introduction, the greeting and the voice in turn, each time waiting for the editor to show the
 * stored value, saving, and checking what the record now holds. The other two tests open the voice
 * list on its own with a demo clip whose length and buffering time are registered with
 * ShadowMediaPlayer. They check that the player is released with the screen and that tapping play
 * does not wait for buffering.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.ai_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.setting.CameraSettingsSupport;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The AI voice assistant of a camera, kept on the assistant's own host by the camera's
 * zMac: its name and introduction, its greeting and its voice are shown as the host holds them
 * and changed there.
 */
@RunWith(RobolectricTestRunner.class)
public class AiAssistantSettingsTest {

    /**
     * Each test gets a fresh rule, so records written in one test are not seen by the next.
     */
    @Rule
    public final CameraSettingsSupport support = new CameraSettingsSupport();

    @Test
    public void nameIntroGreetingAndVoiceAreEditedOnTheAssistantHost() throws Exception {
        // The record keys the hub reads: the mac, the name, the introduction, the greeting, the
        // chosen voice id and the list of voices offered.
        support.device.put("zMac", "A4CF12");
        support.device.put("agent_name", "Bean");
        support.device.put("system_prompt", "kind");
        support.device.put("say_content", "Hello there");
        support.device.put("voice_id", "v1");
        support.device.put("aiVoices", List.of(Map.of("id", "v1", "name", "Warm"), Map.of("id", "v2", "name", "Bright")));
        Bundle mac = new Bundle();
        mac.putString("KEY_DATA", "A4CF12");
        AiXiaoZhiSettingActivity hub = support.open(AiXiaoZhiSettingActivity.class, mac);

        hub.findViewById(R.id.xiaozhi_ai_setting_agent_name).performClick();
        AiXiaoZhiAgentSettingActivity name = support.follow(hub);
        EditText nameBox = name.findViewById(R.id.xiaozhi_ai_setting_agent_ed);
        // The editor fills in once the host answers; waiting for the loaded name makes the text
        // set below replace it.
        AppTestSupport.waitFor(() -> "Bean".contentEquals(nameBox.getText()));
        nameBox.setText("Little Bean");
        name.findViewById(R.id.xiaozhi_ai_setting_agent_save_btn).performClick();
        AppTestSupport.waitFor(name::isFinishing);
        // The spaces typed in the name are gone from the stored name.
        assertEquals("LittleBean", support.device.get("agent_name"));

        hub.findViewById(R.id.xiaozhi_ai_setting_agent_info).performClick();
        AiXiaoZhiAgentSettingActivity intro = support.follow(hub);
        EditText introBox = intro.findViewById(R.id.xiaozhi_ai_setting_agent_ed);
        AppTestSupport.waitFor(() -> "kind".contentEquals(introBox.getText()));
        introBox.setText("a friendly helper");
        intro.findViewById(R.id.xiaozhi_ai_setting_agent_save_btn).performClick();
        AppTestSupport.waitFor(intro::isFinishing);
        // The saved introduction also loses its spaces and is placed after a fixed prefix that
        // holds an {{assistant_name}} placeholder.
        assertEquals("你是{{assistant_name}}，afriendlyhelper", support.device.get("system_prompt"));

        hub.findViewById(R.id.xiaozhi_ai_setting_greet).performClick();
        AiXiaoZhiSettingGreetActivity greet = support.follow(hub);
        EditText greetBox = greet.findViewById(R.id.xiaozhi_ai_setting_greet_ed);
        AppTestSupport.waitFor(() -> "Hello there".contentEquals(greetBox.getText()));
        greetBox.setText("Hi");
        // With Hi the save button stays disabled; it becomes enabled again for the longer greeting
        // set below.
        assertFalse(greet.findViewById(R.id.xiaozhi_ai_setting_greet_save_btn).isEnabled());
        greetBox.setText("Good morning");
        greet.findViewById(R.id.xiaozhi_ai_setting_greet_save_btn).performClick();
        AppTestSupport.waitFor(greet::isFinishing);
        assertEquals("Good morning", support.device.get("say_content"));

        hub.findViewById(R.id.xiaozhi_ai_setting_voice).performClick();
        AiXiaoZhiSettingVoiceOrRoleActivity voices = support.follow(hub);
        RecyclerView list = voices.findViewById(R.id.xiaozhi_ai_setting_voice_rv);
        AppTestSupport.waitFor(() -> list.getChildCount() == 2);
        String shown = AppTestSupport.describe(voices);
        assertTrue(shown, shown.contains("Warm") && shown.contains("Bright"));
        ImageView chosen = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_xiaozhi_ai_setting_voice_cb);
        // The record's voice_id is v1, so the first row's check box shows the green tick drawable.
        assertEquals(R.mipmap.icon_check_green, shadowOf(chosen.getDrawable()).getCreatedFromResId());
        Thread.sleep(600);  // the list drops a tap within 500 ms (wall clock) of the one before
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_xiaozhi_ai_setting_voice_cb).performClick();
        // Ticking the second row stores v2 as the chosen voice on the host.
        AppTestSupport.waitFor(() -> "v2".equals(support.device.get("voice_id")));
    }

    @Test
    public void leavingTheVoiceListStopsTheDemoClip() {
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // The listener catches the shadow of the player the screen creates; a one-element array
        // lets the lambda hand that shadow out.
        ShadowMediaPlayer.setCreateListener((made, shadow) -> player[0] = shadow);
        ActivityController<AiXiaoZhiSettingVoiceOrRoleActivity> voices = openVoiceList(0);
        tapPlay(voices);
        AppTestSupport.waitFor(() -> player[0] != null && player[0].isReallyPlaying());

        voices.pause().stop().destroy();
        // After the screen is paused, stopped and destroyed, its player is in END, the state
        // ShadowMediaPlayer gives a released player.
        assertEquals(ShadowMediaPlayer.State.END, player[0].getState());
    }

    @Test
    public void aDemoClipBuffersWithoutHoldingTheScreen() {
        // Buffering this clip takes 3 000 ms of Robolectric's clock.
        ActivityController<AiXiaoZhiSettingVoiceOrRoleActivity> voices = openVoiceList(3_000);
        long before = SystemClock.uptimeMillis();
        tapPlay(voices);
        try {
            // ShadowMediaPlayer sleeps SystemClock for the buffering delay when it prepares on the
            // calling thread, so a tap that buffered before returning would read at least 3 000 ms
            // later.
            assertTrue("the tap waited for the clip to buffer", SystemClock.uptimeMillis() - before < 3_000);
        } finally {
            // Ending the screen in finally tears it down even when the assertion fails.
            voices.pause().stop().destroy();
        }
    }

    /**
     * The voice list of the assistant "A4CF12" opened on a voice with a 5-second demo clip that
     * takes the given time to buffer.
     */
    private ActivityController<AiXiaoZhiSettingVoiceOrRoleActivity> openVoiceList(int bufferMillis) {
        support.device.put("zMac", "A4CF12");
        // A single voice, so the list shows exactly one row, and its demo URL is the one
        // registered below.
        support.device.put("aiVoices", List.of(Map.of("id", "v1", "name", "Warm", "voice_demo", "http://demo.test/warm.mp3")));
        // The clip is 5 000 ms long and takes bufferMillis to prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://demo.test/warm.mp3"), new ShadowMediaPlayer.MediaInfo(5_000, bufferMillis));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AiXiaoZhiSettingVoiceOrRoleActivity.class)
                .putExtra("KEY_DATA", "A4CF12").putExtra(AiXiaoZhiSettingVoiceOrRoleActivity.Show_Type_Key, "1");
        // setup() takes the screen through create, start and resume; the controller is returned so
        // that each test can end the screen itself.
        ActivityController<AiXiaoZhiSettingVoiceOrRoleActivity> voices = Robolectric.buildActivity(AiXiaoZhiSettingVoiceOrRoleActivity.class, open).setup();
        RecyclerView list = voices.get().findViewById(R.id.xiaozhi_ai_setting_voice_rv);
        // Waits until the single row is laid out, so tapPlay finds a holder at position 0.
        AppTestSupport.waitFor(() -> list.getChildCount() == 1);
        return voices;
    }

    private static void tapPlay(ActivityController<AiXiaoZhiSettingVoiceOrRoleActivity> voices) {
        RecyclerView list = voices.get().findViewById(R.id.xiaozhi_ai_setting_voice_rv);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_xiaozhi_ai_setting_voice_player).performClick();
    }
}
