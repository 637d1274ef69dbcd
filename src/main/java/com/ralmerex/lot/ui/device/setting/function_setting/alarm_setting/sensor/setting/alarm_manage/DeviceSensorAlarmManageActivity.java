/*
 * Shows and edits one sensor's alarm switches over MQTT. On each resume it requests the sensor's
 * current alarm bounds (dp 1302), keyed by the uuid and type of the bean passed under KEY_DATA_2.
 * The reply is parsed, stored in sensorMaxMinSettingBean, and turned into a list of rows for
 * DeviceSensorAlarmManageAdapter. Toggling a switch sends a set request (dp 1301) that fills only
 * the low or the high value. Tapping an entry row opens DeviceSensorVoiceLightAlarmActivity with
 * the device, the row and the last bounds received. A timeout on the read shows an error view.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.alarm_manage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityDeviceSensorAlarmManageBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSensorMaxMinSettingBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSensorMaxMinSettingRequest;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.SensorConstants;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.adapter.DeviceSensorSettingAdapterBean;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.alarm_manage.adapter.DeviceSensorAlarmManageAdapter;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.alarm_manage.adapter.DeviceSensorAlarmManageAdapterBean;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.voice_light_alarm.DeviceSensorVoiceLightAlarmActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's callback for switch toggles and entry taps.
 */
public class DeviceSensorAlarmManageActivity extends BaseDeviceSettingActivity<ActivityDeviceSensorAlarmManageBinding> implements DeviceSensorAlarmManageAdapter.AdapterListen {

    /**
     * Taken from the extras in startCreatedView; onResume reads its uuid and type, so the
     * KEY_DATA_2 extra must be present.
     */
    private DeviceSensorSettingAdapterBean settingAdapterBean;

    /**
     * Same extra as the toolbar title but with an empty default; it is used as the prefix of the
     * next screen's title.
     */
    private String sensorName;

    private DeviceSensorAlarmManageAdapter adapter;

    // 原始下傳的數據
    private DpsSensorMaxMinSettingBean sensorMaxMinSettingBean;

    @Override
    public ActivityDeviceSensorAlarmManageBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceSensorAlarmManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        // The title falls back to a resource string when no title extra was passed.
        initToolBar("", getBundle().getString("KEY_TITLE_NAME", getStringByResId(R.string.alarm_manage_title)));
        sensorName = getBundle().getString("KEY_TITLE_NAME","");
        settingAdapterBean = (DeviceSensorSettingAdapterBean) getBundle().getSerializable("KEY_DATA_2");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting defers the request until the view's message queue runs. Because it is in
        // onResume, the bounds are fetched again each time the screen returns to the foreground,
        // such as after coming back from the voice and light screen.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(true, getStringByResId(R.string.get_device_setting_now));

                DpsSensorMaxMinSettingRequest request = new DpsSensorMaxMinSettingRequest();
                request.setDpId(DpConstant.dpId_getalarmbound);
                request.setDpName("getalarmbound");
                request.setDpTypeId(settingAdapterBean.getUuid());
                request.setDpType(settingAdapterBean.getType());
                sendMessageMqtt(DpConstant.dpId_getalarmbound, request);
            }
        });
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> baseBean, String responseDataJson) {
        // Any reply dismisses the loading dialog, including replies to a 1301 set request.
        showLoadingDialog(false);
        if (baseBean.getDpId() == DpConstant.dpId_getalarmbound) {
            // A null parse result still overwrites the stored bean, so a later itemClickEntry
            // passes null under KEY_DATA_3 and the list is left as it was.
            DpsSensorMaxMinSettingBean bean = DpsPairUtil.pairDpsSensorMaxMinJson(responseDataJson);
            sensorMaxMinSettingBean = bean;
            if (bean != null) {
                myViewBinding.deviceSensorAlarmManageGetMqttInfoError.getRoot().setVisibility(View.GONE);
                showData(bean);
            }
        }
        else if (baseBean.getDpId() == DpConstant.dpId_setalarmbound) {
            baseBean.getDpResults();
        }
    }

    @Override
    public void itemClickSwitch(DeviceSensorAlarmManageAdapterBean bean,boolean isOpen) {
        DpsSensorMaxMinSettingRequest request = new DpsSensorMaxMinSettingRequest();
        request.setDpId(DpConstant.dpId_setalarmbound);
        request.setDpName("setalarmbound");
        request.setDpTypeId(bean.getUuid());
        request.setDpType(bean.getType());

        // setValueType picks the field: 0 writes the low value and anything else writes the high
        // value. For example, turning on the max row (type 1) sends dpHValue "1" and leaves the
        // low value unset.
        if (bean.getSetValueType() == 0) {
            request.setDpLValue(isOpen ? "1" : "0");
        }
        else {
            request.setDpHValue(isOpen ? "1" : "0");
        }
        // No loading dialog is shown and the list is not rebuilt after this request; the row's
        // displayed state comes from the adapter.
        sendMessageMqtt(DpConstant.dpId_setalarmbound, request);
    }

    @Override
    public void itemClickEntry(DeviceSensorAlarmManageAdapterBean bean) {
        Bundle bundle = new Bundle();
        // deviceInfoBean comes from the base activity and is passed on so the next screen targets
        // the same device.
        bundle.putParcelable("KEY_DATA", deviceInfoBean);
        bundle.putSerializable("KEY_DATA_2", bean);
        bundle.putSerializable("KEY_DATA_3", sensorMaxMinSettingBean);
        // The title is the sensor name followed by the audible-visual title string.
        bundle.putSerializable("KEY_TITLE_NAME", sensorName + getStringByResId(R.string.alarm_audible_visual_title));
        redirectActivity(DeviceSensorVoiceLightAlarmActivity.class, bundle);
    }

    private void showData(DpsSensorMaxMinSettingBean mqttData) {
        // Reads the extras again into a local variable that shadows the field; with no extra,
        // nothing is shown.
        DeviceSensorSettingAdapterBean settingAdapterBean = (DeviceSensorSettingAdapterBean) getBundle().getSerializable("KEY_DATA_2");
        if (settingAdapterBean == null)return;
        List<DeviceSensorAlarmManageAdapterBean> data = new ArrayList<>();
        // Types "34" and "86" get one switch row and one entry row; every other type gets a low
        // pair and a high pair, four rows in all.
        if (SensorConstants.SensorType_Smoke.equals(settingAdapterBean.getType()) || SensorConstants.SensorType_Flame.equals(settingAdapterBean.getType())) {
            // 這兩種類型只有一組告警開關
            DeviceSensorAlarmManageAdapterBean alarm = new DeviceSensorAlarmManageAdapterBean();
            alarm.setUuid(settingAdapterBean.getUuid());
            alarm.setName(String.format(getStringByResId(R.string.default_alarm_title), settingAdapterBean.getSensorName()));
            alarm.setType(settingAdapterBean.getType());
            // Only mode 0 rows carry a switch state; the mode 1 rows below get none.
            alarm.setMode(0);
            alarm.setSetValueType(0);
            alarm.setAlarmSwitch(mqttData.getDpLValue());
            data.add(alarm);

            DeviceSensorAlarmManageAdapterBean lightAlarm = new DeviceSensorAlarmManageAdapterBean();
            lightAlarm.setUuid(settingAdapterBean.getUuid());
            lightAlarm.setName(String.format(getStringByResId(R.string.alarm_audible_visual_title2), settingAdapterBean.getSensorName()));
            lightAlarm.setType(settingAdapterBean.getType());
            lightAlarm.setMode(1);
            lightAlarm.setSetValueType(0);
            data.add(lightAlarm);
        }
        else {
            // 一般傳感器
            DeviceSensorAlarmManageAdapterBean minAlarm = new DeviceSensorAlarmManageAdapterBean();
            minAlarm.setUuid(settingAdapterBean.getUuid());
            minAlarm.setName(getStringByResId(R.string.default_min_alarm_title));
            minAlarm.setType(settingAdapterBean.getType());
            minAlarm.setMode(0);
            minAlarm.setSetValueType(0);
            // Low rows take their state from dpLValue and high rows from dpHValue, the same
            // mapping itemClickSwitch uses when writing.
            minAlarm.setAlarmSwitch(mqttData.getDpLValue());
            data.add(minAlarm);

            DeviceSensorAlarmManageAdapterBean minAlarmLight = new DeviceSensorAlarmManageAdapterBean();
            minAlarmLight.setUuid(settingAdapterBean.getUuid());
            minAlarmLight.setName(getStringByResId(R.string.default_min_alarm_light_title));
            minAlarmLight.setType(settingAdapterBean.getType());
            minAlarmLight.setMode(1);
            minAlarmLight.setSetValueType(0);
            data.add(minAlarmLight);

            DeviceSensorAlarmManageAdapterBean maxAlarm = new DeviceSensorAlarmManageAdapterBean();
            maxAlarm.setUuid(settingAdapterBean.getUuid());
            maxAlarm.setName(getStringByResId(R.string.default_max_alarm_title));
            maxAlarm.setType(settingAdapterBean.getType());
            maxAlarm.setMode(0);
            maxAlarm.setSetValueType(1);
            maxAlarm.setAlarmSwitch(mqttData.getDpHValue());
            data.add(maxAlarm);

            DeviceSensorAlarmManageAdapterBean maxAlarmLight = new DeviceSensorAlarmManageAdapterBean();
            maxAlarmLight.setUuid(settingAdapterBean.getUuid());
            maxAlarmLight.setName(getStringByResId(R.string.default_max_alarm_light_title));
            maxAlarmLight.setType(settingAdapterBean.getType());
            maxAlarmLight.setMode(1);
            maxAlarmLight.setSetValueType(1);
            data.add(maxAlarmLight);
        }

        // A new layout manager and adapter are created on every reply, so each resume replaces the
        // previous list completely.
        myViewBinding.deviceSensorAlarmManageRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceSensorAlarmManageAdapter(data, this);
        myViewBinding.deviceSensorAlarmManageRv.setAdapter(adapter);
    }

    @Override
    public void mqttTimeOut(int dpId) {
        // Only a read timeout shows the error view, and only while the screen is active;
        // set-request timeouts go straight to the base handling.
        if (isActive && dpId == DpConstant.dpId_getalarmbound) {
            myViewBinding.deviceSensorAlarmManageGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
        }
        super.mqttTimeOut(dpId);
    }
}
