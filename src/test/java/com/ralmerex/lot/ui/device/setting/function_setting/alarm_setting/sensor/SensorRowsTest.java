/*
 * Robolectric tests that bind rows of two RecyclerView adapters directly, with no RecyclerView,
 * and inspect the row views that come back. The first test feeds a sensor's JSON through GsonUtil
 * into DeviceSensorAdapterBean and checks each reading's text, colour and status icon. The second
 * builds setting beans by mode and checks both the text of each row and which listener callback a
 * tap on it reaches. bind inflates and binds a fresh row on each call, and text and colour each
 * read one TextView of that row.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.list.adapter.DeviceSensorAdapterBean;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.list.adapter.DeviceSensorValueAdapter;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.adapter.DeviceSensorSettingAdapter;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.adapter.DeviceSensorSettingAdapterBean;
import com.ralmerex.lot.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A camera's sensors: each reading the backend sends is shown against its alarm limits (or as a
 * fault), and a sensor's settings list lays out and routes its rows by mode.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorRowsTest {

    /**
     * Rows are inflated from this context, so their layouts resolve attributes against the app's
     * AppTheme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @SuppressWarnings("unchecked")
    private View bind(RecyclerView.Adapter<?> adapter, int position) {
        // The cast lets a holder of unknown type be handed back to onBindViewHolder; the
        // suppression above covers it.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        // The view type is asked for the same position, so an adapter with several row layouts,
        // such as the settings adapter's title and value rows, inflates the right one; the
        // FrameLayout only serves as the inflation parent.
        RecyclerView.ViewHolder holder = rows.onCreateViewHolder(new FrameLayout(context), rows.getItemViewType(position));
        rows.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int colour(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void readingsShowAgainstTheirLimitsAndFaultsOverrideThem() {
        // Five readings, one per row: 35 above a max of 30, 5 below a min of 20, 30.0 exactly at
        // the max of 30, a type 34 reading of 1 with both limits at 0, and 99 carrying status 2.
        DeviceSensorAdapterBean sensor = GsonUtil.toClass("{\"uuid\":\"s1\",\"name\":\"Room\",\"value\":["
                + "{\"type\":\"1\",\"name\":\"Temperature\",\"unit\":\"°C\",\"value\":35,\"max\":30,\"min\":10},"
                + "{\"type\":\"2\",\"name\":\"Humidity\",\"unit\":\"%\",\"value\":5,\"max\":80,\"min\":20},"
                + "{\"type\":\"1\",\"name\":\"Temperature\",\"unit\":\"°C\",\"value\":30.0,\"max\":30,\"min\":10},"
                + "{\"type\":\"34\",\"name\":\"Smoke\",\"value\":1,\"max\":0,\"min\":0},"
                + "{\"type\":\"1\",\"name\":\"Probe\",\"unit\":\"°C\",\"value\":99,\"max\":30,\"min\":10,\"status\":2}]}",
                DeviceSensorAdapterBean.class);
        DeviceSensorValueAdapter adapter = new DeviceSensorValueAdapter(sensor.getValue());
        int red = context.getColor(R.color.red);
        int blue = context.getColor(R.color.blue);
        int plain = context.getColor(R.color.txt1_color);

        View high = bind(adapter, 0);
        assertEquals("35°C", text(high, R.id.item_device_sensor_item_value));
        // 35 is over the max of 30, so the value is expected in red with the row's status icon
        // visible.
        assertEquals(red, colour(high, R.id.item_device_sensor_item_value));
        assertEquals(View.VISIBLE, high.findViewById(R.id.item_device_sensor_item_status).getVisibility());

        View low = bind(adapter, 1);
        // 5 is under the min of 20; here the name, not the value, is checked for blue.
        assertEquals(blue, colour(low, R.id.item_device_sensor_item_name));

        View atTheLimit = bind(adapter, 2);
        // 30.0 equals the max of 30 and is expected to count as within limits, with plain colour
        // and the status icon gone, so reaching the limit itself raises no alarm.
        assertEquals(plain, colour(atTheLimit, R.id.item_device_sensor_item_value));
        assertEquals(View.GONE, atTheLimit.findViewById(R.id.item_device_sensor_item_status).getVisibility());

        // The type 34 row shows the status_normal text instead of a number, even though its value
        // 1 is above its max of 0.
        assertEquals(context.getString(R.string.status_normal), text(bind(adapter, 3), R.id.item_device_sensor_item_value));

        View pulledOut = bind(adapter, 4);
        // Status 2 overrides the reading of 99: the value reads pull_out in red instead of a
        // number measured against the limits.
        assertEquals(context.getString(R.string.pull_out), text(pulledOut, R.id.item_device_sensor_item_value));
        assertEquals(red, colour(pulledOut, R.id.item_device_sensor_item_value));
    }

    private static DeviceSensorSettingAdapterBean setting(int mode, String name) {
        DeviceSensorSettingAdapterBean bean = new DeviceSensorSettingAdapterBean();
        bean.setMode(mode);
        bean.setName(name);
        return bean;
    }

    @Test
    public void settingRowsAreLaidOutAndRoutedByMode() {
        // Modes used here: -1 gives the title row, 0 a range row, 3 the sensitivity row and 1 the
        // alarms row, as the bindings and taps below expect.
        DeviceSensorSettingAdapterBean title = setting(-1, "Thresholds");
        DeviceSensorSettingAdapterBean range = setting(0, "Temperature");
        range.setUnit("°C");
        range.setMin(new BigDecimal("10"));
        range.setMax(new BigDecimal("30"));
        DeviceSensorSettingAdapterBean sensitivity = setting(3, "Sensitivity");
        sensitivity.setSensitivityName("High");
        DeviceSensorSettingAdapterBean alarms = setting(1, "Alarm for Temperature");
        // calls keeps the order of callbacks; tapped keeps the bean passed to itemClick and
        // itemSensitivityClick, so its third entry belongs to the third tap.
        List<String> calls = new ArrayList<>();
        List<DeviceSensorSettingAdapterBean> tapped = new ArrayList<>();
        DeviceSensorSettingAdapter adapter = new DeviceSensorSettingAdapter(new ArrayList<>(Arrays.asList(title, range, sensitivity, alarms)),
                new DeviceSensorSettingAdapter.AdapterListen() {
                    @Override
                    public void itemClick(DeviceSensorSettingAdapterBean data) {
                        calls.add("edit or manage");
                        tapped.add(data);
                    }

                    @Override
                    public void itemSwitchClick(DeviceSensorSettingAdapterBean data) {
                        calls.add("switch");
                    }

                    @Override
                    public void itemSensitivityClick(DeviceSensorSettingAdapterBean data) {
                        calls.add("sensitivity");
                        tapped.add(data);
                    }
                });

        assertEquals("Thresholds", text(bind(adapter, 0), R.id.item_device_sensor_setting_title_txt));
        View rangeRow = bind(adapter, 1);
        // The range row joins min, unit, a tilde, max and unit: 10, °C, 30 and °C give 10°C~30°C.
        assertEquals("10°C~30°C", text(rangeRow, R.id.item_device_sensor_setting_value_txt));
        View sensitivityRow = bind(adapter, 2);
        assertEquals("High", text(sensitivityRow, R.id.item_device_sensor_setting_value_txt));

        // The range and alarms rows (modes 0 and 1) both reach itemClick, the sensitivity row
        // reaches itemSensitivityClick, and no row here reaches itemSwitchClick.
        rangeRow.performClick();
        sensitivityRow.performClick();
        bind(adapter, 3).performClick();
        assertEquals(Arrays.asList("edit or manage", "sensitivity", "edit or manage"), calls);
        // The third tapped bean is alarms, so a mode 1 row passes its own bean to itemClick.
        assertSame(alarms, tapped.get(2));
    }
}
