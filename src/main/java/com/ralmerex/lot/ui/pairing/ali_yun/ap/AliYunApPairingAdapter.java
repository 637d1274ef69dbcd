/*
 * Lists discovered devices, one row per DeviceInfo showing its category name, and reports a tapped
 * row to the AdapterListen given at construction. Each row's view carries its DeviceInfo as a tag,
 * so the adapter itself can act as the one shared click listener for every row.
 */
package com.ralmerex.lot.ui.pairing.ali_yun.ap;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemAliYunPairingApBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class AliYunApPairingAdapter extends BaseRVListAdapter<DeviceInfo> implements View.OnClickListener {

    private AdapterListen adapterListen;


    public AliYunApPairingAdapter(List<DeviceInfo> data, AdapterListen adapterListen) {
        super(data);
        this.adapterListen = adapterListen;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemAliYunPairingApBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setData(getData().get(position));
        // The tag is reset on every bind, so a recycled row view always reports the item it
        // currently shows.
        holder.itemView.setTag(getData().get(position));
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap is passed on only when ClickTooQucik.isFastClick() returns false and a listener
        // was supplied.
        if (!ClickTooQucik.isFastClick()) {
            if (adapterListen != null) {
                adapterListen.itemDeviceClick((DeviceInfo) v.getTag());
            }
        }
    }

    /**
     * There is one view type and no extra header or footer rows, so each adapter position maps
     * straight to the same index in getData().
     */
    @Override
    public int getMyItemViewType(int pPosition) {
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


    public interface AdapterListen{
        void itemDeviceClick(DeviceInfo deviceInfo);
    }


    public static class MyHolder extends BaseViewHolder<ItemAliYunPairingApBinding> {

        public MyHolder(ItemAliYunPairingApBinding viewBinding) {
            super(viewBinding);
        }


        private void setData(DeviceInfo data) {
            myViewBinding.itemAliYunPairingApName.setText(data.categoryName);
        }
    }


}
