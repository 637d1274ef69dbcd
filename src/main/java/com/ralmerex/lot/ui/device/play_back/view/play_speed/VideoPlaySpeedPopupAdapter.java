/*
 * The rows of the playback speed menu: each speed's label, the checked one in the accent colour.
 * A tap is handed to the AdapterListen.
 */
package com.ralmerex.lot.ui.device.play_back.view.play_speed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemPopupVideoPlaySpeedBinding;

import java.util.List;

/**
 * Binds each speed bean to one row and sends every row's click through this single listener. The
 * bean travels on the row view as a tag, so the click needs no position lookup.
 */
public class VideoPlaySpeedPopupAdapter extends BaseRVListAdapter<VideoPlaySpeedPopupAdapterBean> implements View.OnClickListener {

    /**
     * May be null; onClick then drops the tap.
     */
    private final AdapterListen adapterListen;

    public interface AdapterListen {
        void itemClick(VideoPlaySpeedPopupAdapterBean bean);
    }

    public VideoPlaySpeedPopupAdapter(List<VideoPlaySpeedPopupAdapterBean> data, AdapterListen adapterListen) {
        super(data);
        setNoBottomView(true);
        this.adapterListen = adapterListen;
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new MyHolder(ItemPopupVideoPlaySpeedBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoPlaySpeedPopupAdapterBean bean = getData().get(position);
        ((MyHolder) holder).setData(bean, position == getData().size() - 1);
        // The tag is rewritten at every bind, so a recycled row reports the bean it shows now, not
        // the one from its earlier use.
        holder.itemView.setTag(R.id.tagId_1, bean);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (adapterListen != null) {
            // Reads back the tag written in onMyBindViewHolder; a view that never got that tag
            // would pass null.
            adapterListen.itemClick((VideoPlaySpeedPopupAdapterBean) v.getTag(R.id.tagId_1));
        }
    }

    static class MyHolder extends BaseViewHolder<ItemPopupVideoPlaySpeedBinding> {

        MyHolder(ItemPopupVideoPlaySpeedBinding binding) {
            super(binding);
        }

        private void setData(VideoPlaySpeedPopupAdapterBean bean, boolean last) {
            myViewBinding.itemPopupVideoPlaySpeedTxt.setText(bean.getName());
            // The colour follows check at bind time, so changing the selection needs the rows to
            // be bound again.
            myViewBinding.itemPopupVideoPlaySpeedTxt.setTextColor(MyApplication.getColorByResId(bean.isCheck() ? R.color.colorPrimary : R.color.black));
            // Only the last row hides its divider; with four speeds, only position 3 does.
            myViewBinding.itemSplitLine.getRoot().setVisibility(last ? View.GONE : View.VISIBLE);
        }
    }
}
