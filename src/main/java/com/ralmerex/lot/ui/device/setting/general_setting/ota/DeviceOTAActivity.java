/*
 * Shows a device firmware-upgrade screen and drives the upgrade over MQTT. initView reads any
 * upgrade info from the bundle, then either asks the server for a notice text (checkOTAUpInfo) or
 * asks the device for update info with dp 600. The device replies arrive in mqttMessageArrived,
 * and confirming the upgrade sends dp 601. From then on a timer advances the progress bar and
 * afterwards polls dp 1205. Every progress, success or failure update goes through MyHandler on
 * the main looper. The shared fields progress, update, timeDisposable and deviceOTABean tie these
 * steps together, and the upgrade button's text doubles as the retry state.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.ota;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.databinding.ActivityDeviceOtaBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceOTABean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.PackageUtils;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class DeviceOTAActivity extends BaseDeviceSettingActivity<ActivityDeviceOtaBinding> {

    /**
     * 弹框入口
     */
    public static final int From_Type_Dialog = 1;

    /**
     * Activity入口
     */
    public static final int From_Type_Activity = 2;


    /**
     * Starts as the bean passed under "KEY_DATA_2" and is replaced by the parsed dp 600 reply; the
     * success branch reads its versionName as the new current version.
     */
    private DpsDeviceOTABean deviceOTABean;
    /**
     * Created in initView and nulled in onDestroy. It receives what 100 for a progress value
     * (success when arg1 is 100) and what 101 for failure.
     */
    private MyHandler upgradeHandler;

    private MessageDialog backMessageDialog; // 退出询问弹框
    /**
     * Reset to 0 at each upgrade start, raised by one per timer tick, and forced to 100 when the
     * device reports completion.
     */
    private int progress = 0; // 当前进度
    /**
     * Holds whichever timer is running, either the 98-tick ramp or the 5-second poll. It is
     * disposed before it is replaced, on success, on failure and in onDestroy.
     */
    private Disposable timeDisposable;
    /**
     * Set when the upgrade command is sent and cleared by any handled dp 602 or 1205 report
     * other than a 0-99 progress value; onClickTitleBack reads it.
     */
    private boolean update = false; // 是否正在升级中

    private MessageDialog checkAppOTAUpInfoDialog;

    /**
     * 是否需要返回
     */
    private boolean needGoBack = true;

    @Override
    public ActivityDeviceOtaBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceOtaBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.device_upgrade_title));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void onClickTitleBack() {
        // While an upgrade is running, back jumps to MainActivity instead of returning to the
        // previous screen.
        if (update) {
            redirectActivity(MainActivity.class);
        } else {
            goBackByQuick();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through the same logic and consumes it, so the default
        // finish never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClickTitleBack();
            return  true;
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    protected void onDestroy() {
        // Stops the dialog, the timer and any queued handler messages before super.onDestroy, so
        // that no tick or report touches views of a destroyed activity.
        if (checkAppOTAUpInfoDialog != null) {
            checkAppOTAUpInfoDialog.closeDialog();
        }
        if (timeDisposable != null) {
            timeDisposable.dispose();
            timeDisposable = null;
        }

        if (upgradeHandler != null) {
            upgradeHandler.removeCallbacksAndMessages(null);
            upgradeHandler = null;
        }
        super.onDestroy();
    }

    public void initView() {
        //获取升级信息
        deviceOTABean = (DpsDeviceOTABean) getBundle().getSerializable("KEY_DATA_2");
        // The handler reaches the activity only through a soft reference, and it runs on the main
        // looper so it may update views.
        upgradeHandler = new MyHandler(Looper.getMainLooper(), new SoftReference<>(this));
        backMessageDialog = new MessageDialog("",
                getStringByResId(R.string.device_upgrade_back),
                true, new MessageDialog.ClickListen() {
                    @Override
                    public void cancelClick() {

                    }

                    @Override
                    public void confirmClick() {

                    }
                });

        myViewBinding.deviceUpgradeNow.setOnClickListener(this);
        // The bundle may carry no bean. The version labels are then filled later from the dp 600
        // reply.
        if (deviceOTABean != null) {
            myViewBinding.deviceCurrentVersion.setText(getStringByResId(R.string.device_upgrade_current_version) + deviceOTABean.getCurVersion());
            myViewBinding.deviceNewVersion.setText(getStringByResId(R.string.device_upgrade_new_version) + deviceOTABean.getVersionName());
        }
        // KEY_TYPE picks the entry path. Dialog entry goes straight to the server notice check,
        // and Activity entry asks the device via dp 600 under a loading dialog. Any other value
        // starts neither. Both are posted, so they run after initView, including the hiding below,
        // has finished.
        if (getBundle().getInt("KEY_TYPE") == From_Type_Dialog) {
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    checkOTAUpInfo();
                }
            });
        } else if (getBundle().getInt("KEY_TYPE") == From_Type_Activity) {
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog(true);
                    sendGetMessageMqtt(DpConstant.dpId_updateCheck,"updateCheck");
                }
            });
        }
        // Every upgrade section starts hidden; the dp 600 reply or startUpDateOTA reveals the
        // parts it needs.
        myViewBinding.deviceUpgradeContentLayout.setVisibility(View.GONE);
        myViewBinding.flProgress.setVisibility(View.GONE);
        myViewBinding.tvUpgradeTip.setVisibility(View.GONE);
        myViewBinding.deviceUpgradeNow.setVisibility(View.GONE);
    }

    /**
     * dp 601 "upgrade" with value 1 tells the device to begin installing.
     */
    private void sendUpgradeMsg() {
        sendSettingMessageMqtt(DpConstant.dpId_upgrade, "upgrade",1);
    }

    @Override
    public void mqttMessageArrived(MqttCommandInfoBean<Object> commandInfoBean, String mqttMsg) {
        LogUtil.e("ddddd---OTA升级", mqttMsg);
        switch (commandInfoBean.getDpId()) {
            case 600:
                // Cancels the timeout armed by the dp 600 request, so mqttTimeOut does not swap in
                // the error layout after a reply.
                removerMqttTimeOutListen();
                // The button reads the retry string only after MyHandler reported a failure. A dp
                // 600 reply in that state is the recheck started by onClick, so the upgrade
                // restarts at once without reparsing the reply or showing the notice dialog.
                if (MyApplication.getStringByResId(R.string.device_upgrade_retry).equals(myViewBinding.deviceUpgradeNow.getText().toString().trim())) {
                    progress = 0;
                    myViewBinding.flProgress.setVisibility(View.VISIBLE);
                    myViewBinding.tvUpgradeTip.setVisibility(View.VISIBLE);
                    myViewBinding.upgradeProgress.setProgColor(R.color.light_blue_A400);
                    myViewBinding.deviceUpgradeNow.setVisibility(View.GONE);
                    sendUpgradeMsg();
                    update = true;
                    testUpgrade();
                } else {
                    showLoadingDialog(false);
                    // A null parse result leaves every upgrade section hidden, with only the
                    // loading dialog dismissed.
                    deviceOTABean = DpsPairUtil.pairDeviceOTAJson(mqttMsg);
                    if (deviceOTABean != null) {
                        myViewBinding.deviceCurrentVersion.setText(getStringByResId(R.string.device_upgrade_current_version) + deviceOTABean.getCurVersion());
                        // upEnable 0 means nothing to install. The new-version label then shows
                        // the up-to-date text centred, and the method returns before any button is
                        // shown.
                        if (deviceOTABean.getUpEnable() == 0) {
                            // 查询升级信息成功,且 当前版本无需升级
                            myViewBinding.flProgress.setVisibility(View.GONE);
                            myViewBinding.tvUpgradeTip.setVisibility(View.GONE);
                            myViewBinding.deviceUpgradeNow.setVisibility(View.GONE);
                            myViewBinding.deviceUpgradeContentLayout.setVisibility(View.GONE);
                            myViewBinding.deviceNewVersion.setText(getStringByResId(R.string.device_upgrade_is_new));
                            ((LinearLayout.LayoutParams)(myViewBinding.deviceNewVersion.getLayoutParams())).gravity = Gravity.CENTER_HORIZONTAL;
                            myViewBinding.deviceNewVersion.invalidate();
                            return;
                        }

                        // 查询升级信息成功,且 当前版本需要升级
                        myViewBinding.deviceNewVersion.setText(getStringByResId(R.string.device_upgrade_new_version) + deviceOTABean.getVersionName());
                        myViewBinding.deviceUpgradeContent.setText(deviceOTABean.getComment());
                        myViewBinding.deviceUpgradeContentLayout.setVisibility(View.VISIBLE);
                        myViewBinding.deviceUpgradeNow.setVisibility(View.VISIBLE);
                        // otaType 1 clicks the button automatically. Because its text is not the
                        // retry string, onClick goes through checkOTAUpInfo.
                        if (deviceOTABean.getOtaType() == 1) {
                            myViewBinding.deviceUpgradeNow.performClick();
                        }
                    }
                }
                break;
            case DpConstant.dpId_UpgradeProgress:
            case DpConstant.dpId_otaProgress:
                // dp 602 and dp 1205 both carry a percent value, or -1 for failure, delivered
                // either as a String or as a boxed number.
                MqttCommandInfoBean<Object> dpInfo = DpsPairUtil.getDpInfo(mqttMsg);
                if (dpInfo != null) {
                    try {
                        // 更新百分比进度或更新失败
                        Message message = Message.obtain();
                        // A String is parsed, and a NumberFormatException drops the report without
                        // changing state. Any other value is unboxed as an Integer.
                        if (dpInfo.getDpValue() instanceof String) {
                            message.arg1 = Integer.parseInt((String) dpInfo.getDpValue());
                        } else {
                            message.arg1 = (int) dpInfo.getDpValue();
                        }

                        // dp 1205 is the reply to the 5-second poll, and only 100 or a negative
                        // value gets past this check. For example, 45 is ignored and the timer
                        // keeps control. dp 602 values are never filtered here.
                        if (commandInfoBean.getDpId() == DpConstant.dpId_otaProgress && message.arg1 != 100 && message.arg1 >= 0) {
                            break;
                        }

                        // Only 100 (success) and -1 (failure) set a what code. Any other value,
                        // such as 50 from dp 602 or -2 from dp 1205, leaves what at 0, which
                        // MyHandler ignores; a 0 to 99 progress value also leaves update set.
                        if (message.arg1 == 100) {
                            //传过来的是已经更新完毕的数据
                            progress = 100;
                            message.what = 100;
                        } else if (message.arg1 == -1) {
                            message.what = 101;
                        }
                        if (message.arg1 < 0 || message.arg1 > 99) {
                            update = false;
                        }
                        upgradeHandler.sendMessage(message);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                break;
        }
    }

    /**
     * Applies progress and result messages to the activity's views on the main thread. It reads
     * the activity's fields directly through the soft reference.
     */
    public static class MyHandler extends Handler {
        public SoftReference<DeviceOTAActivity> deviceOTASoftReference;

        public MyHandler(Looper mainLooper, SoftReference<DeviceOTAActivity> deviceOTAActivitySoftReference) {
            super(mainLooper);
            deviceOTASoftReference = deviceOTAActivitySoftReference;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A value above 100 is clamped. Below 100 only the bar and percent text change; at
            // exactly 100 the success branch runs.
            if (msg.what == 100) {
                //升级更新
                int progress = msg.arg1;
                if (progress > 100) {
                    progress = 100;
                }
                deviceOTASoftReference.get().myViewBinding.upgradeProgress.setProgress(progress);
                if (progress != 100) {
                    deviceOTASoftReference.get().myViewBinding.tvCurrentProgressTxt.setText(progress + "%");
                } else {
                    // On success the running timer stops and a RefreshDeviceSettingInfo event is
                    // posted on the default EventBus. The labels then show success and the new
                    // version, and the content sections are hidden.
                    if (deviceOTASoftReference.get().timeDisposable != null) {
                        deviceOTASoftReference.get().timeDisposable.dispose();
                        deviceOTASoftReference.get().timeDisposable = null;
                    }

                    EventBus.getDefault().post(new EvenBusBase.RefreshDeviceSettingInfo());

                    deviceOTASoftReference.get().myViewBinding.tvCurrentProgressTxt.setText(R.string.ota_updata_success);
                    deviceOTASoftReference.get().myViewBinding.tvCurrentProgressTxt.setTextColor(MyApplication.getColorByResId(R.color.green_success));
                    deviceOTASoftReference.get().myViewBinding.tvCurrentProgress.setVisibility(View.GONE);
                    deviceOTASoftReference.get().myViewBinding.upgradeProgress.setProgColor(R.color.green_success);
                    deviceOTASoftReference.get().myViewBinding.deviceCurrentVersion.setText(MyApplication.getStringByResId(R.string
                            .device_upgrade_current_version) + deviceOTASoftReference.get().deviceOTABean.getVersionName());
                    deviceOTASoftReference.get().myViewBinding.deviceNewVersion.setVisibility(View.GONE);
                    deviceOTASoftReference.get().myViewBinding.deviceUpgradeContentLayout.setVisibility(View.GONE);
                    deviceOTASoftReference.get().myViewBinding.tvUpgradeTip.setVisibility(View.GONE);
                    // When needGoBack is set, a success toast is shown and the screen closes
                    // through goBackBySlowly(2).
                    if (deviceOTASoftReference.get().needGoBack) {
                        ToastUtil.showToastShort(MyApplication.getStringByResId(R.string.ota_updata_success));
                        deviceOTASoftReference.get().goBackBySlowly(2);
                    }
                }

            } else if (msg.what == 101) {
                //升级失败处理
                if (deviceOTASoftReference.get().timeDisposable != null) {
                    deviceOTASoftReference.get().timeDisposable.dispose();
                    deviceOTASoftReference.get().timeDisposable = null;
                }
                // On failure the bar turns red and the button comes back relabelled with the retry
                // string. The next press, or the next dp 600 reply, then takes the retry path in
                // onClick and mqttMessageArrived.
                deviceOTASoftReference.get().myViewBinding.upgradeProgress.setProgColor(R.color.red);
                deviceOTASoftReference.get().myViewBinding.tvCurrentProgressTxt.setTextColor(Color.RED);
                deviceOTASoftReference.get().myViewBinding.tvCurrentProgressTxt.setText(MyApplication.getStringByResId(R.string.device_upgrade_fail));
                deviceOTASoftReference.get().myViewBinding.deviceUpgradeNow.setVisibility(View.VISIBLE);
                deviceOTASoftReference.get().myViewBinding.tvCurrentProgress.setVisibility(View.GONE);
                deviceOTASoftReference.get().myViewBinding.deviceUpgradeNow.setText(MyApplication.getStringByResId(R.string.device_upgrade_retry));

            }
        }

    }


    //测试升级
    private void testUpgrade() {
        // Cancels any earlier timer so that only one sequence ever drives the progress.
        if (timeDisposable != null) {
            timeDisposable.dispose();
            timeDisposable = null;
        }
        //模拟升级进度，每秒加1%，共98次
        Observable.intervalRange(1, 98, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored at once so that MyHandler and onDestroy can
                        // stop this ramp.
                        timeDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // intervalRange emits 98 ticks, one per second, with the first after one
                        // second. Starting from 0, progress reaches 98 after 98 seconds. The timer
                        // alone therefore never sends 100, and success needs a device report of
                        // 100.
                        progress += 1;
                        Message message = Message.obtain();
                        message.what = 100;
                        message.arg1 = progress;
                        upgradeHandler.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Once the ramp ends, the finished disposable is dropped and replaced by a
                        // 5-second dp 1205 "otaProgress" poll. The poll runs until a success or
                        // failure message, or onDestroy, disposes it.
                        if (timeDisposable != null) {
                            timeDisposable.dispose();
                            timeDisposable = null;
                        }
                        //每5秒查询一次设备升级进度
                        Observable.interval(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // The poll's disposable takes over timeDisposable so that
                                        // the same cancel points stop it.
                                        timeDisposable = d;
                                    }

                                    @Override
                                    public void onNext(Long aLong) {
                                        sendSettingMessageMqtt(DpConstant.dpId_otaProgress, "otaProgress", 0);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // A button showing the retry string re-sends the dp 600 check, and its reply restarts the
        // upgrade. Otherwise the press goes through the server notice check first.
        if (v.getId() == R.id.device_upgrade_now) {
            //立即升级
            if (MyApplication.getStringByResId(R.string.device_upgrade_retry).equals(myViewBinding.deviceUpgradeNow.getText().toString().trim())) {
                //重试升级 重新进行设备OTA的获取
                sendGetMessageMqtt(DpConstant.dpId_updateCheck,"updateCheck");
            } else {
                checkOTAUpInfo();
            }
            return;
        }
        super.onClick(v);
    }

    @Override
    protected void checkOTAUpInfo() {
        showLoadingDialog(true);

        ApiImp.getInstanceByBusiness().appSuperDeviceVersion(
                deviceInfoBean.getProductId(),
                PackageUtils.getVersionName(),
                this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<String>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onNext(BaseApiResultData<String> dataBean) {
                // The returned data string is the notice text; it decides whether a confirmation
                // dialog appears.
                showCheckOTAUpInfo(dataBean.getData());
            }

            @Override
            public void onError(ErrorResponse errInfo) {
                ToastUtil.showToastShort(errInfo.getMessage());
            }
        });
    }

    @Override
    protected void showCheckOTAUpInfo(String openContent) {
        if (!TextUtils.isEmpty(openContent)) {
            if (checkAppOTAUpInfoDialog == null) {
                checkAppOTAUpInfoDialog = new MessageDialog("",
                        openContent,
                        new MessageDialog.ClickListen() {
                            @Override
                            public void confirmClick() {
                                startUpDateOTA();
                            }

                            @Override
                            public void cancelClick() {

                            }
                        });
            } else {
                checkAppOTAUpInfoDialog.setMessageContent(openContent);
            }

            // Prevents showing the same dialog fragment a second time while it is still on screen.
            if (!checkAppOTAUpInfoDialog.isVisible()) {
                checkAppOTAUpInfoDialog.show(getSupportFragmentManager(), "upInfoDialog");
            }
        } else {
            startUpDateOTA();
        }
    }

    /**
     * Needs deviceOTABean set, since its comment text is read here. It resets progress, marks the
     * upgrade as running, reveals the progress views, sends dp 601 and then starts the progress
     * timer.
     */
    private void startUpDateOTA() {
        progress = 0;
        update = true;
        myViewBinding.flProgress.setVisibility(View.VISIBLE);
        myViewBinding.tvUpgradeTip.setVisibility(View.VISIBLE);
        myViewBinding.upgradeProgress.setProgColor(R.color.light_blue_A400);
        myViewBinding.deviceUpgradeContent.setText(deviceOTABean.getComment());
        myViewBinding.deviceUpgradeNow.setVisibility(View.GONE);
        sendUpgradeMsg();
        testUpgrade();
    }

    @Override
    public void mqttTimeOut(int dpId) {
        super.mqttTimeOut(dpId);
        myViewBinding.deviceOtaContentLayout.setVisibility(View.GONE);
        myViewBinding.deviceOtaGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
    }
}
