/*
 * Even spacing between the cells of a grid with spanCount columns, in pixels, horizontally and
 * vertically; with includeEdge the outer edges get the same spacing.
 */
package com.ralmerex.lot.base.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives each cell left and right offsets based on its column, so every gap between neighbouring
 * cells adds up to the full horizontal spacing and every column loses the same width. Vertical
 * spacing goes above every row after the first, or with includeEdge above the first row and below
 * every row.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this(spanCount, spacing, spacing, includeEdge);
    }

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A negative position means the view has no adapter position, for example while it is
        // being removed, so it gets no offset.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: the columns get left/right 30/10, 20/20 and
            // 10/30, so each inner gap is 10+20 = 30 and both outer edges are 30.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // Example with spanCount 3 and spacing 30: the columns get left/right 0/20, 10/10 and
            // 20/0, so each inner gap is still 30 and the outer edges are 0.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
