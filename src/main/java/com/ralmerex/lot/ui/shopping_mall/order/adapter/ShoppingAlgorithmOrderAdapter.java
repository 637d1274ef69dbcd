/*
 * Shows algorithm order beans as rows with their nickname, date range, order number and a status
 * label with its background. Status text and background are both chosen by the bean's helper
 * methods from its type code. When there are no orders, the adapter is given the icon_empty_order
 * image. There are no header or footer items and only one view type.
 */
package com.ralmerex.lot.ui.shopping_mall.order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemCloudServiceOrderBinding;
import com.ralmerex.lot.utils.DateUtils;

import java.util.List;

public class ShoppingAlgorithmOrderAdapter extends BaseRVListAdapter<ShoppingAlgorithmOrderBean> {


    public ShoppingAlgorithmOrderAdapter(List<ShoppingAlgorithmOrderBean> mData) {
        super(mData);
        // Sets the image the base adapter uses for an empty order list.
        setEmptyResImage(R.mipmap.icon_empty_order);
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
        return new MyHolder(ItemCloudServiceOrderBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position));
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }


    static class MyHolder extends BaseViewHolder<ItemCloudServiceOrderBinding> {

        public MyHolder(ItemCloudServiceOrderBinding viewBinding) {
            super(viewBinding);
        }

        private void setData(ShoppingAlgorithmOrderBean bean) {
            myViewBinding.itemCloudServiceOrderName.setText(bean.getNickname());
            // Fills the order_time format string with takeTime and then endTime, each formatted by
            // DateUtils as "yyyy.MM.dd".
            myViewBinding.itemCloudServiceOrderTime.setText(String.format(MyApplication.getStringByResId(R.string.order_time),
                    DateUtils.getTimeFormat(bean.getTakeTime(), "yyyy.MM.dd"),
                    DateUtils.getTimeFormat(bean.getEndTime(), "yyyy.MM.dd")
            ));

            // Fills the order_no format string with the package UUID.
            myViewBinding.itemCloudServiceOrderNo.setText(String.format(
                    MyApplication.getStringByResId(R.string.order_no), bean.getPackageUuid()
            ));

            // Text and background use two different helpers. Type 6 gets the refunded text, but
            // getTypeBgRes has no case 6, so it gets the overdue background.
            myViewBinding.itemCloudServiceOrderState.setText(bean.getCloudServiceTypeName(bean.getType()));
            myViewBinding.itemCloudServiceOrderState.setBackgroundResource(bean.getTypeBgRes(bean.getType()));


        }
    }


}
