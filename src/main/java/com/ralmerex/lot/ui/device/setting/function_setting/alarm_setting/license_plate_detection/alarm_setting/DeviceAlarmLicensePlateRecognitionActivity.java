/*
 * Shows and edits the licence-plate recognition alarm of one device over MQTT, and links to its
 * sub-setting screens. The switch starts from the bundle's "KEY_DATA_2" flag. Every onResume then
 * sends a 535 query, and its reply sets the device's real state, stores the type-1 area and
 * attaches the switch listener. Toggling the switch detaches the listener and sends a 528 setting
 * command; the 528 reply re-attaches it and, on failure, sets the switch back. A timeout swaps the
 * content for the error view.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.alarm_setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityDeviceAlarmLicensePlateRecognitionBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOtherAlarmInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOtherAlarmRequest;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.audible_and_visual.DeviceAudibleAndVisualAlarmActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.detection_area.DeviceAlarmDetectionAreaActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.LicensePlateDetectionActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.black_white_list.VehicleBlackWhitelistActivity;
import com.ralmerex.lot.ui.shopping_mall.detail.ShoppingAlgorithmDetailActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.List;

public class DeviceAlarmLicensePlateRecognitionActivity extends BaseDeviceSettingActivity<ActivityDeviceAlarmLicensePlateRecognitionBinding> implements CompoundButton.OnCheckedChangeListener {



    /**
     * Type-1 entry of the 535 reply's other-area list, whose area is handed to the detection-area
     * screen; it stays null until such an entry arrives.
     */
    private DpsOtherAlarmRequest deviceAlarmLPRArea;

    @Override
    public ActivityDeviceAlarmLicensePlateRecognitionBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceAlarmLicensePlateRecognitionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.license_plate_detection_title));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        myViewBinding.deviceAlarmLicensePlateDetectionAudibleAndVisualLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmLicensePlateDetectionAreaLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmLicensePlateDetectionDetailInfoLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmLicensePlateDetectionWhiteListLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmLicensePlateDetectionBlackListLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmLicensePlateDetectionSetMealInfoLayout.setOnClickListener(this);
        // The listener is not attached yet, so this initial setChecked sends no command; the
        // device's own state from the 535 reply overrides it later.
        boolean openAlarm = getBundle().getBoolean("KEY_DATA_2");
        myViewBinding.deviceAlarmLicensePlateDetectionSwitchCb.setChecked(openAlarm);
        showOpenView(openAlarm);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried on every resume, so returning from a sub-screen refreshes the switch and the
        // stored area.
        sendGetMessageMqtt(DpConstant.dpId_otherAlarmGet,"otherAlarmGet");
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        showOpenView(isChecked);
        // Stays detached until the 528 reply arrives, so further taps, and the reply handler's own
        // setChecked, send no more commands.
        myViewBinding.deviceAlarmLicensePlateDetectionSwitchCb.setOnCheckedChangeListener(null);
        DpsOtherAlarmRequest bean = new DpsOtherAlarmRequest();
        bean.setType(1);
        bean.setEnable(isChecked ? 1 : 0);
        // The payload is the request's toString output.
        sendSettingMessageMqtt(DpConstant.dpId_OtherAlarmEn, "OtherAlarmEn", bean.toString());
    }

    /**
     * Only the audible/visual, area, white-list and black-list rows follow the switch; the
     * detail-info and set-meal rows stay visible either way.
     */
    private void showOpenView(boolean isChecked) {
        if (isChecked){
            myViewBinding.deviceAlarmLicensePlateDetectionAudibleAndVisualLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceAlarmLicensePlateDetectionAreaLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceAlarmLicensePlateDetectionWhiteListLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceAlarmLicensePlateDetectionBlackListLayout.setVisibility(View.VISIBLE);
        }else {
            myViewBinding.deviceAlarmLicensePlateDetectionAudibleAndVisualLayout.setVisibility(View.GONE);
            myViewBinding.deviceAlarmLicensePlateDetectionAreaLayout.setVisibility(View.GONE);
            myViewBinding.deviceAlarmLicensePlateDetectionWhiteListLayout.setVisibility(View.GONE);
            myViewBinding.deviceAlarmLicensePlateDetectionBlackListLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.device_alarm_license_plate_detection_audible_and_visual_layout) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            bundle.putSerializable("KEY_TYPE", 1);
            redirectActivity(DeviceAudibleAndVisualAlarmActivity.class, bundle);
        }else if (v.getId() == R.id.device_alarm_license_plate_detection_area_layout) {
            if (deviceAlarmLPRArea == null) {
                ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            // Area from the type-1 entry of the last 535 reply.
            bundle.putSerializable("KEY_DATA_2", deviceAlarmLPRArea.getArea());
            bundle.putSerializable("KEY_TYPE", DeviceAlarmDetectionAreaActivity.mode_license_plate_recognition);
            redirectActivity(DeviceAlarmDetectionAreaActivity.class, bundle);
        }else if (v.getId() == R.id.device_alarm_license_plate_detection_detail_info_layout) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(LicensePlateDetectionActivity.class, bundle);
        }else if (v.getId() == R.id.device_alarm_license_plate_detection_white_list_layout) {
            // No KEY_TYPE is passed, so VehicleBlackWhitelistActivity falls back to 0, its
            // white-list mode.
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(VehicleBlackWhitelistActivity.class, bundle);
        }else if (v.getId() == R.id.device_alarm_license_plate_detection_black_list_layout) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            // KEY_TYPE 1 matches modelType_Black in VehicleBlackWhitelistActivity.
            bundle.putSerializable("KEY_TYPE", VehicleBlackWhitelistActivity.modelType_Black);
            redirectActivity(VehicleBlackWhitelistActivity.class, bundle);
        }else if (v.getId() == R.id.device_alarm_license_plate_detection_set_meal_info_layout) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            bundle.putSerializable("KEY_TITLE_NAME", getStringByResId(R.string.license_plate_detection_title));
            redirectActivity(ShoppingAlgorithmDetailActivity.class, bundle);
        }else {
            super.onClick(v);
        }
    }

    @Override
    public void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String dpsStr) {
        // 535 is the reply to the query sent in onResume.
        if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_otherAlarmGet) {
            DpsOtherAlarmInfoBean dpsOtherAlarmInfoBean = DpsPairUtil.pairDpsOtherAlarmInfoJson(dpsStr);
            // An unparseable reply only shows a toast and leaves the loading view as it is.
            if (dpsOtherAlarmInfoBean == null) {
                ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                return;
            }
            myViewBinding.deviceAlarmLicensePlateDetectionLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceCameraSettingLoading.getRoot().setVisibility(View.GONE);
            myViewBinding.deviceCameraSettingGetMqttInfoError.getRoot().setVisibility(View.GONE);
            List<DpsOtherAlarmRequest> dpsOtherAlarmBeans = dpsOtherAlarmInfoBean.getOtherAlarmEn();
            // Only the first type-1 entry counts. The switch is set before the listener is
            // attached, so this setChecked does not echo a 528 command back. If no type-1 entry
            // exists, the listener stays detached.
            for (DpsOtherAlarmRequest dpsOtherAlarmBean : dpsOtherAlarmBeans) {
                // 1:车牌识别
                if (dpsOtherAlarmBean.getType() == 1) {
                    boolean openAlarm = dpsOtherAlarmBean.getEnable() == 1;
                    myViewBinding.deviceAlarmLicensePlateDetectionSwitchCb.setOnCheckedChangeListener(null);
                    myViewBinding.deviceAlarmLicensePlateDetectionSwitchCb.setChecked(openAlarm);
                    showOpenView(openAlarm);
                    myViewBinding.deviceAlarmLicensePlateDetectionSwitchCb.setOnCheckedChangeListener(this);
                    break;
                }
            }

            List<DpsOtherAlarmRequest> dpsOtherAreaBeans = dpsOtherAlarmInfoBean.getOtherArea();
            for (DpsOtherAlarmRequest dpsOtherAreaBean : dpsOtherAreaBeans) {
                // 1:车牌识别区域
                if (dpsOtherAreaBean.getType() == 1) {
                    deviceAlarmLPRArea = dpsOtherAreaBean;
                    break;
                }
            }
        }else if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_OtherAlarmEn) {
            // A non-zero result means the device did not apply the 528 setting. The switch is set
            // to the opposite of the enable value carried in the reply's dpValue; for example, a
            // failed enable 1 gives isClose false, so the switch goes back off.
            if (mqttCommandInfoBean.getDpResults() != 0) {
                ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                DpsOtherAlarmRequest dpsOtherAreaBean = GsonUtil.toClass((String) mqttCommandInfoBean.getDpValue(), DpsOtherAlarmRequest.class);
                if (dpsOtherAreaBean != null) {
                    boolean isClose = dpsOtherAreaBean.getEnable() == 0;
                    myViewBinding.deviceAlarmLicensePlateDetectionSwitchCb.setChecked(isClose);
                    showOpenView(isClose);
                }
            }
            // Re-attached after every 528 reply, success or failure, which ends the lock set in
            // onCheckedChanged.
            myViewBinding.deviceAlarmLicensePlateDetectionSwitchCb.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void mqttTimeOut(int dpID) {
        // Views are only touched while the activity is active, but the base class handling runs in
        // either case.
        if (isActive) {
            myViewBinding.deviceAlarmLicensePlateDetectionLayout.setVisibility(View.GONE);
            myViewBinding.deviceCameraSettingLoading.getRoot().setVisibility(View.GONE);
            myViewBinding.deviceCameraSettingGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
        }
        super.mqttTimeOut(dpID);
    }
    
}
