/*
 * Shows and edits the voice and light alarm switches for one sensor threshold, using either the
 * DpL or the DpH fields depending on the adapter bean's set-value type. Startup reads two
 * serialized beans from the bundle and wires nothing if either is missing. Toggling a switch
 * updates the setting bean and sends a 1301 request over MQTT. Returning from the tone-selection
 * screen with result code 164 sends a 1302 request, and its reply replaces the bean.
 * mqttMessageArrived hides the loading overlay and redraws after a successful 1301, while
 * mqttTimeOut swaps the content for an error view.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.voice_light_alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultCallback;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityDeviceSensorVoiceLightAlarmBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSensorMaxMinSettingBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSensorMaxMinSettingRequest;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_tone_custom.select.AlarmToneSelectActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.alarm_manage.adapter.DeviceSensorAlarmManageAdapterBean;
import com.ralmerex.lot.ui.device.util.TimePickerDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

/**
 * 功能设置 - 警报设置 - 传感器设置 - 声、光警示设置(包含开关状态,声响选择,开启时间设置)
 * DeviceSensorVoiceLightAlarmActivity
 *
 */
public class DeviceSensorVoiceLightAlarmActivity extends BaseDeviceSettingActivity<ActivityDeviceSensorVoiceLightAlarmBinding> implements CompoundButton.OnCheckedChangeListener {
    //传感器警报管理-适配器bean
    private DeviceSensorAlarmManageAdapterBean sensorAlarmManageAdapterBean;
    //传感器最大最小值警报设置Bean
    private DpsSensorMaxMinSettingBean sensorMaxMinSettingBean;
    //最近一次发送1301请求的开关
    private CompoundButton pendingSwitch;

    @Override
    public ActivityDeviceSensorVoiceLightAlarmBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceSensorVoiceLightAlarmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getBundle().getString("KEY_TITLE_NAME", getStringByResId(R.string.alarm_audible_visual_title)));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        // The keys KEY_DATA_2 and KEY_DATA_3 match the ones onClick passes on to the
        // tone-selection screen, so the same beans travel both ways.
        sensorMaxMinSettingBean = (DpsSensorMaxMinSettingBean) getBundle().getSerializable("KEY_DATA_3");

        sensorAlarmManageAdapterBean = (DeviceSensorAlarmManageAdapterBean) getBundle().getSerializable("KEY_DATA_2");
        // Returning here leaves the click listeners, the switch listeners and the result callback
        // all unattached, so the screen shows only the static layout and never sends a request.
        if (sensorAlarmManageAdapterBean == null || sensorMaxMinSettingBean == null) {
            return;
        }
        myViewBinding.deviceSensorVoiceLightAlarmVoiceSelectLayout.setOnClickListener(this);
        myViewBinding.deviceSensorVoiceLightAlarmVoiceTimeLayout.setOnClickListener(this);
        myViewBinding.deviceSensorVoiceLightAlarmLightTimeLayout.setOnClickListener(this);

        // showData sets each switch's checked state before attaching its listener, so loading the
        // initial state sends no MQTT request.
        showData();

        myViewBinding.deviceSensorVoiceLightAlarmLoading.includeLoadingMsgTxt.setText(getStringByResId(R.string.send_mqtt_device_setting));
        // The callback is registered once and receives the results of redirectActivityForResult
        // started from onClick.
        setActivityForResultCallBack(new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object o) {
                if (o instanceof Intent) {
                    Intent callData = (Intent) o;
                    int resultCode = callData.getIntExtra("ResultCode_Default", 0);
                    // Only result code 164 triggers a re-read of the bound settings. Any other
                    // code, or a non-Intent result, is ignored.
                    if (resultCode == 164) {
                        callData.getStringExtra("KEY_DATA");
                        if (sensorAlarmManageAdapterBean != null) {
                            // The request carries only the sensor's uuid and type with dpId 1302
                            // and name getalarmbound. Case 1302 of mqttMessageArrived handles the
                            // reply.
                            DpsSensorMaxMinSettingRequest dpsSensorMaxMinSettingRequest = new DpsSensorMaxMinSettingRequest();
                            dpsSensorMaxMinSettingRequest.setDpId(DpConstant.dpId_getalarmbound);
                            dpsSensorMaxMinSettingRequest.setDpName("getalarmbound");
                            dpsSensorMaxMinSettingRequest.setDpTypeId(sensorAlarmManageAdapterBean.getUuid());
                            dpsSensorMaxMinSettingRequest.setDpType(sensorAlarmManageAdapterBean.getType());

                            myViewBinding.deviceSensorVoiceLightAlarmLoading.getRoot().setVisibility(View.VISIBLE);
                            sendMessageMqtt(DpConstant.dpId_getalarmbound, dpsSensorMaxMinSettingRequest);

                        }
                    }
                }
            }
        });
    }

    /**
     * 根据警报选择的是最大还是最小，显示已选择警报设置的数据
     */
    private void showData() {
        // A set-value type of 0 selects the DpL fields and any other value selects the DpH fields.
        // A field counts as on only when it equals exactly 1, so a stored 2 shows as off.
        boolean isVoice, isLight;

        if (sensorAlarmManageAdapterBean.getSetValueType() == 0) {
            isVoice = sensorMaxMinSettingBean.getDpLVoice() == 1;
            isLight = sensorMaxMinSettingBean.getDpLLight() == 1;
        } else {
            isVoice = sensorMaxMinSettingBean.getDpHVoice() == 1;
            isLight = sensorMaxMinSettingBean.getDpHLight() == 1;
        }

        // Attaching the listener after setChecked keeps this restore from firing onCheckedChanged
        // and sending a request.
        myViewBinding.deviceSensorVoiceLightAlarmVoiceSwitchCb.setChecked(isVoice);
        voiceSwitchStatus(isVoice);
        // Reattaching here is what re-enables a switch after onCheckedChanged detached it, once a
        // 1301 reply or timeout calls showData.
        myViewBinding.deviceSensorVoiceLightAlarmVoiceSwitchCb.setOnCheckedChangeListener(this);

        myViewBinding.deviceSensorVoiceLightAlarmLightSwitchCb.setChecked(isLight);
        myViewBinding.deviceSensorVoiceLightAlarmLightSwitchCb.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.device_sensor_voice_light_alarm_voice_select_layout) {
            Bundle bundle = new Bundle();
            // The tone screen receives the device info, the adapter bean, the current setting bean
            // when there is one, and KEY_TYPE 98. Its result returns to the callback registered in
            // startCreatedView.
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            bundle.putSerializable("KEY_DATA_2", sensorAlarmManageAdapterBean);
            if (sensorMaxMinSettingBean != null){
                bundle.putSerializable("KEY_DATA_3", sensorMaxMinSettingBean);
            }
            bundle.putSerializable("KEY_TYPE", 98);
            redirectActivityForResult(AlarmToneSelectActivity.class, bundle);
        } else if (id == R.id.device_sensor_voice_light_alarm_voice_time_layout || id == R.id.device_sensor_voice_light_alarm_light_time_layout) {
            // 时间设置布局点击不做处理
        } else {
            // Any other view id falls through to the base class click handling.
            super.onClick(v);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the setting bean is checked here. The adapter bean is already non-null, because the
        // switch listeners are attached only after startCreatedView's null check passes.
        if (sensorMaxMinSettingBean == null) return;

        DpsSensorMaxMinSettingRequest request = new DpsSensorMaxMinSettingRequest();
        request.setDpId(DpConstant.dpId_setalarmbound);
        request.setDpName("setalarmbound");
        request.setDpTypeId(sensorAlarmManageAdapterBean.getUuid());
        request.setDpType(sensorAlarmManageAdapterBean.getType());

        if (buttonView.getId() == R.id.device_sensor_voice_light_alarm_voice_switch_cb) {
            // The switch's listener is detached before sending, so no further request can come
            // from it until a reply or timeout runs showData and reattaches it.
            myViewBinding.deviceSensorVoiceLightAlarmVoiceSwitchCb.setOnCheckedChangeListener(null);
            if (sensorAlarmManageAdapterBean.getSetValueType() == 0) {
                // The request takes the strings "1"/"0", while the bean stores the ints 1/0. The
                // bean is updated right away, so the showData that runs after success reflects the
                // new state.
                request.setDpLVoice(isChecked ? "1" : "0");
                sensorMaxMinSettingBean.setDpLVoice(isChecked ? 1 : 0);
            } else {
                request.setDpHVoice(isChecked ? "1" : "0");
                sensorMaxMinSettingBean.setDpHVoice(isChecked ? 1 : 0);
            }
        } else {
            // Any switch other than the voice switch is treated as the light switch.
            myViewBinding.deviceSensorVoiceLightAlarmLightSwitchCb.setOnCheckedChangeListener(null);
            if (sensorAlarmManageAdapterBean.getSetValueType() == 0) {
                request.setDpLLight(isChecked ? "1" : "0");
                sensorMaxMinSettingBean.setDpLLight(isChecked ? 1 : 0);
            } else {
                request.setDpHLight(isChecked ? "1" : "0");
                sensorMaxMinSettingBean.setDpHLight(isChecked ? 1 : 0);
            }
        }

        // The loading overlay stays visible until mqttMessageArrived or mqttTimeOut hides it.
        pendingSwitch = buttonView;
        myViewBinding.deviceSensorVoiceLightAlarmLoading.getRoot().setVisibility(View.VISIBLE);
        sendMessageMqtt(DpConstant.dpId_setalarmbound, request);
    }

    /**
     * 1301未成功时恢复开关原状态并重新绑定监听
     */
    private void revertPendingSwitch() {
        if (pendingSwitch == null || sensorMaxMinSettingBean == null) return;
        int old = pendingSwitch.isChecked() ? 0 : 1;
        boolean isLow = sensorAlarmManageAdapterBean.getSetValueType() == 0;
        if (pendingSwitch.getId() == R.id.device_sensor_voice_light_alarm_voice_switch_cb) {
            if (isLow) sensorMaxMinSettingBean.setDpLVoice(old); else sensorMaxMinSettingBean.setDpHVoice(old);
        } else {
            if (isLow) sensorMaxMinSettingBean.setDpLLight(old); else sensorMaxMinSettingBean.setDpHLight(old);
        }
        pendingSwitch = null;
        showData();
    }

    /**
     * 显示警报时间设置
     *
     * @param time    当前设置的时间
     * @param isVoice 是声音时间
     */
    private void showSetTimeIntervalDialog(String time, boolean isVoice) {
        // Strips the next-day marker and splits on "-". For example, "22:00-<next day>06:30"
        // becomes ["22:00","06:30"], giving a start of 22:00 and a stop of 6:30. Input with fewer
        // than two parts falls back to 00:00-00:00.
        String[] comTimes = time.replace(getStringByResId(R.string.next_day), "").split("-");
        if (comTimes.length < 2) {
            comTimes = new String[]{"00:00", "00:00"};
        }
        int startHour = 0, startMin = 0, stopHour = 0, stopMin = 0;
        String[] oldTime = comTimes[0].split(":");
        String[] sleepTime = comTimes[1].split(":");
        try {
            startHour = Integer.parseInt(oldTime[0]);
            startMin = Integer.parseInt(oldTime[1]);
            stopHour = Integer.parseInt(sleepTime[0]);
            stopMin = Integer.parseInt(sleepTime[1]);

            new TimePickerDialog(startHour, startMin, stopHour, stopMin, new TimePickerDialog.OnTimeChangeListener() {
                @Override
                public void onTimeChange(String sleepStartTime, String sleepStartMin, String sleepStopTime, String sleepStopMin) {
                    setTimeInterval(sleepStartTime, sleepStartMin, sleepStopTime, sleepStopMin, isVoice);
                }
            }).showNow(getSupportFragmentManager(), "isVoiceDialog");
        } catch (NumberFormatException e) {
            // If parsing fails with NumberFormatException, the picker opens through its other
            // constructor, which takes no start or stop times.
            e.printStackTrace();

            new TimePickerDialog(new TimePickerDialog.OnTimeChangeListener() {
                @Override
                public void onTimeChange(String sleepStartTime, String sleepStartMin, String sleepStopTime, String sleepStopMin) {
                    setTimeInterval(sleepStartTime, sleepStartMin, sleepStopTime, sleepStopMin, isVoice);
                }
            }).showNow(getSupportFragmentManager(), "");
        }
    }

    private void setTimeInterval(String sleepStartTime, String sleepStartMin, String sleepStopTime, String sleepStopMin, boolean isVoice) {
        String timeStr;
        // The hour and minute strings are concatenated into one number before comparing. For
        // example, "22"+"00" gives 2200 and "06"+"30" gives 630; since 2200 >= 630, the next-day
        // marker is added. Equal start and stop times also get the marker.
        if (Integer.parseInt(sleepStartTime + sleepStartMin) >= Integer.parseInt(sleepStopTime + sleepStopMin)) {
            timeStr = sleepStartTime + ":" + sleepStartMin + "-" + getStringByResId(R.string.next_day) + sleepStopTime + ":" + sleepStopMin;
        } else {
            timeStr = sleepStartTime + ":" + sleepStartMin + "-" + sleepStopTime + ":" + sleepStopMin;
        }
        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
        if (isVoice) {
            myViewBinding.deviceSensorVoiceLightAlarmVoiceTimeTxt.setText(timeStr);
            // Only the displayed text carries the next-day marker. The sent value is always the
            // plain start-stop form, using dpId 515/517 and the H-prefixed names whatever the
            // set-value type is.
            sendSettingMessageMqtt(DpConstant.dpId_HvoiceTime, "HvoiceTime", sleepStartTime + ":" + sleepStartMin + "-" + sleepStopTime + ":" + sleepStopMin);
        } else {
            myViewBinding.deviceSensorVoiceLightAlarmLightTimeTxt.setText(timeStr);
            sendSettingMessageMqtt(DpConstant.dpId_HlightTime, "HlightTime", sleepStartTime + ":" + sleepStartMin + "-" + sleepStopTime + ":" + sleepStopMin);
        }
    }

    @Override
    public void mqttMessageArrived(MqttCommandInfoBean<Object> bodyReceiver, String mqttResultJson) {
        // Every reply hides both loading indicators and the error view and shows the content
        // before branching on dpId.
        showLoadingDialog(false);
        myViewBinding.deviceSensorVoiceLightAlarmContentLayout.setVisibility(View.VISIBLE);
        myViewBinding.deviceSensorVoiceLightAlarmLoading.getRoot().setVisibility(View.GONE);
        myViewBinding.deviceSensorVoiceLightAlarmGetMqttInfoError.getRoot().setVisibility(View.GONE);
        switch (bodyReceiver.getDpId()) {
            case DpConstant.dpId_setalarmbound:
                // Any non-zero dpResults is treated as a failure, produces a toast and restores
                // the previous switch state.
                if (bodyReceiver.getDpResults() != 0) {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                    revertPendingSwitch();
                } else {
                    showData();
                }
                break;
            case DpConstant.dpId_getalarmbound:
                // The parsed reply replaces the setting bean, and the next toggle or showData call
                // reads from it.
                sensorMaxMinSettingBean = DpsPairUtil.pairDpsSensorMaxMinJson(mqttResultJson);
                break;
        }
    }

    /**
     * Splits on "-" and compares the two times as numbers after removing ":" and spaces. For
     * example, "08:00-17:30" gives 800 < 1730 and is returned unchanged, while "22:00-06:00" gives
     * 2200 >= 600 and gets the next-day marker before the end time. Input that does not split into
     * exactly two parts returns "".
     */
    private String formatTime(String time) {
        String[] times = time.split("-");
        if (times.length == 2) {
            String startTime = times[0];
            String endTime = times[1];

            int comStart = Integer.parseInt(startTime.replace(":", "").replace(" ", ""));
            int comEnd = Integer.parseInt(endTime.replace(":", "").replace(" ", ""));
            if (comStart >= comEnd) {
                return times[0] + "-" + getStringByResId(R.string.next_day) + times[1];
            } else {
                return times[0] + "-" + times[1];
            }
        }
        return "";
    }

    /**
     * 设置当前灯光开关状态
     *
     * @param isOpen 是否开启
     */
    private void lightSwitchStatus(boolean isOpen) {
        // The light time layout is visible only while the light alarm is on.
        if (isOpen) {
            myViewBinding.deviceSensorVoiceLightAlarmLightTimeLayout.setVisibility(View.VISIBLE);
        } else {
            myViewBinding.deviceSensorVoiceLightAlarmLightTimeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置当前语音开关状态
     *
     * @param isOpen 是否开启
     */
    private void voiceSwitchStatus(boolean isOpen) {
        // The voice select layout is visible only while the voice alarm is on, which showData
        // applies on every redraw.
        if (isOpen) {
            myViewBinding.deviceSensorVoiceLightAlarmVoiceSelectLayout.setVisibility(View.VISIBLE);
        } else {
            myViewBinding.deviceSensorVoiceLightAlarmVoiceSelectLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void mqttTimeOut(int dpId) {
        // Base timeout handling runs first, then the content is replaced by the error layout. The
        // next mqttMessageArrived call reverses this.
        super.mqttTimeOut(dpId);
        if (dpId == DpConstant.dpId_setalarmbound) {
            revertPendingSwitch();
        }
        myViewBinding.deviceSensorVoiceLightAlarmContentLayout.setVisibility(View.GONE);
        myViewBinding.deviceSensorVoiceLightAlarmLoading.getRoot().setVisibility(View.GONE);
        myViewBinding.deviceSensorVoiceLightAlarmGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
    }
}
