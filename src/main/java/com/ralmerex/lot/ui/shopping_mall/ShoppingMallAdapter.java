/*
 * Binds each service bean to a grid cell showing its name and image, and forwards taps to the
 * listener. onMyBindViewHolder fills the holder, stores the bean as the item view's tag and sets
 * the adapter as the click listener, so onClick reads the tapped bean straight from the view. Only
 * one view type is used, and no extra top or bottom rows are added.
 */
package com.ralmerex.lot.ui.shopping_mall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemShoppingMallBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class ShoppingMallAdapter extends BaseRVListAdapter<ShoppingMallAdapterBean> implements View.OnClickListener {
    private AdapterListen adapterListen;

    public ShoppingMallAdapter(List<ShoppingMallAdapterBean> dataList, AdapterListen adapterListen) {
        super(dataList);
        setNoBottomView(true);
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
        return new MyHolder(ItemShoppingMallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position));
        // onClick later casts this tag back to ShoppingMallAdapterBean, so the tag must stay the
        // bean itself.
        holder.itemView.setTag(getData().get(position));
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener the tap is ignored before the fast-click check runs; otherwise fast
        // repeats reported by ClickTooQucik are dropped.
        if (null != adapterListen) {
            if (ClickTooQucik.isFastClick()) {
                return;
            }
            adapterListen.itemClick((ShoppingMallAdapterBean) v.getTag());
        }
    }

    static class MyHolder extends BaseViewHolder<ItemShoppingMallBinding> {

        public MyHolder(ItemShoppingMallBinding itemBinding) {
            super(itemBinding);
        }

        private void setData(ShoppingMallAdapterBean data) {
            myViewBinding.itemShoppingMallName.setText(data.getArithmeticName());
            // Glide loads the image URL into the cell and shows icon_default_device_img until it
            // arrives. The request is tied to the image view passed to with().
            GlideApp.with(myViewBinding.itemShoppingMallImage)
                    .load(data.getArithmeticUrl())
                    .placeholder(R.mipmap.icon_default_device_img)
                    .into(myViewBinding.itemShoppingMallImage);
        }
    }

    public interface AdapterListen {
        void itemClick(ShoppingMallAdapterBean data);
    }
}
