/*
 * The scroll view of the device screen. It scrolls like a NestedScrollView, but
 * setSendEventToChildren(false) makes it keep every touch to itself, so the views inside (such as
 * a video that would otherwise take drags for zooming) no longer receive touches.
 */
package com.ralmerex.lot.ui.device.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class CustomNestedScrollView extends NestedScrollView {
    private boolean sendEventToChildren = true;

    public CustomNestedScrollView(Context context) {
        this(context, null);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSendEventToChildren(boolean sendEventToChildren) {
        this.sendEventToChildren = sendEventToChildren;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!sendEventToChildren) {
            // The event still reaches onTouchEvent, so scrolling keeps working.
            super.onInterceptTouchEvent(ev);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
