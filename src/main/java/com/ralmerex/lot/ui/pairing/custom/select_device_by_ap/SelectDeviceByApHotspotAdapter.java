/*
 * RecyclerView adapter with one row per scanned access point, showing its SSID and band text. Each
 * bound row stores its WiFiInfoBean as the view tag, so a single shared click listener can tell
 * which item was tapped. Clicks are debounced by ClickTooQucik and forwarded to
 * AdapterListen.itemClick, which the selecting activity implements.
 */
package com.ralmerex.lot.ui.pairing.custom.select_device_by_ap;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.databinding.ItemWifiInfoBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

/**
 * AP模式下  选择设备界面
 */
public class SelectDeviceByApHotspotAdapter extends BaseRVListAdapter<WiFiInfoBean> implements View.OnClickListener {
    private final AdapterListen adapterListen;

    public SelectDeviceByApHotspotAdapter(List<WiFiInfoBean> data, AdapterListen listen) {
        super(data);
        // Turns off the base adapter's bottom view; together with the zero top and bottom counts
        // below, positions map straight onto getData().
        setNoBottomView(true);
        adapterListen=listen;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWifiInfoBinding binding= ItemWifiInfoBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new MyHolder(binding);
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((MyHolder)viewHolder).setDate(getData().get(position));
        // The tag is reset on every bind, so a recycled row reports the item it currently shows.
        viewHolder.itemView.setTag(getData().get(position));
        viewHolder.itemView.setOnClickListener(this);
    }


    @Override
    public int getMyItemViewType(int position) {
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

    @Override
    public void onClick(View v) {
        // Dropping fast repeat clicks keeps a double tap from starting two connection attempts.
        if(!ClickTooQucik.isFastClick() && adapterListen!=null) {
            adapterListen.itemClick((WiFiInfoBean) v.getTag());
        }
    }

    static class MyHolder extends  RecyclerView.ViewHolder{
        private ItemWifiInfoBinding wifiInfoBinding;

        public MyHolder(ItemWifiInfoBinding binding) {
            super(binding.getRoot());
            this.wifiInfoBinding = binding;
        }

        private void setDate(WiFiInfoBean wiFiInfoBean) {
            wifiInfoBinding.itemWifiInfoName.setText(wiFiInfoBean.getSSID());
            // The band text is shown exactly as stored in is24GOr5GHz.
            wifiInfoBinding.itemWifiInfoFrequencyBand.setText(wiFiInfoBean.getIs24GOr5GHz());
        }
    }

    public interface AdapterListen{
        void itemClick(WiFiInfoBean wiFiInfoBean);
    }
}
