/*
 * Shows a device's clock and time zone and changes them over MQTT. Rows come from a config bean in
 * the bundle or, if none was passed, from a data point 199 "BasicCfg" get request. showData turns
 * the config into three rows with ids 0 (time), 1 (zone) and 2 (sync with phone). Row taps send
 * set commands on data point 106 (time) or 104 (zone). mqttMessageArrived updates the matching row
 * from each reply and then asks for 199 again to refresh the whole config.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.time;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityDeviceTimeSettingBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.general_setting.time.view.CustomDatePicker;
import com.ralmerex.lot.ui.device.setting.general_setting.time.zone.DeviceZoneSettingActivity;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class DeviceTimeSettingActivity extends BaseDeviceSettingActivity<ActivityDeviceTimeSettingBinding> implements DeviceTimeSettingAdapter.AdapterListen {

    private DeviceTimeSettingAdapter adapter;
    /**
     * Set just before the time step of a phone sync is sent and cleared by a successful 106 reply;
     * while set, that reply shows no toast, so a sync shows only the zone's success toast.
     */
    private boolean setTimeAndZone;

    @Override
    public ActivityDeviceTimeSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceTimeSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.time_setting));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initView();
        setCallBack();
    }

    private void initView() {
        // When a config was passed under "KEY_DATA_2", no request is sent and the rows appear at
        // once.
        DpsDeviceBaseConfigBean dpsDeviceBaseConfigBean = (DpsDeviceBaseConfigBean) getBundle().getSerializable("KEY_DATA_2");
        if (dpsDeviceBaseConfigBean == null) {
            // The loading view stays until a 199 reply or a timeout hides it.
            myViewBinding.deviceTimeSettingLoading.getRoot().setVisibility(View.VISIBLE);
            //获取设备的配置
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    // Posting to the root view defers the request until the current creation pass
                    // has finished.
                    sendGetMessageMqtt(DpConstant.dpId_BasicCfg, "BasicCfg","get");
                }
            });

        } else {
            showData(dpsDeviceBaseConfigBean);
        }
        myViewBinding.deviceTimeSettingRv.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 显示数据
     */
    private void showData(DpsDeviceBaseConfigBean dpsDeviceBaseConfigBean) {
        // Each call builds a new adapter, so every 199 reply replaces the whole list; the ids set
        // here are what itemClick switches on, and the list order is what get(0) and get(1) rely
        // on elsewhere.
        List<DeviceTimeSettingAdapterBean> list = new ArrayList<>();
        //显示设备当前时间
        DeviceTimeSettingAdapterBean adapterBean = new DeviceTimeSettingAdapterBean();
        adapterBean.setId(0);
        adapterBean.setTitle(getString(R.string.device_time));
        adapterBean.setContent(dpsDeviceBaseConfigBean.getTime());
        list.add(adapterBean);
        //显示设备当前时区
        adapterBean = new DeviceTimeSettingAdapterBean();
        adapterBean.setId(1);
        adapterBean.setTitle(getStringByResId(R.string.device_zone_title));
        // The device reports the zone without a prefix, so "GMT" is added for display; "+08:00"
        // shows as "GMT+08:00".
        adapterBean.setContent("GMT" + dpsDeviceBaseConfigBean.getZone());
        list.add(adapterBean);
        adapterBean = new DeviceTimeSettingAdapterBean();
        adapterBean.setId(2);
        adapterBean.setTitle(getString(R.string.synchronize_mobile_time_and_zone));
        // The sync row gets no content, so the adapter leaves its right text unset.
        list.add(adapterBean);
        adapter = new DeviceTimeSettingAdapter(list, this);
        myViewBinding.deviceTimeSettingRv.setAdapter(adapter);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void mqttMessageArrived(MqttCommandInfoBean<Object> mqttMessageData, String mqttMessageDataStr) {
        // Every reply clears the loading dialog, including error replies and the 199 refresh.
        showLoadingDialog(false);
        switch (mqttMessageData.getDpId()) {
            //设备时间
            case DpConstant.dpId_timeSet:
                // A nonzero result counts as failure: the row keeps its old text and no refresh is
                // requested.
                if (mqttMessageData.getDpResults() != 0) {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                    return;
                }
                if (!setTimeAndZone) {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_success));
                }
                setTimeAndZone = false;
                String deviceTime = (String) mqttMessageData.getDpValue();
                DeviceTimeSettingAdapterBean adapterBean = adapter.getData().get(0);
                // The device sends time in the dashed "yyyy-MM-dd-HH-mm-ss" form; it is parsed to
                // millis and reformatted with a space and colons for display.
                deviceTime = DateUtils.getTimeFormat(DateUtils.getTimeLongFromString(deviceTime, "yyyy-MM-dd-HH-mm-ss"), "yyyy-MM-dd HH:mm:ss");
                adapterBean.setContent(deviceTime);
                adapter.notifyItemChanged(0);
                // Asks again for the full config so that every field reflects the device after the
                // change.
                sendSettingMessageMqtt(DpConstant.dpId_BasicCfg, "BasicCfg", "get");
                break;
            //设备时区
            case DpConstant.dpId_Zone:
                if (mqttMessageData.getDpResults() != 0) {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                    return;
                }
                ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_success));
                String deviceZone = (String) mqttMessageData.getDpValue();
                adapterBean = adapter.getData().get(1);
                adapterBean.setContent("GMT" + deviceZone);
                adapter.notifyItemChanged(1);
                sendSettingMessageMqtt(DpConstant.dpId_BasicCfg, "BasicCfg", "get");
                break;
            //设备配置
            case DpConstant.dpId_BasicCfg:
                myViewBinding.deviceTimeSettingLoading.getRoot().setVisibility(View.GONE);
                // The raw message string is parsed rather than the typed payload; a null result
                // means it could not be read, and the error view is shown in place of rows.
                DpsDeviceBaseConfigBean dpsDeviceBaseConfigBean = DpsPairUtil.pairDpsDeviceBaseConfigJson(mqttMessageDataStr);
                if (dpsDeviceBaseConfigBean != null) {
                    //显示数据
                    showData(dpsDeviceBaseConfigBean);
                    //更新设备信息
                    EventBus.getDefault().post(new EvenBusBase.RefreshDeviceInfoBean(dpsDeviceBaseConfigBean));
                    //更新设备时间
                    String time = dpsDeviceBaseConfigBean.getTime();
                    adapterBean = adapter.getData().get(0);
                    adapterBean.setContent(time);
                    adapter.notifyItemChanged(0);
                } else {
                    myViewBinding.deviceTimeSettingGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    @Override
    public void itemClick(DeviceTimeSettingAdapterBean itemClickData) {
        // Ids are the ones set in showData: 0 time, 1 zone, 2 sync.
        switch (itemClickData.getId()) {
            case 0: //设置设备时间
                showTimerPicker();
                break;
            case 1: //设置时区
                Intent intent = new Intent(this, DeviceZoneSettingActivity.class);
                // The chosen zone comes back through the callback registered in setCallBack.
                resultLauncher.launch(intent);
                break;
            case 2: //同步时区与时间
                synchronizeTimeZone();
                break;
        }
    }

    /**
     * 同步手机的时区和时间
     */
    private void synchronizeTimeZone() {
        // Sync sends the zone first and the time 500 ms later. The zone is the phone's short
        // standard-time name with "GMT" removed: "GMT+08:00" becomes "+08:00", the same form
        // showData prefixes with "GMT".
        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
        //发送时区
        sendSettingMessageMqtt(DpConstant.dpId_Zone, "zone",
                TimeZone.getDefault().getDisplayName(false,
                        TimeZone.SHORT).replace("GMT",""));
        // The flag is set inside the delayed task, so it only covers the 106 reply that follows
        // the time command.
        myViewBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                //发送时间
                setTimeAndZone = true;
                sendSettingMessageMqtt(DpConstant.dpId_timeSet, "timeSet", DateUtils.getCurrentTime("yyyy-MM-dd-HH-mm-ss"));
            }
        }, 500);

    }

    private void setCallBack() {
        setActivityForResultCallBack(new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                // Only a non-null "KEY_DATA_2" triggers a send. Row 1 shows the "KEY_DATA" text at
                // once, before the device confirms, and the 104 reply then overwrites it with
                // "GMT" plus the returned value.
                if (result instanceof Intent) {
                    Intent intentData = (Intent) result;
                    String zone = intentData.getStringExtra("KEY_DATA_2");
                    if (zone != null) {
                        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                        DeviceTimeSettingAdapterBean adapterBean = adapter.getData().get(1);
                        adapterBean.setContent(intentData.getStringExtra("KEY_DATA"));
                        adapter.notifyItemChanged(1);
                        //同步时区
                        sendSettingMessageMqtt(DpConstant.dpId_Zone, "zone", intentData.getStringExtra("KEY_DATA_2"));
                    }
                }
            }
        });
    }

    private void showTimerPicker() {
        // The phone's current time, in display format, is passed to the picker after the fixed
        // start string.
        String currentTime = DateUtils.getTimeFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                // The picked timestamp is sent in the same dashed form that the 106 reply handler
                // parses.
                String time = DateUtils.getTimeFormat(timestamp, "yyyy-MM-dd-HH-mm-ss");
                sendSettingMessageMqtt(DpConstant.dpId_timeSet, "timeSet", time);
            }
        }, "2020-01-01 00:00:00", currentTime);
        customDatePicker.setCancelable(true);
        customDatePicker.setCanShowPreciseTime(true);
        customDatePicker.setScrollLoop(true);
        customDatePicker.setCanShowAnim(true);
        customDatePicker.show(System.currentTimeMillis());
    }

    @Override
    public void mqttTimeOut(int dpId) {
        super.mqttTimeOut(dpId);
        // Whatever dpId timed out, the loading view is hidden and the error view shown in its
        // place.
        myViewBinding.deviceTimeSettingLoading.getRoot().setVisibility(View.GONE);
        myViewBinding.deviceTimeSettingGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
    }
}
