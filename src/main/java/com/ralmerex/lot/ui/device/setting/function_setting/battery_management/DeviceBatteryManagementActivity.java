/*
 * Shows the battery management screen, where tapping the charging text opens a help dialog and
 * tapping one of two mode panels highlights it. The dialog is built on first use and kept in a
 * field, so later taps reuse it, and onDestroy dismisses it and drops the reference. The mode
 * panels only change their border colors: nothing is sent to the device or stored, and MQTT
 * replies are ignored.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.battery_management;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.databinding.ActivityBatteryManagementBinding;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.utils.view.MessageDialog;

public class DeviceBatteryManagementActivity extends BaseDeviceSettingActivity<ActivityBatteryManagementBinding> {
    private MessageDialog chargingInstructionsDialog;

    @Override
    public ActivityBatteryManagementBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityBatteryManagementBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
//        初始化控件
        myViewBinding.batteryManageChargingInstructionsTxt.setOnClickListener(this);
        myViewBinding.batteryManageModelPerformanceLayout.setOnClickListener(this);
        myViewBinding.batteryManageModelLowPowerLayout.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.battery_manage_charging_instructions_txt) {
//            充电说明
            if (chargingInstructionsDialog == null) {
                chargingInstructionsDialog = new MessageDialog("充电方法", "1.将充电线连接设备充电口\n2.采用标配的充电器或太阳能板充电", true, new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                    }

                    @Override
                    public void cancelClick() {
                    }
                });
                chargingInstructionsDialog.setMessageContentGravity(Gravity.START);
            }
            // Showing a fragment that is already added makes FragmentManager throw, so a second
            // tap while the dialog is open does nothing.
            if (!chargingInstructionsDialog.isVisible() && !chargingInstructionsDialog.isAdded()) {
                chargingInstructionsDialog.show(getSupportFragmentManager(), "chargingInstructionsDialog");
            }
        } else if (id == R.id.battery_manage_model_performance_layout) {
            // Exactly one panel is highlighted at a time: the tapped one gets borderColor and the
            // other is reset to gray_CC.
            myViewBinding.batteryManageModelLowPowerLayout.setStrokeColor(MyApplication.getColorByResId(R.color.gray_CC));
            myViewBinding.batteryManageModelPerformanceLayout.setStrokeColor(MyApplication.getColorByResId(R.color.borderColor));
        } else if (id == R.id.battery_manage_model_low_power_layout) {
            myViewBinding.batteryManageModelLowPowerLayout.setStrokeColor(MyApplication.getColorByResId(R.color.borderColor));
            myViewBinding.batteryManageModelPerformanceLayout.setStrokeColor(MyApplication.getColorByResId(R.color.gray_CC));
        } else {
            super.onClick(v);
        }
    }


    @Override
    protected void onDestroy() {
        if (chargingInstructionsDialog != null) {
            // dismissAllowingStateLoss is used because by destroy time the activity state may
            // already be saved, and a plain dismiss would then throw.
            if (chargingInstructionsDialog.isAdded()) {
                chargingInstructionsDialog.dismissAllowingStateLoss();
            }
            chargingInstructionsDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String jsonContent) {
    }
}
