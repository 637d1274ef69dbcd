/*
 * Shows the user's devices as a plain list of nicknames and reports a tapped device to the
 * AdapterListen given at construction. Each row's item view carries its bean as a tag, and the
 * adapter itself is the click listener. onClick therefore recovers the bean from the view rather
 * than from a position.
 */
package com.ralmerex.lot.ui.cloud_service.user_device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ItemCloudServiceDeviceBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class CloudServiceDeviceAdapter extends BaseRVListAdapter<IotDeviceInfoBean> implements View.OnClickListener {
    /**
     * Implemented by the host screen to receive the bean of a tapped row.
     */
    public interface AdapterListen {
        void itemClick(IotDeviceInfoBean bean);
    }

    private final AdapterListen adapterListen;

    public CloudServiceDeviceAdapter(List<IotDeviceInfoBean> data, AdapterListen adapterListen) {
        super(data);
        this.adapterListen = adapterListen;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemCloudServiceDeviceBinding binding = ItemCloudServiceDeviceBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyHolder(binding);
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyHolder holder = (MyHolder) viewHolder;
        holder.setData(getData().get(i));
        // The tag is replaced on every bind, so a recycled row always reports the bean it
        // currently shows.
        holder.itemView.setTag(getData().get(i));
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getMyItemViewType(int i) {
        return 0;
    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    static class MyHolder extends BaseViewHolder<ItemCloudServiceDeviceBinding> {
        public MyHolder(ItemCloudServiceDeviceBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(IotDeviceInfoBean bean) {
            // The nickname is shown as is, with no fallback when it is empty.
            myViewBinding.itemCloudServiceDeviceName.setText(bean.getNickname());
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped whenever ClickTooQucik.isFastClick() returns true.
        if (ClickTooQucik.isFastClick()) return;
        // With a null listener, taps do nothing.
        if (adapterListen != null) {
            adapterListen.itemClick((IotDeviceInfoBean) v.getTag());
        }
    }
}
