/*
 * Shows titled groups of set-meal packages. Each row holds its own horizontal RecyclerView driven
 * by an AiSetMealAdapter. The single AdapterListen given to the constructor is passed to every
 * nested adapter, so a click in any group reaches the same callback. A holder builds its nested
 * adapter on its first bind and after that only swaps in the list of the group it is bound to.
 */
package com.ralmerex.lot.ui.ai.set_meal.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.databinding.ItemCloudServiceSetMealLayoutBinding;

import java.util.List;

public class AiSetMealLayoutAdapter extends
        BaseRVListAdapter<AiSetMealAdapterLayoutBean> {


    /**
     * Passed through to each inner adapter at the moment the inner adapter is created.
     */
    private AiSetMealAdapter.AdapterListen adapterListen;

    public AiSetMealLayoutAdapter(List<AiSetMealAdapterLayoutBean> datas,
                                  AiSetMealAdapter.AdapterListen adapterListen) {
        super(datas);
        setNoBottomView(true);
        this.adapterListen = adapterListen;
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        return new MyHolder(ItemCloudServiceSetMealLayoutBinding.inflate(from, parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((MyHolder) holder).setData(getData().get(position), this.adapterListen);

    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    static class MyHolder extends BaseViewHolder<ItemCloudServiceSetMealLayoutBinding> {

        /**
         * Nested adapter owned by this holder; it is null until the first bind and is then kept
         * while the holder is recycled.
         */
        private AiSetMealAdapter adapter;

        public MyHolder(ItemCloudServiceSetMealLayoutBinding itemViewBinding) {
            super(itemViewBinding);
        }

        private void setData(AiSetMealAdapterLayoutBean data,
                             AiSetMealAdapter.AdapterListen adapterListen) {

            myViewBinding.itemCloudServiceSetMealLayoutTitle.setText(data.getTitle());

            // The layout manager, decoration and adapter are set up only once per holder; doing
            // this on every bind would add another spacing decoration each time.
            if (adapter == null) {

                // The inner adapter keeps the listener from this first bind. When a recycled
                // holder is rebound to another group, the else branch only replaces the list
                // through setData.
                adapter = new AiSetMealAdapter(data.getData(), adapterListen);

                myViewBinding.itemCloudServiceSetMealLayoutRv.setLayoutManager(
                        new LinearLayoutManager(itemView.getContext(),
                                RecyclerView.HORIZONTAL, false));

                myViewBinding.itemCloudServiceSetMealLayoutRv.addItemDecoration(
                        new LinearLaySpacingItemDecoration(RecyclerView.HORIZONTAL, 15,
                                MyApplication.getColorByResId(R.color.transparent)));

                myViewBinding.itemCloudServiceSetMealLayoutRv.setAdapter(adapter);

            } else {
                // 刷新
                adapter.setData(data.getData());
            }
        }
    }


}
