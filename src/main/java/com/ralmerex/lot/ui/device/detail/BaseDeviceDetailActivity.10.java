/*
 * The base screen for one device's detail view, which keeps the device and its basic configuration
 * in step with the device over MQTT and with values cached in MMKV. It sends requests through
 * mPresenter.sendMessageToDeviceMQTT, each with a command code, name and action. Replies come back
 * through the contract and listener callbacks. For dual-lens devices, switchCameraPTZ swaps the
 * active configuration, current device id, PTZ visibility and zoom between the two lenses. RxJava
 * timers drive a config resend, a play heartbeat and a once-a-second bitrate readout; each starter
 * disposes its previous subscription before starting a new one. One-time prompts for Wi-Fi setup
 * and the cloud service are tracked as JSON lists in MMKV, so each shows only once.
 */
package com.ralmerex.lot.ui.device.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityDeviceDetailNewBinding;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.cloud_service.set_meal.CloudServiceSetMealActivity;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuAdapter;
import com.ralmerex.lot.ui.device.detail.view.OpenCloudServiceDialog;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoBase;
import com.ralmerex.lot.ui.device.detail.view.control.fragment.DeviceControllerFragment;
import com.ralmerex.lot.ui.device.detail.view.zoom.DeviceSetZoomFragment;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceNetTypeBean;
import com.ralmerex.lot.ui.device.setting.base.MqttTimeOutListen;
import com.ralmerex.lot.ui.device.setting.general_setting.ota.DeviceOTAActivity;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.MessageDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Abstract activity that ties the view binding, presenter and cached device state to the callbacks
 * it implements. Subclasses build on these shared fields and helpers rather than on their own
 * copies.
 */
public abstract class BaseDeviceDetailActivity extends BaseActivity<ActivityDeviceDetailNewBinding>
        implements DeviceDetailContract.View,
        NxtIoT.IotUpMessageListener,
        DeviceDetailMenuAdapter.AdapterListen,
        View.OnTouchListener,
        ViewDeviceDetailVideoBase.DeviceVideoControlListen,
        MqttTimeOutListen {

    /**
     * baseConfigBean1 and baseConfigBean2 hold the per-lens configs. switchCameraPTZ copies one of
     * them into baseConfigBean for lens index 0 or 1.
     */
    protected DpsDeviceBaseConfigBean baseConfigBean1, baseConfigBean2;
    /**
     * The config currently shown. It is also overwritten from the MMKV cache when the resend timer
     * completes, and saved in onSaveInstanceState.
     */
    protected DpsDeviceBaseConfigBean baseConfigBean;
    protected DeviceControllerFragment deviceControllerFragment;
    protected DeviceSetZoomFragment setZoomFragment;
    protected IotDeviceInfoBean deviceInfoBean;
    protected DeviceDetailPresenter mPresenter;
    /**
     * Keyed by deviceInfoBean.getDeviceId(). In switchCameraPTZ, a missing entry or a value below
     * 1.0 makes the screen request the config instead of applying the stored zoom.
     */
    protected ArrayMap<String, Float> doubleDeviceZoom;// 双目摄像机摄像头焦距记录
    protected boolean isFullScreen = false;
    /**
     * Bundle key for isFullScreen in onSaveInstanceState; the two keys below play the same role
     * for baseConfigBean and deviceInfoBean.
     */
    protected String Full_Mode_Save = "Full_Mode_Save";
    /**
     * While true, switchCameraPTZ refuses to change lens and re-highlights the previous one.
     */
    protected boolean deviceSleep = false;
    protected String baseConfigBean_Save = "baseConfigBean_Save";
    protected String deviceInfoBean_Save = "deviceInfoBean_Save";
    /**
     * -1 until a lens has been chosen. It is saved under the literal key "multiDeviceSelectIndex".
     */
    private int multiDeviceSelectIndex = -1;
    /**
     * ANDed with the tripod-head pan/tilt capability before PTZ controls are shown for a lens.
     */
    protected boolean deviceCanPTZ = true;

    /**
     * Each is replaced by its starter method, which disposes the old subscription first so that
     * two timers of the same kind never run at once.
     */
    protected Disposable playHeartDisposable, speedDisposable, timeoutResendGetDeviceConfigDisposable;

    /**
     * Starts a one-shot 6 second timer on the main thread. Timer emits once and then completes, so
     * onNext resends the 199 "BasicCfg" get and then onComplete applies the cached config. The
     * cached values are therefore applied right after the resend, whatever the device replies.
     * Calling again restarts the wait.
     */
    private void timeoutResendGetDeviceConfig() {
        if (timeoutResendGetDeviceConfigDisposable != null) {
            timeoutResendGetDeviceConfigDisposable.dispose();
            timeoutResendGetDeviceConfigDisposable = null;
        }
        // The pending timer has already been disposed above, so an offline device ends up with no
        // timer at all. deviceInfoBean must be set before this is called.
        if (!deviceInfoBean.isOnline()) {//离线不请求基础配置
            return;
        }
        Observable.timer(6, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so that the next call, or the subclass, can cancel the wait before
                        // it fires.
                        timeoutResendGetDeviceConfigDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        //重发获取配置
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 199, "BasicCfg", "get");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        LogUtil.e("Mqtt---199", "199暂时收不到，使用本地信息");
                        //199暂时收不到，使用本地信息
                        String Device_Last_Base_Config_String = MMKVUtil.getInstance().getString("Device_Last_Base_Config", "");
                        if (!TextUtils.isEmpty(Device_Last_Base_Config_String)) {
                            baseConfigBean = GsonUtil.toClass(Device_Last_Base_Config_String, DpsDeviceBaseConfigBean.class);
                            // An unparsable cache entry stops here, so the net type is never
                            // applied without a config.
                            if (baseConfigBean == null) {
                                return;
                            }
                            showDeviceBaseConfig();
                            // The net type is restored only when the config restored above parsed
                            // successfully.
                            String Last_Net_Type_String = MMKVUtil.getInstance().getString("Device_Last_Net_Type", "");
                            if (!TextUtils.isEmpty(Last_Net_Type_String)) {
                                DpsDeviceNetTypeBean netTypeBean = GsonUtil.toClass(Last_Net_Type_String, DpsDeviceNetTypeBean.class);
                                if (netTypeBean == null) {
                                    return;
                                }
                                showDeviceNetType(netTypeBean);
                            }

                        }
                    }
                });
    }

    private MessageDialog goSetWifiMsgDialog;

    /**
     * Shows the "device has no Wi-Fi set" prompt once per device id found in the MMKV list
     * "Device_Not_Set_WiFi_First_In_Tip". The id is removed and the list written back before the
     * dialog is shown. For example, stored ["A","B"] with current device A becomes ["B"] and the
     * dialog appears; calling again with A finds nothing.
     */
    private void showWiFiDeviceNotSetWiFiOnce() {
        String Device_Not_Set_WiFi_First_In_Tip = MMKVUtil.getInstance().getString("Device_Not_Set_WiFi_First_In_Tip", "");
        List<String> deviceIdList = null;
        if (!TextUtils.isEmpty(Device_Not_Set_WiFi_First_In_Tip)) {
            deviceIdList = GsonUtil.toClass(Device_Not_Set_WiFi_First_In_Tip, new TypeToken<List<String>>() {
            }.getType());
        }
        // A missing or unparsable list becomes empty, so no dialog appears.
        if (deviceIdList == null) {
            deviceIdList = new ArrayList<>();
        }
        //为空或者不包含当前设备ID，则不弹
        if (deviceIdList.contains(deviceInfoBean.getDeviceId())) {
            List<String> finalDeviceIdList = new ArrayList<>();
            // Removes every copy of the current id, not just the first.
            for (String s : deviceIdList) {
                if (!s.equals(deviceInfoBean.getDeviceId())) {
                    finalDeviceIdList.add(s);
                }
            }
            //把这个设备移出本地
            MMKVUtil.getInstance().putString("Device_Not_Set_WiFi_First_In_Tip", GsonUtil.toJson(finalDeviceIdList));
            // The dialog is built once and reused. setCanCancel(false) makes the user pick one of
            // its two buttons.
            if (goSetWifiMsgDialog == null) {
                goSetWifiMsgDialog = new MessageDialog(getString(com.ralmerex.lot.R.string.device_not_set_wifi), "", getString(com.ralmerex.lot.R.string.cancel), getString(com.ralmerex.lot.R.string.go_setting), false, new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                        Bundle bundle = new Bundle();
                        // The Wi-Fi screen receives the device and an origin marker,
                        // "Key_Come_From_Other".
                        bundle.putParcelable("KEY_DATA", deviceInfoBean);
                        bundle.putSerializable("Key_Come_From", "Key_Come_From_Other");
                        redirectActivity(WiFiConfigurationActivity.class, bundle);
                    }

                    @Override
                    public void cancelClick() {
                        //Nothing
                    }
                });
                goSetWifiMsgDialog.setCanCancel(false);
            }
            // Skips showing if the reused dialog is already on screen.
            if (!goSetWifiMsgDialog.isVisible()) {
                goSetWifiMsgDialog.showDialog(getSupportFragmentManager(), "goSetWifiMsgDialog");
            }
        }
    }

    private MessageDialog checkAppOTAUpInfoDialog;


    /**
     * Serves two roles. An empty info sends the 600 "updateCheck" get for owned devices. Non-empty
     * info is shown in a reused dialog, whose confirm opens DeviceOTAActivity with type 2 for
     * owners only.
     */
    @Override
    public void checkOTAUpInfo(String info) {
        if (!TextUtils.isEmpty(info)) {
            if (deviceInfoBean.isShared()) {
                // Shared devices get a line appended asking the user to contact the device owner,
                // and their confirm button does nothing.
                info += "\n请联系设备所有者升级固件。";
            }
            if (checkAppOTAUpInfoDialog == null) {
                checkAppOTAUpInfoDialog = new MessageDialog("", info, new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                        if (!deviceInfoBean.isShared()) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("KEY_DATA", deviceInfoBean);
                            bundle.putSerializable("KEY_TYPE", 2);
                            redirectActivity(DeviceOTAActivity.class, bundle);
                        }
                    }

                    @Override
                    public void cancelClick() {
                        //Nothing
                    }

                });
            } else {
                // Reusing the dialog only replaces its message; the click listener built on first
                // use stays.
                checkAppOTAUpInfoDialog.setMessageContent(info);
            }
            // The isStateSaved check avoids showing a fragment dialog after onSaveInstanceState,
            // which the fragment manager rejects. isAdded also covers a dialog that is added but
            // not yet visible.
            if (!checkAppOTAUpInfoDialog.isVisible() && !checkAppOTAUpInfoDialog.isAdded() && !getSupportFragmentManager().isStateSaved()) {
                checkAppOTAUpInfoDialog.showDialog(getSupportFragmentManager(), "checkAppOTAUpInfoDialog");
            }
        } else {
            // Shared devices never send the update check.
            if (!deviceInfoBean.isShared()) {
                // 检查更新
                mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 600, "updateCheck", "get");
            }
        }
    }

    @Override
    public void switchCameraPTZ(int index) {
        // The index passed in is dropped, and the highlight line goes back to the last accepted
        // lens.
        if (deviceSleep) {//如果设备睡眠
            myViewBinding.deviceDetailVideoSmallView.showSelectCameraColorLine(multiDeviceSelectIndex);//取之前摄像头选择的，切换回去
            return;
        }
        // Only 0 and 1 change the config. Any other index is still recorded and still runs the
        // zoom and preset steps below with the previous config.
        multiDeviceSelectIndex = index;
        if (index == 0) {
            baseConfigBean = baseConfigBean1;
            deviceInfoBean.setCurrentDeviceId(deviceInfoBean.getDeviceId1());
            // On gun-ball devices lens 0 has no PTZ. Switching to it hides the controller fragment
            // and restores the menu pager and its indicator. Lens 1 shows PTZ by capability and
            // hides the zoom fragment instead.
            if (deviceInfoBean.isGunBallDevice()) {
                mPresenter.getMenuAdapterData(deviceInfoBean, baseConfigBean);
                myViewBinding.deviceDetailVideoLargeView.setShowPTZ(false);
                if (deviceControllerFragment != null && deviceControllerFragment.isVisible) {
                    myViewBinding.deviceDetailMenuVp.setVisibility(View.VISIBLE);
                    myViewBinding.deviceDetailMenuVpPoint.setVisibility(View.VISIBLE);
                    getSupportFragmentManager().beginTransaction().hide(deviceControllerFragment).commitNowAllowingStateLoss();
                }
            } else {
                // Product type 6 mirrors the gun-ball rule: lens 0 gets PTZ and lens 1 does not.
                // For other non-gun-ball types only the config and current id change, with no menu
                // refresh.
                if (deviceInfoBean.getDeviceProductType() == 6) {
                    myViewBinding.deviceDetailVideoLargeView.setShowPTZ(deviceInfoBean.getNewModelCapacity().getTripodHead().hasPanTiltControl() && deviceCanPTZ);
                    mPresenter.getMenuAdapterData(deviceInfoBean, baseConfigBean);
                    if (setZoomFragment != null && setZoomFragment.isVisible) {
                        myViewBinding.deviceDetailMenuVp.setVisibility(View.VISIBLE);
                        myViewBinding.deviceDetailMenuVpPoint.setVisibility(View.VISIBLE);
                        getSupportFragmentManager().beginTransaction().hide(setZoomFragment).commitNowAllowingStateLoss();
                    }
                }
            }
        } else if (index == 1) {
            baseConfigBean = baseConfigBean2;
            deviceInfoBean.setCurrentDeviceId(deviceInfoBean.getDeviceId2());
            if (deviceInfoBean.isGunBallDevice()) {
                myViewBinding.deviceDetailVideoLargeView.setShowPTZ(deviceInfoBean.getNewModelCapacity().getTripodHead().hasPanTiltControl() && deviceCanPTZ);
                mPresenter.getMenuAdapterData(deviceInfoBean, baseConfigBean);
                if (setZoomFragment != null && setZoomFragment.isVisible) {
                    myViewBinding.deviceDetailMenuVp.setVisibility(View.VISIBLE);
                    myViewBinding.deviceDetailMenuVpPoint.setVisibility(View.VISIBLE);
                    getSupportFragmentManager().beginTransaction().hide(setZoomFragment).commitNowAllowingStateLoss();
                }
            } else {
                if (deviceInfoBean.getDeviceProductType() == 6) {
                    mPresenter.getMenuAdapterData(deviceInfoBean, baseConfigBean);
                    myViewBinding.deviceDetailVideoLargeView.setShowPTZ(false);
                    if (deviceControllerFragment != null && deviceControllerFragment.isVisible) {
                        myViewBinding.deviceDetailMenuVp.setVisibility(View.VISIBLE);
                        myViewBinding.deviceDetailMenuVpPoint.setVisibility(View.VISIBLE);
                        getSupportFragmentManager().beginTransaction().hide(deviceControllerFragment).commitNowAllowingStateLoss();
                    }
                }
            }
        }
        // Read after setCurrentDeviceId, so the lookup uses whatever getDeviceId() returns for the
        // newly chosen lens.
        Float currentZoom = doubleDeviceZoom.get(deviceInfoBean.getDeviceId());
        LogUtil.e("hhhhhhhhhhh", deviceInfoBean.getDeviceId() + "=====" + currentZoom);
        // For example, no entry or 0.5 triggers a 199 "BasicCfg" get so the device reports its
        // zoom, while 2.0 is applied directly to the large view.
        if (currentZoom == null || currentZoom < 1.0f) {
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 199, "BasicCfg", "get");
        } else {
            myViewBinding.deviceDetailVideoLargeView.setCurrentZoom(currentZoom);
        }
        // In full screen the small view's highlight is moved to the new lens here.
        if (isFullScreen) {//这里是切换摄像头
            myViewBinding.deviceDetailVideoSmallView.showSelectCameraColorLine(index);
        }
        // When the controller fragment exists, it is resynced to the new lens. The seek bar falls
        // back to 1.0 with no stored zoom, presets are refreshed, and the 205 "AutoCruiseGet" get
        // asks for cruise routes.
        if (deviceControllerFragment != null) {
            deviceControllerFragment.setZoomSeekBarProgress(currentZoom != null ? currentZoom : 1.0f);
            deviceControllerFragment.refreshPresetPosition();
            //请求巡航路线
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 205, "AutoCruiseGet", "get");
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores full-screen mode, the current config (Serializable), the device (Parcelable) and
        // the lens index, so the screen can be rebuilt after recreation.
        outState.putBoolean(Full_Mode_Save, isFullScreen);
        outState.putSerializable(baseConfigBean_Save, baseConfigBean);
        outState.putParcelable(deviceInfoBean_Save, deviceInfoBean);
        outState.putInt("multiDeviceSelectIndex", multiDeviceSelectIndex);
    }

    /**
     * Heartbeat period in seconds, used both as the initial delay and as the interval.
     */
    private int playHeartTime = 15;


    /**
     * The first heartbeat goes out after 15 seconds, then one every 15 seconds on RxJava's default
     * computation scheduler. Each tick sends 210 "devicePlay" with value "0" until
     * playHeartDisposable is disposed. Errors are ignored.
     */
    protected void playHeart() {
        if (playHeartDisposable != null) {
            playHeartDisposable.dispose();
            playHeartDisposable = null;
        }
        Observable.interval(playHeartTime, playHeartTime, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        playHeartDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        //发送相机播放心跳
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 210, "devicePlay", "0");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Read-modify-write of the MMKV JSON map "Device_Resolution", keyed by getDeviceId1(), so both
     * lenses of a dual device share one entry. If the stored JSON fails to parse, the map restarts
     * empty and the other devices' entries are lost on write.
     */
    private void saveResolutionToLocal(int resolution) {
        ArrayMap<String, Integer> resolutionLocalArrayMap = new ArrayMap<>();
        String strResolutionLocalArrayMap = MMKVUtil.getInstance().getString("Device_Resolution", "");
        if (TextUtils.isEmpty(strResolutionLocalArrayMap)) {
            resolutionLocalArrayMap = new ArrayMap<>();
        } else {
            resolutionLocalArrayMap = GsonUtil.toClass(strResolutionLocalArrayMap, new TypeToken<ArrayMap<String, Integer>>() {
            }.getType());
            if (resolutionLocalArrayMap == null) {
                resolutionLocalArrayMap = new ArrayMap<>();
            }
        }
        resolutionLocalArrayMap.put(deviceInfoBean.getDeviceId1(), resolution);
        MMKVUtil.getInstance().putString("Device_Resolution", GsonUtil.toJson(resolutionLocalArrayMap));
    }

    /**
     * 读取本地保存的分辨率，平板或无记录时返回0
     */
    private int getResolutionToLocal() {
        String strResolutionLocalArrayMap = MMKVUtil.getInstance().getString("Device_Resolution", "");
        if (!TextUtils.isEmpty(strResolutionLocalArrayMap)) {
            ArrayMap<String, Integer> resolutionLocalArrayMap = GsonUtil.toClass(strResolutionLocalArrayMap, new TypeToken<ArrayMap<String, Integer>>() {
            }.getType());
            if (resolutionLocalArrayMap == null) {
                resolutionLocalArrayMap = new ArrayMap<>();
            }
            Integer resolution = resolutionLocalArrayMap.get(deviceInfoBean.getDeviceId1());
            // On tablets the stored value is ignored and 0 is returned, just as when there is no
            // entry.
            if (resolution != null && !isTabletDevice()) {
                return resolution;
            }
        }
        return 0;
    }

    /**
     * Skipped when no user is present or the device is shared. The rest is posted to the root view
     * so it runs after the current main-thread work, with the fragment manager ready.
     */
    public void checkShowCloudServiceAD() {
        if (!MyConstants.getUserInfo().isPresent()
                || (deviceInfoBean != null && deviceInfoBean.isShared())) {
            return;
        }
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                String showOpenCloudServiceGuideString =
                        MMKVUtil.getInstance().getString("Show_Open_Cloud_Service_Guide", "");
                List<String> idsShowOpenCloudServiceGuide = null;
                // Any exception from parsing is rethrown wrapped in RuntimeException. A null
                // result is treated as an empty list.
                if (!TextUtils.isEmpty(showOpenCloudServiceGuideString)) {
                    try {
                        idsShowOpenCloudServiceGuide =
                                GsonUtil.toClass(showOpenCloudServiceGuideString, new TypeToken<ArrayList<String>>() {
                                }.getType());
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    idsShowOpenCloudServiceGuide = null;
                }
                if (idsShowOpenCloudServiceGuide == null) {
                    idsShowOpenCloudServiceGuide = new ArrayList<>();
                }
                // Tracked by product id rather than device id, so the guide appears once per
                // product. The id is recorded as soon as the dialog is shown, whether or not the
                // user acts on it.
                if (!idsShowOpenCloudServiceGuide.contains(deviceInfoBean.getProductId())) {
                    OpenCloudServiceDialog openCloudServiceDialog = new OpenCloudServiceDialog();
                    openCloudServiceDialog.setDialogListen(() -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("KEY_DATA", deviceInfoBean);
                        redirectActivity(CloudServiceSetMealActivity.class, bundle);
                    });
                    openCloudServiceDialog.show(getSupportFragmentManager(), "openCloudServiceDialog");
                    idsShowOpenCloudServiceGuide.add(deviceInfoBean.getProductId());
                    MMKVUtil.getInstance().putString("Show_Open_Cloud_Service_Guide", GsonUtil.toJson(idsShowOpenCloudServiceGuide));
                }
            }
        });
    }

    /**
     * Restarts the bitrate display, or just stops it when isShow is false. interval(0, 1) ticks
     * immediately and then every second. getCodeRate runs on the single scheduler, and the text is
     * formatted on the main thread.
     */
    protected void showLiveSpeed(boolean isShow) {
        // The reference is not cleared. Disposing an already disposed subscription is a no-op, so
        // repeated calls are harmless.
        if (speedDisposable != null) {
            speedDisposable.dispose();
        }
        if (!isShow) {
            return;
        }
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.single())
                .map(new Function<Long, Float>() {
                    @Override
                    public Float apply(@NonNull Long aLong) throws Throwable {
                        return getCodeRate();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Float>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        speedDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Float floatValue) {
                        // The value is treated as Kbps. For example, 3.2 gives "3 Kbps/s" plus the
                        // poor-network text with signal icon 1, 512 gives "512 Kbps/s" with icon
                        // 4, and 2048 gives "2.00 Mbps/s" with icon 5.
                        if (floatValue < 5) {
                            String showTitle = String.format("%.0f Kbps/s   " + getString(com.ralmerex.lot.R.string.poor_network), floatValue);
                            showLiveCodeRate(showTitle, com.ralmerex.lot.R.mipmap.icon_device_net_signal_1);
                        } else if (floatValue < 1024) {
                            String showTitle = String.format(Locale.getDefault(), "%.0f Kbps/s", floatValue);
                            showLiveCodeRate(showTitle, com.ralmerex.lot.R.mipmap.icon_device_net_signal_4);
                        } else {
                            String showTitle = String.format(Locale.getDefault(), "%.2f Mbps/s", floatValue / 1024);
                            showLiveCodeRate(showTitle, com.ralmerex.lot.R.mipmap.icon_device_net_signal_5);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
