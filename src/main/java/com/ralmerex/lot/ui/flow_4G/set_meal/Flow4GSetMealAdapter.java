/*
 * Shows package groups as rows, and each row holds a two-column grid of that group's items through
 * Flow4GSetMealItemAdapter. Binding a row stamps each item with the row's position and builds a
 * new inner adapter. This lets the activity's itemClick find an item in getData() and redraw its
 * selection by calling notifyItemChanged on the row.
 */
package com.ralmerex.lot.ui.flow_4G.set_meal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.base.ui.adapter.GridSpacingItemDecoration;
import com.ralmerex.lot.bean.Flow4GSetMealBean;
import com.ralmerex.lot.databinding.ItemFlow4gSetMealBinding;

import java.util.List;

public class Flow4GSetMealAdapter extends BaseRVListAdapter<Flow4GSetMealBean> {
    private final Flow4GSetMealItemAdapter.AdapterListen adapterListen;

    public Flow4GSetMealAdapter(List<Flow4GSetMealBean> list, Flow4GSetMealItemAdapter.AdapterListen adapterListen) {
        super(list);
        this.adapterListen = adapterListen;

        setNoEmptyView(true);
        setNoBottomView(true);
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemFlow4gSetMealBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position), adapterListen, position);
    }

    /**
     * There is one row type and no extra top or bottom rows, so adapter positions equal indices
     * into getData().
     */
    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    static class MyHolder extends BaseViewHolder<ItemFlow4gSetMealBinding> {
        public MyHolder(ItemFlow4gSetMealBinding viewBinding) {
            super(viewBinding);
            // The layout manager and spacing are set once per holder in the constructor, so
            // rebinding a recycled holder does not add another decoration.
            myViewBinding.itemFlow4gSetMealItemRV.setLayoutManager(new GridLayoutManager(myViewBinding.getRoot().getContext(), 2));
            myViewBinding.itemFlow4gSetMealItemRV.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));
        }

        private void setData(Flow4GSetMealBean bean, Flow4GSetMealItemAdapter.AdapterListen adapterListen, int parentPosition) {
            myViewBinding.itemFlow4gSetMealTypeName.setText(bean.getName());
            // parentPosition is set before the inner adapter is built, because click handling
            // finds items by it.
            for (int pos = 0; pos < bean.getPackageList().size(); pos++) {
                var subBean = bean.getPackageList().get(pos);
                subBean.setParentPosition(parentPosition);
            }
            Flow4GSetMealItemAdapter adapter = new Flow4GSetMealItemAdapter(bean.getPackageList(), adapterListen);
            myViewBinding.itemFlow4gSetMealItemRV.setAdapter(adapter);
        }
    }
}
