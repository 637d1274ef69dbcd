/*
 * Turns one AI alarm type on or off on a device over MQTT and links to its sub-settings. The alarm
 * type comes from a DpsOtherAlarmRequest passed in the bundle. Each onResume sends a get request
 * on dpId 535. The reply fills in the switch state, sensitivity and area for that type and only
 * then attaches the switch listener. Toggling the switch detaches the listener and sends an enable
 * request on dpId 528. The 528 reply reattaches the listener and, on failure, flips the switch
 * back. A timeout replaces the content with the error view.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.ai;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityDeviceAlarmAiBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOtherAlarmInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOtherAlarmRequest;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.audible_and_visual.DeviceAudibleAndVisualAlarmActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.detection_area.DeviceAlarmDetectionAreaActivity;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialog;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialogBean;
import com.ralmerex.lot.ui.shopping_mall.detail.ShoppingAlgorithmDetailActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.List;

public class DeviceAIAlarmActivity extends BaseDeviceSettingActivity<ActivityDeviceAlarmAiBinding> implements CompoundButton.OnCheckedChangeListener {
    @Override
    public ActivityDeviceAlarmAiBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceAlarmAiBinding.inflate(getLayoutInflater());
    }

    /**
     * Area string for this alarm type, taken from the last 535 reply. It stays null until a reply
     * arrives and is passed as it is to the detection-area screen.
     */
    private String areaData;
    private String AIAlarmName;

    /**
     * Supplies the alarm type that every request uses and that selects the matching entry in each
     * reply list. If it is null, the screen never fetches.
     */
    private DpsOtherAlarmRequest aiAlarmSettingBean;

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        // If the bundle has no title, the generic alarm-management string is used for both the
        // toolbar and the switch label.
        AIAlarmName = getBundle().getString("KEY_TITLE_NAME", getStringByResId(R.string.alarm_manage_title));
        initToolBar("", AIAlarmName);
        aiAlarmSettingBean = (DpsOtherAlarmRequest) getBundle().getSerializable("KEY_DATA_3");
        // Without the request bean there is no alarm type. The method returns before any click
        // listeners are attached, and onResume skips the fetch.
        if (aiAlarmSettingBean == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
            showOpenView(false);
            return;
        }
        myViewBinding.deviceAiAlarmSwitchName.setText(AIAlarmName);

        myViewBinding.deviceAiAlarmSetMealInfoLayout.setOnClickListener(this);
        myViewBinding.deviceAiAlarmSensitivityLayout.setOnClickListener(this);
        myViewBinding.deviceAiAlarmAudibleAndVisualLayout.setOnClickListener(this);
        myViewBinding.deviceAiAlarmAreaLayout.setOnClickListener(this);
        boolean isBundleOpen = getBundle().getBoolean("KEY_DATA_2");
        // The bundle's state is shown before the device answers. No checked-change listener is
        // attached yet, so this setChecked sends nothing.
        myViewBinding.deviceAiAlarmSwitchCb.setChecked(isBundleOpen);
        showOpenView(isBundleOpen);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (aiAlarmSettingBean != null) {
            // Running the fetch on every resume refreshes the sensitivity and area values after
            // returning from the sub-setting screens.
            sendGetMessageMqtt(DpConstant.dpId_otherAlarmGet, "otherAlarmGet", aiAlarmSettingBean.getType());
        }
    }

    private int sensitivity;

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String mqttMsgValue) {
        if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_otherAlarmGet) {

            DpsOtherAlarmInfoBean bean = DpsPairUtil.pairDpsOtherAlarmInfoJson(mqttMsgValue);
            if (bean == null) {
                ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                return;
            }
            myViewBinding.deviceAiAlarmLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceCameraSettingLoading.getRoot().setVisibility(View.GONE);
            myViewBinding.deviceCameraSettingGetMqttInfoError.getRoot().setVisibility(View.GONE);

            int type = aiAlarmSettingBean.getType();

            // In each list only the first entry whose type matches is used. If nothing matches,
            // the switch, sensitivity or area keeps its previous value.
            List<DpsOtherAlarmRequest> getAlarmOpenList = bean.getOtherAlarmEn();
            myViewBinding.deviceAiAlarmSwitchCb.setOnCheckedChangeListener(null);
            for (DpsOtherAlarmRequest getAlarmOpenBean : getAlarmOpenList) {
                if (getAlarmOpenBean.getType() == type) {
                    boolean isNotifyOpen = getAlarmOpenBean.getEnable() == 1;
                    myViewBinding.deviceAiAlarmSwitchCb.setChecked(isNotifyOpen);
                    showOpenView(isNotifyOpen);
                    break;
                }
            }
            // The listener is attached only after the reply has set the switch. This stops the
            // programmatic setChecked above from sending a 528 command.
            myViewBinding.deviceAiAlarmSwitchCb.setOnCheckedChangeListener(this);


            List<DpsOtherAlarmRequest> sensitivityList = bean.getOsensitivity();
            for (DpsOtherAlarmRequest sensitivityBean : sensitivityList) {
                if (sensitivityBean.getType() == type) {
                    sensitivity = sensitivityBean.getSensitivity();
                    break;
                }
            }
            List<DpsOtherAlarmRequest> alarmRequestList = bean.getOtherArea();
            for (DpsOtherAlarmRequest alarmRequest : alarmRequestList) {
                if (alarmRequest.getType() == type) {
                    areaData = alarmRequest.getArea();
                    break;
                }
            }
        } else if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_OtherAlarmEn) {
            // A non-zero dpResults marks the set as failed.
            if (mqttCommandInfoBean.getDpResults() != 0) {
                ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));

                // Setting failed: restore the switch to the state before the request
                DpsOtherAlarmRequest otherAlarmRequest = GsonUtil.toClass((String) mqttCommandInfoBean.getDpValue(), DpsOtherAlarmRequest.class);
                if (otherAlarmRequest != null) {
                    // The dpValue echoes the request that was sent, so the state is inverted to
                    // restore it. Example: the user turns the switch on (enable 1), the set fails,
                    // otherAlarmOpen becomes false, and the switch returns to off.
                    boolean otherAlarmOpen = otherAlarmRequest.getEnable() == 0;
                    myViewBinding.deviceAiAlarmSwitchCb.setChecked(otherAlarmOpen);
                    showOpenView(otherAlarmOpen);
                }

            }


            // Reattached after both success and failure, which undoes the detach made in
            // onCheckedChanged.
            myViewBinding.deviceAiAlarmSwitchCb.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        showOpenView(isChecked);
        // The listener is detached until the 528 reply arrives. This way the failure branch's
        // setChecked restore does not send a second command.
        myViewBinding.deviceAiAlarmSwitchCb.setOnCheckedChangeListener(null);

        DpsOtherAlarmRequest requestData = new DpsOtherAlarmRequest();
        requestData.setType(aiAlarmSettingBean.getType());
        // The device expects enable as an integer, 1 for on and 0 for off. The same encoding is
        // read back in the 535 and 528 handlers.
        requestData.setEnable(isChecked ? 1 : 0);

        sendSettingMessageMqtt(DpConstant.dpId_OtherAlarmEn, "OtherAlarmEn", requestData.toString());
    }


    /**
     * Hides or shows the three sub-setting rows together, so they are reachable only while the
     * alarm is on.
     */
    private void showOpenView(boolean isOpen) {
        if (isOpen) {
            myViewBinding.deviceAiAlarmAudibleAndVisualLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceAiAlarmAreaLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceAiAlarmSensitivityLayout.setVisibility(View.VISIBLE);
        } else {
            myViewBinding.deviceAiAlarmAudibleAndVisualLayout.setVisibility(View.GONE);
            myViewBinding.deviceAiAlarmAreaLayout.setVisibility(View.GONE);
            myViewBinding.deviceAiAlarmSensitivityLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.device_ai_alarm_audible_and_visual_layout) {
            Bundle newBundle = new Bundle();
            newBundle.putParcelable("KEY_DATA", deviceInfoBean);
            newBundle.putSerializable("KEY_TYPE", aiAlarmSettingBean.getType());
            redirectActivity(DeviceAudibleAndVisualAlarmActivity.class, newBundle);
        } else if (viewId == R.id.device_ai_alarm_area_layout) {
            if (areaData == null) {
                ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                return;
            }
            Bundle newBundle = new Bundle();
            newBundle.putParcelable("KEY_DATA", deviceInfoBean);
            newBundle.putSerializable("KEY_DATA_2", areaData);
            newBundle.putSerializable("KEY_TYPE", aiAlarmSettingBean.getType());
            redirectActivity(DeviceAlarmDetectionAreaActivity.class, newBundle);
        } else if (viewId == R.id.device_ai_alarm_sensitivity_layout) {
            if (sensitivityFaceDialog == null) {
                // The dialog is built once, on first tap. Its initial selection is the sensitivity
                // held at that moment.
                sensitivityFaceDialog = new BottomFunctionOptionDialog(AIAlarmName, getAlarmDialogFlameSensitivity(),
                        new BottomFunctionOptionDialog.DialogListener() {
                            @Override
                            public void onSelect(BottomFunctionOptionDialogBean bean) {
                                setSensitivity(bean.getId());
                            }
                        });
                sensitivityFaceDialog.setInitCheckId(sensitivity);
            }
            // Checking isAdded and isVisible stops a repeated tap from adding the same fragment
            // twice.
            if (!sensitivityFaceDialog.isAdded() && !sensitivityFaceDialog.isVisible()) {
                sensitivityFaceDialog.showNow(getSupportFragmentManager(), "sensitivityMoveDialog");
            }
        } else if (viewId == R.id.device_ai_alarm_set_meal_info_layout) {
            Bundle newBundle = new Bundle();
            newBundle.putParcelable("KEY_DATA", deviceInfoBean);
            newBundle.putSerializable("KEY_TITLE_NAME", AIAlarmName);
            redirectActivity(ShoppingAlgorithmDetailActivity.class, newBundle);
        } else
            super.onClick(v);
    }

    private BottomFunctionOptionDialog sensitivityFaceDialog;

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and released before super.onDestroy so that it does not outlive
        // the activity.
        if (sensitivityFaceDialog != null) {
            sensitivityFaceDialog.dismiss();
            sensitivityFaceDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void mqttTimeOut(int dpId) {
        // The isActive check avoids touching views of an activity that is no longer active. The
        // error view replaces both the content and the loading indicator.
        if (isActive) {
            myViewBinding.deviceAiAlarmLayout.setVisibility(View.GONE);
            myViewBinding.deviceCameraSettingLoading.getRoot().setVisibility(View.GONE);
            myViewBinding.deviceCameraSettingGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
        }
        super.mqttTimeOut(dpId);
    }

    private void setSensitivity(int i) {
    }

}
