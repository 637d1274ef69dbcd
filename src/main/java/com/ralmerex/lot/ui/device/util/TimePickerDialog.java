/*
 * A dialog for choosing a start time and an end time on four wheels: start hour, start minute, end
 * hour and end minute. A constructor fixes the initial values. onViewCreated wires the wheels and
 * fills them through initData, then onStart moves them onto the initial values. onSelect records
 * each wheel's pick as a string. Confirm fills any wheel that was never moved from its initial
 * value and reports all four to the listener. Every dismissal, confirm included, then calls
 * onCancle when the listener is an OnTimePickListener.
 */
package com.ralmerex.lot.ui.device.util;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.ralmerex.lot.R;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.utils.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerDialog extends DialogFragment implements View.OnClickListener, TimePickerView.OnSelectListener {
    /**
     * In order: start hour, start minute, end hour, end minute; onSelect tells them apart by view
     * id.
     */
    private TimePickerView tp1, tp2, tp3, tp4;
    private OnTimeChangeListener mListener;
    /**
     * Initial start time, despite the name; it is used both to place the wheels and as the confirm
     * fallback.
     */
    private int currentHour;
    private int currentMin;
    private int endHour;
    private int endMin;
    /**
     * Null until the matching wheel reports a selection through onSelect.
     */
    private String startH, startM;
    private String endH, endM;
    /**
     * Applied to the title view only when non-empty; otherwise the layout's own title stays.
     */
    private String title;

    /**
     * Used by the framework when it recreates the dialog; no listener or times come with it, so
     * onCreate closes it again.
     */
    public TimePickerDialog() {
        this(null);
    }

    /**
     * Starts at the current time, with the end ten minutes later.
     */
    public TimePickerDialog(OnTimeChangeListener mListener) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.mListener = mListener;
        Calendar calendar = Calendar.getInstance();
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        currentMin = calendar.get(Calendar.MINUTE);

        // Default end time is ten minutes after now
        Calendar endCalendar = Calendar.getInstance();
        // Calendar.add rolls the hour over, so 23:55 gives an end of 00:05, which is earlier on
        // the clock than the start.
        endCalendar.add(Calendar.MINUTE, 10);
        endHour = endCalendar.get(Calendar.HOUR_OF_DAY);
        endMin = endCalendar.get(Calendar.MINUTE);
    }

    /**
     * The IntRange annotations are only lint hints, and the constructor checks neither the ranges
     * nor that the end is after the start.
     */
    public TimePickerDialog(@IntRange(from = 0, to = 23) int currentHour, @IntRange(from = 0, to = 59) int currentMin,
                            @IntRange(from = 0, to = 23) int endHour, @IntRange(from = 0, to = 59) int endMin, OnTimeChangeListener mListener) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.mListener = mListener;
        this.currentHour = currentHour;
        this.currentMin = currentMin;
        this.endHour = endHour;
        this.endMin = endMin;
    }

    public TimePickerDialog(String title, @IntRange(from = 0, to = 23) int currentHour, @IntRange(from = 0, to = 59) int currentMin,
                            @IntRange(from = 0, to = 23) int endHour, @IntRange(from = 0, to = 59) int endMin, OnTimeChangeListener mListener) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.mListener = mListener;
        this.currentHour = currentHour;
        this.currentMin = currentMin;
        this.endHour = endHour;
        this.endMin = endMin;
        this.title = title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mListener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.common_dialog_sure).setOnClickListener(this);
        view.findViewById(R.id.common_dialog_cancel).setOnClickListener(this);
        tp1 = view.findViewById(R.id.time_picker_1);
        tp2 = view.findViewById(R.id.time_picker_2);
        tp3 = view.findViewById(R.id.time_picker_3);
        tp4 = view.findViewById(R.id.time_picker_4);
        tp1.setOnSelectListener(this);
        tp2.setOnSelectListener(this);
        tp3.setOnSelectListener(this);
        tp4.setOnSelectListener(this);

        if (!TextUtils.isEmpty(title)) {
            AppCompatTextView textView = view.findViewById(R.id.time_picker_title);
            textView.setText(title);
        }

        // onViewCreated runs before onStart, so the lists are set before onStart selects
        // positions.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_home_time_select, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            getDialog().setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            // The width is the stored screen width minus 120, so 1080 gives 960.
            lp.width = MyConstants.Screen_Width - 120;
            setCancelable(true);
            dialogWindow.setAttributes(lp);
        }

        // Each list starts at 0 with no gaps, so the index equals the value: hour 9 selects "09".
        tp1.setSelected(currentHour);
        tp2.setSelected(currentMin);
        tp3.setSelected(endHour);
        tp4.setSelected(endMin);
    }

    private void initData() {
        // Each wheel gets its own list instance, and every entry is padded to two digits.
        List<String> hours = new ArrayList<>();
        List<String> hours1 = new ArrayList<>();
        List<String> mins = new ArrayList<>();
        List<String> mins1 = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
                hours1.add("0" + i);
            } else {
                hours.add(String.valueOf(i));
                hours1.add(String.valueOf(i));
            }
        }

        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                mins.add("0" + i);
                mins1.add("0" + i);
            } else {
                mins.add(String.valueOf(i));
                mins1.add(String.valueOf(i));
            }
        }

        tp1.setDataList(hours);
        tp2.setDataList(mins);
        tp3.setDataList(hours1);
        tp4.setDataList(mins1);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs on every dismissal, including after confirm. A confirmed pick therefore
        // reaches the listener as onTimeChange followed by onCancle.
        if (mListener instanceof OnTimePickListener) {
            ((OnTimePickListener) mListener).onCancle();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.common_dialog_cancel) {
            dismiss();
        } else if (viewId == R.id.common_dialog_sure) {
            // Fall back to the initial values for pickers that were never moved
            if (TextUtils.isEmpty(startH)) {
                // Same padding as initData, so an unmoved start hour of 7 is reported as "07".
                startH = currentHour < 10 ? ("0" + currentHour) : String.valueOf(currentHour);
            }

            if (TextUtils.isEmpty(startM)) {
                startM = currentMin < 10 ? ("0" + currentMin) : String.valueOf(currentMin);
            }

            if (TextUtils.isEmpty(endH)) {
                endH = endHour < 10 ? ("0" + endHour) : String.valueOf(endHour);
            }

            if (TextUtils.isEmpty(endM)) {
                endM = endMin < 10 ? ("0" + endMin) : String.valueOf(endMin);
            }

            // All four values go out as two-digit strings, not ints.
            mListener.onTimeChange(startH, startM, endH, endM);
            dismiss();
        }
    }

    @Override
    public void onSelect(View view, String selected) {
        // The strings are stored as the wheel reports them; the view id decides which field is
        // updated.
        int viewId = view.getId();
        if (viewId == R.id.time_picker_1) {
            startH = selected;
        } else if (viewId == R.id.time_picker_2) {
            startM = selected;
        } else if (viewId == R.id.time_picker_3) {
            endH = selected;
        } else if (viewId == R.id.time_picker_4) {
            endM = selected;
        }
    }

    public interface OnTimeChangeListener {
        void onTimeChange(String startHour, String startMin, String endHour, String endMin);
    }

    /**
     * Optional extension; onDismiss detects it with instanceof, so a plain OnTimeChangeListener
     * gets no dismissal callback.
     */
    public interface OnTimePickListener extends OnTimeChangeListener {
        void onCancle();
    }
}
