/*
 * Builds the image config adapter outside any RecyclerView, with a switch row for FlipH and a
 * slider row for lum at 128 of 255, and records each listener call as "name=value". The holders
 * are created and bound by hand, the slider is attached to a parent on an activity, and the main
 * looper is idled so the stored value lands. The test then checks four things in turn. Binding
 * reports nothing, a checked switch reports at once, a moved slider only updates its label, and
 * onStopTrackingTouch reports the slider's value.
 */
package com.ralmerex.lot.ui.device.setting.image_setting.image_config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ItemDeviceImageConfigSeekBarBinding;
import com.ralmerex.lot.databinding.ItemTxtCheckBoxBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The image settings list: a switch row reports its new state at once, a slider row shows its
 * stored value and reports a value only when the finger is lifted.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceImageConfigAdapterTest {

    /**
     * Listener calls in the order they happen, each as dpName=value, so both the content and the
     * timing of reports can be asserted.
     */
    private final List<String> reports = new ArrayList<>();

    @Test
    public void switchRowsReportAtOnceAndSlidersOnRelease() {
        DeviceImageConfigAdapterBean flip = new DeviceImageConfigAdapterBean();
        flip.setTitle("Flip");
        flip.setDpName("FlipH");
        // Only flip sets the check box flag, and the casts below expect a check box holder for row
        // 0 and a slider holder for row 1.
        flip.setShowCheckBox(true);
        DeviceImageConfigAdapterBean lum = new DeviceImageConfigAdapterBean();
        lum.setTitle("Brightness");
        lum.setDpName("lum");
        lum.setMaxProgress(255);
        lum.setProgress(128);
        List<DeviceImageConfigAdapterBean> rows = new ArrayList<>(List.of(flip, lum));
        DeviceImageConfigAdapter adapter = new DeviceImageConfigAdapter(rows, new DeviceImageConfigAdapter.AdapterListen() {
            @Override
            public void seekBarChange(DeviceImageConfigAdapterBean data, int value) {
                reports.add(data.getDpName() + "=" + value);
            }

            @Override
            public void itemCheckListen(DeviceImageConfigAdapterBean data, boolean isCheck) {
                reports.add(data.getDpName() + "=" + isCheck);
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Rows are inflated with the app theme so their styled views can be created.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(activity, R.style.AppTheme));
        activity.setContentView(parent);
        RecyclerView.ViewHolder switchRow = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(switchRow, 0);
        RecyclerView.ViewHolder sliderRow = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(sliderRow, 1);
        // The stored value is set once the row is on screen.
        parent.addView(sliderRow.itemView);
        // Idling runs the work posted once the row is attached, which sets the bar to its stored
        // 128.
        shadowOf(Looper.getMainLooper()).idle();

        ItemTxtCheckBoxBinding switchBinding = ((DeviceImageConfigAdapter.MyCheckBoxHolder) switchRow).myViewBinding;
        ItemDeviceImageConfigSeekBarBinding sliderBinding = ((DeviceImageConfigAdapter.MyHolder) sliderRow).myViewBinding;
        assertEquals(128, sliderBinding.itemDeviceImageConfigSeekBarSb.getProgress());
        // Neither binding nor setting the stored value may be reported as a change.
        assertEquals(List.of(), reports);

        switchBinding.itemTxtCheckBoxCb.setChecked(true);
        // The label follows the bar at once, but no report is made while the finger is down.
        sliderBinding.itemDeviceImageConfigSeekBarSb.setProgress(200);
        assertEquals("200", sliderBinding.itemDeviceImageConfigSeekBarProgress.getText().toString());
        assertEquals(List.of("FlipH=true"), reports);
        // Calling the adapter's release handler directly stands in for lifting the finger; only
        // then does lum=200 get reported.
        adapter.onStopTrackingTouch(sliderBinding.itemDeviceImageConfigSeekBarSb);
        assertEquals(List.of("FlipH=true", "lum=200"), reports);
    }
}
