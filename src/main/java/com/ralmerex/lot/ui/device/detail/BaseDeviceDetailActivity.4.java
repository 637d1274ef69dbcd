/*
 * Shows live device state on the device detail screen by reacting to MQTT messages the device
 * sends back. Each message is handed to the UI thread and checked against the presenter's
 * message-id tracker, so replies to requests from other screens are dropped. Messages are then
 * sent by dpId to the large and small video views, the control and zoom fragments and the
 * presenter. Fields hold state that spans messages: the confirmed and requested resolution,
 * base-config beans per camera id, and the justRefreshBaseInfo and needGetOtherInfo flags that
 * decide what follows a base-config (199) reply.
 */
package com.ralmerex.lot.ui.device.detail;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivityDeviceDetailNewBinding;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuAdapter;
import com.ralmerex.lot.ui.device.detail.view.VideoResolutionPopup;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoBase;
import com.ralmerex.lot.ui.device.detail.view.control.fragment.DeviceControllerFragment;
import com.ralmerex.lot.ui.device.detail.view.zoom.DeviceSetZoomFragment;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAutoPresetPositionBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceNetTypeBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceOTABean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOnlineNumBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsResolutionInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSDCardBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsVoltageInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.MqttTimeOutListen;
import com.ralmerex.lot.ui.device.setting.general_setting.ota.DeviceOTAActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.NumberUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class of the device detail screen.
 */
public abstract class BaseDeviceDetailActivity extends BaseActivity<ActivityDeviceDetailNewBinding> implements DeviceDetailContract.View
        , NxtIoT.IotUpMessageListener
        , DeviceDetailMenuAdapter.AdapterListen
        , View.OnTouchListener
        , ViewDeviceDetailVideoBase.DeviceVideoControlListen, MqttTimeOutListen {
    /**
     * Supplies the MQTT sender, the message-id check that filters replies, and the shotImgWidth
     * and shotImgHeight fields set from dp 1216.
     */
    protected DeviceDetailPresenter mPresenter;

    /**
     * Set to true one second after a dp 124 message, just before callPhone() runs.
     */
    protected boolean isPhone = false;
    /**
     * While false, a dp 1201 (online) message also calls initLiveP2P().
     */
    protected boolean isP2PConnect = false;

    /**
     * Its highlighted entry is set from resolution_current_name after a failed dp 103 change and
     * after each dp 200 reply.
     */
    protected VideoResolutionPopup videoResolutionPopup;
    /**
     * Confirmed level; resolution_change holds the requested one until a dp 103 reply with result
     * 0 copies it here and saves it, while a nonzero result puts the buttons back to
     * resolution_current_name.
     */
    protected int resolution_current = 1;
    protected int resolution_change = 1;
    protected String resolution_current_name;
    protected String resolution_change_name;

    /**
     * When true and a 199 reply comes from getDeviceId(), the flag is cleared and the menu data is
     * rebuilt instead of fetching the other config.
     */
    private boolean justRefreshBaseInfo;
    /**
     * Set to true on dp 1201, which also disposes checkOffLineDisposable and nulls it.
     */
    protected boolean checkOffLine;
    protected Disposable checkOffLineDisposable;

    /**
     * Cleared before a PTZ-triggered 199 request so that reply does not start
     * getDeviceOtherConfigInfoByMQTT; the reply sets it back to true.
     */
    protected boolean needGetOtherInfo = true;
    /**
     * Disposed and nulled once a 199 reply parses to a non-null bean.
     */
    protected Disposable timeoutResendGetDeviceConfigDisposable;

    /**
     * Latest 199 reply from any camera; baseConfigBean1 holds the reply from getDeviceId1() and
     * baseConfigBean2 the reply from any other id, and newcall is always copied from 1 into 2.
     */
    protected DpsDeviceBaseConfigBean baseConfigBean;
    protected DpsDeviceBaseConfigBean baseConfigBean1;
    protected DpsDeviceBaseConfigBean baseConfigBean2;
    /**
     * Read by most branches of messageArrived, so it must be set before messages arrive.
     */
    protected IotDeviceInfoBean deviceInfoBean;
    protected DeviceControllerFragment deviceControllerFragment;
    protected DeviceSetZoomFragment setZoomFragment;
    /**
     * Last cruise state parsed from a dp 205, 204 or 206 reply.
     */
    protected DpsAutoPresetPositionBean dpsAutoPresetPositionBean;

    /**
     * Any earlier dialog is dismissed before a new one is shown, so at most one OTA prompt is
     * visible.
     */
    private MessageDialog otaDialog;

    /**
     * Zoom per device id, stored in the same units as the seek bars (the device value divided by
     * 10). It is filled only for multi-camera devices and must exist before their 199 replies
     * arrive.
     */
    protected ArrayMap<String, Float> doubleDeviceZoom;

    // Handles incoming device MQTT messages and updates the UI, resolution, zoom, voltage and OTA state.
    @Override
    public void messageArrived(String deviceId, String comment) {
        // Payloads containing "offline" anywhere are ignored, as are all messages once the
        // activity is finishing or destroyed.
        LogUtil.e("ddddddddddddddddddd", "设备详情MQTT 监听==deviceId=" + deviceId + "==comment=" + comment);
        if (isFinishing() || isDestroyed() || comment.contains("offline")) {
            return;
        }

        // All view work is posted to the main thread; isActive is checked again inside because the
        // screen can close between posting and running.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isActive) {
                    LogUtil.e("BaseDeviceDetailActivity", "==== 设备详情MQTT ==页面已关闭==");
                    return;
                }
                // A null result means the payload could not be parsed, and nothing is updated.
                MqttCommandInfoBean infoBean = DpsPairUtil.getDpInfo(comment);
                if (infoBean == null) {
                    return;
                }

                String msgid = DpsPairUtil.getDpMessageId(comment);
                int dpId = infoBean.getDpId();
                // Only replies whose message id the presenter sent are handled; dp 3001, 124 and
                // 127 bypass this check, so they are processed even when the device sends them on
                // its own.
                boolean mqttCommand = mPresenter.getMqttCommandUtil().checkMsgId(msgid);
                if (!mqttCommand && dpId != 3001 && dpId != 124 && dpId != 127) {
                    LogUtil.e("BaseDeviceDetailActivity", getLocalClassName() + "==== 不是本页面发送的指令 ====");
                    return;
                }

                // Any accepted message except dp 1300 marks the device online.
                if (dpId != 1300) {
                    deviceInfoBean.setOnline(true);
                }
                if (dpId == 103) {
                    if (infoBean.getDpResults() == 0) {
                        // Both video views show the same button text, so every resolution change
                        // updates both.
                        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolution_change_name);
                        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolution_change_name);
                        resolution_current_name = resolution_change_name;
                        resolution_current = resolution_change;

                        // Only a successful dp 103 change is saved locally; a dp 200 reply updates
                        // the fields without saving.
                        saveResolutionToLocal(resolution_current);
                    } else {
                        ToastUtil.showToastShort(getString(R.string.change_resolution_error));
                        if (videoResolutionPopup != null) {
                            // Moves the popup highlight back to the level still in effect.
                            videoResolutionPopup.selectTextColor(videoResolutionPopup.getResolutionByName(resolution_current_name));
                        }

                        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolution_current_name);
                        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolution_current_name);
                    }
                } else if (dpId == 122) {
                    // dp 122 and dp 203 both pass the raw payload to addPresetPosition; only dp
                    // 122 also hides the loading dialog.
                    showLoadingDialog(false);
                    addPresetPosition(comment);
                } else if (dpId == 124) {
                    // Answers with refuse_call value 1, then waits 1000 ms on the root view before
                    // setting isPhone and calling callPhone().
                    mPresenter.sendMessageToDeviceMQTT(deviceId, 124, "refuse_call", 1);
                    ToastUtil.showToastLong("对方已挂断电话");
                    myViewBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isPhone = true;
                            callPhone();
                        }
                    }, 1000);
                } else if (dpId == 1213) {
                    //用于最大连接数
                    DpsOnlineNumBean dpsOnlineNumBean = DpsPairUtil.pairDpsOnlineNumBeanJson(comment);
                    // An online value of -1 means the connection limit is reached; the dialog
                    // shows the limit from dpMaxNum.
                    if (dpsOnlineNumBean != null && dpsOnlineNumBean.getDpOnline() == -1) {
                        //最大连接数
                        showOlineMaxNumDialog(dpsOnlineNumBean.getDpMaxNum());
                    }
                } else if (dpId == 301) {
                    //获取内存卡状态
                    DpsSDCardBean sdCardBean = DpsPairUtil.pairSDCardJson(comment);
                    if (sdCardBean != null) {
                        // Only status 2 brings up the error dialog; other statuses are ignored.
                        if (sdCardBean.getStatus() == 2) {
                            showSDCardStatusErrorDialog();
                        }
                    }
                } else if (dpId == 1201) {
                    //设备在线
                    checkOffLine = true;
                    // The first online message also cancels the pending offline check, so it can
                    // no longer fire.
                    showLoadingDialog(false);

                    if (checkOffLineDisposable != null) {
                        checkOffLineDisposable.dispose();
                        checkOffLineDisposable = null;
                    }

                    deviceIsOnLine(true);
                    if (!isP2PConnect) {
                        initLiveP2P();
                    }
                } else if (dpId == 1202) {
                    //显示网络类型
                    DpsDeviceNetTypeBean dpsDeviceNetTypeBean = DpsPairUtil.pairDpsDeviceNetTypeJson(comment);
                    // The parsed bean is passed on even when it is null.
                    showDeviceNetType(dpsDeviceNetTypeBean);
                } else if (dpId == 127) {
                    //电池电压
                    DpsVoltageInfoBean voltageInfoBean = DpsPairUtil.pairDpsDevVbatBeanJson(comment);
                    showDeviceVoltage(voltageInfoBean);
                } else if (infoBean.getDpId() == 1216) {
                    //获取分辨率
                    DpsResolutionInfoBean bean = DpsPairUtil.pairDpsResolutionInfoBeanJson(comment);
                    // Only positive sizes are kept, so a zero or missing size leaves the previous
                    // snapshot size unchanged.
                    if (bean != null && mPresenter != null && bean.getWidth() > 0 && bean.getHeight() > 0) {
                        mPresenter.shotImgWidth = bean.getWidth();
                        mPresenter.shotImgHeight = bean.getHeight();
                    }
                } else if (dpId == 128) {
                    //获取设备是否正在充电
                    MqttCommandInfoBean infoBean1 = DpsPairUtil.getDpInfo(comment);
                    if (infoBean1 != null) {
                        //获取是否是充电状态  0 ： 未充电   1   充电中
                        int dpValue = (int) infoBean1.getDpValue();
                        if (dpValue == 1) {
                            myViewBinding.deviceDetailVideoSmallView.setDeviceVbat(-1, R.mipmap.icon_device_voltage_charging);
                            myViewBinding.deviceDetailVideoLargeView.setDeviceVbat(-1, R.mipmap.icon_device_voltage_charging);
                        } else {
                            //获取电池电量
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), 127, "VbatGet", "get");
                        }
                    }
                } else if (dpId == 205) {
                    //获取巡航
                    dpsAutoPresetPositionBean = DpsPairUtil.pairDpsGetAutoPresetPositionJson(comment);
                    // The cruise toggle follows only the primary camera; replies from other ids
                    // update dpsAutoPresetPositionBean but not the fragment.
                    if (deviceControllerFragment != null && dpsAutoPresetPositionBean != null && deviceId.equals(deviceInfoBean.getDeviceId())) {
                        deviceControllerFragment.setOpenAutoCruise(dpsAutoPresetPositionBean.getEnable() == 1);
                    }
                } else if (dpId == 203) {
                    addPresetPosition(comment);
                } else if (dpId == 206 || dpId == 204) {
                    //设置巡航返回
                    if (infoBean.getDpResults() != 0) {
                        ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                    }
                    if (deviceControllerFragment != null) {
                        dpsAutoPresetPositionBean = DpsPairUtil.pairDpsGetAutoPresetPositionJson(comment);
                        if (dpsAutoPresetPositionBean != null) {
                            deviceControllerFragment.setOpenAutoCruise(dpsAutoPresetPositionBean.getEnable() == 1);
                        }
                    }
                } else if (dpId == 202 || dpId == 207) {
                    LogUtil.e("PTZ----", "操作完，重新获取信息");
                    // After a PTZ action the base config is read again from getDeviceId();
                    // clearing the flag keeps that reply from starting the other-config requests.
                    needGetOtherInfo = false;
                    mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 199, "BasicCfg", "get");
                } else if (dpId == 113) {
                    //变焦
                    if (infoBean.getDpResults() != 0) {
                        // The value goes through String.valueOf, so it is parsed whatever its
                        // boxed type; for example 25 becomes "25" and then 2.5f. This branch runs
                        // only when dpResults is nonzero.
                        float zoom = Float.parseFloat(String.valueOf(infoBean.getDpValue())) / 10.0F;
                        // Fragments are updated only while visible; the large video view is always
                        // updated.
                        if (deviceControllerFragment != null && deviceControllerFragment.isVisible) {
                            deviceControllerFragment.setZoomSeekBarProgress(zoom);
                        }
                        if (setZoomFragment != null && setZoomFragment.isVisible) {
                            setZoomFragment.setZoomSeekBarProgress(zoom);
                        }
                        myViewBinding.deviceDetailVideoLargeView.setZoomSeekBarProgress(zoom);
                    }
                } else if (dpId == 114) {
                    //画中画
                    if (infoBean.getDpResults() != 0) {
                        ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                        // On a failed PiP reply both views are set from the reply value, checked
                        // with equals(1), so only an Integer 1 turns PiP on.
                        myViewBinding.deviceDetailVideoSmallView.setOpenPiPStatus(infoBean.getDpValue().equals(1));
                        myViewBinding.deviceDetailVideoLargeView.setOpenPiPStatus(infoBean.getDpValue().equals(1));
                    }
                } else if (dpId == 115) {
                    //设备唤醒
                    MqttCommandInfoBean infoBean1 = DpsPairUtil.getDpInfo(comment);
                    // Only a wake value of 0 starts wakeDeviceSuccess(), while dp 3001 starts it
                    // with no value check.
                    if (infoBean1 != null && (int) infoBean1.getDpValue() == 0) {
                        LogUtil.e("chuantou", "收到设备唤醒成功指令，开始初始化 dpId=115");
                        wakeDeviceSuccess();
                    }
                } else if (dpId == 3001) {
                    LogUtil.e("chuantou", "收到Aov唤醒成功指令，开始初始化dpId=3001");
                    wakeDeviceSuccess();
                } else if (dpId == 199) {
                    //基础配置
                    showLoadingDialog(false);

                    // The same payload is parsed twice, into the shared bean and into the
                    // per-camera bean chosen by comparing deviceId with getDeviceId1().
                    baseConfigBean = DpsPairUtil.pairDpsDeviceBaseConfigJson(comment);
                    if (deviceId.equals(deviceInfoBean.getDeviceId1())) {
                        baseConfigBean1 = DpsPairUtil.pairDpsDeviceBaseConfigJson(comment);
                        if (baseConfigBean1 != null && baseConfigBean2 != null) {
                            baseConfigBean2.setNewcall(baseConfigBean1.getNewcall());
                        }
                    } else {
                        baseConfigBean2 = DpsPairUtil.pairDpsDeviceBaseConfigJson(comment);
                        if (baseConfigBean2 != null && baseConfigBean1 != null) {
                            baseConfigBean2.setNewcall(baseConfigBean1.getNewcall());
                        }
                    }

                    if (baseConfigBean != null) {
                        // A valid reply stops the resend timer, so no further 199 requests are
                        // sent for it.
                        if (timeoutResendGetDeviceConfigDisposable != null) {
                            timeoutResendGetDeviceConfigDisposable.dispose();
                            timeoutResendGetDeviceConfigDisposable = null;
                        }
                        if (deviceInfoBean.isMultiCameraControlDevice()) {
                            // The device reports zoom in tenths; for example 35 becomes 3.5, which
                            // is stored per id and passed to both fragments when they exist.
                            float v = (float) (baseConfigBean.getZoom() / 10.00);
                            doubleDeviceZoom.put(deviceId, v);
                            if (deviceControllerFragment != null) {
                                deviceControllerFragment.setZoomSeekBarProgress(v);
                            }

                            if (setZoomFragment != null) {
                                setZoomFragment.setZoomSeekBarProgress(v);
                            }
                        }

                        showDeviceBaseConfig();

                        // A pending refresh counts only for getDeviceId(). Otherwise
                        // needGetOtherInfo either starts the other-config requests or, if it was
                        // cleared for a PTZ refresh, is reset for the next reply.
                        if (justRefreshBaseInfo && deviceInfoBean.getDeviceId().equals(deviceId)) {
                            justRefreshBaseInfo = false;
                            mPresenter.getMenuAdapterData(deviceInfoBean, baseConfigBean);
                        } else {
                            if (needGetOtherInfo) {
                                getDeviceOtherConfigInfoByMQTT(deviceId);
                            } else {
                                needGetOtherInfo = true;
                            }
                        }
                    }
                } else if (dpId == 200) {
                    //获取分辨率
                    int dpValue = NumberUtil.parseInteger(infoBean.getDpValue() + "");
                    // Level 0 maps to FHD and 2 to UHD; any other value, including 1, shows HD,
                    // while the raw number is still stored as both current and change.
                    if (dpValue == 0) {
                        resolution_change_name = getStringByResId(R.string.resolution_fhd);
                    } else if (dpValue == 2) {
                        resolution_change_name = getStringByResId(R.string.resolution_uhd);
                    } else {
                        resolution_change_name = getStringByResId(R.string.resolution_hd);
                    }

                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolution_change_name);
                    myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolution_change_name);
                    resolution_current_name = resolution_change_name;
                    resolution_change = dpValue;
                    resolution_current = resolution_change;

                    if (videoResolutionPopup != null) {
                        videoResolutionPopup.selectTextColor(videoResolutionPopup.getResolutionByName(resolution_current_name));
                    }
                } else if (dpId == 1208) {
                    //电池电压
                    myViewBinding.deviceDetailVideoSmallView.setDeviceVoltage(infoBean.getDpValue() + "v");
                    myViewBinding.deviceDetailVideoLargeView.setDeviceVoltage(infoBean.getDpValue() + "v");
                } else if (dpId == 201) {
                    int buttonStatus = (int) infoBean.getDpValue();
                    // Status 14 starts the same base-config refresh as dp 202 and 207.
                    if (buttonStatus == 14) {
                        LogUtil.e("PTZ----", "操作完，重新获取信息");
                        needGetOtherInfo = false;
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 199, "BasicCfg", "get");
                    }

                    if (infoBean.getDpResults() != 0) {
                        // A failure toast appears at most once per second; the early return only
                        // leaves this posted Runnable.
                        if (ClickTooQucik.isFastClick(1000)) {
                            return;
                        }
                        ToastUtil.showToastLong(getString(R.string.can_not_ptz_turn));
                    }
                } else if (dpId == 600) {
                    //获取OTA升级
                    DpsDeviceOTABean otaBean = DpsPairUtil.pairDeviceOTAJson(comment);
                    // Nothing is shown unless upEnable is 1.
                    if (otaBean != null && otaBean.getUpEnable() == 1) {
                        String json = MMKVUtil.getInstance().getString("Remind_OTA_Upgrade", "");
                        Map<String, List<String>> map = null;
                        if (!TextUtils.isEmpty(json)) {
                            // The stored JSON maps a yyyy-MM-dd date to the device ids already
                            // prompted that day; if it is empty a new map is used.
                            map = (Map<String, List<String>>) GsonUtil.toClass(json, new TypeToken<Map<String, List<String>>>() {
                            }.getType());
                        }
                        String dateKey = DateUtils.getCurrentTime("yyyy-MM-dd");
                        if (map == null) {
                            map = new HashMap<>();
                        }

                        List<String> deviceIds = map.get(dateKey);
                        // A device is prompted once per day, except that otaType 1 prompts on
                        // every message.
                        if (deviceIds == null || !deviceIds.contains(deviceId) || otaBean.getOtaType() == 1) {
                            String message1 = String.format(getStringByResId(R.string.device_OTA_upgrade_content), otaBean.getVersionName(), otaBean.getCurVersion(), otaBean.getComment());

                            if (otaDialog != null) {
                                otaDialog.dismiss();
                            }

                            // With otaType 1 the dialog is built in its forced mode and cannot be
                            // cancelled.
                            otaDialog = new MessageDialog(getStringByResId(R.string.device_upgrade_title), message1, otaBean.getOtaType() == 1,
                                    new MessageDialog.ClickListen() {
                                        @Override
                                        public void confirmClick() {
                                            // Confirming opens the OTA screen with the device
                                            // info, the OTA bean and a type of 1.
                                            Bundle bundle1 = new Bundle();
                                            bundle1.putParcelable("KEY_DATA", deviceInfoBean);
                                            bundle1.putSerializable("KEY_DATA_2", otaBean);
                                            bundle1.putSerializable("KEY_TYPE", 1);
                                            redirectActivity(DeviceOTAActivity.class, bundle1);
                                        }

                                        @Override
                                        public void cancelClick() {

                                        }
                                    });
                            otaDialog.setMessageTipBottom(getString(R.string.ota_update_message_tip));
                            otaDialog.setCanCancel(!(otaBean.getOtaType() == 1));
                            otaDialog.showDialog(getSupportFragmentManager(), "otaDialog");

                            if (deviceIds == null) {
                                // When today has no entry, older dates are cleared, so the stored
                                // map only ever holds the current day's key.
                                map.clear();
                                deviceIds = new ArrayList<>();
                                deviceIds.add(deviceId);
                                map.put(dateKey, deviceIds);

                                MMKVUtil.getInstance().putString("Remind_OTA_Upgrade", GsonUtil.toJson(map));
                            } else if (!deviceIds.contains(deviceId)) {
                                // An id is added only once, so repeat prompts for otaType 1 do not
                                // duplicate it in the stored list.
                                deviceIds.add(deviceId);
                                map.put(dateKey, deviceIds);

                                MMKVUtil.getInstance().putString("Remind_OTA_Upgrade", GsonUtil.toJson(map));
                            }
                        }
                    }
                }
            }
        });
    }

}
