/*
 * The rows of one section of the device settings hub: the label, the grey text on the right and
 * the new-version badge. A disabled row (device offline or asleep) is dimmed and ignores taps; a
 * tap on an enabled row goes to AdapterListen.itemClick with the row's bean.
 */
package com.ralmerex.lot.ui.device.setting.device_setting.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemDeviceSettingMenuBinding;

import java.util.List;

/**
 * Binds each bean to a menu row. Every bind installs a new click listener that closes over that
 * bean, so a recycled row always reports the bean it currently shows.
 */
public class DeviceSettingAdapter extends BaseRVListAdapter<DeviceSettingAdapterBean> {

    /**
     * May be null; taps are then ignored.
     */
    private final AdapterListen adapterListen;

    public DeviceSettingAdapter(List<DeviceSettingAdapterBean> data, AdapterListen adapterListen) {
        super(data);
        setNoBottomView(true);
        setNoEmptyView(true);
        this.adapterListen = adapterListen;
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(ItemDeviceSettingMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position), position == getData().size() - 1, adapterListen);
    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    static class MyHolder extends BaseViewHolder<ItemDeviceSettingMenuBinding> {

        MyHolder(@NonNull ItemDeviceSettingMenuBinding viewBinding) {
            super(viewBinding);
        }

        private void setData(DeviceSettingAdapterBean data, boolean isLast, AdapterListen adapterListen) {
            myViewBinding.itemDeviceSettingMenuContent.setText(data.getContent());
            myViewBinding.itemDeviceSettingMenuContentRight.setText(data.getSubContent());
            // TextUtils.isEmpty is true for both null and "", so either hides the right-hand text.
            myViewBinding.itemDeviceSettingMenuContentRight.setVisibility(TextUtils.isEmpty(data.getSubContent()) ? View.GONE : View.VISIBLE);
            myViewBinding.itemDeviceSettingMenuContentRightRed.setVisibility(data.isShowRedPoint() ? View.VISIBLE : View.GONE);
            // This adapter always hides the checkbox, whatever the bean holds.
            myViewBinding.itemDeviceSettingMenuContentCheckBox.setVisibility(View.GONE);
            // Only the last row hides its divider line.
            myViewBinding.itemDeviceSettingMenuContentLine.getRoot().setVisibility(isLast ? View.GONE : View.VISIBLE);
            myViewBinding.itemDeviceSettingMenuContentLayout.setEnabled(data.isEnable());
            // A disabled row is both setEnabled(false) and drawn at 40% opacity.
            myViewBinding.itemDeviceSettingMenuContentLayout.setAlpha(data.isEnable() ? 1f : 0.4f);
            myViewBinding.itemDeviceSettingMenuContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the bean's enable flag at tap time, not the state captured at bind,
                    // and drops the tap when the listener is null.
                    if (data.isEnable() && adapterListen != null) {
                        adapterListen.itemClick(data);
                    }
                }
            });
        }
    }

    /**
     * itemClick receives the tapped row's bean. The hub tells rows apart by that bean's content.
     */
    public interface AdapterListen {
        void itemClick(DeviceSettingAdapterBean entity);

        void itemCheckBox(DeviceSettingAdapterBean entity, boolean isCheck);
    }
}
