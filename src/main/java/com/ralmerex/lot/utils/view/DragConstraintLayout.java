/*
 * A ConstraintLayout that can be dragged around inside its parent, for example a small video
 * window over a large one. A touch that moves further than the touch slop drags the whole layout
 * (taps still reach its children); setOrientation limits dragging to one axis. The layout never
 * leaves its parent's bounds.
 */
package com.ralmerex.lot.utils.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DragConstraintLayout extends ConstraintLayout {
    /** Drag in any direction. */
    public static final int FREE = 0;
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;

    private final int touchSlop;
    private int orientation = FREE;
    private float downRawX;
    private float downRawY;
    private float downTranslationX;
    private float downTranslationY;
    private boolean dragging;

    public DragConstraintLayout(Context context) {
        this(context, null);
    }

    public DragConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downTranslationX = getTranslationX();
                downTranslationY = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onInterceptTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragTo(event.getRawX() - downRawX, event.getRawY() - downRawY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void dragTo(float dx, float dy) {
        View parent = (View) getParent();
        if (orientation != VERTICAL) {
            float x = downTranslationX + dx;
            // Keeps the left edge at or right of the parent's left and the right edge inside it.
            x = Math.max(-getLeft(), Math.min(parent.getWidth() - getRight(), x));
            setTranslationX(x);
        }
        if (orientation != HORIZONTAL) {
            float y = downTranslationY + dy;
            y = Math.max(-getTop(), Math.min(parent.getHeight() - getBottom(), y));
            setTranslationY(y);
        }
    }
}
