/*
 * Shows and toggles one device alarm switch, either motor vehicle or non-motor vehicle, chosen by
 * the KEY_TYPE extra when the screen opens. Each resume sends a get on dp 535. Its reply hides the
 * loading view, sets the matching switch, shows or hides that switch's sub-rows and stores the
 * matching area record, and only then attaches the change listener. A user toggle sends a set on
 * dp 528 and detaches the listener until the 528 reply arrives; that reply restores the switch on
 * failure and reattaches the listener. The rows open the audible/visual, area and detail screens,
 * passing the record type and the stored area.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.vehicle_inspection.alarm_setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityDeviceAlarmVehicleInspectionBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOtherAlarmInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOtherAlarmRequest;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.audible_and_visual.DeviceAudibleAndVisualAlarmActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.detection_area.DeviceAlarmDetectionAreaActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.vehicle_inspection.VehicleInspectionActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

public class DeviceAlarmVehicleInspectionActivity extends BaseDeviceSettingActivity<ActivityDeviceAlarmVehicleInspectionBinding> implements CompoundButton.OnCheckedChangeListener {
    /**
     * Screen type constants read from KEY_TYPE. They are not the device record types: screen 1
     * matches records of type 0, and screen 2 matches records of type 2.
     */
    public static final int Type_VehicleInspection = 1;
    public static final int Type_NonMotorVehicles = 2;
    private int type;
    /**
     * Area records copied from the latest 535 reply. Each is set only when that reply has an
     * otherArea entry for the current screen type, and is read when the matching area row is
     * clicked.
     */
    private DpsOtherAlarmRequest deviceAlarmVehicleArea;
    private DpsOtherAlarmRequest deviceAlarmVehicleNonMotorVehiclesArea;

    @Override
    public ActivityDeviceAlarmVehicleInspectionBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceAlarmVehicleInspectionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        myViewBinding.deviceAlarmVehicleInspectionAudibleAndVisualLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmVehicleInspectionAreaLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmVehicleInspectionSensitivityLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmVehicleInspectionDetailInfoLayout.setOnClickListener(this);

        myViewBinding.deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmVehicleInspectionNonMotorVehiclesAreaLayout.setOnClickListener(this);

        // Any value other than 1 takes the non-motor branch below, but the reply handlers only
        // match 1 or 2.
        type = getBundle().getInt("KEY_TYPE", Type_VehicleInspection);
        // Initial switch state from the caller, shown until the device reply overrides it. No
        // listener is attached yet, so the setChecked calls below send nothing.
        boolean isEnable = getBundle().getBoolean("KEY_DATA_2");

        // Content stays hidden behind the loading view until a 535 reply or a timeout changes it.
        myViewBinding.deviceGetMqttInfoLoading.getRoot().setVisibility(View.VISIBLE);
        myViewBinding.deviceAlarmVehicleInspectionContentLayout.setVisibility(View.GONE);
        myViewBinding.deviceAlarmNonMotorVehiclesLayout.setVisibility(View.GONE);
        myViewBinding.deviceAlarmVehicleInspectionLayout.setVisibility(View.GONE);

        if (type == Type_VehicleInspection){
            initToolBar("", getStringByResId(R.string.vehicle_inspection));

            myViewBinding.deviceAlarmVehicleInspectionLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceAlarmVehicleInspectionSwitchCb.setChecked(isEnable);
        }else{
            initToolBar("", getStringByResId(R.string.non_motor_vehicle_inspection));

            myViewBinding.deviceAlarmNonMotorVehiclesLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceAlarmVehicleInspectionNonMotorVehiclesSwitchCb.setChecked(isEnable);
        }

    }

    @Override
    protected void onResume() {
        // Requesting on every resume, not only at creation, refreshes the switch and the stored
        // area records after returning from a child screen.
        super.onResume();

        //send mqtt get
        sendGetMessageMqtt(DpConstant.dpId_otherAlarmGet, "otherAlarmGet");
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Builds the enable request from the toggled switch: the motor switch maps to record type
        // 0, and any other switch maps to type 2.
        DpsOtherAlarmRequest deviceSettingMqttBean = new DpsOtherAlarmRequest();

        if (buttonView.getId() == R.id.device_alarm_vehicle_inspection_switch_cb){
            showOpenView(isChecked);
            // Detaching the listener blocks further sends until the 528 reply reattaches it. It
            // also lets a failure restore call setChecked without sending again.
            myViewBinding.deviceAlarmVehicleInspectionSwitchCb.setOnCheckedChangeListener(null);

            deviceSettingMqttBean.setType(0);
        }else{
            showNonMotorVehiclesOpenView(isChecked);
            myViewBinding.deviceAlarmVehicleInspectionNonMotorVehiclesSwitchCb.setOnCheckedChangeListener(null);

            deviceSettingMqttBean.setType(2);
        }

        //send mqtt
        deviceSettingMqttBean.setEnable(isChecked ? 1 : 0);
        // The request's string form is the payload; for example, unchecking the non-motor switch
        // sends type 2 with enable 0.
        sendSettingMessageMqtt(DpConstant.dpId_OtherAlarmEn, "OtherAlarmEn",
                deviceSettingMqttBean.toString());
    }

    /**
     * Only the three motor sub-rows follow the switch; the detail row's visibility is not touched
     * here.
     */
    private void showOpenView(boolean isOpen){
        if (isOpen){
            myViewBinding.deviceAlarmVehicleInspectionAudibleAndVisualLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceAlarmVehicleInspectionAreaLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceAlarmVehicleInspectionSensitivityLayout.setVisibility(View.VISIBLE);
        }else{
            myViewBinding.deviceAlarmVehicleInspectionAudibleAndVisualLayout.setVisibility(View.GONE);
            myViewBinding.deviceAlarmVehicleInspectionAreaLayout.setVisibility(View.GONE);
            myViewBinding.deviceAlarmVehicleInspectionSensitivityLayout.setVisibility(View.GONE);
        }
    }

    private void showNonMotorVehiclesOpenView(boolean isOpen){
        if (isOpen){
            myViewBinding.deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceAlarmVehicleInspectionNonMotorVehiclesAreaLayout.setVisibility(View.VISIBLE);
        }else{
            myViewBinding.deviceAlarmVehicleInspectionNonMotorVehiclesAudibleAndVisualLayout.setVisibility(View.GONE);
            myViewBinding.deviceAlarmVehicleInspectionNonMotorVehiclesAreaLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each alarm row starts a child screen with the device info. KEY_TYPE carries the record
        // type: 0 for motor, and Type_NonMotorVehicles for non-motor, which equals record type 2.
        if (v.getId() == R.id.device_alarm_vehicle_inspection_audible_and_visual_layout) {
            //机动车检测-声光报警
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            bundle.putSerializable("KEY_TYPE", 0);
            redirectActivity(DeviceAudibleAndVisualAlarmActivity.class, bundle);
        } else if (v.getId() == R.id.device_alarm_vehicle_inspection_area_layout) {
            //机动车检测-警戒区域
            if (deviceAlarmVehicleArea == null) {
                ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            // Passes the area stored from the last 535 reply for record type 0.
            bundle.putSerializable("KEY_DATA_2", deviceAlarmVehicleArea.getArea());
            bundle.putSerializable("KEY_TYPE", DeviceAlarmDetectionAreaActivity.mode_Vehicle);
            redirectActivity(DeviceAlarmDetectionAreaActivity.class, bundle);
        }else if (v.getId() == R.id.device_alarm_vehicle_inspection_non_motor_vehicles_audible_and_visual_layout) {
            //非机动车检测-声光报警
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            bundle.putSerializable("KEY_TYPE", Type_NonMotorVehicles);
            redirectActivity(DeviceAudibleAndVisualAlarmActivity.class, bundle);
        } else if (v.getId() == R.id.device_alarm_vehicle_inspection_non_motor_vehicles_area_layout) {
            //非机动车检测-警戒区域
            if (deviceAlarmVehicleNonMotorVehiclesArea == null) {
                ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            // Passes the area stored from the last 535 reply for record type 2.
            bundle.putSerializable("KEY_DATA_2", deviceAlarmVehicleNonMotorVehiclesArea.getArea());
            bundle.putSerializable("KEY_TYPE", Type_NonMotorVehicles);
            redirectActivity(DeviceAlarmDetectionAreaActivity.class, bundle);
        } else if (v.getId() == R.id.device_alarm_vehicle_inspection_detail_info_layout){
            //机动车检测
            Bundle bundle = new Bundle();
            // The detail screen gets only the device info and no type.
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(VehicleInspectionActivity.class, bundle);
        }else{
            // Other clicks, such as the title bar, go to the base class.
            super.onClick(v);
        }
    }

    @Override
    public void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String dpsValueJson) {
        // A dp 535 reply carries the device's other-alarm settings, and a dp 528 reply answers an
        // enable set sent from onCheckedChanged.
        if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_otherAlarmGet) {
            //device deviceAlarmVehicleInspectionSetting get
            myViewBinding.deviceGetMqttInfoLoading.getRoot().setVisibility(View.GONE);
            myViewBinding.deviceGetMqttInfoError.getRoot().setVisibility(View.GONE);
            myViewBinding.deviceAlarmVehicleInspectionContentLayout.setVisibility(View.VISIBLE);

            // Content is already shown before parsing, so a parse failure leaves it visible with
            // the switch unset and no listener attached, beside the error toast.
            DpsOtherAlarmInfoBean deviceSettingBean = DpsPairUtil.pairDpsOtherAlarmInfoJson(dpsValueJson);
            if (deviceSettingBean == null) {
                //解析错误-显示错误
                ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                return;
            }

            // Only the entry whose type matches this screen is applied. setChecked runs before the
            // listener is attached, so the device's own state is not sent back to it.
            for(DpsOtherAlarmRequest deviceSettingMqttBean : deviceSettingBean.getOtherAlarmEn()) {
                if (type == Type_VehicleInspection && deviceSettingMqttBean.getType() == 0) {
                    boolean isEnable = deviceSettingMqttBean.getEnable() == 1;
                    myViewBinding.deviceAlarmVehicleInspectionSwitchCb.setOnCheckedChangeListener(null);
                    myViewBinding.deviceAlarmVehicleInspectionSwitchCb.setChecked(isEnable);
                    showOpenView(isEnable);
                    myViewBinding.deviceAlarmVehicleInspectionSwitchCb.setOnCheckedChangeListener(this);
                }else if (type == Type_NonMotorVehicles && deviceSettingMqttBean.getType() == 2) {
                    boolean isEnable = deviceSettingMqttBean.getEnable() == 1;
                    myViewBinding.deviceAlarmVehicleInspectionNonMotorVehiclesSwitchCb.setOnCheckedChangeListener(null);
                    myViewBinding.deviceAlarmVehicleInspectionNonMotorVehiclesSwitchCb.setChecked(isEnable);
                    showNonMotorVehiclesOpenView(isEnable);
                    myViewBinding.deviceAlarmVehicleInspectionNonMotorVehiclesSwitchCb.setOnCheckedChangeListener(this);
                }
            }

            // If several entries share the matching type, the last one is kept.
            for (DpsOtherAlarmRequest deviceSettingMqttBean : deviceSettingBean.getOtherArea()){
                if (type == Type_VehicleInspection && deviceSettingMqttBean.getType() == 0){
                    deviceAlarmVehicleArea = deviceSettingMqttBean;
                }else if (type == Type_NonMotorVehicles && deviceSettingMqttBean.getType() == 2){
                    deviceAlarmVehicleNonMotorVehiclesArea = deviceSettingMqttBean;
                }
            }
        }else if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_OtherAlarmEn){
            // The reply's dp value is cast to a String and parsed into a request. Its type picks
            // the switch to restore and re-listen, and a null parse skips both.
            DpsOtherAlarmRequest deviceSettingMqttBean = GsonUtil.toClass((String)mqttCommandInfoBean.getDpValue(), DpsOtherAlarmRequest.class);

            // Any non-zero result counts as failure.
            if (mqttCommandInfoBean.getDpResults() != 0){
                ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));

                //还原设置
                if (deviceSettingMqttBean != null) {
                    if (type == Type_VehicleInspection && deviceSettingMqttBean.getType() == 0) {
                        // Restores the opposite of the enable in the reply: a failed enable of 1
                        // unchecks the switch and hides its sub-rows. The listener is still
                        // detached here, so nothing is resent.
                        myViewBinding.deviceAlarmVehicleInspectionSwitchCb.setChecked(deviceSettingMqttBean.getEnable() == 0);
                        showOpenView(deviceSettingMqttBean.getEnable() == 0);
                    }else if (type == Type_NonMotorVehicles && deviceSettingMqttBean.getType() == 2) {
                        myViewBinding.deviceAlarmVehicleInspectionNonMotorVehiclesSwitchCb.setChecked(deviceSettingMqttBean.getEnable() == 0);
                        showNonMotorVehiclesOpenView(deviceSettingMqttBean.getEnable() == 0);
                    }
                }
            }

            //重新监听开关
            if (deviceSettingMqttBean != null) {
                // Reattaching runs on success and failure alike, ending the lock set in
                // onCheckedChanged.
                if (type == Type_VehicleInspection && deviceSettingMqttBean.getType() == 0) {
                    myViewBinding.deviceAlarmVehicleInspectionSwitchCb.setOnCheckedChangeListener(this);
                }else if (type == Type_NonMotorVehicles && deviceSettingMqttBean.getType() == 2) {
                    myViewBinding.deviceAlarmVehicleInspectionNonMotorVehiclesSwitchCb.setOnCheckedChangeListener(this);
                }
            }

        }
    }

    /**
     * Runs for any dp id, including a 528 set. After the base class handles the timeout, it hides
     * loading and content and shows the error view.
     */
    @Override
    public void mqttTimeOut(int dpsId) {
        super.mqttTimeOut(dpsId);

        myViewBinding.deviceGetMqttInfoLoading.getRoot().setVisibility(View.GONE);
        myViewBinding.deviceGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
        myViewBinding.deviceAlarmVehicleInspectionContentLayout.setVisibility(View.GONE);
    }
}
