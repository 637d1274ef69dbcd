/*
 * Reads and changes a device's day/night fill-light settings over MQTT. On start the screen
 * requests dp 733. mqttMessageArrived parses the reply into dpsDayNightFillLightBean, and that
 * bean then drives the enable checkbox, the mode text and the brightness slider. Each user action
 * (toggling the checkbox, picking a mode, releasing the slider) sends one setting dp (730, 731 or
 * 723) behind a loading dialog. The matching reply then patches the cached bean and the views. A
 * timeout hides the settings and shows the error view, and any later reply restores them.
 */
package com.ralmerex.lot.ui.device.setting.image_setting.light_setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.databinding.ActivityDeviceLightSettingBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDayNightFillLightBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.people_move.DeviceAlarmPeopleMoveActivity;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialog;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialogBean;
import com.ralmerex.lot.utils.ScreenUtils;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 灯光设置
 */
public class DeviceLightSettingActivity extends BaseDeviceSettingActivity<ActivityDeviceLightSettingBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Created on the first tap of the mode row and reused after that. Its checked item is synced
     * from the cached mode before every show and after every 733 reply that has fill light
     * enabled.
     */
    private BottomFunctionOptionDialog lightSettingStyleDialog;

    /**
     * Last fill-light state read from the device. It stays null until a 733 reply parses, and
     * later 731 and 723 replies patch it in place instead of re-reading it.
     */
    private DpsDayNightFillLightBean dpsDayNightFillLightBean;


    @Override
    public ActivityDeviceLightSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceLightSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.lighting_settings));

        myViewBinding.deviceLightSettingStyleTxt.setRightTxtPadding(ScreenUtils.dip2px(MyApplication.getContext(), 8));
        myViewBinding.deviceLightSettingStyleTxt.setOnClickListener(this);

        // 获取日夜补光设置
        sendGetMessageMqtt(DpConstant.dpId_DayNightmodeGet, "DayNightmodeGet");

        // While dragging, the slider only updates the number label. The 723 brightness command is
        // sent once, on release, so a whole drag produces one MQTT message.
        myViewBinding.deviceLightSettingHandSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myViewBinding.deviceLightSettingHandProcessTxt.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // The next reply of any dp hides this loading dialog, because mqttMessageArrived
                // always begins with showLoadingDialog(false).
                showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));

                sendSettingMessageMqtt(DpConstant.dpId_Wbrightness, "Wbrightness", seekBar.getProgress());
            }
        });
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String dpsJson) {

        // These view resets run for every dp before the switch. A reply arriving after mqttTimeOut
        // therefore brings back the settings rows and hides the error include.
        showLoadingDialog(false);

        //收到了成功
        myViewBinding.deviceLightSettingAutoModeLayout.setVisibility(View.VISIBLE);

        myViewBinding.deviceLightSettingStyleTxt.setVisibility(View.VISIBLE);

        myViewBinding.deviceDayNightLoading.getRoot().setVisibility(View.GONE);
        myViewBinding.includeGetMqttInfoError.getRoot().setVisibility(View.GONE);

        switch (mqttCommandInfoBean.getDpId()) {

            case DpConstant.dpId_DayNightmodeGet:
                myViewBinding.deviceDayNightLoading.getRoot().setVisibility(View.GONE);
                // A null result means the 733 payload could not be parsed. In that case the views
                // keep their old state and only a toast is shown.
                DpsDayNightFillLightBean parsedBean = DpsPairUtil.pairDpsDayNightFillLightJson(dpsJson);
                if (parsedBean != null) {
                    dpsDayNightFillLightBean = parsedBean;
                    // The mode text and the dialog's check are refreshed only when fill light is
                    // enabled. Brightness and the checkbox are refreshed on every parsed reply.
                    if (dpsDayNightFillLightBean.getFillLightEn() == 1) {
                        //开启了补光,就获取下显示 ：白光补光模式 ，更新弹窗是否选中该项，
                        myViewBinding.deviceLightSettingStyleTxt.setRightTxt(getDialogIdName(dpsDayNightFillLightBean.getFillLightMode()));

                        if (lightSettingStyleDialog != null) {
                            lightSettingStyleDialog.setInitCheckId(dpsDayNightFillLightBean.getFillLightMode());
                        }

                        if (dpsDayNightFillLightBean.getFillLightMode() == 0) {
                            checkPeopleMoveStatus();
                        }

                    }
                    myViewBinding.deviceLightSettingHandProcessTxt.setText(dpsDayNightFillLightBean.getFillLightBrightness() + "");
                    myViewBinding.deviceLightSettingHandSeekbar.setProgress(dpsDayNightFillLightBean.getFillLightBrightness());

                    // The checkbox listener is attached only after setChecked. Setting the box
                    // from device state therefore never sends 730 back. The listener is first
                    // attached here, so the checkbox sends nothing until a 733 reply has parsed.
                    myViewBinding.deviceLightSettingAutoModeCb.setChecked(dpsDayNightFillLightBean.getFillLightEn() == 1);

                    modeOpen(myViewBinding.deviceLightSettingAutoModeCb.isChecked());

                    myViewBinding.deviceLightSettingAutoModeCb.setOnCheckedChangeListener(this);
                } else {
                    ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                }
                break;
            case DpConstant.dpId_alarm_info:

                // A parsed alarm reply whose pd is anything other than 1 shows a prompt.
                // Confirming it opens DeviceAlarmPeopleMoveActivity, passing the current
                // deviceInfoBean under KEY_DATA and false under KEY_DATA_2.
                DpsAlarmInfoBean dpsAlarmInfoBean = DpsPairUtil.pairAlarmInfoJson(dpsJson);

                if (dpsAlarmInfoBean != null) {
                    if (dpsAlarmInfoBean.getPd() != 1) {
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
                        }).setTitleBold(true).setConfirmTxt(getString(R.string.go_to_setting)).show(getSupportFragmentManager(), "showNoOpenPMDialog");
                    }
                }


                break;
            case DpConstant.dpId_FillLightMod:

                // A dpResults of 0 is treated as success. The mode shown and cached comes from the
                // reply's dpValue (cast from Object to int), not from the item the user picked.
                if (mqttCommandInfoBean.getDpResults() == 0) {
                    int mode = (int) mqttCommandInfoBean.getDpValue();

                    if (dpsDayNightFillLightBean != null) {
                        dpsDayNightFillLightBean.setFillLightMode(mode);
                    }

                    myViewBinding.deviceLightSettingStyleTxt.setRightTxt(getDialogIdName(mode));

                    if (mode == 0) {
                        checkPeopleMoveStatus();
                    }

                    // Only mode 0x02 reveals the manual brightness layout. For example, a reply
                    // with mode 1 hides it.
                    if (mode == 0x02) {
                        //白光补光 手动
                        myViewBinding.deviceLightSettingHandLayout.setVisibility(View.VISIBLE);
                    } else {
                        myViewBinding.deviceLightSettingHandLayout.setVisibility(View.GONE);
                    }

                } else {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                }
                break;
            case DpConstant.dpId_FillLightEn:

                // The listener is detached so the setChecked below does not loop back into
                // onCheckedChanged and send another 730. It is reattached right after.
                myViewBinding.deviceLightSettingAutoModeCb.setOnCheckedChangeListener(null);

                myViewBinding.deviceLightSettingAutoModeCb.setChecked(((int) mqttCommandInfoBean.getDpValue()) == 1);

                // The 730 reply only carries the enable flag, so 733 is requested again. That
                // refreshes the mode and brightness to match the new enable state.
                sendGetMessageMqtt(DpConstant.dpId_DayNightmodeGet, "DayNightmodeGet");
                modeOpen(myViewBinding.deviceLightSettingAutoModeCb.isChecked());
                myViewBinding.deviceLightSettingAutoModeCb.setOnCheckedChangeListener(this);
                break;
            case DpConstant.dpId_Wbrightness:
                //亮度

                if (dpsDayNightFillLightBean != null) {
                    // The cached brightness takes the value carried by the reply. A non-zero
                    // result additionally shows an error toast.
                    dpsDayNightFillLightBean.setFillLightBrightness((int) mqttCommandInfoBean.getDpValue());
                }

                if (mqttCommandInfoBean.getDpResults() != 0) {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The listener removes itself, so further taps send nothing until the 730 reply or its
        // timeout reattaches it. The views switch at once, and the reply's value then sets the
        // checkbox to the device's state.
        myViewBinding.deviceLightSettingAutoModeCb.setOnCheckedChangeListener(null);
        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
        modeOpen(isChecked);
        sendSettingMessageMqtt(DpConstant.dpId_FillLightEn, "FillLightEn"
                , isChecked ? 1 : 0);
    }

    /**
     * When open is true, the mode row is shown, and the manual brightness layout appears only for
     * mode 0x02. When false, both are hidden. Passing true needs dpsDayNightFillLightBean to be
     * set, because the cached mode is read.
     */
    private void modeOpen(boolean open) {
        if (open) {
            myViewBinding.deviceLightSettingStyleTxt.setVisibility(View.VISIBLE);

            if (dpsDayNightFillLightBean.getFillLightMode() == 0x02) {
                //白光补光 手动
                myViewBinding.deviceLightSettingHandLayout.setVisibility(View.VISIBLE);
            } else {
                myViewBinding.deviceLightSettingHandLayout.setVisibility(View.GONE);
            }

        } else {
            myViewBinding.deviceLightSettingStyleTxt.setVisibility(View.GONE);
            myViewBinding.deviceLightSettingHandLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.device_light_setting_style_txt:
                showSelectDialog();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void showSelectDialog() {
        // The listener is built once, with the dialog. Each selection sends a 731 with the chosen
        // item's id as the value.
        if (lightSettingStyleDialog == null) {
            lightSettingStyleDialog = new BottomFunctionOptionDialog(getStringByResId(R.string.lighting_settings), true, getDialogData()
                    , new BottomFunctionOptionDialog.DialogListener() {
                @Override
                public void onSelect(BottomFunctionOptionDialogBean dialogBean) {
                    // A null selection sends nothing and leaves no loading dialog up.
                    if (dialogBean == null) {
                        return;
                    }

                    showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                    sendSettingMessageMqtt(DpConstant.dpId_FillLightMod, "FillLightMod"
                            , dialogBean.getId());
                }
            });
        }

        if (dpsDayNightFillLightBean != null) {
            lightSettingStyleDialog.setInitCheckId(dpsDayNightFillLightBean.getFillLightMode());
        }

        // Checking both isVisible and isAdded keeps a quick double tap from showing the same
        // fragment twice.
        if (!lightSettingStyleDialog.isVisible() && !lightSettingStyleDialog.isAdded()) {
            lightSettingStyleDialog.show(getSupportFragmentManager(), "modeDialog");
        }
    }

    /**
     * Options appear in the order auto (0x00), white light (0x02), infrared (0x01). Each id is the
     * exact mode value sent in 731 and later matched by getDialogIdName.
     */
    private List<BottomFunctionOptionDialogBean> getDialogData() {
        List<BottomFunctionOptionDialogBean> list = new ArrayList<>();
        BottomFunctionOptionDialogBean bottomMenuDialogBean = new BottomFunctionOptionDialogBean();
        bottomMenuDialogBean.setId(0x00);
        bottomMenuDialogBean.setTitle(getStringByResId(R.string.device_mode_day_night_auto));
        list.add(bottomMenuDialogBean);

        BottomFunctionOptionDialogBean bottomMenuDialogBean1 = new BottomFunctionOptionDialogBean();
        bottomMenuDialogBean1.setId(0x02);
        bottomMenuDialogBean1.setTitle(getString(R.string.white_light_mode));
        list.add(bottomMenuDialogBean1);

        BottomFunctionOptionDialogBean bottomFunctionOptionDialogBean = new BottomFunctionOptionDialogBean();
        bottomFunctionOptionDialogBean.setId(0x01);
        bottomFunctionOptionDialogBean.setTitle(getString(R.string.device_mode_day_night_infrared_mode));
        list.add(bottomFunctionOptionDialogBean);

        return list;
    }


    /**
     * Turns a mode value into its label. 0x03 has a label here but is not offered in the dialog,
     * and any other value gives an empty string.
     */
    private String getDialogIdName(int id) {
        switch (id) {
            case 0x00:
                return getStringByResId(R.string.device_mode_day_night_auto);
            case 0x02:
                return getString(R.string.white_light_mode);
            case 0x01:
                return getString(R.string.device_mode_day_night_infrared_mode);
            case 0x03:
                return getString(R.string.white_light_on_hand_title);
        }
        return "";
    }

    @Override
    public void mqttTimeOut(int dpsId) {
        // The base handling runs first. Then the settings rows are hidden and the error include is
        // shown until a reply arrives.
        super.mqttTimeOut(dpsId);

        myViewBinding.deviceLightSettingAutoModeLayout.setVisibility(View.GONE);
        myViewBinding.deviceLightSettingStyleTxt.setVisibility(View.GONE);

        myViewBinding.deviceDayNightLoading.getRoot().setVisibility(View.GONE);
        myViewBinding.includeGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
        if (dpsId == DpConstant.dpId_FillLightEn) {
            myViewBinding.deviceLightSettingAutoModeCb.setOnCheckedChangeListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The mode dialog is closed before super.onDestroy, so it is not left attached to the
        // activity's fragment manager.
        if (lightSettingStyleDialog != null) {
            lightSettingStyleDialog.closeDialog();
        }
        super.onDestroy();
    }


    private void checkPeopleMoveStatus() {
    }
}
