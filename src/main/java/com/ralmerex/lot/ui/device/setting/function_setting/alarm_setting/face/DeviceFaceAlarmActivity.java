/*
 * Shows the face recognition alarm settings and keeps its on/off switch in step with the device
 * over MQTT. Each resume sends a 535 read. The reply sets the switch and records the type 5
 * sensitivity and detection area, which the sub-screens and the sensitivity dialog then use.
 * Toggling the switch sends a 528 setting and detaches the change listener. The 528 reply
 * reattaches the listener, and on failure first reverts the switch. Other rows open the sound and
 * light, detection area and algorithm package screens with the device info in a bundle.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.face;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityDeviceAlarmFaceBinding;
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

public class DeviceFaceAlarmActivity extends BaseDeviceSettingActivity<ActivityDeviceAlarmFaceBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Type 5 sensitivity from the latest 535 reply; it is read only when the sensitivity dialog is
     * first built, as its initial selection.
     */
    private int sensitivity;
    /**
     * Type 5 entry from the latest 535 reply's area list; its area is passed to the detection area
     * screen.
     */
    private DpsOtherAlarmRequest deviceAlarmFaceArea;

    private BottomFunctionOptionDialog sensitivityFaceDialog;

    @Override
    public ActivityDeviceAlarmFaceBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceAlarmFaceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.facial_recognition));
        myViewBinding.deviceAlarmFaceSetMealInfoLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmFaceSensitivityLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmFaceAudibleAndVisualLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmFaceAreaLayout.setOnClickListener(this);
        // The first switch state comes from the caller's bundle, and no change listener is
        // attached yet, so this setChecked sends nothing to the device.
        boolean open = getBundle().getBoolean("KEY_DATA_2");
        myViewBinding.deviceAlarmFaceSwitchCb.setChecked(open);
        showOpenView(open);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The read is sent on every resume, so values changed on the sub-screens are fetched again
        // when the user returns here.
        sendGetMessageMqtt(DpConstant.dpId_otherAlarmGet, "otherAlarmGet");
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> messageInfoBean, String commandJson) {
        switch (messageInfoBean.getDpId()) {
            case DpConstant.dpId_otherAlarmGet:
                // A null result means the reply could not be turned into settings, and it is
                // reported as a read error.
                DpsOtherAlarmInfoBean info = DpsPairUtil.pairDpsOtherAlarmInfoJson(commandJson);
                if (info != null) {
                    // alarm type 5 is face recognition
                    for (DpsOtherAlarmRequest request : info.getOtherAlarmEn()) {
                        if (request.getType() == 5) {
                            boolean check = request.getEnable() == 1;
                            myViewBinding.deviceAlarmFaceSwitchCb.setOnCheckedChangeListener(null);
                            myViewBinding.deviceAlarmFaceSwitchCb.setChecked(check);
                            showOpenView(check);
                            // The listener is attached only after the device's own state has been
                            // applied, so the setChecked calls made before it never send a
                            // setting.
                            myViewBinding.deviceAlarmFaceSwitchCb.setOnCheckedChangeListener(this);
                            break;
                        }
                    }
                    // The sensitivity and area lists are searched separately for type 5. If no
                    // entry matches, the value from an earlier reply is kept.
                    for (DpsOtherAlarmRequest request : info.getOsensitivity()) {
                        if (request.getType() == 5) {
                            sensitivity = request.getSensitivity();
                            break;
                        }
                    }
                    for (DpsOtherAlarmRequest request : info.getOtherArea()) {
                        if (request.getType() == 5) {
                            deviceAlarmFaceArea = request;
                            break;
                        }
                    }
                } else {
                    ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                }
                break;
            case DpConstant.dpId_OtherAlarmEn:
                // A nonzero result marks the set command as failed. A zero result only reattaches
                // the listener, because the switch already shows the new state.
                if (messageInfoBean.getDpResults() != 0) {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                    // setting failed: revert the switch to the state before the request
                    DpsOtherAlarmRequest info1 = GsonUtil.toClass((String) messageInfoBean.getDpValue(), DpsOtherAlarmRequest.class);
                    if (info1 != null) {
                        // The echoed value holds the state that was requested, so the switch goes
                        // to the opposite. For example, a failed request with enable 1 sets the
                        // switch back to off and hides the option rows.
                        boolean check = info1.getEnable() == 0;
                        myViewBinding.deviceAlarmFaceSwitchCb.setChecked(check);
                        showOpenView(check);
                    }
                }
                // The listener is reattached after success and after failure, so the switch sends
                // again only once the device has answered the previous change.
                myViewBinding.deviceAlarmFaceSwitchCb.setOnCheckedChangeListener(this);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The option rows are shown or hidden at once, before the device confirms the change.
        showOpenView(b);
        // The listener stays off until the 528 reply arrives, so a later revert through setChecked
        // does not send another command.
        myViewBinding.deviceAlarmFaceSwitchCb.setOnCheckedChangeListener(null);
        DpsOtherAlarmRequest request = new DpsOtherAlarmRequest();
        request.setType(5);
        request.setEnable(b ? 1 : 0);
        sendSettingMessageMqtt(DpConstant.dpId_OtherAlarmEn, "OtherAlarmEn", request.toString());
    }

    private void showOpenView(boolean b) {
        if (b) {
            myViewBinding.deviceAlarmFaceAudibleAndVisualLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceAlarmFaceAreaLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceAlarmFaceSensitivityLayout.setVisibility(View.VISIBLE);
        } else {
            myViewBinding.deviceAlarmFaceAudibleAndVisualLayout.setVisibility(View.GONE);
            myViewBinding.deviceAlarmFaceAreaLayout.setVisibility(View.GONE);
            myViewBinding.deviceAlarmFaceSensitivityLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.device_alarm_face_audible_and_visual_layout) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            // Type 5 tells the shared sound and light screen which alarm kind it configures.
            bundle.putSerializable("KEY_TYPE", 5);
            redirectActivity(DeviceAudibleAndVisualAlarmActivity.class, bundle);
        } else if (id == R.id.device_alarm_face_area_layout) {
            if (deviceAlarmFaceArea == null) {
                ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            bundle.putSerializable("KEY_DATA_2", deviceAlarmFaceArea.getArea());
            bundle.putSerializable("KEY_TYPE", DeviceAlarmDetectionAreaActivity.mode_Face);
            redirectActivity(DeviceAlarmDetectionAreaActivity.class, bundle);
        } else if (id == R.id.device_alarm_face_sensitivity_layout) {
            // The dialog is built only once, and its initial selection is the sensitivity value at
            // that moment.
            if (sensitivityFaceDialog == null) {
                sensitivityFaceDialog = new BottomFunctionOptionDialog(getStringByResId(R.string.facial_recognition), getAlarmDialogFlameSensitivity(), new BottomFunctionOptionDialog.DialogListener() {
                    @Override
                    public void onSelect(BottomFunctionOptionDialogBean bean) {
                        setSensitivity(bean.getId());
                    }
                });
                sensitivityFaceDialog.setInitCheckId(sensitivity);
            }
            // Showing is skipped while the dialog is already attached, so a quick second tap does
            // not add the fragment twice.
            if (sensitivityFaceDialog.isAdded() || sensitivityFaceDialog.isVisible()) return;
            sensitivityFaceDialog.showNow(getSupportFragmentManager(), "sensitivityMoveDialog");
        } else if (id == R.id.device_alarm_face_set_meal_info_layout) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            bundle.putSerializable("KEY_TITLE_NAME", getStringByResId(R.string.facial_recognition));
            redirectActivity(ShoppingAlgorithmDetailActivity.class, bundle);
        } else {
            super.onClick(view);
        }
    }

    private void setSensitivity(int id) {
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and dropped here, so it does not outlive this screen.
        if (sensitivityFaceDialog != null) {
            sensitivityFaceDialog.dismiss();
            sensitivityFaceDialog = null;
        }
        super.onDestroy();
    }
}
