/*
 * Opens the picker on a plain activity with a range from 2020-01-01 00:00:00 to 2024-03-15
 * 10:20:30, and records each confirmed timestamp as text. A start time past the range is confirmed
 * as the range end. Moving 31 January to February is confirmed as 28 February at the same hour.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.time.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.view.TimePickerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The device time picker keeps the chosen time inside its range and the day inside the chosen
 * month.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomDatePickerTest {

    /**
     * The same pattern builds the start times and formats the confirmed ones, so the recorded
     * strings can be compared exactly.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    private final List<String> chosen = new ArrayList<>();

    @Test
    public void keepsTheTimeInsideTheRangeAndTheDayInsideTheMonth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomDatePicker picker = new CustomDatePicker(activity, timestamp -> chosen.add(DateUtils.getTimeFormat(timestamp, FORMAT)),
                "2020-01-01 00:00:00", "2024-03-15 10:20:30");
        picker.setCanShowPreciseTime(true);

        // 2030-06-30 23:00:00 lies after the range end, so this confirm records 2024-03-15
        // 10:20:30, seconds included.
        picker.show(DateUtils.getTimeLongFromString("2030-06-30 23:00:00", FORMAT));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();

        picker.show(DateUtils.getTimeLongFromString("2023-01-31 12:00:00", FORMAT));
        dialog = ShadowDialog.getLatestDialog();
        TimePickerView month = dialog.findViewById(R.id.dpv_month);
        // 2023 is not a leap year, so day 31 cannot stay and becomes 28, giving 2023-02-28
        // 12:00:00 on confirm.
        picker.onSelect(month, "02");
        dialog.findViewById(R.id.tv_confirm).performClick();

        assertEquals(List.of("2024-03-15 10:20:30", "2023-02-28 12:00:00"), chosen);
    }
}
