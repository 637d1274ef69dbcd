/*
 * The draggable player window of the developer test screen: a layout that the user can drag
 * around inside its parent, as DragConstraintLayout does.
 */
package com.ralmerex.lot.ui.test;

import android.content.Context;
import android.util.AttributeSet;

import com.ralmerex.lot.utils.view.DragConstraintLayout;

public class DKDragView extends DragConstraintLayout {

    public DKDragView(Context context) {
        super(context);
    }

    public DKDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DKDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
