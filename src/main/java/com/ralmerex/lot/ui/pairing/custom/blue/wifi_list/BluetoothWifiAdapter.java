/*
 * Shows each scanned network as a row named by its s value and reports taps on a row's connect
 * button to an AdapterListen. During binding the bean is stored as the button's tag, so the single
 * shared click handler can tell which row was tapped. Taps that ClickTooQucik.isFastClick reports
 * as too quick are dropped.
 */
package com.ralmerex.lot.ui.pairing.custom.blue.wifi_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemBluetoothWifiListBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class BluetoothWifiAdapter extends BaseRVListAdapter<BluetoothWifiListBean>
        implements View.OnClickListener {

    private AdapterListen adapterListen;

    public BluetoothWifiAdapter(List<BluetoothWifiListBean> data, AdapterListen adapterListen) {
        super(data);
        setNoBottomView(true);
        setPageSize(100);
        this.adapterListen = adapterListen;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemBluetoothWifiListBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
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
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.setData(getData().get(position));
        // The tag is set again on every bind, so a recycled button always carries the bean for its
        // current position.
        viewHolder.myViewBinding.itemBluetoothWifiListConnectBtn.setTag(getData().get(position));
        viewHolder.myViewBinding.itemBluetoothWifiListConnectBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(!ClickTooQucik.isFastClick()){
            // A null listener makes taps do nothing.
            if (adapterListen != null) {
                adapterListen.itemClick((BluetoothWifiListBean) v.getTag());
            }
        }
    }

    /**
     * Implemented by the hosting screen to receive the chosen network.
     */
    public interface AdapterListen {
        void itemClick(BluetoothWifiListBean data);
    }

    static class MyViewHolder extends BaseViewHolder<ItemBluetoothWifiListBinding> {

        public MyViewHolder(@NonNull ItemBluetoothWifiListBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(BluetoothWifiListBean data) {
            myViewBinding.itemBluetoothWifiListName.setText(data.getS());
        }
    }

}
