/*
 * Shows a list of device beans in a RecyclerView, one row per bean showing only its nickname, and
 * passes row taps to an AdapterListen callback. Each bind stores the bean as the row view's tag
 * and sets the adapter itself as the click listener, so onClick reads the tapped bean back from
 * the tag instead of looking it up by position. There are no extra top or bottom items and only
 * one view type, so list positions map straight onto getData() indexes.
 */
package com.ralmerex.lot.ui.shopping_mall.introduce.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemShoppingAlgorithmIntroduceBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class ShoppingAlgorithmIntroduceDeviceAdapter extends BaseRVListAdapter<ShoppingAlgorithmIntroduceDeviceAdapterBean>
        implements View.OnClickListener {
    private final AdapterListen adapterListen;


    /**
     * The listener may be null; onClick checks for that before calling it.
     */
    public ShoppingAlgorithmIntroduceDeviceAdapter(List<ShoppingAlgorithmIntroduceDeviceAdapterBean> mData, AdapterListen adapterListen) {
        super(mData);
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
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemShoppingAlgorithmIntroduceBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position));
        // The tag is set again on every bind because recycled row views show different beans, and
        // onClick casts this tag back to the bean.
        holder.itemView.setTag(getData().get(position));
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }


    @Override
    public void onClick(View view) {
        // Taps that ClickTooQucik.isFastClick() reports are dropped, so a burst of taps calls
        // itemClick once.
        if (ClickTooQucik.isFastClick()) {
            return;
        }
        AdapterListen adapterListen = this.adapterListen;
        if (adapterListen != null) {
            adapterListen.itemClick(((ShoppingAlgorithmIntroduceDeviceAdapterBean) view.getTag()));
        }
    }


    static class MyHolder extends BaseViewHolder<ItemShoppingAlgorithmIntroduceBinding> {

        public MyHolder(ItemShoppingAlgorithmIntroduceBinding viewBinding) {
            super(viewBinding);
        }

        private void setData(ShoppingAlgorithmIntroduceDeviceAdapterBean adapterBean) {
            myViewBinding.itemCloudServiceDeviceName.setText(adapterBean.getNickname());
        }
    }


    /**
     * Receives the bean of the tapped row, taken from the row view's tag.
     */
    public interface AdapterListen {
        void itemClick(ShoppingAlgorithmIntroduceDeviceAdapterBean item);
    }
}
