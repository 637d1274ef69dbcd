/*
 * Runs the screen for an incoming intercom call from a device: it shows the caller's name and
 * picture, vibrates in a loop, and lets the user answer, refuse or mute. Answering needs
 * RECORD_AUDIO, reports the answer over MQTT, logs into the peer-to-peer service with the current
 * user's credentials and embeds the SurfaceView it returns. MQTT messages from the device drive
 * hang-up and a config read that sets isNewCall, which is passed to every startCallPhoneLive call.
 * The first playback callback stops the ringing and starts a seconds counter, and onDestroy
 * reports the call as ended, unregisters listeners, disconnects the peer connection and disposes
 * the timer.
 */
package com.ralmerex.lot.ui.video_phone;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityVideoPhoneBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PListen;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PUtil;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.MQTTCommandUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 视频对讲的HOST
 */

public class VideoPhoneActivity extends BaseActivity<ActivityVideoPhoneBinding> implements NxtIoT.IotUpMessageListener {

    /**
     * Peer id from the "KEY_ID" extra, used for login, connect and disconnect, and matched by
     * substring against the device ids in listener callbacks.
     */
    private String p2pId;
    private ChuanTouP2PUtil chuanTouP2PUtil;
    /**
     * Stream index passed to both getPlaySurfaceView and P2pConnectLiveNotDetail, so the view and
     * the connection refer to the same stream; nothing here changes it.
     */
    private int videoId = 0;
    private boolean isMute = false;


    private MQTTCommandUtil mqttCommandUtil;
    private String deviceId;
    private String deviceName;
    /**
     * Stays false until a dp 199 config message is parsed, so live audio started before that reply
     * uses false and is re-sent later from messageArrived.
     */
    private boolean isNewCall;//设备上报的是否为新版本通话


    @Override
    public ActivityVideoPhoneBinding getViewBindingByBase(@Nullable Bundle savedInstanceState) {
        return ActivityVideoPhoneBinding.inflate(getLayoutInflater());
    }


    /**
     * A call intent delivered to an already shown instance does not replace the current call; only
     * the new device name from "KEY_DATA_2" is shown in a toast, and an empty name shows nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String deviceNameStr = extras.getString("KEY_DATA_2");
            if (!TextUtils.isEmpty(deviceNameStr)) {
                ToastUtil.showToastShort(deviceNameStr + " 来电话了，稍后可进直播页面开启语音通话");
            }
        }
    }

    /**
     * EventBus registration here is paired with the unregister in onDestroy.
     */
    @Override
    public void createdViewByBase(@Nullable Bundle savedInstanceState) {
        setFullscreen(true, true, false);
        paddingNavigationBottomBar(ContextCompat.getColor(this, R.color.black_33));
        EventBus.getDefault().register(this);
        p2pId = getBundle().getString("KEY_ID");
        deviceId = getBundle().getString("KEY_DATA");//设备的id
        deviceName = getBundle().getString("KEY_DATA_2");//设备的名称
        myViewBinding.videoPhoneDeviceName.setText(deviceName);
        myViewBinding.videoPhoneBackBtn.setOnClickListener(this);
        myViewBinding.videoPhoneCloseBtn.setOnClickListener(this);
        myViewBinding.videoPhoneOpenBtn.setOnClickListener(this);
        myViewBinding.videoPhoneMuteBtn.setOnClickListener(this);

        mqttCommandUtil = new MQTTCommandUtil();
        // The child message id is the prefix "0-" followed by the string from
        // getRandomNumberString(5).
        String childrenMessageIdStr = "0-" + MyConstants.getRandomNumberString(5);
        mqttCommandUtil.setChildrenMessageId(childrenMessageIdStr);
        mqttCommandUtil.addMqttUpListen(deviceId, this, new MQTTCommandUtil.OperationListen() {
            @Override
            public void doResult(boolean isSuccess) {
                // The config request for dp 199 "BasicCfg" is sent whatever isSuccess is, and the
                // reply comes back through messageArrived, where it sets isNewCall.
                mqttCommandUtil.sendMessageMQTT(deviceId, DpConstant.dpId_BasicCfg, "BasicCfg");
            }
        });
        myViewBinding.videoPhoneDeviceIconBg.start();
        String deviceImageBgUrl = getBundle().getString("KEY_DATA_3", "");
        GlideApp.with(myViewBinding.videoPhoneViewDevicePhoto).load(deviceImageBgUrl).placeholder(R.mipmap.bg_default_camera_live).into(myViewBinding.videoPhoneViewDevicePhoto);

        // Ringing starts as soon as the screen is created and lasts until playSuccess or onDestroy
        // stops it.
        initBeepSound();
    }

    @Override
    protected void onClickTitleBack() {
        goBackBySlowly();
    }

    /**
     * Delivered on the main thread; while this call holds the screen, a call from another device
     * is only announced in a toast at the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOtherDeviceCallPhone(EvenBusBase.ShowVideoPhoneComeFromeDeviceName deviceNameData) {
        if (!TextUtils.isEmpty(deviceNameData.getDeviceName())) {
            ToastUtil.showToastLong(deviceNameData.getDeviceName() + " 来电话了，稍后可进直播页面开启语音通话", Gravity.TOP);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posted on every stop, which includes going to the background as well as finishing.
        EventBus.getDefault().post(new EvenBusBase.DelayLoadDeviceDetailActivity());
    }

    @Override
    protected void onDestroy() {
        // Each resource is null-checked, so teardown works whether or not the call was answered;
        // dp 123 "call" with value 0 is sent before the up-listener is removed, and the peer
        // connection is closed before its views are removed.
        EventBus.getDefault().unregister(this);
        myViewBinding.videoPhoneDeviceIconBg.stop();
        MyConstants.VideoPhoneNow = false;
        if (mqttCommandUtil != null) {
            mqttCommandUtil.sendMessageMQTT(deviceId, DpConstant.dpId_call, "call", 0);
            mqttCommandUtil.removeMqttUpListen(deviceId, this);
            mqttCommandUtil = null;
        }
        if (chuanTouP2PUtil != null) {
            chuanTouP2PUtil.disconnectP2pID(p2pId);
            chuanTouP2PUtil = null;
            myViewBinding.videoPhoneViewLayout.removeAllViews();
        }
        stopBeepSoundAndVibrate();
        if (timeDisposable != null) {
            timeDisposable.dispose();
            timeDisposable = null;
        }

        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.video_phone_open_btn) {
            // Answering needs RECORD_AUDIO; if the dialog grants it, the same startVideoPhone path
            // runs, and if it is refused, a toast is shown and the ringing screen stays.
            if (checkPermission(Manifest.permission.RECORD_AUDIO)) {
                startVideoPhone();
            } else {
                CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                    @Override
                    public void hasPermission(boolean isGranted) {
                        if (isGranted) {
                            startVideoPhone();
                        } else {
                            ToastUtil.showToastShort(getString(R.string.call_phone_not_permission));
                        }
                    }
                }, Manifest.permission.RECORD_AUDIO);
            }
        } else if (id == R.id.video_phone_close_btn | id == R.id.video_phone_back_btn) {
            //发送mqtt给设备,拒绝通话
            mqttCommandUtil.sendMessageMQTT(deviceId, DpConstant.dpId_refuse_call, "refuse_call", 0);
            onClickTitleBack();
        } else if (id == R.id.video_phone_mute_btn) {
            // Flips the mute state and reapplies it to the live call together with the current
            // isNewCall, then swaps the icon to match.
            isMute = !isMute;
            chuanTouP2PUtil.startCallPhoneLive(true, isMute, isNewCall);
            if (isMute) {
                myViewBinding.videoPhoneMuteBtn.setImageResource(R.mipmap.icon_video_phone_open_mute);
            } else {
                myViewBinding.videoPhoneMuteBtn.setImageResource(R.mipmap.icon_video_phone_close_mute);
            }
        } else {
            super.onClick(view);
        }
    }


    /**
     * Set once the user answers; messageArrived checks it so that a late config reply only
     * re-sends live audio for a call that has already been answered.
     */
    private boolean isStartVideoPhone;

    /**
     * Does nothing without stored user info; otherwise it hides the ringing visuals, reports dp
     * 123 "call" with value 1, gets the peer helper with the user's credentials and
     * chuanTouP2PListen, and adds the player view only if loginService returns true, so on failure
     * the status stays at "连接中...".
     */
    private void startVideoPhone() {
        if (MyConstants.getUserInfo().isPresent()) {
            //发送接听电话的语音通话
            isStartVideoPhone = true;
            myViewBinding.videoPhoneDeviceIcon.setVisibility(View.GONE);
            myViewBinding.videoPhoneDeviceImageBg.setVisibility(View.GONE);
            myViewBinding.videoPhoneDeviceIconBg.setVisibility(View.GONE);
            myViewBinding.videoPhoneConnectStatus.setText("连接中...");

            //上报设备我接听电话了
            mqttCommandUtil.sendMessageMQTT(deviceId, DpConstant.dpId_call, "call", 1);
            chuanTouP2PUtil = ChuanTouP2PUtil.getInstance(MyConstants.getUserInfo().get().getChuantouUserName(), MyConstants.getUserInfo().get().getChuantouUserPWd(), chuanTouP2PListen);
            //开始登陆
            if (chuanTouP2PUtil.loginService(new SoftReference<Context>(this), p2pId)) {
                //登陆成功，添加播放视图
                addPlayView();
            }
        }
    }


    private void addPlayView() {
        if (chuanTouP2PUtil == null) {
            return;
        }

        myViewBinding.videoPhoneViewLayout.removeAllViews();
        if (chuanTouP2PUtil == null) {
            myViewBinding.videoPhoneViewLayout.addView(new SurfaceView(getBaseContext()));
        }
        SurfaceView surfaceView = chuanTouP2PUtil.getPlaySurfaceView(videoId);
        // Android throws if a view that already has a parent is added again, so the shared
        // SurfaceView is first detached from any earlier container.
        if (surfaceView != null && surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        myViewBinding.videoPhoneViewLayout.addView(surfaceView);
        // The surface is attached before connecting, and live audio starts last with the current
        // mute and isNewCall values.
        chuanTouP2PUtil.P2pConnectLiveNotDetail(p2pId, videoId);
        chuanTouP2PUtil.setVideoShowMode(2);
        chuanTouP2PUtil.startCallPhoneLive(true, isMute, isNewCall);

    }

    /**
     * Callbacks may arrive for other devices, so each one acts only when its device id contains
     * the expected id.
     */
    private final ChuanTouP2PListen chuanTouP2PListen = new ChuanTouP2PListen() {
        @Override
        public void deviceOffLine(String deviceID) {
            if (deviceID.contains(p2pId)) {
                ToastUtil.showToastShort(deviceID);
            }
        }

        @Override
        public void playBuffer(String deviceID, String name) {
            if (deviceID.contains(name)) {

            }
        }

        @Override
        public void playSuccess(String deviceID, String name) {
            if (deviceID.contains(p2pId)) {
                // onSubscribe sets timeDisposable during the first starTimeForTextView call, so a
                // second playSuccess finds it non-null and is skipped, keeping one timer running.
                if (timeDisposable == null) {
                    //这里可能会收到两个回调，时间会乱，所以屏蔽掉
                    myViewBinding.videoPhoneViewDevicePhoto.setVisibility(View.GONE);
                    myViewBinding.videoPhoneConnectStatus.setVisibility(View.GONE);
                    myViewBinding.videoPhoneOpenBtn.setVisibility(View.INVISIBLE);
                    myViewBinding.videoPhoneMuteBtn.setVisibility(View.VISIBLE);

                    myViewBinding.videoPhoneDeviceIconBg.stop();
                    stopBeepSoundAndVibrate();
                    starTimeForTextView();
                }
            }
        }

        @Override
        public void playError(String deviceID) {
            if (deviceID.contains(p2pId)) {
                ToastUtil.showToastShort(deviceID);
            }
        }

        @Override
        public void VideoScreenshot(boolean resultBol, String fileName) {
            // Screenshot results are only logged.
            LogUtil.e("dddddddddddddd", "截图====" + resultBol);
        }


    };

    /**
     * The callback's thread is not assumed, so all handling is posted to the UI thread; messages
     * containing "offline" are ignored, and the dp id picks the branch.
     */
    @Override
    public void messageArrived(String deviceId, String message) {
        //mqtt接受到消息后回调
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!message.contains("offline")) {
                    int dpId = DpsPairUtil.getDpId(message);
                    if (dpId == DpConstant.dpId_refuse_call) {
                        //对方挂断，回复设备后退出页面
                        mqttCommandUtil.sendMessageMQTT(deviceId, DpConstant.dpId_refuse_call, "refuse_call", 1);
                        ToastUtil.showToastLong("对方已挂断电话");
                        myViewBinding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onClickTitleBack();
                            }
                        }, 1000);

                    } else if (dpId == DpConstant.dpId_BasicCfg) {
                        DpsDeviceBaseConfigBean dpsDeviceBaseConfigBean = DpsPairUtil.pairDpsDeviceBaseConfigJson(message);
                        // An unparseable config returns null here and leaves isNewCall unchanged.
                        if (dpsDeviceBaseConfigBean != null) {
                            isNewCall = dpsDeviceBaseConfigBean.isNewCall();
                            // If the config arrives before answering, the stored flag is used
                            // later by addPlayView; after answering, live audio is re-sent at once
                            // with true.
                            if (isNewCall && isStartVideoPhone) {
                                //如果是新版本的，那就发送一下
                                chuanTouP2PUtil.startCallPhoneLive(true, isMute, true);
                            }
                        }
                    }
                }
            }
        });
    }

    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;

    private void initBeepSound() {
        playBeepSoundAndVibrate();

    }

    /**
     * A pattern alternates off and on durations starting with off, and repeat index 0 loops it: on
     * API 26+ it gives 0 off, 100 on, 200 off, 300 on, a 600 ms cycle; older versions loop {0,
     * 200}, which vibrates without a gap.
     */
    private void playBeepSoundAndVibrate() {
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            long[] pattern = {0, 100, 200, 300}; // 震动时间间隔模式，单位为毫秒
            VibrationEffect effect = VibrationEffect.createWaveform(pattern, 0); // 0表示从头循环
            vibrator.vibrate(effect);
        } else {
            long[] pattern = {0, 200}; // 震动时间间隔模式，单位为毫秒
            vibrator.vibrate(pattern, 0);
        }
    }

    /**
     * The null check covers teardown before vibration started; playSuccess and onDestroy both call
     * this.
     */
    private void stopBeepSoundAndVibrate() {
        if (vibrator != null) {
            vibrator.cancel();//结束振动
        }
    }


    /**
     * Besides cancelling the timer, a non-null value marks that playback has already started,
     * which playSuccess relies on.
     */
    private Disposable timeDisposable;

    /**
     * Any previous timer is disposed first, then a tick is emitted at once and every second after
     * that, observed on the main thread.
     */
    public void starTimeForTextView() {
        if (timeDisposable != null) {
            timeDisposable.dispose();
            timeDisposable = null;
        }
        Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timeDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Splits elapsed seconds into minutes and seconds, for example 125 gives
                        // min 2, sec 5, "02 : 05", and 42 skips the branch, giving "00 : 42";
                        // minutes are not capped, so 6000 shows "100 : 00".
                        long min = 0;
                        long sec = aLong;
                        if (aLong >= 60) {
                            min = aLong / 60;
                            sec = aLong % 60;
                        }
                        String textStr = String.format("%02d : %02d", min, sec);
                        myViewBinding.videoPhoneTime.setText(textStr);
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
