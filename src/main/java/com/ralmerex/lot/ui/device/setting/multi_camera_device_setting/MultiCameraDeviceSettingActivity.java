/*
 * Shows the settings hub for a two-channel camera device, driven by an IotDeviceInfoBean passed in
 * under "KEY_DATA". createdViewByBase reads that bean and uses its share, auth, product-type and
 * cloud-storage fields to hide, label or reveal rows. onClick then forwards the same bean to the
 * next screen. For the device and channel rows, it first writes the chosen channel's id into the
 * bean's current device id, so DeviceSettingActivity knows which of the two devices to configure.
 */
package com.ralmerex.lot.ui.device.setting.multi_camera_device_setting;

import android.os.Bundle;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivityMultiCameraDeviceSettingBinding;
import com.ralmerex.lot.ui.device.setting.device_setting.DeviceSettingActivity;
import com.ralmerex.lot.ui.message_setting.MessageSettingActivity;
import com.ralmerex.lot.ui.must_buy_service_device.MustBuyServiceDeviceActivity;
import com.ralmerex.lot.utils.view.ToastUtil;

/**
 * 双摄像头设备的设备设置
 */

public class MultiCameraDeviceSettingActivity extends BaseActivity<ActivityMultiCameraDeviceSettingBinding> {
    /**
     * Read once in createdViewByBase. onClick can assume it is non-null because the row listeners
     * are attached only after the null check.
     */
    private IotDeviceInfoBean deviceInfoBean;

    @Override
    public ActivityMultiCameraDeviceSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityMultiCameraDeviceSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.device_setting_title));
        // getBundle comes from BaseActivity, and the caller must store the bean under the same
        // "KEY_DATA" key used when forwarding it.
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        if (deviceInfoBean == null) {
            // The activity is not closed here, so the user sees a bare screen: no labels, no
            // listeners and no purchase prompt.
            ToastUtil.showToastShort(getStringByResId(R.string.device_connect_error));
            return;
        }

        if(deviceInfoBean.isShared() && deviceInfoBean.getNewModelCapacity() != null && deviceInfoBean.isShared()){
            String auth = deviceInfoBean.getAuth();
            if(auth == null){
                // A null auth becomes empty, which contains no "4", so a shared device with no
                // auth string loses its channel rows.
                auth = "";
            }

            // Shared devices without permission "4" hide the channel entries
            if(!auth.contains("4")){
                myViewBinding.doubleDeviceSettingChannelLayout.setVisibility(View.GONE);
            }
        }

        myViewBinding.doubleDeviceSettingNameTitle.setOnClickListener(this);
        myViewBinding.doubleDeviceSettingChannel1.setOnClickListener(this);
        myViewBinding.doubleDeviceSettingChannel2.setOnClickListener(this);
        myViewBinding.doubleDeviceSettingMsgPushLayout.setOnClickListener(this);

        // Types 5 and 8, and fake3 devices, get gun on channel 1 and ball on channel 2, while type
        // 6 swaps them. Any other type keeps the layout's own row text.
        if (deviceInfoBean.isFake3Device()
                || deviceInfoBean.getDeviceProductType() == 5
                || deviceInfoBean.getDeviceProductType() == 8) {
            myViewBinding.doubleDeviceSettingChannel1.setContentTxt(getString(R.string.gun_camera));
            myViewBinding.doubleDeviceSettingChannel2.setContentTxt(getString(R.string.ball_camera));
        } else if (deviceInfoBean.getDeviceProductType() == 6) {
            myViewBinding.doubleDeviceSettingChannel1.setContentTxt(getString(R.string.ball_camera));
            myViewBinding.doubleDeviceSettingChannel2.setContentTxt(getString(R.string.gun_camera));
        }

        // This check runs after the auth check and hides the channel rows on its own, so a device
        // whose cloud storage is not bought only ever shows the purchase prompt.
        if (deviceInfoBean.getPurchaseCloudStorage() == 0 && deviceInfoBean.getSpecialType() == 1) {
            myViewBinding.includeMustBuyCloudService.getRoot().setVisibility(View.VISIBLE);
            myViewBinding.includeMustBuyCloudService.mustBuyCloudServiceBtn.setOnClickListener(this);
            myViewBinding.doubleDeviceSettingChannelLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        Bundle bundle = new Bundle();
        if (viewId == R.id.double_device_setting_name_title) { // 设备设置
            // The name row and channel 1 both target deviceId1, but only the channel rows pass a
            // KEY_TITLE_NAME.
            deviceInfoBean.setCurrentDeviceId(deviceInfoBean.getDeviceId1());
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DeviceSettingActivity.class, bundle);
        } else if (viewId == R.id.double_device_setting_channel_1) { // 通道一
            // The title sent is whatever label the row shows now; for product type 5 that is the
            // gun-camera string.
            bundle.putString("KEY_TITLE_NAME", myViewBinding.doubleDeviceSettingChannel1.getContentTxt());
            deviceInfoBean.setCurrentDeviceId(deviceInfoBean.getDeviceId1());
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DeviceSettingActivity.class, bundle);
        } else if (viewId == R.id.double_device_setting_channel_2) { // 通道二
            bundle.putString("KEY_TITLE_NAME", myViewBinding.doubleDeviceSettingChannel2.getContentTxt());
            // Each branch sets the current device id before forwarding, so a choice made on an
            // earlier tap never carries over to the next screen.
            deviceInfoBean.setCurrentDeviceId(deviceInfoBean.getDeviceId2());
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DeviceSettingActivity.class, bundle);
        } else if (viewId == R.id.double_device_setting_msg_push_layout) {
            // The message settings screen gets no bundle, so no device is passed to it.
            redirectActivity(MessageSettingActivity.class);
        } else if (viewId == R.id.must_buy_cloud_service_btn) {
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(MustBuyServiceDeviceActivity.class, bundle);
        } else {
            // Ids not handled here, such as views wired by BaseActivity, fall back to the base
            // handler.
            super.onClick(view);
        }
    }
}
