/*
 * Shows Bluetooth search results as list rows, each with a name and an add button. Tapping a row's
 * add button passes that row's SearchResult to the AdapterListen given in the constructor.
 */
package com.ralmerex.lot.ui.pairing.custom.blue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.inuker.bluetooth.library.search.SearchResult;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemBluetoothPairBinding;

import java.util.List;

public class BluetoothPairAdapter extends BaseRVListAdapter<SearchResult> implements View.OnClickListener {

    private AdapterListen adapterListen;

    public BluetoothPairAdapter(List<SearchResult> resultList, AdapterListen adapterListen){
        super(resultList);
        // With no bottom view, no extra top or bottom items and a single view type, each adapter
        // position equals its index in getData().
        setNoBottomView(true);
        this.adapterListen = adapterListen;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemBluetoothPairBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setData(getData().get(position));
        // The button's tag carries the row's result, so the one shared click listener can tell
        // which row was tapped.
        myHolder.myViewBinding.itemBluetoothAddBtn.setTag(getData().get(position));
        // The adapter itself listens to every row's button; the tag set above identifies the row.
        myHolder.myViewBinding.itemBluetoothAddBtn.setOnClickListener(this);
    }

    static class MyHolder extends BaseViewHolder<ItemBluetoothPairBinding> {

        public MyHolder(@NonNull ItemBluetoothPairBinding itemBluetoothPairBinding) {
            super(itemBluetoothPairBinding);
        }
        /**
         * Only the device name is shown; a null name is passed to setText as it is.
         */
        private void setData(SearchResult searchResult){
            myViewBinding.itemBluetoothName.setText(searchResult.getName());
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored when no listener was supplied.
        if (adapterListen == null){return;}
        adapterListen.itemClick((SearchResult) v.getTag());
    }

    public interface AdapterListen{
        void itemClick(SearchResult searchResult);
    }
}
