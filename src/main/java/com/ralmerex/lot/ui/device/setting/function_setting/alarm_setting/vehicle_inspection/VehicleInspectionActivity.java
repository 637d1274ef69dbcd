/*
 * Shows a screen titled with the vehicle inspection string that only sets up its binding, toolbar
 * and back handling; it sends no device requests of its own.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.vehicle_inspection;

import android.os.Bundle;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityVehicleInspectionBinding;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;

public class VehicleInspectionActivity extends BaseDeviceSettingActivity<ActivityVehicleInspectionBinding> {
	@Override
	public ActivityVehicleInspectionBinding getViewBindingByBase(Bundle savedInstanceState) {
		return ActivityVehicleInspectionBinding.inflate(getLayoutInflater());
	}

	@Override
	protected void onClickTitleBack() {
		goBackByQuick();
	}

	@Override
	protected void startCreatedView(Bundle savedInstanceState) {
		initToolBar("", getStringByResId(R.string.vehicle_inspection));
	}

	/**
	 * Left empty, so MQTT replies delivered to this screen change nothing on it.
	 */
	@Override
	protected void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String dpsValueJson) {

	}
}
