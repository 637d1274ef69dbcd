/*
 * Pairs a device by showing a QR code that holds the Wi-Fi details and a pairing id, while also
 * playing the same details as sound through the VoicePlayer. The id is stored in wiFiInfoBean and
 * built into the QR payload; it is later used as the pair code when polling the presenter. onStart
 * starts a one-second timer that raises media volume, plays the sound and starts polling. onStop
 * releases the player and restores the volume. Poll results lead to the success or failure result
 * screens, and the toolbar popup can switch to AP or LAN pairing instead.
 */
package com.ralmerex.lot.ui.pairing.new_pairing.qr_voice_pair;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.DeviceProductTypeBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityQrVoicePairBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ErrorCodeMessageUtil;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.pairing.custom.acoustic_wave.AcousticWaveConstant;
import com.ralmerex.lot.ui.pairing.custom.lan.LanActivity;
import com.ralmerex.lot.ui.pairing.custom.select_device_by_ap.SelectDeviceByApHotspotActivity;
import com.ralmerex.lot.ui.pairing.custom.select_device_by_ap.WiFiInfoBean;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceContract;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDevicePresenter;
import com.ralmerex.lot.ui.pairing.pair_style.PairingStylePopup;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultFailedActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;
import com.ralmerex.lot.ui.scan.encoding.EncodingHandler;
import com.ralmerex.lot.utils.EditUtil;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import voice.encoder.VoicePlayer;
import voice.encoder.VoicePlayerListener;

/**
 * Acts as the View of the send-message presenter and also listens to the pairing-style popup, so
 * one activity both receives poll results and handles switching to another pairing method.
 */
public class QRVoicePairActivity extends BaseActivity<ActivityQrVoicePairBinding> implements SendMsgToDeviceContract.View, PairingStylePopup.PopupWindowListen {

    private SendMsgToDevicePresenter mPresenter;

    private DeviceProductTypeBean devicePlatform;
    private WiFiInfoBean wiFiInfoBean;
    /**
     * Pairing methods passed in by the caller; when it is null the toolbar text is not set and the
     * guide overlay is not shown, and it is handed on unchanged when switching to AP pairing.
     */
    private ArrayList<Integer> pairingStyle;
    private PairingStylePopup pairingStylePopup;

    private Bitmap QrCodeBitmap;

    private VoicePlayer player;
    private Disposable startPlayDisposable, stopPlayDisposable;

    /**
     * Counts finished plays with an SSID so onPlayEnd can alternate between the "1-" and "0-"
     * payloads; it cycles 0, 1, 2 and back to 0.
     */
    private int sendCount = 0;
    /**
     * Poll budget: each unanswered poll adds 3 and waits 3 s, so starting from 1 it takes the
     * values 1, 4, …, 199, 202, and once it is not below pairingTimeOut the next result goes to
     * the failure screen (about 67 polls).
     */
    private int waitProgress = 1;
    private int pairingTimeOut = 200;
    private final Runnable pairCodePollRunnable = new Runnable() {
        @Override
        public void run() {
            starGetPairStatusByPairCode();
        }
    };
    /**
     * Media volume saved just before it is raised to maximum, written back in stopSendVoice; -1
     * while no volume is saved.
     */
    private int oldVoice = -1;

    /**
     * Guards the ViewStub, which can be inflated only once, so checkShowGuideView runs its body at
     * most once per activity.
     */
    private boolean hasShowGuideView;

    static {
        // Loads the native library once when the class is first initialised, before any instance
        // exists.
        System.loadLibrary("voiceRecog");
    }

    @Override
    public ActivityQrVoicePairBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityQrVoicePairBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // Creates the presenter with this activity as its view, then starts it; setPresenter below
        // may replace the reference with a presenter handed back through the contract.
        mPresenter = new SendMsgToDevicePresenter(this, this);
        mPresenter.start();
    }

    @Override
    public void setPresenter(SendMsgToDeviceContract.Presenter mPresenter) {
        this.mPresenter = (SendMsgToDevicePresenter) mPresenter;
    }

    @Override
    public void initView() {
        initToolBar("", getStringByResId(R.string.prepare_pairing));
        // The extras are read before anything uses them; a missing Wi-Fi bean is replaced with an
        // empty one, so later getSSID/getRandom calls never dereference null.
        devicePlatform = (DeviceProductTypeBean) getBundle().getSerializable("Key_Device_Platform");
        wiFiInfoBean = (WiFiInfoBean) getBundle().getSerializable("Key_WIFI_Info");
        if (wiFiInfoBean == null) {
            wiFiInfoBean = new WiFiInfoBean();
        }
        pairingStyle = getBundle().getIntegerArrayList("KEY_LIST_DATA");
        if (pairingStyle != null) {
            myViewBinding.includeToolbar.toolbarRightTv.setText(getStringByResId(R.string.pair_style_QR_code));
            // Posted to the root view so the guide stub is inflated only after the layout has been
            // attached and measured.
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    checkShowGuideView();
                }
            });
        }
        // The random identifier must be set before starPairing, because the QR payload's "id" and
        // the pair code sent when polling both read it from the bean.
        wiFiInfoBean.setRandom(MyConstants.createIdentifier());

        myViewBinding.qrVoicePairNextBtn.setOnClickListener(this);
        myViewBinding.qrVoicePairQrScanTimeOut.setOnClickListener(this);

        starPairing();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View view) {
        super.onClickRightBtn(view);
        // The popup is built lazily once and reused, but setDefaultCheck(2) is applied on every
        // opening.
        if (pairingStylePopup == null) {
            pairingStylePopup = new PairingStylePopup(this, this);
            pairingStylePopup.setShowStyle(pairingStyle);
        }
        pairingStylePopup.setDefaultCheck(2);
        pairingStylePopup.showAsDropDown(myViewBinding.includeToolbar.toolbarRightTv, 0, 12);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStart() {
        super.onStart();
        waitProgress = 1;
        startSendVoice();
    }

    @Override
    protected void onStop() {
        myViewBinding.getRoot().removeCallbacks(pairCodePollRunnable);
        stopSendVoice();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (startPlayDisposable != null) {
            startPlayDisposable.dispose();
            startPlayDisposable = null;
        }
        if (stopPlayDisposable != null) {
            stopPlayDisposable.dispose();
            stopPlayDisposable = null;
        }
        super.onDestroy();
    }

    private void createPairCode(String code) {
        // 配网信息含 WiFi 密码，不写入日志
        LogUtil.e("ddddddd", "配网信息已生成");
        // Renders the payload string into a 330×330 bitmap, passing "utf-8", "H" and "1" straight
        // to EncodingHandler; the same bitmap backs the small image and the enlarged overlay.
        QrCodeBitmap = EncodingHandler.createQRCodeBitmap(code, 330, 330
                , "utf-8", "H", "1", Color.BLACK, Color.WHITE);
        myViewBinding.qrVoicePairQrImg.setImageBitmap(QrCodeBitmap);
        myViewBinding.qrVoicePairQrCodeBigImage.setImageBitmap(QrCodeBitmap);
        // Click listeners are attached only once a bitmap exists, so the enlarge and shrink
        // toggles in onClick do nothing before a code is drawn.
        myViewBinding.qrVoicePairQrImg.setOnClickListener(this);
        myViewBinding.qrVoicePairQrCodeBigImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qr_voice_pair_next_btn) {
            Bundle bundle = new Bundle();
            // Hands the same bean, including its random id, to SendMsgToDeviceActivity with
            // KEY_TYPE 1, then finishes so this screen's lifecycle stops the sound.
            bundle.putSerializable("KEY_TYPE", 1);
            bundle.putSerializable("Key_WIFI_Info", wiFiInfoBean);
            redirectActivity(SendMsgToDeviceActivity.class, bundle);
            finish();
        } else if (v.getId() == R.id.qr_voice_pair_qr_scan_time_out) {
            // 不做处理
        } else if (v.getId() == R.id.qr_voice_pair_qr_img) {
            // Tapping the small code shows the full-size overlay, and tapping the overlay hides it
            // again.
            myViewBinding.qrVoicePairQrCodeBigImage.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.qr_voice_pair_qr_code_big_image) {
            myViewBinding.qrVoicePairQrCodeBigImage.setVisibility(View.GONE);
        } else {
            super.onClick(v);
        }
    }

    /**
     * 配网动画
     */
    private void starPairing() {
        // Builds the QR payload: ssid, pwd and bssid are included only when an SSID is present,
        // while "id" is always set, so with no SSID the payload is just {"id":"<random>"}.
        myViewBinding.qrVoicePairAnima.setSpeed(8);
        JSONObject jsonObject = new JSONObject();
        String identifier = wiFiInfoBean.getRandom();
        try {
            if (!TextUtils.isEmpty(wiFiInfoBean.getSSID())) {
                jsonObject.put("ssid", wiFiInfoBean.getSSID());
                jsonObject.put("pwd", wiFiInfoBean.getPwd());
                jsonObject.put("bssid", wiFiInfoBean.getBSSID());
            }
            jsonObject.put("id", identifier);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        createPairCode(jsonObject.toString());
    }

    private void starGetPairStatusByPairCode() {
        // Without a login nothing is requested and no retry is scheduled, so the polling chain
        // ends here after a toast.
        if (!hasLogin()) {
            ToastUtil.showToastShort(getStringByResId(R.string.login_first));
            return;
        }
        // Polls by the random pair code; the reply returns asynchronously through
        // getPairStatusByPairCode, which decides whether to call this method again.
        mPresenter.getPairStatusByPairCode(wiFiInfoBean.getRandom(), "");
    }

    @Override
    public void getPairStatusBySN(DeviceProductTypeBean networkDisTributionSNBean, int errorCode, String msg) {
    }

    @Override
    public void getPairStatusByPairCode(DeviceProductTypeBean networkDisTributionCodeBean, int errorCode, String msg) {
        if (networkDisTributionCodeBean == null) {
            // A null result is replaced with an empty bean so the getters below can be called and
            // the empty-field branches decide the outcome.
            networkDisTributionCodeBean = new DeviceProductTypeBean();
        }
        // A bound result shows a dialog and schedules no further poll; confirming opens
        // MainActivity, and cancelling only closes the dialog.
        if (errorCode == ErrorCodeMessageUtil.RESULT_BOUND) {
            MessageDialog messageDialog = new MessageDialog(getStringByResId(R.string.device_has_paired), true, new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    redirectActivity(MainActivity.class);
                }

                @Override
                public void cancelClick() {

                }
            });
            messageDialog.show(getSupportFragmentManager(), "goMainActivityDialog");
        } else {
            // Polling continues only while the result has no device-type Wi-Fi value and the
            // budget is not spent; a non-empty value or a spent budget goes straight to the
            // failure screen.
            if (TextUtils.isEmpty(networkDisTributionCodeBean.getDeviceTypeWifi()) && waitProgress < pairingTimeOut) {
                // A non-empty device id counts as success even if the budget is nearly spent;
                // otherwise the budget grows by 3 and another poll runs 3 s later.
                if (!TextUtils.isEmpty(networkDisTributionCodeBean.getDeviceId())) {
                    // 配网成功
                    showSuccess(networkDisTributionCodeBean.getProductId(), networkDisTributionCodeBean.getDeviceId());
                } else {
                    if (waitProgress < pairingTimeOut) {
                        waitProgress += 3;
                        myViewBinding.getRoot().removeCallbacks(pairCodePollRunnable);
                        myViewBinding.getRoot().postDelayed(pairCodePollRunnable, 3000);
                    }
                }
            } else {
                showFail("");
            }
        }
    }

    /**
     * 展示配网成功
     */
    private void showSuccess(String productId, String deviceId) {
        // Remembers the SSID→password pair only when both are non-empty. It merges into the JSON
        // map already saved under "Wifi_Pwd_Key", and it writes nothing when that key holds no
        // saved string yet.
        if (wiFiInfoBean != null &&
                !TextUtils.isEmpty(wiFiInfoBean.getSSID()) && !TextUtils.isEmpty(wiFiInfoBean.getPwd())) {
            String wifi_pwd = MMKVUtil.getInstance().getString("Wifi_Pwd_Key", "");
            if (!TextUtils.isEmpty(wifi_pwd)) {
                Type type = new TypeToken<Map<String, String>>() {
                }.getType();
                Map<String, String> wifiPwdMap = (Map<String, String>) GsonUtil.toClass(wifi_pwd, type);
                if (wifiPwdMap != null) {
                    wifiPwdMap.put(wiFiInfoBean.getSSID(), wiFiInfoBean.getPwd());
                } else {
                    // A saved string that GsonUtil cannot turn into a map is replaced by a fresh
                    // map holding only this network.
                    wifiPwdMap = new HashMap<>();
                    wifiPwdMap.put(wiFiInfoBean.getSSID(), wiFiInfoBean.getPwd());
                }
                MMKVUtil.getInstance().putString("Wifi_Pwd_Key", GsonUtil.toJson(wifiPwdMap));
            }
        }
        // Posts refresh events for the home device list, the alarm message fragment and the unread
        // count before leaving, so those screens update after pairing.
        EventBus.getDefault().post(new EvenBusBase.RefreshHomeDeviceDate());
        EventBus.getDefault().post(new EvenBusBase.RefreshMainAlarmMessageFragment());
        EventBus.getDefault().post(new EvenBusBase.RefreshMainUnreadMsgSize());
        // Waits 3 s before opening the success screen with the product and device ids, then
        // finishes this activity.
        myViewBinding.qrVoicePairAnima.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("PRODUCT_ID", productId);
                bundle.putString("DEVICE_ID", deviceId);
                redirectActivity(PairingResultSuccessActivity.class, bundle);
                finish();
            }
        }, 3000);
    }

    /**
     * 展示配网失败
     */
    private void showFail(String code) {
        // Callers in this class always pass "", so this branch opens the failure screen with the
        // device platform and finishes; a non-empty code opens MainActivity without finishing.
        if (TextUtils.isEmpty(code)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("Key_Device_Platform", devicePlatform);
            redirectActivity(PairingResultFailedActivity.class, bundle);
            finish();
        } else {
            // 有码时直接返回主页
            redirectActivity(MainActivity.class);
        }
    }

    /**
     * 切换配网方式的点击
     */
    @Override
    public void itemMenuClick(int indexType, String str) {
        // Index 3 switches to AP hotspot pairing and carries the Wi-Fi bean, the pairing-style
        // list and the platform; index 5 opens the LAN search; any other index is ignored.
        if (indexType == 3) {
            // 去AP配网
            Bundle bundle = new Bundle();
            bundle.putSerializable("Key_WIFI_Info", wiFiInfoBean);
            bundle.putIntegerArrayList("KEY_LIST_DATA", pairingStyle);
            bundle.putSerializable("Key_Device_Platform", devicePlatform);
            redirectActivity(SelectDeviceByApHotspotActivity.class, bundle);
            finish();
        } else if (indexType == 5) {
            // 去局域网搜索
            Bundle bundle = new Bundle();
            bundle.putSerializable("Key_WIFI_Info", wiFiInfoBean);
            redirectActivity(LanActivity.class, bundle);
            finish();
        }
    }

    private void initVoicePlayer() {
        // Builds 99 frequencies 150 apart starting at 12000, so times[0] = 12000, times[1] = 12150
        // and times[98] = 12000 + 98×150 = 26700.
        int[] times = new int[99];
        for (int i = 0; i < times.length; i++) {
            times[i] = 12000 + i * 150;
        }

        // A new player is created on each start; stopSendVoice drops the reference, so the player
        // never outlives one start/stop cycle.
        player = new VoicePlayer();
        player.setFreqs(times);
        player.setListener(new VoicePlayerListener() {
            @Override
            public void onPlayStart(VoicePlayer voicePlayer) {

            }

            @Override
            public void onPlayEnd(VoicePlayer voicePlayer) {
                // Replays are scheduled only while isActive holds; every delayed play re-checks
                // player, because stopSendVoice may have nulled it during the delay.
                if (isActive) {
                    // With no SSID the 4G payload is replayed 1 s after each end. With an SSID,
                    // the first end plays "1-" after 2 s and the second resets the counter and
                    // plays "0-" after 1 s, so the two payloads alternate.
                    if (TextUtils.isEmpty(wiFiInfoBean.getSSID())) {
                        myViewBinding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (player != null) {
                                    player.play(AcousticWaveConstant.getSend4GJson(wiFiInfoBean));
                                }
                            }
                        }, 1000);
                    } else {
                        sendCount++;
                        if (sendCount == 1) {
                            myViewBinding.getRoot().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (player != null) {
                                        player.play(AcousticWaveConstant.getSendJson("1-", wiFiInfoBean));
                                    }
                                }
                            }, 2000);
                        } else if (sendCount == 2) {
                            sendCount = 0;
                            myViewBinding.getRoot().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (player != null) {
                                        player.play(AcousticWaveConstant.getSendJson("0-", wiFiInfoBean));
                                    }
                                }
                            }, 1000);
                        }
                    }
                }
            }
        });
    }

    private void startSendVoice() {
        String ssid = wiFiInfoBean.getSSID();
        if (!TextUtils.isEmpty(ssid)) {
            int wordNum = EditUtil.getZHWordNum(ssid);
            // Weighs the SSID by counting characters found by EditUtil.getZHWordNum as 3 and
            // others as 1. An SSID of 4 such characters plus 4 others scores 4 + 12 = 16 and
            // plays; 11 such characters score 33, which is over 30. Then the animation and icons
            // are hidden and no sound or poll is started, so only the QR code remains.
            if ((ssid.length() - wordNum + wordNum * 3) > 30) {
                myViewBinding.qrVoicePairAnima.setVisibility(View.INVISIBLE);
                myViewBinding.qrVoicePairPhoneIcon.setVisibility(View.INVISIBLE);
                myViewBinding.qrVoicePairDeviceIcon.setVisibility(View.INVISIBLE);
                return;
            }
        }
        initVoicePlayer();
        // 播放声音信号
        if (startPlayDisposable != null) {
            startPlayDisposable.dispose();
            startPlayDisposable = null;
        }
        // Delays playback by 1 s on the io scheduler; onNext therefore runs off the main thread
        // and does the volume change, the play and the first poll there.
        Observable.timer(1, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        startPlayDisposable = d;
                    }

                    @Override
                    public void onNext(Long tick) {

                        AudioManager audioManager = (AudioManager)
                                getSystemService(Context.AUDIO_SERVICE);
                        // The current media volume is saved before it is set to maximum with flag
                        // 0, which shows no volume UI; stopSendVoice restores this value.
                        oldVoice = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                        if (player != null) {
                            // The first play matches the loop in onPlayEnd: the 4G payload when
                            // there is no SSID, otherwise the "0-" payload, so the sequence goes
                            // on from "1-" next.
                            if (TextUtils.isEmpty(wiFiInfoBean.getSSID())) {
                                player.play(AcousticWaveConstant.getSend4GJson(wiFiInfoBean));
                            } else {
                                player.play(AcousticWaveConstant.getSendJson("0-", wiFiInfoBean));
                            }
                        }
                        // Starts the poll chain in the same tick as the first play, so the 3 s
                        // retries begin about 1 s after onStart.
                        starGetPairStatusByPairCode();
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
        // Cancels a start timer that has not fired yet, so a quick stop leaves no play pending
        // once the activity is gone.
        if (startPlayDisposable != null) {
            startPlayDisposable.dispose();
            startPlayDisposable = null;
        }
        if (stopPlayDisposable != null) {
            stopPlayDisposable.dispose();
            stopPlayDisposable = null;
        }
        // Releases the player on the io scheduler. The listener is cleared before stop so
        // onPlayEnd cannot schedule another play, and the field is nulled so pending delayed plays
        // see null.
        Observable.just(1).observeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stopPlayDisposable = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (player != null) {
                            player.setListener(null);
                            player.stop();
                            player = null;
                        }
                        // Writes the saved volume back to the media stream after the player is
                        // stopped, once per save.
                        if (oldVoice >= 0) {
                            AudioManager audioManager = (AudioManager)
                                    getSystemService(Context.AUDIO_SERVICE);
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, oldVoice, 0);
                            oldVoice = -1;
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

    public void checkShowGuideView() {
        // Runs only when user info is present; setting the flag before inflate keeps a second call
        // from inflating the ViewStub again, which would fail.
        if (MyConstants.getUserInfo().isPresent() && !hasShowGuideView) {
            hasShowGuideView = true;

            View view = myViewBinding.pairTypeGuideVS.inflate();
            View viewStubPairTypeGuide = view.findViewById(R.id.viewStubPairTypeGuide);
            // The guide is dismissed by tapping it, which hides the inflated view but leaves it in
            // the hierarchy.
            viewStubPairTypeGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewStubPairTypeGuide.setVisibility(View.GONE);
                }
            });
        }
    }
}
