/*
 * Lets the user set up a device through its own Wi-Fi hotspot. The Wi-Fi form is prefilled from
 * the phone's current connection and a saved password map, and starting it runs a discovery scan
 * whose results fill the list. The scan runs through LocalDeviceMgr and an Rx timer cuts it off
 * after ten seconds by clicking the stop/start button, whose label decides whether a click stops
 * or restarts the scan. Tapping a listed device hands it to AddDeviceBiz, which reports back
 * through provisioning stages. A token in the result triggers a binding request through
 * AliYunApiUtil before the screen closes. wifiName and wifiPwd are read only when the start button
 * is clicked, so provisioning uses whatever was entered at that moment.
 */
package com.ralmerex.lot.ui.pairing.ali_yun.ap;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.IDeviceDiscoveryListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityAliYunPairingApBinding;
import com.ralmerex.lot.net.ali_yun.AliYunApiUtil;
import com.ralmerex.lot.net.ali_yun.AliYunCallBack;
import com.ralmerex.lot.net.ali_yun.bean.PairingDeviceSuccessBean;
import com.ralmerex.lot.ui.pairing.custom.help.PairingHelpActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.ScreenUtils;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * AP 连接云端配网
 */
public class AliYunApPairingActivity extends BaseActivity<ActivityAliYunPairingApBinding> implements AliYunApPairingAdapter.AdapterListen {

    /**
     * Created lazily, either by the first discovery result or by stopping the search, so it stays
     * null until one of those happens.
     */
    private AliYunApPairingAdapter adapter;
    private String wifiName;
    private String wifiPwd;
    /**
     * Set from the connected network's BSSID each time initWifiView reads a connection.
     */
    private String wifiBBSID;
    /**
     * Handle of the pending ten-second search timer. It is disposed before a new timer starts and
     * in onDestroy, so only one countdown is ever pending.
     */
    private Disposable searchDisposable;

    @Override
    public ActivityAliYunPairingApBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAliYunPairingApBinding.inflate(getLayoutInflater());
    }


    @Override
    public void createdViewByBase(Bundle savedInstanceState) {

        initToolBar("", getStringByResId(R.string.hotspot_pairing));

        myViewBinding.aliYunPairingApRv.setLayoutManager(new LinearLayoutManager(this));
        myViewBinding.includeAliYunPairApWifiLayout.aliYunPairingStartBtn.setOnClickListener(this);
        myViewBinding.aliYunPairingApStopSearch.setOnClickListener(this);
        myViewBinding.aliYunPairingApPhoneSetting.setOnClickListener(this);
        myViewBinding.aliYunPairingApHelp.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String[] premInsList;
        // API level 31 and above also need the runtime Bluetooth permissions; older levels ask
        // only for Wi-Fi state and location.
        if (Build.VERSION.SDK_INT >= 31) {
            premInsList = new String[]{Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE
            };
        } else {
            premInsList = new String[]{Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
        }
        // Posted to the content layout so the check runs once the view is attached. It repeats on
        // every resume, so coming back from the location or Wi-Fi settings screens reads the Wi-Fi
        // state again.
        myViewBinding.aliYunPairingApContentLayout.post(() -> CheckPermissionDialog(isHaveP -> {
            if (isHaveP) {
                initWifiView();
            }
        }, premInsList));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the scan and cancels the timer, whose onNext would otherwise call performClick on
        // the views of a destroyed screen.
        LocalDeviceMgr.getInstance().stopDiscovery();
        AddDeviceBiz.getInstance().stopAddDevice();
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }
    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View view) {
        // An empty name is rejected with a toast. An empty password only asks for confirmation,
        // and confirming takes the same path as a filled form: hide the form, show the device
        // list, start discovery.
        if (view.getId() == R.id.ali_yun_pairing_start_btn) {
            wifiName = myViewBinding.includeAliYunPairApWifiLayout.aliYunPairingWifiNameEd.getText().toString().trim();
            wifiPwd = myViewBinding.includeAliYunPairApWifiLayout.aliYunPairingWifiPwdEd.getText().toString().trim();
            if (TextUtils.isEmpty(wifiName)) {
                ToastUtil.showToastShort(getStringByResId(R.string.error_wifi_name_empty));
            } else if (TextUtils.isEmpty(wifiPwd)) {
                new MessageDialog(getString(R.string.msg_wifi_pwd_is_empty), new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                        myViewBinding.includeAliYunPairApWifiLayout.aliYunPairingWifiLayout.setVisibility(View.GONE);
                        myViewBinding.aliYunPairingApContentLayout.setVisibility(View.VISIBLE);
                        findAliYunDevice();
                    }

                    @Override
                    public void cancelClick() {

                    }
                }).show(getSupportFragmentManager(), "ali_ap_wifiConfigDialog");
            } else {
                myViewBinding.includeAliYunPairApWifiLayout.aliYunPairingWifiLayout.setVisibility(View.GONE);
                myViewBinding.aliYunPairingApContentLayout.setVisibility(View.VISIBLE);
                findAliYunDevice();
            }
            // Runs in every branch, including the rejected one, so the keyboard always closes
            // after a tap on start.
            ScreenUtils.hideKeyboard(myViewBinding.includeAliYunPairApWifiLayout.aliYunPairingWifiPwdEd);
        } else if (view.getId() == R.id.ali_yun_pairing_ap_stop_search) {
            // The button's label is the only record of search state: a stop_search label means a
            // scan is running, and any other label means it is stopped.
            if (getStringByResId(R.string.stop_search).equals(myViewBinding.aliYunPairingApStopSearch.getText().toString())) {
                //  停止搜索
                LocalDeviceMgr.getInstance().stopDiscovery();
                if (searchDisposable != null && !searchDisposable.isDisposed()) {
                    searchDisposable.dispose();
                    searchDisposable = null;
                }
                myViewBinding.loadingProgress.setVisibility(View.GONE);
                myViewBinding.aliYunPairingApStopSearch.setText(getStringByResId(R.string.start_search));
                // Creating an empty adapter here gives the list an adapter even when the scan
                // found nothing before it was stopped.
                if (adapter == null) {
                    adapter = new AliYunApPairingAdapter(null, this);
                    myViewBinding.aliYunPairingApRv.setAdapter(adapter);
                }
            } else {
                //  开启搜索
                myViewBinding.aliYunPairingApStopSearch.setText(getStringByResId(R.string.stop_search));
                findAliYunDevice();
            }

        } else if (view.getId() == R.id.ali_yun_pairing_ap_phone_setting) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        } else if (view.getId() == R.id.ali_yun_pairing_ap_help) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_TYPE", 1);
            redirectActivity(PairingHelpActivity.class, bundle);
        } else {
            super.onClick(view);
        }
    }

    /**
     * The GPS provider must be enabled before Wi-Fi info is read. Otherwise a dialog leads to
     * location settings and the method returns, leaving the form empty until the next onResume
     * repeats the check.
     */
    private void initWifiView() {
        //判断是否打开位置服务
        LocationManager lm = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // 提示打开位置服务
            new MessageDialog(getString(R.string.msg_open_location_setting), new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    redirectActivity(intent);
                }

                @Override
                public void cancelClick() {

                }
            }).show(getSupportFragmentManager(), "WIFIConfigActivity");
            return;
        }
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled() && wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            WifiInfo info = wifiManager.getConnectionInfo();

            //目前仅支持2.4GHz单频WiFi
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // R 和之后版本
                if (info.getFrequency() > 2400 && info.getFrequency() < 2500) {  // 2.4GHz 频段
                    myViewBinding.includeAliYunPairApWifiLayout.wifiStatusErrorTxt.setVisibility(View.GONE);
                } else {
                    myViewBinding.includeAliYunPairApWifiLayout.wifiStatusErrorTxt.setVisibility(View.VISIBLE);
                }
            } else {
                // Before API 30 the band is judged by frequency in MHz. A 2412 connection falls
                // inside 2400–2500 and hides the warning; a 5180 connection shows it.
                if (info.getFrequency() > 2400 && info.getFrequency() < 2500) {
                    myViewBinding.includeAliYunPairApWifiLayout.wifiStatusErrorTxt.setVisibility(View.GONE);
                } else {
                    myViewBinding.includeAliYunPairApWifiLayout.wifiStatusErrorTxt.setVisibility(View.VISIBLE);
                }
            }
            // When the SSID is empty or reads as unknown, it is looked up among the configured
            // networks by the connection's network id, and the first match wins.
            String wifiSSID = info.getSSID();
            if (TextUtils.isEmpty(wifiSSID) || wifiSSID.toLowerCase().contains("unknown")) {
                int wifiID = info.getNetworkId();
                List<WifiConfiguration> wifiConfigurations = wifiManager.getConfiguredNetworks();
                for (WifiConfiguration wifiConfiguration : wifiConfigurations) {
                    if (wifiConfiguration.networkId == wifiID) {
                        wifiSSID = wifiConfiguration.SSID;
                        break;
                    }
                }
            }

            AddDeviceBiz instance = AddDeviceBiz.getInstance();
            // The value from AddDeviceBiz only decides whether the form is filled; the text shown
            // comes from wifiSSID.
            String s = instance.getCurrentSsid(this);

            wifiBBSID = info.getBSSID();
            if (!TextUtils.isEmpty(s) && !s.toLowerCase().contains("unknown")) {
                // Strips the quotes Android puts around SSIDs, so "Home" becomes Home. The
                // unquoted form is also the key looked up in the saved password map.
                wifiSSID = wifiSSID.replace("\"", "");
                myViewBinding.includeAliYunPairApWifiLayout.aliYunPairingWifiNameEd.setText(wifiSSID);
                // Wifi_Pwd_Key holds a JSON object mapping SSID to password. The password field is
                // filled only when the current SSID has an entry there.
                String pwdJson = MMKVUtil.getInstance().getString("Wifi_Pwd_Key", "");
                if (!TextUtils.isEmpty(pwdJson)) {

                    Map<String, String> pwdMap = GsonUtil.toClass(pwdJson, new TypeToken<Map<String, String>>() {
                    }.getType());
                    if (pwdMap != null && pwdMap.get(wifiSSID) != null) {
                        myViewBinding.includeAliYunPairApWifiLayout.aliYunPairingWifiPwdEd.setText(pwdMap.get(wifiSSID));
                    }
                }
            }
        }
    }

    /**
     * Sets the chosen device on AddDeviceBiz and starts adding it. From then on, the listener
     * callbacks below drive provisioning and the final binding.
     */
    private void starPairing(DeviceInfo deviceInfo) {
        AddDeviceBiz.getInstance().setDevice(deviceInfo);
        AddDeviceBiz.getInstance().startAddDevice(this, new IAddDeviceListener() {
            // Only feeds the log line; each onProvisioning call logs the current value and then
            // increments it.
            int provisioningCount = 0;

            @Override
            public void onPreCheck(boolean b, DCErrorCode dcErrorCode) {
                LogUtil.e("ddddddd", "onPreCheck====dcErrorCode=" + dcErrorCode.toString());
            }

            @Override
            public void onProvisionPrepare(int provisionType) {
                LogUtil.e("ddddddd", "onProvisionPrepare=" + provisionType);
                // Only provision type 1 triggers toggleProvision, using the name and password
                // captured at the last start click; other types are only logged.
                if (provisionType == 1) {
                    //开始配网
                    AddDeviceBiz.getInstance().toggleProvision(wifiName, wifiPwd, 120);
                }
            }

            @Override
            public void onProvisioning() {
                LogUtil.e("ddddddd", "onProvisioning=" + provisioningCount++);
            }

            @Override
            public void onProvisionStatus(ProvisionStatus provisionStatus) {
                LogUtil.e("ddddddd", "provisionStatus=" + provisionStatus.toString());
                // Both hotspot states need the user to switch networks by hand, so the system
                // Wi-Fi settings open each time: first to join the device's hotspot, then to
                // return to a network with internet access.
                if (provisionStatus == ProvisionStatus.SAP_NEED_USER_TO_CONNECT_DEVICE_AP) {
                    myViewBinding.includeAliYunPairApWifiLayout.aliYunPairingWifiLayout.setVisibility(View.GONE);
                    ToastUtil.showToastLong("请选择要配网的设备热点名称，格式如：adh_{pk}_{mac}");
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    redirectActivity(intent);
                } else if (provisionStatus == ProvisionStatus.SAP_NEED_USER_TO_RECOVER_WIFI) {
                    //设备热点已断网,提示我们需要在wifi界面选择,当前 wifi 或能访问外网的 wifi
                    ToastUtil.showToastLong("请连接能上网的WiFi");
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    redirectActivity(intent);
                }
            }

            @Override
            public void onProvisionedResult(boolean b, DeviceInfo deviceInfo, DCErrorCode dcErrorCode) {
                // On success with a token, the screen closes only after binding succeeds, and the
                // server message is shown either way. Without a token it closes at once. A failed
                // result is only logged and the screen stays open.
                if (b) {
                    if (!TextUtils.isEmpty(deviceInfo.token)) {
                        //绑定设备
                        AliYunApiUtil.getInstance().bindingDeviceByToken(deviceInfo.productKey, deviceInfo.deviceName, deviceInfo.token, new AliYunCallBack<PairingDeviceSuccessBean>() {
                            @Override
                            public void resultCallBack(boolean isSuccess, int errorCode, String message, PairingDeviceSuccessBean data) {
                                ToastUtil.showToastShort(message);
                                if (isSuccess) {
                                    finish();
                                }
                            }
                        });
                    }else {
                        ToastUtil.showToastShort(getStringByResId(R.string.pairing_success));
                        finish();
                    }
                    LogUtil.e("ddddddd", "===" + deviceInfo.toString());

                } else {
                    LogUtil.e("ddddddd", "==ErrorCode=" + dcErrorCode.toString());
                }
            }
        });
    }


    /**
     * Shows the spinner and starts a scan limited to soft AP devices, then arms a ten-second timer
     * to end it.
     */
    private void findAliYunDevice() {
        myViewBinding.loadingProgress.setVisibility(View.VISIBLE);
        EnumSet<DiscoveryType> discoveryType = EnumSet.noneOf(DiscoveryType.class);
        discoveryType.add(DiscoveryType.SOFT_AP_DEVICE); //设备热点配网，发现周边设备热点列表

        LocalDeviceMgr.getInstance().startDiscovery(this, discoveryType, null, new IDeviceDiscoveryListener() {
            @Override
            public void onDeviceFound(DiscoveryType discoveryType, List<DeviceInfo> list) {
                LogUtil.e("ddddddd=热点=startDiscovery()", discoveryType.name() + "==========");
                // Results of any other discovery type are ignored. Each soft AP result replaces
                // the whole list rather than adding to it.
                if (discoveryType.getType() == DiscoveryType.SOFT_AP_DEVICE.getType()) {
                    if (null == adapter) {
                        adapter = new AliYunApPairingAdapter(list, AliYunApPairingActivity.this);
                        myViewBinding.aliYunPairingApRv.setAdapter(adapter);
                    } else {
                        adapter.setData(list);
                    }
                    myViewBinding.loadingProgress.setVisibility(View.GONE);
                }
            }
        });
        // Disposing any earlier timer before subscribing keeps a single countdown alive, so
        // starting the search again resets the full ten seconds.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        //倒计时结束后停止搜索
        Observable.timer(10L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    /**
                     * 订阅开始时调用
                     */
                    @Override
                    public void onSubscribe(Disposable d) {
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(Long l) {
                        // Goes through onClick, so the outcome depends on the label at that
                        // moment: a stop_search label stops the scan, hides the spinner and
                        // switches the label to start_search.
                        myViewBinding.aliYunPairingApStopSearch.performClick();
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
    public void itemDeviceClick(DeviceInfo deviceInfo) {
        LogUtil.e("ddddddd", deviceInfo.toString());
        starPairing(deviceInfo);
    }
}
