/*
 * Shows a list of found devices as rows with the device name and product name, and passes a tapped
 * row's item to an AdapterListen. Binding stores each row's item in its view tag and makes this
 * adapter the view's click listener. onClick then reads the item back from the tag rather than
 * tracking positions.
 */
package com.ralmerex.lot.ui.pairing.ali_yun.lan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemAliYunPairingLanBinding;
import com.ralmerex.lot.net.ali_yun.bean.FindAliYunDevicesBean;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class AliYunLANPairingAdapter extends BaseRVListAdapter<FindAliYunDevicesBean.Item> implements View.OnClickListener {

    /**
     * Implemented by the hosting screen to receive the item behind a tapped row.
     */
    public interface AdapterListen {
        void itemClick(FindAliYunDevicesBean.Item item);
    }

    /**
     * May be null, in which case taps are ignored.
     */
    private AdapterListen adapterListen;

    public AliYunLANPairingAdapter(List<FindAliYunDevicesBean.Item> dataList, AdapterListen adapterListen) {
        super(dataList);
        this.adapterListen = adapterListen;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int i) {
        return new MyHolder(ItemAliYunPairingLanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getMyItemViewType(int position) {
        // Every row uses the same layout, so a single view type is returned.
        return 0;
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder myViewHolder, int position) {
        ((MyHolder) myViewHolder).setData(getData().get(position));
        // The tag is set again on every bind, so a recycled view carries the item it now shows
        // rather than an earlier one.
        myViewHolder.itemView.setTag(getData().get(position));
        myViewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public int onAddTopItemCount() {
        // No extra rows are added above the data.
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        // No extra rows are added below the data.
        return 0;
    }

    @Override
    public void onClick(View v) {
        // A tap is dropped while ClickTooQucik reports a fast repeat click, which keeps a double
        // tap from starting two bindings.
        if (!ClickTooQucik.isFastClick() && adapterListen != null) {
            adapterListen.itemClick((FindAliYunDevicesBean.Item) v.getTag());
        }
    }

    static class MyHolder extends BaseViewHolder<ItemAliYunPairingLanBinding> {

        public MyHolder(ItemAliYunPairingLanBinding binding) {
            super(binding);
        }

        private void setData(FindAliYunDevicesBean.Item item) {
            myViewBinding.itemAliYunPairingLanName.setText(item.getEnrolleeDeviceName());
            myViewBinding.itemAliYunPairingLanProductName.setText(item.getEnrolleeProductName());
        }
    }
}
