/*
 * Settings screen for a device's human movement detection, driven by MQTT commands. On every
 * resume it requests the current settings as dp 524, then sets the switch, the sensitivity label
 * and the visibility of the sub-setting rows from the reply. Turning the switch off asks for
 * confirmation first, while turning it on sends at once; either way the command goes out as dp
 * 503. Sensitivity is picked in a bottom dialog and sent as dp 523. All replies arrive in
 * mqttMessageArrived, which brings the UI in line with what the device reports.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.people_move;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityDeviceAlarmPeopleMoveBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmHumanInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.audible_and_visual.DeviceAudibleAndVisualAlarmActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.detection_area.DeviceAlarmDetectionAreaActivity;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialog;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialogBean;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

/**
 * 人体移动侦测
 */
public class DeviceAlarmPeopleMoveActivity extends BaseDeviceSettingActivity<ActivityDeviceAlarmPeopleMoveBinding>
        implements CompoundButton.OnCheckedChangeListener {
    //人体侦测配置
    private DpsAlarmHumanInfoBean humanInfoBean;
    //人体灵敏度
    private BottomFunctionOptionDialog peopleMoveDialog;
    //关闭人体侦测
    private MessageDialog closeDialog;

    @Override
    public ActivityDeviceAlarmPeopleMoveBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceAlarmPeopleMoveBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.has_people_move));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        myViewBinding.deviceAlarmPeopleMoveAudibleAndVisualLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmPeopleMoveAreaLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmPeopleMoveSensitivityLayout.setOnClickListener(this);
        // Until the dp 524 reply arrives, the switch shows the state the caller passed. No check
        // listener is attached yet, so this sends nothing.
        boolean isOpen = getBundle().getBoolean("KEY_DATA_2");
        myViewBinding.deviceAlarmPeopleMoveSwitchCb.setChecked(isOpen);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the root view runs the request after the view is laid out. Because it sits in
        // onResume, settings changed in screens opened from here are read again on return.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(true);
                sendGetMessageMqtt(DpConstant.dpId_humanInfoGet, "humanInfoGet");
            }
        });
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        // Only turning the switch off needs confirmation; if the dialog is cancelled or dismissed,
        // the switch goes back to on.
        if (!isChecked) {
            //关闭给确认
            closeDialog = new MessageDialog(getString(R.string.close_people_move_tip), new MessageDialog.ClickListen() {
                @Override
                public void cancelClick() {
                    //取消
                    myViewBinding.deviceAlarmPeopleMoveSwitchCb.setOnCheckedChangeListener(null);
                    myViewBinding.deviceAlarmPeopleMoveSwitchCb.setChecked(true);
                    myViewBinding.deviceAlarmPeopleMoveSwitchCb.setOnCheckedChangeListener(DeviceAlarmPeopleMoveActivity.this);
                }

                @Override
                public void confirmClick() {
                    //确定
                    closeDialog.setDismissListen(null);
                    checkOpenClose(false);
                }
            });
            closeDialog.setDismissListen(new MessageDialog.DismissListen() {
                @Override
                public void dismiss() {
                    myViewBinding.deviceAlarmPeopleMoveSwitchCb.setOnCheckedChangeListener(null);
                    myViewBinding.deviceAlarmPeopleMoveSwitchCb.setChecked(true);
                    myViewBinding.deviceAlarmPeopleMoveSwitchCb.setOnCheckedChangeListener(DeviceAlarmPeopleMoveActivity.this);
                }
            });
            // Stops the same fragment from being shown twice, which the fragment manager would
            // reject, for example if the switch fires again while the dialog is open.
            if (!closeDialog.isAdded() && !closeDialog.isVisible()) {
                closeDialog.show(getSupportFragmentManager(), "closePMDialog");
            }
        } else {
            checkOpenClose(true);
        }
    }

    private void checkOpenClose(boolean isOpen) {
        // The rows change at once. The switch listener stays detached until the dp 503 reply
        // re-attaches it, so no second command can go out while one is pending.
        showOpenView(isOpen);
        myViewBinding.deviceAlarmPeopleMoveSwitchCb.setOnCheckedChangeListener(null);
        sendSettingMessageMqtt(DpConstant.dpId_humanEn, "humanEn", isOpen ? 1 : 0);
    }

    //显示开启后的界面
    private void showOpenView(boolean isOpen) {
        if (isOpen) {
            myViewBinding.deviceAlarmPeopleMoveAudibleAndVisualLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceAlarmPeopleMoveAreaLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceAlarmPeopleMoveSensitivityLayout.setVisibility(View.VISIBLE);
        } else {
            myViewBinding.deviceAlarmPeopleMoveAudibleAndVisualLayout.setVisibility(View.GONE);
            myViewBinding.deviceAlarmPeopleMoveAreaLayout.setVisibility(View.GONE);
            myViewBinding.deviceAlarmPeopleMoveSensitivityLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        final int id = v.getId();
        if (id == R.id.device_alarm_people_move_sensitivity_layout) {
            //检测灵敏度
            if (humanInfoBean == null) {
                ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                return;
            }
            // The dialog is built once, seeded with the sensitivity from the last fetch; later
            // values reach it through the dp 523 reply.
            if (peopleMoveDialog == null) {
                peopleMoveDialog = new BottomFunctionOptionDialog(getStringByResId(R.string.has_people_move), getAlarmDialogSensitivity(), new BottomFunctionOptionDialog.DialogListener() {
                    @Override
                    public void onSelect(BottomFunctionOptionDialogBean bean) {
                        // The chosen option's id is sent as the sensitivity value, and the label
                        // updates only when the reply arrives.
                        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                        sendSettingMessageMqtt(DpConstant.dpId_humanSenSet, "humanSenSet", bean.getId());
                    }
                });
                peopleMoveDialog.setInitCheckId(humanInfoBean.getHuman_sensitivity());
            }
            peopleMoveDialog.showNow(getSupportFragmentManager(), "pictureChangeDialog");
        } else if (id == R.id.device_alarm_people_move_audible_and_visual_layout) {
            //声光提示
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            bundle.putSerializable("KEY_TYPE", 99);
            redirectActivity(DeviceAudibleAndVisualAlarmActivity.class, bundle);
        } else if (id == R.id.device_alarm_people_move_area_layout) {
            //侦测区域
            if (humanInfoBean == null) {
                ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            // This needs a successful fetch, because the region from the dp 524 reply is handed to
            // the area screen.
            bundle.putSerializable("KEY_DATA_2", humanInfoBean.getHuman_region());
            bundle.putSerializable("KEY_TYPE", DeviceAlarmDetectionAreaActivity.mode_people_move);
            redirectActivity(DeviceAlarmDetectionAreaActivity.class, bundle);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void mqttMessageArrived(@NonNull MqttCommandInfoBean<Object> mqttBean, @NonNull String payloadStr) {
        // Every reply hides the loading dialog, including replies for dp values this screen
        // ignores.
        showLoadingDialog(false);
        switch (mqttBean.getDpId()) {
            case DpConstant.dpId_humanInfoGet:
                //人体侦测信息
                humanInfoBean = DpsPairUtil.pairDpsAlarmHumanInfoJson(payloadStr);
                // If parsing fails, the listener is never attached, so the switch sends nothing
                // until a later fetch succeeds.
                if (humanInfoBean != null) {
                    myViewBinding.deviceAlarmPeopleMoveSensitivityTxt.setText(getAlarmDialogSensitivityName(humanInfoBean.getHuman_sensitivity()));
                    boolean isOpen = humanInfoBean.getHuman_switch() == 1;
                    myViewBinding.deviceAlarmPeopleMoveSwitchCb.setOnCheckedChangeListener(null);
                    myViewBinding.deviceAlarmPeopleMoveSwitchCb.setChecked(isOpen);
                    showOpenView(isOpen);
                    // The listener is attached after setChecked, so showing the fetched state does
                    // not send it back to the device.
                    myViewBinding.deviceAlarmPeopleMoveSwitchCb.setOnCheckedChangeListener(this);
                } else {
                    ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                }
                break;
            case DpConstant.dpId_humanEn:
                //人体侦测开关
                if (mqttBean.getDpResults() != 0) {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                }
                boolean isOpen = (int) mqttBean.getDpValue() == 1;
                myViewBinding.deviceAlarmPeopleMoveSwitchCb.setChecked(isOpen);
                showOpenView(isOpen);
                myViewBinding.deviceAlarmPeopleMoveSwitchCb.setOnCheckedChangeListener(this);
                break;
            case DpConstant.dpId_humanSenSet:
                //人体侦测灵敏度
                if (mqttBean.getDpResults() != 0) {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                }
                if (peopleMoveDialog != null) {
                    peopleMoveDialog.setInitCheckId((int) mqttBean.getDpValue());
                }
                // As with dp 503, the label shows the reported value even when the result is
                // non-zero.
                myViewBinding.deviceAlarmPeopleMoveSensitivityTxt.setText(getAlarmDialogSensitivityName((int) mqttBean.getDpValue()));
                break;
            default:
                //其他的不解析
        }
    }

    @Override
    protected void onDestroy() {
        if (closeDialog != null) {
            if (closeDialog.isAdded()) {
                // dismissAllowingStateLoss avoids the exception a plain dismiss can throw after
                // the activity state has been saved.
                closeDialog.dismissAllowingStateLoss();
            }
            closeDialog = null;
        }
        super.onDestroy();
    }
}
