/*
 * Shows a list of title cells and selectable data cells for custom time recording, all sized to
 * one shared width and height. Each bean's type picks the cell. Type 0 gives a title holder that
 * shows the name. Any other type gives a data holder that shows the name on a highlight or
 * transparent background, depending on the bean's check flag. Only data cells get a click
 * listener. The bean and its position are stored as view tags at bind time and handed to the
 * AdapterListen callback on click. setItemWidthHeight must be called before cells are created.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.sd_card.custom_time_recording.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemDeviceCustomTimeRecordDataBinding;
import com.ralmerex.lot.databinding.ItemDeviceCustomTimeRecordTitleBinding;

import java.util.List;

public class DeviceCustomTimeRecordDayTimeAdapter extends BaseRVListAdapter<DeviceCustomTimeRecordDayTimeAdapterBean> implements View.OnClickListener {

    private AdapterListen adapterListen;
    /**
     * These are read only when a holder is created, and both start at 0, so holders made before
     * setItemWidthHeight get a zero-size root view.
     */
    public int itemWidth, itemHeight;

    public DeviceCustomTimeRecordDayTimeAdapter(List<DeviceCustomTimeRecordDayTimeAdapterBean> data, @NonNull AdapterListen adapterListen) {
        super(data);
        setNoBottomView(true);
        this.adapterListen = adapterListen;
    }

    /**
     * This affects only holders created after the call, because the size is applied in the holder
     * constructors; holders that already exist keep their old size.
     */
    public void setItemWidthHeight(int itemWidth, int itemHeight) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    /**
     * Returns the bean's own type, so the data list decides which holder onMyCreateViewHolder
     * builds for each position.
     */
    @Override
    public int getMyItemViewType(int position) {
        return getData().get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only type 0 means title; every other type value, including unexpected ones, falls
        // through to the data holder.
        if (viewType == 0) {
            //title
            return new MyTitleHolder(ItemDeviceCustomTimeRecordTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), itemWidth, itemHeight);
        } else {
            //data
            return new MyDataHolder(ItemDeviceCustomTimeRecordDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), itemWidth, itemHeight);
        }
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyDataHolder) {
            MyDataHolder dataHolder = (MyDataHolder) holder;

            dataHolder.setData(getData().get(position));

            // Stores the bean and its bind-time position on the view itself, so the one shared
            // onClick can tell which cell was tapped.
            holder.itemView.setTag(R.id.tagId_1, getData().get(position));
            holder.itemView.setTag(R.id.tagId_2, position);
            holder.itemView.setOnClickListener(this);

        } else if (holder instanceof MyTitleHolder) {
            MyTitleHolder titleHolder = (MyTitleHolder) holder;

            titleHolder.setData(getData().get(position));
        }

    }

    @Override
    public void onClick(View v) {
        if (adapterListen == null) return;
        // The tags are set only on data cells, and only data cells get this listener, so both
        // casts always find a bean and a boxed position.
        adapterListen.itemClick((DeviceCustomTimeRecordDayTimeAdapterBean) v.getTag(R.id.tagId_1), (Integer) v.getTag(R.id.tagId_2));
    }


    public interface AdapterListen {
        void itemClick(DeviceCustomTimeRecordDayTimeAdapterBean bean, int parentPosition);
    }

    static class MyTitleHolder extends BaseViewHolder<ItemDeviceCustomTimeRecordTitleBinding> {

        public MyTitleHolder(ItemDeviceCustomTimeRecordTitleBinding viewBinding, int widthPixels, int heightPixels) {
            super(viewBinding);

            ItemDeviceCustomTimeRecordTitleBinding binding = viewBinding;

            // Inflating with a parent and attach set to false gives the root layout params, which
            // is why they can be resized here before layout.
            binding.getRoot().getLayoutParams().width = widthPixels;
            binding.getRoot().getLayoutParams().height = heightPixels;
        }

        private void setData(DeviceCustomTimeRecordDayTimeAdapterBean bean) {
            ItemDeviceCustomTimeRecordTitleBinding binding = myViewBinding;

            binding.itemDeviceCustomTimeRecordTitleTxt.setText(bean.getName());
        }
    }

    public static class MyDataHolder extends BaseViewHolder<ItemDeviceCustomTimeRecordDataBinding> {

        public MyDataHolder(ItemDeviceCustomTimeRecordDataBinding viewBinding, int widthPixels, int heightPixels) {
            super(viewBinding);

            ItemDeviceCustomTimeRecordDataBinding binding = viewBinding;

            binding.getRoot().getLayoutParams().width = widthPixels;
            binding.getRoot().getLayoutParams().height = heightPixels;
        }

        private void setData(DeviceCustomTimeRecordDayTimeAdapterBean bean) {
            ItemDeviceCustomTimeRecordDataBinding binding = myViewBinding;

            binding.itemDeviceCustomTimeRecordDataTxt.setText(bean.getName());

            // Both branches set a color because holders are reused, and a recycled cell would
            // otherwise keep the previous bean's highlight.
            if (bean.isCheck()) {
                binding.itemDeviceCustomTimeRecordDataTxt.setBackgroundColor(MyApplication.getColorByResId(R.color.colorPrimaryHighlight));
            } else {
                binding.itemDeviceCustomTimeRecordDataTxt.setBackgroundColor(MyApplication.getColorByResId(R.color.transparent));
            }

        }

    }


}
