/*
 * Shows one sensor's readings as name and value rows inside a default sensor card. Rows with
 * status 1 or 2 show abnormal or pulled-out text in red. Smoke and flame types show only a normal
 * label. Every other type shows its value with its unit and is coloured, with an arrow icon, by
 * comparing the value to the item's max and min. All rows use one view type and a single holder.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemDeviceSensorItemBinding;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.SensorConstants;

import java.math.BigDecimal;
import java.util.List;

public class DeviceSensorValueAdapter extends BaseRVListAdapter<DeviceSensorAdapterBean.Item> {

    public DeviceSensorValueAdapter(List<DeviceSensorAdapterBean.Item> dataArr) {
        super(dataArr);
        setNoBottomView(true);
    }

    @Override
    public int getMyItemViewType(int position) {
        // Single row type for every reading.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyHolder(ItemDeviceSensorItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position));
    }

    static class MyHolder extends BaseViewHolder<ItemDeviceSensorItemBinding> {

        public MyHolder(@NonNull ItemDeviceSensorItemBinding itemView) {
            super(itemView);
        }

        /**
         * Status is checked before type, so a smoke sensor with status 1 still shows the abnormal
         * text.
         */
        private void setData(DeviceSensorAdapterBean.Item item) {

            myViewBinding.itemDeviceSensorItemName.setText(item.getName());
            myViewBinding.itemDeviceSensorItemName.setTextColor(MyApplication.getColorByResId(R.color.txt1_color));

            if (item.getStatus() == 1) {//异常
                // Status rows hide the arrow icon and show a text in place of the numeric value.
                myViewBinding.itemDeviceSensorItemStatus.setVisibility(View.GONE);
                myViewBinding.itemDeviceSensorItemValue.setText(myViewBinding.getRoot().getContext().getString(R.string.status_abnormal));
                myViewBinding.itemDeviceSensorItemValue.setTextColor(MyApplication.getColorByResId(R.color.red));
            } else if (item.getStatus() == 2) {//脱落
                myViewBinding.itemDeviceSensorItemStatus.setVisibility(View.GONE);
                myViewBinding.itemDeviceSensorItemValue.setText(myViewBinding.getRoot().getContext().getString(R.string.pull_out));
                myViewBinding.itemDeviceSensorItemValue.setTextColor(MyApplication.getColorByResId(R.color.red));
            } else {
                //烟雾、火焰类传感器只显示正常状态，其它显示数值并与上下限比较
                if (SensorConstants.SensorType_Smoke.equals(item.getType()) || SensorConstants.SensorType_Flame.equals(item.getType())) {
                    // Smoke and flame readings are not compared to limits; they only show the
                    // normal label in the default text colour.
                    myViewBinding.itemDeviceSensorItemStatus.setVisibility(View.GONE);
                    myViewBinding.itemDeviceSensorItemValue.setText(myViewBinding.getRoot().getContext().getString(R.string.status_normal));
                    myViewBinding.itemDeviceSensorItemValue.setTextColor(MyApplication.getColorByResId(R.color.txt1_color));
                } else {
                    // Example with max 30 and min 10: 35 shows the up icon in red, 5 shows the
                    // down icon in blue, and 20, or exactly 10 or 30, uses the default colour with
                    // no icon.
                    BigDecimal max = item.getMax();
                    BigDecimal min = item.getMin();
                    BigDecimal value = item.getValue();

                    // A missing value is shown and compared as 0. It displays as 0 with the unit
                    // and counts as low whenever min is above 0.
                    if (value == null) {
                        value = new BigDecimal(0);
                    }

                    // BigDecimal prints with its own scale, so 25.50 stays 25.50, and the unit
                    // follows it with no space.
                    myViewBinding.itemDeviceSensorItemValue.setText(value + item.getUnit());
                    // compareTo ignores scale, so 30.0 counts as equal to a max of 30 and falls
                    // into the normal branch.
                    if (value.compareTo(max) > 0) {//大于
                        myViewBinding.itemDeviceSensorItemStatus.setVisibility(View.VISIBLE);
                        myViewBinding.itemDeviceSensorItemStatus.setImageResource(R.mipmap.icon_sensor_error_up);
                        myViewBinding.itemDeviceSensorItemName.setTextColor(MyApplication.getColorByResId(R.color.red));
                        myViewBinding.itemDeviceSensorItemValue.setTextColor(MyApplication.getColorByResId(R.color.red));
                    } else if (value.compareTo(min) < 0) {//小于
                        myViewBinding.itemDeviceSensorItemStatus.setVisibility(View.VISIBLE);
                        myViewBinding.itemDeviceSensorItemStatus.setImageResource(R.mipmap.icon_sensor_error_down);
                        myViewBinding.itemDeviceSensorItemName.setTextColor(MyApplication.getColorByResId(R.color.blue));
                        myViewBinding.itemDeviceSensorItemValue.setTextColor(MyApplication.getColorByResId(R.color.blue));
                    } else {
                        myViewBinding.itemDeviceSensorItemStatus.setVisibility(View.GONE);
                        myViewBinding.itemDeviceSensorItemName.setTextColor(MyApplication.getColorByResId(R.color.txt1_color));
                        myViewBinding.itemDeviceSensorItemValue.setTextColor(MyApplication.getColorByResId(R.color.txt1_color));
                    }
                }
            }
        }
    }

    /**
     * No extra top or bottom rows, so positions index the readings directly.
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
