/*
 * Backs a RecyclerView list of devices from which up to four can be picked for a shared
 * multi-channel screen. Binding writes each row's position into its bean and shows the nickname
 * (falling back to the product id), a check icon, an offline badge and a thumbnail that prefers a
 * local screenshot file over the image URL. The check image carries the bean and its position as
 * view tags, so one adapter-wide click handler can toggle the bean's check flag, refresh that row
 * and keep userSelectDevice in step. Binding also adds any bean that is already checked to that
 * list.
 */
package com.ralmerex.lot.ui.device.multi_channel_same_screen.old;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ItemDeviceMultiChannelSameScreenDeviceBinding;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DeviceMultiChannelSameScreenDeviceAdapter extends BaseRVListAdapter<IotDeviceInfoBean> implements View.OnClickListener {

    private final AdapterListen adapterListen;

    /**
     * Devices currently ticked. Binding, clicks and refreshUserSelectDevice all fill it, but only
     * the click handler enforces the limit of four.
     */
    public List<IotDeviceInfoBean> userSelectDevice;

    /**
     * Swaps the contents in place rather than the reference, so this adapter keeps reading the
     * same list object. Elements are copied over, and no rows are redrawn.
     */
    public void refreshUserSelectDevice(List<IotDeviceInfoBean> userSelectDevice) {
        this.userSelectDevice.clear();
        this.userSelectDevice.addAll(userSelectDevice);
    }

    public DeviceMultiChannelSameScreenDeviceAdapter(List<IotDeviceInfoBean> list, AdapterListen adapterListen) {
        super(list);
        setNoEmptyView(true);
        this.adapterListen = adapterListen;
        userSelectDevice = new ArrayList<>();
    }

    @Override
    public int getMyItemViewType(int position) {
        // There is one row type and no added top or bottom items, so the position is used directly
        // as the getData() index during binding.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceMultiChannelSameScreenDeviceAdapter.MyHolder(
                ItemDeviceMultiChannelSameScreenDeviceBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceMultiChannelSameScreenDeviceAdapter.MyHolder myHolder = (DeviceMultiChannelSameScreenDeviceAdapter.MyHolder) holder;
        // Stamps the row index onto the bean itself, so the bean always carries the position it
        // was last bound at.
        getData().get(position).setIndex(position);
        IotDeviceInfoBean bean = getData().get(position);
        // A bean that is already checked joins the selection once its row is bound, so it counts
        // toward the limit of four. The contains() check keeps rebinding from adding it twice.
        if (bean.isCheck() && !userSelectDevice.contains(bean)) {
            userSelectDevice.add(bean);
        }
        myHolder.setData(bean);
        myHolder.myViewBinding.itemDeviceMultiChannelSameScreenDeviceCb.setTag(R.id.tagId_1, bean);
        myHolder.myViewBinding.itemDeviceMultiChannelSameScreenDeviceCb.setTag(R.id.tagId_2, position);
        myHolder.myViewBinding.itemDeviceMultiChannelSameScreenDeviceCb.setOnClickListener(this);
    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    static class MyHolder extends BaseViewHolder<ItemDeviceMultiChannelSameScreenDeviceBinding> {

        public MyHolder(ItemDeviceMultiChannelSameScreenDeviceBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(IotDeviceInfoBean bean) {
            String name = bean.getNickname();
            // An empty nickname is replaced by the product id and written back into the bean, so
            // later reads of the nickname also see the fallback.
            if (TextUtils.isEmpty(name)) {
                name = bean.getProductId();
                bean.setNickname(name);
            }
            myViewBinding.itemDeviceMultiChannelSameScreenDeviceNickName.setText(name);
            if (bean.isCheck()) {
                myViewBinding.itemDeviceMultiChannelSameScreenDeviceCb.setImageResource(R.mipmap.icon_check_yellow);
            } else {
                myViewBinding.itemDeviceMultiChannelSameScreenDeviceCb.setImageResource(R.mipmap.icon_check_solid_unselect);
            }
            if (bean.isOnline()) {
                myViewBinding.itemDeviceMultiChannelSameScreenDeviceOffLine.setVisibility(View.GONE);
            } else {
                myViewBinding.itemDeviceMultiChannelSameScreenDeviceOffLine.setVisibility(View.VISIBLE);
            }
            // A screenshot file saved for this device id wins over the remote image URL. Glide
            // shows fa_default until the image loads.
            File file = new File(MyConstants.getDeviceScreenshotPath(bean.getDeviceId()));
            String path = file.exists() ? file.getAbsolutePath() : bean.getImageUrl();
            GlideApp.with(myViewBinding.itemDeviceMultiChannelSameScreenDeviceImage).load(path)
                    .placeholder(R.mipmap.fa_default)
                    .into(myViewBinding.itemDeviceMultiChannelSameScreenDeviceImage);
        }
    }

    @Override
    public void onClick(View view) {
        // Toggles the tapped device. With four already selected, tapping an unchecked row only
        // shows the limit toast and leaves the bean unchanged. Tapping a checked row still
        // deselects it, because the unselect branch has no limit.
        IotDeviceInfoBean bean = (IotDeviceInfoBean) view.getTag(R.id.tagId_1);
        boolean isCheck = bean.isCheck();
        isCheck = !isCheck;
        if (isCheck) {
            if (userSelectDevice.size() == 4) {
                ToastUtil.showToastShort(MyApplication.getStringByResId(R.string.max_multi_channel_size));
                return;
            }
            bean.setCheck(isCheck);
            // Refreshing the row rebinds it, which redraws the check icon from the new flag.
            notifyItemChanged((Integer) view.getTag(R.id.tagId_2));
            if (!userSelectDevice.contains(bean)) {
                userSelectDevice.add(bean);
            }
        } else {
            bean.setCheck(isCheck);
            notifyItemChanged((Integer) view.getTag(R.id.tagId_2));
            // contains() and remove() match beans through IotDeviceInfoBean's equals.
            userSelectDevice.remove(bean);

        }
    }

    public interface AdapterListen {
        void selectDevice(IotDeviceInfoBean iotDeviceInfoBean, boolean isSelect);
    }
}
