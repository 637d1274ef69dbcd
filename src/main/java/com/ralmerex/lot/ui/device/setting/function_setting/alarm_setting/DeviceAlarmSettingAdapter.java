/*
 * Shows the AI-event rows of an alarm settings screen in a RecyclerView list and passes a tapped
 * row's bean to the caller. The constructor turns off the bottom "load more" view, and the adapter
 * uses a single view type with no extra top or bottom items. Each bound row stores its bean as the
 * item view's tag, so the one shared click handler can read it back and forward it through
 * AdapterListen. MyHolder copies the title, subtitle and right-arrow text from the bean into the
 * row.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemDeviceAlarmSettingAiEventBinding;

import java.util.List;

public class DeviceAlarmSettingAdapter extends BaseRVListAdapter<DeviceAlarmSettingAdapterBean> implements View.OnClickListener {

    /**
     * Receives the clicked row's bean. It may be null, in which case onClick drops the tap.
     */
    private final AdapterListen adapterListen;

    public DeviceAlarmSettingAdapter(List<DeviceAlarmSettingAdapterBean> dataList, AdapterListen adapterListen) {
        super(dataList);
        //不需要上拉加载更多
        setNoBottomView(true);
        this.adapterListen = adapterListen;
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
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemDeviceAlarmSettingAiEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setData(getData().get(position));
        // Only position 0 hides its split line, so separators appear between rows but not above
        // the first one.
        if (position == 0) {
            myHolder.myViewBinding.itemDeviceAlarmSettingAiEventSplitLine.getRoot().setVisibility(View.GONE);
        } else {
            myHolder.myViewBinding.itemDeviceAlarmSettingAiEventSplitLine.getRoot().setVisibility(View.VISIBLE);
        }
        // The bean is kept on the item view so the shared onClick can recover it from the View
        // alone, with no position lookup.
        holder.itemView.setTag(getData().get(position));
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (adapterListen != null) {
            // The tag always holds a DeviceAlarmSettingAdapterBean, because onMyBindViewHolder
            // sets it on every bound row.
            adapterListen.itemAiEventClick((DeviceAlarmSettingAdapterBean) v.getTag());
        }
    }

    public interface AdapterListen {
        void itemAiEventClick(DeviceAlarmSettingAdapterBean tag);
    }

    static class MyHolder extends BaseViewHolder<ItemDeviceAlarmSettingAiEventBinding> {

        public MyHolder(ItemDeviceAlarmSettingAiEventBinding viewBinding) {
            super(viewBinding);
        }

        private void setData(DeviceAlarmSettingAdapterBean bean) {
            myViewBinding.itemDeviceAlarmSettingAiEventTitle.setText(bean.getTitle());
            myViewBinding.itemDeviceAlarmSettingAiEventSubtitle.setText(bean.getSubtitle());
            // A null or empty right-arrow text is written as "" so that a recycled row never shows
            // the previous row's label.
            if (TextUtils.isEmpty(bean.getRightArrowTxt())) {
                myViewBinding.itemDeviceAlarmSettingAiEventTxtRightArrow.setText("");
            } else {
                myViewBinding.itemDeviceAlarmSettingAiEventTxtRightArrow.setText(bean.getRightArrowTxt());
            }

        }
    }
}
