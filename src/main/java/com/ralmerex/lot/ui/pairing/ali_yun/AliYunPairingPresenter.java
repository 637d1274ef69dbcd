/*
 * Drives the pairing sequence for the screen and reports every step back through the view. It
 * reads the phone's Wi-Fi and derives a pairing token by hashing the given password and SSID
 * bytes. It then polls the cloud with that token until device info appears and binds the device
 * found. Finally it tells the app server, deleting the cloud binding if the server returns no
 * data. The only state kept between calls is the view and the polling subscription, which is
 * replaced on each new poll.
 */
package com.ralmerex.lot.ui.pairing.ali_yun;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.net.ali_yun.AliYunApiUtil;
import com.ralmerex.lot.net.ali_yun.AliYunCallBack;
import com.ralmerex.lot.net.ali_yun.bean.GetDeviceBindingToken;
import com.ralmerex.lot.net.ali_yun.bean.PairingDeviceSuccessBean;
import com.ralmerex.lot.ui.pairing.ali_yun.util.HexUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 阿里云 配网
 */
public class AliYunPairingPresenter extends BasePresenterLifecycle implements AliYunPairingContract.Presenter {
    private AliYunPairingContract.View mView;

    /**
     * Registers itself with the view through setPresenter, so the view is wired up as soon as the
     * presenter is constructed.
     */
    public AliYunPairingPresenter(LifecycleProvider lifecycleProvider, AliYunPairingContract.View mView) {
        super(lifecycleProvider);
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }

    @Override
    public void getWifiInfo(WeakReference<Context> context) {
        // The referenced context must still be alive; the manager is taken from the application
        // context, not the activity.
        WifiManager wifiManager1 = (WifiManager) context.get().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Both checks must pass; when Wi-Fi is off or not fully enabled the view is never called
        // back.
        if (wifiManager1.isWifiEnabled()) {//判断wifi是否开启
            if (wifiManager1.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
                WifiInfo wifiInfo = wifiManager1.getConnectionInfo();

                boolean isWifi24g = "2.4GHZ".equals(AddDeviceBiz.getInstance().getWifiType(context.get()));

                String wifiSsid = wifiInfo.getSSID();
                // If the connection info hides the SSID (empty or containing "unknown"), the
                // stored network with the same networkId is used instead.
                if (TextUtils.isEmpty(wifiSsid) || wifiSsid.toLowerCase().contains("unknown")) {
                    int networkId = wifiInfo.getNetworkId();
                    List<WifiConfiguration> configuredNetworks = wifiManager1.getConfiguredNetworks();
                    for (WifiConfiguration wifiConfiguration : configuredNetworks) {
                        if (wifiConfiguration.networkId == networkId) {
                            wifiSsid = wifiConfiguration.SSID;
                            break;
                        }

                    }

                }
                // The SDK's current SSID wins when usable; otherwise the fallback value is used
                // with its surrounding double quotes removed, since Android reports SSIDs quoted.
                String currentSsid = AddDeviceBiz.getInstance().getCurrentSsid(context.get());
                if (TextUtils.isEmpty(currentSsid) || currentSsid.toLowerCase().contains("unknown")) {
                    wifiSsid = wifiSsid.replace("\"", "");
                } else {
                    wifiSsid = currentSsid;
                }

                // The BSSID loses its colons, e.g. "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff"; a
                // missing BSSID becomes an empty string.
                String wifiMac = TextUtils.isEmpty(wifiInfo.getBSSID()) ? "" : wifiInfo.getBSSID().replace(":", "");
                mView.getWifiInfo(wifiSsid, wifiMac, isWifi24g);

            }
        }
    }

    @Override
    public void getPairingToken(String userPwd, String ssidPwd, String ssidName) {
        byte[] tokenSource = {};
        byte[] pwdB = {};
        byte[] nameB = {};

        // The hash input is built from whichever parts are present, always in the order userPwd,
        // ssidPwd, ssidName. userPwd and ssidPwd are decoded as hex strings and ssidName as UTF-8.
        // With userPwd empty and ssidName "AB", the input is the decoded ssidPwd bytes followed by
        // 0x41 0x42. ssidPwd is decoded in every branch.
        if (TextUtils.isEmpty(userPwd) && TextUtils.isEmpty(ssidName)) {
            pwdB = HexUtil.hexStringToBytes(ssidPwd);
            tokenSource = new byte[pwdB.length];
            System.arraycopy(pwdB, 0, tokenSource, 0, pwdB.length);
        } else {
            if (TextUtils.isEmpty(ssidName)) {
                tokenSource = HexUtil.hexStringToBytes(userPwd);
                pwdB = HexUtil.hexStringToBytes(ssidPwd);
                byte[] merged = new byte[tokenSource.length + pwdB.length];
                System.arraycopy(tokenSource, 0, merged, 0, tokenSource.length);
                System.arraycopy(pwdB, 0, merged, tokenSource.length, pwdB.length);
                tokenSource = merged;
            } else {
                if (TextUtils.isEmpty(userPwd)) {
                    pwdB = HexUtil.hexStringToBytes(ssidPwd);
                    nameB = ssidName.getBytes(StandardCharsets.UTF_8);
                    byte[] merged = new byte[pwdB.length + nameB.length];
                    System.arraycopy(pwdB, 0, merged, 0, pwdB.length);
                    System.arraycopy(nameB, 0, merged, pwdB.length, nameB.length);
                    tokenSource = merged;

                } else {
                    tokenSource = HexUtil.hexStringToBytes(userPwd);
                    pwdB = HexUtil.hexStringToBytes(ssidPwd);
                    nameB = ssidName.getBytes(StandardCharsets.UTF_8);
                    byte[] merged = new byte[tokenSource.length + pwdB.length + nameB.length];
                    System.arraycopy(tokenSource, 0, merged, 0, tokenSource.length);
                    System.arraycopy(pwdB, 0, merged, tokenSource.length, pwdB.length);
                    System.arraycopy(nameB, 0, merged, tokenSource.length + pwdB.length, nameB.length);
                    tokenSource = merged;

                }
            }

        }

        LogUtil.e("ddddddd", "查询 Token");
        //获取token
        mView.getPairingToken(HexUtil.sha256(tokenSource).substring(0, 32));
    }


    /**
     * Holds the active polling subscription, so a new poll or a successful lookup can stop the
     * previous one.
     */
    public Disposable getDeviceIotTokenDisposable;

    @Override
    public void getDevicePairingInfo(String token) {
        // Cancels any earlier poll first, so repeated calls never leave two loops querying and
        // reporting timeouts.
        if (getDeviceIotTokenDisposable != null) {
            getDeviceIotTokenDisposable.dispose();
            getDeviceIotTokenDisposable = null;
        }

        // 每 3 秒查询一次，共 50 次
        Observable.intervalRange(0, 50, 0, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    private Disposable mPollDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Captured here so the success callback below can dispose the whole
                        // interval.
                        mPollDisposable = d;
                        getDeviceIotTokenDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtil.e("dddddd", "==" + aLong);
                        // Each tick sends a new cloud query; failed answers are ignored and the
                        // next tick simply retries.
                        AliYunApiUtil.getInstance().getDeviceInfoByToken(token, new AliYunCallBack<GetDeviceBindingToken>() {

                            @Override
                            public void resultCallBack(boolean isSuccess, int errorCode, String errorMsg, GetDeviceBindingToken info) {
                                LogUtil.e("dddddd-getDeviceBindingToke", isSuccess + "===" + errorMsg + "==" + String.valueOf(aLong));
                                if (isSuccess && getDeviceIotTokenDisposable == mPollDisposable) {
                                    // The first success stops further ticks, which also prevents
                                    // onComplete and the timeout callback.
                                    if (getDeviceIotTokenDisposable != null) {
                                        getDeviceIotTokenDisposable.dispose();
                                        getDeviceIotTokenDisposable = null;
                                    }
                                    // The token is stored on the result so the view can pass it on
                                    // to startPairingDevice.
                                    info.setToken(token);
                                    LogUtil.e("dddddd-getDeviceBindingToke", info.toString() + "===" + info.getDeviceName());
                                    mView.getDevicePairingInfo(true, "", info);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("dddddd", "==" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after all 50 ticks ran without a disposing success. The
                        // ticks start at once and are 3 seconds apart, so the last is about 147
                        // seconds in.
                        if (getDeviceIotTokenDisposable == mPollDisposable) {
                            getDeviceIotTokenDisposable = null;
                        }
                        mView.getDevicePairingInfoTimeOut();
                    }
                });


    }

    @Override
    public void startPairingDevice(String token, String deviceName, String productKey) {
        AliYunApiUtil.getInstance().bindingDeviceByToken(token, deviceName, productKey, new AliYunCallBack<PairingDeviceSuccessBean>() {
            @Override
            public void resultCallBack(boolean isSuccess, int errorCode, String errorMsg, PairingDeviceSuccessBean info) {
                LogUtil.e("dddddd-bindingDeviceByToken", isSuccess + "===" + (info != null ? (info.getIotId() + "--" + info.getDeviceName()) : "Null"));
                // A non-null result goes straight to the server notification whatever isSuccess
                // says. Only when info is null does the view's startPairingDevice callback receive
                // the flag and message.
                if (info != null) {
                    pairingSuccessNotificationService(deviceName, info.getIotId());
                } else {
                    mView.startPairingDevice(isSuccess, errorMsg);
                }
            }
        });
    }

    @Override
    public void pairingSuccessNotificationService(String deviceName, String iotid) {
        //调用后台接口
        ApiImp.getInstanceByBusiness().thirdPartyBindingDevice(deviceName, iotid, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<IotDeviceInfoBean>>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        mView.pairingSuccessNotificationService(false, errorResponse.getMessage(), "", "");
                    }

                    @Override
                    public void onNext(BaseApiResultData<IotDeviceInfoBean> response) {
                        if (response.getData() == null) {
                            // A response without data is treated as failure: the device just bound
                            // in the cloud is removed, and the view is told only after that.
                            pairingDeviceError(iotid);
                        } else {
                            LogUtil.e("dddddddddd", response.getData().getDeviceId() + "---" + response.getData().getProductId());
                            mView.pairingSuccessNotificationService(true, "", response.getData().getDeviceId(), response.getData().getProductId());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }
        );
    }

    /**
     * 如果通知服务失败，删除已经配网成功的设备
     *
     * @param iotid
     */
    private void pairingDeviceError(String iotid) {
        AliYunApiUtil.getInstance().deleteDevice(iotid, new AliYunCallBack<String>() {
            @Override
            public void resultCallBack(boolean isSuccess, int errorCode, String errorMsg, String info) {
                LogUtil.e("dddddd删除设备", isSuccess + "===" + errorCode + "==" + errorMsg + "==" + info);
                // Failure is reported with an empty message whether or not the deletion succeeded;
                // its result is only logged.
                mView.pairingSuccessNotificationService(false, "", "", "");
            }
        });

    }
}
