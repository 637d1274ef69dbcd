/*
 * Lets the user choose between two call modes, stores the choice locally and sends it to the
 * device as setting 111 "callType". Mode 1 goes with the phone row and mode 2 with the speak row.
 * The stored value is shared with the screen through the MMKV key "Device_Call_Mode_Key", which
 * defaults to 1. When the screen stops after the mode changed, it posts an event so the device
 * detail menu can refresh.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.camera_setting;

import android.os.Bundle;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityDeviceCallModeBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.utils.MMKVUtil;

import org.greenrobot.eventbus.EventBus;

public class DeviceCallModeActivity extends BaseDeviceSettingActivity<ActivityDeviceCallModeBinding> {
    /**
     * oldMode is the stored value when the screen opened and newMode is the last value picked;
     * onStop compares them to decide whether to notify.
     */
    private int oldMode, newMode;

    @Override
    public ActivityDeviceCallModeBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceCallModeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.call_mode));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        oldMode = MMKVUtil.getInstance().getInt("Device_Call_Mode_Key", 1);
        newMode = oldMode;
        // Only the selected icon is set here, so the other row keeps whatever icon the layout
        // gives it.
        if (oldMode == 1) {
            myViewBinding.deviceCallModePhoneIcb.setImageResource(R.mipmap.icon_check_yellow);
        } else {
            myViewBinding.deviceCallModeSpeakIcb.setImageResource(R.mipmap.icon_check_yellow);
        }
        myViewBinding.deviceCallModePhone.setOnClickListener(this);
        myViewBinding.deviceCallModeSpeak.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.device_call_mode_phone) {
            myViewBinding.deviceCallModePhoneIcb.setImageResource(R.mipmap.icon_check_yellow);
            myViewBinding.deviceCallModeSpeakIcb.setImageResource(R.mipmap.icon_check_solid_unselect);
            // The value is stored before the command is sent and is never rolled back, because
            // device replies are ignored in mqttMessageArrived.
            MMKVUtil.getInstance().putInt("Device_Call_Mode_Key", 1);
            newMode = 1;
            sendSettingMessageMqtt(DpConstant.dpId_callType, "callType", 1);
        } else if (id == R.id.device_call_mode_speak) {
            myViewBinding.deviceCallModePhoneIcb.setImageResource(R.mipmap.icon_check_solid_unselect);
            myViewBinding.deviceCallModeSpeakIcb.setImageResource(R.mipmap.icon_check_yellow);
            MMKVUtil.getInstance().putInt("Device_Call_Mode_Key", 2);
            newMode = 2;
            sendSettingMessageMqtt(DpConstant.dpId_callType, "callType", 2);
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> commandBean, String jsonContent) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // oldMode is never updated. If the user picks 2 and then 1 from a start of 1, no event is
        // posted; after a real change, every later stop posts again.
        if (oldMode != newMode) {
//        通知设备详情消息，刷新设备设置列表
            EventBus.getDefault().post(new EvenBusBase.RefreshDeviceDetailMenuAdapter());
        }
    }
}
