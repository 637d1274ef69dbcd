/*
 * Shows an hour/minute/second picker dialog and reports the chosen time as three strings. The time
 * to preselect comes from a constructor or the setters, and defaults to the device clock.
 * onViewCreated fills three pickers with 00–23, 00–59 and 00–59, and onStart sizes the window and
 * moves the pickers to that time. Each scroll is recorded through onSelect. On confirm, any field
 * the user did not touch falls back to its preselected value, then the listener is called and the
 * dialog closes.
 */
package com.ralmerex.lot.ui.device.play_back.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.utils.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/*  时分秒选择对话框
 *
*/
public class TimeSelectDialog extends DialogFragment implements View.OnClickListener, TimePickerView.OnSelectListener {
    private int currentHour;
    private int currentMin;
    private int currentSecond;
    private TimePickerView tp1;
    private TimePickerView tp2;
    private TimePickerView tp3;
    private OnTimeChangeListener mListener;

    /**
     * Used by the framework when it recreates the dialog; no listener is attached then.
     */
    public TimeSelectDialog(){
        this(null);
    }

    /**
     * Reads the wall-clock time once, when the dialog object is created, not when it is shown.
     */
    public TimeSelectDialog(OnTimeChangeListener listener){
        super();
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
        mListener = listener;
        Calendar calendar = Calendar.getInstance();
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        currentMin = calendar.get(Calendar.MINUTE);
        currentSecond = calendar.get(Calendar.SECOND);
    }

    public TimeSelectDialog(int currentHour, int currentMin, int currentSecond, OnTimeChangeListener listener){
        super();
         setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
        mListener = listener;
        this.currentHour = currentHour;
        this.currentMin = currentMin;
        this.currentSecond = currentSecond;
    }

    /**
     * Changes only the preselection, which the pickers pick up in the next onStart. A value the
     * user has already picked on this instance is still sent on confirm instead.
     */
    public void setCurrentTime(int hour , int min , int second){
        this.currentHour = hour;
        this.currentMin = min;
        this.currentSecond = second;
    }

    public void setCurrentHour(int currentHour) {
        this.currentHour = currentHour;
    }

    public void setCurrentMin(int currentMin) {
        this.currentMin = currentMin;
    }

    public void setCurrentSecond(int currentSecond) {
        this.currentSecond = currentSecond;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View sureBt = view.findViewById(R.id.dialog_play_back_time_select_sure);
        View cancelBt = view.findViewById(R.id.dialog_play_back_time_select_cancel);
        // This one object listens to all three pickers and both buttons; onSelect and onClick tell
        // them apart by view id.
        tp1 = view.findViewById(R.id.dialog_play_back_time_select_picker_1);
        tp1.setmLightColor(MyApplication.getColorByResId(R.color.white));
        tp2 = view.findViewById(R.id.dialog_play_back_time_select_picker_2);
        tp2.setmLightColor(MyApplication.getColorByResId(R.color.white));
        tp3 = view.findViewById(R.id.dialog_play_back_time_select_picker_3);
        tp3.setmLightColor(MyApplication.getColorByResId(R.color.white));
        tp1.setOnSelectListener(this);
        tp2.setOnSelectListener(this);
        tp3.setOnSelectListener(this);
        sureBt.setOnClickListener(this);
        cancelBt.setOnClickListener(this);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_play_back_time_select, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null){
            Window window = getDialog().getWindow();
            getDialog().setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // The window is centred and its width is the stored screen width less 120 px; the
            // height is left to the layout.
            params.width = MyConstants.Screen_Width - 120;
            setCancelable(true);
            window.setAttributes(params);
        }
        // Runs after onViewCreated has filled the lists. Entry i of each list is the zero-padded
        // text of i, so the number passed here also matches its list position.
        tp1.setSelected(currentHour);
        tp2.setSelected(currentMin);
        tp3.setSelected(currentSecond);
    }


    /*
     * 初始化数据
     *
    */
    private void initData(){
        List<String> dataList = new ArrayList<>();
        List<String> dataList2 = new ArrayList<>();
        List<String> dataList3 = new ArrayList<>();
        // Values under 10 get a leading zero, e.g. 7 becomes "07" while 12 stays "12", so every
        // entry is two characters.
        for (int i = 0; i < 24; i++){
            if (i < 10){
                dataList.add("0" + i);
                continue;
            }
            dataList.add(String.valueOf(i));
        }
        for (int i = 0; i < 60; i++){
            if (i < 10){
                dataList2.add("0" + i);
                continue;
            }
            dataList2.add(String.valueOf(i));
        }

        for (int i = 0; i < 60; i++){
            if (i < 10){
                dataList3.add("0" + i);
                continue;
            }
            dataList3.add(String.valueOf(i));
        }
        tp1.setDataList(dataList);
        tp2.setDataList(dataList2);
        tp3.setDataList(dataList3);
    }

    /**
     * Null until the matching picker reports a selection, and never cleared afterwards, so the
     * dialog remembers picks across later shows of the same instance.
     */
    private String hour;
    private String min;
    private String second;

    public void onClick(View v){
        int id = v.getId();
        if (id == R.id.dialog_play_back_time_select_cancel){
            dismiss();
        } else if (id == R.id.dialog_play_back_time_select_sure){
            // The fallback pads the same way as initData, e.g. currentMin 5 becomes "05", so
            // untouched fields match the pickers' own texts.
            if (TextUtils.isEmpty(hour)){
                hour = currentHour < 10 ? "0" + currentHour : String.valueOf(currentHour);
            }
            if (TextUtils.isEmpty(min)){
                min = currentMin < 10 ? "0" + currentMin : String.valueOf(currentMin);
            }
            if (TextUtils.isEmpty(second)){
                second = currentSecond < 10 ? "0" + currentSecond : String.valueOf(currentSecond);
            }
            if (mListener != null){
                mListener.onTimeChange(hour , min , second);
            }
            dismiss();
        }
    }

    public void onSelect(View view , String text){
        int id = view.getId();
        if (id == R.id.dialog_play_back_time_select_picker_1){
            hour = text;
        } else if (id == R.id.dialog_play_back_time_select_picker_2){
            min = text;
        } else if (id == R.id.dialog_play_back_time_select_picker_3){
            second = text;
        }
    }

    public interface OnTimeChangeListener{
        void onTimeChange(String hour , String min , String second);
    }
}
