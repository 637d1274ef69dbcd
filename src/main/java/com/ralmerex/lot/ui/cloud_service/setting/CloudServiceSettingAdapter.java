/*
 * Binds each cloud storage package to one list row showing its name, end date and day counts. Taps
 * on a row's transfer and use-now buttons become calls on the AdapterListen given at construction.
 * Both buttons use this adapter as their click listener and carry their row's package as a tag, so
 * onClick needs no position lookup. The base list adapter is told there are no top or bottom extra
 * rows and only one view type.
 */
package com.ralmerex.lot.ui.cloud_service.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.CloudServiceSettingPackageBean;
import com.ralmerex.lot.databinding.ItemCloudServiceSettingBinding;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.DateUtils;

import java.util.List;

public class CloudServiceSettingAdapter extends BaseRVListAdapter<CloudServiceSettingPackageBean> implements View.OnClickListener {
    /**
     * May be null, in which case onClick ignores every tap.
     */
    private AdapterListen adapterListen;

    public CloudServiceSettingAdapter(List<CloudServiceSettingPackageBean> datas, AdapterListen adapterListen) {
        super(datas);
        this.adapterListen = adapterListen;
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

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemCloudServiceSettingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setData(getData().get(position), position);
        // Tags are set again on every bind, so a recycled row's buttons always point at the
        // package it now shows, not the earlier one.
        myHolder.myViewBinding.itemCloudServiceSettingTransferPackageBtn.setTag(getData().get(position));
        myHolder.myViewBinding.itemCloudServiceSettingTransferPackageBtn.setOnClickListener(this);
        myHolder.myViewBinding.itemCloudServiceSettingEffectiveImmediatelyBtn.setTag(getData().get(position));
        myHolder.myViewBinding.itemCloudServiceSettingEffectiveImmediatelyBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Taps that ClickTooQucik.isFastClick flags are dropped before any dispatch, as are all
        // taps when there is no listener.
        if (ClickTooQucik.isFastClick() || null == adapterListen) {
            return;
        }
        // The view id chooses the action; a view with any other id does nothing.
        int id = v.getId();
        if (id == R.id.item_cloud_service_setting_transfer_package_btn) {
            adapterListen.itemTransferPackageClick((CloudServiceSettingPackageBean) v.getTag());
        } else if (id == R.id.item_cloud_service_setting_effective_immediately_btn) {
            adapterListen.itemEffectiveImmediatelyClick((CloudServiceSettingPackageBean) v.getTag());
        }
    }

    public interface AdapterListen {
        void itemTransferPackageClick(CloudServiceSettingPackageBean bean);

        void itemEffectiveImmediatelyClick(CloudServiceSettingPackageBean bean);
    }

    static class MyHolder extends BaseViewHolder<ItemCloudServiceSettingBinding> {

        public MyHolder(ItemCloudServiceSettingBinding viewBinding) {
            super(viewBinding);
        }

        private void setData(CloudServiceSettingPackageBean bean, int position) {
            myViewBinding.itemCloudServiceSettingName.setText(bean.getNickname());
            // An order type of 1 hides the transfer button and every other value shows it; both
            // branches set visibility because rows are recycled.
            if(bean.getOrderType() == 1){
                myViewBinding.itemCloudServiceSettingTransferPackageBtn.setVisibility(View.GONE);
            }else{
                myViewBinding.itemCloudServiceSettingTransferPackageBtn.setVisibility(View.VISIBLE);
            }
            // A validity flag of 2 hides the end date; otherwise getEndTime is formatted as
            // yyyy-MM-dd and placed into the order_time_to string.
            if (bean.getValidityShow() == 2) {
                myViewBinding.itemCloudServiceSettingDate.setVisibility(View.GONE);
            } else {
                myViewBinding.itemCloudServiceSettingDate.setVisibility(View.VISIBLE);
                myViewBinding.itemCloudServiceSettingDate.setText(String.format(MyApplication.getStringByResId(R.string.order_time_to), DateUtils.getTimeFormat(bean.getEndTime(), "yyyy-MM-dd")));
            }
            // The remainder line needs a positive used-day count, filled with used and remaining
            // days; INVISIBLE keeps the line's space in the layout, unlike GONE.
            if (bean.getUsedDays() > 0) {
                myViewBinding.itemCloudServiceSettingRemainderDate.setVisibility(View.VISIBLE);
                myViewBinding.itemCloudServiceSettingRemainderDate.setText(String.format(MyApplication.getStringByResId(R.string.remainder_date), bean.getUsedDays(), bean.getRemainingDays()));
            } else {
                myViewBinding.itemCloudServiceSettingRemainderDate.setVisibility(View.INVISIBLE);
            }
            // The first row gets no top margin and every later row gets 16 px, so the gap appears
            // only between rows; for example, row 3 sits 16 px below row 2.
            int margin = 16;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) myViewBinding.getRoot().getLayoutParams();
            if (position == 0) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                layoutParams.setMargins(0, margin, 0, 0);
            }
        }
    }
}
