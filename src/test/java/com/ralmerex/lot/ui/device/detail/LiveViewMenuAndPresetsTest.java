/*
 * Binds the live-view menu adapter and the PTZ preset adapter directly, with no screen around
 * them. bind creates a holder of the position's view type inside a throwaway FrameLayout and binds
 * it, and each listener appends a short string to calls so a test can compare what happened, in
 * order. Taps are allowed again before each test.
 */
package com.ralmerex.lot.ui.device.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuAdapter;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuBean;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionAdapter;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * P3, live view: the menu pages under the video and the list of PTZ preset positions.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewMenuAndPresetsTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void noRecentClick() throws Exception {
        AppTestSupport.allowTap();
    }

    /**
     * Uses the adapter's own view type for the position, so the holder matches the row being
     * bound.
     */
    private static RecyclerView.ViewHolder bind(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * A tile with a placeholder image; only the name and enabled flag vary.
     */
    private static DeviceDetailMenuBean.Item item(String name, boolean enable) {
        DeviceDetailMenuBean.Item item = new DeviceDetailMenuBean.Item();
        item.setName(name);
        item.setResId(R.drawable.ph_image);
        item.setEnable(enable);
        return item;
    }

    @Test
    public void menuPageShowsItsItemsAndHandsTalkToTheTouchListener() {
        DeviceDetailMenuBean.Item playback = item(MyApplication.getStringByResId(R.string.device_playback), true);
        DeviceDetailMenuBean.Item talk = item(MyApplication.getStringByResId(R.string.device_speek), true);
        DeviceDetailMenuBean.Item control = item(MyApplication.getStringByResId(R.string.device_control), false);
        DeviceDetailMenuBean page = new DeviceDetailMenuBean();
        page.setItemList(List.of(playback, talk, control));
        List<DeviceDetailMenuBean> pages = new ArrayList<>();
        // An empty first page puts the tested page at position 1, so the click shows which page it
        // came from.
        pages.add(new DeviceDetailMenuBean());
        pages.add(page);
        DeviceDetailMenuAdapter adapter = new DeviceDetailMenuAdapter(pages,
                (menuItem, outSide, inSide) -> calls.add(menuItem.getName() + "@" + outSide + "," + inSide));
        // Records the tag the adapter stored on the touched view, and returns true so the touch
        // counts as handled.
        adapter.setTouchListener((v, event) -> calls.add("touch " + v.getTag(R.id.tagId_1)) && true);

        ViewGroup row = (ViewGroup) bind(adapter, 1).itemView;

        // A page always lays out six tiles; the three without items stay invisible, and the
        // disabled one stays shown but off.
        assertEquals(6, row.getChildCount());
        ViewGroup first = (ViewGroup) row.getChildAt(0);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(playback.getName(), ((TextView) first.getChildAt(1)).getText().toString());
        assertFalse(row.getChildAt(2).isEnabled());
        for (int i = 3; i < 6; i++) {
            assertEquals(View.INVISIBLE, row.getChildAt(i).getVisibility());
        }

        first.performClick();
        // Trace: "@1,0" is page position 1 and tile index 0, the playback tile.
        assertEquals(List.of(playback.getName() + "@1,0"), calls);

        // Talk is press-and-hold: it has no click, its touches go to the screen's listener.
        calls.clear();
        View talkView = row.getChildAt(1);
        assertFalse(talkView.hasOnClickListeners());
        long now = SystemClock.uptimeMillis();
        talkView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The tag on the talk tile is the Item itself, so its string form matches.
        assertEquals(List.of("touch " + talk), calls);
    }

    /**
     * Outside edit mode a tap asks to go to the preset; in edit mode a tap flips the preset's
     * check and reports its position with the new value.
     */
    @Test
    public void presetTapReportsThePositionAndEditModeTogglesTheChecks() {
        List<DeviceHistoryPositionBean> presets = new ArrayList<>();
        for (String name : new String[]{"door", "gate"}) {
            DeviceHistoryPositionBean bean = new DeviceHistoryPositionBean();
            bean.setPresetName(name);
            presets.add(bean);
        }
        DeviceHistoryPositionAdapter adapter = new DeviceHistoryPositionAdapter(presets, new DeviceHistoryPositionAdapter.AdapterListen() {
            @Override
            public void itemClick(DeviceHistoryPositionBean positionBean) {
                calls.add("go " + positionBean.getPresetName());
            }

            @Override
            public void itemSelect(int position, DeviceHistoryPositionBean positionBean) {
                calls.add("select " + position + " " + positionBean.isCheck());
            }
        });

        bind(adapter, 1).itemView.performClick();
        // Trace: tapping row 1 outside edit mode reports "gate".
        assertEquals(List.of("go gate"), calls);

        calls.clear();
        adapter.setEdit(true);
        // Bound again after setEdit so the holder reflects edit mode.
        View gate = bind(adapter, 1).itemView;
        gate.performClick();
        gate.performClick();
        bind(adapter, 0).itemView.performClick();
        // Trace: two taps on gate check and then uncheck it, and one tap on door checks it.
        assertEquals(List.of("select 1 true", "select 1 false", "select 0 true"), calls);
        assertTrue(presets.get(0).isCheck());

        // Leaving edit mode drops every selection.
        adapter.setEdit(false);
        assertFalse(presets.get(0).isCheck());
        assertFalse(presets.get(0).isEdit());
        // The bean stays attached to the row as its tag after edit mode ends.
        assertSame(presets.get(0), bind(adapter, 0).itemView.getTag(R.id.tagId_1));
    }
}
