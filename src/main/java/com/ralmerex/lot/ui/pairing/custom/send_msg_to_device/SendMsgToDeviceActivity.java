/*
 * Drives the last step of device pairing. The KEY_TYPE extra picks the route: send Wi-Fi
 * credentials to the device over TCP (to the Wi-Fi gateway on port 8990) or over BLE, or ask the
 * presenter for the pairing result by pair code or by serial number. After credentials are sent,
 * starGetPairStatusByPairCode asks the presenter once a second, and the answer comes back through
 * getPairStatusByPairCode or getPairStatusBySN. Those callbacks end the screen with the success or
 * failure screen, an error dialog, or another pairing screen, while three chained animations show
 * progress. The socket, the Rx disposable and the BLE MAC are shared fields that the send steps
 * set and onStop releases.
 */
package com.ralmerex.lot.ui.pairing.custom.send_msg_to_device;

import android.animation.Animator;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.gson.reflect.TypeToken;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.DeviceProductTypeBean;
import com.ralmerex.lot.bean.SendWiFiInfoForDeviceBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivitySendMsgToDeviceBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ErrorCodeMessageUtil;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.pairing.custom.select_device_by_ap.WiFiInfoBean;
import com.ralmerex.lot.ui.pairing.new_pairing.hand_sn.HandSNPairingActivity;
import com.ralmerex.lot.ui.pairing.pair_style.PairingStyleActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultFailedActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class SendMsgToDeviceActivity extends BaseActivity<ActivitySendMsgToDeviceBinding> implements SendMsgToDeviceContract.View {
    /**
     * Values of the KEY_TYPE extra that choose the flow in onStart. initView falls back to
     * PairType_Code when the extra is absent, and the chosen type is also passed on to the failure
     * screen.
     */
    public static final int PairType_Ap = 0;
    public static final int PairType_Code = 1;
    public static final int PairType_SN = 2;
    public static final int PairType_SN_Hand = 3;
    /**
     * Bundle key for a URL that every pair-code status query sends along with the random id.
     */
    public static final String LAN_Url = "LAN_Url";
    public static final int PairType_BLE = 4;
    private SendMsgToDevicePresenter mPresenter;
    /**
     * Created once and then reused, so repeated bound results show the same dialog instead of
     * stacking new ones.
     */
    private MessageDialog boundDialog;
    /**
     * Also created on first use and reused, with its title and text fixed by the flow type at that
     * moment.
     */
    private MessageDialog qrErrorDialog;

    @Override
    public ActivitySendMsgToDeviceBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivitySendMsgToDeviceBinding.inflate(getLayoutInflater());
    }

    /**
     * The new presenter is not stored here. mPresenter is only assigned in setPresenter, so that
     * must already have run by the time start() is called on the next line.
     */
    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.device_connecting));
        new SendMsgToDevicePresenter(this, this);
        mPresenter.start();
    }

    /**
     * Sets the presenter's back flag before leaving, the same step that the hardware back key
     * takes in onKeyDown.
     */
    @Override
    protected void onClickTitleBack() {
        mPresenter.back = true;
        goBackByQuick();
    }

    /**
     * Only sets the flag. The key still goes to the base class, so back navigation proceeds as
     * usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mPresenter.back = true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The cast accepts only a SendMsgToDevicePresenter, because this class reads its fields back
     * and getDeviceIotTokenDisposable directly.
     */
    @Override
    public void setPresenter(SendMsgToDeviceContract.Presenter presenter) {
        mPresenter = (SendMsgToDevicePresenter) presenter;
    }

    /**
     * Flow selector taken from KEY_TYPE. onStart, showFail and the QR error dialog all read it.
     */
    private int type;
    /**
     * Holds the SSID, password and random id. The AP, pair-code and BLE paths all dereference it,
     * so they need the Key_WIFI_Info extra. BLESendPairInfo replaces its random id before sending.
     */
    private WiFiInfoBean wiFiInfoBean;
    private DeviceProductTypeBean devicePlatform;
    /**
     * Opened on an IO thread in openConnectAndSend and written in sendTCPMessageAndClose. The
     * write step depends on the connect step having set it.
     */
    private Socket socket;

    /**
     * Reads the flow type, the Wi-Fi info and the device platform from the launch bundle. Both
     * beans are null when their extras are missing.
     */
    @Override
    public void initView() {
        type = getBundle().getInt("KEY_TYPE", PairType_Code);
        wiFiInfoBean = (WiFiInfoBean) getBundle().getSerializable("Key_WIFI_Info");
        devicePlatform = (DeviceProductTypeBean) getBundle().getSerializable("Key_Device_Platform");
    }

    /**
     * Subscription of the TCP connect step. onStop disposes it so that a result cannot arrive
     * after the screen has stopped.
     */
    private Disposable disposable;

    /**
     * Chains three animations. When the send animation ends, the text updates and the register
     * animation starts; when that one ends, the pair animation starts. Listeners are added on
     * every call, so each later onStart adds another set to each view.
     */
    private void startAnima() {
        myViewBinding.sendMsgToDeviceMsgSendAnima.playAnimation();
        myViewBinding.sendMsgToDeviceMsgSendAnima.setSpeed(2);
        myViewBinding.sendMsgToDeviceMsgSendAnima.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                myViewBinding.sendMsgToDeviceMsgSuccessTxt.setText(R.string.send_msg_to_device_success);
                myViewBinding.sendMsgToDeviceMsgRegisterServiceAnima.playAnimation();
                myViewBinding.sendMsgToDeviceMsgRegisterServiceAnima.setSpeed(2);
                myViewBinding.sendMsgToDeviceMsgRegisterService.setText(R.string.register_server_now);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        myViewBinding.sendMsgToDeviceMsgRegisterServiceAnima.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                myViewBinding.sendMsgToDeviceMsgRegisterService.setText(R.string.register_server_success);
                myViewBinding.sendMsgToDeviceMsgPairAnima.playAnimation();
                myViewBinding.sendMsgToDeviceMsgPairAnima.setSpeed(1);
                myViewBinding.sendMsgToDeviceMsg.setText(R.string.add_device_now);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        myViewBinding.sendMsgToDeviceMsgPairAnima.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Runs on every start, not only the first, so coming back to the screen starts the animations
     * and the chosen flow again. onStop tears down what the previous run opened. Each step is
     * posted to a view's queue rather than run inline.
     */
    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.e("ssssssssssss", "Type===" + type);
        waitProgress = 1;

        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                startAnima();
            }
        });
        if (type == PairType_Ap) {
            myViewBinding.sendMsgToDeviceMsg.post(new Runnable() {
                @Override
                public void run() {
                    openConnectAndSend();
                }
            });
        } else if (type == PairType_Code) {
            myViewBinding.sendMsgToDeviceMsg.post(new Runnable() {
                @Override
                public void run() {
                    starGetPairStatusByPairCode();
                }
            });
        } else if (type == PairType_SN || type == PairType_SN_Hand) {
            myViewBinding.sendMsgToDeviceMsg.post(new Runnable() {
                @Override
                public void run() {
                    // When the KEY_ID extra is missing, the query still runs, with the literal
                    // string sn as the serial.
                    String sn = getBundle().getString("KEY_ID", "");
                    if (TextUtils.isEmpty(sn)) {
                        mPresenter.getPairStatusBySN("sn");
                    } else {
                        mPresenter.getPairStatusBySN(sn);
                    }
                }
            });
        } else if (type == PairType_BLE) {
            myViewBinding.sendMsgToDeviceMsg.post(new Runnable() {
                @Override
                public void run() {
                    BLESendPairInfo();
                }
            });
        }
    }

    /**
     * Releases what the flows hold: the TCP connect subscription, the presenter's IoT token
     * request, and, if BLE was used, the status listener and the connection for connectBLEMac.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        myViewBinding.getRoot().removeCallbacks(pairCodePollRunnable);
        closeSocket();
        if (mPresenter.getDeviceIotTokenDisposable != null) {
            mPresenter.getDeviceIotTokenDisposable.dispose();
            mPresenter.getDeviceIotTokenDisposable = null;
        }
        if (!TextUtils.isEmpty(connectBLEMac)) {
            MyApplication.getBluetoothClient().unregisterConnectStatusListener(connectBLEMac, mBleConnectStatusListener);
            MyApplication.getBluetoothClient().disconnect(connectBLEMac);
            LogUtil.e("蓝牙", "断开蓝牙==" + connectBLEMac);
        }
    }

    /**
     * Connects on port 8990 to the Wi-Fi gateway address, which is the device when the phone is on
     * its access point. The connect step emits an empty string on success and an error text
     * otherwise. onNext tells the two apart by emptiness and goes on either to sendMsgAndWait or
     * to the failure screen.
     */
    protected void openConnectAndSend() {
        myViewBinding.sendMsgToDeviceMsg.setText(R.string.start_connect_device);
        WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // DHCP info is read on the main thread before subscribing. Only its gateway field is used,
        // inside the background block.
        DhcpInfo info = manager.getDhcpInfo();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                        try {
                            // The socket is created on the io scheduler because opening it blocks
                            // on the network, which Android forbids on the main thread.
                            String ip = intToIp(info.gateway);
                            socket = new Socket(ip, 8990);
                            LogUtil.e("ssssssssssss", ip + ":8990");
                            if (socket.isConnected()) {
                                emitter.onNext("");
                            } else {
                                emitter.onNext(getString(R.string.error_can_not_connect_device));
                            }
                        } catch (ConnectException e) {
                            emitter.onNext(getString(R.string.error_can_not_connect_device));
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onNext(getString(R.string.error_can_not_connect_device));
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that onStop can dispose it.
                        disposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        LogUtil.e("ssssssssssss", s);
                        if (TextUtils.isEmpty(s)) {
                            sendMsgAndWait();
                        } else {
                            showFail(devicePlatform);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors in the pipeline end the flow the same way as a failed connect.
                        showFail(devicePlatform);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * DhcpInfo keeps the first octet in the lowest byte, so bytes are read from low to high.
     * Example: 0x0100A8C0 gives C0=192, A8=168, 00=0 and 01=1, so the result is 192.168.0.1. Every
     * term is masked to 0xFF, so even a negative int yields octets from 0 to 255.
     */
    public static String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    /**
     * Without a login nothing is sent and the flow stops at a toast. The payload is the bean's
     * toString built from the random id, SSID and password.
     */
    private void sendMsgAndWait() {
        if (hasLogin() == false) {
            ToastUtil.showToastShort(getStringByResId(R.string.login_first));
            return;
        }
        SendWiFiInfoForDeviceBean data = new SendWiFiInfoForDeviceBean();
        data.setId(wiFiInfoBean.getRandom());
        data.setSsid(wiFiInfoBean.getSSID());
        data.setPwd(wiFiInfoBean.getPwd());
        sendTCPMessageAndClose(data.toString());
    }

    private void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the message plus a newline as UTF-8 to the socket that openConnectAndSend opened,
     * then flushes. Success is signalled by emitting the exact success resource text, and onNext
     * compares against that text, so both places must use the same string resource.
     */
    private void sendTCPMessageAndClose(String message) {
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                        try {
                            OutputStream os = socket.getOutputStream();
                            os.write((message + "\n").getBytes("utf-8"));
                            os.flush();
                            // 内容含WiFi密码，只记录长度
                            LogUtil.e("ssssssssssss", "length==" + message.length());
                            emitter.onNext(getString(R.string.send_success_device_wait_service));
                        } catch (IOException e) {
                            e.printStackTrace();
                            emitter.onNext(getString(R.string.send_erro_please_reconnnect_pair));
                        } finally {
                            closeSocket();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        LogUtil.e("ssssssssssss", s);
                        // Only the success text starts polling by pair code. The send-error text
                        // leads to the failure screen.
                        if (s.equals(getString(R.string.send_success_device_wait_service))) {
                            myViewBinding.sendMsgToDeviceMsg.setText(s);
                            starGetPairStatusByPairCode();
                        } else {
                            showFail(devicePlatform);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showFail(devicePlatform);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    /**
     * Polling counter and its limit. waitProgress starts at 1 and each retry adds 1, one second
     * apart. Retries happen at values 1 through 199, which is 199 retries or about 199 seconds,
     * and on the next answer the check 200 < 200 fails and the failure screen opens.
     */
    private int waitProgress = 1;
    private int waiteTimeOut = 200;
    private final Runnable pairCodePollRunnable = new Runnable() {
        @Override
        public void run() {
            starGetPairStatusByPairCode();
        }
    };

    /**
     * Asks the presenter with the random id and the LAN_Url extra. The answer returns through
     * getPairStatusByPairCode, which may call this method again. Like the TCP send, it requires a
     * login.
     */
    private void starGetPairStatusByPairCode() {
        if (hasLogin() == false) {
            ToastUtil.showToastShort(getStringByResId(R.string.login_first));
            return;
        }
        String lanUrl = getBundle().getString(LAN_Url);
        LogUtil.e("ssssssssssss", wiFiInfoBean.getRandom() + "==上报= lanUrl = " + lanUrl);
        mPresenter.getPairStatusByPairCode(wiFiInfoBean.getRandom(), lanUrl);
    }

    /**
     * Handles the pair-code answer. A null bean is swapped for an empty one so the checks below
     * need no null guards. A bound code opens a dialog that leads to the main screen. While
     * getDeviceTypeWifi is empty and the limit is not reached, a device id means success and a
     * missing id means another try in one second.
     */
    @Override
    public void getPairStatusByPairCode(DeviceProductTypeBean deviceProductTypeBean, int code, String error) {
        if (deviceProductTypeBean == null) {
            deviceProductTypeBean = new DeviceProductTypeBean();
        }
        if (code == ErrorCodeMessageUtil.RESULT_BOUND) {
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    MessageDialog dialog = new MessageDialog(error, true, new MessageDialog.ClickListen() {
                        @Override
                        public void confirmClick() {
                            redirectActivity(MainActivity.class);
                        }

                        @Override
                        public void cancelClick() {

                        }
                    });
                    // Not cancelable, so the confirm button is the only way out, and it leads to
                    // the main screen.
                    dialog.setCanCancel(false);
                    dialog.show(getSupportFragmentManager(), "goMainActivityDialog");
                }
            });
        } else if (TextUtils.isEmpty(deviceProductTypeBean.getDeviceTypeWifi()) && waitProgress < waiteTimeOut) {
            if (!TextUtils.isEmpty(deviceProductTypeBean.getDeviceId())) {
                LogUtil.e("ssssssssssss", "===上报 lanUrl = " + getBundle().getString(LAN_Url));
                // Tells other screens to refresh their device list, alarm messages and unread
                // count before the success screen opens.
                EventBus.getDefault().post(new EvenBusBase.RefreshHomeDeviceDate());
                EventBus.getDefault().post(new EvenBusBase.RefreshMainAlarmMessageFragment());
                EventBus.getDefault().post(new EvenBusBase.RefreshMainUnreadMsgSize());
                showSuccess(deviceProductTypeBean.getProductId(), deviceProductTypeBean.getDeviceId());
            } else if (waitProgress < waiteTimeOut) {
                waitProgress++;
                myViewBinding.getRoot().removeCallbacks(pairCodePollRunnable);
                myViewBinding.getRoot().postDelayed(pairCodePollRunnable, 1000);
            }
        } else {
            // Reached when getDeviceTypeWifi is not empty or when waitProgress has hit the limit
            // of 200.
            showFail(deviceProductTypeBean);
        }
    }

    /**
     * Handles the serial-number answer. data must be non-null, because it is read right away.
     * Without a device id the outcome is checked in this order: QR error dialog, redirect for
     * Wi-Fi devices, bound dialog, then the failure screen. With a device id, success handling is
     * posted.
     */
    @Override
    public void getPairStatusBySN(DeviceProductTypeBean data, int code, String error) {
        if (TextUtils.isEmpty(data.getDeviceId())) {
            if (code == ErrorCodeMessageUtil.RESULT_QR_Error) {
                String title;
                String dialogMsg;
                if (qrErrorDialog == null) {
                    if (type == PairType_SN_Hand) {
                        title = getString(R.string.pairing_error);
                        dialogMsg = getString(R.string.qr_content_hand_input_error);
                    } else {
                        title = getStringByResId(R.string.not_device_qr_code);
                        dialogMsg = getStringByResId(R.string.qr_content_error);
                    }
                    // On confirm, the hand-entry flow goes to the pairing style screen with BLE
                    // pairing when the type is 10001, and back to hand entry otherwise. The scan
                    // flow goes to BlankAuxiliaryScanActivity. Either way the screen then
                    // finishes.
                    qrErrorDialog = new MessageDialog(title, dialogMsg, true, new MessageDialog.ClickListen() {
                        @Override
                        public void confirmClick() {
                            if (type == PairType_SN_Hand) {
                                if (data.getType() == 10001) {
                                    Bundle bundle = new Bundle();
                                    ArrayList<Integer> datas = new ArrayList<>();
                                    datas.add(2);
                                    datas.add(3);
                                    bundle.putIntegerArrayList("KEY_LIST_DATA", datas);
                                    bundle.putBoolean("needBLEPair", true);
                                    bundle.putString("KEY_ID", getBundle().getString("KEY_ID", ""));
                                    redirectActivity(PairingStyleActivity.class, bundle);
                                } else {
                                    redirectActivity(HandSNPairingActivity.class);
                                }
                            } else {
                                redirectActivity(BlankAuxiliaryScanActivity.class);
                            }
                            finish();
                        }

                        @Override
                        public void cancelClick() {

                        }
                    });
                    qrErrorDialog.setCanCancel(false);
                }
                // The dialog is reused, so it is shown only when it is not already visible.
                if (!qrErrorDialog.isVisible()) {
                    qrErrorDialog.show(getSupportFragmentManager(), "goMainActivityDialog");
                }
                return;
            }
            // Wi-Fi devices still need credentials. The list 2, 3 is passed on. Type 10001 goes to
            // the pairing style screen with BLE pairing and KEY_ID, and other types go to Wi-Fi
            // configuration with KEY_TYPE 2.
            if ("wifi".equals(data.getDeviceTypeWifi())) {
                Bundle bundle = new Bundle();
                ArrayList<Integer> datas = new ArrayList<>();
                datas.add(2);
                datas.add(3);
                bundle.putIntegerArrayList("KEY_LIST_DATA", datas);
                if (data.getType() == 10001) {
                    bundle.putBoolean("needBLEPair", true);
                    bundle.putString("KEY_ID", getBundle().getString("KEY_ID", ""));
                    redirectActivity(PairingStyleActivity.class, bundle);
                } else {
                    bundle.putInt("KEY_TYPE", 2);
                    redirectActivity(WiFiConfigurationActivity.class, bundle);
                }
                finish();
            } else {
                if (code == ErrorCodeMessageUtil.RESULT_BOUND) {
                    if (boundDialog == null) {
                        boundDialog = new MessageDialog(error, true, new MessageDialog.ClickListen() {
                            @Override
                            public void confirmClick() {

                            }

                            @Override
                            public void cancelClick() {

                            }
                        });
                        boundDialog.setCanCancel(false);
                        // The move to the main screen happens on dismiss rather than on confirm,
                        // so any way of closing the dialog leads there.
                        boundDialog.setDismissListen(new MessageDialog.DismissListen() {
                            @Override
                            public void dismiss() {
                                redirectActivity(MainActivity.class);
                            }
                        });
                    }
                    // Shown only when it is not on screen, not added, and the state is not yet
                    // saved. Committing a fragment transaction after onSaveInstanceState throws an
                    // IllegalStateException.
                    if (boundDialog.isVisible() == false && boundDialog.isAdded() == false) {
                        if (!getSupportFragmentManager().isStateSaved()) {
                            boundDialog.show(getSupportFragmentManager(), "goMainActivityDialog");
                        }
                    }
                } else {
                    showFail(data);
                }
            }
        } else {
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    scanSNPairSuccess(data);
                }
            });
        }
    }

    /**
     * Posts the refresh events, then opens the success screen. For devices whose classify is not
     * 40001, the id is first added to a JSON list of ids kept in MMKV. There is no duplicate
     * check, so pairing the same device twice lists it twice.
     */
    private void scanSNPairSuccess(DeviceProductTypeBean deviceProductTypeBean) {
        EventBus.getDefault().post(new EvenBusBase.RefreshHomeDeviceDate());
        EventBus.getDefault().post(new EvenBusBase.RefreshMainAlarmMessageFragment());
        EventBus.getDefault().post(new EvenBusBase.RefreshMainUnreadMsgSize());
        if (deviceProductTypeBean.getClassify() == 40001) {
            showSuccess(deviceProductTypeBean.getProductId(), deviceProductTypeBean.getDeviceId());
        } else {
            //记录尚未设置WiFi的设备
            String deviceNeedSetWiFiFirst = MMKVUtil.getInstance().getString("Device_Not_Set_WiFi_First_In_Tip", "");
            List<String> ids = null;
            if (!TextUtils.isEmpty(deviceNeedSetWiFiFirst)) {
                // TypeToken keeps the generic List<String> type so that Gson can rebuild the list
                // from JSON.
                Type type = new TypeToken<List<String>>() {
                }.getType();
                ids = GsonUtil.toClass(deviceNeedSetWiFiFirst, type);
            }
            // Covers both an empty stored value and a parse that returns null.
            if (ids == null) {
                ids = new ArrayList<>();
            }
            ids.add(deviceProductTypeBean.getDeviceId());
            MMKVUtil.getInstance().putString("Device_Not_Set_WiFi_First_In_Tip", GsonUtil.toJson(ids));
            showSuccess(deviceProductTypeBean.getProductId(), deviceProductTypeBean.getDeviceId());
        }
    }

    /**
     * Remembers the SSID and password in a JSON map under Wifi_Pwd_Key, overwriting any older
     * password for the same SSID. The map is only updated when a non-empty map string is already
     * stored. After 1500 ms it opens the success screen with the product and device ids and
     * finishes.
     */
    private void showSuccess(String productId, String deviceId) {
        if (wiFiInfoBean != null && !TextUtils.isEmpty(wiFiInfoBean.getSSID()) && !TextUtils.isEmpty(wiFiInfoBean.getPwd())) {
            String wifis = MMKVUtil.getInstance().getString("Wifi_Pwd_Key", "");
            if (!TextUtils.isEmpty(wifis)) {
                Type mapType = new TypeToken<Map<String, String>>() {
                }.getType();
                Map<String, String> passwordMap = (Map<String, String>) GsonUtil.toClass(wifis, mapType);
                if (passwordMap != null) {
                    passwordMap.put(wiFiInfoBean.getSSID(), wiFiInfoBean.getPwd());
                } else {
                    passwordMap = new HashMap<>();
                    passwordMap.put(wiFiInfoBean.getSSID(), wiFiInfoBean.getPwd());
                }
                MMKVUtil.getInstance().putString("Wifi_Pwd_Key", GsonUtil.toJson(passwordMap));
            }
        }
        myViewBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("PRODUCT_ID", productId);
                bundle.putString("DEVICE_ID", deviceId);
                redirectActivity(PairingResultSuccessActivity.class, bundle);
                finish();
            }
        }, 1500);

    }

    /**
     * Passes the given bean and the current flow type to the failure screen, then finishes so that
     * back does not return here. The parameter shadows the field, so each caller decides which
     * bean is passed.
     */
    private void showFail(DeviceProductTypeBean devicePlatform) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Key_Device_Platform", devicePlatform);
        bundle.putInt("KEY_TYPE", type);
        redirectActivity(PairingResultFailedActivity.class, bundle);
        finish();
    }

    /**
     * Number of write callbacks to wait for. It stays 1 for a single packet and is set to the
     * chunk count before chunked writes.
     */
    private int sendBleDataSize = 1;
    /**
     * MAC address from KEY_DATA_3, set when the BLE flow starts. onStop uses it to unregister and
     * disconnect, and it stays null in the other flows.
     */
    private String connectBLEMac;
    /**
     * One callback instance serves every chunk. successSize counts every response, whatever its
     * code. When the count reaches sendBleDataSize, the link is dropped and pair-code polling
     * starts.
     */
    private int successSize = 0;
    private final BleWriteResponse mWriteRsp = new BleWriteResponse() {
        boolean sendSuccess = true;

        @Override
        public void onResponse(int code) {
            LogUtil.e("蓝牙", "发送结果==" + code + ",==REQUEST_SUCCESS=0");
            successSize++;
            if (sendSuccess) {
                // 0 表示写入成功
                sendSuccess = code == 0;
            }
            if (successSize == sendBleDataSize) {
                LogUtil.e("蓝牙", "发送完成==等待获取配网结果");
                MyApplication.getBluetoothClient().disconnect(connectBLEMac);
                myViewBinding.sendMsgToDeviceMsg.setText(getString(R.string.send_success_device_wait_service));
                starGetPairStatusByPairCode();
            }
        }
    };

    /**
     * Gives the Wi-Fi info a fresh random id, which the later pair-code query uses. Then it
     * connects with two retries, a 10 s connect timeout and a 20 s discovery timeout. Once a
     * profile arrives, it picks a writable characteristic and writes the payload, in chunks when
     * needed.
     */
    private void BLESendPairInfo() {
        successSize = 0;
        wiFiInfoBean.setRandom(MyConstants.createIdentifier());
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(2)
                .setConnectTimeout(10000)
                .setServiceDiscoverRetry(2)
                .setServiceDiscoverTimeout(20000)
                .build();
        connectBLEMac = getBundle().getString("KEY_DATA_3");
        MyApplication.getBluetoothClient().registerConnectStatusListener(connectBLEMac, mBleConnectStatusListener);
        LogUtil.e("蓝牙", "开始连接蓝牙=MAC=" + connectBLEMac);

        MyApplication.getBluetoothClient().connect(connectBLEMac, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile profile) {
                LogUtil.e("蓝牙", "onResponse==code=" + code);
                // A missing profile means the connection or service discovery failed, so the
                // failure screen opens.
                if (profile == null) {
                    showFail(devicePlatform);
                    return;
                }
                UUID serviceUUId = null;
                UUID CharacterUUId = null;
                // A characteristic counts as writable with either write type. The break leaves
                // only the inner loop, so a later service with a writable characteristic replaces
                // the earlier choice. The result is the first writable characteristic of the last
                // such service.
                for (BleGattService service : profile.getServices()) {
                    for (BleGattCharacter character : service.getCharacters()) {
                        int property = character.getProperty();
                        boolean isWriteableWithoutResponse = (property & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0;
                        boolean sWriteableWithResponse = (property & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0;
                        LogUtil.e("蓝牙", "isWriteableWithoutResponse==" + isWriteableWithoutResponse + "， sWriteableWithResponse==" + sWriteableWithResponse + "， " +
                                "service.getUUID()==" + service.getUUID() + "， character.getUuid()=" + character.getUuid());
                        if (isWriteableWithoutResponse || sWriteableWithResponse) {
                            serviceUUId = service.getUUID();
                            CharacterUUId = character.getUuid();
                            break;
                        }
                    }
                }
                if (serviceUUId == null || CharacterUUId == null) {
                    showFail(devicePlatform);
                    return;
                }
                // Same payload as the TCP path: random id, SSID and password through the bean's
                // toString.
                SendWiFiInfoForDeviceBean data = new SendWiFiInfoForDeviceBean();
                data.setId(wiFiInfoBean.getRandom());
                data.setSsid(wiFiInfoBean.getSSID());
                data.setPwd(wiFiInfoBean.getPwd());
                String msg = data.toString();
                // 内容含WiFi密码，只记录长度
                LogUtil.e("蓝牙", "发送内容长度==" + msg.length());
                LogUtil.e("蓝牙", "发送服务UUID= serviceUUId=" + serviceUUId);
                LogUtil.e("蓝牙", "发送服务UUID= CharacterUUId=" + CharacterUUId);
                // getBytes uses the platform default charset, which is UTF-8 on Android, so sizes
                // below are byte counts, not character counts.
                byte[] m = msg.getBytes();
                int size = m.length;
                int fixSize = 115;
                // 超过单包大小时分段写入
                if (size > fixSize) {
                    // Ceiling division. For 300 bytes it gives (300 + 114) / 115 = 3 chunks,
                    // covering 0 to 115, 115 to 230 and 230 to 300, with the last one clipped by
                    // the check below.
                    sendBleDataSize = (size + fixSize - 1) / fixSize;
                    LogUtil.e("蓝牙", "发送内容大小==" + size + "--分段数量=" + sendBleDataSize);
                    // All chunks are queued at once without waiting for each response. The shared
                    // callback counts the responses.
                    for (int j = 0; j < sendBleDataSize; j++) {
                        int startIndex = j * fixSize;
                        int endIndex = (j + 1) * fixSize;
                        if (endIndex > size) {
                            endIndex = size;
                        }
                        byte[] part = Arrays.copyOfRange(m, startIndex, endIndex);
                        LogUtil.e("蓝牙", "发送内容第" + (j + 1) + "段----startIndex=" + startIndex + ",--endIndex=" + endIndex + ",==长度==" + part.length);
                        MyApplication.getBluetoothClient().write(connectBLEMac, serviceUUId, CharacterUUId, part, mWriteRsp);
                    }
                } else {
                    MyApplication.getBluetoothClient().write(connectBLEMac, serviceUUId, CharacterUUId, m, mWriteRsp);
                }
            }
        });
    }

    /**
     * Only logs state changes. It is registered in BLESendPairInfo and unregistered in onStop.
     */
    private final BleConnectStatusListener mBleConnectStatusListener = new BleConnectStatusListener() {
        @Override
        public void onConnectStatusChanged(String mac, int status) {
            LogUtil.e("蓝牙", mac + "==连接状态==status=" + status + ", STATUS_CONNECTED=16, STATUS_DISCONNECTED=32");
        }
    };
}
