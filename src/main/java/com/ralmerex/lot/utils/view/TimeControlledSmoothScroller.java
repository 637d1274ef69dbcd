/*
 * A smooth scroller whose scroll takes a fixed time in milliseconds, however far the target lies:
 * each scroll step is given that duration instead of one that grows with the distance.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TimeControlledSmoothScroller extends LinearSmoothScroller {

    private final int duration;

    public TimeControlledSmoothScroller(Context context, int duration) {
        super(context);
        this.duration = duration;
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        return dx == 0 ? 0 : duration;
    }
}
