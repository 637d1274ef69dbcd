/*
 * Builds DeviceSettingAdapter over two rows, one disabled and one enabled with a version text and
 * a red badge. It creates and binds a holder for each row inside a themed parent, clicks each
 * row's root view, and checks which clicks reach the listener and which right-side views are
 * shown.
 */
package com.ralmerex.lot.ui.device.setting.device_setting.adapter;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ItemDeviceSettingMenuBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A row of the settings hub: an offline device's row ignores taps, an enabled one reports its
 * bean; the OTA row shows the new version and its badge.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingAdapterTest {

    private final List<String> clicked = new ArrayList<>();

    /**
     * The id doubles as the visible text, so the id the listener reports tells which row was
     * tapped.
     */
    private DeviceSettingAdapterBean row(String id, boolean enable) {
        DeviceSettingAdapterBean bean = new DeviceSettingAdapterBean();
        bean.setId(id);
        bean.setContent(id);
        bean.setEnable(enable);
        return bean;
    }

    @Test
    public void onlyEnabledRowsReportTapsAndTheOtaRowShowsItsVersion() {
        List<DeviceSettingAdapterBean> rows = new ArrayList<>();
        rows.add(row("SD card", false));
        rows.add(row("Firmware update", true));
        rows.get(1).setSubContent("V2.1");
        rows.get(1).setShowRedPoint(true);
        DeviceSettingAdapter adapter = new DeviceSettingAdapter(rows, new DeviceSettingAdapter.AdapterListen() {
            @Override
            public void itemClick(DeviceSettingAdapterBean entity) {
                clicked.add(entity.getId());
            }

            @Override
            public void itemCheckBox(DeviceSettingAdapterBean entity, boolean isCheck) {
            }
        });
        assertEquals(2, adapter.getItemCount());
        // The parent carries the app theme, so the row layout inflates with the app's styles.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        List<ItemDeviceSettingMenuBinding> bindings = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each position gets its own holder, so the two bindings checked below are separate
            // views.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            bindings.add(((DeviceSettingAdapter.MyHolder) holder).myViewBinding);
            bindings.get(i).getRoot().performClick();
        }
        // The click on the disabled first row reports nothing; only the enabled row's id arrives.
        assertEquals(List.of("Firmware update"), clicked);
        // The first row was given neither sub content nor a badge, and both of its right-side
        // views are gone.
        assertEquals(View.GONE, bindings.get(0).itemDeviceSettingMenuContentRight.getVisibility());
        assertEquals(View.GONE, bindings.get(0).itemDeviceSettingMenuContentRightRed.getVisibility());
        assertEquals("V2.1", bindings.get(1).itemDeviceSettingMenuContentRight.getText().toString());
        assertEquals(View.VISIBLE, bindings.get(1).itemDeviceSettingMenuContentRightRed.getVisibility());
    }
}
