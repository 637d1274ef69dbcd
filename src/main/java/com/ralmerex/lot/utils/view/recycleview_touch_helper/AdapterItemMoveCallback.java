package com.ralmerex.lot.utils.view.recycleview_touch_helper;

/**
 * An adapter whose rows can be dragged into a new order: MyItemTouchHelperCallback hands it the
 * adapter positions of each drag step.
 */
public interface AdapterItemMoveCallback {

    void onItemMove(int fromPosition, int toPosition);
}
