/*
 * Renders 4G plan orders as rows of the cloud-service order layout, using one view type and no
 * extra top or bottom rows. Each MyHolder fills its row from one Flow4GOrderBean: the plan name,
 * the expiry, the order number and a status label. The label text comes from getTypeName and its
 * background from the bean.
 */
package com.ralmerex.lot.ui.flow_4G.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.Flow4GOrderBean;
import com.ralmerex.lot.databinding.ItemCloudServiceOrderBinding;

import java.util.List;

public class Flow4GOrderAdapter extends BaseRVListAdapter<Flow4GOrderBean> {
    public Flow4GOrderAdapter(List<Flow4GOrderBean> data) {
        super(data);
        // Registers the image the base list adapter uses for its empty state.
        setEmptyResImage(R.mipmap.icon_empty_order);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(ItemCloudServiceOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position));
    }

    @Override
    public int getMyItemViewType(int position) {
        // Every row uses the same layout, so a single view type is enough.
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

    static class MyHolder extends BaseViewHolder<ItemCloudServiceOrderBinding> {

        public MyHolder(@NonNull ItemCloudServiceOrderBinding viewBinding) {
            super(viewBinding);
        }

        private void setData(Flow4GOrderBean bean) {
            myViewBinding.itemCloudServiceOrderName.setText(bean.getPackage_name());
            // Card type 2 hides the expiry with INVISIBLE, which keeps its space so the row does
            // not shift. Any other card type formats end_time into the order_time_to string.
            if (bean.getCard_type() == 2) {
                //隐藏有效期
                myViewBinding.itemCloudServiceOrderTime.setVisibility(View.INVISIBLE);
            } else {
                myViewBinding.itemCloudServiceOrderTime.setVisibility(View.VISIBLE);
                myViewBinding.itemCloudServiceOrderTime.setText(String.format(myViewBinding.getRoot().getContext().getString(R.string.order_time_to), bean.getEnd_time()));
            }
            myViewBinding.itemCloudServiceOrderNo.setText(String.format(myViewBinding.getRoot().getContext().getString(R.string.order_no), bean.getOrder_number()));
            // Text and background both depend on the same type value, so one type shows one
            // consistent status label.
            myViewBinding.itemCloudServiceOrderState.setText(getTypeName(bean.getType()));
            myViewBinding.itemCloudServiceOrderState.setBackgroundResource(bean.getTypeBgRes(bean.getType()));
        }

        private String getTypeName(int type) {
            // Maps type 1 to in use and 2 to waiting; any other value shows as expired.
            switch (type) {
                case 1:
                    return myViewBinding.getRoot().getContext().getString(R.string.cloud_service_package_status_using);
                case 2:
                    return myViewBinding.getRoot().getContext().getString(R.string.cloud_service_package_status_to_be_used);
                default:
                    return myViewBinding.getRoot().getContext().getString(R.string.cloud_service_package_status_expired);
            }
        }
    }
}
