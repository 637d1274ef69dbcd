/*
 * Shows an album grouped by date: an outer list with one row per key of the supplied map, each row
 * holding a date title and a nested grid driven by its own AlbumItemAdapter. The date keys are
 * copied into dateList in the map's iteration order, and onBindViewHolder looks up each row's
 * beans by that key. The edit and clear-selection flags are stored here and handed to every inner
 * adapter on bind. The shared AdapterListen is passed through unchanged, so taps in any grid reach
 * one listener.
 */
package com.ralmerex.lot.ui.album.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.base.ui.adapter.GridSpacingItemDecoration;
import com.ralmerex.lot.databinding.ItemAlbumBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.DateHolder> {

    private boolean isEdit;
    private boolean clearSelect;
    /**
     * Maps row index to date key; it is rebuilt from the map in the constructor and in setData, so
     * row n binds the n-th key in iteration order.
     */
    public List<String> dateList = new ArrayList<>();
    private Map<String, List<AlbumBean>> data;

    private final AlbumItemAdapter.AdapterListen adapterListen;


    public AlbumAdapter(Map<String, List<AlbumBean>> data, AlbumItemAdapter.AdapterListen adapterListen) {
        this.adapterListen = adapterListen;
        for(Map.Entry<String, List<AlbumBean>> entry:data.entrySet()){
            dateList.add(entry.getKey());
        }
        this.data = data;
    }

    /**
     * Only stores the flag; rows pick it up on their next bind, so the caller must rebind for the
     * change to show.
     */
    public void setEditModel(boolean b) {
        this.isEdit = b;
    }

    /**
     * Stays in force for every later bind until it is set back to false, so each rebind while it
     * is true clears the inner grids' selections again.
     */
    public void setClearSelect(boolean b) {
        this.clearSelect = b;
    }


    public void setData(Map<String, List<AlbumBean>> data) {
        this.data = data;
        dateList.clear();
        for(Map.Entry<String, List<AlbumBean>> entry:data.entrySet()){
            dateList.add(entry.getKey());
        }
        notifyDataSetChanged();
    }

    public Map<String, List<AlbumBean>> getData() {
        return data;
    }

    @NonNull
    @Override
    public DateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DateHolder(ItemAlbumBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DateHolder holder, int position) {

        holder.setData(dateList.get(position),data.get(dateList.get(position)),adapterListen,isEdit,clearSelect);

    }

    @Override
    public int getItemCount() {
        // Counts map entries, which matches dateList's size because dateList holds exactly the
        // map's keys.
        return data.size();
    }

    public static class DateHolder extends BaseViewHolder<ItemAlbumBinding> {

        public AlbumItemAdapter itemAdapter;

        private GridLayoutManager gridLayoutManager;

        public DateHolder(ItemAlbumBinding view) {
            super(view);
            // Phones get 3 columns and tablets 6; the same span feeds both the layout manager and
            // the spacing decoration, so the gaps of 40 line up with the columns.
            int span = 3;
            if (isTabletDevice()) {
                span = 6;
            }
            gridLayoutManager = new GridLayoutManager(itemView.getContext(), span);
            // Added once in the constructor rather than on bind, so recycled holders don't stack
            // decorations.
            view.itemAlbumRv.addItemDecoration(new GridSpacingItemDecoration(span, 40, false));
            // With no item animator, a thumbnail toggled through notifyItemChanged is redrawn
            // without a change animation.
            view.itemAlbumRv.setItemAnimator(null);
            view.itemAlbumRv.setLayoutManager(gridLayoutManager);
        }

        private void setData(String date, List<AlbumBean> data,
                             AlbumItemAdapter.AdapterListen adapterListen,
                             boolean isEdit, boolean clearSelect) {
            myViewBinding.itemAlbumDateTitle.setText(date);

            // A recycled holder keeps its inner adapter and only swaps its list, so the nested
            // RecyclerView is not given a new adapter on each bind.
            if (itemAdapter == null) {
                itemAdapter = new AlbumItemAdapter(data,adapterListen);
                itemAdapter.setEdit(isEdit, clearSelect);
                myViewBinding.itemAlbumRv.setAdapter(itemAdapter);
            } else {
                itemAdapter.setData(data);
                itemAdapter.setEdit(isEdit, clearSelect);
            }

        }

    }

}
