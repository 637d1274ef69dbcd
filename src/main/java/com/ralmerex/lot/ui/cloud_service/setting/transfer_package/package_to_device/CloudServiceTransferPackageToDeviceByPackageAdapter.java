/*
 * Backs a single-choice list of devices a package can be moved to, showing each device's name,
 * package count and cloud end date, an offline marker and a checkbox. Binding puts the bean and
 * its position on the checkbox as tags and passes the adapter in as the listener. setData attaches
 * that listener only after restoring the saved check state. onCheckedChanged then keeps at most
 * one bean flagged as checked by clearing the previous one and refreshing its row, and records the
 * chosen device for getSelectDevice.
 */
package com.ralmerex.lot.ui.cloud_service.setting.transfer_package.package_to_device;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ItemCloudServiceTransferPackageByPackageBinding;
import com.ralmerex.lot.utils.DateUtils;

import java.util.List;

public class CloudServiceTransferPackageToDeviceByPackageAdapter extends BaseRVListAdapter<IotDeviceInfoBean> implements CompoundButton.OnCheckedChangeListener{

    /**
     * Device picked by the last check; null before any pick or after the picked row is unchecked.
     */
    private IotDeviceInfoBean selectDevice;
    /**
     * Position of the most recently checked row; -1 until the first check.
     */
    private int oldPosition = -1;

    public CloudServiceTransferPackageToDeviceByPackageAdapter(List<IotDeviceInfoBean> data) {
        super(data);
    }

    public IotDeviceInfoBean getSelectDevice() {
        return selectDevice;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemCloudServiceTransferPackageByPackageBinding viewBinding =
                ItemCloudServiceTransferPackageByPackageBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new MyHolder(viewBinding);
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyHolder holder = (MyHolder) viewHolder;
        // The listener is handed to setData rather than set here, so it is reattached only after
        // setChecked has run without it.
        holder.setData(getData().get(i) , CloudServiceTransferPackageToDeviceByPackageAdapter.this);
        holder.myViewBinding.itemCloudServiceTransferPackageCb.setTag(R.id.tagId_1 , getData().get(i));
        holder.myViewBinding.itemCloudServiceTransferPackageCb.setTag(R.id.tagId_2 , i);
        holder.myViewBinding.itemCloudServiceTransferPackageCb.setOnCheckedChangeListener(this);
    }

    @Override
    public int getMyItemViewType(int i) {
        return 0;
    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    static class MyHolder extends BaseViewHolder<ItemCloudServiceTransferPackageByPackageBinding>{
        public MyHolder(ItemCloudServiceTransferPackageByPackageBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(IotDeviceInfoBean bean , CompoundButton.OnCheckedChangeListener listen) {
            //备注
            String nickName = bean.getNickname();
            String deviceName;
            if (TextUtils.isEmpty(nickName)){
                deviceName = bean.getProductId();
            }else {
                deviceName = nickName;
            }
            myViewBinding.itemCloudServiceTransferPackageName.setText(deviceName);
            // A cloud end time of 0 shows only the count; otherwise the count and the end date are
            // shown, formatted as yyyy-MM-dd.
            if (bean.getCloudEndTime() == 0) {
                String app = String.format(MyApplication.getStringByResId(R.string.count_packages) , bean.getCloudCount());
                myViewBinding.itemCloudServiceTransferPackageInfo.setText(app);
            }else {
                String pack = String.format(MyApplication.getStringByResId(R.string.item_cloud_service_transfer_package_info) , bean.getCloudCount() , DateUtils.getTimeFormat(bean.getCloudEndTime() ,"yyyy-MM-dd"));
                myViewBinding.itemCloudServiceTransferPackageInfo.setText(pack);
            }
            if (!bean.isOnline()) {
                myViewBinding.itemCloudServiceTransferPackageOffLine.setVisibility(View.VISIBLE);
            }else {
                myViewBinding.itemCloudServiceTransferPackageOffLine.setVisibility(View.GONE);
            }
            // Detach, set, reattach: restoring a recycled checkbox must not reach
            // onCheckedChanged, which would treat it as a user choice and move the selection.
            myViewBinding.itemCloudServiceTransferPackageCb.setOnCheckedChangeListener(null);
            myViewBinding.itemCloudServiceTransferPackageCb.setChecked(bean.isCheck());
            myViewBinding.itemCloudServiceTransferPackageCb.setOnCheckedChangeListener(listen);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int position = (int) buttonView.getTag(R.id.tagId_2);
        if (isChecked) {//选中让该对象=选中，同时去除同类
            getData().get(position).setCheck(true);
            // Example: row 2 is checked, then row 5. Row 5 gets the flag, row 2's flag is cleared
            // and notifyItemChanged(2) rebinds it unchecked, and oldPosition becomes 5. Checking
            // the same row again skips the clearing.
            if (oldPosition > -1&&position!=oldPosition) {
                getData().get(oldPosition).setCheck(false);
                notifyItemChanged(oldPosition);
            }
            oldPosition = position;
            selectDevice =  (IotDeviceInfoBean) buttonView.getTag(R.id.tagId_1);
        }else {
            getData().get(position).setCheck(false);
            // Unchecking any other row leaves selectDevice pointing at the current choice.
            if (position == oldPosition) {
                selectDevice = null;
            }
        }
    }

}
