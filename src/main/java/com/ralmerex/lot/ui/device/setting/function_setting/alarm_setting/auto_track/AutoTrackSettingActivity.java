/*
 * Shows and changes two camera switches, auto tracking and human auto zoom, from a
 * DpsAlarmInfoBean passed in the launch bundle under "KEY_DATA_2". startCreatedView draws each
 * switch from the bean and registers click listeners only when the bean is present, so onClick can
 * always read it. A click shows a loading dialog and sends the inverted value over MQTT as data
 * point 504 or 536. The device reply reaches mqttMessageArrived, which closes the dialog, stores
 * the reported value in the bean, redraws the icon and posts a refresh event.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.auto_track;

import android.os.Bundle;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityAutoTrackSettingBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.utils.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 自动跟踪 放大设置
 */
public class AutoTrackSettingActivity extends BaseDeviceSettingActivity<ActivityAutoTrackSettingBinding> {
    /**
     * Current switch values, filled once in startCreatedView and then kept in step with device
     * replies.
     */
    private DpsAlarmInfoBean alarmInfoBean;

    @Override
    public ActivityAutoTrackSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAutoTrackSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.auto_tracking));
        alarmInfoBean = (DpsAlarmInfoBean) getBundle().getSerializable("KEY_DATA_2");
        if (alarmInfoBean != null) {

            myViewBinding
                    .autoTrackAutoTrackingCb.setImageResource(
                            alarmInfoBean.getTracker() == 1 ? R.mipmap.icon_check_open : R.mipmap.icon_check_close);
            myViewBinding.autoTrackAutoTrackingCb.setOnClickListener(this);
            // A zoom value below zero hides the whole zoom row and leaves its switch without a
            // listener; 0 or 1 shows the switch as off or on.
            if (alarmInfoBean.getHumanAutoZoom() > -1) {
                myViewBinding.autoTrackAmplificationCb
                        .setImageResource(alarmInfoBean.getHumanAutoZoom() == 1
                                ? R.mipmap.icon_check_open : R.mipmap.icon_check_close);
                myViewBinding.autoTrackAmplificationCb.setOnClickListener(this);
            } else {
                myViewBinding.autoTrackAmplificationLayout.setVisibility(View.GONE);
            }
        } else {
            // Without the bean no listener is set, so both switches stay inert and only this
            // message appears.
            ToastUtil.showToastLong(getStringByResId(R.string.get_device_setting_error));
        }
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> infoBean, String mqttMessage) {
        // Any reply, even one for another data point, closes the loading dialog opened in onClick.
        showLoadingDialog(false);
        if (infoBean != null) {
            switch (infoBean.getDpId()) {
                case DpConstant.dpId_tracker:
                    if (alarmInfoBean != null) {
                        // The bean and icon follow the value the device reports, not the value
                        // that was sent.
                        alarmInfoBean.setTracker((int) infoBean.getDpValue());
                    }
                    myViewBinding.autoTrackAutoTrackingCb.setImageResource(
                            (int) infoBean.getDpValue() == 1
                                    ? R.mipmap.icon_check_open : R.mipmap.icon_check_close);
                    // Lets subscribers of RefreshDeviceBaseInfoMqtt reload device info after the
                    // change.
                    EventBus.getDefault().post(new EvenBusBase.RefreshDeviceBaseInfoMqtt());
                    break;
                case DpConstant.dpId_humanAutoZoom:
                    if (alarmInfoBean != null) {
                        alarmInfoBean.setHumanAutoZoom((Integer) infoBean.getDpValue());
                    }
                    myViewBinding
                            .autoTrackAmplificationCb.setImageResource(
                                    (int) infoBean.getDpValue() == 1
                                            ? R.mipmap.icon_check_open : R.mipmap.icon_check_close);
                    EventBus.getDefault().post(new EvenBusBase.RefreshDeviceBaseInfoMqtt());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.auto_track_auto_tracking_cb) {
            showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
            // Anything other than 1 counts as off, so the click sends 1; for example a tracker of
            // 0 sends 1 and a tracker of 1 sends 0.
            int senValue = alarmInfoBean.getTracker() != 1 ? 1 : 0;
            sendSettingMessageMqtt(DpConstant.dpId_tracker, "tracker", senValue);
        } else if (v.getId() == R.id.auto_track_amplification_cb) {
            showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
            // Same toggle rule for zoom; the bean changes only when the reply arrives, so a second
            // click before then sends the same value again.
            int senValue = alarmInfoBean.getHumanAutoZoom() != 1 ? 1 : 0;
            sendSettingMessageMqtt(DpConstant.dpId_humanAutoZoom, "humanAutoZoom", senValue);
        } else {
            super.onClick(v);
        }
    }
}
