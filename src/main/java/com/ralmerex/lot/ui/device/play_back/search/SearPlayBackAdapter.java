/*
 * Shows playback search results as a RecyclerView list, one row per result with its tag and its
 * start time formatted as a date and time. Each bound row keeps its bean as a view tag. The
 * adapter itself is the click listener for every row, and it passes the tapped bean to the
 * AdapterListen given to the constructor.
 */
package com.ralmerex.lot.ui.device.play_back.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemSearchPlayBackBinding;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSearchByTagResponseBean;
import com.ralmerex.lot.utils.DateUtils;

import java.util.List;

public class SearPlayBackAdapter extends BaseRVListAdapter<DpsSearchByTagResponseBean> implements View.OnClickListener {

    private AdapterListen adapterListen;

    public interface AdapterListen {
        void itemClick(DpsSearchByTagResponseBean bean);
    }

    public SearPlayBackAdapter(List<DpsSearchByTagResponseBean> data, AdapterListen adapterListen) {
        super(data);
        this.adapterListen = adapterListen;
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearPlayBackAdapter.MyHolder(ItemSearchPlayBackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SearPlayBackAdapter.MyHolder) holder).setData(getData().get(position));
        // The row's bean is stored under tagId_1 so that the one shared onClick can read it back.
        // Rebinding a recycled view overwrites the tag, so a click always reports the row's
        // current item.
        holder.itemView.setTag(R.id.tagId_1, getData().get(position));
        holder.itemView.setOnClickListener(this);
    }

    static class MyHolder extends BaseViewHolder<ItemSearchPlayBackBinding> {

        public MyHolder(ItemSearchPlayBackBinding binding) {
            super(binding);
        }

        private void setData(DpsSearchByTagResponseBean data) {
            myViewBinding.itemSearchPlayBackTitle.setText(data.getTag());
            // The st value is handed to DateUtils.getTimeFormat with a full date-time pattern, for
            // example 2024-01-05 13:07:42 style output.
            myViewBinding.itemSearchPlayBackTime.setText(DateUtils.getTimeFormat(data.getSt(), "yyyy-MM-dd HH:mm:ss"));
        }


    }

    @Override
    public void onClick(View v) {
        // With no listener, taps on rows are silently ignored.
        if (adapterListen == null) return;
        adapterListen.itemClick((DpsSearchByTagResponseBean) v.getTag(R.id.tagId_1));
    }
}
