/*
 * Lists IotDeviceInfoBean entries, showing each device's nickname in a row inflated from
 * ItemCloudServiceDeviceBinding. Tapping a row reports that device to an AdapterListen. Binding
 * tags each row view with its bean and sets this adapter as the click listener, so onClick reads
 * the device back from the tag. Taps judged too fast by ClickTooQucik.isFastClick are dropped
 * before the listener is checked.
 */
package com.ralmerex.lot.ui.ai.user_device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ItemCloudServiceDeviceBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class AiDeviceAdapter extends BaseRVListAdapter<IotDeviceInfoBean> implements View.OnClickListener{

    /**
     * Final and fixed at construction, but it can still be null; onClick checks for that.
     */
    private final AdapterListen adapterListen;

    public AiDeviceAdapter(List<IotDeviceInfoBean> data, AdapterListen adapterListen) {
        super(data);
        this.adapterListen = adapterListen;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHolder(ItemCloudServiceDeviceBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((MyHolder)holder).setData(getData().get(i));

        // Retagged on each bind so a recycled row reports the device it currently shows.
        holder.itemView.setTag(getData().get(i));
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getMyItemViewType(int i) {
        // Single row layout; the type argument to onMyCreateViewHolder is not used.
        return 0;
    }

    @Override
    public int onAddTopItemCount() {
        // With no extra top or bottom rows, position i indexes getData() directly.
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    static class MyHolder extends BaseViewHolder<ItemCloudServiceDeviceBinding>{

        public MyHolder(ItemCloudServiceDeviceBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(IotDeviceInfoBean adapterBean){
            // Only the nickname is shown; no other field of the bean is bound.
            myViewBinding.itemCloudServiceDeviceName.setText(adapterBean.getNickname());
        }

    }

    @Override
    public void onClick(View v) {
        // The rapid-click check runs before the null check, so a rejected tap is dropped even when
        // a listener is set.
        if(ClickTooQucik.isFastClick()){
            return;
        }
        if(adapterListen == null){
            return;
        }
        // The cast holds because onMyBindViewHolder tags every row with an IotDeviceInfoBean.
        adapterListen.itemClick((IotDeviceInfoBean) v.getTag());
    }

    public interface AdapterListen{
        /**
         * Called with the device of the tapped row once the click has passed both checks.
         */
        void itemClick(IotDeviceInfoBean iotDeviceInfoBean);
    }
}
