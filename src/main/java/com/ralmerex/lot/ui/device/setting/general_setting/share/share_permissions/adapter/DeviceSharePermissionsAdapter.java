/*
 * Shows share-permission beans as checkbox rows and toggles a bean's checked flag when its row is
 * tapped. Binding stores the bean and its position as view tags, so the one click listener can
 * tell which row was tapped. A tap flips the flag on that bean object, redraws the row from it,
 * then passes the bean to the listener.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.share.share_permissions.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemSharePermissionBinding;

import java.util.List;

public class DeviceSharePermissionsAdapter extends BaseRVListAdapter<DeviceSharePermissionsBean> implements View.OnClickListener {

    private AdapterListen adapterListen;

    public DeviceSharePermissionsAdapter(List<DeviceSharePermissionsBean> myDataBeanList, AdapterListen adapterListen) {
        super(myDataBeanList);
        setNoBottomView(true);
        this.adapterListen = adapterListen;
    }

    @Override
    public int getMyItemViewType(int itemPosition) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemSharePermissionBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        ));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder)holder).setData(getData().get(position));
        // Bean and position go under separate tag ids because onClick needs both: the bean to
        // toggle and the index for notifyItemChanged.
        holder.itemView.setTag(R.id.tagId_1,getData().get(position));
        holder.itemView.setTag(R.id.tagId_2,position);
        // The adapter itself listens for every row, relying on the tags set just above to tell
        // rows apart.
        holder.itemView.setOnClickListener(this);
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
    public void onClick(View v) {
        // With no listener the tap is ignored completely, so the checked state is not toggled
        // either.
        if (adapterListen == null) {
            return;
        }
        DeviceSharePermissionsBean sharePermissionsBean = (DeviceSharePermissionsBean) v.getTag(R.id.tagId_1);
        // The bean is changed before the redraw so that setData reads the new state; a checked
        // item becomes unchecked and its checkbox clears on rebind.
        sharePermissionsBean.setCheck(!sharePermissionsBean.isCheck());
        notifyItemChanged((int)v.getTag(R.id.tagId_2));
        adapterListen.itemClick(sharePermissionsBean);
    }

    static class MyHolder extends BaseViewHolder<ItemSharePermissionBinding> {

        public MyHolder(ItemSharePermissionBinding viewBinding) {
            super(viewBinding);
        }

        private void setData(DeviceSharePermissionsBean data) {
            myViewBinding.itemSharePermissionTitle.setText(data.getName());
            myViewBinding.itemSharePermissionTips.setText(data.getSubTitle());
            myViewBinding.itemSharePermissionCb.setChecked(data.isCheck());
            // Disabling both the checkbox and the row root means a disabled row does not fire
            // onClick, so its flag cannot be toggled.
            myViewBinding.itemSharePermissionCb.setEnabled(data.isEnable());
            myViewBinding.getRoot().setEnabled(data.isEnable());
        }
    }


    public interface AdapterListen {
        void itemClick(DeviceSharePermissionsBean itemClickData);
    }
}
