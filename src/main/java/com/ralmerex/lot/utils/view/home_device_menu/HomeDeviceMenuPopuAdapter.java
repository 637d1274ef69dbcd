/*
 * Renders each RoomTypeBean as a single-text row for HomeDeviceMenuPopu and forwards the tapped
 * bean to the popup's PopupWindowListen. BaseRVListAdapter holds the list, which is set through
 * the constructor or setData, and this class adds no top or bottom items and uses the single view
 * type 0. Each bound row stores its bean as the view tag, and one shared onClick reads that tag
 * back, so no listener is created per row.
 */
package com.ralmerex.lot.utils.view.home_device_menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.bean.RoomTypeBean;
import com.ralmerex.lot.databinding.ItemHomeDeviceMenuBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class HomeDeviceMenuPopuAdapter extends BaseRVListAdapter<RoomTypeBean> implements View.OnClickListener {
    private HomeDeviceMenuPopu.PopupWindowListen adapterListen;
    public HomeDeviceMenuPopuAdapter(List<RoomTypeBean> list,  HomeDeviceMenuPopu.PopupWindowListen adapterListen) {
        super(list);
        setNoBottomView(true);
        setNoEmptyView(true);
        this.adapterListen=adapterListen;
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
    public int getMyItemViewType(int i) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemHomeDeviceMenuBinding binding = ItemHomeDeviceMenuBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((MyViewHolder)viewHolder).setDate(getData().get(i));
        // The tag is reset on every bind, so a recycled row always reports the bean at its current
        // position.
        viewHolder.itemView.setTag(getData().get(i));
        viewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps for which ClickTooQucik.isFastClick returns true are dropped, as are all taps when
        // no listener was given.
        if (!ClickTooQucik.isFastClick()){
            if (adapterListen!=null){
                adapterListen.itemMenuClick((RoomTypeBean)view.getTag());
            }
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        ItemHomeDeviceMenuBinding binding;

        public MyViewHolder(ItemHomeDeviceMenuBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public void setDate(RoomTypeBean roomTypeBean){
            // Only the bean's name is shown on the row.
            binding.itemHomeDeviceMenuTxt.setText(roomTypeBean.getName());
        }
    }
}
