/*
 * Limits how long live video can play on the device detail screens and shows expiry reminders for
 * cloud storage, 4G data and AI recognition. A timer started by playTenMin and restarted by user
 * touches stops playback, disables the zoom and controller fragments and offers a continue dialog
 * when it fires. The reminder methods read JSON lists and maps of device IDs stored in MMKV to
 * decide whether the current device was already reminded today or opted out for good, and write
 * them back before showing a dialog. All reminder and timer code reads deviceInfoBean, so it must
 * be set before any of them run.
 */
package com.ralmerex.lot.ui.device.detail;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityDeviceDetailNewBinding;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.ai.detail.AiIntelligentDetailActivity;
import com.ralmerex.lot.ui.cloud_service.detail.CloudServiceDetailActivity;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuAdapter;
import com.ralmerex.lot.ui.device.detail.bean.DeviceAutoStopBean;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoBase;
import com.ralmerex.lot.ui.device.detail.view.control.fragment.DeviceControllerFragment;
import com.ralmerex.lot.ui.device.detail.view.zoom.DeviceSetZoomFragment;
import com.ralmerex.lot.ui.device.setting.base.MqttTimeOutListen;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseDeviceDetailActivity extends BaseActivity<ActivityDeviceDetailNewBinding> implements DeviceDetailContract.View, NxtIoT.IotUpMessageListener
        ,DeviceDetailMenuAdapter.AdapterListen ,View.OnTouchListener, ViewDeviceDetailVideoBase.DeviceVideoControlListen, MqttTimeOutListen{

    /**
     * Both fragments may be null; every use here checks first and skips them when absent.
     */
    protected DeviceSetZoomFragment setZoomFragment;
    protected DeviceControllerFragment deviceControllerFragment;
    /**
     * Source of the device ID used as the key in every stored reminder list, and of all the expiry
     * and plan values the reminder methods test.
     */
    protected IotDeviceInfoBean deviceInfoBean;
    /**
     * While true, the preview timer firing does nothing, so recording is never cut off by the time
     * limit.
     */
    protected boolean isRecordVideo = false;
    /**
     * Handle of the running preview timer; it is disposed and nulled before each restart so only
     * one timer is ever pending.
     */
    private Disposable playTenMinDisposable;
    private MessageDialog playTimeOutDialog;
    /**
     * Set to true when the time limit stops an AOV device's preview.
     */
    protected boolean deviceSleep = false;

    /**
     * Time in milliseconds of the last touch that restarted the preview timer; it starts at 0, so
     * the first touch always restarts it.
     */
    private long touchQuickTime;

    /**
     * When true, touches no longer restart the preview timer; playTenMin clears it and
     * stopPlayTenMin sets it.
     */
    protected boolean isStopLivePlay;
    /**
     * Receives the message built in deviceAutoStopPlay; while it is null that notice is skipped.
     */
    protected MyHandler myHandler;


    @Override
    public void addDevicePresetPosition(boolean success, String msg) {
        if (deviceControllerFragment != null){
            deviceControllerFragment.addPresetPosition(success, msg);
        }
    }


    /**
     * One dialog serves every 4G reminder (trial, data used up, expired, expiring today), with the
     * text chosen by the caller.
     */
    protected void showRemindFlow4GExpire(String title, String content) {
        new MessageDialog(title, content, getStringByResId(R.string.never_remind), "", false, new MessageDialog.ClickListen() {
            @Override
            public void confirmClick() {
                Bundle bundle = new Bundle();
                goFlow4GRecharge(bundle);
            }

            @Override
            public void cancelClick() {
                List<String> remindLog = GsonUtil.toClass(MMKVUtil.getInstance().getString("Remind_Never_Flow_4G", ""), new TypeToken<List<String>>(){}.getType());
                if (remindLog  == null){
                    remindLog = new ArrayList<>();
                    remindLog.add(deviceInfoBean.getDeviceId());
                    MMKVUtil.getInstance().putString("Remind_Never_Flow_4G", GsonUtil.toJson(remindLog));
                }else {
                    if (!remindLog.contains(deviceInfoBean.getDeviceId())) {
                        remindLog.add(deviceInfoBean.getDeviceId());
                        MMKVUtil.getInstance().putString("Remind_Never_Flow_4G", GsonUtil.toJson(remindLog));
                    }
                }
            }
        }).show(getSupportFragmentManager(), "showRemindFlow4GExpire");
    }

    /**
     * Confirming opens the cloud service page with the device bean under "KEY_DATA". The cancel
     * callback records the device as never to be reminded again, using the same steps as the 4G
     * dialog but with the "Remind_Never_Cloud_Service" key.
     */
    protected void showRemindCloudServiceExpire(String title, String content) {
        new MessageDialog(title, content,  new MessageDialog.ClickListen() {
            @Override
            public void confirmClick() {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_DATA", deviceInfoBean);
                redirectActivity(CloudServiceDetailActivity.class, bundle);
            }
            @Override
            public void cancelClick() {
                List<String> remindLog = GsonUtil.toClass(MMKVUtil.getInstance().getString("Remind_Never_Cloud_Service", ""), new TypeToken<List<String>>(){}.getType());
                if (remindLog  == null){
                    remindLog = new ArrayList<>();
                    remindLog.add(deviceInfoBean.getDeviceId());
                    MMKVUtil.getInstance().putString("Remind_Never_Cloud_Service", GsonUtil.toJson(remindLog));
                }else {
                    if (!remindLog.contains(deviceInfoBean.getDeviceId())) {
                        remindLog.add(deviceInfoBean.getDeviceId());
                        MMKVUtil.getInstance().putString("Remind_Never_Cloud_Service", GsonUtil.toJson(remindLog));
                    }
                }
            }
        }).show(getSupportFragmentManager(), "showRemindCloudServiceExpire");
    }

    /**
     * Turns the preview limit off: the flag stops dispatchTouchEvent from restarting the timer,
     * and the pending timer is disposed so it can't fire.
     */
    protected void stopPlayTenMin(){
        LogUtil.e("dddddd--Play","停止预览限制");
        isStopLivePlay = true;
        if (playTenMinDisposable != null){
            playTenMinDisposable.dispose();
            playTenMinDisposable = null;
        }
    }


    /**
     * Restarts the preview limit from zero: any pending timer is disposed, controls disabled by an
     * earlier timeout are re-enabled, and a new one-shot timer of MyConstants.PlayTime is started.
     * Each call resets the full period.
     */
    protected void playTenMin(){
        LogUtil.e("dddddd--Play","开启预览限制");
        isStopLivePlay = false;
        if (playTenMinDisposable != null){
            playTenMinDisposable.dispose();
            playTenMinDisposable = null;
        }
        if (deviceControllerFragment != null){
            deviceControllerFragment.setAllViewEnabled(true);
        }
        if (setZoomFragment != null){
            setZoomFragment.setAllViewEnabled(true);
        }
        Observable.timer(MyConstants.PlayTime, MyConstants.PlayTimeUnit)
                .subscribeOn(Schedulers.io())  // 指定计时操作在 io 线程中运行
                .observeOn(AndroidSchedulers.mainThread())  // 指定结果在主线程中处理
                .compose( bindUntilEvent(ActivityEvent.DESTROY)) // 页面销毁时解除订阅
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is stored here so the next playTenMin or stopPlayTenMin call
                        // can cancel this timer.
                        playTenMinDisposable = d;
                    }
                    @Override
                    public void onNext(Long aLong) {
                        // isActive is checked so the timeout only acts while the screen is active.
                        // When it fires during recording or while inactive, nothing is stopped and
                        // no new timer starts.
                        if (!isRecordVideo && isActive) {
                            // 预览时长已到, 停止播放并禁用操作
                            isStopLivePlay = true;
                            // The flag is set before playback stops, so touches during the timeout
                            // dialog don't start a new timer.
                            stopLivePlay();
                            if (deviceInfoBean.isAOVDevice()){
                                deviceSleep = true;
                            }
                            if (deviceControllerFragment != null) {
                                deviceControllerFragment.setAllViewEnabled(false);
                            }
                            if (setZoomFragment != null){
                                setZoomFragment.setAllViewEnabled(false);
                            }
                            deviceAutoStopPlay();
                            // By this point playback is already stopped and the controls disabled;
                            // only the dialog is skipped when the binding is gone.
                            if (myViewBinding == null){
                                return;
                            }
                            // The dialog is created on the root view's message queue rather than
                            // inside the timer callback. Its confirm button calls ContinuePlaying.
                            myViewBinding.getRoot().post(new Runnable() {
                                @Override
                                public void run() {
                                    playTimeOutDialog = new MessageDialog(getString(R.string.play_time_limit_title), "", "", getStringByResId(R.string.continue_playing), false, new MessageDialog.ClickListen() {
                                        @Override
                                        public void confirmClick() {
                                            ContinuePlaying();
                                        }
                                        @Override
                                        public void cancelClick() {
                                        }
                                    });
                                    playTimeOutDialog.showDialog(getSupportFragmentManager(), "playTenMinDialog");
                                }
                            });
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

    // 通知 handler: 设备自动断开播放
    protected void deviceAutoStopPlay(){
        // Without a handler, the auto-stop notice is not sent.
        if (myHandler == null){
            return;
        }
        // The bean carries the stop text and the continue-button text to whoever handles message 5
        // on myHandler.
        DeviceAutoStopBean bean = new DeviceAutoStopBean();
        bean.setTxt(getStringByResId(R.string.live_limit_time_play_stop));
        bean.setTxt2(getStringByResId(R.string.continue_playing));
        Message message = myHandler.obtainMessage();
        message.what = 5;
        message.obj = bean;
        myHandler.sendMessage(message);
    }

    /**
     * The cloud reminder applies only when expiry is below 1 day or the plan type is 0 (trial).
     * The "never" list is checked first and overrides everything.
     */
    private void cloudServiceExpireRemind() {
        if (deviceInfoBean.getExpriation_cloud() < 1 || deviceInfoBean.getCloudType() == 0){
            String remindNeverStr = MMKVUtil.getInstance().getString("Remind_Never_Cloud_Service", "");
            List<String> remindLog = null;
            if (!TextUtils.isEmpty(remindNeverStr)) {
                remindLog = GsonUtil.toClass(remindNeverStr, new TypeToken<List<String>>(){}.getType());
            }
            if (remindLog == null) {
                remindLog = new ArrayList<>();
            }
            if (remindLog.contains(deviceInfoBean.getDeviceId())){// 选择了不再提醒
                return;
            }
            // A trial plan is reminded once per device ever: the ID goes into the free list before
            // the dialog. checkRemindDialog then still applies its per-day check.
            if (deviceInfoBean.getCloudType() == 0){//试用套餐特殊提醒 只提醒一次
                String freeRemindStr = MMKVUtil.getInstance().getString("Remind_Never_Cloud_Service_Free", "");
                List<String> freeRemindLog = null;
                if (!TextUtils.isEmpty(freeRemindStr)) {
                    freeRemindLog = GsonUtil.toClass(freeRemindStr, new TypeToken<List<String>>(){}.getType());
                }
                if (freeRemindLog == null) {
                    freeRemindLog = new ArrayList<>();
                }
                if (freeRemindLog.contains(deviceInfoBean.getDeviceId())){// 免费套餐已提醒过
                    return;
                }
                freeRemindLog.add(deviceInfoBean.getDeviceId());
                MMKVUtil.getInstance().putString("Remind_Never_Cloud_Service_Free", GsonUtil.toJson(freeRemindLog));
                LogUtil.e("免费云存试用套餐====",deviceInfoBean.getProductId() + "=getExpriation_cloud="+deviceInfoBean.getExpriation_cloud()+"=getCloudType="+deviceInfoBean.getCloudType());
                checkRemindDialog(1, getStringByResId(R.string.free_tip), getStringByResId(R.string.cloud_service_free));
            }else {
                // An expired plan is shown once: the ID joins the never list before the dialog, so
                // later visits return early at the never-list check.
                if (deviceInfoBean.getExpriation_cloud() < 0){//云存到期不再提醒
                    remindLog.add(deviceInfoBean.getDeviceId());
                    MMKVUtil.getInstance().putString("Remind_Never_Cloud_Service", GsonUtil.toJson(remindLog));
                    checkRemindDialog(1, getStringByResId(R.string.expire_tip), getStringByResId(R.string.cloud_service_expirationed));
                } else if (deviceInfoBean.getExpriation_cloud() == 0) {//今日到期 每天提醒一次
                    checkRemindDialog(1, getStringByResId(R.string.expire_tip), getStringByResId(R.string.cloud_service_expiration_today));
                }
            }
        }
    }

    private void flow4GExpireRemind() {
        // The 4G reminder requires a non-empty ICCID plus one of: expiry below 1, plan type 0
        // (trial), or surplus equal to 1 (data used up).
        if (!TextUtils.isEmpty(deviceInfoBean.getIccid()) && (deviceInfoBean.getExpriation_4g() < 1 || deviceInfoBean.getIccidType() == 0 || deviceInfoBean.getSurplus() == 1)){ //有卡且4G已到期、即将到期、试用或流量耗尽时提示
            String remindNeverStr = MMKVUtil.getInstance().getString("Remind_Never_Flow_4G", "");
            List<String> remindLog = null;
            if (!TextUtils.isEmpty(remindNeverStr)) {
                remindLog = GsonUtil.toClass(remindNeverStr, new TypeToken<List<String>>(){}.getType());
            }
            if (remindLog == null) {
                remindLog = new ArrayList<>();
            }
            if (remindLog.contains(deviceInfoBean.getDeviceId())){// 选择了不再提醒
                return;
            }
            // The branches are tested in order, so a trial plan is handled first whatever its data
            // or expiry state. Example: plan type 1, surplus 1, expiry −2 shows only the "out of
            // data" dialog and adds the device to the never list.
            if (deviceInfoBean.getIccidType() == 0){//试用套餐
                LogUtil.e("免费4G试用套餐====",deviceInfoBean.getProductId() + "=Expriation_4g="+deviceInfoBean.getExpriation_4g()+"=IccidType="+deviceInfoBean.getIccidType());
                checkFreeDataUsageDialog();
            }else if (deviceInfoBean.getSurplus() == 1){//4G流量耗尽不再提醒
                remindLog.add(deviceInfoBean.getDeviceId());
                MMKVUtil.getInstance().putString("Remind_Never_Flow_4G", GsonUtil.toJson(remindLog));
                checkRemindDialog(2, getString(R.string.flow_4g_out_of_data), getString(R.string.flow_4g_out_of_data_tip));
            } else if (deviceInfoBean.getExpriation_4g() < 0){//4G到期不再提醒
                remindLog.add(deviceInfoBean.getDeviceId());
                MMKVUtil.getInstance().putString("Remind_Never_Flow_4G", GsonUtil.toJson(remindLog));
                checkRemindDialog(2, getStringByResId(R.string.expire_tip), getStringByResId(R.string.flow_4g_expirationed));
            }else if (deviceInfoBean.getExpriation_4g() == 0){ //4G 今日到期,每天都提示
                checkRemindDialog(2, getStringByResId(R.string.expire_tip), getStringByResId(R.string.flow_4g_today_expirationed));
            }
        }

    }

    /**
     * Shows a reminder at most once per device per calendar day. The stored JSON maps a
     * "yyyy-MM-dd" date to the device IDs already reminded on that day, kept in separate keys for
     * cloud (serviceType 1) and 4G (any other value). The log is written before the dialog is
     * shown.
     */
    private void checkRemindDialog(int serviceType, String title, String content) {
        String dayStr = DateUtils.getCurrentTime("yyyy-MM-dd");
        String logStr;
        if (serviceType == 1){//云存服务
            logStr = MMKVUtil.getInstance().getString("Remind_Cloud_Service", "");
        }else {
            logStr = MMKVUtil.getInstance().getString("Remind_Flow_4G", "");
        }

        // No stored log yet: a one-day map holding this device is created and the dialog is shown.
        if (TextUtils.isEmpty(logStr)){
            Map<String, List<String>> remindLog = new HashMap<>();
            List<String> remindList = new ArrayList<>();
            remindList.add(deviceInfoBean.getDeviceId());
            remindLog.put(dayStr, remindList);
            if (serviceType == 1){
                MMKVUtil.getInstance().putString("Remind_Cloud_Service", GsonUtil.toJson(remindLog));
                showRemindCloudServiceExpire(title, content);
            }else {
                MMKVUtil.getInstance().putString("Remind_Flow_4G", GsonUtil.toJson(remindLog));
                showRemindFlow4GExpire(title, content);
            }
        }else {
            Map<String, List<String>> remindLog = GsonUtil.toClass(logStr, new TypeToken<Map<String, List<String>>>(){}.getType());
            // When the stored text doesn't parse to a map, no dialog is shown and nothing is
            // written.
            if (remindLog != null){
                List<String> remindList = remindLog.get(dayStr);
                // Entries for earlier days are kept; only today's key decides. Example: the stored
                // map has only yesterday's date, so today's date gets a new list with this device
                // and the dialog shows.
                if (remindList == null){
                    remindList = new ArrayList<>();
                    remindList.add(deviceInfoBean.getDeviceId());
                    remindLog.put(dayStr, remindList);
                    if (serviceType == 1){
                        MMKVUtil.getInstance().putString("Remind_Cloud_Service", GsonUtil.toJson(remindLog));
                        showRemindCloudServiceExpire(title, content);
                    }else {
                        MMKVUtil.getInstance().putString("Remind_Flow_4G", GsonUtil.toJson(remindLog));
                        showRemindFlow4GExpire(title, content);
                    }
                }else {
                    // The device was already reminded today, so no dialog is shown.
                    if (remindList.contains(deviceInfoBean.getDeviceId())){
                        return;
                    }
                    remindList.add(deviceInfoBean.getDeviceId());
                    if (serviceType == 1){
                        MMKVUtil.getInstance().putString("Remind_Cloud_Service", GsonUtil.toJson(remindLog));
                        showRemindCloudServiceExpire(title, content);
                    }else {
                        MMKVUtil.getInstance().putString("Remind_Flow_4G", GsonUtil.toJson(remindLog));
                        showRemindFlow4GExpire(title, content);
                    }
                }
            }
        }
    }

    /**
     * Reminds only for devices with AI recognition, starting when fewer than 4 days remain.
     * Expired (below 0) and expiring today (0) both add the device to one shared never list. So
     * whichever of these shows first is the last AI reminder for that device.
     */
    private void aiIntelligentExpireRemind() {
        if (deviceInfoBean.getNewModelCapacity().getAiAlgorithm().hasAIIntelligentRecognition()){
            if (deviceInfoBean.getExpriation_discern() < 4){//距到期不足4天开始进行提醒
                String remindNeverStr = MMKVUtil.getInstance().getString("Remind_Never_Ai_Intelligent", "");
                List<String> remindLog = null;
                if (!TextUtils.isEmpty(remindNeverStr)) {
                    remindLog = GsonUtil.toClass(remindNeverStr, new TypeToken<List<String>>(){}.getType());
                }
                if (remindLog == null) {
                    remindLog = new ArrayList<>();
                }
                if (remindLog.contains(deviceInfoBean.getDeviceId())){// 已不再提醒
                    return;
                }
                String title = getString(R.string.ai_expriation_remind_title);
                String content = "";
                if (deviceInfoBean.getExpriation_discern() < 0){
                    content = getString(R.string.ai_expriation_remind_msg_1);
                    remindLog.add(deviceInfoBean.getDeviceId());
                    MMKVUtil.getInstance().putString("Remind_Never_Ai_Intelligent", GsonUtil.toJson(remindLog));
                }else if (deviceInfoBean.getExpriation_discern() == 0){
                    content = getString(R.string.ai_expriation_remind_msg_2);
                    remindLog.add(deviceInfoBean.getDeviceId());
                    MMKVUtil.getInstance().putString("Remind_Never_Ai_Intelligent", GsonUtil.toJson(remindLog));
                }else {
                    content = getString(R.string.ai_expriation_remind_msg_3);
                    String remindAiStr = MMKVUtil.getInstance().getString("Remind_Ai_Intelligent", "");
                    List<String> remindAi = null;
                    if (!TextUtils.isEmpty(remindAiStr)) {
                        remindAi = GsonUtil.toClass(remindAiStr, new TypeToken<List<String>>(){}.getType());
                    }
                    if (remindAi == null){
                        remindAi = new ArrayList<>();
                    }
                    if (remindAi.contains(deviceInfoBean.getDeviceId())){
                        return;
                    }
                    remindAi.add(deviceInfoBean.getDeviceId());
                    MMKVUtil.getInstance().putString("Remind_Ai_Intelligent", GsonUtil.toJson(remindAi));
                }
                // This dialog is shown directly, without checkRemindDialog's per-day log.
                // Confirming opens the AI detail page with the device bean under "KEY_DATA".
                new MessageDialog(title, content, "", getStringByResId(R.string.go_recharge), false, new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("KEY_DATA", deviceInfoBean);
                        redirectActivity(AiIntelligentDetailActivity.class, bundle);
                    }
                    @Override
                    public void cancelClick() {
                    }
                }).show(getSupportFragmentManager(), "showRemindAiIntelligentExpire");
            }
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (System.currentTimeMillis() - touchQuickTime > 5000){
            if (!isStopLivePlay){
                touchQuickTime = System.currentTimeMillis();
                playTenMin();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
