/*
 * Binds searched LAN devices to rows, each with one add button, using a single view type and no
 * header or footer rows. Every button carries its DeviceBean as the view tag and shares this
 * adapter as its click listener. A tap therefore finds its item without a position lookup, passes
 * the fast-click filter, and reaches AdapterListen.clickItem.
 */
package com.ralmerex.lot.ui.pairing.custom.lan;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemLanBinding;
import com.ralmerex.lot.ui.pairing.custom.lan.onvif.model.DeviceBean;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class LanAdapter extends BaseRVListAdapter<DeviceBean> implements View.OnClickListener {

    private final AdapterListen adapterListen;

    public LanAdapter(List<DeviceBean> data, AdapterListen adapterListen) {
        super(data);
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
        return new MyHolder(ItemLanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setData(getData().get(position));
        // The tag is reset on every bind, so a recycled holder always reports the bean it
        // currently shows.
        myHolder.myViewBinding.itemLanAddBtn.setTag(getData().get(position));
        myHolder.myViewBinding.itemLanAddBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickTooQucik reports as too fast are ignored, and with a null listener every
        // tap is ignored.
        if (!ClickTooQucik.isFastClick()) {
            if (null != adapterListen) {
                adapterListen.clickItem((DeviceBean) v.getTag());
            }
        }
    }


    public interface AdapterListen {

        /**
         * 点击了网络设备的添加按钮
         *
         * @param deviceBean 当前数据
         */
        void clickItem(DeviceBean deviceBean);
    }


    static class MyHolder extends BaseViewHolder<ItemLanBinding> {

        public MyHolder(ItemLanBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(DeviceBean bean) {
            // A device without a name shows its service URL as the row label instead.
            myViewBinding.itemLanName.setText(TextUtils.isEmpty(bean.getName()) ? bean.getServiceUrl() : bean.getName());
        }
    }


}
