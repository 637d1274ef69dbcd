/*
 * Provisions a device onto Wi-Fi by one-key broadcast and passes the resulting binding token to
 * the presenter. Each resume checks Wi-Fi and location permissions, then GPS, then asks the
 * presenter for Wi-Fi info. The presenter's answer in getWifiInfo prefills the network name and
 * any saved password. The start button checks the form, and startPairing registers the device with
 * AddDeviceBiz and broadcasts the credentials once the SDK reports it is ready. A successful
 * provisioning then fetches a token from LocalDeviceMgr for mPresenter.startPairingDevice.
 */
package com.ralmerex.lot.ui.pairing.ali_yun.one_key;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener;
import com.aliyun.alink.business.devicecenter.api.add.LinkType;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.api.discovery.GetTokenParams;
import com.aliyun.alink.business.devicecenter.api.discovery.GetTokenResult;
import com.aliyun.alink.business.devicecenter.api.discovery.IOnTokenGetListerner;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityAliYunPairingOneKeyBinding;
import com.ralmerex.lot.net.ali_yun.bean.GetDeviceBindingToken;
import com.ralmerex.lot.ui.pairing.ali_yun.AliYunPairingContract;
import com.ralmerex.lot.ui.pairing.ali_yun.AliYunPairingPresenter;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.ScreenUtils;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 阿里云 ：配网--WIFI方式
 */
public class AliYunOneKeyPairingActivity extends BaseActivity<ActivityAliYunPairingOneKeyBinding>
        implements AliYunPairingContract.View {

    private AliYunPairingContract.Presenter mPresenter;
    /**
     * True while the password field shows plain text; flipped after each eye tap, starting masked.
     */
    private boolean showPwd;
    /**
     * wifiName is first set by getWifiInfo, then replaced by the trimmed typed name when pairing
     * starts.
     */
    private String wifiName, wifiPwd, wifiBSSID;

    @Override
    public ActivityAliYunPairingOneKeyBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAliYunPairingOneKeyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // mPresenter is only assigned in setPresenter, so constructing the presenter must call it
        // before start() on the next line uses the field.
        new AliYunPairingPresenter(this, this);
        mPresenter.start();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        mPresenter = (AliYunPairingContract.Presenter) presenter;
    }

    @Override
    public void initView() {
        initToolBar("", getStringByResId(R.string.Qr_code_pairing));

        myViewBinding.includeAliYunPairingOneKeyWifiLayout.aliYunPairingStartBtn.setOnClickListener(this);
        myViewBinding.includeAliYunPairingOneKeyWifiLayout.aliYunPairingGoWifiSettingBtn.setOnClickListener(this);
        myViewBinding.includeAliYunPairingOneKeyWifiLayout.aliYunPairingWifiPwdEye.setOnClickListener(this);
        // Wi-Fi info is asked for here and again in initWifiView once permissions and GPS pass, so
        // the form can be refilled on each resume.
        mPresenter.getWifiInfo(new WeakReference<>(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return, including from system settings, so permissions are
        // checked again each time. initWifiView runs only when all three Wi-Fi and location
        // permissions are granted.
        myViewBinding.includeAliYunPairingOneKeyWifiLayout.aliYunPairingWifiLayout.post(() ->
                CheckPermissionDialog(allGranted -> {
                    if (allGranted) {
                        initWifiView();
                    }
                }, new String[]{
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AddDeviceBiz.getInstance().stopAddDevice();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // An empty name (after trimming) stops here with a toast. An empty password only asks for
        // confirmation, and confirming pairs with the empty password.
        if (v.getId() == R.id.ali_yun_pairing_start_btn) {
            wifiName = myViewBinding.includeAliYunPairingOneKeyWifiLayout.aliYunPairingWifiNameEd.getText().toString().trim();
            if (TextUtils.isEmpty(wifiName)) {
                ToastUtil.showToastShort(getStringByResId(R.string.error_wifi_name_empty));
                return;
            }
            wifiPwd = myViewBinding.includeAliYunPairingOneKeyWifiLayout.aliYunPairingWifiPwdEd.getText().toString().trim();
            if (TextUtils.isEmpty(wifiPwd)) {
                new MessageDialog(getString(R.string.msg_wifi_pwd_is_empty), new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                        startPairing(wifiName, wifiPwd);
                    }

                    @Override
                    public void cancelClick() {
                        myViewBinding.includeAliYunPairingOneKeyWifiLayout.getRoot().setVisibility(View.VISIBLE);
                    }
                }).show(getSupportFragmentManager(), "ali_wifiConfigDialog");
            } else {
                startPairing(wifiName, wifiPwd);
            }
            // The form and keyboard are hidden as soon as the tap is accepted, both when pairing
            // starts directly and when it is waiting on the empty-password dialog, whose cancel
            // shows the form again.
            myViewBinding.includeAliYunPairingOneKeyWifiLayout.getRoot().setVisibility(View.GONE);
            ScreenUtils.hideKeyboard(myViewBinding.includeAliYunPairingOneKeyWifiLayout.aliYunPairingWifiPwdEd);
        } else if (id == R.id.ali_yun_pairing_wifi_pwd_eye) {
            // When showPwd is false the field is masked, so the tap switches to
            // HideReturnsTransformationMethod to reveal the text and sets the open-eye icon. The
            // other branch masks it again.
            if (showPwd) {
                myViewBinding.includeAliYunPairingOneKeyWifiLayout.aliYunPairingWifiPwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                myViewBinding.includeAliYunPairingOneKeyWifiLayout.aliYunPairingWifiPwdEye.setImageResource(R.mipmap.icon_eye_close);
            } else {
                myViewBinding.includeAliYunPairingOneKeyWifiLayout.aliYunPairingWifiPwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                myViewBinding.includeAliYunPairingOneKeyWifiLayout.aliYunPairingWifiPwdEye.setImageResource(R.mipmap.icon_eye_open);
            }
            // Changing the transformation can move the cursor, so it is put back at the end of the
            // text.
            myViewBinding.includeAliYunPairingOneKeyWifiLayout.aliYunPairingWifiPwdEd.setSelection(myViewBinding.includeAliYunPairingOneKeyWifiLayout.aliYunPairingWifiPwdEd.getText().toString().length());
            showPwd = !showPwd;
        } else if (id == R.id.ali_yun_pairing_go_wifi_setting_btn) {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);

        } else
            super.onClick(v);
    }

    private void initWifiView() {
        // 判断ＧＰＳ是否打开
        LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked. When it is off, a dialog offers the location settings
        // and Wi-Fi info is not requested on this resume.
        boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps_enabled) {
            new MessageDialog(getString(R.string.msg_open_location_setting), new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    AliYunOneKeyPairingActivity.this.redirectActivity(i);
                }

                @Override
                public void cancelClick() {

                }
            }).show(getSupportFragmentManager(), "WIFIConfigActivity");
        } else {
            mPresenter.getWifiInfo(new WeakReference<>(this));
        }
    }

    @Override
    public void getWifiInfo(String wifiName, String wifiBSSID, boolean connected) {
        // The status error follows only the connected flag, independent of the name received.
        if (!connected) {
            myViewBinding.includeAliYunPairingOneKeyWifiLayout.wifiStatusErrorTxt.setVisibility(View.VISIBLE);
        } else {
            myViewBinding.includeAliYunPairingOneKeyWifiLayout.wifiStatusErrorTxt.setVisibility(View.GONE);
        }
        this.wifiName = wifiName;
        this.wifiBSSID = wifiBSSID;
        // An empty name, or one containing "unknown" in any letter case, leaves the form
        // untouched. Otherwise the name is filled in and a saved password is looked up.
        if (TextUtils.isEmpty(this.wifiName) || this.wifiName.toLowerCase().contains("unknown")) {
        } else {
            myViewBinding.includeAliYunPairingOneKeyWifiLayout.aliYunPairingWifiNameEd.setText(this.wifiName);
            // Saved passwords are one JSON object in MMKV mapping a network name to its password.
            // For example, {"Home":"abc123"} fills "abc123" when the current name is Home.
            String pwdJson = MMKVUtil.getInstance().getString("Wifi_Pwd_Key", "");
            //已保存的wifi名称+密码
            if (!TextUtils.isEmpty(pwdJson)) {
                Map<String, String> pwdMap = (Map<String, String>) GsonUtil.toClass(pwdJson, new TypeToken<Map<String, String>>() {
                }.getType());
                // A null parse result or a missing entry for this name leaves the password field
                // as it is.
                if (pwdMap != null && pwdMap.get(this.wifiName) != null) {
                    myViewBinding.includeAliYunPairingOneKeyWifiLayout.aliYunPairingWifiPwdEd.setText(pwdMap.get(this.wifiName));
                }
            }
        }
    }

    @Override
    public void startPairingDevice(boolean success, String msg) {

    }

    @Override
    public void getPairingToken(String pairingToken) {

    }


    @Override
    public void pairingSuccessNotificationService(boolean success, String productKey, String deviceName, String pairingToken) {

    }

    @Override
    public void getDevicePairingInfo(boolean success, String msg, GetDeviceBindingToken token) {

    }

    @Override
    public void getDevicePairingInfoTimeOut() {

    }


    private void startPairing(String ssid, String pwd) {
        String productKey = "YOUR_PRODUCT_KEY";
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.productKey = productKey;  //此处换成自己的productKey
        // ALI_BROADCAST selects one-key broadcast. The device info must be set on AddDeviceBiz
        // before startAddDevice reads it.
        deviceInfo.linkType = LinkType.ALI_BROADCAST.getName(); //一键广播
        AddDeviceBiz.getInstance().setDevice(deviceInfo);
        AddDeviceBiz.getInstance().startAddDevice(this, new IAddDeviceListener() {
            @Override
            public void onPreCheck(boolean result, DCErrorCode error) {
                // A failed pre-check tells the SDK's error message and gives the form back.
                if (!result) {
                    ToastUtil.showToastShort(error.msg);
                    myViewBinding.includeAliYunPairingOneKeyWifiLayout.getRoot().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onProvisionPrepare(int type) {
                //开始配网
                if (type == 1) {
                    // Credentials are broadcast only when the prepare type is 1, with 60 as
                    // toggleProvision's time argument. The progress view shown here is hidden in
                    // onProvisionedResult.
                    AddDeviceBiz.getInstance().toggleProvision(ssid, pwd, 60);
                    myViewBinding.loadingProgress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onProvisioning() {

            }

            @Override
            public void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode error) {
                // The progress view is hidden on either outcome. Success takes the product key and
                // device name from the provisioned DeviceInfo to request a binding token, and
                // failure toasts the SDK's error message.
                myViewBinding.loadingProgress.setVisibility(View.GONE);
                if (isSuccess) {
                    GetTokenParams tokenParams = new GetTokenParams();
                    tokenParams.productKey = deviceInfo.productKey;
                    tokenParams.deviceName = deviceInfo.deviceName;
                    getBindingToken(tokenParams);
                } else {
                    ToastUtil.showToastShort(error.msg);
                }
            }

            @Override
            public void onProvisionStatus(ProvisionStatus provisionStatus) {
            }
        });
    }

    private void getBindingToken(GetTokenParams params) {
        // Success passes the product key, device name and token from the result to the presenter
        // to bind the device; failure toasts the SDK's error message.
        LocalDeviceMgr.getInstance().getDeviceToken(this, params, new IOnTokenGetListerner() {
            @Override
            public void onSuccess(GetTokenResult getTokenResult) {
                mPresenter.startPairingDevice(getTokenResult.productKey, getTokenResult.deviceName, getTokenResult.token);
            }

            @Override
            public void onFail(DCErrorCode errorCode) {
                ToastUtil.showToastShort(errorCode.msg);
            }
        });
    }
}
