/*
 * Wires drag reordering into ItemTouchHelper, which asks getMovementFlags for each touched row,
 * calls onMove every time the dragged row passes over another, reports the start through
 * onSelectedChanged and the end through clearView. A move happens only when both the adapter and
 * the row under the finger implement the callback interfaces. Swipe flags are always 0, so
 * onSwiped has nothing to do.
 */
package com.ralmerex.lot.utils.view.recycleview_touch_helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press drag reordering for a list whose adapter implements AdapterItemMoveCallback: rows
 * whose holder implements AdapterItemHolderMoveCallback move up and down (and sideways in a grid),
 * each step is handed to the adapter's onItemMove, and the holder hears when its drag starts and
 * ends. There is no swipe.
 */
public class MyItemTouchHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A row whose holder lacks the interface gets no movement flags, so ItemTouchHelper never
        // starts a drag on it.
        if (!(viewHolder instanceof AdapterItemHolderMoveCallback)) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // In a grid a cell can also move to its neighbours in the same row; in any other layout
        // rows move only vertically.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Returning false leaves the list as it is, so a row that can't be dragged is never pushed
        // aside by one that can.
        if (!(adapter instanceof AdapterItemMoveCallback) || !(target instanceof AdapterItemHolderMoveCallback)) {
            return false;
        }
        ((AdapterItemMoveCallback) adapter).onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * Never reached, because getMovementFlags grants no swipe directions.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // onSelectedChanged also fires with a null holder when the drag ends; the instanceof check
        // skips that case, and the end is reported from clearView instead.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder instanceof AdapterItemHolderMoveCallback) {
            ((AdapterItemHolderMoveCallback) viewHolder).onItemHolderMoveStart();
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // clearView runs once the dropped row has settled, and super resets the row's drag
        // translation before the holder hears the drag is over.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof AdapterItemHolderMoveCallback) {
            ((AdapterItemHolderMoveCallback) viewHolder).onItemHolderMoveEnd();
        }
    }
}
