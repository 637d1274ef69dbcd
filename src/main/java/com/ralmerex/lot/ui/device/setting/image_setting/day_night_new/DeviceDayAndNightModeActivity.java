/*
 * Shows and edits a device's day/night mode and fill-light settings over MQTT data points. On
 * start it requests the whole state (dp 733) and fills the labels, switch and seek bar from the
 * reply; every later reply comes through mqttMessageArrived, switched on the dp id. User actions
 * send single data points: 732 for the day/night mode, 719 for the timed range, 730 for the
 * fill-light switch, 731 for the light style and 723 for brightness. Each reply updates the cached
 * dayNightSettingBean and the views. The two bottom option dialogs are built on first use and
 * reused; their checked item is synced from the cached bean.
 */
package com.ralmerex.lot.ui.device.setting.image_setting.day_night_new;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityDeviceDayNightModeNewBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDayNightFillLightBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.people_move.DeviceAlarmPeopleMoveActivity;
import com.ralmerex.lot.ui.device.util.TimePickerDialog;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialog;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialogBean;
import com.ralmerex.lot.utils.NumberUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceDayAndNightModeActivity extends BaseDeviceSettingActivity<ActivityDeviceDayNightModeNewBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Last full state parsed from a dp 733 reply. It stays null until that reply arrives or if
     * parsing fails, so every reader except modeOpen checks for null first.
     */
    private DpsDayNightFillLightBean dayNightSettingBean;
    private BottomFunctionOptionDialog modeDialog, lightSettingStyleDialog;
    /**
     * Timed-night range as "HH:MM-HH:MM". It is seeded from the 733 reply and overwritten when a
     * range is picked, and it is what the time picker opens with.
     */
    private String customTime;

    @Override
    public ActivityDeviceDayNightModeNewBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceDayNightModeNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.day_night_mode));

        myViewBinding.deviceDayNightNewTitle.setOnClickListener(this);
        // Until the 733 reply arrives, the mode labels show mode 0 as a placeholder.
        myViewBinding.deviceDayNightName.setText(getDialogIdName(0));
        myViewBinding.deviceDayNightTip.setText(getDialogIdTip(0));

        myViewBinding.deviceLightSettingStyleLayout.setOnClickListener(this);
        // This first full-state request is what fills dayNightSettingBean. A timeout goes to
        // mqttTimeOut instead.
        sendGetMessageMqtt(DpConstant.dpId_DayNightmodeGet, "DayNightmodeGet");

        myViewBinding.deviceLightSettingHandSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The number label follows the thumb on every tick, including ticks caused by
                // setProgress in the 733 handler.
                myViewBinding.deviceLightSettingHandProcessTxt.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The brightness is sent only when the thumb is released, so dragging produces one
                // dp 723 message rather than one per step.
                showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                sendSettingMessageMqtt(DpConstant.dpId_Wbrightness, "Wbrightness", seekBar.getProgress());
            }
        });
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> mqttMessage, String message) {
        // Any reply, whatever its dp id, clears the loading dialog and the error view and shows
        // the mode row, undoing what mqttTimeOut hid.
        showLoadingDialog(false);
        myViewBinding.deviceDayNightNewTitle.setVisibility(View.VISIBLE);

        myViewBinding.deviceDayNightLoading.getRoot().setVisibility(View.GONE);
        myViewBinding.includeGetMqttInfoError.getRoot().setVisibility(View.GONE);

        switch (mqttMessage.getDpId()) {
            case DpConstant.dpId_DayNightmodeGet:
                myViewBinding.deviceDayNightLoading.getRoot().setVisibility(View.GONE);
                dayNightSettingBean = DpsPairUtil.pairDpsDayNightFillLightJson(message);
                if (null != dayNightSettingBean) {

                    myViewBinding.deviceDayNightName.setText(getDialogIdName(dayNightSettingBean.getDayNightMode()));
                    myViewBinding.deviceDayNightTip.setText(getDialogIdTip(dayNightSettingBean.getDayNightMode()));
                    if (null != modeDialog) {
                        modeDialog.setInitCheckId(dayNightSettingBean.getDayNightMode());
                    }
                    customTime = dayNightSettingBean.getDNmodeTime();
                    // The range text is only shown in place of the tip when the mode is timed
                    // night (3). The range is compared as HHMM numbers: "22:00-06:00" gives 2200
                    // >= 600, so the end gets the next-day prefix; "08:00-20:00" gives 800 < 2000
                    // and is shown as is. Equal ends such as "00:00-00:00" also count as spanning
                    // midnight.
                    if (dayNightSettingBean.getDayNightMode() == 3 && !TextUtils.isEmpty(customTime)) {
                        String[] timeArray = customTime.split("-");
                        if (timeArray.length == 2) {
                            String tipTime;
                            int startTime = NumberUtil.parseInteger(timeArray[0].replace(":", ""));
                            int endTime = NumberUtil.parseInteger(timeArray[1].replace(":", ""));
                            if (startTime >= endTime) {
                                tipTime = timeArray[0] + "-" + getStringByResId(R.string.next_day) + timeArray[1];
                            } else {
                                tipTime = timeArray[0] + "-" + timeArray[1];
                            }
                            myViewBinding.deviceDayNightTip.setText(tipTime);
                        }
                    }
                    // The style labels and dialog check are only refreshed while the fill light is
                    // enabled; otherwise the earlier style text is left in place.
                    if (dayNightSettingBean.getFillLightEn() == 1) {
                        myViewBinding.deviceLightSettingStyleName.setText(getLightDialogIdName(dayNightSettingBean.getFillLightMode()));
                        myViewBinding.deviceLightSettingStyleTip.setText(getLightDialogIdTip(dayNightSettingBean.getFillLightMode()));
                        if (null != lightSettingStyleDialog) {
                            lightSettingStyleDialog.setInitCheckId(dayNightSettingBean.getFillLightMode());
                        }
                    }
                    myViewBinding.deviceLightSettingHandProcessTxt.setText(dayNightSettingBean.getFillLightBrightness() + "");
                    myViewBinding.deviceLightSettingHandSeekbar.setProgress(dayNightSettingBean.getFillLightBrightness());
                    // The switch is set before its listener is attached, so loading the state does
                    // not echo a dp 730 command back to the device.
                    myViewBinding.deviceLightSettingAutoModeCb.setChecked(dayNightSettingBean.getFillLightEn() == 1);
                    modeOpen(myViewBinding.deviceLightSettingAutoModeCb.isChecked());
                    myViewBinding.deviceLightSettingAutoModeCb.setOnCheckedChangeListener(this);
                } else {
                    ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                }
                break;

            case DpConstant.dpId_DNmodeTime:
                if (null != dayNightSettingBean) {
                    // Only the cache is updated here; the tip text was already written when the
                    // range was picked.
                    dayNightSettingBean.setDNmodeTime((String) mqttMessage.getDpValue());
                }
                break;

            case DpConstant.dpId_DayNightMode:
                if (null != dayNightSettingBean) {
                    // Only the name is refreshed; the tip was set when the mode was chosen, and
                    // for mode 3 it holds the time range, which must not be overwritten.
                    dayNightSettingBean.setDayNightMode((int) mqttMessage.getDpValue());
                    myViewBinding.deviceDayNightName.setText(getDialogIdName(dayNightSettingBean.getDayNightMode()));
                }
                break;
            case DpConstant.dpId_alarm_info:
                DpsAlarmInfoBean bean = DpsPairUtil.pairAlarmInfoJson(message);
                // A reply on dp 500 whose pd flag is not 1 prompts the user to open the
                // people-move alarm screen for this device.
                if (null != bean && bean.getPd() != 1) {
                    MessageDialog messageDialog = new MessageDialog(getString(R.string.day_and_night_not_open_people_move_tip), new MessageDialog.ClickListen() {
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
                    });
                    messageDialog.setTitleBold(true);
                    messageDialog.setConfirmTxt(getString(R.string.go_to_setting));
                    messageDialog.show(getSupportFragmentManager(), "showNoOpenPMDialog");
                }
                break;
            case DpConstant.dpId_FillLightMod: //模式
                // A dpResults of 0 means the device accepted the style. Style 2 is the only one
                // that shows the manual brightness row, the same rule modeOpen applies.
                if (mqttMessage.getDpResults() == 0) {
                    int mode = (int) mqttMessage.getDpValue();
                    if (null != dayNightSettingBean) {
                        dayNightSettingBean.setFillLightMode(mode);
                    }
                    myViewBinding.deviceLightSettingStyleName.setText(getLightDialogIdName(mode));
                    myViewBinding.deviceLightSettingStyleTip.setText(getLightDialogIdTip(mode));
                    if (mode == 2) {
                        myViewBinding.deviceLightSettingHandLayout.setVisibility(View.VISIBLE);
                    } else {
                        myViewBinding.deviceLightSettingHandLayout.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                }

                break;
            case DpConstant.dpId_FillLightEn: //开关
                // The listener is removed while the switch is set from the device's value so
                // setChecked does not send another dp 730. It is reattached after the refresh
                // request, which also restores the listener that onCheckedChanged removed.
                myViewBinding.deviceLightSettingAutoModeCb.setOnCheckedChangeListener(null);
                myViewBinding.deviceLightSettingAutoModeCb.setChecked((int) mqttMessage.getDpValue() == 1);
                // The full state is fetched again because enabling or disabling the light can
                // change the other fill-light fields.
                sendGetMessageMqtt(DpConstant.dpId_DayNightmodeGet, "DayNightmodeGet");
                modeOpen(myViewBinding.deviceLightSettingAutoModeCb.isChecked());
                myViewBinding.deviceLightSettingAutoModeCb.setOnCheckedChangeListener(this);
                break;

            case DpConstant.dpId_Wbrightness: //亮度
                if (null != dayNightSettingBean) {
                    // The cached brightness takes the reported value even when dpResults signals
                    // failure; only the toast marks the failure.
                    dayNightSettingBean.setFillLightBrightness((int) mqttMessage.getDpValue());
                }
                if (mqttMessage.getDpResults() != 0) {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.device_day_night_new_title) {
            showSelectDialog();
        } else if (view.getId() == R.id.device_light_setting_style_layout) {
            showLightSelectDialog();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The listener stays detached until the dp 730 reply comes back or times out, so further
        // taps only move the switch and send nothing. The rows are shown or hidden right away,
        // before the device confirms.
        myViewBinding.deviceLightSettingAutoModeCb.setOnCheckedChangeListener(null);
        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
        modeOpen(b);
        sendSettingMessageMqtt(DpConstant.dpId_FillLightEn, "FillLightEn", b ? 1 : 0);
    }

    /**
     * Builds the mode dialog on first use, then marks the device's current mode as checked and
     * shows it unless it is already showing.
     */
    private void showSelectDialog() {
        if (null == modeDialog) {
            modeDialog = new BottomFunctionOptionDialog(getStringByResId(R.string.day_night_mode), true, getDialogData(), new BottomFunctionOptionDialog.DialogListener() {
                @Override
                public void onSelect(BottomFunctionOptionDialogBean selectDialogBean) {
                    if (null == selectDialogBean) {
                        // A null selection with timed night (3) already checked reopens the time
                        // picker, so the current range can be edited again.
                        if (modeDialog.getInitCheckId() == 3) {
                            showTimeIntervalDialog(customTime);
                        }
                        return;
                    }
                    // Timed night is not sent here. Both dp 732 with mode 3 and dp 719 with the
                    // range are sent only after a range is confirmed in the picker.
                    if (selectDialogBean.getId() == 3) {
                        showTimeIntervalDialog(customTime);
                        return;
                    }
                    showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                    // Labels are updated before the device confirms; the dp 732 reply later
                    // rewrites only the name.
                    myViewBinding.deviceDayNightName.setText(getDialogIdName(selectDialogBean.getId()));
                    myViewBinding.deviceDayNightTip.setText(getDialogIdTip(selectDialogBean.getId()));
                    sendGetMessageMqtt(DpConstant.dpId_DayNightMode, "DayNightMode", selectDialogBean.getId());
                }
            });
        }

        if (null != dayNightSettingBean) {
            modeDialog.setInitCheckId(dayNightSettingBean.getDayNightMode());
        }
        if (!modeDialog.isVisible() && !modeDialog.isAdded()) {
            // Showing is skipped once the activity's state has been saved, since a fragment
            // transaction at that point would fail.
            if (!modeDialog.isStateSaved()) {
                modeDialog.show(getSupportFragmentManager(), "modeDialog");
            }
        }
    }

    /**
     * Builds the day/night options. Each option id is the mode value sent on dp 732 and read from
     * the bean. Timed night (3) is listed only when the device's night-viewing capability reports
     * it; this reads deviceInfoBean's capability chain without null checks.
     */
    private List<BottomFunctionOptionDialogBean> getDialogData() {
        List<BottomFunctionOptionDialogBean> list = new ArrayList<>();
        BottomFunctionOptionDialogBean bean = new BottomFunctionOptionDialogBean();
        bean.setId(0);
        bean.setTitle(getStringByResId(R.string.EBL_auto_title));
        bean.setSubTitle(getStringByResId(R.string.EBL_auto_title_tip));
        list.add(bean);

        bean = new BottomFunctionOptionDialogBean();
        bean.setId(1);
        bean.setTitle(getString(R.string.daytime));
        bean.setSubTitle(getString(R.string.daytime_tip));
        list.add(bean);

        bean = new BottomFunctionOptionDialogBean();
        bean.setId(2);
        bean.setTitle(getString(R.string.night));
        bean.setSubTitle(getString(R.string.night_tip));
        list.add(bean);

        if (deviceInfoBean.getNewModelCapacity().getNightViewing().hasTimeNight()) {
            bean = new BottomFunctionOptionDialogBean();
            bean.setId(3);
            bean.setTitle(getString(R.string.timed_night));
            bean.setSubTitle(getString(R.string.timed_night_tip));
            list.add(bean);
        }

        return list;
    }

    /**
     * Maps a day/night mode id to its title. Ids outside 0 to 3 give an empty string, so an
     * unknown device value leaves the label blank.
     */
    private String getDialogIdName(int id) {
        String name;
        switch (id) {
            case 0:
                name = getStringByResId(R.string.EBL_auto_title);
                break;
            case 1:
                name = getString(R.string.daytime);
                break;
            case 2:
                name = getString(R.string.night);
                break;
            case 3:
                name = getString(R.string.timed_night);
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    /**
     * Same mapping as getDialogIdName but for the subtitle, with an empty string for unknown ids.
     */
    private String getDialogIdTip(int id) {
        String tip;
        switch (id) {
            case 0:
                tip = getString(R.string.EBL_auto_title_tip);
                break;
            case 1:
                tip = getString(R.string.daytime_tip);
                break;
            case 2:
                tip = getString(R.string.night_tip);
                break;
            case 3:
                tip = getString(R.string.timed_night_tip);
                break;
            default:
                tip = "";
                break;
        }
        return tip;
    }

    /**
     * Opens the range picker, prefilled from customTime. The parameter shadows the field, so the
     * reassignments below change only the local copy.
     */
    private void showTimeIntervalDialog(String customTime) {
        if (TextUtils.isEmpty(customTime)) {
            customTime = "00:00-00:00";
        }
        // The next-day marker is removed in case the text came from the tip label rather than the
        // raw device string. A range without "-" falls back to midnight to midnight.
        customTime = customTime.replace(getStringByResId(R.string.next_day), "");
        String[] timeArray = customTime.split("-");
        if (timeArray.length < 2) {
            timeArray = new String[]{"00:00", "00:00"};
        }

        TimePickerDialog mTimePickerDialog;
        try {
            String[] startTimeArray = timeArray[0].split(":");
            String[] endTimeArray = timeArray[1].split(":");
            // Hours and minutes are parsed from each "HH:MM" half. If any part is not a number,
            // the catch block opens the picker without initial values instead.
            mTimePickerDialog = new TimePickerDialog(getString(R.string.night_time), Integer.parseInt(startTimeArray[0]), Integer.parseInt(startTimeArray[1]), Integer.parseInt(endTimeArray[0]), Integer.parseInt(endTimeArray[1]), new TimePickerDialog.OnTimePickListener() {
                @Override
                public void onTimeChange(String hh1, String mm1, String hh2, String mm2) {
                    // The picker's hour and minute strings are joined before parsing, e.g. "22"
                    // and "30" give 2230. This matches the HHMM comparison used for the 733 reply.
                    int startTime = Integer.parseInt(hh1 + mm1);
                    int endTime = Integer.parseInt(hh2 + mm2);
                    if (startTime >= endTime) {
                        myViewBinding.deviceDayNightTip.setText(hh1 + ":" + mm1 + "-" + getStringByResId(R.string.next_day) + hh2 + ":" + mm2);
                    } else {
                        myViewBinding.deviceDayNightTip.setText(hh1 + ":" + mm1 + "-" + hh2 + ":" + mm2);
                    }
                    showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                    // Mode 3 is sent first, then the new range on dp 719, and the field is updated
                    // in between. Both replies come back through mqttMessageArrived.
                    sendGetMessageMqtt(DpConstant.dpId_DayNightMode, "DayNightMode", 3);
                    DeviceDayAndNightModeActivity.this.customTime = hh1 + ":" + mm1 + "-" + hh2 + ":" + mm2;
                    sendSettingMessageMqtt(DpConstant.dpId_DNmodeTime, "DNmodeTime", DeviceDayAndNightModeActivity.this.customTime);
                }

                @Override
                public void onCancle() {
                    // On cancel the mode dialog's check goes back to the device's current mode,
                    // undoing the timed-night selection the user tapped.
                    if (null != dayNightSettingBean) {
                        modeDialog.setInitCheckId(dayNightSettingBean.getDayNightMode());
                    }
                }
            });
            mTimePickerDialog.showNow(getSupportFragmentManager(), "newDayNightModeTimeDialog");
        } catch (NumberFormatException e) {
            // The fallback picker is built without a start range and keeps the same confirm
            // behaviour; it has no cancel handling.
            mTimePickerDialog = new TimePickerDialog(new TimePickerDialog.OnTimeChangeListener() {
                @Override
                public void onTimeChange(String hh1, String mm1, String hh2, String mm2) {
                    int startTime = Integer.parseInt(hh1 + mm1);
                    int endTime = Integer.parseInt(hh2 + mm2);
                    if (startTime >= endTime) {
                        myViewBinding.deviceDayNightTip.setText(hh1 + ":" + mm1 + "-" + getStringByResId(R.string.next_day) + hh2 + ":" + mm2);
                    } else {
                        myViewBinding.deviceDayNightTip.setText(hh1 + ":" + mm1 + "-" + hh2 + ":" + mm2);
                    }
                    showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                    sendGetMessageMqtt(DpConstant.dpId_DayNightMode, "DayNightMode", 3);
                    DeviceDayAndNightModeActivity.this.customTime = hh1 + ":" + mm1 + "-" + hh2 + ":" + mm2;
                    sendSettingMessageMqtt(DpConstant.dpId_DNmodeTime, "DNmodeTime", DeviceDayAndNightModeActivity.this.customTime);
                }
            });
            mTimePickerDialog.showNow(getSupportFragmentManager(), "newDayNightModeTimeDialog2");
        }
    }

    @Override
    public void mqttTimeOut(int dpId) {
        super.mqttTimeOut(dpId);
        // On timeout the mode row is hidden and the error view is shown; the next reply of any
        // kind reverses this.
        myViewBinding.deviceDayNightNewTitle.setVisibility(View.GONE);

        myViewBinding.deviceDayNightLoading.getRoot().setVisibility(View.GONE);
        myViewBinding.includeGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
        if (dpId == DpConstant.dpId_FillLightEn) {
            myViewBinding.deviceLightSettingAutoModeCb.setOnCheckedChangeListener(this);
        }
    }

    @Override
    protected void onStop() {
        // The mode dialog is closed when the activity stops, while the light dialog is only closed
        // in onDestroy.
        if (null != modeDialog) {
            modeDialog.closeDialog();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (null != lightSettingStyleDialog) {
            lightSettingStyleDialog.closeDialog();
        }
        super.onDestroy();
    }

    /**
     * Shows the style row only while the fill light is on, and the brightness row only when the
     * style is also 2. With isOpen true it reads dayNightSettingBean directly, so the bean must
     * already be loaded.
     */
    private void modeOpen(boolean isOpen) {
        if (isOpen) {
            myViewBinding.deviceLightSettingStyleLayout.setVisibility(View.VISIBLE);
            if (dayNightSettingBean.getFillLightMode() == 2) {
                myViewBinding.deviceLightSettingHandLayout.setVisibility(View.VISIBLE);
            } else {
                myViewBinding.deviceLightSettingHandLayout.setVisibility(View.GONE);
            }
        } else {
            myViewBinding.deviceLightSettingStyleLayout.setVisibility(View.GONE);
            myViewBinding.deviceLightSettingHandLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the light-style dialog once and reuses it. A null selection is ignored; any other
     * choice sends its id on dp 731, and the labels change only when the reply arrives.
     */
    private void showLightSelectDialog() {
        if (null == lightSettingStyleDialog) {
            lightSettingStyleDialog = new BottomFunctionOptionDialog(getStringByResId(R.string.lighting_settings), true, getLightDialogData(), new BottomFunctionOptionDialog.DialogListener() {
                @Override
                public void onSelect(BottomFunctionOptionDialogBean selectDialogBean) {
                    if (null == selectDialogBean) {
                        return;
                    }
                    showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                    sendSettingMessageMqtt(DpConstant.dpId_FillLightMod, "FillLightMod", selectDialogBean.getId());
                }
            });
        }

        if (null != dayNightSettingBean) {
            lightSettingStyleDialog.setInitCheckId(dayNightSettingBean.getFillLightMode());
        }
        if (!lightSettingStyleDialog.isVisible() && !lightSettingStyleDialog.isAdded()) {
            lightSettingStyleDialog.show(getSupportFragmentManager(), "modeDialog");
        }
    }

    /**
     * Option ids are the device style values, not list positions: the list shows auto (0), then
     * white light (2), then infrared (1).
     */
    private List<BottomFunctionOptionDialogBean> getLightDialogData() {
        List<BottomFunctionOptionDialogBean> list = new ArrayList<>();
        BottomFunctionOptionDialogBean bean = new BottomFunctionOptionDialogBean();
        bean.setId(0);
        bean.setTitle(getStringByResId(R.string.device_mode_day_night_auto));
        bean.setSubTitle(getStringByResId(R.string.device_mode_day_night_auto_tip2));
        list.add(bean);

        bean = new BottomFunctionOptionDialogBean();
        bean.setId(2);
        bean.setTitle(getString(R.string.white_light_mode));
        bean.setSubTitle(getString(R.string.white_light_mode_tip2));
        list.add(bean);

        bean = new BottomFunctionOptionDialogBean();
        bean.setId(1);
        bean.setTitle(getString(R.string.device_mode_day_night_infrared_mode));
        bean.setSubTitle(getString(R.string.device_mode_day_night_infrared_mode_tip2));
        list.add(bean);

        return list;
    }

    /**
     * Maps a fill-light style id to its title. Id 3 is never offered by getLightDialogData, but a
     * device-reported 3 still gets a label; unknown ids give an empty string.
     */
    private String getLightDialogIdName(int id) {
        String name;
        switch (id) {
            case 0:
                name = getStringByResId(R.string.device_mode_day_night_auto);
                break;
            case 2:
                name = getString(R.string.white_light_mode);
                break;
            case 1:
                name = getString(R.string.device_mode_day_night_infrared_mode);
                break;
            case 3:
                name = getString(R.string.white_light_on_hand_title);
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    /**
     * Subtitle for a style id. For id 3 it reuses the title string, so both labels show the same
     * text.
     */
    private String getLightDialogIdTip(int id) {
        String tip;
        switch (id) {
            case 0:
                tip = getString(R.string.device_mode_day_night_auto_tip2);
                break;
            case 2:
                tip = getString(R.string.white_light_mode_tip2);
                break;
            case 1:
                tip = getString(R.string.device_mode_day_night_infrared_mode_tip2);
                break;
            case 3:
                tip = getString(R.string.white_light_on_hand_title);
                break;
            default:
                tip = "";
                break;
        }
        return tip;
    }

}
