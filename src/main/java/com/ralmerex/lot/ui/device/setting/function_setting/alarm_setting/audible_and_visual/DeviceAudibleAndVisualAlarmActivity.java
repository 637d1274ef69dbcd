/*
 * Screen for one alarm type's sound-and-light settings on a device, read and written by numbered
 * MQTT data points. On each resume it requests the full state, either the human-sensing set (type
 * 99) or the set for another mode type. It then fills the two switches and two time ranges from
 * the reply. Changing a switch or picking a time sends one setting command, and the matching reply
 * in mqttMessageArrived updates the view. The switch listeners are attached only by those replies,
 * so that filling the switches from device data never sends a command back.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.audible_and_visual;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityAudibleAndVisualAlarmBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmHumanVoiceLightInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOtherAlarmInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOtherAlarmRequest;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_tone_custom.select.AlarmToneSelectActivity;
import com.ralmerex.lot.ui.device.util.TimePickerDialog;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

/**
 * The class is its own checked-change listener for both switches. onClick is not wired here for
 * every view; taps it does not handle go to the base class.
 */
public class DeviceAudibleAndVisualAlarmActivity extends BaseDeviceSettingActivity<ActivityAudibleAndVisualAlarmBinding> implements CompoundButton.OnCheckedChangeListener{

    /**
     * Holds the mode type read from the launch bundle. It picks both the data-point ids and
     * whether values are sent bare or wrapped in a DpsOtherAlarmRequest tagged with this type.
     */
    private int type_mode; // 99:人體感應, 其他為其他模式類型

    /**
     * Set from the 525 reply, and set to null when that reply fails to parse. It is forwarded to
     * the tone picker and updated in place by a 514 reply.
     */
    private DpsAlarmHumanVoiceLightInfoBean voiceLightInfoBean;
    /**
     * Set from the 535 reply, and also set to null on a failed parse. The tone picker receives it
     * only when the human-sensing bean is null.
     */
    private DpsOtherAlarmInfoBean otherAlarmInfoBean;
    /**
     * Voice of the entry in the 535 reply whose type matches type_mode. It stays at its last value
     * when no entry matches.
     */
    private String otherAlarmToneUrl;

    @Override
    public ActivityAudibleAndVisualAlarmBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAudibleAndVisualAlarmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(@Nullable Bundle savedInstanceState) {
        initToolBar("",getStringByResId(R.string.alarm_audible_visual_title));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(@Nullable Bundle savedInstanceState) {
        // When the bundle has no KEY_TYPE, the screen runs in the 99 (human-sensing) branch
        // everywhere.
        type_mode =  getBundle().getInt("KEY_TYPE", 99);
        // 點擊
        myViewBinding.deviceAlarmAudibleVisualVoiceSelectLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmAudibleVisualVoiceTimeLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmAudibleVisualLightTimeLayout.setOnClickListener(this);
        // Hides the tone, voice-time and light-time rows until the device state arrives. The
        // switches get no listener here, so nothing can be sent before the first state reply.
        voiceSwitchStatus(false);
        lightSwitchStatus(false);
    }

    @Override
    protected void onResume() {
        // The state is fetched on every resume, not only at creation. Returning from the tone
        // picker therefore reloads the values from the device.
        super.onResume();
        if(type_mode == 99){
            // This request's reply arrives as data point 525. The else branch asks for 535, which
            // carries lists for all other mode types.
            sendGetMessageMqtt(DpConstant.dpId_humanVLInfoGet, "humanVLInfoGet");
        }else{
            sendGetMessageMqtt(DpConstant.dpId_otherAlarmGet, "otherAlarmGet");
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Opens the tone picker with the device, the mode type and whichever state bean has been
        // loaded. If neither state reply has parsed yet, KEY_DATA_2 is left out.
        if(id == R.id.device_alarm_audible_visual_voice_select_layout){
            // 開啟告警語音選擇
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            bundle.putInt("KEY_TYPE", type_mode);
            if(voiceLightInfoBean != null){
                // 人體
                bundle.putSerializable("KEY_DATA_2", voiceLightInfoBean);
            }else if (otherAlarmInfoBean != null){
                // 其他模式
                bundle.putSerializable("KEY_DATA_2", otherAlarmInfoBean);
            }
            redirectActivity(AlarmToneSelectActivity.class, bundle);
        }else if(id == R.id.device_alarm_audible_visual_voice_time_layout){
            // 語音
            String time_temp =  myViewBinding.deviceAlarmAudibleVisualVoiceTimeTxt.getText().toString().trim();
            // The text shown in the view, including any next-day label, becomes the dialog's
            // starting range.
            showSetTimeIntervalDialog(time_temp, true);
        }else if(id == R.id.device_alarm_audible_visual_light_time_layout){
            // 燈光
            String time_temp =  myViewBinding.deviceAlarmAudibleVisualLightTimeTxt.getText().toString().trim();
            showSetTimeIntervalDialog(time_temp, false);
        }else{
            super.onClick(v);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any other button is treated as the light switch. Only the two switches ever receive this
        // listener.
        if(buttonView.getId() == R.id.device_alarm_audible_visual_voice_switch_cb){
            // 語音
            myViewBinding.deviceAlarmAudibleVisualVoiceSwitchCb.setOnCheckedChangeListener(null);
            if(type_mode == 99){
                // Human-sensing mode sends a bare 1 or 0. Other modes send a request holding the
                // type and enable flag, whose reply value is text.
                sendSettingMessageMqtt(DpConstant.dpId_HvoiceAlarm, "HvoiceAlarm", isChecked?1:0);
            }else{
                DpsOtherAlarmRequest dpsOtherAlarmRequest = new DpsOtherAlarmRequest();
                dpsOtherAlarmRequest.setType(type_mode);
                dpsOtherAlarmRequest.setEnable((isChecked?1:0));
                sendSettingMessageMqtt(DpConstant.dpId_OvoiceAlarm, "OvoiceAlarm", dpsOtherAlarmRequest.toString());
            }

        }else{
            // 燈光
            myViewBinding.deviceAlarmAudibleVisualLightSwitchCb.setOnCheckedChangeListener(null);
            if(type_mode == 99){
                sendSettingMessageMqtt(DpConstant.dpId_HlightAlarm, "HlightAlarm", isChecked?1:0);
            }else{
                DpsOtherAlarmRequest dpsOtherAlarmRequest = new DpsOtherAlarmRequest();
                dpsOtherAlarmRequest.setType(type_mode);
                dpsOtherAlarmRequest.setEnable((isChecked?1:0));
                sendSettingMessageMqtt(DpConstant.dpId_OlightAlarm, "OlightAlarm", dpsOtherAlarmRequest.toString());
            }
        }
    }

    // 告警時間
    private void showSetTimeIntervalDialog(String time, final boolean isVoice){
        // Strips the next-day label so that "22:00-<next day>08:16" becomes "22:00-08:16", which
        // splits into start {22,00} and end {08,16}.
        time = time.replace(getStringByResId(R.string.next_day), "");
        String arr[] = time.split("-");
        // Text without a dash, such as the empty string set by formatTime, falls back to
        // 00:00-00:00.
        if(arr.length < 2){
           arr = new String[]{"00:00", "00:00"};
        }

        String start[] = arr[0].split(":");
        String end[] = arr[1].split(":");
        // Parts that are not numbers throw NumberFormatException. The catch then opens the dialog
        // with only the listener, so no start values are given.
        try {
            TimePickerDialog d = new TimePickerDialog(Integer.parseInt(start[0]), Integer.parseInt(start[1]), Integer.parseInt(end[0]), Integer.parseInt(end[1]),
                    new TimePickerDialog.OnTimeChangeListener() {
                        @Override
                        public void onTimeChange(String startHour, String startMin, String endHour, String endMin) {
                            // Both dialog paths report the picked range through setTimeInterval,
                            // keeping the voice/light choice captured at the call.
                            setTimeInterval(startHour, startMin,endHour, endMin, isVoice);
                        }
                    });
            d.showNow(getSupportFragmentManager(), "isVoiceDialog");
        } catch (NumberFormatException e) {
            e.printStackTrace();
            TimePickerDialog d = new TimePickerDialog(new TimePickerDialog.OnTimeChangeListener() {
                @Override
                public void onTimeChange(String startHour, String startMin, String endHour, String endMin) {
                    setTimeInterval(startHour, startMin,endHour, endMin, isVoice);
                }
            });
            d.showNow(getSupportFragmentManager(), "");
        }
    }

    /**
     * Shows the picked range at once and sends it. The loading dialog opened here is closed by the
     * next mqttMessageArrived.
     */
    private void setTimeInterval(String startHour, String startMin, String endHour, String endMin, boolean isVoice){
        String inter_time;
        // Concatenated digits are compared as numbers: "22"+"00"=2200 and "08"+"16"=816, so 2200
        // >= 816 marks the range as crossing into the next day. Equal times such as 00:00-00:00
        // are marked this way too.
        if(Integer.parseInt(startHour+startMin) >= Integer.parseInt(endHour+endMin)){
            // 顯示是否當日 跨天
            inter_time = startHour + ":" + startMin + "-" + getStringByResId(R.string.next_day) + endHour + ":" + endMin;
        }else{
            inter_time = startHour + ":" + startMin + "-" +  endHour + ":" + endMin;
        }

        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
        if(isVoice){
            myViewBinding.deviceAlarmAudibleVisualVoiceTimeTxt.setText(inter_time);
            if(type_mode == 99){
                // The device always gets the plain "HH:MM-HH:MM" form. The next-day label exists
                // only in the displayed text.
                sendSettingMessageMqtt(DpConstant.dpId_HvoiceTime, "HvoiceTime", startHour + ":" + startMin + "-" +  endHour + ":" + endMin);
            }else{
                // Other modes wrap the range in a request tagged with type_mode. Only its string
                // form is sent.
                DpsOtherAlarmRequest dpsOtherAlarmRequest = new DpsOtherAlarmRequest();
                dpsOtherAlarmRequest.setType(type_mode);
                dpsOtherAlarmRequest.setTimes( startHour + ":" + startMin + "-" +  endHour + ":" + endMin);
                sendSettingMessageMqtt(DpConstant.dpId_OvoiceTime, "OvoiceTime", dpsOtherAlarmRequest.toString());
            }

        }else{
            // Same display-then-send sequence as the voice branch. It uses point 517 for human
            // sensing and 533 for other modes.
            myViewBinding.deviceAlarmAudibleVisualLightTimeTxt.setText(inter_time);
            if(type_mode == 99){
                sendSettingMessageMqtt(DpConstant.dpId_HlightTime, "HlightTime", startHour + ":" + startMin + "-" +  endHour + ":" + endMin);
            }else{
                DpsOtherAlarmRequest dpsOtherAlarmRequest = new DpsOtherAlarmRequest();
                dpsOtherAlarmRequest.setType(type_mode);
                dpsOtherAlarmRequest.setTimes( startHour + ":" + startMin + "-" +  endHour + ":" + endMin);
                sendSettingMessageMqtt(DpConstant.dpId_OlightTime, "OlightTime", dpsOtherAlarmRequest.toString());
            }
        }
    }

    @Override
    public void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String messageJson) {
        // Every reply closes the loading dialog, whether it is a state reply or a setting reply.
        showLoadingDialog(false);
        // A nonzero result shows the error toast, and the reply is still handled below by its
        // data-point id.
        if(mqttCommandInfoBean.getDpResults() != 0){
            // 返回錯誤
            ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
        }

        int dp_id = mqttCommandInfoBean.getDpId();
        // These defaults (off, empty time) remain when the reply has no entry for the current
        // type. The empty time makes formatTime show an empty range.
        boolean voice_switch_status = false, light_switch_status = false;
        String voice_time = "", light_time = "";

        if(dp_id == DpConstant.dpId_humanVLInfoGet || dp_id == DpConstant.dpId_otherAlarmGet){
            if(dp_id == DpConstant.dpId_humanVLInfoGet){
                // 人體感應
                DpsAlarmHumanVoiceLightInfoBean dpsAlarmHumanVoiceLightInfoBean = DpsPairUtil.pairDpsAlarmHumanVoiceLightInfoJson(messageJson);
                // The field is assigned before the null check. A failed parse therefore clears the
                // stored bean, and the switches keep no listener.
                voiceLightInfoBean = dpsAlarmHumanVoiceLightInfoBean;
                if(dpsAlarmHumanVoiceLightInfoBean == null){
                    // 解析過程有錯誤發生
                    ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                    return;
                }
                voice_switch_status = dpsAlarmHumanVoiceLightInfoBean.getVoice_switch()==1;
                voice_time = voiceLightInfoBean.getVoice_time();
                light_switch_status = voiceLightInfoBean.getLed_switch()==1;
                light_time = voiceLightInfoBean.getLed_time();
            }else{
                // 其他模式
                DpsOtherAlarmInfoBean otherAlarmInfoBean = DpsPairUtil.pairDpsOtherAlarmInfoJson(messageJson);
                this.otherAlarmInfoBean = otherAlarmInfoBean;
                if(otherAlarmInfoBean == null){
                    // 解析過程有錯誤發生
                    ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                    return;
                }

                // Each of the five lists below is scanned the same way. The first entry whose type
                // equals type_mode (0 to 5) is taken, and break stops the scan. For type_mode 2,
                // only an entry with type 2 is used. Any other mode value matches nothing.
                for(DpsOtherAlarmRequest data : otherAlarmInfoBean.getOvoiceAlarm()){
                    if(type_mode == 0 && data.getType() == 0){
                        voice_switch_status = data.getEnable() == 1;
                        break;
                    } else if(type_mode == 1 && data.getType() == 1){
                        voice_switch_status = data.getEnable() == 1;
                        break;
                    } else if(type_mode == 2 && data.getType() == 2){
                        voice_switch_status = data.getEnable() == 1;
                        break;
                    } else if(type_mode == 3 && data.getType() == 3){
                        voice_switch_status = data.getEnable() == 1;
                        break;
                    } else if(type_mode == 4 && data.getType() == 4){
                        voice_switch_status = data.getEnable() == 1;
                        break;
                    } else if(type_mode == 5 && data.getType() == 5){
                        voice_switch_status = data.getEnable() == 1;
                        break;
                    }
                }

                for(DpsOtherAlarmRequest data : otherAlarmInfoBean.getOvoiceTime()){
                    if(type_mode == 0 && data.getType() == 0){
                        voice_time = data.getTimes();
                        break;
                    } else if(type_mode == 1 && data.getType() == 1){
                        voice_time = data.getTimes();
                        break;
                    } else if(type_mode == 2 && data.getType() == 2){
                        voice_time = data.getTimes();
                        break;
                    } else if(type_mode == 3 && data.getType() == 3){
                        voice_time = data.getTimes();
                        break;
                    } else if(type_mode == 4 && data.getType() == 4){
                        voice_time = data.getTimes();
                        break;
                    } else if(type_mode == 5 && data.getType() == 5){
                        voice_time = data.getTimes();
                        break;
                    }
                }

                // Keeps the voice of the matching entry. This list feeds no view on this screen.
                for(DpsOtherAlarmRequest data : otherAlarmInfoBean.getOvoiceType()){
                    if(type_mode == 0 && data.getType() == 0){
                        otherAlarmToneUrl = data.getVoice();
                        break;
                    } else if(type_mode == 1 && data.getType() == 1){
                        otherAlarmToneUrl = data.getVoice();
                        break;
                    } else if(type_mode == 2 && data.getType() == 2){
                        otherAlarmToneUrl = data.getVoice();
                        break;
                    } else if(type_mode == 3 && data.getType() == 3){
                        otherAlarmToneUrl = data.getVoice();
                        break;
                    } else if(type_mode == 4 && data.getType() == 4){
                        otherAlarmToneUrl = data.getVoice();
                        break;
                    } else if(type_mode == 5 && data.getType() == 5){
                        otherAlarmToneUrl = data.getVoice();
                        break;
                    }
                }

                for(DpsOtherAlarmRequest data : otherAlarmInfoBean.getOlightAlarm()){
                    if(type_mode == 0 && data.getType() == 0){
                        light_switch_status = data.getEnable() == 1;
                        break;
                    } else if(type_mode == 1 && data.getType() == 1){
                        light_switch_status = data.getEnable() == 1;
                        break;
                    } else if(type_mode == 2 && data.getType() == 2){
                        light_switch_status = data.getEnable() == 1;
                        break;
                    } else if(type_mode == 3 && data.getType() == 3){
                        light_switch_status = data.getEnable() == 1;
                        break;
                    } else if(type_mode == 4 && data.getType() == 4){
                        light_switch_status = data.getEnable() == 1;
                        break;
                    } else if(type_mode == 5 && data.getType() == 5){
                        light_switch_status = data.getEnable() == 1;
                        break;
                    }
                }

                for(DpsOtherAlarmRequest data : otherAlarmInfoBean.getOlightTime()){
                    if(type_mode == 0 && data.getType() == 0){
                        light_time = data.getTimes();
                        break;
                    } else if(type_mode == 1 && data.getType() == 1){
                        light_time = data.getTimes();
                        break;
                    } else if(type_mode == 2 && data.getType() == 2){
                        light_time = data.getTimes();
                        break;
                    } else if(type_mode == 3 && data.getType() == 3){
                        light_time = data.getTimes();
                        break;
                    } else if(type_mode == 4 && data.getType() == 4){
                        light_time = data.getTimes();
                        break;
                    } else if(type_mode == 5 && data.getType() == 5){
                        light_time = data.getTimes();
                        break;
                    }
                }
            }

            // The checked state is set before the listener is attached, so loading the state does
            // not send a command.
            myViewBinding.deviceAlarmAudibleVisualVoiceSwitchCb.setChecked(voice_switch_status);
            voiceSwitchStatus(voice_switch_status);
            myViewBinding.deviceAlarmAudibleVisualVoiceTimeTxt.setText(formatTime(voice_time));
            // The voice switch is made interactive only at this point, after the first successful
            // state reply, or after a voice setting reply.
            myViewBinding.deviceAlarmAudibleVisualVoiceSwitchCb.setOnCheckedChangeListener(this);

            // Unlike the voice block, visibility is applied before setChecked. No listener is
            // attached yet, so the order has no effect on what is sent.
            lightSwitchStatus(light_switch_status);
            myViewBinding.deviceAlarmAudibleVisualLightSwitchCb.setChecked(light_switch_status);
            myViewBinding.deviceAlarmAudibleVisualLightTimeTxt.setText(formatTime(light_time));
            myViewBinding.deviceAlarmAudibleVisualLightSwitchCb.setOnCheckedChangeListener(this);

        }else if(dp_id == DpConstant.dpId_HvoiceAlarm || dp_id == DpConstant.dpId_OvoiceAlarm){
            if(dp_id == DpConstant.dpId_HvoiceAlarm){
                // 人體
                boolean isOpen = (Integer) mqttCommandInfoBean.getDpValue() == 1;
                myViewBinding.deviceAlarmAudibleVisualVoiceSwitchCb.setChecked(isOpen);
                voiceSwitchStatus(isOpen);
            }else{
                // 其他
                boolean isOpen = ((String) mqttCommandInfoBean.getDpValue()).replace(" ","").contains("\"enable\":1");
                myViewBinding.deviceAlarmAudibleVisualVoiceSwitchCb.setChecked(isOpen);
                voiceSwitchStatus(isOpen);
            }
            // Re-attaches the listener removed in onCheckedChanged for the voice switch.
            myViewBinding.deviceAlarmAudibleVisualVoiceSwitchCb.setOnCheckedChangeListener(this);
        }else if(dp_id == DpConstant.dpId_HvoiceType){
            // 設定鈴聲
            voiceLightInfoBean.setVoice_type((String) mqttCommandInfoBean.getDpValue());
        }else if(dp_id == DpConstant.dpId_HvoiceTime || dp_id == DpConstant.dpId_OvoiceTime){
            // 語音時間
            String time;
            if(dp_id == DpConstant.dpId_HvoiceTime){
                time = (String) mqttCommandInfoBean.getDpValue();
            }else{
                // The other-mode reply is parsed back into a request. A null parse is replaced by
                // a new empty request before getTimes is read.
                DpsOtherAlarmRequest request = GsonUtil.toClass((String) mqttCommandInfoBean.getDpValue(),DpsOtherAlarmRequest.class);
                time = (request == null ? new DpsOtherAlarmRequest() : request).getTimes();
            }

            // The reply's range is formatted again, which restores the next-day label on the
            // displayed text.
            myViewBinding.deviceAlarmAudibleVisualVoiceTimeTxt.setText(formatTime(time));
        }else if(dp_id == DpConstant.dpId_HlightAlarm || dp_id == DpConstant.dpId_OlightAlarm){
            // 開關燈光
            boolean isOpen = false;
            if(dp_id == DpConstant.dpId_HlightAlarm){
                isOpen = (Integer) mqttCommandInfoBean.getDpValue() == 1;
            }else{
                // Uses the same space-stripped "enable":1 text check as the voice switch.
                isOpen = ((String) mqttCommandInfoBean.getDpValue()).replace(" ","").contains("\"enable\":1");
            }
            lightSwitchStatus(isOpen);
            myViewBinding.deviceAlarmAudibleVisualLightSwitchCb.setChecked(isOpen);
            // Re-attaches the listener removed in onCheckedChanged for the light switch.
            myViewBinding.deviceAlarmAudibleVisualLightSwitchCb.setOnCheckedChangeListener(this);
        }else if(dp_id == DpConstant.dpId_HlightTime || dp_id == DpConstant.dpId_OlightTime){
            // 燈光時間
            String time;
            if(dp_id == DpConstant.dpId_HlightTime){
                time = (String) mqttCommandInfoBean.getDpValue();
            }else{
                DpsOtherAlarmRequest request = GsonUtil.toClass((String) mqttCommandInfoBean.getDpValue(),DpsOtherAlarmRequest.class);
                time = (request == null ? new DpsOtherAlarmRequest() : request).getTimes();
            }
            // Uses the same formatting as the voice time. For example, "22:00-08:16" gains the
            // next-day label.
            myViewBinding.deviceAlarmAudibleVisualLightTimeTxt.setText(formatTime(time));
        }
    }

    // 22:00-08:16 >>> 22:00-次日08:16
    private String formatTime(String time){
        // Only text with exactly one dash is formatted. Anything else returns the empty string.
        String arr[] = time.split("-");
        if(arr.length==2){
            String start = arr[0];
            String end = arr[1];
            // Colons and spaces are removed before comparing. "22:00"/"08:16" gives 2200 >= 816,
            // so the label is added. "08:00"/"22:00" gives 800 < 2200, so the text is unchanged.
            if(Integer.parseInt(start.replace(":", "").replace(" ", "")) >= Integer.parseInt(end.replace(":","").replace(" ",""))){
                // 顯示是否當日 跨天
                return arr[0] + "-" + getStringByResId(R.string.next_day) + arr[1];
            }else{
                return arr[0] + "-" +  arr[1];
            }
        }
        return "";
    }

    /**
     * The light-time row is shown only while the light alarm is on.
     */
    private void lightSwitchStatus(boolean isOpen){
        if(isOpen){
            myViewBinding.deviceAlarmAudibleVisualLightTimeLayout.setVisibility(View.VISIBLE);
        }else{
            myViewBinding.deviceAlarmAudibleVisualLightTimeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The tone row and voice-time row are shown or hidden together with the voice switch.
     */
    private void voiceSwitchStatus(boolean isOpen){
        if(isOpen){
            myViewBinding.deviceAlarmAudibleVisualVoiceSelectLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceAlarmAudibleVisualVoiceTimeLayout.setVisibility(View.VISIBLE);
        }else{
            myViewBinding.deviceAlarmAudibleVisualVoiceSelectLayout.setVisibility(View.GONE);
            myViewBinding.deviceAlarmAudibleVisualVoiceTimeLayout.setVisibility(View.GONE);
        }
    }
}
