/*
 * Binds ZoneBean rows that show the zone name and its GMT offset, and forwards taps to the
 * AdapterListen given at construction. Each bound row carries its bean as the view tag and shares
 * this adapter as its click listener, so onClick can recover the tapped zone without tracking
 * positions.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.time.zone;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemZoneBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

/**
 * description ：时区适配器
 */
public class ZoneAdapter extends BaseRVListAdapter<ZoneBean> implements View.OnClickListener {
    private final AdapterListen adapterListen;

    public ZoneAdapter(List<ZoneBean> data,AdapterListen adapterListen) {
        super(data);
        this.adapterListen = adapterListen;
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(ItemZoneBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setData(getData().get(position),position);
        // The tag is refreshed on every bind because recycled rows move between beans, and onClick
        // depends on it.
        myHolder.itemView.setTag(getData().get(position));
        myHolder.itemView.setOnClickListener(this);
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
    public void onClick(View v) {
        // Taps that ClickTooQucik.isFastClick reports as too quick are dropped, and a null
        // listener makes taps do nothing.
        if (!ClickTooQucik.isFastClick()){
            if (adapterListen!=null) {
                adapterListen.itemClick((ZoneBean) v.getTag());
            }
        }
    }

    public static class MyHolder extends BaseViewHolder<ItemZoneBinding>{

        public MyHolder(@NonNull ItemZoneBinding viewBinding) {
            super(viewBinding);
        }
        private void setData(ZoneBean zoneBean,int position){
            myViewBinding.itemZoneName.setText(zoneBean.getZoneName());
            myViewBinding.itemZoneTime.setText(zoneBean.getZoneTimeGMT());
            // Only the first row hides its divider. The else branch restores it because a holder
            // recycled from position 0 may be bound at another position.
            if (position==0) {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.GONE);
            }else {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Implemented by the hosting screen, which receives the bean stored in the tapped row's tag.
     */
    public interface AdapterListen{
        /**
         * item点击
         * @param zoneBean
         */
        void itemClick(ZoneBean zoneBean);
    }
}
