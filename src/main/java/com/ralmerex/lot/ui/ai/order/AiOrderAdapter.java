/*
 * Binds order beans to rows of the cloud-service order item layout for both AI order screens. The
 * base list adapter holds the data. This class adds no header or footer rows and uses one view
 * type, so a position maps directly into getData(). Each MyHolder fills in the name, end date,
 * order number and a type-based state label and background. It shows the other-payer marker only
 * when a payer uuid is present.
 */
package com.ralmerex.lot.ui.ai.order;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.CloudServiceOrderBean;
import com.ralmerex.lot.databinding.ItemCloudServiceOrderBinding;
import com.ralmerex.lot.utils.DateUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * AI订单列表
 */
public class AiOrderAdapter extends BaseRVListAdapter<CloudServiceOrderBean> {

    public AiOrderAdapter(List<CloudServiceOrderBean> data) {
        super(data);
        // Registers the order-specific empty image with the base adapter.
        setEmptyResImage(R.mipmap.icon_empty_order);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new MyHolder(ItemCloudServiceOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        // The position indexes the data list directly. This holds only because onAddTopItemCount
        // returns 0, so no header row shifts positions.
        myHolder.setData(getData().get(position));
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
    public int getMyItemViewType(int position) {
        return 0;
    }


    static class MyHolder extends BaseViewHolder<ItemCloudServiceOrderBinding> {
        public MyHolder(ItemCloudServiceOrderBinding view) {
            super(view);
        }

        /**
         * Every view is set on every bind, including both visibility branches, so a recycled row
         * never keeps the previous order's state.
         */
        private void setData(CloudServiceOrderBean orderBean) {
            myViewBinding.itemCloudServiceOrderName.setText(orderBean.getNickname());
            myViewBinding.itemCloudServiceOrderTime.setText(String.format(MyApplication.getStringByResId(R.string.order_time_to),
                    DateUtils.getTimeFormat(orderBean.getEndTime(), "yyyy-MM-dd")));
            myViewBinding.itemCloudServiceOrderNo.setText(String.format(MyApplication.getStringByResId(R.string.order_no), orderBean.getPackageUuid()));
            // The label text and its background both come from the bean for the same type value,
            // so they always match.
            myViewBinding.itemCloudServiceOrderState.setText(orderBean.getCloudServiceTypeName(orderBean.getType()));
            myViewBinding.itemCloudServiceOrderState.setBackgroundResource(orderBean.getTypeBgRes(orderBean.getType()));
            if (!TextUtils.isEmpty(orderBean.getPayUserUuid())) {
                myViewBinding.itemCloudServiceOrderOtherUserPay.setVisibility(View.VISIBLE);
            } else {
                myViewBinding.itemCloudServiceOrderOtherUserPay.setVisibility(View.GONE);
            }
        }
    }
}
