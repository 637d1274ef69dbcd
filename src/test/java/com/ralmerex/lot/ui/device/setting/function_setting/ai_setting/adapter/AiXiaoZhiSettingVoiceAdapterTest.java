/*
 * Parses three voices with Gson, the first one selected, builds the adapter over them and binds
 * only the third row. Ticking that row and pressing its play button are then checked against the
 * beans' selection flags and the listener's reports, in order.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.ai_setting.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ItemXiaoZhiAiSettingVoiceBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The assistant's voice list: choosing a voice moves the one selection to it; the play button
 * hands on that voice's demo.
 */
@RunWith(RobolectricTestRunner.class)
public class AiXiaoZhiSettingVoiceAdapterTest {

    /**
     * Listener reports written as text, in the order the adapter makes them.
     */
    private final List<String> reports = new ArrayList<>();

    /**
     * The list drops a tap within 500 ms (wall clock) of the one before.
     */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        view.performClick();
    }

    @Test
    public void choosingAVoiceMovesTheSelectionAndPlayHandsOnItsDemo() throws InterruptedException {
        AiXiaoZhiSettingVoiceAdapterBean[] voices = new Gson().fromJson("[{\"id\":\"a\",\"name\":\"Anna\",\"is_selected\":true,\"voice_demo\":\"a.mp3\"},"
                + "{\"id\":\"b\",\"name\":\"Ben\",\"voice_demo\":\"b.mp3\"},{\"id\":\"c\",\"name\":\"Cleo\",\"voice_demo\":\"c.mp3\"}]", AiXiaoZhiSettingVoiceAdapterBean[].class);
        // The ArrayList holds the same bean objects as voices, so selection changes made by the
        // adapter show up in the array.
        AiXiaoZhiSettingVoiceAdapter adapter = new AiXiaoZhiSettingVoiceAdapter(new ArrayList<>(List.of(voices)), new AiXiaoZhiSettingVoiceAdapter.AdapterListen() {
            @Override
            public void itemClick(AiXiaoZhiSettingVoiceAdapterBean data) {
                reports.add("chose " + data.getId());
            }

            @Override
            public void itemPlayVoice(String voiceUrl, int position) {
                reports.add("play " + voiceUrl + " at " + position);
            }
        });
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Only position 2 is created and bound, and both taps go to that row's binding.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2));
        adapter.onBindViewHolder(holder, 2);
        ItemXiaoZhiAiSettingVoiceBinding row = ((AiXiaoZhiSettingVoiceAdapter.MyHolder) holder).myViewBinding;

        tap(row.itemXiaozhiAiSettingVoiceCb);
        assertFalse(voices[0].isIs_selected());
        assertFalse(voices[1].isIs_selected());
        // Anna loses the selection and Cleo takes it; Ben stays unselected.
        assertTrue(voices[2].isIs_selected());

        tap(row.itemXiaozhiAiSettingVoicePlayer);
        // The choice is reported before the play, and play passes Cleo's demo file and her
        // position 2.
        assertEquals(List.of("chose c", "play c.mp3 at 2"), reports);
    }
}
