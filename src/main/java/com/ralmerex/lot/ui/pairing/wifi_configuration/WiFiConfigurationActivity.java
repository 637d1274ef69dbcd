/*
 * Collects the Wi-Fi name and password that a device should join, either to start a pairing flow
 * or to push a new network to an already bound device over MQTT. On every resume it checks
 * permissions and requires location to be on. It then reads the current connection to prefill the
 * SSID, a saved password, the BSSID and a 2.4 GHz flag into a WiFiInfoBean. The next button
 * validates the input and may show confirmation dialogs, then either hands the bean to the screen
 * chosen by the "KEY_TYPE" pairing style or sends data point 109 over MQTT. The loading dialog
 * opened by that send is closed by mqttMessageArrived, or by mqttTimeOut when no reply comes.
 */
package com.ralmerex.lot.ui.pairing.wifi_configuration;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.bean.DeviceProductTypeBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityWifiConfigurationBinding;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsChangeWiFiBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.base.MqttTimeOutListen;
import com.ralmerex.lot.ui.pairing.custom.select_device_by_ap.SelectDeviceByApHotspotActivity;
import com.ralmerex.lot.ui.pairing.custom.select_device_by_ap.WiFiInfoBean;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.ui.pairing.new_pairing.qr_voice_pair.QRVoicePairActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;
import com.ralmerex.lot.utils.EditUtil;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

public class WiFiConfigurationActivity extends BaseDeviceSettingActivity<ActivityWifiConfigurationBinding> implements NxtIoT.IotUpMessageListener, MqttTimeOutListen {
    /**
     * Bundle key and its values that tell how this screen was reached. A missing value is read as
     * Key_Come_From_Setting everywhere in this class.
     */
    public static final String Key_Come_From = "Key_Come_From";
    public static final String Key_Come_From_Pairing = "Key_Come_From_Pairing";
    public static final String Key_Come_From_Setting = "Key_Come_From_Setting";
    public static final String Key_Come_From_Other = "Key_Come_From_Other";
    /**
     * True only when a device is bound and the screen came from settings or had no origin. It then
     * makes the MQTT send ask for confirmation first, and it stays false in the unbound pairing
     * case.
     */
    private boolean isResetDeviceWiFi;
    private MessageDialog goLocalSettingDialog;
    private MessageDialog zhMessageDialog;
    /**
     * Guards the empty-password dialog so repeated taps do not stack copies. It is set when the
     * dialog is shown and cleared by the dialog's dismiss listener.
     */
    private boolean isShowMsgDialog;
    private boolean showPwd = false;
    /**
     * Starts true and keeps its last value whenever Wi-Fi is off, because initWifiView only
     * updates it while Wi-Fi is enabled.
     */
    private boolean is2GWifi = true;
    /**
     * Pairing styles compared against the int stored under "KEY_TYPE" in goToNextActivity.
     */
    public static final int Key_WiFi_AP = 1;//WIFI
    public static final int Key_QR_Code = 2; //扫描二维码
    public static final int Key_Acoustic_Wave = 3; //扫声波
    public static final int Key_BLE = 4; //蓝牙
    private DeviceProductTypeBean devicePlatform;
    /**
     * Created on the first successful initWifiView, and its null state marks that the one-time
     * view setup has not run yet. doNext and goToNextActivity rely on it being set.
     */
    private WiFiInfoBean wiFiInfoBean;

    @Override
    public ActivityWifiConfigurationBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityWifiConfigurationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        devicePlatform = (DeviceProductTypeBean) getBundle().getSerializable("Key_Device_Platform");
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> mcb, final String data) {
        // Any arriving message closes the loading dialog, but only dp 109, the id sent by
        // sendResetWiFiMqtt, is acted on.
        showLoadingDialog(false);
        if (mcb.getDpId() == DpConstant.dpId_changeWiFi) {
            // A result of 0 counts as success; any other value only shows the error toast and
            // leaves the user on this screen.
            if (mcb.getDpResults() == 0) {
                // During pairing, success goes on to the result screen with the device and product
                // ids. From settings, or with no origin given, it just goes back.
                if (getBundle().getString(Key_Come_From, Key_Come_From_Setting).equals(Key_Come_From_Pairing)) {
                    Bundle b = new Bundle();
                    b.putSerializable("DEVICE_ID", deviceInfoBean.getDeviceId());
                    b.putSerializable("PRODUCT_ID", deviceInfoBean.getProductId());
                    redirectActivity(PairingResultSuccessActivity.class, b);
                } else {
                    goBackBySlowly();
                }
                ToastUtil.showToastShort(getStringByResId(R.string.save_success));
            } else {
                ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the button delays the permission check until the view is attached, and doing
        // it in onResume repeats it on each return, for example after the location or Wi-Fi
        // settings screen closes.
        myViewBinding.wifiConfigNextBtn.post(new Runnable() {
            @Override
            public void run() {
                CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                        @Override
                        public void hasPermission(boolean hasPermission) {
                            if (hasPermission) {
                                initWifiView();
                            }
                        }
                    },
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            }
        });
    }

    private void initWifiView() {
        // The toolbar, button text and click listeners are set only once. The location check and
        // connection reading below run on every call.
        if (wiFiInfoBean == null) {
            if (deviceInfoBean != null) {
                // The toolbar title and save button are chosen only when a device is already
                // bound. Without one the screen is a plain pairing step titled connect_net.
                isResetDeviceWiFi = Key_Come_From_Setting.equals(getBundle().getString(Key_Come_From, Key_Come_From_Setting));
                if (isResetDeviceWiFi) {
                    initToolBar("", getString(R.string.device_setting_reset_wifi));
                } else {
                    initToolBar("", getString(R.string.device_setting_set_wifi));
                }
                myViewBinding.wifiConfigNextBtnTipTxt.setVisibility(View.VISIBLE);
                myViewBinding.wifiConfigNextBtn.setText(R.string.save);
            } else {
                initToolBar("", getString(R.string.connect_net));
            }
            myViewBinding.wifiConfigNextBtn.setOnClickListener(this);
            myViewBinding.wifiConfigGoWifiSetting.setOnClickListener(this);
            myViewBinding.wifiConfigPwdEye.setOnClickListener(this);
            myViewBinding.wifiConfigTipBtn.setOnClickListener(this);
            myViewBinding.wifiConfigTipInfoLayout.setOnClickListener(this);
            myViewBinding.wifiConfigTipInfoCloseBtn.setOnClickListener(this);
            wiFiInfoBean = new WiFiInfoBean();
        }
        LocationManager lm = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // With GPS location off, the method stops before reading any Wi-Fi data, so the fields
        // stay empty until location is enabled and the next resume calls this again.
        if (!ok) {
            if (goLocalSettingDialog == null) {
                goLocalSettingDialog = new MessageDialog(getString(R.string.msg_open_location_setting), new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        redirectActivity(intent);
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
            }
            // The dialog instance is reused, and the isAdded check keeps it from being shown twice
            // when onResume fires repeatedly.
            if (!goLocalSettingDialog.isAdded()) {
                goLocalSettingDialog.show(getSupportFragmentManager(), "WIFIConfigActivity");
            }
            return;
        }
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Nothing is prefilled and the bean keeps its earlier values when Wi-Fi is off or not yet
        // fully enabled.
        if (wifiManager.isWifiEnabled() && wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // The band is judged from the frequency in MHz, with both ends excluded, on every
            // release. For example 2437 gives true and 5180 gives false.
            is2GWifi = wifiInfo.getFrequency() > 2400 && wifiInfo.getFrequency() < 2500;
            String name = wifiInfo.getSSID();
            boolean error = false;
            // An empty name, one containing "unknown" in any case, or one longer than 26
            // characters including any quotes sends the code to the scan lookup below.
            if (TextUtils.isEmpty(name) || name.toLowerCase().contains("unknown") || name.length() > 26) {
                error = true;
            }
            // SSID hidden or too long: look it up among scan results by BSSID
            if (error) {
                wifiManager.startScan();
                @SuppressLint("MissingPermission") List<ScanResult> results = wifiManager.getScanResults();
                if (results != null) {
                    String bssid = wifiInfo.getBSSID();
                    for (ScanResult result : results) {
                        if (bssid != null && bssid.equals(result.BSSID)) {
                            byte[] bytes = null;
                            // The SSID bytes come from getWifiSsid where it exists and from the
                            // plain SSID string on O and above. Below O no bytes are read and the
                            // original name is kept.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && result.getWifiSsid() != null) {
                                bytes = result.getWifiSsid().getBytes();
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                bytes = result.SSID.getBytes();
                            }
                            if (bytes != null) {
                                try {
                                    // The bytes are decoded as UTF-8. If that charset is
                                    // unsupported, name keeps its previous value and only a log
                                    // line is written.
                                    name = new String(bytes, "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    LogUtil.e("蓝牙配网", "解析Wifi名称失败");
                                }
                            }
                            break;
                        }
                    }
                }
            }
            // The name is used only if it is still non-empty and free of "unknown" after the
            // lookup. Quotes are stripped before it is shown and before it is used as the password
            // map key.
            if (!TextUtils.isEmpty(name) && !name.toLowerCase().contains("unknown")) {
                name = name.replace("\"", "");
                myViewBinding.wifiConfigNameEd.setText(name);
                // Saved passwords are a JSON object stored under "Wifi_Pwd_Key" that maps SSID to
                // password. The field is filled only when this exact unquoted SSID has an entry.
                String pwdMap = MMKVUtil.getInstance().getString("Wifi_Pwd_Key", "");
                if (!TextUtils.isEmpty(pwdMap)) {
                    Map<String, String> map = GsonUtil.toClass(pwdMap, new TypeToken<Map<String, String>>() {
                    }.getType());
                    if (map != null && map.get(name) != null) {
                        myViewBinding.wifiConfigPwdEd.setText(map.get(name));
                    }
                }
            }
            if (!TextUtils.isEmpty(wifiInfo.getBSSID())) {
                // The BSSID is stored without separators, so aa:bb:cc:dd:ee:ff becomes
                // aabbccddeeff.
                String bssid = wifiInfo.getBSSID().replace(":", "");
                wiFiInfoBean.setBSSID(bssid);
            }
            wiFiInfoBean.setIs24G(is2GWifi);
        }
    }

    /**
     * Turns each pair of hex characters into one byte, high digit first. For example "1A" gives
     * 0x1A, which is 26. An odd-length string makes charAt(i + 1) throw on the last pair.
     */
    private byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.wifi_config_next_btn) { //下一步
            doNext();
        } else if (id == R.id.wifi_config_go_wifi_setting) { //前往WIFI设置
            Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
            startActivity(wifiSettingsIntent);
        } else if (id == R.id.wifi_config_pwd_eye) { //显示密码
            if (showPwd) {
                myViewBinding.wifiConfigPwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                myViewBinding.wifiConfigPwdEye.setImageResource(R.mipmap.icon_eye_close);
            } else {
                myViewBinding.wifiConfigPwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                myViewBinding.wifiConfigPwdEye.setImageResource(R.mipmap.icon_eye_open);
            }
            // Moves the cursor back to the end of the password after the display mode changes.
            // showPwd is flipped only after the switch, so it always describes the current state.
            myViewBinding.wifiConfigPwdEd.setSelection(myViewBinding.wifiConfigPwdEd.getText().toString().length());
            showPwd = !showPwd;
        } else if (id == R.id.wifi_config_tip_info_close_btn ||
            id == R.id.wifi_config_tip_info_layout) { //关闭提示信息
            myViewBinding.wifiConfigTipInfoLayout.setVisibility(View.GONE);
        } else if (id == R.id.wifi_config_tip_btn) { //显示提示信息
            myViewBinding.wifiConfigTipInfoLayout.setVisibility(View.VISIBLE);
        } else {
            super.onClick(v);
        }
    }

    private void doNext() {
        // Both values are trimmed, so leading or trailing spaces are never sent or forwarded.
        String wifiName = myViewBinding.wifiConfigNameEd.getText().toString().trim();
        String wifiPwd = myViewBinding.wifiConfigPwdEd.getText().toString().trim();
        if (TextUtils.isEmpty(wifiName)) {
            ToastUtil.showToastShort(getString(R.string.error_wifi_name_empty));
            return;
        }

        // A missing "KEY_TYPE" reads as 0, which matches no branch in goToNextActivity, so the
        // unbound path then opens no screen.
        int paringStyle = getBundle().getInt("KEY_TYPE");

        wiFiInfoBean.setSSID(wifiName);
        wiFiInfoBean.setPwd(wifiPwd);
        int zhWordNum = EditUtil.getZHWordNum(wifiName);
        String tipZh;
        // The length is weighted so each character counted by EditUtil.getZHWordNum costs 3 and
        // every other character costs 1. For example, 12 characters all counted gives 36, over 30,
        // so the warning text is used. 10 characters with 8 counted gives 26, so it is not.
        if (wifiName.length() - zhWordNum + zhWordNum * 3 > 30) {
            tipZh = getString(R.string.wifi_name_has_zh_message);
        } else {
            tipZh = "";
        }
        // An empty password is allowed only after the user confirms, and any long-name warning is
        // prepended to that same message.
        if (TextUtils.isEmpty(wifiPwd)) {
            if (isShowMsgDialog) {
                return;
            }
            isShowMsgDialog = true;
            MessageDialog wifiConfigDialog = new MessageDialog(tipZh + getString(R.string.msg_wifi_pwd_is_empty),
                new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                        if (deviceInfoBean != null) {
                            sendResetWiFiMqtt(wifiName, wifiPwd);
                        } else {
                            goToNextActivity(paringStyle);
                        }
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
            wifiConfigDialog.setDismissListen(new MessageDialog.DismissListen() {
                @Override
                public void dismiss() {
                    isShowMsgDialog = false;
                }
            });
            wifiConfigDialog.show(getSupportFragmentManager(), "wifiConfigDialog");
        } else {
            if (!TextUtils.isEmpty(tipZh)) {
                // This dialog is rebuilt with the current input unless one is already on screen;
                // the isVisible check keeps a second show from stacking on it.
                if (zhMessageDialog == null || !zhMessageDialog.isVisible()) {
                    zhMessageDialog = new MessageDialog(tipZh, new MessageDialog.ClickListen() {
                        @Override
                        public void confirmClick() {
                            if (deviceInfoBean != null) {
                                sendResetWiFiMqtt(wifiName, wifiPwd);
                            } else {
                                goToNextActivity(paringStyle);
                            }
                        }

                        @Override
                        public void cancelClick() {

                        }
                    });
                }
                if (!zhMessageDialog.isVisible()) {
                    zhMessageDialog.show(getSupportFragmentManager(), "wifiConfigDialog");
                }
            } else {
                // With a password and no length warning, the input goes straight to MQTT for a
                // bound device or to the next pairing screen otherwise.
                if (deviceInfoBean != null) {
                    sendResetWiFiMqtt(wifiName, wifiPwd);
                } else {
                    goToNextActivity(paringStyle);
                }
            }
        }
    }

    /**
     * The bean, platform and "KEY_LIST_DATA" list are passed on for every style. Styles outside 1
     * to 4 fall through, so no activity is started.
     */
    private void goToNextActivity(int paringStyle) {
        Bundle b = new Bundle();
        b.putSerializable("Key_WIFI_Info", wiFiInfoBean);
        b.putSerializable("Key_Device_Platform", devicePlatform);
        b.putIntegerArrayList("KEY_LIST_DATA", getBundle().getIntegerArrayList("KEY_LIST_DATA"));
        // QR code and acoustic wave styles both open QRVoicePairActivity with the same bundle.
        // Only the BLE branch also adds a title, its type and the forwarded "KEY_DATA_3" string.
        if (paringStyle == Key_WiFi_AP) {//AP配网
            wiFiInfoBean.setRandom(MyConstants.createIdentifier());
            redirectActivity(SelectDeviceByApHotspotActivity.class, b);
        } else if (paringStyle == Key_QR_Code) {//扫二维码配网
            //启动二维码界面
            redirectActivity(QRVoicePairActivity.class, b);
        } else if (paringStyle == Key_Acoustic_Wave) {//声波配网
            //启动声波界面
            redirectActivity(QRVoicePairActivity.class, b);
        } else if (paringStyle == Key_BLE) {
            b.putString("KEY_TITLE_NAME", getString(R.string.connect_net));
            b.putInt("KEY_TYPE", Key_BLE);
            b.putString("KEY_DATA_3", getBundle().getString("KEY_DATA_3"));
            redirectActivity(SendMsgToDeviceActivity.class, b);
        }
    }

    private void sendResetWiFiMqtt(final String wifiName, final String wifiPwd) {
        // When resetting from settings, nothing is sent until the reset_wifi_tip dialog is
        // confirmed, and cancelling sends nothing. Otherwise the send happens at once.
        if (isResetDeviceWiFi) {
            MessageDialog resetDeviceWifiSuccessDialog = new MessageDialog("",
                getString(R.string.reset_wifi_tip), false,
                new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                        DpsChangeWiFiBean resetBean = new DpsChangeWiFiBean();
                        resetBean.setSsid(wifiName);
                        resetBean.setPwd(wifiPwd);
                        // The output of DpsChangeWiFiBean's toString is the payload, and the
                        // loading dialog opened above stays up until mqttMessageArrived or
                        // mqttTimeOut closes it.
                        sendSettingMessageMqtt(DpConstant.dpId_changeWiFi, "changeWiFi", resetBean.toString());
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
            resetDeviceWifiSuccessDialog.show(getSupportFragmentManager(), "resetDeviceWifiSuccessDialogMsg");
        } else {
            showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
            DpsChangeWiFiBean resetBean = new DpsChangeWiFiBean();
            resetBean.setSsid(wifiName);
            resetBean.setPwd(wifiPwd);
            sendSettingMessageMqtt(DpConstant.dpId_changeWiFi, "changeWiFi", resetBean.toString());
        }
    }

    @Override
    public void mqttTimeOut(int type) {
        // The type argument is ignored, and when the activity is no longer active the timeout
        // leaves the loading dialog and toast untouched.
        if (!isActive) {
            return;
        }
        showLoadingDialog(false);
        ToastUtil.showToastLong(getString(R.string.connect_mqtt_time_out));
    }
}
