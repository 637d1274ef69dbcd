/*
 * Renders the flattened plan list from Flow4GUserSetMealActivity as three kinds of rows, chosen by
 * each bean's type field. getMyItemViewType returns that type as the view type,
 * onMyCreateViewHolder inflates the matching binding, and onMyBindViewHolder dispatches on the
 * holder class to its setData. Type 1 rows show an in-use plan with a disabled seek bar of used
 * flow, and type 2 rows show an unused plan's total and remaining flow. Any other type, which is 0
 * in practice, becomes a header whose text is package_name.
 */
package com.ralmerex.lot.ui.flow_4G.user_set_meal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemFlow4gUserSetMealBinding;
import com.ralmerex.lot.databinding.ItemFlow4gUserSetMealTitleBinding;
import com.ralmerex.lot.databinding.ItemFlow4gUserSetMealUsedBinding;

import java.util.List;

public class Flow4GUserSetMealAdapter extends BaseRVListAdapter<Flow4GUserSetMealAdapterBean> {

    public Flow4GUserSetMealAdapter(List<Flow4GUserSetMealAdapterBean> data) {
        super(data);
    }

    /**
     * No extra rows are requested above or below the data, and the lookups below index getData()
     * with the raw position and no offset.
     */
    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    @Override
    public int getMyItemViewType(int position) {
        // The type set by the activity doubles as the view type, so values 1 and 2 must match the
        // branches in onMyCreateViewHolder.
        return getData().get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {//已经使用，使用过的进度条的ui
            return new MyUsedHolder(ItemFlow4gUserSetMealUsedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        if (viewType == 2) {//未使用的套餐
            return new MyHolder(ItemFlow4gUserSetMealBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        // Every type other than 1 and 2 falls through to the header layout.
        return new MyTitleHolder(ItemFlow4gUserSetMealTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatching by holder class binds each row with the setData that belongs to the layout
        // inflated for its view type.
        if (holder instanceof MyUsedHolder) {
            ((MyUsedHolder) holder).setData(getData().get(position));
        } else if (holder instanceof MyHolder) {
            ((MyHolder) holder).setData(getData().get(position));
        } else if (holder instanceof MyTitleHolder) {
            ((MyTitleHolder) holder).setData(getData().get(position));
        }
    }

    static class MyUsedHolder extends BaseViewHolder<ItemFlow4gUserSetMealUsedBinding> {
        public MyUsedHolder(ItemFlow4gUserSetMealUsedBinding itemBinding) {
            super(itemBinding);
        }

        private void setData(@NonNull Flow4GUserSetMealAdapterBean itemData) {
            // A null or empty package name means there is no plan. The details become INVISIBLE,
            // so the row keeps its height, and only the not-bought view shows.
            if (TextUtils.isEmpty(itemData.getPackage_name())) {//没有套餐
                myViewBinding.flow4gUserSetMealName.setVisibility(View.INVISIBLE);
                myViewBinding.flow4gUserSetMealTime.setVisibility(View.INVISIBLE);
                myViewBinding.flow4gUserSetMealUsedFlowTitle.setVisibility(View.INVISIBLE);
                myViewBinding.flow4gUserSetMealFlowInfoSeekbar.setVisibility(View.INVISIBLE);
                myViewBinding.flow4gUserSetMealNotBuy.setVisibility(View.VISIBLE);
                return;
            }
            //当前有套餐
            myViewBinding.flow4gUserSetMealName.setVisibility(View.VISIBLE);
            myViewBinding.flow4gUserSetMealTime.setVisibility(View.VISIBLE);
            myViewBinding.flow4gUserSetMealUsedFlowTitle.setVisibility(View.VISIBLE);
            myViewBinding.flow4gUserSetMealFlowInfoSeekbar.setVisibility(View.VISIBLE);
            myViewBinding.flow4gUserSetMealNotBuy.setVisibility(View.GONE);

            myViewBinding.flow4gUserSetMealName.setText(String.format(itemView.getResources().getString(R.string.flow_4g_set_meal_name), itemData.getPackage_name()));
            // Rows with card type 2 show no expiry time, and GONE removes the time view from the
            // layout.
            if (itemData.getCard_type() == 2) {
                myViewBinding.flow4gUserSetMealTime.setVisibility(View.GONE);
            } else {
                myViewBinding.flow4gUserSetMealTime.setText(String.format(itemView.getResources().getString(R.string.expire_time), itemData.getEnd_time()));
            }
            //设置已经使用的流量
            myViewBinding.flow4gUserSetMealFlowInfoSeekbar.setMax((int) itemData.getTotal());
            // The max set above and this progress are the float total and the used flow cut down
            // to int. For example, total 1024.8 and flow 300.5 give a bar at 300 out of 1024.
            myViewBinding.flow4gUserSetMealFlowInfoSeekbar.setProgress((int) itemData.getFlow());
            // Disabled so the bar only displays usage and cannot be dragged.
            myViewBinding.flow4gUserSetMealFlowInfoSeekbar.setEnabled(false);
        }
    }

    static class MyHolder extends BaseViewHolder<ItemFlow4gUserSetMealBinding> {
        public MyHolder(ItemFlow4gUserSetMealBinding itemBinding) {
            super(itemBinding);
        }

        private void setData(@NonNull Flow4GUserSetMealAdapterBean itemData) {
            myViewBinding.itemFlow4gUserSetMealName.setText(itemData.getPackage_name());
            // Line breaks are stripped from both format strings so each value fits on one line,
            // and String.format then inserts the float total and surplus.
            String allFlow = itemView.getResources().getString(R.string.flow_4g_total_flow).replace("\n", "");
            String userFlow = itemView.getResources().getString(R.string.flow_4g_surplus_flow).replace("\n", "");
            myViewBinding.itemFlow4gUserSetMealAllFlow.setText(String.format(allFlow, itemData.getTotal()));
            myViewBinding.itemFlow4gUserSetMealUsedFlow.setText(String.format(userFlow, itemData.getSurplus()));
            // Card type 2 hides the time with INVISIBLE, which keeps its space, unlike the GONE
            // used in in-use rows.
            if (itemData.getCard_type() == 2) {
                myViewBinding.itemFlow4gUserSetMealTime.setVisibility(View.INVISIBLE);
            } else {
                myViewBinding.itemFlow4gUserSetMealTime.setVisibility(View.VISIBLE);
                myViewBinding.itemFlow4gUserSetMealTime.setText(String.format(itemView.getResources().getString(R.string.order_time_to), itemData.getEnd_time()));
            }
        }
    }

    static class MyTitleHolder extends BaseViewHolder<ItemFlow4gUserSetMealTitleBinding> {
        public MyTitleHolder(ItemFlow4gUserSetMealTitleBinding itemBinding) {
            super(itemBinding);
        }

        private void setData(@NonNull Flow4GUserSetMealAdapterBean itemData) {
            // Header rows carry their label in package_name, set by the activity.
            myViewBinding.flow4gUserSetMealTitle.setText(itemData.getPackage_name());
        }
    }
}
