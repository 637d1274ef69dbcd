/*
 * Checkbox that can be switched so that a click only runs its click listener. It shares this
 * package with the multi-screen adapter.
 */
package com.ralmerex.lot.ui.device.multi_channel_same_screen.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class MySelectCheckBox extends AppCompatCheckBox {
    public void setOnlyClick(boolean onlyClick) {
        this.onlyClick = onlyClick;
    }

    private boolean onlyClick;

    public MySelectCheckBox(Context context) {
        super(context);
    }

    public MySelectCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySelectCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean performClick() {
        // When onlyClick is set, callOnClick runs the listener without CompoundButton's toggle, so
        // the checked state stays unchanged. It returns false if no listener is set.
        if(onlyClick){
            return callOnClick();
        }else{
            return super.performClick();
        }
    }
}
