/*
 * Lets the user view and change a camera's day/night mode, white-light switch, white-light mode
 * and brightness, and its night time window, by exchanging MQTT commands with the device.
 * startCreatedView wires the clicks and sends the read request (dp 720). mqttMessageArrived then
 * fills dayNightSettingBean and draws one of two layouts, chosen by the device's night-vision
 * capability. User actions send write commands (710, 719, 721, 722, 723). The replies to 721–723
 * update the bean and redraw. The oldPosition fields remember the last drawn selection so that
 * redraws are skipped when nothing changed.
 */
package com.ralmerex.lot.ui.device.setting.image_setting.day_night;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityDeviceDayNightModeBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDayNightSettingBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.people_move.DeviceAlarmPeopleMoveActivity;
import com.ralmerex.lot.ui.device.util.TimePickerDialog;
import com.ralmerex.lot.utils.NumberUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

public class DeviceDayAndNightModeActivity extends BaseDeviceSettingActivity<ActivityDeviceDayNightModeBinding>
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the settings parsed from the 720 reply and stays null until then. The 721–723 reply
     * handlers only update the UI when it is set.
     */
    private DpsDayNightSettingBean dayNightSettingBean;
    /**
     * Last mode position drawn, used by both changeCheckBoxStyle (0–4) and changeCheckBoxStyleEBL
     * (10–13). Starting at -1 makes the first call always draw.
     */
    private int oldPosition = -1;
    /**
     * Last white-light checkbox drawn (4 or 5). Starts at -1 so the first call always draws.
     */
    private int oldPositionWhiteLight = -1;
    /**
     * Raw DNmodeTime string from the 720 reply, in start-end form joined by "-" as the split calls
     * expect. Only the 720 reply sets it, so the time dialog opens at the time the device last
     * reported.
     */
    private String customTime = "";

    @Override
    public ActivityDeviceDayNightModeBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceDayNightModeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.device_setting_day_night_setting));

        // All these rows and checkbox images send their clicks to onClick, which tells them apart
        // by view id.
        myViewBinding.deviceModeDayNightAutoLayout.setOnClickListener(this);
        myViewBinding.deviceModeDayNightFullColorLayout.setOnClickListener(this);
        myViewBinding.deviceModeDayNightBlackWhiteLayout.setOnClickListener(this);
        myViewBinding.deviceModeDayNightCustomLayout.setOnClickListener(this);
        myViewBinding.deviceModeDayNightInfraredLayout.setOnClickListener(this);

        myViewBinding.deviceDayNightEBLAutoLayout.setOnClickListener(this);
        myViewBinding.deviceDayNightEBLNormallyOpenLayout.setOnClickListener(this);
        myViewBinding.deviceDayNightEBLNormallyOffLayout.setOnClickListener(this);
        myViewBinding.deviceDayNightEBLTimingLayout.setOnClickListener(this);
        myViewBinding.deviceDayNightEBLTimingTimeTxt.setOnClickListener(this);

        myViewBinding.deviceDayNightCustomNightTime.setOnClickListener(this);
        myViewBinding.whiteLightOnHandCb.setOnClickListener(this);
        myViewBinding.whiteLightOnAutoCb.setOnClickListener(this);

        // Sends the read request after the loading bar is set up. The screen waits for the 720
        // reply, or for mqttTimeOut, before it shows any content.
        setLoadingConfig(myViewBinding.deviceDayNightLoading.includeLoadingMsgBar,
                myViewBinding.deviceDayNightLoading.includeLoadingMsgTxt);

        sendGetMessageMqtt(DpConstant.dpId_DNmodeGet, "DNmodeGet");
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String message) {
        // Any arriving reply closes the loading dialog opened by a write command, whatever its dp
        // id.
        showLoadingDialog(false);

        if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_DNmodeGet) {
            myViewBinding.deviceDayNightLoading.getRoot().setVisibility(View.GONE);

            // The 720 reply answers the DNmodeGet request sent at start. If the message can't be
            // parsed, the bean stays null and only an error toast is shown.
            dayNightSettingBean = DpsPairUtil.pairDpsDayNightSettingJson(message);
            if (dayNightSettingBean != null) {
                // Devices with night vision get the five-mode list and the white-light on/off
                // switch. Other devices get the four EBL options, and the switch is hidden.
                if (deviceInfoBean.getNewModelCapacity().getInfraredLamp().hasNightVision()) {
                    myViewBinding.deviceDayNightContentLayout.setVisibility(View.VISIBLE);
                    // The box is checked before the listener is attached, so on the first load
                    // this sync from device state does not fire onCheckedChanged and send a 721
                    // command back.
                    myViewBinding.deviceModeDayNightWhiteLightOnCb.setChecked(dayNightSettingBean.getWlightEn() == 1);
                    myViewBinding.deviceModeDayNightWhiteLightOnCb.setOnCheckedChangeListener(this);

                    openWhiteLight(myViewBinding.deviceModeDayNightWhiteLightOnCb.isChecked());
                    setWhiteLightMode(dayNightSettingBean.getWlightType(), dayNightSettingBean.getWbrightness());

                    changeCheckBoxStyle(dayNightSettingBean.getDNmode());
                } else {
                    myViewBinding.deviceDayNightModeSettingTitle.setVisibility(View.GONE);
                    myViewBinding.deviceDayNightContentLayout.setVisibility(View.GONE);
                    myViewBinding.deviceModeDayNightWhiteLightOnSwitchLayout.setVisibility(View.GONE);

                    myViewBinding.deviceDayNightEBLLayout.setVisibility(View.VISIBLE);

                    setWhiteLightMode(dayNightSettingBean.getWlightType(), dayNightSettingBean.getWbrightness());

                    changeCheckBoxStyleEBL(dayNightSettingBean.getDNmode());
                }

                // Builds the display text for the time window from its two halves. Example:
                // "22:00-06:00" compares 2200 with 600, and since 2200 ≥ 600 the end gets the
                // next-day label in front.
                if (!TextUtils.isEmpty(dayNightSettingBean.getDNmodeTime())) {
                    String[] startEndTime = dayNightSettingBean.getDNmodeTime().split("-");
                    if (startEndTime.length == 2) {
                        String customText;
                        // Colons are removed so that "HH:mm" compares as a number. Equal start and
                        // end times also count as crossing midnight.
                        if (NumberUtil.parseInteger(startEndTime[0].replace(":", "")) >=
                                NumberUtil.parseInteger(startEndTime[1].replace(":", ""))) {
                            customText = startEndTime[0] + "-" + getStringByResId(R.string.next_day) + startEndTime[1];
                        } else {
                            customText = startEndTime[0] + "-" + startEndTime[1];
                        }

                        myViewBinding.deviceDayNightCustomNightTime.setRightTxt(customText, 10);
                        myViewBinding.deviceDayNightEBLTimingTimeTxt.setRightTxt(customText, 10);
                    }
                }
                customTime = dayNightSettingBean.getDNmodeTime();

                myViewBinding.whiteLightBrightnessSeekbarProgressTxt.setText("" + dayNightSettingBean.getWbrightness());
                // Posted so the progress is applied on a later pass of the UI thread rather than
                // inside this reply handler.
                myViewBinding.deviceModeDayNightWhiteLightBrightnessSeekbar.post(new Runnable() {
                    @Override
                    public void run() {
                        myViewBinding.deviceModeDayNightWhiteLightBrightnessSeekbar.setProgress(dayNightSettingBean.getWbrightness());
                    }
                });

                // The settings area becomes visible only after a successful parse. On failure the
                // loading view is hidden but nothing else is shown.
                myViewBinding.deviceDayNightModeContentLayout.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
            }
        } else if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_WlightEn) {
            if (mqttCommandInfoBean.getDpResults() == 0) {
                if (dayNightSettingBean != null) {
                    // The 721 value comes back as an Integer (sent as 1/0 in onCheckedChanged).
                    // The brightness section is shown or hidden only once the device confirms.
                    dayNightSettingBean.setWlightEn((Integer) mqttCommandInfoBean.getDpValue());

                    openWhiteLight(dayNightSettingBean.getWlightEn() == 1);
                }
            } else {
                ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
            }
        } else if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_WlightSet) {
            if (mqttCommandInfoBean.getDpResults() == 0) {
                if (dayNightSettingBean != null) {
                    // The 722 value is a String because onClick sends "0"/"1", so it is parsed
                    // before being stored as the light type.
                    dayNightSettingBean.setWlightType(Integer.parseInt((String) mqttCommandInfoBean.getDpValue()));

                    setWhiteLightMode(dayNightSettingBean.getWlightType(), dayNightSettingBean.getWbrightness());
                }
            } else {
                ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
            }
        } else if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_Wbrightness) {
            if (mqttCommandInfoBean.getDpResults() == 0) {
                if (dayNightSettingBean != null) {
                    // Stores the confirmed brightness and redraws with the current light type. For
                    // a non-zero type this re-posts the progress and replaces the seek bar
                    // listener.
                    dayNightSettingBean.setWbrightness((Integer) mqttCommandInfoBean.getDpValue());
                    setWhiteLightMode(dayNightSettingBean.getWlightType(), dayNightSettingBean.getWbrightness());
                }
            } else {
                ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
            }
        } else if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_alarm_info) {
            // If the parsed alarm info has pd other than 1, the user is offered a jump to the
            // people-move alarm screen. The device info is passed under KEY_DATA, with KEY_DATA_2
            // set to false.
            DpsAlarmInfoBean dpsAlarmInfoBean = DpsPairUtil.pairAlarmInfoJson(message);
            if (dpsAlarmInfoBean != null && dpsAlarmInfoBean.getPd() != 1) {
                new MessageDialog(getString(R.string.day_and_night_not_open_people_move_tip), new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("KEY_DATA", deviceInfoBean);
                        bundle.putBoolean("KEY_DATA_2", false);

                        redirectActivity(DeviceAlarmPeopleMoveActivity.class, bundle);
                    }

                    @Override
                    public void cancelClick() {
                    }
                }).show(getSupportFragmentManager(), "showNoOpenPMDialog");
            }
        }
    }

    /**
     * Type 0 selects the auto checkbox (style 4) and locks the brightness bar. Any other type
     * selects the hand checkbox (style 5) and makes the bar editable at the given progress.
     */
    private void setWhiteLightMode(int mode, int progress) {
        if (mode == 0) {
            changeCheckBoxWhiteLightStyle(4);

            myViewBinding.deviceModeDayNightWhiteLightBrightnessSeekbar.setClickable(false);
            myViewBinding.deviceModeDayNightWhiteLightBrightnessSeekbar.setEnabled(false);
            // With the listener removed, the progress text stops following the bar and no 723
            // command can be sent while type 0 is active.
            myViewBinding.deviceModeDayNightWhiteLightBrightnessSeekbar.setOnSeekBarChangeListener(null);
        } else {
            myViewBinding.deviceModeDayNightWhiteLightBrightnessSeekbar.setClickable(true);
            myViewBinding.deviceModeDayNightWhiteLightBrightnessSeekbar.setEnabled(true);
            changeCheckBoxWhiteLightStyle(5);

            myViewBinding.deviceModeDayNightWhiteLightBrightnessSeekbar.post(new Runnable() {
                @Override
                public void run() {
                    myViewBinding.deviceModeDayNightWhiteLightBrightnessSeekbar.setProgress(progress);
                }
            });

            // While dragging, only the number label follows the bar. One 723 command is sent when
            // the touch ends, and the stored brightness changes only when the 723 reply arrives.
            myViewBinding.deviceModeDayNightWhiteLightBrightnessSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean isTouch) {
                    myViewBinding.whiteLightBrightnessSeekbarProgressTxt.setText("" + i);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                    sendSettingMessageMqtt(DpConstant.dpId_Wbrightness,
                            "Wbrightness", seekBar.getProgress());
                }
            });
        }
    }

    /**
     * Shows or hides the brightness title and settings block together. It is driven by the switch
     * state on load and by the 721 reply afterwards.
     */
    private void openWhiteLight(boolean open) {
        if (open) {
            myViewBinding.deviceDayNightLightingBrightnessTitle.setVisibility(View.VISIBLE);
            myViewBinding.deviceModeDayNightWhiteLightOnSettingLayout.setVisibility(View.VISIBLE);
        } else {
            myViewBinding.deviceDayNightLightingBrightnessTitle.setVisibility(View.GONE);
            myViewBinding.deviceModeDayNightWhiteLightOnSettingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each toggle sends the new state as 1 or 0. The brightness block is not changed here but
        // by the 721 reply.
        sendSettingMessageMqtt(DpConstant.dpId_WlightEn,
                "WlightEn", isChecked ? 1 : 0);
    }

    private void changeCheckBoxStyle(int position) {
        // Leaves the view alone when the position equals the last one drawn. onClick still sends
        // the mode command in that case.
        if (oldPosition != position) {
            oldPosition = position;

            // Every checkbox is cleared and the lighting sections are reset to visible. The
            // branches below then select one checkbox and hide what that mode does not use.
            myViewBinding.deviceModeDayNightAutoCb.setImageResource(R.mipmap.icon_check_solid_unselect);
            myViewBinding.deviceModeDayNightFullColorCb.setImageResource(R.mipmap.icon_check_solid_unselect);
            myViewBinding.deviceModeDayNightBlackWhiteCb.setImageResource(R.mipmap.icon_check_solid_unselect);
            myViewBinding.deviceModeDayNightCustomCb.setImageResource(R.mipmap.icon_check_solid_unselect);
            myViewBinding.deviceModeDayNightInfraredCb.setImageResource(R.mipmap.icon_check_solid_unselect);

            myViewBinding.deviceDayNightLightingSettingsTitle.setVisibility(View.VISIBLE);
            myViewBinding.deviceModeDayNightWhiteLightOnSwitchLayout.setVisibility(View.VISIBLE);

            myViewBinding.deviceDayNightLightingBrightnessTitle.setVisibility(View.VISIBLE);
            myViewBinding.deviceModeDayNightWhiteLightOnSettingLayout.setVisibility(View.VISIBLE);

            myViewBinding.deviceDayNightCustomNightTime.setVisibility(View.GONE);

            // Whatever the mode, brightness settings stay hidden while the white-light switch is
            // off.
            if (!myViewBinding.deviceModeDayNightWhiteLightOnCb.isChecked()) {
                myViewBinding.deviceDayNightLightingBrightnessTitle.setVisibility(View.GONE);
                myViewBinding.deviceModeDayNightWhiteLightOnSettingLayout.setVisibility(View.GONE);
            }

            // Positions match the DNmode values sent by onClick: 0 auto, 1 full colour, 2 black
            // and white, 3 custom, 4 infrared. Positions 2 and 4 hide every lighting section, and
            // position 3 alone shows the custom time row.
            if (position == 0) {
                myViewBinding.deviceModeDayNightAutoCb.setImageResource(R.mipmap.icon_check_yellow);

                checkPeopleMoveStatus();
            } else if (position == 1) {
                myViewBinding.deviceModeDayNightFullColorCb.setImageResource(R.mipmap.icon_check_yellow);
            } else if (position == 2) {
                myViewBinding.deviceModeDayNightBlackWhiteCb.setImageResource(R.mipmap.icon_check_yellow);

                myViewBinding.deviceDayNightLightingSettingsTitle.setVisibility(View.GONE);
                myViewBinding.deviceModeDayNightWhiteLightOnSwitchLayout.setVisibility(View.GONE);

                myViewBinding.deviceDayNightLightingBrightnessTitle.setVisibility(View.GONE);
                myViewBinding.deviceModeDayNightWhiteLightOnSettingLayout.setVisibility(View.GONE);

            } else if (position == 3) {
                myViewBinding.deviceModeDayNightCustomCb.setImageResource(R.mipmap.icon_check_yellow);

                myViewBinding.deviceDayNightCustomNightTime.setVisibility(View.VISIBLE);
            } else if (position == 4) {
                myViewBinding.deviceModeDayNightInfraredCb.setImageResource(R.mipmap.icon_check_yellow);

                myViewBinding.deviceDayNightLightingSettingsTitle.setVisibility(View.GONE);
                myViewBinding.deviceModeDayNightWhiteLightOnSwitchLayout.setVisibility(View.GONE);

                myViewBinding.deviceDayNightLightingBrightnessTitle.setVisibility(View.GONE);
                myViewBinding.deviceModeDayNightWhiteLightOnSettingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Used for devices without night vision, with DNmode values 10–13. Position 12 hides the
     * brightness block, and position 13 alone shows the timing-window row.
     */
    private void changeCheckBoxStyleEBL(int position) {
        if (oldPosition != position) {
            oldPosition = position;

            myViewBinding.deviceDayNightEBLAutoCb.setImageResource(R.mipmap.icon_check_solid_unselect);
            myViewBinding.deviceDayNightEBLNormallyOpenCb.setImageResource(R.mipmap.icon_check_solid_unselect);
            myViewBinding.deviceDayNightEBLNormallyOffCb.setImageResource(R.mipmap.icon_check_solid_unselect);
            myViewBinding.deviceDayNightEBLTimingCb.setImageResource(R.mipmap.icon_check_solid_unselect);

            myViewBinding.deviceDayNightEBLTimingTimeTxt.setVisibility(View.GONE);
            myViewBinding.deviceDayNightLightingBrightnessTitle.setVisibility(View.VISIBLE);
            myViewBinding.deviceModeDayNightWhiteLightOnSettingLayout.setVisibility(View.VISIBLE);

            if (position == 10) {
                myViewBinding.deviceDayNightEBLAutoCb.setImageResource(R.mipmap.icon_check_yellow);
            } else if (position == 11) {
                myViewBinding.deviceDayNightEBLNormallyOpenCb.setImageResource(R.mipmap.icon_check_yellow);
            } else if (position == 12) {
                myViewBinding.deviceDayNightEBLNormallyOffCb.setImageResource(R.mipmap.icon_check_yellow);

                myViewBinding.deviceDayNightLightingBrightnessTitle.setVisibility(View.GONE);
                myViewBinding.deviceModeDayNightWhiteLightOnSettingLayout.setVisibility(View.GONE);
            } else if (position == 13) {
                myViewBinding.deviceDayNightEBLTimingCb.setImageResource(R.mipmap.icon_check_yellow);

                myViewBinding.deviceDayNightEBLTimingTimeTxt.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Style 4 marks the auto checkbox and style 5 the hand one. Any other value leaves both
     * cleared.
     */
    private void changeCheckBoxWhiteLightStyle(int position) {
        if (oldPositionWhiteLight != position) {
            oldPositionWhiteLight = position;

            myViewBinding.whiteLightOnAutoCb.setImageResource(R.mipmap.icon_check_solid_unselect);
            myViewBinding.whiteLightOnHandCb.setImageResource(R.mipmap.icon_check_solid_unselect);

            if (position == 4) {
                myViewBinding.whiteLightOnAutoCb.setImageResource(R.mipmap.icon_check_yellow);
            } else if (position == 5) {
                myViewBinding.whiteLightOnHandCb.setImageResource(R.mipmap.icon_check_yellow);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Mode rows redraw their selection at once and then send the mode, so the checkmark moves
        // before the device replies.
        if (view.getId() == R.id.device_mode_day_night_auto_layout) {
            changeCheckBoxStyle(0);
            sendModeSettingMqtt(0);
        } else if (view.getId() == R.id.device_mode_day_night_full_color_layout) {
            changeCheckBoxStyle(1);
            sendModeSettingMqtt(1);
        } else if (view.getId() == R.id.device_mode_day_night_black_white_layout) {
            changeCheckBoxStyle(2);
            sendModeSettingMqtt(2);
        } else if (view.getId() == R.id.device_mode_day_night_custom_layout) {
            changeCheckBoxStyle(3);
            sendModeSettingMqtt(3);
        } else if (view.getId() == R.id.device_mode_day_night_infrared_layout) {
            changeCheckBoxStyle(4);
            sendModeSettingMqtt(4);
        } else if (view.getId() == R.id.device_day_night_custom_night_time) {
            // The custom row and the EBL timing row both open the same dialog, seeded from
            // customTime.
            showSetTimeIntervalDialog(customTime);
        } else if (view.getId() == R.id.white_light_on_auto_cb) {
            changeCheckBoxWhiteLightStyle(4);
            // The light type is sent as a string, which is why the 722 reply is parsed with
            // Integer.parseInt.
            sendSettingMessageMqtt(DpConstant.dpId_WlightSet, "WlightSet", "0");
        } else if (view.getId() == R.id.white_light_on_hand_cb) {
            changeCheckBoxWhiteLightStyle(5);
            sendSettingMessageMqtt(DpConstant.dpId_WlightSet, "WlightSet", "1");
        } else if (view.getId() == R.id.device_day_night_EBL_auto_layout) {
            changeCheckBoxStyleEBL(10);
            sendModeSettingMqtt(10);
        } else if (view.getId() == R.id.device_day_night_EBL_normally_open_layout) {
            changeCheckBoxStyleEBL(11);
            sendModeSettingMqtt(11);
        } else if (view.getId() == R.id.device_day_night_EBL_normally_off_layout) {
            changeCheckBoxStyleEBL(12);
            sendModeSettingMqtt(12);
        } else if (view.getId() == R.id.device_day_night_EBL_timing_layout) {
            changeCheckBoxStyleEBL(13);
            sendModeSettingMqtt(13);
        } else if (view.getId() == R.id.device_day_night_EBL_timing_time_txt) {
            showSetTimeIntervalDialog(customTime);
        } else {
            // Ids not handled here go to the base class.
            super.onClick(view);
        }
    }

    private void sendModeSettingMqtt(int navMode) {
        // The loading dialog opened here is closed at the top of mqttMessageArrived when the next
        // reply arrives.
        showLoadingDialog(true);
        // Sent directly on commandUtil to dp 710 with key DNmode. The value is the same position
        // number used for drawing, for example 13 for EBL timing.
        commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(),
                DpConstant.dpId_DNmode, "DNmode", navMode);
    }

    private void showSetTimeIntervalDialog(String intervalTime) {
        // An empty or malformed string splits into fewer than two parts and falls back to
        // 00:00–00:00.
        String[] timeArray = intervalTime.split("-");

        if (timeArray.length < 2) {
            timeArray = new String[]{"00:00", "00:00"};
        }

        String[] startHourMinute = timeArray[0].split(":");
        String[] endHourMinute = timeArray[1].split(":");

        // If either part is not "HH:mm" with numeric fields, parseInt throws and the dialog opens
        // with no preset times. Input without a colon would throw an index exception instead,
        // which this catch does not handle.
        try {
            int startHour = Integer.parseInt(startHourMinute[0]);
            int startMinute = Integer.parseInt(startHourMinute[1]);
            int endHour = Integer.parseInt(endHourMinute[0]);
            int endMinute = Integer.parseInt(endHourMinute[1]);

            TimePickerDialog dialog = new TimePickerDialog(startHour, startMinute,
                    endHour, endMinute, new TimePickerDialog.OnTimeChangeListener() {
                @Override
                public void onTimeChange(String startHour, String startMinute, String endHour, String endMinute) {
                    setTimeInterval(startHour, startMinute, endHour, endMinute);
                }
            });
            dialog.showNow(getSupportFragmentManager(), "");
        } catch (NumberFormatException e) {
            e.printStackTrace();

            TimePickerDialog dialog = new TimePickerDialog(new TimePickerDialog.OnTimeChangeListener() {
                @Override
                public void onTimeChange(String startHour, String startMinute, String endHour, String endMinute) {
                    setTimeInterval(startHour, startMinute, endHour, endMinute);
                }
            });
            dialog.showNow(getSupportFragmentManager(), "");
        }
    }

    /**
     * The pickers' strings are joined and compared as numbers. For example, start "23","30" gives
     * 2330 and end "07","00" gives 700; 2330 ≥ 700, so the displayed text puts the next-day label
     * before 07:00.
     */
    private void setTimeInterval(String startHour, String startMinute, String endHour, String endMinute) {
        String timeText;
        if (Integer.parseInt(startHour + startMinute) >= Integer.parseInt(endHour + endMinute)) {
            timeText = startHour + ":" + startMinute + "-" + getStringByResId(R.string.next_day) + endHour + ":" + endMinute;
        } else {
            timeText = startHour + ":" + startMinute + "-" + endHour + ":" + endMinute;
        }

        // Both rows get the new text immediately, before the device answers, since only one of
        // them is visible in a given layout.
        myViewBinding.deviceDayNightCustomNightTime.setRightTxt(timeText);
        myViewBinding.deviceDayNightEBLTimingTimeTxt.setRightTxt(timeText);

        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));

        // The command carries the plain "HH:mm-HH:mm" value. The next-day label exists only in the
        // displayed text.
        sendSettingMessageMqtt(DpConstant.dpId_DNmodeTime,
                "DNmodeTime", startHour + ":" + startMinute + "-" + endHour + ":" + endMinute);
    }

    @Override
    public void mqttTimeOut(int dpId) {
        // The views are touched only while the screen is active, and the timeout replaces the
        // content and loading views with the error view. The base handler runs in every case.
        if (isActive) {
            myViewBinding.deviceDayNightModeContentLayout.setVisibility(View.GONE);
            myViewBinding.deviceDayNightLoading.getRoot().setVisibility(View.GONE);
            myViewBinding.includeGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
        }

        super.mqttTimeOut(dpId);
    }

    private void checkPeopleMoveStatus() {
        myViewBinding.deviceDayNightContentLayout.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
