/*
 * Backs a multi-select list of cloud packages, one row per package bean, showing the package id,
 * the device name, the validity dates and a status label beside a checkbox. Binding stores the
 * bean and its position on the checkbox as tags and makes the adapter itself the checked-change
 * listener. Every toggle then updates both the shared selection list and the bean's check flag.
 * The flag is what restores the checkbox when a recycled row is rebound, and callers read or swap
 * the selection list through the getter and setter.
 */
package com.ralmerex.lot.ui.cloud_service.setting.transfer_package.device_to_device;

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
import com.ralmerex.lot.bean.CloudServiceTransferPackageBean;
import com.ralmerex.lot.databinding.ItemCloudServiceTransferPackageByDeviceBinding;
import com.ralmerex.lot.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class CloudServiceTransferPackageToDeviceByDeviceAdapter extends BaseRVListAdapter<CloudServiceTransferPackageBean> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Live selection returned by getSelectDevicePackage; it holds each checked bean at most once,
     * in the order the beans were checked.
     */
    private List<CloudServiceTransferPackageBean> selectDevicePackages = new ArrayList<>();
    private int oldPosition = -1;

    public CloudServiceTransferPackageToDeviceByDeviceAdapter(List<CloudServiceTransferPackageBean> data) {
        super(data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemCloudServiceTransferPackageByDeviceBinding viewBinding =
                ItemCloudServiceTransferPackageByDeviceBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new MyHolder(viewBinding);
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyHolder holder = (MyHolder) viewHolder;
        // The listener is cleared before setData calls setChecked; otherwise restoring a recycled
        // row's state would fire onCheckedChanged with the previous row's tags and add or remove
        // the wrong bean.
        holder.myViewBinding.itemCloudServiceTransferPackageCb.setOnCheckedChangeListener(null);
        holder.setData(getData().get(i));
        // Both tags are read back in onCheckedChanged; tagId_2 is the adapter position as of this
        // bind.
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

    static class MyHolder extends BaseViewHolder<ItemCloudServiceTransferPackageByDeviceBinding>{
        public MyHolder(ItemCloudServiceTransferPackageByDeviceBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(CloudServiceTransferPackageBean bean) {
            myViewBinding.itemCloudServiceTransferPackageByDevicePackageName.setText(bean.getPackageUuid());
            String deviceName;
            // Falls back to the product id when the nickname is null or empty.
            if (TextUtils.isEmpty(bean.getNickname())){
                deviceName = bean.getProductId();
            }else{
                deviceName = bean.getNickname();
            }
            myViewBinding.itemCloudServiceTransferPackageByDeviceName.setText(deviceName);
            // A validity flag of 2 hides the date line; any other value shows take time to end
            // time, both as yyyy-MM-dd, through the order_time format string.
            if (bean.getValidityShow() == 2) {
                myViewBinding.itemCloudServiceTransferPackageByDevicePackageDate.setVisibility(View.GONE);
            }else {
                myViewBinding.itemCloudServiceTransferPackageByDevicePackageDate.setVisibility(View.VISIBLE);
                String timePackage = String.format(MyApplication.getStringByResId(R.string.order_time) ,
                        DateUtils.getTimeFormat(bean.getTakeTime() , "yyyy-MM-dd")  , DateUtils.getTimeFormat(bean.getEndTime() , "yyyy-MM-dd") );
                myViewBinding.itemCloudServiceTransferPackageByDevicePackageDate.setText(timePackage);
            }
            // Status 1 shows the offline text, 2 the deleted-device text, and any other value
            // hides the label; each case sets visibility explicitly because the view may be
            // recycled from a row that showed it.
            if (bean.getOnline() == 1) {
                myViewBinding.itemCloudServiceTransferPackageOffLine.setVisibility(View.VISIBLE);
                myViewBinding.itemCloudServiceTransferPackageOffLine.setText(MyApplication.getStringByResId(R.string.offline));
            }
            if (bean.getOnline() == 2) {//已解绑
                myViewBinding.itemCloudServiceTransferPackageOffLine.setVisibility(View.VISIBLE);
                myViewBinding.itemCloudServiceTransferPackageOffLine.setText(MyApplication.getStringByResId(R.string.device_is_delete));
            }if (bean.getOnline()!=1&&bean.getOnline()!=2){//没有显示标签
                myViewBinding.itemCloudServiceTransferPackageOffLine.setVisibility(View.GONE);
            }
            myViewBinding.itemCloudServiceTransferPackageCb.setChecked(bean.isCheck());
        }

    }

    public List<CloudServiceTransferPackageBean> getSelectDevicePackage(){
        return selectDevicePackages;
    }
    /**
     * Replaces the list reference, so later toggles modify the caller's list directly, and
     * contains and remove use the equals of its elements.
     */
    public void setSelectDevicePackages(List<CloudServiceTransferPackageBean> selectDevicePackages) {
        this.selectDevicePackages = selectDevicePackages;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The tags come from onMyBindViewHolder; tagId_2 must hold an Integer or the unboxing cast
        // fails.
        CloudServiceTransferPackageBean bean = (CloudServiceTransferPackageBean) buttonView.getTag(R.id.tagId_1);
        int position = (int) buttonView.getTag(R.id.tagId_2);
        // Checking twice never adds a duplicate entry, and unchecking a bean that is absent leaves
        // the list unchanged.
        if (isChecked){
            if (!selectDevicePackages.contains(bean)) {
                selectDevicePackages.add(bean);
            }
        }else{
            selectDevicePackages.remove(bean);
        }
        // Writing the flag back keeps the model in step, so a rebind of this row shows the same
        // state.
        getData().get(position).setCheck(isChecked);
    }
}
