package com.ralmerex.lot.ui.cloud_service.order;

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

import java.util.List;

public class CloudServiceOrderAdapter extends BaseRVListAdapter<CloudServiceOrderBean> {

    /**
     * The empty-state image is set here so that an empty order list shows icon_empty_order.
     */
    public CloudServiceOrderAdapter(List<CloudServiceOrderBean> dataList) {
        super(dataList);
        setEmptyResImage(R.mipmap.icon_empty_order);
    }

    /**
     * No header or footer rows are added, so an adapter position maps directly to an index in
     * getData().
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
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemCloudServiceOrderBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder)holder).setData(getData().get(position));
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    static class MyHolder extends BaseViewHolder<ItemCloudServiceOrderBinding>{

        public MyHolder(ItemCloudServiceOrderBinding myViewBinding) {
            super(myViewBinding);
        }
        /**
         * Every optional view is explicitly set to VISIBLE or GONE, because recycled holders keep
         * the visibility left by a previous row.
         */
        private void setData(CloudServiceOrderBean data){
            myViewBinding.itemCloudServiceOrderName.setText(data.getNickname());
            // When validityShow is 2 the expiry line is hidden. Otherwise endTime is formatted as
            // yyyy-MM-dd and inserted into the order_time_to string.
            if (data.getValidityShow() == 2){
                myViewBinding.itemCloudServiceOrderTime.setVisibility(View.GONE);
            }else {
                myViewBinding.itemCloudServiceOrderTime.setVisibility(View.VISIBLE);
                myViewBinding.itemCloudServiceOrderTime.setText(String.format(
                        MyApplication.getStringByResId(R.string.order_time_to),
                        DateUtils.getTimeFormat(data.getEndTime(),"yyyy-MM-dd")));
            }

            myViewBinding.itemCloudServiceOrderNo.setText(String.format(MyApplication.getStringByResId(R.string.order_no),
                    data.getPackageUuid()));
            // The state label's text and background are both chosen from the order's type, so the
            // two always correspond.
            myViewBinding.itemCloudServiceOrderState.setText(data.getCloudServiceTypeName(data.getType()));
            myViewBinding.itemCloudServiceOrderState.setBackgroundResource(data.getTypeBgRes(data.getType()));
            // The other-user-pay label is shown only when payUserUuid is non-empty; null and ""
            // both hide it.
            if (!TextUtils.isEmpty(data.getPayUserUuid())){
                myViewBinding.itemCloudServiceOrderOtherUserPay.setVisibility(View.VISIBLE);
            }else {
                myViewBinding.itemCloudServiceOrderOtherUserPay.setVisibility(View.GONE);
            }
        }
    }
}
