package com.ralmerex.lot.ui.device.detail;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityDeviceDetailNewBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuAdapter;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuBean;
import com.ralmerex.lot.ui.device.detail.bean.DeviceAutoStopBean;
import com.ralmerex.lot.ui.device.detail.view.FreeDataUsageDialog;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoBase;
import com.ralmerex.lot.ui.device.detail.view.control.fragment.DeviceControllerFragment;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.device.setting.base.MqttTimeOutListen;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Abstract base for the device detail screen: subclasses supply the live video player through the
 * abstract hooks, while this class keeps the shared MQTT, sleep and wake state, runs the MQTT and
 * wake timers, and routes UI changes through MyHandler by numeric message code.
 */
public abstract class BaseDeviceDetailActivity extends BaseActivity<ActivityDeviceDetailNewBinding>
        implements DeviceDetailContract.View, NxtIoT.IotUpMessageListener, DeviceDetailMenuAdapter.AdapterListen, View.OnTouchListener, ViewDeviceDetailVideoBase.DeviceVideoControlListen, MqttTimeOutListen {
    /**
     * Presenter used here to send MQTT commands, wake the device and run the 4G card flow check
     * from the data usage dialog.
     */
    protected DeviceDetailPresenter mPresenter;
    /**
     * 设备详细信息
     */
    protected IotDeviceInfoBean deviceInfoBean;
    /**
     * 基础配置信息
     */
    protected DpsDeviceBaseConfigBean baseConfigBean;
    /**
     * 控制指令fragment
     */
    protected DeviceControllerFragment deviceControllerFragment;

    /**
     * Menu whose items MyHandler enables and disables by name; it may still be null, which
     * enableMenuItem checks before touching it.
     */
    protected DeviceDetailMenuAdapter menuAdapter;
    /**
     * Read by wakeDeviceSuccess, which requests the base config over MQTT only while this is true.
     */
    protected boolean isMQTTConnect = false;
    /**
     * Once true, wakeDeviceSuccess returns at once, so late wake replies do not start the P2P
     * setup a second time.
     */
    protected boolean isCanLivePlay = false;

    /**
     * Receives the numeric UI messages decoded in MyHandler.handleMessage, for example code 6 sent
     * by wakeDeviceSuccess.
     */
    protected MyHandler myHandler;
    /**
     * Static, so the value is shared by every instance of this class and its subclasses; case
     * 10082 sets it to true, after which the retry no longer runs for any of them.
     */
    protected static boolean hasRetryPlay = false;
    /**
     * 退出界面
     */
    protected boolean selfExit = false;
    /* 增加mqtt超时计时器 */
    protected Disposable mqttTimeOutDisposable;
    /**
     * Dp id of the most recent timeout registration; each addMqttTimeOutListen call overwrites it,
     * and the timer reports this field when it fires.
     */
    private int addTimeOutDpId;
    /**
     * 设备休眠标记
     */
    protected boolean deviceSleep = false;
    /**
     * 唤醒期间的定时器
     */
    protected Disposable wakeDeviceWaitTimeOutDisposable;
    /**
     * 刷新设备基础信息标记
     */
    private boolean justRefreshBaseInfo = false;


    /**
     * 根据用户和设备是否为分享设备判断是否显示流量指引
     */
    private void checkFreeDataUsageDialog() {
        // Continues only when a user is present and the device is not marked as shared; with no
        // user, or with a shared device, no guide is shown.
        if (MyConstants.getUserInfo().isPresent()) {
            if (deviceInfoBean != null && deviceInfoBean.isShared()) {
                return;
            }
        } else {
            return;
        }
        //检测是否需要显示提示指引
        myViewBinding.getRoot().post(new Runnable() {
            // Posted to the root view, so the check runs later on the UI thread instead of during
            // the current call.
            @Override
            public void run() {
                // The cached value is a JSON array of product ids whose guide has already been
                // shown.
                String json = MMKVUtil.getInstance().getString("Show_Free_Data_Usage_Guide", "");
                ArrayList<String> productIds = null;
                // An empty cache skips parsing, and the list then starts out empty below.
                if (!TextUtils.isEmpty(json)) {
                    try {
                        productIds = GsonUtil.toClass(json, new TypeToken<ArrayList<String>>() {
                        }.getType());
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
                if (productIds == null) {
                    productIds = new ArrayList<>();
                }
                // The guide appears at most once per product: with ["A"] stored and product "B",
                // the dialog shows and ["A","B"] is saved, so the next visit for "B" shows
                // nothing.
                if (!productIds.contains(deviceInfoBean.getProductId())) {
                    FreeDataUsageDialog dialog = new FreeDataUsageDialog();
                    // Confirming the dialog asks the presenter to check the 4G card for this
                    // product id.
                    dialog.setDialogListen(() -> mPresenter.checkFlow4GCardNumber(deviceInfoBean.getProductId()));
                    dialog.show(getSupportFragmentManager(), "openCloudServiceDialog");
                    // The id is saved right after show, not on confirm, so a dismissed dialog also
                    // counts as already shown.
                    productIds.add(deviceInfoBean.getProductId());
                    //将数据写入缓存
                    MMKVUtil.getInstance().putString("Show_Free_Data_Usage_Guide", GsonUtil.toJson(productIds));
                }
            }
        });
    }

    protected abstract void stopLivePlay();

    protected abstract void starLivePlay();

    protected abstract void initDefaultView();

    protected abstract void showLiveCodeRate(String rateText, int maxRate);

    protected abstract float getCodeRate();

    /**
     * Called by wakeDeviceSuccess once the device has been marked online.
     */
    protected abstract void initLiveP2P();

    /**
     * Called only from MyHandler case 10082, and at most once because of hasRetryPlay.
     */
    protected abstract void liveVideoRetry();

    protected abstract void startRecordVideo();

    protected abstract void stopRecordVideo();

    protected abstract void setLiveVideoMute(boolean muteStatus);

    protected abstract void intercomOnTouch(boolean show);

    protected abstract void callPhone();

    protected abstract void refreshDeviceMenuPhoneCallMode(int status);

    protected abstract Bitmap[] getScreenShotBitmap();


    /**
     * 发送指令到设备
     *
     * @param dpId
     * @param valueDpType
     * @param dpVaule
     */
    public void sendDeviceOpenSpeakerMQTT(int dpId, String valueDpType, int dpVaule) {
        // The same dp command goes to both device ids, first the id1 device and then the id2
        // device.
        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), dpId, valueDpType, dpVaule);
        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId2(), dpId, valueDpType, dpVaule);
    }


    /**
     * Setting the field to null after dispose keeps the null checks in addMqttTimeOutListen
     * accurate.
     */
    protected void removerMqttTimeOutListen() {
        if (mqttTimeOutDisposable != null) {
            mqttTimeOutDisposable.dispose();
            mqttTimeOutDisposable = null;
        }
    }

    /**
     * At most one timeout is pending at a time: add(l, 101) followed 10 seconds later by add(l,
     * 102) cancels the first timer, giving a single callback 30 seconds after the second call,
     * reporting 102.
     */
    protected void addMqttTimeOutListen(MqttTimeOutListen mqttTimeOutListen, int dpId) {
        if (mqttTimeOutDisposable != null) {
            mqttTimeOutDisposable.dispose();
            mqttTimeOutDisposable = null;
        }
        addTimeOutDpId = dpId;
        // The result is observed on the main thread, so the listener may touch views, as
        // mqttTimeOut does.
        Observable.timer(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The disposable is stored as soon as the subscription starts, so
                // removerMqttTimeOutListen or a later add can cancel it before it fires.
                mqttTimeOutDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                if (mqttTimeOutListen != null) {
                    // Passes the field as it stands at fire time, not the captured dpId argument.
                    mqttTimeOutListen.mqttTimeOut(addTimeOutDpId);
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

    @Override
    public void mqttTimeOut(int dpId) {
        // Only when isActive is true: the timeout hides the loading dialog and shows a long toast.
        if (isActive) {
            showLoadingDialog(false);
            ToastUtil.showToastLong(getString(R.string.connect_mqtt_time_out));
        }
    }

    /**
     * Empty here, so calls have no effect unless a subclass overrides it.
     */
    public void switchResolution(int henghsuping) {

    }

    @Override
    public void switchMultiStream(int channelNumber, int resolution, int controlLight, int controlZoom) {

    }

    @Override
    public void switchMultiStream(boolean liuChangStatus) {

    }

    @Override
    public void switchFakeInvertedCameraPTZ(boolean fakeInverted) {

    }


    /**
     * 唤醒成功后恢复在线状态并初始化直播
     */

    private void wakeDeviceSuccess() {
        // Guards against running twice when live play is already possible.
        if (isCanLivePlay) {
            return;
        }
        // Stops the wake polling so its 30th tick cannot later mark the device asleep and show the
        // failure toast.
        if (wakeDeviceWaitTimeOutDisposable != null) {
            wakeDeviceWaitTimeOutDisposable.dispose();
        }
        deviceSleep = false;
        // Marks the device online with status code 1 before the P2P setup and the handler message
        // that read this state.
        deviceInfoBean.setOnline(true);
        deviceInfoBean.setOnLineStatus(1);

        initLiveP2P();


        // Base config is requested only if it is not yet loaded and MQTT is connected.
        if (baseConfigBean == null && isMQTTConnect) {
            getBaseDeviceInfoMQTT();
        }

        // The controller fragment is told the new sleep state, now false, only once the base
        // config exists.
        if (baseConfigBean != null) {
            if (deviceControllerFragment != null) {
                deviceControllerFragment.setDeviceSleep(deviceSleep);
            }
        }

        // Code 6 with true enables controls and menu; because the device is now online, the
        // handler skips the sleep overlay.
        Message message = myHandler.obtainMessage();
        message.what = 6;
        message.obj = true;
        myHandler.sendMessage(message);
        deviceIsOnLine(true);
        showLoadingDialog(false);
    }

    /**
     * 收到刷新设备基础信息事件时做标记
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDeviceBaseInfoMqtt(EvenBusBase.RefreshDeviceBaseInfoMqtt refreshDeviceBaseInfoMqtt) {
        // Runs on the main thread through EventBus and only records that a base info refresh was
        // requested.
        justRefreshBaseInfo = true;
    }

    @Override
    public void wakeDeviceWait() {
        // The null check keeps a single polling sequence; intervalRange(1, 30, 0, 1s) emits 1
        // through 30, the first at once and then one per second, so value 30 arrives after 29
        // seconds.
        if (wakeDeviceWaitTimeOutDisposable == null) {
            Observable.intervalRange(1, 30, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    wakeDeviceWaitTimeOutDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {
                    // Wake is retried on ticks 2, 3, 4 and 8, about 1, 2, 3 and 7 seconds in, each
                    // time also sending a dp 3001 "get" query to the id1 device.
                    if (aLong == 2 || aLong == 3 || aLong == 4 || aLong == 8) {
                        mPresenter.wakeDevice(deviceInfoBean.getDeviceId1());
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), 3001, "Wake_Device_Success", "get");
                    } else if (aLong == 30) {
                        deviceSleep = true;
                        // The toast text depends on whether the online status code equals 3.
                        if (deviceInfoBean.getOnLineStatus() == 3) {
                            ToastUtil.showToastLong("抱歉~唤醒异常，请退出稍后重试或者重新点击唤醒");
                        } else {
                            ToastUtil.showToastLong("抱歉~唤醒失败，设备可能已离线请检查设备");
                        }
                        // Cleared so a later wakeDeviceWait call can start a new sequence.
                        wakeDeviceWaitTimeOutDisposable = null;
                        deviceInfoBean.setOnline(false);
                        showDeviceSleepStatus();
                        showLoadingDialog(false);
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
    }

    protected void showReconnectBtn(boolean show) {

    }

    /**
     * Runs on the given looper and reaches the activity through a SoftReference; msg.obj is a
     * boolean for codes 1, 4 and 6, a Boolean for 400, 2 and 3, a DeviceAutoStopBean for 5, and
     * any object whose text is shown for 10081, while 401 and 10082 carry nothing.
     */
    static class MyHandler extends Handler {
        protected final SoftReference<BaseDeviceDetailActivity> activity;

        public MyHandler(Looper looper, SoftReference<BaseDeviceDetailActivity> baseDeviceDetailActivity) {
            super(looper);
            this.activity = baseDeviceDetailActivity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean canPlay = (boolean) msg.obj;
                    //界面置灰部分
                    setViewEnable(canPlay);
                    // When the screen is exiting, controls are still updated but neither view
                    // starts video.
                    if (!activity.get().selfExit) {
                        activity.get().myViewBinding.deviceDetailVideoSmallView.starPlayVideo(canPlay);
                        activity.get().myViewBinding.deviceDetailVideoLargeView.starPlayVideo(canPlay);
                    }
                    break;
                case 401:
                    //需要留着界面置灰部分
                    setViewEnable(false);
                    activity.get().myViewBinding.deviceDetailVideoSmallView.videoOffLine(activity.get().deviceInfoBean);
                    activity.get().myViewBinding.deviceDetailVideoLargeView.videoOffLine(activity.get().deviceInfoBean);
                    break;
                case 400:
                    setViewEnable((Boolean) msg.obj);
                    enableMenuItem((Boolean) msg.obj);
                    activity.get().myViewBinding.deviceDetailVideoSmallView.MqttOffLine();
                    activity.get().myViewBinding.deviceDetailVideoLargeView.MqttOffLine();
                    break;
                case 10081:
                    //刷新网速
                    activity.get().myViewBinding.deviceDetailVideoSmallView.netWorkSpeed(msg.obj.toString());
                    activity.get().myViewBinding.deviceDetailVideoLargeView.netWorkSpeed(msg.obj.toString());
                    break;
                case 2:
                    setViewEnable((Boolean) msg.obj);
                    activity.get().myViewBinding.deviceDetailVideoSmallView.videoOffLine(activity.get().deviceInfoBean);
                    activity.get().myViewBinding.deviceDetailVideoLargeView.videoOffLine(activity.get().deviceInfoBean);
                    break;

                case 4:
                    //加载提示的显示与隐藏
                    if (((boolean) msg.obj)) {
                        // Changes state only on a transition, checked against the small view and
                        // applied to both views, so a repeated true message does not disable the
                        // menu again.
                        if (activity.get().myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailLoadingTxt.getVisibility() == View.GONE) {
                            activity.get().myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailLoadingTxt.setVisibility(View.VISIBLE);
                            activity.get().myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailLoadingTxt.setVisibility(View.VISIBLE);
                            enableMenuItem(false);
                        }
                    } else {
                        if (activity.get().myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailLoadingTxt.getVisibility() == View.VISIBLE) {
                            activity.get().myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailLoadingTxt.setVisibility(View.GONE);
                            activity.get().myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailLoadingTxt.setVisibility(View.GONE);
                            enableMenuItem(true);
                        }
                    }

                    break;
                case 3:
                    enableMenuItem((Boolean) msg.obj);

                    break;

                //自动停止
                case 5:
                    //需要留着界面置灰部分
                    setViewEnable(false);
                    // The auto-stop message supplies two texts, which both views show with code
                    // 111.
                    DeviceAutoStopBean deviceAutoStopBean = (DeviceAutoStopBean) msg.obj;
                    activity.get().myViewBinding.deviceDetailVideoSmallView.starPlayVideo(false, deviceAutoStopBean.getTxt(), deviceAutoStopBean.getTxt2(), 111);
                    activity.get().myViewBinding.deviceDetailVideoLargeView.starPlayVideo(false, deviceAutoStopBean.getTxt(), deviceAutoStopBean.getTxt2(), 111);
                    break;
                case 6:
                    boolean deviceWakeSuccess = (boolean) msg.obj;
                    //界面置灰部分
                    setViewEnable(deviceWakeSuccess);
                    // The sleep overlay with its wake button appears only while the device is
                    // offline.
                    if (!activity.get().deviceInfoBean.isOnline()) {
                        activity.get().myViewBinding.deviceDetailVideoSmallView.starPlayVideo(deviceWakeSuccess, "设备当前处于休眠状态", "唤醒设备", 112);
                        activity.get().myViewBinding.deviceDetailVideoLargeView.starPlayVideo(deviceWakeSuccess, "设备当前处于休眠状态", "唤醒设备", 112);
                    }
                    break;
                case 10082:
                    //重试播放，只执行一次
                    if (!hasRetryPlay) {
                        hasRetryPlay = true;
                        if (activity.get() != null) {
                            activity.get().liveVideoRetry();
                        }
                    }
                    break;
            }
        }

        /**
         * Applies one enable flag to the control buttons of both video views and to the menu.
         */
        protected void setViewEnable(boolean enable) {
            activity.get().myViewBinding.deviceDetailVideoSmallView.controlBtnEnable(enable);
            activity.get().myViewBinding.deviceDetailVideoLargeView.controlBtnEnable(enable);
            enableMenuItem(enable);
        }

        /**
         * Matches items by display name against string resources; an item whose name matches none
         * of them keeps its current state.
         */
        protected void enableMenuItem(boolean enable) {
            if (activity.get().menuAdapter != null) {
                for (DeviceDetailMenuBean deviceDetailMenuBean : activity.get().menuAdapter.getData()) {
                    for (DeviceDetailMenuBean.Item item : deviceDetailMenuBean.getItemList()) {
                        if (item.getName().equals(activity.get().getStringByResId(R.string.device_playback))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.device_speek))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.device_phone))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.device_speek))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.device_control))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.device_sleep))) {
                            // While the device is asleep, the sleep item stays enabled even when
                            // enable is false.
                            if (activity.get().deviceSleep) {
                                item.setEnable(true);
                            } else {
                                item.setEnable(enable);
                            }
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.device_expel))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.device_same_screen))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.sensor))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.device_set_zoom))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.light_on))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.light_off))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.flip_horizontally))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.flip_vertically))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.human_tracking))) {
                            item.setEnable(enable);
                        }
                    }
                }
                // One full refresh after the loop makes every enable change visible together.
                activity.get().menuAdapter.notifyDataSetChanged();
            }
        }
    }
}
