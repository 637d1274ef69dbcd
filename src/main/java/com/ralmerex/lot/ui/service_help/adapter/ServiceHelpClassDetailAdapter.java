/*
 * Shows a list of service-help items, each with a title, a click count, a cover image and a play
 * button that appears only when the item has a video URL. On each bind the item is stored as the
 * row view's tag, and every row's clicks go to the adapter's own onClick. After a fast-click
 * check, onClick passes that item to the Adapter callback given to the constructor.
 */
package com.ralmerex.lot.ui.service_help.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemServiceHelpClassDetailBinding;
import com.ralmerex.lot.ui.main.service_help.adapter.ServiceHelpItemBean;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class ServiceHelpClassDetailAdapter extends BaseRVListAdapter<ServiceHelpItemBean> implements View.OnClickListener {

    /**
     * Receiver of row clicks; it may be null, and then clicks are ignored.
     */
    private Adapter adapter;

    public ServiceHelpClassDetailAdapter(List<ServiceHelpItemBean> data, Adapter adapter) {
        super(data);
        this.adapter = adapter;
    }

    /**
     * Implemented by the host screen to react when a row is tapped.
     */
    public interface Adapter {
        void itemClick(ServiceHelpItemBean item);
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemServiceHelpClassDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position));
        // The tag lets one shared listener find which item the tapped row shows, since onClick
        // receives only the view. It is reset on every bind, so recycled rows report their current
        // item.
        holder.itemView.setTag(getData().get(position));
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getMyItemViewType(int position) {
        // There is only one row layout, so every position reports type 0.
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Taps that isFastClick reports as too quick are dropped.
        if (!ClickTooQucik.isFastClick()) {
            if (null != adapter) {
                adapter.itemClick((ServiceHelpItemBean) v.getTag());
            }
        }
    }

    static class MyHolder extends BaseViewHolder<ItemServiceHelpClassDetailBinding> {

        public MyHolder(ItemServiceHelpClassDetailBinding binding) {
            super(binding);
        }

        private void setData(ServiceHelpItemBean data) {
            myViewBinding.itemServiceHelpClassDetailTitle.setText(data.getHeadline());
            myViewBinding.itemServiceHelpTypeItemLookNum.setText(data.getClickRate());
            GlideApp.with(myViewBinding.itemServiceHelpClassDetailImage)
                    .load(data.getPicture_url())
                    .placeholder(R.mipmap.bg_default_camera_live)
                    .into(myViewBinding.itemServiceHelpClassDetailImage);
            // A null or empty video URL hides the play button with GONE. The else branch is needed
            // because a recycled row may still be showing the button from an earlier item.
            if (!TextUtils.isEmpty(data.getVideo_url())) {
                myViewBinding.itemServiceHelpTypeItemPlayBtn.setVisibility(View.VISIBLE);
            } else {
                myViewBinding.itemServiceHelpTypeItemPlayBtn.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }
}
