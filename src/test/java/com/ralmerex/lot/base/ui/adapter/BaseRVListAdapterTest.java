/*
 * Drives BaseRVListAdapter through Rows, a minimal subclass that gives every data row view type 0
 * and adds no top or bottom rows of its own. Any item beyond the data, and any non-zero view type,
 * therefore comes from the base adapter's own bottom row or empty row. Each test checks
 * getItemCount, getItemViewType and isNoMoreData after setData, addData or deleteData.
 */
package com.ralmerex.lot.base.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Paging of the list adapters: a short page ends the list, the bottom row follows the data, an
 * empty list shows one empty row unless the adapter turns it off.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRVListAdapterTest {

    /**
     * Binds nothing and builds plain TextView holders, since the tests only check counts and view
     * types.
     */
    static class Rows extends BaseRVListAdapter<String> {
        Rows(List<String> data) {
            super(data);
        }

        @Override
        public int getMyItemViewType(int position) {
            return 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int onAddTopItemCount() {
            return 0;
        }

        @Override
        public int onAddBottomItemCount() {
            return 0;
        }
    }

    /**
     * Wraps nCopies in an ArrayList so that each page is a mutable list rather than an immutable
     * view.
     */
    private static List<String> page(int size) {
        return new ArrayList<>(Collections.nCopies(size, "row"));
    }

    @Test
    public void fullPagesKeepLoadingAndAShortPageEndsTheList() {
        Rows adapter = new Rows(new ArrayList<>());
        // With a page size of 2, a full page of 2 leaves more to load. The count is 2 rows plus 1
        // bottom row, and that bottom row sits at position 2 with a non-zero type.
        adapter.setPageSize(2);
        adapter.setData(page(2));
        assertFalse(adapter.isNoMoreData());
        assertEquals(3, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(1));
        assertTrue(adapter.getItemViewType(2) != 0);

        // One row is fewer than the page size of 2, which ends the list. The count becomes 3 rows
        // plus the bottom row, 4.
        adapter.addData(page(1));
        assertTrue(adapter.isNoMoreData());
        assertEquals(4, adapter.getItemCount());
    }

    @Test
    public void emptyListShowsOneEmptyRowUnlessTurnedOff() {
        Rows adapter = new Rows(new ArrayList<>(Arrays.asList("a")));
        // Deleting the only row leaves no data, so the single item is the empty row.
        adapter.deleteData(0);
        assertEquals(1, adapter.getItemCount());
        assertTrue(adapter.getItemViewType(0) != 0);

        adapter.setNoEmptyView(true);
        assertEquals(0, adapter.getItemCount());
        adapter.setData(page(1));
        adapter.setNoBottomView(true);
        assertEquals(1, adapter.getItemCount());
    }
}
