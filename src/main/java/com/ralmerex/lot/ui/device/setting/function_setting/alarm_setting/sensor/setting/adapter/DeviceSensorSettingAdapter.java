/*
 * Renders a flat list of sensor-setting rows in a RecyclerView, picking the row layout from each
 * bean's mode: -1 is a section title, 2 is an icon-style switch row, and every other mode is a
 * data row. Binding stores the bean, and for switch rows also its position, as view tags, so one
 * shared onClick can tell which row was tapped. Taps are forwarded to the AdapterListen callback.
 * A switch tap first flips the bean's open flag in place and then redraws that row.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemDeviceSensorSettingCheckStyleBinding;
import com.ralmerex.lot.databinding.ItemDeviceSensorSettingDataBinding;
import com.ralmerex.lot.databinding.ItemDeviceSensorSettingTitleBinding;

import java.util.List;

/**
 * One instance serves as the click listener for every row and every switch icon.
 */
public class DeviceSensorSettingAdapter extends BaseRVListAdapter<DeviceSensorSettingAdapterBean> implements View.OnClickListener {

    /**
     * May be null; onClick then ignores all taps, so switch rows do not toggle either.
     */
    private final AdapterListen adapterListen;

    public DeviceSensorSettingAdapter(List<DeviceSensorSettingAdapterBean> data, AdapterListen adapterListen) {
        super(data);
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
        // The bean's mode is used directly as the view type, so every mode value in the data must
        // be handled by onMyCreateViewHolder.
        return getData().get(position).getMode();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only -1 and 2 get their own layouts; modes 0, 3 and any other value all use the data row
        // layout.
        if (viewType == -1) {
            return new MyHolderTitle(ItemDeviceSensorSettingTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 2) {
            return new MyCheckBoxHolder(ItemDeviceSensorSettingCheckStyleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else {
            return new MyHolder(ItemDeviceSensorSettingDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class, which matches the mode because the holder was created
        // from that same mode.
        if (holder instanceof MyHolderTitle) {
            ((MyHolderTitle)holder).setData(getData().get(position).getName());
        }
        else if (holder instanceof MyHolder) {
            ((MyHolder)holder).setData(getData().get(position));
            // The bean is kept on the whole row view so onClick can get it back without a position
            // lookup.
            holder.itemView.setTag(R.id.tagId_1, getData().get(position));
            // Title rows never get a listener, so only data rows and switch icons report taps.
            holder.itemView.setOnClickListener(this);
        }
        else if (holder instanceof MyCheckBoxHolder) {
            ((MyCheckBoxHolder)holder).setData(getData().get(position));
            ((MyCheckBoxHolder)holder).myViewBinding.itemDeviceSensorSettingCb.setTag(R.id.tagId_1, getData().get(position));
            ((MyCheckBoxHolder)holder).myViewBinding.itemDeviceSensorSettingCb.setTag(R.id.tagId_2, position);
            ((MyCheckBoxHolder)holder).myViewBinding.itemDeviceSensorSettingCb.setOnClickListener(this);
        }
    }

    static class MyHolderTitle extends BaseViewHolder<ItemDeviceSensorSettingTitleBinding> {

        public MyHolderTitle(@NonNull ItemDeviceSensorSettingTitleBinding viewBinding) {
            super(viewBinding);
        }

        private void setData(String name) {
            myViewBinding.itemDeviceSensorSettingTitleTxt.setText(name);
        }
    }

    static class MyHolder extends BaseViewHolder<ItemDeviceSensorSettingDataBinding> {

        public MyHolder(@NonNull ItemDeviceSensorSettingDataBinding viewBinding) {
            super(viewBinding);
        }

        private void setData(DeviceSensorSettingAdapterBean data) {
            myViewBinding.itemDeviceSensorSettingNameTxt.setText(data.getName());
            // Mode 0 shows a range with the unit after each bound; for example min 10, max 30,
            // unit "°C" gives "10°C~30°C".
            if (data.getMode()==0) {
                StringBuilder sb = new StringBuilder();
                sb.append(data.getMin())
                        .append(data.getUnit())
                        .append("~")
                        .append(data.getMax())
                        .append(data.getUnit());
                myViewBinding.itemDeviceSensorSettingValueTxt.setText(sb.toString());
            }
            else if (data.getMode() == 3) {
                // Mode 3 rows show the sensitivity name instead of a range.
                myViewBinding.itemDeviceSensorSettingValueTxt.setText(data.getSensitivityName());
            }
        }
    }

    static class MyCheckBoxHolder extends BaseViewHolder<ItemDeviceSensorSettingCheckStyleBinding> {

        public MyCheckBoxHolder(@NonNull ItemDeviceSensorSettingCheckStyleBinding viewBinding) {
            super(viewBinding);
        }

        private void setData(DeviceSensorSettingAdapterBean data) {
            myViewBinding.itemDeviceSensorSettingCbName.setText(data.getName());
            // The checked state is shown only by swapping the icon image; the view holds no
            // checked flag of its own.
            if (data.isOpen()) {
                myViewBinding.itemDeviceSensorSettingCb.setImageResource(R.mipmap.icon_check_open);
            }
            else {
                myViewBinding.itemDeviceSensorSettingCb.setImageResource(R.mipmap.icon_check_close);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (adapterListen == null)return;
        DeviceSensorSettingAdapterBean data = (DeviceSensorSettingAdapterBean) v.getTag(R.id.tagId_1);
        // Switch taps are told apart from whole-row taps by view id; only the switch icon has this
        // id.
        if(v.getId() == R.id.item_device_sensor_setting_cb) {
            // The position is the one stored when the row was bound, and it is used only to redraw
            // the row.
            int position = (int) v.getTag(R.id.tagId_2);
            // The flag is flipped before the callback so the listener sees the new state, and
            // notifyItemChanged then rebinds the row to swap the icon.
            data.setOpen(!data.isOpen());
            adapterListen.itemSwitchClick(data);
            notifyItemChanged(position);
        }
        else {
            // Mode 3 data rows go to the sensitivity callback and all other data rows go to
            // itemClick.
            if (data.getMode() == 3) adapterListen.itemSensitivityClick(data);
            else adapterListen.itemClick(data);
        }
    }

    /**
     * Callbacks for the screen that hosts the list; each one receives the bean of the tapped row.
     */
    public interface AdapterListen {
        void itemClick(DeviceSensorSettingAdapterBean data);
        void itemSwitchClick(DeviceSensorSettingAdapterBean data);

        void itemSensitivityClick(DeviceSensorSettingAdapterBean data);
    }
}
