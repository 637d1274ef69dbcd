/*
 * Screen that sends Wi-Fi and pairing data to a device as sound. The send button starts an
 * animation, raises music volume to the maximum and plays the first segment. Each onPlayEnd
 * callback chains the next segment after 2 s: two segments in all, or three on platform 1. When
 * the sequence ends, or the screen stops, message 2 goes to MyHandler, which resets the counter
 * and the UI. At that point hasSendAcoustic becomes true, which unlocks the next button leading to
 * SendMsgToDeviceActivity.
 */
package com.ralmerex.lot.ui.pairing.custom.acoustic_wave;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.DeviceProductTypeBean;
import com.ralmerex.lot.databinding.ActivityAcousticWaveBinding;
import com.ralmerex.lot.ui.pairing.custom.select_device_by_ap.WiFiInfoBean;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.lang.ref.WeakReference;

import voice.encoder.VoicePlayer;
import voice.encoder.VoicePlayerListener;

/**
 * 声波配网页面
 */
public class AcousticWavePairingActivity extends BaseActivity<ActivityAcousticWaveBinding> {

    private VoicePlayer player;
    private WiFiInfoBean wiFiInfoBean;
    private DeviceProductTypeBean devicePlatform;
    /**
     * Set only once a full sequence ends or the screen stops mid-play; the next button refuses to
     * move on while it is false.
     */
    private boolean hasSendAcoustic; //是否发送声波配网
    /**
     * Counts finished segments in the current sequence. MyHandler resets it to 0 on any message
     * other than 1.
     */
    private int sendCount = 0;
    /**
     * Music volume saved before it was raised; onDestroy restores it only when a send saved it.
     */
    private int oldVoice = -1;
    /**
     * Static, so a newly created instance replaces it, and onDestroy sets it to null after
     * clearing its queue.
     */
    private static MyHandler myHandler;
    static {
        // Loads the native library once, when the class is first initialised, before any
        // VoicePlayer is built.
        System.loadLibrary("voiceRecog");
    }

    @Override
    public ActivityAcousticWaveBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAcousticWaveBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.connect_net));
        wiFiInfoBean = (WiFiInfoBean) getBundle().getSerializable("Key_WIFI_Info");
        devicePlatform = (DeviceProductTypeBean) getBundle().getSerializable("Key_Device_Platform");
        // Bound to the main looper so player callbacks can update views through handleMessage.
        myHandler = new MyHandler(getMainLooper(), this);
        myViewBinding.acousticWaveSendBtn.setOnClickListener(this);
        myViewBinding.acousticWaveNextBtn.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new player is built each time the screen becomes visible, because onStop detaches the
        // listener and stops the old one.
        initVoicePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            player.setListener(null);
            player.stop();
            // Stopping during a send counts as a completed send: the UI is reset and the next
            // button is unlocked even if playback was cut short.
            myHandler.removeCallbacksAndMessages(null);
            Message message = myHandler.obtainMessage();
            message.what = 2;
            myHandler.sendMessage(message);
            if (myViewBinding.acousticWaveAnimaTop.getVisibility() == View.GONE) {
                hasSendAcoustic = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        // No send at all leaves the current volume untouched.
        if (oldVoice >= 0) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, oldVoice, 0);
        }
        super.onDestroy();
    }

    private void initVoicePlayer() {
        int[] freqs = new int[99];
        for (int i = 0; i < freqs.length; i++) {
            // Fills 99 tones spaced 150 Hz apart: i = 0 gives 12000 Hz and i = 98 gives 12000 + 98
            // × 150 = 26700 Hz.
            freqs[i] = 12000 + i * 150;
        }
        player = new VoicePlayer();
        player.setFreqs(freqs);
        player.setListener(new VoicePlayerListener() {
            @Override
            public void onPlayStart(VoicePlayer player) {//开始播放
                // Message 1 switches the button text to the sending label.
                Message message = myHandler.obtainMessage();
                message.what = 1;
                myHandler.sendMessage(message);
            }

            @Override
            public void onPlayEnd(VoicePlayer player) {//结束播放
                // With sendCount at 1 the second segment follows, at 2 either the third follows or
                // the sequence ends, and at 3 it ends. The delays are posted on myHandler so the
                // next play call runs on the main thread.
                sendCount++;
                if (sendCount == 1) {
                    myHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AcousticWavePairingActivity.this.player.play(AcousticWaveConstant.getSecondSendJson(devicePlatform.getPlatform(), wiFiInfoBean));
                        }
                    }, 2000);
                } else if (sendCount == 2) {
                    // Platform 1 plays getThirdSendJson after another 2 s; other platforms finish
                    // after two segments.
                    if (devicePlatform.getPlatform() == 1) {//该平台需要再发送第三段
                        myHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AcousticWavePairingActivity.this.player.play(AcousticWaveConstant.getThirdSendJson(devicePlatform.getPlatform(), wiFiInfoBean));
                            }
                        }, 2000);
                    } else {
                        Message message = myHandler.obtainMessage();
                        message.what = 2;
                        myHandler.sendMessage(message);
                        hasSendAcoustic = true;
                    }
                } else if (sendCount == 3) {//第三段播放结束，收尾
                    Message message = myHandler.obtainMessage();
                    message.what = 2;
                    myHandler.sendMessage(message);
                    hasSendAcoustic = true;
                }
            }
        });
    }


    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    static class MyHandler extends Handler {

        private final WeakReference<AcousticWavePairingActivity> activitySoftReference;

        public MyHandler(Looper looper, AcousticWavePairingActivity activity) {
            super(looper);
            activitySoftReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The weak reference lets a finished activity be collected; messages arriving after
            // that are dropped.
            if (activitySoftReference.get() != null) {
                // Any value other than 1 is treated as the end of sending: the counter is cleared,
                // the overlay is shown, the text is restored and the animation pauses.
                if (msg.what == 1) {
                    activitySoftReference.get().myViewBinding.acousticWaveSendBtn.setText(R.string.sending);
                } else {
                    activitySoftReference.get().sendCount = 0;
                    activitySoftReference.get().myViewBinding.acousticWaveAnimaTop.setVisibility(View.VISIBLE);
                    activitySoftReference.get().myViewBinding.acousticWaveSendBtn.setText(R.string.send_sound_wave);
                    activitySoftReference.get().myViewBinding.acousticWaveAnima.pauseAnimation();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are ignored entirely.
        if (!ClickTooQucik.isFastClick()) {
            if (v.getId() == R.id.acoustic_wave_send_btn) {
                // While the animation runs, a sequence is in progress, so further taps on send are
                // ignored.
                if (!myViewBinding.acousticWaveAnima.isAnimating()) {
                    myViewBinding.acousticWaveAnimaTop.setVisibility(View.GONE);
                    myViewBinding.acousticWaveAnima.playAnimation();
                    //自动调大声音
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    // Saves the user's volume so onDestroy can put it back after it is forced to
                    // the maximum.
                    if (oldVoice < 0) {
                        oldVoice = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    }
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                    player.play(AcousticWaveConstant.getFirstSendJson(devicePlatform.getPlatform(), wiFiInfoBean));
                }
            } else if (v.getId() == R.id.acoustic_wave_next_btn) { //下一步
                if (hasSendAcoustic) {
                    Bundle bundle = new Bundle();
                    // The value 1 is passed under KEY_TYPE alongside the same Wi-Fi and platform
                    // beans this screen received.
                    bundle.putInt("KEY_TYPE", 1);
                    bundle.putSerializable("Key_WIFI_Info", wiFiInfoBean);
                    bundle.putSerializable("Key_Device_Platform", devicePlatform);
                    redirectActivity(SendMsgToDeviceActivity.class, bundle);
                    // Finishing removes this screen, so going back from the next one skips it.
                    finish();
                } else {
                    ToastUtil.showToastShort(getString(R.string.not_send_acoustic_wave));
                }
            } else {
                super.onClick(v);
            }
        }
    }
}
