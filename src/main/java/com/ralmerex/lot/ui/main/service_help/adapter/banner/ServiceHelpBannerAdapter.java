/*
 * Feeds a banner widget with pages that each show one local drawable. Every page is a full-size,
 * center-cropped ImageView built in code, and binding only swaps its image resource.
 */
package com.ralmerex.lot.ui.main.service_help.adapter.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ServiceHelpBannerAdapter extends BannerAdapter<ServiceHelpBannerAdapterBean, ServiceHelpBannerAdapter.BannerViewHolder> {

    public ServiceHelpBannerAdapter(List<ServiceHelpBannerAdapterBean> list) {
        super(list);
    }

    //创建ViewHolder，可以用viewType这个字段对不同的ViewHolder进行区分
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ServiceHelpBannerAdapterBean data, int position, int size) {
        // imageRes must be a valid drawable resource id, and the position and size arguments are
        // not used.
        holder.imageView.setImageResource(data.imageRes);
    }


    /**
     * The holder only keeps the ImageView, so binding needs no view lookups.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
