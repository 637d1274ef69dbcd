/*
 * Renders the sensor list in one of three row layouts, chosen by each bean's layout type:
 * alarm-setting rows, default sensor cards, or the controller check box row. Every clickable view
 * carries its bean as its view tag and uses this adapter as its click listener. onClick recovers
 * the bean from the tag and dispatches by view id. History and setting taps go to the
 * AdapterListen given by the activity, while the controller check box toggles the bean's open flag
 * locally. Default cards build a nested DeviceSensorValueAdapter for the bean's readings.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemDeviceSensorAlarmSettingBinding;
import com.ralmerex.lot.databinding.ItemDeviceSensorBinding;
import com.ralmerex.lot.databinding.ItemTxtCheckBoxNoLineBinding;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.list.DeviceSensorActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.List;

public class DeviceSensorAdapter extends BaseRVListAdapter<DeviceSensorAdapterBean> implements View.OnClickListener {

    /**
     * Receives history and setting taps; when null, onClick ignores every tap.
     */
    private final AdapterListen adapterListen;

    public DeviceSensorAdapter(List<DeviceSensorAdapterBean> dataArr, AdapterListen adapterListen) {
        super(dataArr);
        this.adapterListen = adapterListen;
    }

    @Override
    public int getMyItemViewType(int position) {
        // The view type is the bean's layoutType, set by the activity from KEY_TYPE or to the
        // check box type for the controller row.
        return getData().get(position).getLayoutType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 1 gives the alarm-setting row and 0 the default card. Any other value, including
        // the controller row's 2, gives the check box row.
        if (i == DeviceSensorActivity.From_Alarm_Setting)
            return new MyHolder2(ItemDeviceSensorAlarmSettingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        else if (i == DeviceSensorActivity.Item_Type_Default)
            return new MyHolder(ItemDeviceSensorBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        else
            return new MySwitchHolder(ItemTxtCheckBoxNoLineBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Alarm-setting rows are clickable as a whole, default cards only through their history
        // and setting buttons, and the check box row only through its check box image.
        if (holder instanceof MyHolder2) {
            ((MyHolder2) holder).setData(getData().get(position), position);
            // The tag must sit on the same view that gets the listener, because onClick reads the
            // bean back from the clicked view.
            holder.itemView.setTag(getData().get(position));
            holder.itemView.setOnClickListener(this);
        } else if (holder instanceof MyHolder) {
            ((MyHolder) holder).setData(getData().get(position));
            ((MyHolder) holder).myViewBinding.itemDeviceSensorHistoryBtn.setTag(getData().get(position));
            ((MyHolder) holder).myViewBinding.itemDeviceSensorHistoryBtn.setOnClickListener(this);
            ((MyHolder) holder).myViewBinding.itemDeviceSensorSettingBtn.setTag(getData().get(position));
            ((MyHolder) holder).myViewBinding.itemDeviceSensorSettingBtn.setOnClickListener(this);
        } else if (holder instanceof MySwitchHolder) {
            ((MySwitchHolder) holder).myViewBinding.itemCheckBoxTitleCb.setTag(getData().get(position));
            ((MySwitchHolder) holder).myViewBinding.itemCheckBoxTitleCb.setImageResource(getData().get(position).isOpen() ? R.mipmap.icon_check_open : R.mipmap.icon_check_close);
            ((MySwitchHolder) holder).myViewBinding.itemCheckBoxTitleCb.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickTooQucik reports as too quick are dropped before any dispatch.
        if (ClickTooQucik.isFastClick()) {
            return;
        }

        if (adapterListen == null) {
            return;
        }
        int id = v.getId();
        // Every view given this listener has its bean as its tag, so the cast serves all branches.
        DeviceSensorAdapterBean bean = (DeviceSensorAdapterBean) v.getTag();
        if (id == R.id.item_device_sensor_history_btn) {
            adapterListen.historyClick(bean);
        } else if (id == R.id.item_device_sensor_setting_btn) {
            adapterListen.settingClick(bean);
        } else if (id == R.id.item_check_box_title_cb) {
            // Sets the icon opposite to the current open flag, then flips the flag. The change
            // stays in the bean and is sent nowhere from this adapter.
            AppCompatImageView imageView = (AppCompatImageView) v;
            if (bean.isOpen()) {
                imageView.setImageResource(R.mipmap.icon_check_close);
            } else {
                imageView.setImageResource(R.mipmap.icon_check_open);
            }
            bean.setOpen(!bean.isOpen());
        } else {
            // Any other id is a whole alarm-setting row: a settable sensor opens the setting
            // screen, otherwise a toast tells the user the sensor is abnormal and to check and
            // retry.
            if (bean.isCanSetting()) {
                adapterListen.settingClick(bean);
            } else {
                ToastUtil.showToastShort("传感器异常，请检查重试。");
            }
        }
    }

    /**
     * Row for layout type 1; it shows only the sensor name and a divider.
     */
    static class MyHolder2 extends BaseViewHolder<ItemDeviceSensorAlarmSettingBinding> {

        public MyHolder2(@NonNull ItemDeviceSensorAlarmSettingBinding itemView) {
            super(itemView);
        }

        private void setData(DeviceSensorAdapterBean bean, int position) {
            // The divider is hidden on the first row so the list does not start with a line.
            if (position == 0)
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.GONE);
            else
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.VISIBLE);

            myViewBinding.itemDeviceSensorAlarmSettingName.setText(bean.getName());
        }
    }

    static class MyHolder extends BaseViewHolder<ItemDeviceSensorBinding> {

        public MyHolder(@NonNull ItemDeviceSensorBinding itemView) {
            super(itemView);

            // The nested list's layout manager is set once per holder, while its adapter is
            // replaced on every bind.
            myViewBinding.itemDeviceSensorDataRv.setLayoutManager(new LinearLayoutManager(itemView.getRoot().getContext()));
        }

        private void setData(DeviceSensorAdapterBean bean) {
            // A new value adapter is built on every bind, so a recycled card always shows the
            // current bean's readings.
            DeviceSensorValueAdapter adapter = new DeviceSensorValueAdapter(bean.getValue());
            myViewBinding.itemDeviceSensorDataRv.setAdapter(adapter);

            if (bean.isCanSetting()) {//可以设置
                myViewBinding.itemDeviceSensorSettingBtn.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so settable and
                // non-settable cards share the same layout.
                myViewBinding.itemDeviceSensorSettingBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Controller row whose title is fixed when the holder is created. This adapter never calls its
     * setData; the bind sets the check box icon from the bean and onClick changes it.
     */
    static class MySwitchHolder extends BaseViewHolder<ItemTxtCheckBoxNoLineBinding> {

        public MySwitchHolder(@NonNull ItemTxtCheckBoxNoLineBinding itemView) {
            super(itemView);

            myViewBinding.itemCheckBoxTitle.setText(itemView.getRoot().getContext().getString(R.string.controller));
        }

        private void setData(DeviceSensorAdapterBean bean) {

        }
    }

    /**
     * Callbacks that DeviceSensorActivity implements for taps on sensor rows.
     */
    public interface AdapterListen {

        /**
         * 历史记录点击
         */
        void historyClick(DeviceSensorAdapterBean bean);

        /**
         * 设置
         */
        void settingClick(DeviceSensorAdapterBean bean);
    }

    /**
     * Adds no extra top or bottom items, which matches onMyBindViewHolder indexing the data
     * directly by position.
     */
    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }
}
