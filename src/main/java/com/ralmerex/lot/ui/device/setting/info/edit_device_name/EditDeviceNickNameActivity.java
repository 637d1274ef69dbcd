/*
 * Lets the user rename a device. It reads the device bean from "KEY_DATA", fills the text field
 * with its current nickname, and on the toolbar's save button sends the trimmed name to the
 * server. Only after a successful reply does it post EventBus events, so that DeviceInfoActivity
 * and other subscribers update their copies, and then it closes.
 */
package com.ralmerex.lot.ui.device.setting.info.edit_device_name;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.EditDeviceNameRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityEditDeviceNameBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

public class EditDeviceNickNameActivity extends BaseActivity<ActivityEditDeviceNameBinding> {

    /**
     * Set once in createdViewByBase. changeDeviceName and editFinish read it without checking, so
     * the caller must pass it under "KEY_DATA".
     */
    private IotDeviceInfoBean deviceInfoBean;

    @Override
    public ActivityEditDeviceNameBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityEditDeviceNameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getResources().getString(R.string.device_name_title));
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        if (deviceInfoBean != null) {
            // The save label is shown only when a bean was passed in.
            myViewBinding.includeToolbar.toolbarRightTv.setText(getString(R.string.device_add_position_save));
            myViewBinding.editDeviceNicknameEd.setText(deviceInfoBean.getNickname());//设置默认昵称
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View view) {
        // Because of trim, input made only of spaces counts as empty: a toast is shown and no
        // request is sent.
        String deviceName = myViewBinding.editDeviceNicknameEd.getText().toString().trim();
        if (TextUtils.isEmpty(deviceName)) {
            ToastUtil.showToastShort(getString(R.string.device_edit_tip));
            return;
        }
        changeDeviceName(deviceName);
    }

    private void changeDeviceName(final String deviceName) {
        // The dialog is hidden in onCompleted.
        showLoadingDialog(true);
        EditDeviceNameRequest editDeviceNameRequest = new EditDeviceNameRequest();
        editDeviceNameRequest.setDevice_name(deviceName);
        // The request carries the new name, the user's MQTT device id from MyConstants, and this
        // device's id.
        editDeviceNameRequest.setUser_device_id(MyConstants.getUserMQTTDeviceId());
        editDeviceNameRequest.setDevice_id(deviceInfoBean.getDeviceId());
        // bindUntilEvent(DESTROY) stops the subscription when the activity is destroyed, so the
        // callbacks do not run on a closed screen.
        ApiImp.getInstanceByBusiness().editDeviceName(editDeviceNameRequest, this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        ToastUtil.showToastShort(errorResponse.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<Object> object) {
                        // Only a successful reply leads to the events and closing; on error a
                        // toast shows and the user stays on the screen to try again.
                        editFinish(deviceName);
                    }
                });
    }

    private void editFinish(String deviceName) {
        // The comparison is with the name from before the edit. Saving an unchanged name posts no
        // events but still shows the success toast and closes.
        if (!deviceName.equals(deviceInfoBean.getNickname())) {
            // Two rename events go out: this one carries only the name, which DeviceInfoActivity's
            // refreshDeviceName handles; the next also carries the device id.
            EventBus.getDefault().post(new EvenBusBase.RefreshDeviceNickName(deviceName));//修改设备设置详情页名称
            EventBus.getDefault().post(new EvenBusBase.RefreshDeviceNickName(deviceInfoBean.getDeviceId(), deviceName));
            EventBus.getDefault().post(new EvenBusBase.RefreshMainAlarmMessageFragment());
        }
        ToastUtil.showToastShort(getStringByResId(R.string.save_success));
        goBackBySlowly();
    }

}
