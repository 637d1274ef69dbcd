package com.ralmerex.lot.utils.view.recycleview_touch_helper;

/**
 * A row that can be dragged: MyItemTouchHelperCallback tells it when its drag starts and ends so
 * that it can give feedback. Rows whose holder doesn't implement this can't be dragged.
 */
public interface AdapterItemHolderMoveCallback {

    void onItemHolderMoveStart();

    void onItemHolderMoveEnd();
}
