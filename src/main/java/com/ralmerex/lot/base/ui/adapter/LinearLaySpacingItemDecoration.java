/*
 * Spacing between the rows of a linear list (orientation 1 = vertical, 0 = horizontal), in pixels.
 * With a colour, the gap between two rows is painted in it (a divider line); with includeEdge, the
 * same gap is also left before the first and after the last row.
 */
package com.ralmerex.lot.base.ui.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * getItemOffsets leaves the gaps, and onDraw paints them when the colour is not 0. Both methods
 * use the same orientation and space, so each painted strip lies in the gap after a row.
 */
public class LinearLaySpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int space;
    private final boolean includeEdge;
    private final Paint paint;

    /**
     * Passes colour 0, which turns off drawing, so this constructor only leaves space.
     */
    public LinearLaySpacingItemDecoration(int orientation, int space, boolean includeEdge) {
        this(orientation, space, 0, includeEdge);
    }

    public LinearLaySpacingItemDecoration(int orientation, int space, int color) {
        this(orientation, space, color, false);
    }

    public LinearLaySpacingItemDecoration(int orientation, int space, int color, boolean includeEdge) {
        this.orientation = orientation;
        this.space = space;
        this.includeEdge = includeEdge;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Example with three rows and space 8: without includeEdge, rows 0 and 1 get 8 after them
        // and row 2 gets nothing; with includeEdge, row 0 also gets 8 before it and row 2 gets 8
        // after it.
        int before = position == 0 ? (includeEdge ? space : 0) : 0;
        int after = position == count - 1 ? (includeEdge ? space : 0) : space;
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Colour 0 is the value that the spacing-only constructor stores.
        if (paint.getColor() == 0) {
            return;
        }
        // The loop stops at the second-to-last attached child, so no strip is drawn after the last
        // row on screen. Each strip starts at a child's bottom or right edge and runs space
        // pixels, within the parent's padding.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            if (orientation == RecyclerView.VERTICAL) {
                canvas.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + space, paint);
            } else {
                canvas.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + space,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
