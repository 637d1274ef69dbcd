/*
 * Lets the user switch a device between two work modes over MQTT. On start it sends a "ModelGet"
 * request on dp 129. A tap sends "ModelSet" on dp 126 with "0" or "1". The check icons change only
 * when a message with either dp id arrives back, not at the moment of the tap, so the screen
 * always shows what the device reported.
 */
package com.ralmerex.lot.ui.device.setting.work_mode;

import android.os.Bundle;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityWorkModeSettingBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;

/**
 * 工作模式
 */

public class WorkModeSettingActivity extends BaseDeviceSettingActivity<ActivityWorkModeSettingBinding> {
    @Override
    public ActivityWorkModeSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityWorkModeSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.work_mode));
        myViewBinding.workModeAovCb.setOnClickListener(this);
        myViewBinding.workModePirCb.setOnClickListener(this);
        // Sent after the listeners are attached, and the reply is handled in mqttMessageArrived.
        sendGetMessageMqtt(DpConstant.dpId_ModelGet, "ModelGet");
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> object, String message) {
        // Both the get reply (129) and the set reply (126) refresh the icons, and messages with
        // other dp ids are ignored.
        if (object.getDpId() == DpConstant.dpId_ModelSet || object.getDpId() == DpConstant.dpId_ModelGet) {
            String dpValue;
            // The value may arrive as an Integer or a String; an Integer 0 becomes "0", so both
            // forms reach the same comparison.
            if (object.getDpValue() instanceof Integer) {
                dpValue = object.getDpValue() + "";
            } else {
                dpValue = (String) object.getDpValue();
            }
            // "0" selects AOV mode, anything else PIR mode
            if (dpValue.equals("0")) {
                myViewBinding.workModeAovCb.setImageResource(R.mipmap.icon_check_yellow);
                myViewBinding.workModePirCb.setImageResource(R.mipmap.icon_check_solid_unselect);
            } else {
                myViewBinding.workModeAovCb.setImageResource(R.mipmap.icon_check_solid_unselect);
                myViewBinding.workModePirCb.setImageResource(R.mipmap.icon_check_yellow);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.work_mode_aov_cb) {
            // No icon changes here, so an unanswered set leaves the old selection shown.
            sendSettingMessageMqtt(DpConstant.dpId_ModelSet, "ModelSet", "0");
        } else if (view.getId() == R.id.work_mode_pir_cb) {
            sendSettingMessageMqtt(DpConstant.dpId_ModelSet, "ModelSet", "1");
        } else {
            super.onClick(view);
        }
    }
}
