/*
 * Shows the settings screen for one sensor of a device, built from the sensor bean passed in under
 * "KEY_DATA_2". startCreatedView turns the sensor's items into a single RecyclerView list of title
 * rows (mode -1), threshold rows (mode 0), a sensitivity row (mode 3) and alarm rows (mode 1). The
 * adapter reports taps back through the AdapterListen callbacks, which open an edit dialog, a
 * sensitivity picker or the alarm-management screen. Threshold, sensitivity and delete changes go
 * to the server through ApiImp, and the shown rows change only after the server answers with a
 * result.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.SetSensorDataRequest;
import com.ralmerex.lot.databinding.ActivityDeviceSensorSettingBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.SensorConstants;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.list.adapter.DeviceSensorAdapterBean;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.adapter.DeviceSensorSettingAdapter;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.adapter.DeviceSensorSettingAdapterBean;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.alarm_manage.DeviceSensorAlarmManageActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.edit.DeviceSensorSettingEditDialog;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialog;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialogBean;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DeviceSensorSettingActivity extends BaseDeviceSettingActivity<ActivityDeviceSensorSettingBinding> implements DeviceSensorSettingAdapter.AdapterListen {
    /**
     * Sensor passed in by the caller; its uuid identifies the sensor in the delete and sensitivity
     * requests.
     */
    private DeviceSensorAdapterBean sensorAdapterBean;
    private DeviceSensorSettingAdapter adapter;
    /**
     * Dialogs are created on first use and then reused for the life of the activity.
     */
    private MessageDialog deleteDialog;
    private DeviceSensorSettingEditDialog sensorSettingEditDialog;
    private BottomFunctionOptionDialog sensitivityMoveDialog;
    /**
     * Copied once at start so it can be handed on to the alarm-management screen as "KEY_DATA_3".
     */
    private String sensorName;
    @Override
    public ActivityDeviceSensorSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceSensorSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        sensorAdapterBean = (DeviceSensorAdapterBean) getBundle().getSerializable("KEY_DATA_2");
        // Without the bean nothing is built and no adapter is set, so the list stays empty.
        if (sensorAdapterBean == null) return;
        sensorName=sensorAdapterBean.getName();
        initToolBar("", String.format(getStringByResId(R.string.device_sensor_setting_title), sensorAdapterBean.getName()));
        myViewBinding.deviceSensorSettingDelete.setOnClickListener(this);
        List<DeviceSensorSettingAdapterBean> adapterBeanList = new ArrayList<>();
        // The first item's type decides which top section is built. For type "86" only that first
        // item is used, even if there are more.
        if (!sensorAdapterBean.getValue().isEmpty()) {
            DeviceSensorAdapterBean.Item item = sensorAdapterBean.getValue().get(0);
            // Type 34 gets neither sensitivity nor threshold rows
            if (SensorConstants.SensorType_Smoke.equals(item.getType())) {

            } else if (SensorConstants.SensorType_Flame.equals(item.getType())) {
                DeviceSensorSettingAdapterBean adapterBean = new DeviceSensorSettingAdapterBean();
                adapterBean.setUuid(item.getUuid());
                adapterBean.setName(getString(R.string.sensitivity_title));
                adapterBean.setUnit(item.getUnit());
                adapterBean.setMax(item.getMax());
                adapterBean.setMin(item.getMin());
                adapterBean.setType(item.getType());
                adapterBean.setSensitivity(item.getSensitivity());
                adapterBean.setSensitivityName(getAlarmDialogFlameSensitivityName(item.getSensitivity()));
                adapterBean.setSensorName(item.getName());
                // Mode 3 marks the sensitivity row. It is the first row added for type "86", which
                // is what setSensitivity relies on when it updates index 0.
                adapterBean.setMode(3);
                adapterBean.setDefaultMax(item.getDefaultMax());
                adapterBean.setDefaultMin(item.getDefaultMin());
                adapterBeanList.add(adapterBean);
            } else {
                DeviceSensorSettingAdapterBean titleBean = new DeviceSensorSettingAdapterBean();
                titleBean.setName(getString(R.string.threshold_settings));
                // Title rows carry only a name and a mode; uuid and limits are left unset.
                titleBean.setMode(-1);
                adapterBeanList.add(titleBean);
                // One editable threshold row per item. For example, two items of an ordinary type
                // give one title row plus two threshold rows here, then one title row plus two
                // alarm rows below: six rows in all.
                for (DeviceSensorAdapterBean.Item item1 : sensorAdapterBean.getValue()) {
                    DeviceSensorSettingAdapterBean adapterBean = new DeviceSensorSettingAdapterBean();
                    adapterBean.setUuid(item1.getUuid());
                    adapterBean.setName(String.format(getStringByResId(R.string.default_dialog_setting_title), item1.getName()));
                    adapterBean.setSensorName(item1.getName());
                    adapterBean.setUnit(item1.getUnit());
                    adapterBean.setMax(item1.getMax());
                    adapterBean.setMin(item1.getMin());
                    adapterBean.setType(item1.getType());
                    adapterBean.setMode(0);
                    adapterBean.setDefaultMax(item1.getDefaultMax());
                    adapterBean.setDefaultMin(item1.getDefaultMin());
                    adapterBeanList.add(adapterBean);
                }
            }
        }
        // The alarm-management section is always added. If the sensor has no items, it is just
        // this title with no rows under it.
        DeviceSensorSettingAdapterBean titleBean = new DeviceSensorSettingAdapterBean();
        titleBean.setName(getString(R.string.alarm_manage_title));
        titleBean.setMode(-1);
        adapterBeanList.add(titleBean);
        for (DeviceSensorAdapterBean.Item item : sensorAdapterBean.getValue()) {
            DeviceSensorSettingAdapterBean adapterBean = new DeviceSensorSettingAdapterBean();
            adapterBean.setUuid(item.getUuid());
            adapterBean.setName(String.format(getStringByResId(R.string.alarm_setting_by_title), item.getName()));
            adapterBean.setSensorName(item.getName());
            adapterBean.setUnit(item.getUnit());
            adapterBean.setMax(item.getMax());
            adapterBean.setMin(item.getMin());
            adapterBean.setType(item.getType());
            adapterBean.setMode(1);
            adapterBean.setDefaultMax(item.getDefaultMax());
            adapterBean.setDefaultMin(item.getDefaultMin());
            adapterBeanList.add(adapterBean);
        }
        myViewBinding.deviceSensorSettingRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceSensorSettingAdapter(adapterBeanList, this);
        myViewBinding.deviceSensorSettingRv.setAdapter(adapter);
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> infoBean, String actionCode) {
        // Any MQTT message clears the loading dialog, whatever its action code. The payload is not
        // read here.
        showLoadingDialog(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.device_sensor_setting_delete) {
            if (deleteDialog == null) {
                deleteDialog = new MessageDialog(getString(R.string.delete_sensor_msg), new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                        deleteSensor();
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
            }
            // Checking that it is neither added nor visible keeps a second tap from showing the
            // same dialog fragment again while it is still open.
            if (!deleteDialog.isAdded() && !deleteDialog.isVisible()) {
                deleteDialog.showNow(getSupportFragmentManager(), "deleteSensorDialog");
            }
        } else {
            // Other clicks, such as the title bar's, are left to the base activity.
            super.onClick(v);
        }
    }

    @Override
    public void itemClick(DeviceSensorSettingAdapterBean adapterBean) {
        Bundle bundle = new Bundle();
        // Only mode 0 rows are edited in place. Every other row passed here opens the
        // alarm-management screen.
        if (adapterBean.getMode() == 0) {
            if (sensorSettingEditDialog == null) {
                sensorSettingEditDialog = new DeviceSensorSettingEditDialog(new DeviceSensorSettingEditDialog.ClickListen() {
                    @Override
                    public void confirmClick(DeviceSensorSettingAdapterBean adapterBean, String max, String min) {
                        BigDecimal maxBig, minBig;
                        try {
                            maxBig = new BigDecimal(max);
                            minBig = new BigDecimal(min);
                        } catch (Exception e) {
                            ToastUtil.showToastShort(getString(R.string.enter_correct_numerical_value));
                            return;
                        }
                        if (maxBig.compareTo(minBig) < 0) {
                            ToastUtil.showToastLong(getString(R.string.max_can_not_less_min));
                        } else if (maxBig.compareTo(minBig) == 0) {
                            ToastUtil.showToastLong(getString(R.string.max_can_not_same_min));
                        } else {
                            setMaxAndMinValue(adapterBean, maxBig, minBig);
                        }
                        // The dialog is dismissed after both a rejected range and a sent request,
                        // but not after a parse failure.
                        sensorSettingEditDialog.dismiss();
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
            }
            // The arguments are replaced on every open so the dialog shows the row that was
            // tapped.
            bundle.putSerializable("KEY_DATA", adapterBean);
            sensorSettingEditDialog.setArguments(bundle);
            sensorSettingEditDialog.showNow(getSupportFragmentManager(), "sensorSettingEditDialogs");
        } else {
            // deviceInfoBean comes from the base activity. The alarm screen receives the device,
            // the tapped row, its display name and the sensor name.
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            bundle.putSerializable("KEY_DATA_2", adapterBean);
            bundle.putSerializable("KEY_TITLE_NAME", adapterBean.getName());
            bundle.putSerializable("KEY_DATA_3", sensorName);
            redirectActivity(DeviceSensorAlarmManageActivity.class, bundle);
        }
    }

    @Override
    public void itemSwitchClick(DeviceSensorSettingAdapterBean adapterBean) {

    }

    @Override
    public void itemSensitivityClick(DeviceSensorSettingAdapterBean adapterBean) {
        // The initial check id is set only when the dialog is first built, from the row tapped at
        // that time.
        if (sensitivityMoveDialog == null) {
            (sensitivityMoveDialog = new BottomFunctionOptionDialog(adapterBean.getName(), getAlarmDialogFlameSensitivity(), new BottomFunctionOptionDialog.DialogListener() {
                @Override
                public void onSelect(BottomFunctionOptionDialogBean bean) {
                    setSensitivity(bean.getId());
                }
            })).setInitCheckId(adapterBean.getSensitivity());
        }
        // showNow on a fragment that is already added throws IllegalStateException, so both checks
        // keep a quick second tap from reaching it.
        if (!sensitivityMoveDialog.isAdded() && !sensitivityMoveDialog.isVisible()) {
            sensitivityMoveDialog.showNow(getSupportFragmentManager(), "sensitivityMoveDialog");
        }
    }

    /**
     * Sends new limits for one threshold row. The row is changed only in onNext, so a failed
     * request leaves the old limits on screen.
     */
    private void setMaxAndMinValue(DeviceSensorSettingAdapterBean settingAdapterBean, BigDecimal max, BigDecimal min) {
        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
        SetSensorDataRequest setSensorDataRequest = new SetSensorDataRequest();
        setSensorDataRequest.setSensorUuid(settingAdapterBean.getUuid());
        setSensorDataRequest.setType(settingAdapterBean.getType());
        setSensorDataRequest.setMax(max);
        setSensorDataRequest.setMin(min);
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so the
        // callbacks do not run after that.
        ApiImp.getInstanceByBusiness().setSensorData(setSensorDataRequest, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse responseThrowable) {
                ToastUtil.showToastShort(responseThrowable.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Object> data) {
                settingAdapterBean.setMax(max);
                settingAdapterBean.setMin(min);
                // The whole list is refreshed, since the row's position is not known here.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Open dialogs are dismissed before the activity goes away so they are not left attached
        // to a finishing activity.
        if (deleteDialog != null) {
            if (deleteDialog.isVisible()) deleteDialog.dismiss();
        }
        deleteDialog = null;
        if (sensitivityMoveDialog != null) {
            sensitivityMoveDialog.dismiss();
            sensitivityMoveDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Deletes the whole sensor by its uuid together with the device id. On success it shows the
     * server's message and closes this screen.
     */
    private void deleteSensor() {
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().deleteSensor(sensorAdapterBean.getUuid(), deviceInfoBean.getDeviceId(), this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<String>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse responseThrowable) {
                ToastUtil.showToastShort(responseThrowable.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<String> data) {
                ToastUtil.showToastShort(data.getMessage());
                // Finishing returns the user to the previous screen; this screen has no way of
                // knowing how to show a deleted sensor.
                finish();
            }
        });
    }

    private void setSensitivity(int id) {
        // With no items there is no type to send, so nothing is requested.
        if (sensorAdapterBean.getValue().isEmpty()) return;
        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
        // The type is taken from the first item, the same item the sensitivity row was built from.
        ApiImp.getInstanceByBusiness().setSensitivity(sensorAdapterBean.getUuid(), sensorAdapterBean.getValue().get(0).getType(), id,
                this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<String>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse responseThrowable) {
                        ToastUtil.showToastShort(responseThrowable.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<String> baseApiResultData) {
                        ToastUtil.showToastShort(baseApiResultData.getResult_message());
                        // Row 0 is the sensitivity row only for type "86" sensors, the only case
                        // in which startCreatedView adds that row.
                        adapter.getData().get(0).setSensitivity(id);
                        adapter.getData().get(0).setSensitivityName(getAlarmDialogFlameSensitivityName(id));
                        adapter.notifyItemChanged(0);
                    }
                });
    }
}
