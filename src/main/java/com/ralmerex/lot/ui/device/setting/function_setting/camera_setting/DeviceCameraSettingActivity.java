/*
 * Shows camera settings loaded from the device over MQTT and sends changes back. On each resume it
 * requests setting 199 "BasicCfg". The reply is parsed into baseConfigBean, which fills the LED
 * switch and is handed to the volume screen. Switch changes go out as setting 107 "led", and the
 * 107 reply either confirms the change or puts the switch back. A volume event from the volume
 * screen updates the cached config. A timeout swaps the loading view for an error view.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.camera_setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityDeviceCameraSettingBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.detail.DeviceConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.utils.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceCameraSettingActivity extends BaseDeviceSettingActivity<ActivityDeviceCameraSettingBinding> implements CompoundButton.OnCheckedChangeListener {
    /**
     * Last configuration parsed from a 199 reply; it stays null until one arrives and parses.
     */
    private DpsDeviceBaseConfigBean baseConfigBean;

    @Override
    public ActivityDeviceCameraSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceCameraSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.ipc_setting_title));
        //        注册EventBus
        EventBus.getDefault().register(this);
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
//        反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        setLoadingConfig(myViewBinding.deviceCameraSettingLoading.includeLoadingMsgBar,
                myViewBinding.deviceCameraSettingLoading.includeLoadingMsgTxt);
//        初始化控件
        myViewBinding.deviceCameraSettingContentLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        myViewBinding.deviceCameraSettingVoice.setOnClickListener(this);
        myViewBinding.deviceCameraSettingCallMode.setOnClickListener(this);
        myViewBinding.deviceCameraSettingLightCheck.setOnCheckedChangeListener(this);

        // The call mode row is shown only for device type 1.
        if (deviceInfoBean.getDeviceType()!=DeviceConstant.DeviceType_AliYun){
            myViewBinding.deviceCameraSettingCallMode.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
//        获取设备设置
        sendGetMessageMqtt(DpConstant.dpId_BasicCfg, "BasicCfg");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setVoiveSuccess(EvenBusBase.SetDeviceVolume deviceVolume) {
        // Keeps the cached config in step with a volume change confirmed on the volume screen;
        // nothing happens if no config has arrived yet.
        if (baseConfigBean != null) {
            baseConfigBean.setVolume(deviceVolume.volume);
        }
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> commandBean, String jsonContent) {
        // The loading dialog is hidden for every reply, including ones this screen does not
        // handle.
        showLoadingDialog(false);
        if (commandBean == null) {
            return;
        }
        switch (commandBean.getDpId()) {
            case DpConstant.dpId_BasicCfg:
//                    获取设备基础配置
                removerMqttTimeOutListen();
                baseConfigBean = DpsPairUtil.pairDpsDeviceBaseConfigJson(jsonContent);
                // If parsing fails, the method returns before hiding the loading view, so the
                // content stays hidden.
                if (baseConfigBean == null) {
                    ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                    return;
                }
                myViewBinding.deviceCameraSettingLoading.getRoot().setVisibility(View.GONE);
                myViewBinding.deviceCameraSettingContentLayout.setVisibility(View.VISIBLE);
                myViewBinding.deviceCameraSettingLightCheckLayout.setVisibility(View.VISIBLE);

                // The listener is detached while the switch is set from the device value;
                // otherwise setChecked would call onCheckedChanged and send a 107 command back.
                myViewBinding.deviceCameraSettingLightCheck.setOnCheckedChangeListener(null);
                myViewBinding.deviceCameraSettingLightCheck.setChecked(baseConfigBean.getLed() == 1);
                myViewBinding.deviceCameraSettingLightCheck.setOnCheckedChangeListener(this);
                break;
            case DpConstant.dpId_led:
//                    LED开关设置结果
                if (commandBean.getDpResults() == 0) {
                    ToastUtil.showToastLong(getStringByResId(R.string.send_mqtt_device_setting_success));
                } else {
                    ToastUtil.showToastLong(getStringByResId(R.string.send_mqtt_device_setting_error));
//                    还原
                    myViewBinding.deviceCameraSettingLightCheck.setOnCheckedChangeListener(null);
                    myViewBinding.deviceCameraSettingLightCheck.setChecked(!myViewBinding.deviceCameraSettingLightCheck.isChecked());
                    myViewBinding.deviceCameraSettingLightCheck.setOnCheckedChangeListener(this);
                }
                break;
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Sends 1 when the switch is checked and 0 when it is not, and shows the loading dialog
        // until the reply arrives.
        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
        sendSettingMessageMqtt(DpConstant.dpId_led, "led", isChecked ? 1 : 0);
    }

    @Override
    public void onClick(View v) {
        // A new bundle is built for each tap; "KEY_DATA" carries the device info to both target
        // screens.
        Bundle bundle = new Bundle();
        int id = v.getId();
        if (id == R.id.device_camera_setting_voice) {
//            声量设置
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            // The volume screen reads its starting values from this cached config under
            // "KEY_DATA_2".
            bundle.putSerializable("KEY_DATA_2", baseConfigBean);
            redirectActivity(DeviceVoiceSettingActivity.class, bundle);
        } else if (id == R.id.device_camera_setting_call_mode) {
//            来电响应
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DeviceCallModeActivity.class, bundle);
        } else {
            super.onClick(v);
        }
    }

    /**
     * 处理mqtt超时
     */
    @Override
    public void mqttTimeOut(int type) {
        // The views are changed only while isActive is set; the base class still handles the
        // timeout either way.
        if (isActive) {
//            隐藏加载中界面
            myViewBinding.deviceCameraSettingLoading.getRoot().setVisibility(View.GONE);
            myViewBinding.deviceCameraSettingGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
        }
        super.mqttTimeOut(type);
    }
}
