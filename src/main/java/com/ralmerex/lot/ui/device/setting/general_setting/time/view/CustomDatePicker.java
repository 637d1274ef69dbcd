/*
 * Date and time picker dialog: wheels for year, month, day and (with setCanShowPreciseTime) hour,
 * minute and second, limited to the range between the begin and end times given as
 * "yyyy-MM-dd HH:mm:ss". Each wheel offers only the values that keep the chosen time inside that
 * range, and the day wheel follows the chosen month's length. Confirm hands the chosen time in
 * milliseconds to the Callback.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.time.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.DialogCustomDatePickerBinding;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CustomDatePicker implements View.OnClickListener, TimePickerView.OnSelectListener {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final Callback callback;
    private final Calendar begin, end;
    private final Dialog dialog;
    private final DialogCustomDatePickerBinding binding;
    private final TimePickerView[] wheels;
    /**
     * The chosen value of each field of FIELDS, month 0-based.
     */
    private final int[] values = new int[FIELDS.length];
    private boolean canShowPreciseTime;

    public CustomDatePicker(Context context, Callback callback, String beginTime, String endTime) {
        this.callback = callback;
        begin = Calendar.getInstance();
        begin.setTimeInMillis(DateUtils.getTimeLongFromString(beginTime, FORMAT));
        end = Calendar.getInstance();
        end.setTimeInMillis(DateUtils.getTimeLongFromString(endTime, FORMAT));
        binding = DialogCustomDatePickerBinding.inflate(LayoutInflater.from(context));
        wheels = new TimePickerView[]{binding.dpvYear, binding.dpvMonth, binding.dpvDay, binding.dpvHour, binding.dpvMinute, binding.dpvSecond};
        for (TimePickerView wheel : wheels) {
            wheel.setOnSelectListener(this);
        }
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        setCanShowPreciseTime(false);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /**
     * With false only the date wheels show, and the chosen time is at 00:00:00 of that day.
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
        int visibility = canShowPreciseTime ? View.VISIBLE : View.GONE;
        binding.dpvHour.setVisibility(visibility);
        binding.dpvMinute.setVisibility(visibility);
        binding.dpvSecond.setVisibility(visibility);
        binding.tvHourUnit.setVisibility(visibility);
        binding.tvMinuteUnit.setVisibility(visibility);
        binding.tvSecondUnit.setVisibility(visibility);
    }

    /**
     * The app's wheel (utils.view.TimePickerView) always stops at its first and last entries, so
     * a wheel never wraps round, whatever is asked here.
     */
    public void setScrollLoop(boolean canLoop) {
    }

    public void setCanShowAnim(boolean canShowAnim) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(canShowAnim ? R.style.DialogAnimation : 0);
        }
    }

    /**
     * Shows the dialog with the given time chosen, moved into the begin–end range when outside it.
     */
    public void show(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Math.max(begin.getTimeInMillis(), Math.min(time, end.getTimeInMillis())));
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = calendar.get(FIELDS[i]);
        }
        refreshWheels();
        dialog.show();
    }

    /**
     * Clamps each field, from year down to second, to what the range allows given the fields above
     * it, and gives each wheel those values.
     */
    private void refreshWheels() {
        boolean atBegin = true, atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int min = atBegin ? begin.get(FIELDS[i]) : lowestValue(i);
            int max = atEnd ? end.get(FIELDS[i]) : highestValue(i);
            values[i] = Math.max(min, Math.min(values[i], max));
            List<String> dataList = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                dataList.add(String.format(Locale.getDefault(), "%02d", FIELDS[i] == Calendar.MONTH ? v + 1 : v));
            }
            wheels[i].setDataList(dataList);
            wheels[i].setSelected(values[i] - min);
            atBegin = atBegin && values[i] == min;
            atEnd = atEnd && values[i] == max;
        }
    }

    private int lowestValue(int index) {
        return FIELDS[index] == Calendar.DAY_OF_MONTH ? 1 : 0;
    }

    private int highestValue(int index) {
        switch (FIELDS[index]) {
            case Calendar.MONTH:
                return 11;
            case Calendar.DAY_OF_MONTH:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case Calendar.HOUR_OF_DAY:
                return 23;
            default:
                return 59;
        }
    }

    @Override
    public void onSelect(View view, String selected) {
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == view) {
                values[i] = Integer.parseInt(selected) - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            }
        }
        refreshWheels();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvConfirm) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(values[0], values[1], values[2]);
            if (canShowPreciseTime) {
                calendar.set(Calendar.HOUR_OF_DAY, values[3]);
                calendar.set(Calendar.MINUTE, values[4]);
                calendar.set(Calendar.SECOND, values[5]);
            }
            callback.onTimeSelected(calendar.getTimeInMillis());
        }
        dialog.dismiss();
    }

    public interface Callback {
        void onTimeSelected(long timestamp);
    }
}
