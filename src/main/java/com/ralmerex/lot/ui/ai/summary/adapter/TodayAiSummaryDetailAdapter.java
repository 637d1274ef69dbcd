/*
 * Binds TodayAiSummaryDetailAdapterBean items to rows inflated from
 * ItemTodayAiSummaryDetailBinding and forwards taps to an AdapterListen. Each bound row view is
 * tagged with its bean and uses this adapter as its click listener, so onClick recovers the tapped
 * item from the view's tag. All rows use view type 0, and no header or footer rows are counted.
 */
package com.ralmerex.lot.ui.ai.summary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemTodayAiSummaryDetailBinding;

import java.util.List;

public class TodayAiSummaryDetailAdapter extends BaseRVListAdapter<TodayAiSummaryDetailAdapterBean> implements View.OnClickListener{

    /**
     * May be null, in which case onClick ignores every tap.
     */
    private AdapterListen adapterListen;

    public TodayAiSummaryDetailAdapter(List<TodayAiSummaryDetailAdapterBean> data, AdapterListen adapterListen) {
        super(data);
        this.adapterListen = adapterListen;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHolder(ItemTodayAiSummaryDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((MyHolder)holder).setData(getData().get(i));

        // Retagged on every bind because recycled views move between positions; onClick reads the
        // bean from this tag.
        holder.itemView.setTag(getData().get(i));
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getMyItemViewType(int i) {
        // One row layout only, so onMyCreateViewHolder ignores its type argument.
        return 0;
    }

    @Override
    public int onAddTopItemCount() {
        // No extra top rows; the position i in onMyBindViewHolder is used directly as an index
        // into getData().
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        // No extra bottom rows either, so the row count equals the data size.
        return 0;
    }

    static class MyHolder extends BaseViewHolder<ItemTodayAiSummaryDetailBinding>{

        public MyHolder(ItemTodayAiSummaryDetailBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(TodayAiSummaryDetailAdapterBean adapterBean){

        }

    }


    @Override
    public void onClick(View v) {
        if(adapterListen == null){
            return;
        }
        // The tag is set only in onMyBindViewHolder, and always to a
        // TodayAiSummaryDetailAdapterBean.
        adapterListen.itemClick((TodayAiSummaryDetailAdapterBean) v.getTag());
    }

    public interface AdapterListen{
        /**
         * Receives the bean bound to the tapped row.
         */
        void itemClick(TodayAiSummaryDetailAdapterBean todayAiSummaryDetailAdapterBean);
    }
}
