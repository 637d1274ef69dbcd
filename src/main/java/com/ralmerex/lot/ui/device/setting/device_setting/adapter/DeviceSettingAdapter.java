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

public class DeviceSettingAdapter extends BaseRVListAdapter<DeviceSettingAdapterBean> {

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
        DeviceSettingAdapterBean data = getData().get(position);
        ItemDeviceSettingMenuBinding binding = ((MyHolder) holder).myViewBinding;
        binding.itemDeviceSettingMenuContent.setText(data.getContent());
        binding.itemDeviceSettingMenuContentRight.setText(data.getSubContent());
        binding.itemDeviceSettingMenuContentRight.setVisibility(TextUtils.isEmpty(data.getSubContent()) ? View.GONE : View.VISIBLE);
        binding.itemDeviceSettingMenuContentRightRed.setVisibility(data.isShowRedPoint() ? View.VISIBLE : View.GONE);
        binding.itemDeviceSettingMenuContentCheckBox.setVisibility(View.GONE);
        binding.itemDeviceSettingMenuContentLine.getRoot().setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);
        binding.itemDeviceSettingMenuContentLayout.setEnabled(data.isEnable());
        binding.itemDeviceSettingMenuContentLayout.setAlpha(data.isEnable() ? 1f : 0.4f);
        binding.itemDeviceSettingMenuContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.isEnable() && adapterListen != null) {
                    adapterListen.itemClick(data);
                }
            }
        });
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
    }

    public interface AdapterListen {
        void itemClick(DeviceSettingAdapterBean entity);

        void itemCheckBox(DeviceSettingAdapterBean entity, boolean isCheck);
    }
}
