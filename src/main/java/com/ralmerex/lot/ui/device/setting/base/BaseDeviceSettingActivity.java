/*
 * Base screen for the device settings pages: it reads the device passed in the launch bundle,
 * registers for the device's MQTT upstream messages, and routes matching replies to subclasses
 * through mqttMessageArrived. Every command sent with a timeout arms one shared 30-second timer,
 * and any accepted reply cancels it; if no reply arrives, mqttTimeOut hides the loading dialog and
 * shows a toast. For devices where isAOVDevice is true, it keeps the device awake while the page
 * is visible. It does this with a 20-tick wake countdown and a repeating 10-second keep-alive.
 * Both send wake requests over the API and the dp 3001 "Wake_Device_Success" get command over
 * MQTT. It also builds the option lists and display names shared by the settings dialogs, and it
 * checks whether an OTA update may be offered.
 */
package com.ralmerex.lot.ui.device.setting.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.MQTTCommandUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsImageConfigSettingBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.general_setting.ota.DeviceOTAActivity;
import com.ralmerex.lot.ui.device.setting.image_setting.image_config.DeviceImageConfigAdapterBean;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialogBean;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.PackageUtils;
import com.ralmerex.lot.utils.ScreenUtils;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply their view binding type, build their UI in startCreatedView and handle
 * accepted replies in mqttMessageArrived; this class itself is the upstream listener and the
 * timeout listener passed to MQTTCommandUtil and addMqttTimeOutListen.
 */
public abstract class BaseDeviceSettingActivity<T extends ViewBinding> extends BaseActivity<T> implements NxtIoT.IotUpMessageListener, MqttTimeOutListen {
    /**
     * For a multi-image device these hold getP2pIdFirst and getP2pIdSecond; otherwise only p2pId
     * is set, from getP2pid, and p2pId2 stays null.
     */
    protected String p2pId, p2pId2;
    /**
     * Read from the "KEY_DATA" bundle entry in createdViewByBase; null only when that entry was
     * missing, in which case startCreatedView is never called.
     */
    protected IotDeviceInfoBean deviceInfoBean;
    /**
     * Created once per screen in createdViewByBase; it owns the message id used to recognise
     * replies to this page's commands.
     */
    protected MQTTCommandUtil commandUtil;
    /**
     * Kept in step with commandUtil by setMqttChildrenMessageId, which only stores it once
     * commandUtil exists.
     */
    protected String mqttChildrenMessageId;
    protected boolean isMultiDevice;//是否是多图设备

    private Disposable mqttTimeOutDisposable;//MQTT取消连接等待
    /**
     * Dp id of the command whose timer is currently armed; read when the timer fires, so it always
     * reflects the most recent addMqttTimeOutListen call.
     */
    private int addTimeOutDpId;
    private final int mqtt_time_out_time = 30;//单位:秒
    /**
     * Lazily built cache for getWeekData; callers share the same list and bean objects.
     */
    protected List<BottomFunctionOptionDialogBean> weekData;
    /**
     * Created on first use by showCheckOTAUpInfo and reused afterwards; dismissed and cleared in
     * onDestroy.
     */
    private MessageDialog checkAppOTAUpInfoDialog;
    /**
     * Non-null while the 10-second keep-alive loop runs; onStop disposes and nulls it so the next
     * onResume can start a new loop.
     */
    protected Disposable keepDeviceLiveDisposable;
    /**
     * Set by the wake countdown; its non-null value is what keeps a second countdown from
     * starting.
     */
    protected Disposable wakeDeviceWaitTimeOutDisposable;
    /**
     * Starts at -1, so the first upstream message always reports a state through deviceOffLine,
     * whichever state it is.
     */
    private int deviceStatus = -1;//0=在线，1=离线

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // If the launch extras cannot be read, the catch shows the same connection-error toast and
        // calls finish.
        try {
            // The device bean must be passed under "KEY_DATA"; every later step in this method
            // reads it.
            deviceInfoBean = getBundle().getParcelable("KEY_DATA");
            if (null == deviceInfoBean) {
                // A missing device is expected on the WiFi configuration screen, so only other
                // subclasses get the error toast; all of them return before any MQTT registration
                // or startCreatedView.
                if (!(this instanceof WiFiConfigurationActivity)) {
                    ToastUtil.showToastShort(getStringByResId(R.string.device_connect_error));
                }
                return;
            }
        } catch (Exception e) {
            ToastUtil.showToastShort(getStringByResId(R.string.device_connect_error));
            finish();
            return;
        }
        // Multi-image devices carry two P2P ids and, below, two MQTT device ids that both need
        // listeners.
        isMultiDevice = deviceInfoBean.isMultiDevice();
        if (isMultiDevice) {
            p2pId = deviceInfoBean.getP2pIdFirst();
            p2pId2 = deviceInfoBean.getP2pIdSecond();
        } else {
            p2pId = deviceInfoBean.getP2pid();
        }
        //注册子设备的MQTT上行消息监听
        commandUtil = new MQTTCommandUtil();
        // A fresh id is made for each screen so that checkMsgId in messageArrived can accept only
        // replies to this page's own commands.
        setMqttChildrenMessageId(MyConstants.getRandomNumberString(5));
        // The registration reports success through OperationListen; on failure the retry below is
        // posted on the root view 1500 ms later. It uses the overload without a callback, so there
        // is at most one retry.
        commandUtil.addMqttUpListen(deviceInfoBean.getDeviceId1(), this, new MQTTCommandUtil.OperationListen() {
            @Override
            public void doResult(boolean isResult) {
                //失败时延迟1.5秒再注册一次
                if (!isResult) {
                    // Posting on the root view runs the retry on the main thread after the delay.
                    myViewBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            commandUtil.addMqttUpListen(deviceInfoBean.getDeviceId1(), BaseDeviceSettingActivity.this);
                        }
                    }, 1500);
                }
            }
        });
        // The second device id gets the same listener and the same single delayed retry.
        if (deviceInfoBean.isMultiDevice()) {
            commandUtil.addMqttUpListen(deviceInfoBean.getDeviceId2(), this, new MQTTCommandUtil.OperationListen() {
                @Override
                public void doResult(boolean isResult) {
                    //失败时延迟1.5秒再注册一次
                    if (!isResult) {
                        myViewBinding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                commandUtil.addMqttUpListen(deviceInfoBean.getDeviceId2(), BaseDeviceSettingActivity.this);
                            }
                        }, 1500);
                    }
                }
            });
        }
        // AOV devices are asked at once for dp 3001; an accepted 3001 reply starts keepLiveDevice
        // in messageArrived.
        if (deviceInfoBean.isAOVDevice()) {
            commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_Wake_Device_Success, "Wake_Device_Success", "get");
        }
        // Called last so that subclasses see deviceInfoBean, the p2p ids and commandUtil already
        // set.
        startCreatedView(savedInstanceState);
    }

    /**
     * Public so a subclass can switch to a new reply id; until createdViewByBase has made
     * commandUtil, the call does nothing.
     */
    public void setMqttChildrenMessageId(String id) {
        if (null != commandUtil) {
            mqttChildrenMessageId = id;
            commandUtil.setChildrenMessageId(mqttChildrenMessageId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //如果是低功耗设备进入设置就保持设备一直唤醒
        if (deviceInfoBean != null && deviceInfoBean.isAOVDevice()) {
            if (deviceInfoBean.getOnLineStatus() == 3) {
                wakeDevice(deviceInfoBean.getDeviceId1());
            } else if (deviceInfoBean.getOnLineStatus() == 1) {
                keepLiveDevice();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the keep-alive here means the device is only kept awake while this screen is
        // visible; onResume restarts it.
        if (keepDeviceLiveDisposable != null) {
            keepDeviceLiveDisposable.dispose();
            keepDeviceLiveDisposable = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending command timer so it cannot fire after the screen is gone.
        removerMqttTimeOutListen();
        if (null != commandUtil) {
            // Unregisters this screen from the upstream listeners, using getDeviceId.
            commandUtil.removeMqttUpListen(deviceInfoBean.getDeviceId(), this);
        }
        if (checkAppOTAUpInfoDialog != null) {
            // dismissAllowingStateLoss avoids the exception a normal dismiss throws once the
            // activity state has been saved.
            if (checkAppOTAUpInfoDialog.isAdded()) {
                checkAppOTAUpInfoDialog.dismissAllowingStateLoss();
            }
            checkAppOTAUpInfoDialog = null;
        }
        // The wake countdown is disposed here, not in onStop.
        if (wakeDeviceWaitTimeOutDisposable != null) {
            wakeDeviceWaitTimeOutDisposable.dispose();
            wakeDeviceWaitTimeOutDisposable = null;
        }
        if (keepDeviceLiveDisposable != null) {
            keepDeviceLiveDisposable.dispose();
            keepDeviceLiveDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    protected void redirectActivity(Class<? extends Activity> clazz) {
        // Cancels the pending command timer before leaving, so a command still waiting for a reply
        // doesn't raise the timeout toast after another screen opens.
        removerMqttTimeOutListen();
        super.redirectActivity(clazz);
    }

    @Override
    protected void redirectActivity(Class<? extends Activity> clazz, Bundle bundle) {
        removerMqttTimeOutListen();
        super.redirectActivity(clazz, bundle);
    }

    /**
     * MQTT收到消息回调
     *
     * @param topic        MQTT topic
     * @param mqttResponse MQTT回调内容
     */
    @Override
    public void messageArrived(String topic, String mqttResponse) {
        // Upstream messages are ignored once the screen is finishing or destroyed; the rest of the
        // work is posted to the UI thread because it touches views and the shared fields.
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Any response text containing "offline" is treated as the device going
                    // offline, and nothing else in it is parsed.
                    if (mqttResponse.contains("offline")) {
                        //状态变化时才通知设备离线
                        if (deviceStatus != 1) {
                            deviceStatus = 1;
                            deviceOffLine(true);
                        }
                    } else {
                        //状态变化时才通知设备在线
                        if (deviceStatus != 0) {
                            // deviceOffLine fires only on a change. Example: online, online,
                            // offline produces two calls, deviceOffLine(false) then
                            // deviceOffLine(true).
                            deviceStatus = 0;
                            deviceOffLine(false);
                        }
                        // The dp id and message id are parsed from the raw response text by
                        // DpsPairUtil.
                        int msgDpId = DpsPairUtil.getDpId(mqttResponse);
                        String messageId = DpsPairUtil.getDpMessageId(mqttResponse);
                        // Only replies carrying this page's message id are accepted, and dp 602
                        // and dp 3001 messages are always accepted; everything else is only
                        // logged.
                        if (commandUtil.checkMsgId(messageId) || msgDpId == DpConstant.dpId_UpgradeProgress || msgDpId == DpConstant.dpId_Wake_Device_Success) {
                            LogUtil.e("BaseDeviceSettingActivity", BaseDeviceSettingActivity.this.getLocalClassName() + "====" + mqttResponse);
                            //取消添加的超时回调
                            removerMqttTimeOutListen();
                            // Any accepted reply cancels the single shared timeout, whatever dp it
                            // answers; a parse failure is replaced by an empty bean, so subclasses
                            // never get null.
                            MqttCommandInfoBean mqttCommandInfoBean = DpsPairUtil.getDpInfo(mqttResponse);
                            if (mqttCommandInfoBean == null) mqttCommandInfoBean = new MqttCommandInfoBean();
                            //收到3001唤醒成功指令时保持通道打开
                            if (msgDpId == DpConstant.dpId_Wake_Device_Success) {
                                if (wakeDeviceWaitTimeOutDisposable != null) {
                                    wakeDeviceWaitTimeOutDisposable.dispose();
                                    wakeDeviceWaitTimeOutDisposable = null;
                                    showLoadingDialog(false);
                                }
                                // keepLiveDevice starts at most one loop, so repeated 3001 replies
                                // don't stack timers.
                                if (isActive) {
                                    keepLiveDevice();
                                }
                            }
                            // Subclasses get both the parsed bean and the raw text, on the UI
                            // thread.
                            mqttMessageArrived(mqttCommandInfoBean, mqttResponse);
                        } else {
                            LogUtil.e("BaseDeviceSettingActivity", BaseDeviceSettingActivity.this.getLocalClassName() + "==== 不是本页面发送的指令 ====messageId=" + messageId + ",commandUtil.messageId=" + commandUtil.getMessageId() + ",msgDpId=" + msgDpId);
                        }
                    }
                }
            });
        }
    }

    /**
     * 发送mqtt指令
     */
    protected void sendGetMessageMqtt(int dpId, String dpName) {
        // Arms the 30-second timeout for this dp before sending, so a reply that comes back at
        // once still finds a timer to cancel.
        addMqttTimeOutListen(this, dpId);
        commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), dpId, dpName);
    }

    /**
     * The runtime type of value picks the sendMessageMQTT overload: String, an Integer unboxed to
     * int, or the Object overload for anything else, null included.
     */
    protected void sendGetMessageMqtt(int dpId, String dpName, Object value) {
        addMqttTimeOutListen(this, dpId);
        if (value instanceof String) {
            commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), dpId, dpName, (String) value);
        } else if (value instanceof Integer) {
            commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), dpId, dpName, (int) value);
        } else {
            commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), dpId, dpName, value);
        }
    }

    /**
     * Same dispatch as the three-argument sendGetMessageMqtt, with a timeout armed for dpId.
     */
    protected void sendSettingMessageMqtt(int dpId, String dpName, Object value) {
        addMqttTimeOutListen(this, dpId);
        if (value instanceof String) {
            commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), dpId, dpName, (String) value);
        } else if (value instanceof Integer) {
            commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), dpId, dpName, (int) value);
        } else {
            commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), dpId, dpName, value);
        }
    }

    /**
     * Same type dispatch, but no timer is armed, so no timeout toast follows if the device never
     * answers; a timer that is already pending is left running.
     */
    protected void sendSettingMessageMqttNoTimeOut(int dpId, String dpName, Object value) {
        if (value instanceof String) {
            commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), dpId, dpName, (String) value);
        } else if (value instanceof Integer) {
            commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), dpId, dpName, (int) value);
        } else {
            commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), dpId, dpName, value);
        }
    }

    /**
     * Sends a prepared command bean without arming a timeout.
     */
    protected void sendMessageMqtt(MqttCommandInfoBean infoBean) {
        commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), infoBean);
    }

    /**
     * Like the bean-only overload, but first arms the timeout for dpId.
     */
    protected void sendMessageMqtt(int dpId, MqttCommandInfoBean infoBean) {
        addMqttTimeOutListen(this, dpId);
        commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), infoBean);
    }

    /**
     * 底部加载框的显示内容与样式
     *
     * @param progressBar 底部加载的进度条
     * @param title       底部加载的标题
     */
    protected void setLoadingConfig(ProgressBar progressBar, TextView title) {
        // Sets the shared loading title and makes the spinner 35 dp square with a 5 dp bottom
        // margin, converted to pixels with ScreenUtils.dip2px.
        title.setText(getStringByResId(R.string.get_device_setting_now));
        // The cast requires the progress bar's parent to be a RelativeLayout; any other layout
        // params type throws ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        lp.width = ScreenUtils.dip2px(MyApplication.getContext(), 35);
        lp.height = ScreenUtils.dip2px(MyApplication.getContext(), 35);
        lp.setMargins(0, 0, 0, ScreenUtils.dip2px(MyApplication.getContext(), 5));
    }

    /**
     * 设备图像设置
     *
     * @return data
     */
    protected List<DeviceImageConfigAdapterBean> getImageConfigAdapterData(DpsImageConfigSettingBean imageConfigSetting) {
        // A row is added only when the model's image capacity reports that feature, so the list
        // can be empty even when settings are present.
        List<DeviceImageConfigAdapterBean> data = new ArrayList<>();
        // A null settings bean gives an empty list, not null.
        if (null == imageConfigSetting) {
            return data;
        }
        DeviceImageConfigAdapterBean adapterBean;
        //图像设置-翻转：水平
        if (deviceInfoBean.getNewModelCapacity().getImageConfiguration().hasFlipH()) {
            adapterBean = new DeviceImageConfigAdapterBean();
            adapterBean.setTitle(getString(R.string.Image_Flip_Horizontally));
            adapterBean.setType(8);
            adapterBean.setDpId(DpConstant.dpId_FlipH);
            adapterBean.setDpName("FlipH");
            adapterBean.setShowCheckBox(true);
            adapterBean.setCheck(imageConfigSetting.getFlipH() == 1);
            data.add(adapterBean);
        }

        //图像设置-翻转：垂直
        if (deviceInfoBean.getNewModelCapacity().getImageConfiguration().hasFlipV()) {
            adapterBean = new DeviceImageConfigAdapterBean();
            adapterBean.setTitle(getString(R.string.Image_Flip_Vertically));
            adapterBean.setType(7);
            adapterBean.setDpId(DpConstant.dpId_FlipV);
            adapterBean.setDpName("FlipV");
            adapterBean.setShowCheckBox(true);
            adapterBean.setCheck(imageConfigSetting.getFlipV() == 1);
            data.add(adapterBean);
        }

        //图像设置-宽动态
        if (deviceInfoBean.getNewModelCapacity().getImageConfiguration().hasWDR()) {
            adapterBean = new DeviceImageConfigAdapterBean();
            adapterBean.setTitle(getString(R.string.device_setting_wide_dynamic_setting));
            adapterBean.setType(9);
            adapterBean.setDpId(DpConstant.dpId_WDR);
            adapterBean.setDpName("WDR");
            adapterBean.setShowCheckBox(true);
            adapterBean.setCheck(imageConfigSetting.getWDR() == 1);
            data.add(adapterBean);
        }

        //图像设置-防闪烁(防止频闪)
        if (deviceInfoBean.getNewModelCapacity().getImageConfiguration().hasResistanceToFlicker() && imageConfigSetting.getFlicker() != -1) {
            adapterBean = new DeviceImageConfigAdapterBean();
            adapterBean.setTitle(getString(R.string.flicker));
            adapterBean.setType(10);
            adapterBean.setDpId(DpConstant.dpId_DevlMgttSetAntiFlircker);
            adapterBean.setDpName("DevlMgttSetAntiFlircker");
            adapterBean.setShowCheckBox(true);
            adapterBean.setCheck(imageConfigSetting.getFlicker() == 1);
            data.add(adapterBean);
        }

        //图像设置-亮度
        if (deviceInfoBean.getNewModelCapacity().getImageConfiguration().hasLum()) {
            // Slider rows (brightness, contrast, saturation, sharpness, 3D noise reduction) all
            // use a 0–255 range, with progress taken straight from the settings bean.
            adapterBean = new DeviceImageConfigAdapterBean();
            adapterBean.setTitle(getString(R.string.light));
            adapterBean.setType(1);
            adapterBean.setMaxProgress(255);
            adapterBean.setProgress(imageConfigSetting.getLum());
            adapterBean.setDpId(DpConstant.dpId_lum);
            adapterBean.setDpName("lum");
            data.add(adapterBean);
        }

        //图像设置-对比度
        if (deviceInfoBean.getNewModelCapacity().getImageConfiguration().hasContrast()) {
            adapterBean = new DeviceImageConfigAdapterBean();
            adapterBean.setTitle(getString(R.string.contrast));
            adapterBean.setType(2);
            adapterBean.setMaxProgress(255);
            adapterBean.setProgress(imageConfigSetting.getContrast());
            adapterBean.setDpId(DpConstant.dpId_contrast);
            adapterBean.setDpName("contrast");
            data.add(adapterBean);
        }

        //图像设置-饱和度
        if (deviceInfoBean.getNewModelCapacity().getImageConfiguration().hasSaturation()) {
            adapterBean = new DeviceImageConfigAdapterBean();
            adapterBean.setTitle(getString(R.string.saturation));
            adapterBean.setType(3);
            adapterBean.setMaxProgress(255);
            adapterBean.setProgress(imageConfigSetting.getSaturation());
            adapterBean.setDpId(DpConstant.dpId_saturation);
            adapterBean.setDpName("saturation");
            data.add(adapterBean);
        }

        //图像设置-锐度
        if (deviceInfoBean.getNewModelCapacity().getImageConfiguration().hasSharpness()) {
            adapterBean = new DeviceImageConfigAdapterBean();
            adapterBean.setTitle(getString(R.string.sharpness));
            adapterBean.setType(4);
            adapterBean.setMaxProgress(255);
            adapterBean.setProgress(imageConfigSetting.getSharpness());
            adapterBean.setDpId(DpConstant.dpId_sharpness);
            adapterBean.setDpName("sharpness");
            data.add(adapterBean);
        }

        //图像设置-3D降噪
        if (deviceInfoBean.getNewModelCapacity().getImageConfiguration().hasThreeDnr()) {
            adapterBean = new DeviceImageConfigAdapterBean();
            adapterBean.setTitle(getString(R.string.three_D_noise));
            adapterBean.setType(6);
            adapterBean.setMaxProgress(255);
            adapterBean.setProgress(imageConfigSetting.getThreeDnr());
            adapterBean.setDpId(DpConstant.dpId_3Dnr);
            adapterBean.setDpName("3Dnr");
            data.add(adapterBean);
        }
        // Row order is fixed: horizontal flip, vertical flip, WDR, anti-flicker, then the sliders
        // in the order above.
        return data;
    }

    /**************************************通用文本显示************************************************/

    /**
     * @param infoBean 收到MQTT回执后的状态
     */
    protected void showSettingResultMsg(MqttCommandInfoBean infoBean) {
        // Only a dpResults of 0 counts as success; any other value shows the failure toast.
        String msg = (infoBean.getDpResults() == 0) ? getStringByResId(R.string.send_mqtt_device_setting_success) : getStringByResId(R.string.send_mqtt_device_setting_error);
        ToastUtil.showToastShort(msg);
    }

    /**
     * Shows the loading dialog with the shared "sending setting" text.
     */
    protected void showSettingLoading() {
        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
    }

    /**
     * 画面方向
     */
    protected List<BottomFunctionOptionDialogBean> getScreenLocation() {
        // Ids 0–3 are the four corners in the order used by getLocationName.
        List<BottomFunctionOptionDialogBean> data = new ArrayList<>();
        BottomFunctionOptionDialogBean optionBean;
        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(0);
        optionBean.setTitle(getStringByResId(R.string.left_top));
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(1);
        optionBean.setTitle(getStringByResId(R.string.right_top));
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(2);
        optionBean.setTitle(getStringByResId(R.string.left_bottom));
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(3);
        optionBean.setTitle(getStringByResId(R.string.right_bottom));
        data.add(optionBean);
        return data;
    }

    /**
     * Maps the corner ids from getScreenLocation back to their titles; any id outside 0–3 gives an
     * empty string.
     */
    protected String getLocationName(int location) {
        String locationName = "";
        switch (location) {
            case 0:
                locationName = getStringByResId(R.string.left_top);
                break;
            case 1:
                locationName = getStringByResId(R.string.right_top);
                break;
            case 2:
                locationName = getStringByResId(R.string.left_bottom);
                break;
            case 3:
                locationName = getStringByResId(R.string.right_bottom);
                break;
        }
        return locationName;
    }

    /**
     * 时间格式
     */
    protected List<BottomFunctionOptionDialogBean> getTimeFormat() {
        // The titles are shown literally, and ids 0–3 match the cases in getTimeFormatName.
        List<BottomFunctionOptionDialogBean> data = new ArrayList<>();
        BottomFunctionOptionDialogBean optionBean;

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(0);
        optionBean.setTitle("yyyy-mm-dd hh:mm:ss");
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(1);
        optionBean.setTitle("yyyy/mm/dd hh:mm:ss");
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(2);
        optionBean.setTitle("hh:mm:ss dd/mm/yyyy");
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(3);
        optionBean.setTitle("hh:mm:ss dd-mm-yyyy");
        data.add(optionBean);
        return data;
    }

    /**
     * Returns the same literal text as the matching getTimeFormat option, or an empty string for
     * an unknown id.
     */
    protected String getTimeFormatName(int formatId) {
        String timeFormatName = "";
        switch (formatId) {
            case 0:
                timeFormatName = "yyyy-mm-dd hh:mm:ss";
                break;
            case 1:
                timeFormatName = "yyyy/mm/dd hh:mm:ss";
                break;
            case 2:
                timeFormatName = "hh:mm:ss dd/mm/yyyy";
                break;
            case 3:
                timeFormatName = "hh:mm:ss dd-mm-yyyy";
                break;
        }
        return timeFormatName;
    }

    /**
     * 系统提示音设置
     */
    protected List<BottomFunctionOptionDialogBean> getSystemAlarmBeep() {
        // Each option carries its sound's file name in filePath, starts unchecked and uses the
        // play icon; type is 0 for all six.
        List<BottomFunctionOptionDialogBean> data = new ArrayList<>();
        BottomFunctionOptionDialogBean optionBean;

        // The list order (ids 0, 5, 2, 4, 1, 3) differs from the id order, and stringId always
        // repeats the id as text.
        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(0);
        optionBean.setStringId("0");
        optionBean.setType(0);
        optionBean.setTitle(getStringByResId(R.string.alarm_beep_warning_area_leave));
        optionBean.setFilePath("alarm_beep_warning_area_leave.wav");
        optionBean.setCheck(false);
        optionBean.setIconByRes(R.mipmap.icon_beep_play);
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(5);
        optionBean.setStringId("5");
        optionBean.setType(0);
        optionBean.setTitle(getStringByResId(R.string.alarm_beep_danger_do_not_approach));
        optionBean.setFilePath("alarm_beep_danger_do_not_approach.wav");
        optionBean.setCheck(false);
        optionBean.setIconByRes(R.mipmap.icon_beep_play);
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(2);
        optionBean.setStringId("2");
        optionBean.setType(0);
        optionBean.setTitle(getStringByResId(R.string.alarm_beep_do_not_touch));
        optionBean.setFilePath("alarm_beep_do_not_touch.wav");
        optionBean.setCheck(false);
        optionBean.setIconByRes(R.mipmap.icon_beep_play);
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(4);
        optionBean.setStringId("4");
        optionBean.setType(0);
        optionBean.setTitle(getStringByResId(R.string.alarm_beep_in_area));
        optionBean.setFilePath("alarm_beep_in_area.wav");
        optionBean.setCheck(false);
        optionBean.setIconByRes(R.mipmap.icon_beep_play);
        data.add(optionBean);


        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(1);
        optionBean.setStringId("1");
        optionBean.setType(0);
        optionBean.setTitle(getStringByResId(R.string.alarm_beep_no_parking));
        optionBean.setFilePath("alarm_beep_no_parking.wav");
        optionBean.setCheck(false);
        optionBean.setIconByRes(R.mipmap.icon_beep_play);
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(3);
        optionBean.setStringId("3");
        optionBean.setType(0);
        optionBean.setTitle(getStringByResId(R.string.alarm_beep_sensor_abnormal));
        optionBean.setFilePath("alarm_beep_sensor_abnormal.wav");
        optionBean.setCheck(false);
        optionBean.setIconByRes(R.mipmap.icon_beep_play);
        data.add(optionBean);
        return data;
    }

    /**
     * 响铃间隔
     */
    protected List<BottomFunctionOptionDialogBean> getAlarmTimeInterval() {
        // Ids are seconds, and each title shows the same length in minutes. Example: id 900 is 900
        // / 60 = 15, titled "15" followed by the minute string.
        List<BottomFunctionOptionDialogBean> data = new ArrayList<>();
        BottomFunctionOptionDialogBean optionBean;

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(300);
        optionBean.setTitle("5" + getStringByResId(R.string.minute));
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(600);
        optionBean.setTitle("10" + getStringByResId(R.string.minute));
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(900);
        optionBean.setTitle("15" + getStringByResId(R.string.minute));
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(1200);
        optionBean.setTitle("20" + getStringByResId(R.string.minute));
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(1800);
        optionBean.setTitle("30" + getStringByResId(R.string.minute));
        data.add(optionBean);
        return data;
    }

    /**
     * Names every id the list above offers, plus 30, 60 and 180 seconds, which the list does not
     * offer. Example: 180 gives "3" followed by the minute string; an unknown id gives an empty
     * string.
     */
    protected String getAlarmTimeIntervalTxt(int id) {
        String txt = "";
        switch (id) {
            case 30:
                txt = "30" + getStringByResId(R.string.second);
                break;
            case 60:
                txt = "1" + getStringByResId(R.string.minute);
                break;
            case 180:
                txt = "3" + getStringByResId(R.string.minute);
                break;
            case 300:
                txt = "5" + getStringByResId(R.string.minute);
                break;
            case 600:
                txt = "10" + getStringByResId(R.string.minute);
                break;
            case 900:
                txt = "15" + getStringByResId(R.string.minute);
                break;
            case 1200:
                txt = "20" + getStringByResId(R.string.minute);
                break;
            case 1800:
                txt = "30" + getStringByResId(R.string.minute);
                break;
        }
        return txt;
    }

    /**
     * 传入一个集合
     *
     * @param isChooseList 判断是否已经选择了需要显示文本的集合
     * @return 以逗号分隔的星期文本
     */
    protected String getAlarmWeekChineseTitle(List<Integer> isChooseList) {
        // Ids 0–6 map Monday to Sunday, and ids outside that range are skipped. Names keep the
        // order of the list they are given; getAlarmWeekTitle sorts before calling.
        StringBuilder sb = new StringBuilder();
        for (Integer id : isChooseList) {
            switch (id) {
                case 0:
                    sb.append(getStringByResId(R.string.week_monday)).append(",");
                    break;
                case 1:
                    sb.append(getStringByResId(R.string.week_tuesday)).append(",");
                    break;
                case 2:
                    sb.append(getStringByResId(R.string.week_wednesday)).append(",");
                    break;
                case 3:
                    sb.append(getStringByResId(R.string.week_thursday)).append(",");
                    break;
                case 4:
                    sb.append(getStringByResId(R.string.week_friday)).append(",");
                    break;
                case 5:
                    sb.append(getStringByResId(R.string.week_saturday)).append(",");
                    break;
                case 6:
                    sb.append(getStringByResId(R.string.week_sunday)).append(",");
                    break;
            }
        }
        String str = sb.toString();
        // Drops the trailing comma. Example: [0, 2] builds "Monday,Wednesday," and returns
        // "Monday,Wednesday". getAlarmWeekTitle returns early on an empty list, so this is not
        // reached with nothing to drop.
        return sb.substring(0, str.length() - 1);
    }

    protected String getAlarmWeekTitle(List<Integer> isChooseList) {
        //每天
        if (isChooseList.size() == 7) {
            // Any list of seven entries is named "every day".
            return getStringByResId(R.string.every_day);
        }
        //周末
        if (isChooseList.size() == 2) {
            // Exactly Saturday (5) and Sunday (6) gives the weekend label.
            if (isChooseList.contains(5) && isChooseList.contains(6)) {
                return getStringByResId(R.string.weekend);
            }
        }
        //工作日
        if (isChooseList.size() == 5) {
            // Five days with neither 5 nor 6 gives the weekday label.
            if (!isChooseList.contains(5) && !isChooseList.contains(6)) {
                return getStringByResId(R.string.weekday);
            }
        }
        // An empty selection shows no text.
        if (isChooseList.isEmpty()) return "";

        //集合排序
        Collections.sort(isChooseList, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                // Ascending order puts the names Monday first; subtraction cannot overflow for ids
                // 0–6. The sort reorders the caller's own list in place.
                return o1 - o2;
            }
        });
        // Example: [4, 0, 2] fits no shortcut, is sorted to [0, 2, 4] and shows the Monday,
        // Wednesday and Friday names joined by commas.
        return getAlarmWeekChineseTitle(isChooseList);
    }

    protected List<BottomFunctionOptionDialogBean> getWeekData() {
        // The cached list is returned as is, so changes a caller made to its beans show up on the
        // next call; an empty cache is rebuilt.
        if (null != weekData && !weekData.isEmpty()) {
            return weekData;
        }
        weekData = new ArrayList<>();
        BottomFunctionOptionDialogBean optionBean;

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(0);
        // valueHex is 1 shifted left by the id (Monday 0 gives 1, Sunday 6 gives 64), so every day
        // has its own single bit.
        optionBean.setValueHex(1);
        optionBean.setTitle(getStringByResId(R.string.week_monday));
        weekData.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(1);
        optionBean.setValueHex(2);
        optionBean.setTitle(getStringByResId(R.string.week_tuesday));
        weekData.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(2);
        optionBean.setValueHex(4);
        optionBean.setTitle(getStringByResId(R.string.week_wednesday));
        weekData.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(3);
        optionBean.setValueHex(8);
        optionBean.setTitle(getStringByResId(R.string.week_thursday));
        weekData.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(4);
        optionBean.setValueHex(16);
        optionBean.setTitle(getStringByResId(R.string.week_friday));
        weekData.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(5);
        optionBean.setValueHex(32);
        optionBean.setTitle(getStringByResId(R.string.week_saturday));
        weekData.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(6);
        optionBean.setValueHex(64);
        optionBean.setTitle(getStringByResId(R.string.week_sunday));
        weekData.add(optionBean);

        return weekData;
    }

    /**
     * 0 is close, 1 is open, and any other value gives an empty string.
     */
    protected String getDpOpenOrCloseName(int dpOpenOrCloseId) {
        String txtName = "";
        if (dpOpenOrCloseId == 0) {
            txtName = getStringByResId(R.string.close);
        } else if (dpOpenOrCloseId == 1) {
            txtName = getStringByResId(R.string.open);
        }
        return txtName;
    }

    /**
     * Names ids 0–2, while getAlarmTypeAutoTracker offers only 0 and 1.
     */
    protected String getAlarmTypeAutoTrackerName(int typeId) {
        String typeName = "";
        if (typeId == 0) {
            typeName = getStringByResId(R.string.close);
        } else if (typeId == 1) {
            typeName = getStringByResId(R.string.auto_tracke_people);
        } else if (typeId == 2) {
            typeName = getStringByResId(R.string.auto_tracke_move);
        }
        return typeName;
    }

    /**
     * Only "close" (0) and people tracking (1) are offered.
     */
    protected List<BottomFunctionOptionDialogBean> getAlarmTypeAutoTracker() {
        List<BottomFunctionOptionDialogBean> data = new ArrayList<>();
        BottomFunctionOptionDialogBean optionBean;

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(0);
        optionBean.setTitle(getStringByResId(R.string.close));
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(1);
        optionBean.setTitle(getStringByResId(R.string.auto_tracke_people));
        data.add(optionBean);

        return data;
    }

    /**
     * Ordinary sensitivity runs upward: 0 low, 1 middle, 2 high.
     */
    protected String getAlarmDialogSensitivityName(int sensitivityId) {
        String typeName = "";
        if (sensitivityId == 0) {
            typeName = getStringByResId(R.string.low);
        } else if (sensitivityId == 1) {
            typeName = getStringByResId(R.string.middle);
        } else if (sensitivityId == 2) {
            typeName = getStringByResId(R.string.hight);
        }
        return typeName;
    }

    /**
     * Flame sensitivity runs the other way: 3 is low and 1 is high, matching the ids in
     * getAlarmDialogFlameSensitivity.
     */
    protected String getAlarmDialogFlameSensitivityName(int sensitivityId) {
        String typeName = "";
        if (sensitivityId == 3) {
            typeName = getStringByResId(R.string.low);
        } else if (sensitivityId == 2) {
            typeName = getStringByResId(R.string.middle);
        } else if (sensitivityId == 1) {
            typeName = getStringByResId(R.string.hight);
        }
        return typeName;
    }

    /**
     * 气体传感器、运动侦测等 传感器灵敏度
     */
    protected List<BottomFunctionOptionDialogBean> getAlarmDialogSensitivity() {
        // Ids 0–2 match getAlarmDialogSensitivityName.
        List<BottomFunctionOptionDialogBean> data = new ArrayList<>();
        BottomFunctionOptionDialogBean optionBean;

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(0);
        optionBean.setTitle(getStringByResId(R.string.sensitivity_low));
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(1);
        optionBean.setTitle(getStringByResId(R.string.sensitivity_middle));
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(2);
        optionBean.setTitle(getStringByResId(R.string.sensitivity_hight));
        data.add(optionBean);

        return data;
    }

    /**
     * 火焰传感器、运动侦测等 传感器灵敏度
     */
    protected List<BottomFunctionOptionDialogBean> getAlarmDialogFlameSensitivity() {
        // Listed low to high as ids 3, 2, 1, the reverse numbering of the ordinary sensitivity
        // list.
        List<BottomFunctionOptionDialogBean> data = new ArrayList<>();
        BottomFunctionOptionDialogBean optionBean;

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(3);
        optionBean.setTitle(getStringByResId(R.string.sensitivity_low));
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(2);
        optionBean.setTitle(getStringByResId(R.string.sensitivity_middle));
        data.add(optionBean);

        optionBean = new BottomFunctionOptionDialogBean();
        optionBean.setId(1);
        optionBean.setTitle(getStringByResId(R.string.sensitivity_hight));
        data.add(optionBean);

        return data;
    }

    /**
     * 录制
     */
    protected List<BottomFunctionOptionDialogBean> getSDCardRecordManage() {
        // Offers only the recording modes the model's SD card capacity reports, in the order
        // activity-only (id 1), all-day (id 0), custom schedule (id 2).
        List<BottomFunctionOptionDialogBean> data = new ArrayList<>();
        BottomFunctionOptionDialogBean optionBean;

        // This first bean is created before its capability check and is simply not added when
        // activity-only recording is unsupported.
        optionBean = new BottomFunctionOptionDialogBean();
        if (deviceInfoBean.getNewModelCapacity().getSdCard().hasActivityOnlyRecording()) {
            optionBean.setId(1);
            optionBean.setTitle(getStringByResId(R.string.record_only_activity));
            optionBean.setSubTitle(getStringByResId(R.string.record_only_activity_describe));
            data.add(optionBean);
        }

        if (deviceInfoBean.getNewModelCapacity().getSdCard().hasAllDayContinuousVideo()) {
            optionBean = new BottomFunctionOptionDialogBean();
            optionBean.setId(0);
            optionBean.setTitle(getStringByResId(R.string.record_all_day));
            optionBean.setSubTitle(getStringByResId(R.string.record_all_day_describe));
            data.add(optionBean);
        }

        if (deviceInfoBean.getNewModelCapacity().getSdCard().hasCustomVideo()) {
            optionBean = new BottomFunctionOptionDialogBean();
            optionBean.setId(2);
            optionBean.setTitle(getStringByResId(R.string.timed_recording));
            optionBean.setSubTitle(getStringByResId(R.string.custom_time_recording));
            // Only the custom-schedule option gets type 3.
            optionBean.setType(3);
            data.add(optionBean);
        }
        return data;
    }
    /******************************************************MQTT取消连接等待****************************************************/
    /**
     * MQTT取消连接等待
     */
    protected void removerMqttTimeOutListen() {
        // Safe to call when no timer is pending; the field is nulled so addMqttTimeOutListen sees
        // no timer.
        if (null != mqttTimeOutDisposable) {
            mqttTimeOutDisposable.dispose();
            mqttTimeOutDisposable = null;
        }
    }

    /**
     * Only one command timer exists at a time: arming a new one cancels the previous one, so only
     * the latest dp can time out.
     */
    protected void addMqttTimeOutListen(MqttTimeOutListen mqttListen, int dpId) {
        if (null != mqttTimeOutDisposable) {
            mqttTimeOutDisposable.dispose();
            mqttTimeOutDisposable = null;
        }
        // Stored in a field rather than captured, so onNext reports whichever dp was armed last.
        addTimeOutDpId = dpId;
        // Fires once after 30 seconds, and observeOn makes the mqttTimeOut callback run on the
        // main thread.
        Observable.timer(mqtt_time_out_time, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is kept so an accepted reply, removerMqttTimeOutListen or
                        // a new command can cancel this timer.
                        mqttTimeOutDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The dp id is passed on, although the default handler below does not use
                        // it.
                        if (mqttListen != null) mqttListen.mqttTimeOut(addTimeOutDpId);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Default timeout handling hides the loading dialog and shows the timeout toast, only while
     * isActive is true; subclasses may override it.
     */
    @Override
    public void mqttTimeOut(int dpId) {
        if (isActive) {
            showLoadingDialog(false);
            ToastUtil.showToastLong(getString(R.string.connect_mqtt_time_out));
        }
    }

    //在基础设置界面跳转到版本更新界面前接口判断是否可以跳转
    protected void checkOTAUpInfo() {
        // Asks the server with the device's product id and the app's version name; the request is
        // bound to DESTROY, so it is dropped when the screen is destroyed.
        ApiImp.getInstanceByBusiness().appSuperDeviceVersion(deviceInfoBean.getProductId(), PackageUtils.getVersionName(), this, this.bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<String> data) {
                // The returned text goes to showCheckOTAUpInfo, which shows nothing when the text
                // is empty.
                showCheckOTAUpInfo(data.getData());
            }
        });
    }

    protected void showCheckOTAUpInfo(String content) {
        // Empty or null content means there is nothing to offer, so no dialog appears.
        if (!TextUtils.isEmpty(content)) {
            // The dialog is built once and reused; later calls only replace its message.
            if (checkAppOTAUpInfoDialog == null) {
                checkAppOTAUpInfoDialog = new MessageDialog("", content, new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                        // For shared devices the confirm button does nothing here; otherwise it
                        // opens DeviceOTAActivity with the device under "KEY_DATA" and a
                        // "KEY_TYPE" of 2.
                        if (!deviceInfoBean.isShared()) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("KEY_DATA", deviceInfoBean);
                            bundle.putSerializable("KEY_TYPE", 2);
                            redirectActivity(DeviceOTAActivity.class, bundle);
                        }
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
            } else {
                checkAppOTAUpInfoDialog.setMessageContent(content);
            }
            // Checks visibility first so that repeated checks don't show the same dialog fragment
            // twice.
            if (!checkAppOTAUpInfoDialog.isVisible()) {
                checkAppOTAUpInfoDialog.show(getSupportFragmentManager(), "deviceSettingCheckAppOTAUpInfoDialog");
            }
        }
    }

    /**
     * Shows the loading dialog, then asks the server to wake the device; an error hides the
     * loading dialog and shows the error text, and success starts the countdown.
     */
    public void wakeDevice(String deviceId) {
        showLoadingDialog(true, "正在唤醒中");
        ApiImp.getInstanceByBusiness().wakeDevice(deviceId, this, this.bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
                showLoadingDialog(false);
            }

            @Override
            public void onNext(BaseApiResultData<Object> data) {
                // The countdown below re-calls this method, and every success lands here again;
                // wakeDeviceWait's null check keeps those calls from starting more countdowns.
                wakeDeviceWait();
            }
        });
    }

    /*
     * 唤醒设备倒计时
     */
    private void wakeDeviceWait() {
        // Runs at most one countdown at a time; the disposable is cleared when the countdown
        // completes, when the device answers 3001, or in onDestroy.
        if (wakeDeviceWaitTimeOutDisposable == null) {
            // Emits 1 through 20, one per second, starting one second after subscription.
            Observable.intervalRange(1, 20, 1, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            wakeDeviceWaitTimeOutDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // At seconds 2, 3, 4 and 6 the wake request and the dp 3001 query are
                            // both sent again.
                            if (aLong == 2 || aLong == 3 || aLong == 4 || aLong == 6) {
                                wakeDevice(deviceInfoBean.getDeviceId1());
                                commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_Wake_Device_Success, "Wake_Device_Success", "get");
                            } else if (aLong == 20) {
                                // After 20 seconds the loading dialog is hidden and one of two
                                // failure toasts is shown: one when the device's online status is
                                // 3, the other for any other status.
                                if (deviceInfoBean.getOnLineStatus() == 3) {
                                    ToastUtil.showToastLong("抱歉~唤醒异常，请退出稍后重试或者重新点击唤醒");
                                } else {
                                    ToastUtil.showToastLong("抱歉~唤醒失败，设备可能已离线请检查设备");
                                }
                                showLoadingDialog(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            wakeDeviceWaitTimeOutDisposable = null;
                        }
                    });
        }
    }

    /**
     * Each tick sends another API wake request and the dp 3001 query, and the API result is
     * ignored. It is started from onResume and from accepted 3001 replies, and the null check
     * keeps it to one loop.
     */
    protected void keepLiveDevice() {
        if (keepDeviceLiveDisposable == null) {
            // The first tick comes 10 seconds after start and then one every 10 seconds, until
            // onStop disposes it.
            Observable.interval(10, 10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    keepDeviceLiveDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {
                    LogUtil.e("ddddddddddddddd", "延迟保持唤醒==" + aLong);
                    // Each request is bound to DESTROY, so any request still open when the screen
                    // is destroyed is dropped.
                    ApiImp.getInstanceByBusiness().wakeDevice(deviceInfoBean.getDeviceId1(), BaseDeviceSettingActivity.this, BaseDeviceSettingActivity.this.bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(ErrorResponse error) {

                        }

                        @Override
                        public void onNext(BaseApiResultData<Object> data) {

                        }
                    });
                    // Replies to this query carry dp 3001, so messageArrived always accepts them.
                    commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_Wake_Device_Success, "Wake_Device_Success", "get");
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /***********************************************抽象方法********************************************/
    protected void deviceOffLine(boolean offLine) {

    }

    /**
     * 页面初始化
     *
     * @param savedInstanceState
     */
    protected abstract void startCreatedView(Bundle savedInstanceState);

    /**
     * 对应DPS的回调
     *
     * @param infoBean
     */
    protected abstract void mqttMessageArrived(MqttCommandInfoBean<Object> infoBean, String mqttResponse);

}
