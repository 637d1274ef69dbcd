/*
 * Switches the IoT card by QR code and by sound. It shows a QR code built from the chosen card
 * type and repeatedly plays a short code through VoicePlayer while the screen is visible. The
 * device and card type come from the bundle keys set by DeviceIotCardSwitchActivity. onStart
 * builds a new player and, after one second, saves the media volume, raises it to maximum and
 * starts playing; each finished play schedules the next one second later. onStop, on an io thread,
 * clears the listener, stops and drops the player and restores the saved volume.
 */
package com.ralmerex.lot.ui.device.setting.iot_card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityQrVoicePairBinding;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.pairing.custom.acoustic_wave.AcousticWaveConstant;
import com.ralmerex.lot.ui.scan.encoding.EncodingHandler;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import voice.encoder.VoicePlayer;
import voice.encoder.VoicePlayerListener;

public class QRVoiceSwitchIotCardActivity extends BaseDeviceSettingActivity<ActivityQrVoicePairBinding> {

    static {
        // Loaded once when the class initialises, before any VoicePlayer is created here.
        System.loadLibrary("voiceRecog");
    }

    /**
     * Subscription of the one-second start timer; replaced on each startSendVoice and disposed in
     * onDestroy.
     */
    private Disposable disposableStart;
    /**
     * Subscription of the io-thread stop job; disposed before each new stop and in onDestroy.
     */
    private Disposable disposableStop;

    /**
     * Card code taken from KEY_DATA_2; it selects both the QR content and voiceSendContent.
     */
    private int switchCardType;
    private String voiceSendContent;

    /**
     * Recreated on every onStart and set to null in stopSendVoice, so later callbacks check it for
     * null.
     */
    private VoicePlayer player;
    // -1 表示尚未记录原来的媒体音量
    private int oldVoice = -1;

    /**
     * One bitmap shared by the thumbnail and the enlarged QR view.
     */
    private Bitmap QrCodeBitmap;

    @Override
    public ActivityQrVoicePairBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityQrVoicePairBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initView();
    }

    public void initView() {
        initToolBar("", getStringByResId(R.string.acoustic_cheka));
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        // Without a device the method returns early, so no QR code, listeners or sound content are
        // set up.
        if (null == deviceInfoBean) {
            ToastUtil.showToastShort(getStringByResId(R.string.device_connect_error));
            return;
        }

        switchCardType = getBundle().getInt("KEY_DATA_2");

        myViewBinding.qrVoicePairNextBtn.setOnClickListener(this);
        myViewBinding.qrVoicePairQrScanTimeOut.setOnClickListener(this);
        myViewBinding.qrVoicePairAnima.setSpeed(8f);

        // Codes 0 and 1 have their own content; every other code, including 100, uses the last
        // value.
        if (switchCardType == 0) {
            voiceSendContent = "100001";
        } else if (switchCardType == 1) {
            voiceSendContent = "100002";
        } else {
            voiceSendContent = "100004";
        }
        createPairCode();
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> bean, String message) {

    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }


    @Override
    protected void onStart() {
        super.onStart();
        startSendVoice();
    }

    @Override
    protected void onStop() {
        stopSendVoice();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both subscriptions are disposed after super.onDestroy; either may already have finished.
        if (disposableStart != null) {
            disposableStart.dispose();
            disposableStart = null;
        }

        if (disposableStop != null) {
            disposableStop.dispose();
            disposableStop = null;
        }
    }


    private void createPairCode() {
        // Renders a 330×330 black-on-white QR bitmap from the content AcousticWaveConstant builds
        // for the card type.
        QrCodeBitmap = EncodingHandler.createQRCodeBitmap(AcousticWaveConstant.getSwitchIotCard(switchCardType), 330, 330,
                "utf-8", "H", "1", Color.BLACK, Color.WHITE);
        myViewBinding.qrVoicePairQrImg.setImageBitmap(QrCodeBitmap);
        myViewBinding.qrVoicePairQrCodeBigImage.setImageBitmap(QrCodeBitmap);

        myViewBinding.qrVoicePairQrImg.setOnClickListener(this);
        myViewBinding.qrVoicePairQrCodeBigImage.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.qr_voice_pair_next_btn) {      // 下一步操作

        } else if (v.getId() == R.id.qr_voice_pair_qr_scan_time_out) {   // 扫描超时

        } else if (v.getId() == R.id.qr_voice_pair_qr_img) {      // 查看大图
            // Tapping the thumbnail shows the enlarged code; tapping the enlarged code hides it
            // again.
            myViewBinding.qrVoicePairQrCodeBigImage.setVisibility(View.VISIBLE);

        } else if (v.getId() == R.id.qr_voice_pair_qr_code_big_image) {      // 查看大图, 关闭
            myViewBinding.qrVoicePairQrCodeBigImage.setVisibility(View.GONE);
        } else {
            super.onClick(v);
        }
    }

    /**
     * Frequencies are set before the listener, and the listener makes playback loop. Example: the
     * last of the 99 frequencies is 12000 + 98 × 150 = 26700 Hz.
     */
    private void initVoicePlayer() {
        // 99 个频率，从 12000Hz 起，步长 150Hz
        int[] freqs = new int[99];

        for (int i = 0; i < freqs.length; i++) {
            freqs[i] = 12000 + i * 150;
        }

        player = new VoicePlayer();

        player.setFreqs(freqs);
        player.setListener(new VoicePlayerListener() {

                               @Override
                               public void onPlayStart(VoicePlayer voicePlayer) {

                               }

                               @Override
                               public void onPlayEnd(VoicePlayer voicePlayer) {
                                   // isActive comes from the base class; when it is false no
                                   // further play is scheduled, which ends the loop.
                                   if (!isActive) {
                                       return;
                                   }
                                   myViewBinding.getRoot().postDelayed(new Runnable() {

                                       @Override
                                       public void run() {
                                           // The null check covers a stop that cleared the player
                                           // during the one-second wait.
                                           if (player != null && player == voicePlayer) {
                                               voicePlayer.play(voiceSendContent);
                                           }
                                       }
                                   }, 1000);
                               }
                           }
        );
    }

    private void startSendVoice() {
        // Disposing the previous timer keeps a repeated onStart from running two timers.
        if (disposableStart != null) {
            disposableStart.dispose();
            disposableStart = null;
        }

        initVoicePlayer();

        // The timer fires once after one second on an io thread, so the volume change and the
        // first play happen off the main thread.
        Observable.timer(1, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableStart = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // 获取当前媒体音量
                        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                        // oldVoice is recorded only here, just before the volume is forced to
                        // maximum, so stopSendVoice knows what to restore.
                        oldVoice = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        // 音量调到最大
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);

                        VoicePlayer startPlayer = player;
                        if (startPlayer != null) {
                            startPlayer.play(voiceSendContent);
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

    private void stopSendVoice() {
        if (disposableStart != null) {
            disposableStart.dispose();
            disposableStart = null;
        }
        if (disposableStop != null) {
            disposableStop.dispose();
            disposableStop = null;
        }
        final VoicePlayer stoppingPlayer = player;
        player = null;

        // The stop work runs on an io thread rather than inside onStop itself.
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableStop = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (stoppingPlayer != null) {
                            // The listener is removed before stop so the ending play cannot
                            // schedule another round.
                            stoppingPlayer.setListener(null);
                            stoppingPlayer.stop();
                        }

                        // oldVoice stays -1 until the start timer has fired, so the volume is
                        // restored only after it was saved and raised.
                        if (oldVoice >= 0) {
                            // 恢复原来的媒体音量
                            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, oldVoice, 0);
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
