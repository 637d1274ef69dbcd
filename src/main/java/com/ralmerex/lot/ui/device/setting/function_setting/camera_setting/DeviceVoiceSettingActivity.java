/*
 * Lets the user set the speaker and microphone volume with two seek bars, starting from the
 * configuration passed in under "KEY_DATA_2". Each bar updates its number label as it moves and
 * sends one command when the drag ends: setting 102 "volume" for the speaker or 120 "mic_volume"
 * for the microphone. If the device accepts, a SetDeviceVolume event is posted so the camera
 * settings screen can update its cached config. If it refuses, the bar is set back to the value in
 * the reply.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.camera_setting;

import android.os.Bundle;
import android.widget.SeekBar;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityDeviceVoiceSettingBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.utils.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class DeviceVoiceSettingActivity extends BaseDeviceSettingActivity<ActivityDeviceVoiceSettingBinding> {
    @Override
    public ActivityDeviceVoiceSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceVoiceSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getResources().getString(R.string.ipc_setting_volume_title));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        // The config must be present in the bundle: getVolume is called on it right away.
        DpsDeviceBaseConfigBean baseConfigBean = (DpsDeviceBaseConfigBean) getBundle().getSerializable("KEY_DATA_2");
        int volume = baseConfigBean.getVolume();
        myViewBinding.deviceVoiceSettingSeekbar.setProgress(volume);
        myViewBinding.deviceVoiceSettingProcess.setText(volume + "");
        myViewBinding.deviceVoiceSettingSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows every progress change, including the setProgress calls made
                // when a value is restored.
                myViewBinding.deviceVoiceSettingProcess.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                // Sending only when the drag ends means one command per drag instead of one for
                // each step.
                sendSettingMessageMqtt(DpConstant.dpId_Volume, "volume", seekBar.getProgress());
            }
        });

//        麦克风音量
        int mic_volume = baseConfigBean.getMic_volume();
        myViewBinding.deviceVoiceSettingMicSeekbar.setProgress(mic_volume);
        myViewBinding.deviceVoiceSettingMicProcess.setText(mic_volume + "");
        myViewBinding.deviceVoiceSettingMicSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myViewBinding.deviceVoiceSettingMicProcess.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                sendSettingMessageMqtt(DpConstant.dpId_mic_volume, "mic_volume", seekBar.getProgress());
            }
        });
    }


    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> commandBean, String jsonContent) {
        // The loading dialog is hidden for every reply, before the reply is checked.
        showLoadingDialog(false);
        if (commandBean == null) {
            return;
        }
        switch (commandBean.getDpId()) {
            case DpConstant.dpId_Volume:
//                    音量调整
                if (commandBean.getDpResults() == 0) {
//                        发送设备设置修改的值
                    EvenBusBase.SetDeviceVolume deviceVolume = new EvenBusBase.SetDeviceVolume();
                    // The (int) cast unboxes the reply value, so it must hold an Integer or the
                    // cast throws ClassCastException.
                    deviceVolume.setVolume((int) commandBean.getDpValue());
                    EventBus.getDefault().post(deviceVolume);
                } else {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
//                        还原
                    myViewBinding.deviceVoiceSettingSeekbar.setProgress((int) commandBean.getDpValue());
                }
                break;
            case DpConstant.dpId_mic_volume:
//                麦克风
                if (commandBean.getDpResults() == 0) {
//                        发送设备设置修改的值
                    EvenBusBase.SetDeviceVolume deviceVolume = new EvenBusBase.SetDeviceVolume();
                    // Only the microphone field is set on this event; the speaker case above sets
                    // only the volume field.
                    deviceVolume.setMic_volume((int) commandBean.getDpValue());
                    EventBus.getDefault().post(deviceVolume);
                } else {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
//                        还原
                    myViewBinding.deviceVoiceSettingMicSeekbar.setProgress((int) commandBean.getDpValue());
                }
                break;
        }
    }
}
