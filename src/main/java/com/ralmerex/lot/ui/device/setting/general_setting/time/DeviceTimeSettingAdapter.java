/*
 * Renders time-setting rows as a title, right-hand text and arrow, and forwards taps to a
 * listener. Each row's bean is stored as its view's tag at bind time, so the shared onClick
 * reports the tapped bean without tracking positions. The adapter never changes the beans; all
 * handling happens in the listener.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.time;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemTxtRightArrowBinding;

import java.util.List;

public class DeviceTimeSettingAdapter extends BaseRVListAdapter<DeviceTimeSettingAdapterBean> implements View.OnClickListener {

    /**
     * May be null, in which case onClick returns early and taps do nothing.
     */
    private final AdapterListen adapterListen;

    public DeviceTimeSettingAdapter(List<DeviceTimeSettingAdapterBean> myDataBeanList, AdapterListen adapterListen) {
        super(myDataBeanList);
        setNoBottomView(true);
        this.adapterListen = adapterListen;
    }

    @Override
    public int getMyItemViewType(int itemPosition) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemTxtRightArrowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder)holder).setData(getData().get(position), position);
        // The tag is reset on every bind because recycled views would otherwise still carry the
        // bean of an earlier row.
        holder.itemView.setTag(getData().get(position));
        holder.itemView.setOnClickListener(this);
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
        if (adapterListen == null) {
            return;
        }
        // The plain tag holds whatever bean was last bound to this view, so the listener always
        // gets the row as currently shown.
        DeviceTimeSettingAdapterBean clickData = (DeviceTimeSettingAdapterBean) v.getTag();
        adapterListen.itemClick(clickData);
    }

    static class MyHolder extends BaseViewHolder<ItemTxtRightArrowBinding> {

        public MyHolder(ItemTxtRightArrowBinding viewBinding) {
            super(viewBinding);
        }

        private void setData(DeviceTimeSettingAdapterBean itemData, int position) {
            myViewBinding.itemTxtRightArrowTitle.setText(itemData.getTitle());
            // Null or empty content clears the right text, as with the sync row, which never has
            // content.
            if (!TextUtils.isEmpty(itemData.getContent())) {
                myViewBinding.itemTxtRightArrowRightTxt.setText(itemData.getContent());
            } else {
                myViewBinding.itemTxtRightArrowRightTxt.setText("");
            }
            // Only the first row hides its divider, so lines appear between rows but not above the
            // top one; this is reset on each bind because holders are reused.
            if (position == 0) {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.GONE);
            } else {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    public interface AdapterListen {
        void itemClick(DeviceTimeSettingAdapterBean itemClickData);
    }
}
