/*
 * RecyclerView adapter for the alarm push list. It has a single row type and no extra top or
 * bottom items. Each row shows a type's name, subtitle and switch. A switch change writes isCheck
 * onto that row's AlarmTypeBean and passes the bean to AdapterListen, which builds the MQTT
 * request.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.push_setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.AlarmTypeBean;
import com.ralmerex.lot.databinding.ItemAlarmMsgPushSettingBinding;

import java.util.List;

public class AlarmMsgPushSettingAdapter extends BaseRVListAdapter<AlarmTypeBean> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Receives every switch change. If it is null, switch changes are ignored and the beans are
     * not updated.
     */
    private final AdapterListen adapterListen;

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

    public AlarmMsgPushSettingAdapter(List<AlarmTypeBean> data, AdapterListen adapterListen) {
        super(data);
        setNoBottomView(true);
        this.adapterListen = adapterListen;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemAlarmMsgPushSettingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holderP, int position) {
        MyHolder holder = (MyHolder) holderP;
        holder.myViewBinding.itemAlarmMsgPushSettingCb.setOnCheckedChangeListener(null);
        holder.setData(getData().get(position), position);
        // The row's bean is stored as the switch's tag, so the single shared listener can tell
        // which item changed.
        holder.myViewBinding.itemAlarmMsgPushSettingCb.setTag(getData().get(position));
        holder.myViewBinding.itemAlarmMsgPushSettingCb.setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The bean's check state is updated before the callback, because the activity reads
        // isCheck to decide whether to add or remove the item's bit.
        if (adapterListen != null) {
            AlarmTypeBean info = (AlarmTypeBean) buttonView.getTag();
            info.setCheck(isChecked);
            adapterListen.setPushSwitch(info);
        }
    }

    static class MyHolder extends BaseViewHolder<ItemAlarmMsgPushSettingBinding> {

        public MyHolder(ItemAlarmMsgPushSettingBinding binding) {
            super(binding);
        }

        private void setData(AlarmTypeBean info, int position) {
            myViewBinding.itemAlarmMsgPushSettingTitle.setText(info.getName());
            myViewBinding.itemAlarmMsgPushSettingSubtitle.setText(info.getSubTitle());
            myViewBinding.itemAlarmMsgPushSettingCb.setChecked(info.isCheck());
            // The top row hides its split line, so no divider appears above the first item.
            if (position == 0) {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.GONE);
            } else {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Implemented by the activity to turn one item's new check state into an updated push mask.
     */
    public interface AdapterListen {
        void setPushSwitch(AlarmTypeBean info);
    }
}
