/*
 * Renders device state reported over MQTT onto both the small and the large video views of a
 * device detail screen, always updating the two views together. Parsed beans for battery, network
 * type and signal, preset positions and base configuration each go through a private show method
 * that maps raw values to text and icons. A timed RxJava sequence spreads five device queries over
 * five seconds after the screen asks for them. Base configuration drives shared state such as
 * sleep mode, resolution label, zoom, call status and which bottom panel is shown. The last net
 * type and base config strings are saved in MMKV.
 */
package com.ralmerex.lot.ui.device.detail;
import android.Manifest;
import android.os.Bundle;
import android.view.View;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityDeviceDetailNewBinding;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuAdapter;
import com.ralmerex.lot.ui.device.detail.view.VideoResolutionPopup;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoBase;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionBean;
import com.ralmerex.lot.ui.device.detail.view.control.fragment.DeviceControllerFragment;
import com.ralmerex.lot.ui.device.detail.view.zoom.DeviceSetZoomFragment;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceNetTypeBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsGetPresetPositionBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsVoltageInfoBean;
import com.ralmerex.lot.ui.device.setting.base.MqttTimeOutListen;
import com.ralmerex.lot.ui.device.setting.function_setting.sd_card.DeviceSdCardActivity;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.TimeUnit;

/**
 * Abstract, so a concrete detail screen completes it; it receives device upstream messages, menu
 * clicks, touches, video control events and MQTT timeouts through the interfaces it implements.
 */
public abstract class BaseDeviceDetailActivity extends BaseActivity<ActivityDeviceDetailNewBinding> implements DeviceDetailContract.View, NxtIoT.IotUpMessageListener
        , DeviceDetailMenuAdapter.AdapterListen, View.OnTouchListener, ViewDeviceDetailVideoBase.DeviceVideoControlListen, MqttTimeOutListen {

    protected DeviceSetZoomFragment setZoomFragment; //设备缩放画面

    protected DeviceControllerFragment deviceControllerFragment; //设备控制

    protected VideoResolutionPopup videoResolutionPopup;//分辨率筛选。

    protected IotDeviceInfoBean deviceInfoBean; //设备信息

    protected DpsDeviceBaseConfigBean baseConfigBean; //设备基础参数

    /**
     * Local talk state, flipped only by CheckStarPhone; devicePhoneNow instead reflects the
     * device's own call flag from base config.
     */
    protected boolean isPhone = false; // 是否正在通话

    protected boolean ismute = true;// 是否静音

    /**
     * Mapped to a label in showDeviceBaseConfig: 0 gives FHD, 2 gives UHD, any other value gives
     * HD.
     */
    protected int resolution_current = 1; //设备当前分辨率。

    protected boolean deviceSleep = false; //设备状态，正常状态，休眠状态

    protected DeviceDetailMenuAdapter menuAdapter;

    protected DeviceDetailPresenter mPresenter;

    /**
     * When both this and getDeviceZoomPrePosition are set, addPresetPosition treats the reply as a
     * zoom preset; showPrePosition clears both.
     */
    protected boolean getDevicePrePosition;//添加设备预设位标识。

    protected boolean getDeviceZoomPrePosition;//添加设备预设位标识。

    protected DeviceHistoryPositionBean position; //设备预设位数据

    protected boolean devicePhoneNow; //设备是否正在通话

    /**
     * When set, the next showDeviceBaseConfig checks the device's call flag before starting a
     * call, and the flag is cleared on either outcome.
     */
    private boolean deviceStarPhone; //等待基础参数后发起通话

    protected boolean callPhoneLoading; //拨号连接中

    /**
     * Kept so that a new query sequence disposes the one still running before it starts.
     */
    protected Disposable mqttGetDeviceInfoDisposable; //获取设备其他信息开关类

    /**
     * Set from base config zoom divided by 10, so a zoom of 25 gives 2.5.
     */
    protected float zoomSeekBarProgress = 1f; //缩放滚动条的值。

    protected boolean isMultiStreamDevice; //是否是多码率设备。

    private MessageDialog olineMaxNumDialog; //提示达到直播通道上限
    private MessageDialog SDNeedInitDialog; //提示SD卡未初始化dialog

    protected float currentProgress = 1f;

    protected boolean deviceCanPTZ = true;// 设备是否允许云台转动。

    /**
     * A null bean is ignored; a charging bean shows -1 with the charging icon and skips the level
     * mapping.
     */
    private void showDeviceVoltage(DpsVoltageInfoBean bean) {
        if (bean == null) return;

       int deviceVoltage = bean.getVoltage();

        //设备电池信息 1：充电中        0：非充电中
        if (bean.getChargStatus() == 1) {
            myViewBinding.deviceDetailVideoSmallView.setDeviceVbat(-1, R.mipmap.icon_device_voltage_charging);
            myViewBinding.deviceDetailVideoLargeView.setDeviceVbat(-1, R.mipmap.icon_device_voltage_charging);
            return;
        }

        int img_voltage = getVoltageImg(deviceVoltage);
        myViewBinding.deviceDetailVideoSmallView.setDeviceVbat(deviceVoltage, img_voltage);
        myViewBinding.deviceDetailVideoLargeView.setDeviceVbat(deviceVoltage, img_voltage);
    }

    //根据电量选择电池图标
    private static int getVoltageImg(int deviceVoltage) {
        if (deviceVoltage >= 80) {
            return R.mipmap.icon_device_voltage_full;
        }
        if (deviceVoltage >= 50) {
            return R.mipmap.icon_device_voltage_middle;
        }
        if (deviceVoltage >= 30) {
            return R.mipmap.icon_device_voltage_low;
        }
        if (deviceVoltage >= 3) {
            return R.mipmap.icon_device_voltage_low_waring;
        }
        return R.mipmap.icon_device_voltage_will_empty;
    }



    /**
     * The dialog is built once and reused, so its text keeps the maxNum of the first call;
     * confirming closes this screen.
     */
    private void showOlineMaxNumDialog(int maxNum) {
        if (olineMaxNumDialog == null) {
            olineMaxNumDialog = new MessageDialog(String.format(getString(R.string.max_live_player), maxNum), true, new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    finish();
                }

                @Override
                public void cancelClick() {

                }
            });
        }
        // Prevents showing a second copy, or showing once the fragment state has been saved.
        if ((!olineMaxNumDialog.isVisible()) && !olineMaxNumDialog.isAdded() && !olineMaxNumDialog.isStateSaved()) {
            olineMaxNumDialog.showDialog(getSupportFragmentManager(), "olineMaxNumDialogByLive");
        }
    }


    /**
     * Does nothing while the screen is inactive; otherwise it dismisses any earlier dialog and
     * builds a new one, whose confirm opens DeviceSdCardActivity with the device info under
     * "KEY_DATA".
     */
    private void showSDCardStatusErrorDialog() {
        if (!isActive) {
            return;
        }

        if (SDNeedInitDialog != null) {
            SDNeedInitDialog.dismiss();
        }

        SDNeedInitDialog = new MessageDialog(getStringByResId(R.string.format_memory_card),
                getStringByResId(R.string.format_memory_card_msg), new MessageDialog.ClickListen() {
            @Override
            public void confirmClick() {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_DATA", deviceInfoBean);
                redirectActivity(DeviceSdCardActivity.class, bundle);
            }

            @Override
            public void cancelClick() {

            }
        });

        SDNeedInitDialog.showDialog(getSupportFragmentManager(), "SDNeedInitDialog");
    }

    /**
     * Type 2 gives the WiFi label, 3 the 4G label, and 1 or any other type an empty label.
     */
    private void showDeviceNetType(DpsDeviceNetTypeBean netTypeBean) {
        if (netTypeBean != null) {

            int type = netTypeBean.getNetype();

            String net = "";
            switch (type) {
                case 1:
                        break;
                case 2:
                    net = getStringByResId(R.string.net_type_WiFi);
                    break;
                case 3:
                    net = getStringByResId(R.string.net_type_4G);
                    break;
            }
            int img_net_signal = R.mipmap.icon_device_net_signal_1;
            // Type 1 always gets the line icon whatever the signal; other types pick an icon by
            // signal, where 0 and 1 both give one bar and values outside 0 to 5 keep the one-bar
            // default.
            if (netTypeBean.getNetype() == 1) {
                img_net_signal = R.mipmap.icon_device_net_signal_line;
            } else {
                int signal = netTypeBean.getNetSignal();
                switch (signal) {
                    case 0:
                    case 1:
                        img_net_signal = R.mipmap.icon_device_net_signal_1;
                        break;
                    case 2:
                        img_net_signal = R.mipmap.icon_device_net_signal_2;
                        break;
                    case 3:
                        img_net_signal = R.mipmap.icon_device_net_signal_3;
                        break;
                    case 4:
                        img_net_signal = R.mipmap.icon_device_net_signal_4;
                        break;
                    case 5:
                        img_net_signal = R.mipmap.icon_device_net_signal_5;
                        break;
                }
            }

            myViewBinding.deviceDetailVideoSmallView.setNetType(net, img_net_signal);
            myViewBinding.deviceDetailVideoLargeView.setNetType(net, img_net_signal);

            // The bean's toString text is stored, so what is saved depends on that method's
            // output.
            MMKVUtil.getInstance().putString("Device_Last_Net_Type", netTypeBean.toString());
        }
    }


    //设备添加预设位。
    private void addPresetPosition(String payLoad) {

        // The loading dialog is hidden first, so it closes even when the payload fails to parse or
        // no preset request is pending.
        showLoadingDialog(false);

        DpsGetPresetPositionBean positionBean = DpsPairUtil.pairDpsGetPresetPositionJson(payLoad);

        // A reply is used only while a preset request flag is set; otherwise it is dropped and the
        // flags stay as they are.
        if (positionBean != null && (getDevicePrePosition || getDeviceZoomPrePosition)) {

            position = new DeviceHistoryPositionBean();

            position.setDeviceId(deviceInfoBean.getDeviceId());

            if (getDeviceZoomPrePosition) {

                position.setZoom((String) positionBean.getDpValue());

                position.setType(1);
            } else if (getDevicePrePosition) {

                if (positionBean.getZoom() > 0) {

                    // Coordinates are joined with dashes, e.g. posX 10, posY 20 and zoom 3 give
                    // "10-20-3"; with zoom 0 it is "10-20".
                    position.setPresetLocation(positionBean.getPosX() + "-" + positionBean.getPosY() + "-" + positionBean.getZoom());

                } else {

                    position.setPresetLocation(positionBean.getPosX() + "-" + positionBean.getPosY());
                }
            }

            screenShot();

            // For device type 3 showPrePosition is not called here, so position and both flags are
            // left as set.
            if (deviceInfoBean.getDeviceType() != 3) {
                showPrePosition();
            }
        }
    }


    /**
     * Sends the preset to whichever fragment is visible, the zoom fragment first; if neither is
     * visible the preset is not delivered, yet both flags are still cleared.
     */
    private void showPrePosition() {
        if (position == null) return;
        myViewBinding.deviceDetailVideoLargeView.hideVideoCover();
        myViewBinding.deviceDetailVideoSmallView.hideVideoCover();
        // The preset image path is derived from the device id, so it points at the latest
        // screenshot for that device.
        position.setPresetUrl(MyConstants.getDeviceScreenshotPath(deviceInfoBean.getDeviceId()));
        if (setZoomFragment != null && setZoomFragment.isVisible()) {
            setZoomFragment.addZoomPosition(position);
        } else if (deviceControllerFragment != null && deviceControllerFragment.isVisible()) {

            deviceControllerFragment.addPresetPosition(position);
        }

        getDevicePrePosition = false;
        getDeviceZoomPrePosition = false;
    }


    //获取设备信息
    private void getDeviceOtherConfigInfoByMQTT(String deviceId) {
        // Disposing the earlier subscription stops two sequences from sending duplicate queries.
        if (mqttGetDeviceInfoDisposable != null) {
            mqttGetDeviceInfoDisposable.dispose();
            mqttGetDeviceInfoDisposable = null;
        }
        LogUtil.e("ppp-intervalRange", "====getDeviceOtherConfigInfoByMQTT=");
        // Emits indices 0 to 4, the first after one second and then one per second, on the main
        // thread, so each query below goes out about a second apart.
        Observable.intervalRange(
                0,
                /*需要执行的次数*/
                5,
                /*首次延时*/
                1,
                /*间隔时长*/
                1,
                /*时间单位*/
                TimeUnit.SECONDS,
                /*在那个线程工作*/AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mqttGetDeviceInfoDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtil.e("ppp-intervalRange", "=====" + aLong);
                        if(aLong==0){
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), 1202, "checkNetSignal", "get");
                            return;
                        }
                        if(aLong==1){
                            // This query uses the deviceId argument, while the others use
                            // deviceInfoBean.getDeviceId1().
                            mPresenter.sendMessageToDeviceMQTT(deviceId, 205, "AutoCruiseGet", "get");
                            return;
                        }
                        if(aLong==2){
                            //检查云端版本信息
                               mPresenter.checkOTAUpInfo(deviceInfoBean.getProductId());
                            return;
                        }
                        if(aLong==3){
                            // The query is sent only when the device's live video capability
                            // reports voltage support; the tick is used up either way.
                            if (deviceInfoBean.getNewModelCapacity().getLiveVideo().hasVoltage())
                                mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), 1208, "checkVoltage", "get");
                            return;
                        }
                        if(aLong==4){
                            //检查设备电池信息
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), 127, "VbatGet", "get");
                            return;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    //设备基础参数
    protected void showDeviceBaseConfig() {
        // An inactive screen or a device of type 4 clears baseConfigBean and updates nothing.
        if (!isActive || deviceInfoBean.getDeviceType()==4) {
            baseConfigBean = null;
            return;
        }

        if (baseConfigBean != null) {

            // Sleep follows either the config sleep flag being 1 or an online status of 3.
            deviceSleep = baseConfigBean.getSleep() == 1 || (deviceInfoBean.getOnLineStatus() == 3); //休眠状态

            if (deviceSleep) {
                showDeviceSleepStatus();
            }


            //显示分辨率。
            if (videoResolutionPopup != null) {
                videoResolutionPopup.selectTextColor(resolution_current);

            }
            String resolutionName;
            if (resolution_current == 0) {
                resolutionName = getStringByResId(R.string.resolution_fhd);
            } else if (resolution_current == 2) {
                resolutionName = getStringByResId(R.string.resolution_uhd);
            } else {
                resolutionName = getStringByResId(R.string.resolution_hd);
            }


            myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolutionName);
            myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolutionName);
            //设置画中画状态
            myViewBinding.deviceDetailVideoLargeView.setOpenPiPStatus(baseConfigBean.getDual() == 1);
            myViewBinding.deviceDetailVideoSmallView.setOpenPiPStatus(baseConfigBean.getDual() == 1);

            // Both progress fields get the same value, but only the large view's seek bar is
            // updated here.
            currentProgress=zoomSeekBarProgress = (float) baseConfigBean.getZoom() / 10f;

            myViewBinding.deviceDetailVideoLargeView.setZoomSeekBarProgress(zoomSeekBarProgress);

            //设备是否正在通话
            devicePhoneNow = baseConfigBean.getCall() == 1;

            // A pending call request ends here: if the device already reports a call, a toast is
            // shown and the method returns early, skipping the panel setup, the menu request and
            // the MMKV save below.
            if (deviceStarPhone) {
                if (devicePhoneNow) {
                    //已有通话
                    ToastUtil.showToastShort(getStringByResId(R.string.voice_intercom_existed));
                    deviceStarPhone = false;
                    return;
                } else {
                    CheckStarPhone();
                }
            }

            // 是否支持云台控制。
            if (deviceInfoBean.getNewModelCapacity().getTripodHead().hasPanTiltControl()) {

                // For a shared device, auth containing "4" on a single-stream device shows panel
                // 0; auth "2" changes nothing in this branch.
                if (deviceInfoBean.isShared()) {
                    if (deviceInfoBean.getAuth().contains("4") && !isMultiStreamDevice) {
                        showDeviceBottomLayoutContent(0);
                    } else if (deviceInfoBean.getAuth().contains("2")) {

                    }

                    // Gun-ball devices never show PTZ; others show it only when pan-tilt is
                    // supported and deviceCanPTZ is true.
                    if (deviceInfoBean.isGunBallDevice()) {
                        myViewBinding.deviceDetailVideoLargeView.setShowPTZ(false);
                    } else {
                        myViewBinding.deviceDetailVideoLargeView.setShowPTZ(deviceInfoBean.getNewModelCapacity().getTripodHead().hasPanTiltControl() && deviceCanPTZ);
                    }

                } else {
                    if(!isMultiStreamDevice){
                        showDeviceBottomLayoutContent(0);
                    }
                }

            } else {

                // Without pan-tilt, panel 1 is shown to owners and to shared users whose auth
                // contains "2", and the control view is hidden for everyone.
                if (deviceInfoBean.isShared()) {
                    if (deviceInfoBean.getAuth().contains("2")) {
                        showDeviceBottomLayoutContent(1);
                    }
                } else {
                    showDeviceBottomLayoutContent(1);
                }

                myViewBinding.deviceDetailVideoLargeView.hideControlView();
            }

            // The menu is requested only while no adapter exists, so later config updates do not
            // rebuild it.
            if (menuAdapter == null) {
                //显示菜单
                mPresenter.getMenuAdapterData(deviceInfoBean, baseConfigBean);
            }

            MMKVUtil.getInstance().putString("Device_Last_Base_Config", baseConfigBean.toString());
        }
    }



    // 开始或结束通话。
    private void CheckStarPhone() {
        // Clearing the pending flag first keeps a later base config update from starting the call
        // again.
        deviceStarPhone = false;
        if (checkPermission(Manifest.permission.RECORD_AUDIO)) {
            // Toggles the local talk state, so the same method both starts and stops a call.
            isPhone = !isPhone;
            if (isPhone) {
                // Starting a call unmutes, marks the connection as in progress and shows the
                // connecting label before callPhone.
                ismute = false;
                callPhoneLoading = true;
                refreshStartIntercom(getString(R.string.connecting)); //正在连接。
                callPhone();
            } else {
                // Stopping also marks loading, but calls callPhone before refreshStopIntercom, the
                // reverse of the start order.
                callPhoneLoading = true;
                callPhone();
                refreshStopIntercom();

            }
        } else {
            // Without the microphone permission a permission dialog is shown; a denial gives a
            // toast, and a grant does not start the call from this callback.
            CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                @Override
                public void hasPermission(boolean isTrue) {
                    if (!isTrue) {
                        ToastUtil.showToastShort(getString(R.string.call_phone_not_permission));
                    }
                }
            }, Manifest.permission.RECORD_AUDIO);
        }
    }

}
