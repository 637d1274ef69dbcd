/*
 * Passes every touch event that reaches this RecyclerView to an optional listener, then lets
 * normal dispatch run. The listener only observes the event and cannot consume it. The return
 * value always comes from the standard RecyclerView handling.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.sd_card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DeviceCustomTimeRecordRecyclerView extends RecyclerView {

    private DispatchTouchEventListener dispatchTouchEventListener;


    public DeviceCustomTimeRecordRecyclerView(@NonNull Context context) {
        super(context);
    }

    public DeviceCustomTimeRecordRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DeviceCustomTimeRecordRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDispatchTouchEventListener(DispatchTouchEventListener dispatchTouchEventListener) {
        this.dispatchTouchEventListener = dispatchTouchEventListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener is called before super, so it sees the down event of a gesture even if a
        // child view later takes it.
        if (dispatchTouchEventListener != null)
            dispatchTouchEventListener.action(ev);
        return super.dispatchTouchEvent(ev);
    }

    public interface DispatchTouchEventListener {
        void action(MotionEvent ev);
    }

}
