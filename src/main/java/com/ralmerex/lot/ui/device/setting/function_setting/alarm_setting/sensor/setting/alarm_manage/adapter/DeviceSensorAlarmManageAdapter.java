/*
 * Shows a list of sensor alarm beans as two kinds of row, chosen by each bean's mode: mode 0 gives
 * a name with a checkbox that is checked when alarmSwitch is 1, and any other mode gives a titled
 * entry row. The adapter itself listens for clicks and checked changes on every row. Each
 * interactive view stores its bean as a tag, so a callback reads the bean back from the view and
 * passes it to the AdapterListen given at construction. Rows at position 0 hide their split line.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.alarm_manage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemDeviceSensorManageCbBinding;
import com.ralmerex.lot.databinding.ItemDeviceSensorManageEntryBinding;

import java.util.List;

public class DeviceSensorAlarmManageAdapter extends BaseRVListAdapter<DeviceSensorAlarmManageAdapterBean> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private final AdapterListen adapterListen;

    public DeviceSensorAlarmManageAdapter(List<DeviceSensorAlarmManageAdapterBean> data, AdapterListen adapterListen) {
        super(data);
        setNoBottomView(true);
        this.adapterListen = adapterListen;
    }

    @Override
    public int getMyItemViewType(int position) {
        // The bean's mode becomes the view type, which onMyCreateViewHolder checks against 0; for
        // example, a mode of 2 gets the entry layout.
        return getData().get(position).getMode();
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
        // mode 0: switch item, otherwise: entry item
        if (viewType == 0) {
            return new MyHolder(ItemDeviceSensorManageCbBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }else {
            return new MyHolder2(ItemDeviceSensorManageEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder type follows the view type, so checkbox rows attach the checked-change
        // listener and entry rows attach a whole-row click listener; the tag is set again on every
        // bind so that a recycled view reports the bean it now shows.
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).myViewBinding.itemDeviceSensorManageSwitchCb.setOnCheckedChangeListener(null);
            ((MyHolder) holder).setData(getData().get(position), position);
            ((MyHolder) holder).myViewBinding.itemDeviceSensorManageSwitchCb.setTag(getData().get(position));
            ((MyHolder) holder).myViewBinding.itemDeviceSensorManageSwitchCb.setOnCheckedChangeListener(this);
        }else {
            ((MyHolder2) holder).setData(getData().get(position), position);
            holder.itemView.setTag(getData().get(position));
            holder.itemView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener, clicks and toggles only change the view.
        if (adapterListen == null) return;
        // The cast depends on the tag that onMyBindViewHolder set on this row's itemView.
        adapterListen.itemClickEntry((DeviceSensorAlarmManageAdapterBean) v.getTag());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (adapterListen == null) return;
        // The new checked state reaches the listener as isOpen, together with the bean tagged on
        // this checkbox.
        adapterListen.itemClickSwitch((DeviceSensorAlarmManageAdapterBean) buttonView.getTag(), isChecked);
    }

    static class MyHolder extends BaseViewHolder<ItemDeviceSensorManageCbBinding> {

        public MyHolder(ItemDeviceSensorManageCbBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(DeviceSensorAlarmManageAdapterBean bean, int position){
            myViewBinding.itemDeviceSensorManageSwitchName.setText(bean.getName());
            // Only a value of exactly 1 shows as checked; 0 or any other value shows as unchecked.
            myViewBinding.itemDeviceSensorManageSwitchCb.setChecked(bean.getAlarmSwitch() == 1);
            // The first row has no divider above it, and every later row shows one.
            if (position == 0) {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.GONE);
            }else {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    static class MyHolder2 extends BaseViewHolder<ItemDeviceSensorManageEntryBinding> {

        public MyHolder2(ItemDeviceSensorManageEntryBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(DeviceSensorAlarmManageAdapterBean bean, int position){
            myViewBinding.itemDeviceSensorAlarmManageEntryTitle.setText(bean.getName());
            if (position == 0) {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.GONE);
            }else {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The owner supplies this when building the adapter, and it gets switch toggles and entry-row
     * taps.
     */
    public interface AdapterListen{

        void itemClickSwitch(DeviceSensorAlarmManageAdapterBean bean, boolean isOpen);

        void itemClickEntry(DeviceSensorAlarmManageAdapterBean bean);

    }
}
