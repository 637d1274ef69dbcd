/*
 * Shows and changes a device's motion ("picture change") alarm settings over MQTT. Each onResume
 * requests dp 521, and mqttMessageArrived fills in the switch, the sensitivity text and the
 * visibility of the sensitivity and area rows from the reply; the switch listener is attached only
 * after such a reply. Turning the switch off asks for confirmation before dp 502 is sent, while
 * turning it on sends at once. The sensitivity row opens an option sheet that sends dp 522, and
 * the area row opens the detection area screen. Replies to 502 and 522 set the view from the dp
 * value carried in the reply.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.picture_change;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityDeviceAlarmPictureChangeBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmPictureChangeBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.detection_area.DeviceAlarmDetectionAreaActivity;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialog;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialogBean;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

public class DeviceAlarmPictureChangeActivity extends BaseDeviceSettingActivity<ActivityDeviceAlarmPictureChangeBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Confirmation dialog shown when the switch is turned off. It is kept in a field so
     * confirmClick can clear its dismiss listener and onDestroy can dismiss it.
     */
    private MessageDialog closeDialog;
    private DpsAlarmInfoBean alarmInfoBean;
    private DpsAlarmPictureChangeBean pictureChangeBean;
    /**
     * Built on the first tap and reused, so 522 replies can update which option it shows as
     * checked.
     */
    private BottomFunctionOptionDialog pictureChangeDialog;

    @Override
    public ActivityDeviceAlarmPictureChangeBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceAlarmPictureChangeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.picture_change));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        myViewBinding.deviceAlarmPictureChangeSensitivityLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmPictureChangeAreaLayout.setOnClickListener(this);
        // The initial state comes from the launching bundle. No checked-change listener is
        // attached at this point, so this setChecked sends nothing.
        boolean isOpen = getBundle().getBoolean("KEY_DATA_2");
        myViewBinding.deviceAlarmPictureChangeSwitchCb.setChecked(isOpen);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the root view defers the loading dialog and the request until the view's
        // message queue runs them, after onResume has returned.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(true);
                // The reply arrives in mqttMessageArrived as dp 521, which fills the screen and
                // attaches the switch listener.
                sendGetMessageMqtt(DpConstant.dpId_motionInfoGet, "motionInfoGet");
            }
        });
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking sends nothing yet. The switch stays visually off until the dialog either
        // confirms or restores it.
        if (!isChecked) {
            closeDialog = new MessageDialog(getString(R.string.close_picture_change_tip), new MessageDialog.ClickListen() {
                @Override
                public void cancelClick() {
                    // The listener is detached while the switch is forced back on, otherwise
                    // onCheckedChanged would run with true and send dp 502 to turn the alarm on.
                    myViewBinding.deviceAlarmPictureChangeSwitchCb.setOnCheckedChangeListener(null);
                    myViewBinding.deviceAlarmPictureChangeSwitchCb.setChecked(true);
                    myViewBinding.deviceAlarmPictureChangeSwitchCb.setOnCheckedChangeListener(DeviceAlarmPictureChangeActivity.this);
                }

                @Override
                public void confirmClick() {
                    // The dismiss listener is cleared first, so the dialog closing after a confirm
                    // does not snap the switch back to on.
                    closeDialog.setDismissListen(null);
                    checkOpenClose(false);
                }
            });
            // Closing the dialog any other way, for example by tapping outside it or pressing
            // back, is treated like cancel and restores the switch.
            closeDialog.setDismissListen(new MessageDialog.DismissListen() {
                @Override
                public void dismiss() {
                    myViewBinding.deviceAlarmPictureChangeSwitchCb.setOnCheckedChangeListener(null);
                    myViewBinding.deviceAlarmPictureChangeSwitchCb.setChecked(true);
                    myViewBinding.deviceAlarmPictureChangeSwitchCb.setOnCheckedChangeListener(DeviceAlarmPictureChangeActivity.this);
                }
            });
            // Prevents a second show while the same dialog is already attached to the fragment
            // manager.
            if (!closeDialog.isAdded() && !closeDialog.isVisible()) {
                closeDialog.show(getSupportFragmentManager(), "closePCDialog");
            }
        } else {
            checkOpenClose(true);
        }
    }

    /**
     * Updates the rows before the device answers and detaches the switch listener, so taps before
     * the 502 reply send nothing more. The 502 reply re-attaches the listener. The value sent is 1
     * for on and 0 for off.
     */
    private void checkOpenClose(boolean open) {
        showOpenView(open);
        myViewBinding.deviceAlarmPictureChangeSwitchCb.setOnCheckedChangeListener(null);
        MqttCommandInfoBean mqttCommandInfoBean = new MqttCommandInfoBean<>();
        mqttCommandInfoBean.setDpId(DpConstant.dpId_motionEn);
        mqttCommandInfoBean.setDpName("motionEn");
        mqttCommandInfoBean.setType(0);
        mqttCommandInfoBean.setDpValue(open ? 1 : 0);
        sendMessageMqtt(DpConstant.dpId_motionEn, mqttCommandInfoBean);
    }

    /**
     * The sensitivity row, the area row and both divider lines are always shown or hidden
     * together.
     */
    private void showOpenView(boolean show) {
        if (show) {
            myViewBinding.deviceAlarmPictureChangeSensitivityLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceAlarmPictureChangeAreaLayout.setVisibility(View.VISIBLE);
            myViewBinding.line1.getRoot().setVisibility(View.VISIBLE);
            myViewBinding.line2.getRoot().setVisibility(View.VISIBLE);
        } else {
            myViewBinding.deviceAlarmPictureChangeSensitivityLayout.setVisibility(View.GONE);
            myViewBinding.deviceAlarmPictureChangeAreaLayout.setVisibility(View.GONE);
            myViewBinding.line1.getRoot().setVisibility(View.GONE);
            myViewBinding.line2.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.device_alarm_picture_change_sensitivity_layout) {
            if (pictureChangeDialog == null) {
                pictureChangeDialog = new BottomFunctionOptionDialog(getStringByResId(R.string.picture_change),
                        getAlarmDialogSensitivity(), new BottomFunctionOptionDialog.DialogListener() {
                    @Override
                    public void onSelect(BottomFunctionOptionDialogBean item) {
                        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                        sendSettingMessageMqtt(DpConstant.dpId_motionSenSet, "motionSenSet", item.getId());
                    }
                });
                // Preselects the current sensitivity if a 521 reply has already been parsed;
                // otherwise the sheet opens with nothing preselected.
                if (pictureChangeBean != null) {
                    pictureChangeDialog.setInitCheckId(pictureChangeBean.getMotion_sensitivity());
                }
            }
            // showNow commits the fragment transaction synchronously, so the sheet is added before
            // this method returns.
            pictureChangeDialog.showNow(getSupportFragmentManager(), "pictureChangeDialog");
        } else if (id == R.id.device_alarm_picture_change_area_layout) {
            if (pictureChangeBean == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            bundle.putSerializable("KEY_DATA_2", pictureChangeBean.getMotion_region());
            // The type is stored as a Serializable, meaning a boxed Integer, under KEY_TYPE.
            bundle.putSerializable("KEY_TYPE", DeviceAlarmDetectionAreaActivity.mode_picture_change);
            redirectActivity(DeviceAlarmDetectionAreaActivity.class, bundle);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void mqttMessageArrived(MqttCommandInfoBean<Object> commandInfoBean, String jsonString) {
        // Any reply ends the loading state, whichever dp it carries.
        showLoadingDialog(false);
        switch (commandInfoBean.getDpId()) {
            case DpConstant.dpId_motionInfoGet:
                // A null result means the JSON could not be paired. In that case only a toast is
                // shown, and the switch listener stays unattached.
                pictureChangeBean = DpsPairUtil.pairDpsAlarmPictureChangJson(jsonString);
                if (pictureChangeBean != null) {
                    myViewBinding.deviceAlarmPictureChangeSensitivityTxt.setText(getAlarmDialogSensitivityName(pictureChangeBean.getMotion_sensitivity()));
                    boolean isOpen = pictureChangeBean.getMotion_switch() == 1;
                    myViewBinding.deviceAlarmPictureChangeSwitchCb.setOnCheckedChangeListener(null);
                    myViewBinding.deviceAlarmPictureChangeSwitchCb.setChecked(isOpen);
                    showOpenView(isOpen);
                    myViewBinding.deviceAlarmPictureChangeSwitchCb.setOnCheckedChangeListener(this);
                } else {
                    ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                }
                break;
            case DpConstant.dpId_motionEn:
                // Even when the device reports failure, the switch and rows still follow the dp
                // value carried in the reply.
                if (commandInfoBean.getDpResults() != 0) {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                }
                // The cast assumes the reply's dp value is an Integer.
                boolean isOpen = (int) commandInfoBean.getDpValue() == 1;
                myViewBinding.deviceAlarmPictureChangeSwitchCb.setChecked(isOpen);
                showOpenView(isOpen);
                myViewBinding.deviceAlarmPictureChangeSwitchCb.setOnCheckedChangeListener(this);
                break;
            case DpConstant.dpId_motionSenSet:
                if (commandInfoBean.getDpResults() != 0) {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                }
                // The dialog is null if the user never opened the sensitivity sheet; only the text
                // is updated then.
                if(pictureChangeDialog != null){
                    pictureChangeDialog.setInitCheckId((int) commandInfoBean.getDpValue());
                }
                myViewBinding.deviceAlarmPictureChangeSensitivityTxt.setText(getAlarmDialogSensitivityName((int) commandInfoBean.getDpValue()));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // dismissAllowingStateLoss is used because the activity's state may already have been
        // saved by the time onDestroy runs.
        if (closeDialog != null) {
            if (closeDialog.isAdded()) {
                closeDialog.dismissAllowingStateLoss();
            }
            closeDialog = null;
        }
        super.onDestroy();
    }
}
