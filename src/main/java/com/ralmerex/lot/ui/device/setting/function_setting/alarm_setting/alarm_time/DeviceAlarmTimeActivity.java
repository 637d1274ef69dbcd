/*
 * Lets the user view and change a device's alarm time window and the weekdays it repeats on,
 * sending each change to the device over MQTT. Starting values come from a DpsAlarmInfoBean in the
 * bundle, which every click and reply handler reads. The interval row opens a time picker whose
 * result is shown, sent as data point 501 and posted on EventBus. The recurrence row opens a
 * multi-select day list whose OR-ed bitmask is sent as 506. mqttMessageArrived then confirms or
 * restores each label and stores the device's value back into the bean.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_time;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityDeviceAlarmTimeBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.util.TimePickerDialog;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialog;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialogBean;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe:
 * alarm_time -- 501
 * 格式：”00:00-00:00“（起始时间-结束时间）
 *
 alarmDay	-  506
 位掩码：第 i 位对应 getWeekData() 的第 i 项
 */
public class DeviceAlarmTimeActivity extends BaseDeviceSettingActivity<ActivityDeviceAlarmTimeBinding> {

    /**
     * Holds the device's last known alarm values. mqttMessageArrived updates it from replies, so a
     * failed send can restore the labels from it.
     */
    private DpsAlarmInfoBean alarmInfoBean;
    /**
     * Built on the first recurrence tap and reused afterwards. Later taps only refresh its check
     * states.
     */
    private BottomFunctionOptionDialog alarmTimeRecurrenceDialog;
    private int dpvalue = 0;

    @Override
    public ActivityDeviceAlarmTimeBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceAlarmTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.alarm_time));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        // When the bean is missing, the click listeners below are never set. Both rows then stay
        // inert, so onClick never runs against a null bean.
        alarmInfoBean = (DpsAlarmInfoBean) getBundle().getSerializable("KEY_DATA_2");
        if (alarmInfoBean==null) {
            ToastUtil.showToastShort(getStringByResId(R.string.error_get_data));
            return;
        }
        myViewBinding.deviceAlarmTimeIntervalTxt.setText(alarmInfoBean.getAlarmTime());
        myViewBinding.deviceAlarmTimeRecurrenceTxt.setText(alarmInfoBean.getAlarmDayName());
        myViewBinding.deviceAlarmTimeIntervalLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmTimeRecurrenceLayout.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.device_alarm_time_interval_layout) {
            showTimeIntervalDialog();
        } else if (viewId == R.id.device_alarm_time_recurrence_layout) {
            // Bit i of alarmDay marks item i of getWeekData() as checked. For example, alarmDay 5
            // (binary 101) checks items 0 and 2 and unchecks the rest.
            int alarmDay = alarmInfoBean.getAlarmDay();
            List<BottomFunctionOptionDialogBean> weekData = getWeekData();
            int size = weekData.size();
            for (int i = 0; i < size; i++) {
                if (((alarmDay >> i) & 0x01) == 1) {
                    weekData.get(i).setCheck(true);

                    if (dpvalue > 0) {
                        dpvalue |= weekData.get(i).getValueHex();
                    }else {
                        dpvalue = weekData.get(i).getValueHex();
                    }
                }else {
                    weekData.get(i).setCheck(false);
                }
            }
            // The listener is attached only once, when the dialog is first created. On later taps,
            // setInitCheckId pushes the freshly computed check states into the existing dialog.
            if (alarmTimeRecurrenceDialog==null){
                alarmTimeRecurrenceDialog=new BottomFunctionOptionDialog(getStringByResId(R.string.alarm_time_recurrence), true, weekData, new BottomFunctionOptionDialog.DialogMultiListener() {
                    @Override
                    public void onMultiSelect(List<BottomFunctionOptionDialogBean> list) {
                        // Each selected day's id is parsed as an integer. getAlarmWeekTitle turns
                        // the list into the label shown on the row.
                        List<Integer> ids = new ArrayList<>();
                        for(BottomFunctionOptionDialogBean bean : list){
                            ids.add(Integer.valueOf(bean.getId()));
                        }
                        myViewBinding.deviceAlarmTimeRecurrenceTxt.setText(getAlarmWeekTitle(ids));
                        String text = myViewBinding.deviceAlarmTimeRecurrenceTxt.getText().toString();
                        // If the day label comes out empty, the interval text is posted instead,
                        // so the EventBus event always carries some text.
                        if (TextUtils.isEmpty(text))text=myViewBinding.deviceAlarmTimeIntervalTxt.getText().toString();
                        EventBus.getDefault().post(new EvenBusBase.RefreshDeviceAlarmTimeRecurrence(text));

                        // The selected days' getValueHex values are OR-ed into one mask. For
                        // example, days carrying 0x01 and 0x04 give 5. An empty selection sends 0.
                        int dayMask =0;
                        for(BottomFunctionOptionDialogBean weekData : list){
                            dayMask = dayMask | weekData.getValueHex();
                        }

                        LogUtil.e("ddddddddddd", dayMask + "==发送协议==");

                        showLoadingDialog(true,getStringByResId(R.string.send_mqtt_device_setting));
                        // The label has already been changed before the device answers. A 506
                        // reply with a non-zero result rebuilds the label from the value the
                        // device reports.
                        sendSettingMessageMqtt(DpConstant.dpId_alarmDay,"alarmDay",dayMask);
                    }
                });

            }else {
                alarmTimeRecurrenceDialog.setInitCheckId(weekData);
            }
            alarmTimeRecurrenceDialog.showNow(getSupportFragmentManager(),"pictureChangeDialog");
        } else {
            super.onClick(v);
        }
    }

    /**
     * 显示时间段选择器
     */
    private void showTimeIntervalDialog() {
        // The shown text may hold the next_day marker before the end time; removing it leaves
        // "start-end". For example, "22:00-" + marker + "06:30" becomes ["22:00", "06:30"]. Text
        // without a dash falls back to midnight for both ends.
        String[] alarmTimes = alarmInfoBean.getAlarmTime().replace(getStringByResId(R.string.next_day),"").split("-");
        if (alarmTimes.length < 2) {
            alarmTimes = new String[]{"00:00", "00:00"};
        }
        String[] startTime = alarmTimes[0].split(":");
        String[] endTime = alarmTimes[1].split(":");
        // A non-numeric hour or minute throws NumberFormatException. The catch then opens the
        // picker with its own default times instead.
        try {
            int startHour = Integer.parseInt(startTime[0]);
            int startMinute = Integer.parseInt(startTime[1]);
            int endHour = Integer.parseInt(endTime[0]);
            int endMinute = Integer.parseInt(endTime[1]);
            new TimePickerDialog(startHour, startMinute, endHour, endMinute,
                    new TimePickerDialog.OnTimeChangeListener() {
                @Override
                public void onTimeChange(String startHour, String startMinute, String endHour, String endMinute) {
                    // Joining hour and minute strings yields a comparable number. With two-digit
                    // fields, "22"+"00" gives 2200 and "06"+"30" gives 630. A start greater than
                    // or equal to the end means the window crosses midnight, so the end is shown
                    // with the next_day marker; equal times count as the next day too.
                    int starInt = Integer.parseInt(startHour+startMinute);
                    int endInt = Integer.parseInt(endHour+endMinute);
                    if (starInt>=endInt) {
                        myViewBinding.deviceAlarmTimeIntervalTxt.setText(
                            startHour + ":" + startMinute +
                                "-" + getStringByResId(R.string.next_day)+endHour + ":" + endMinute);
                    }else {
                        myViewBinding.deviceAlarmTimeIntervalTxt.setText(
                            startHour + ":" + startMinute +
                                "-" + endHour + ":" + endMinute);
                    }
                    showLoadingDialog(true,getStringByResId(R.string.send_mqtt_device_setting));
                    // The payload is always plain "HH:mm-HH:mm". The next_day marker only ever
                    // appears in the displayed label.
                    sendSettingMessageMqtt(DpConstant.dpId_alarm_time,
                                           "alarm_time",
                                           startHour + ":" + startMinute + "-" + endHour + ":" + endMinute
                    );

                    // Posts the displayed label, marker included, so other screens showing the
                    // alarm window can refresh.
                    EventBus.getDefault().post(new EvenBusBase.RefreshDeviceAlarmTimeInterval(myViewBinding.deviceAlarmTimeIntervalTxt.getText().toString()));
                }
            }).showNow(getSupportFragmentManager(), "");
        } catch (NumberFormatException e) {
            e.printStackTrace();
            new TimePickerDialog(new TimePickerDialog.OnTimeChangeListener() {
                @Override
                public void onTimeChange(String startHour, String startMinute, String endHour, String endMinute) {
                    int starInt = Integer.parseInt(startHour+startMinute);
                    int endInt = Integer.parseInt(endHour+endMinute);
                    if (starInt>=endInt) {
                        myViewBinding.deviceAlarmTimeIntervalTxt.setText(
                            startHour + ":" + startMinute +
                                "-" + getStringByResId(R.string.next_day)+endHour + ":" + endMinute);
                    }else {
                        myViewBinding.deviceAlarmTimeIntervalTxt.setText(
                            startHour + ":" + startMinute +
                                "-" + endHour + ":" + endMinute);
                    }
                    showLoadingDialog(true,getStringByResId(R.string.send_mqtt_device_setting));
                    sendSettingMessageMqtt(DpConstant.dpId_alarm_time,
                                           "alarm_time",
                                           startHour + ":" + startMinute + "-" + endHour + ":" + endMinute
                    );

                    EventBus.getDefault().post(new EvenBusBase.RefreshDeviceAlarmTimeInterval(myViewBinding.deviceAlarmTimeIntervalTxt.getText().toString()));
                }
            }).showNow(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String topic) {
        // Any incoming reply dismisses the loading dialog, whichever data point it carries.
        showLoadingDialog(false);
        int dpId = mqttCommandInfoBean.getDpId();
        switch (dpId){
            case DpConstant.dpId_alarm_time:
                if (mqttCommandInfoBean.getDpResults() == 0) {
                    ToastUtil.showToastLong(getStringByResId(R.string.send_mqtt_device_setting_success));
                    // A zero result counts as success. The bean then takes the value echoed by the
                    // device, cast to String.
                    alarmInfoBean.setAlarmTime((String) mqttCommandInfoBean.getDpValue());
                }else {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                    // On failure, the label is reset from the bean, undoing the text set when the
                    // picker closed.
                    myViewBinding.deviceAlarmTimeIntervalTxt.setText(alarmInfoBean.getAlarmTime());
                }
                break;
            case DpConstant.dpId_alarmDay:
                if (mqttCommandInfoBean.getDpResults() == 0) {
                    ToastUtil.showToastLong(getStringByResId(R.string.send_mqtt_device_setting_success));
                }else {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                    // Rebuilds the day ids from the reported mask with the same bit-to-item
                    // mapping used in onClick. An id that is not numeric is skipped.
                    int assistValue = (int) mqttCommandInfoBean.getDpValue();
                    List<Integer> ids = new ArrayList<>();
                    List<BottomFunctionOptionDialogBean> weekData = getWeekData();
                    int size = weekData.size();
                    for (int i = 0; i < size; i++) {
                        if (((assistValue >> i) & 0x01) == 1) {
                            try{
                                ids.add(Integer.valueOf(weekData.get(i).getId()));
                            }catch (NumberFormatException e){
                                e.printStackTrace();
                            }
                        }
                    }
                    //设置闹钟重复提示
                    myViewBinding.deviceAlarmTimeRecurrenceTxt.setText(getAlarmWeekTitle(ids));
                }
                // Runs for both success and failure, so the bean always follows the mask the
                // device reported.
                alarmInfoBean.setAlarmDay((int) mqttCommandInfoBean.getDpValue());
                break;
            default:break;
        }
    }
}
