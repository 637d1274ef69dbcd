/*
 * Adapter for the shared-users list: one row type and no extra top or bottom items. Binding stores
 * the row's bean as the tag of both the row layout and its delete button, with the adapter as
 * their click listener. onClick reads the tag back and forwards it to AdapterListen as
 * itemUserClick or itemDeleteClick. MyHolder fills in name, phone and avatar.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.share.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemDeviceShareUserInfoBinding;
import com.ralmerex.lot.ui.device.setting.general_setting.share.detail.DeviceShareUserInfoBean;

import java.util.List;

public class DeviceShareAdapter extends BaseRVListAdapter<DeviceShareUserInfoBean> implements View.OnClickListener {

    /**
     * May be null; onClick checks it, and without a listener taps are ignored.
     */
    private final AdapterListen adapterListen;

    public DeviceShareAdapter(List<DeviceShareUserInfoBean> mData, AdapterListen adapterListen) {
        super(mData);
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

    /**
     * Every row uses type 0, so onMyCreateViewHolder ignores viewType.
     */
    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemDeviceShareUserInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes getData() directly. Tags are reset on every bind, so a recycled
        // view always carries the bean it currently shows.
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setData(getData().get(position));
        myHolder.myViewBinding.itemDeviceShareUserInfoLayout.setTag(getData().get(position));
        myHolder.myViewBinding.itemDeviceShareUserInfoLayout.setOnClickListener(this);
        myHolder.myViewBinding.itemDeviceShareDelete.setTag(getData().get(position));
        myHolder.myViewBinding.itemDeviceShareDelete.setOnClickListener(this);
    }

    /**
     * The tapped view's tag holds the bean set during binding; views with other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        if (adapterListen != null) {
            if (v.getId() == R.id.item_device_share_user_info_layout) {
                adapterListen.itemUserClick((DeviceShareUserInfoBean) v.getTag());
            } else if (v.getId() == R.id.item_device_share_delete) {
                adapterListen.itemDeleteClick((DeviceShareUserInfoBean) v.getTag());
            }
        }
    }

    /**
     * Implemented by DeviceShareActivity, which opens the permission screen or confirms a delete.
     */
    public interface AdapterListen {
        public void itemUserClick(DeviceShareUserInfoBean data);

        public void itemDeleteClick(DeviceShareUserInfoBean data);
    }

    static class MyHolder extends BaseViewHolder<ItemDeviceShareUserInfoBinding> {

        public MyHolder(ItemDeviceShareUserInfoBinding itemView) {
            super(itemView);

        }

        /**
         * Glide loads the avatar url and falls back to the default user photo if loading fails.
         */
        private void setData(DeviceShareUserInfoBean deviceShareUserInfoBean) {
            myViewBinding.itemDeviceShareUserInfoName.setText(deviceShareUserInfoBean.getUserName());
            myViewBinding.itemDeviceShareUserInfoPhone.setText(deviceShareUserInfoBean.getPhone());
            GlideApp.with(myViewBinding.itemDeviceShareUserInfoImg).load(deviceShareUserInfoBean.getUrl())
                    .error(R.mipmap.icon_default_user_photo_dog).into(myViewBinding.itemDeviceShareUserInfoImg);
        }
    }
}
