/*
 * Lets the user choose how to pair a device, then sends them to the next screen: Wi-Fi
 * configuration, Bluetooth pairing or a result page. The next button and the toolbar popup drive
 * the manual path. A registered activity-result callback handles two kinds of result: a scanned QR
 * string starts a serial-number lookup through the presenter, and a returned Intent chooses
 * between Wi-Fi and Bluetooth. Presenter results come back through the View methods and are posted
 * to the root view, so UI work runs on the main thread. The Bluetooth path asks for permissions,
 * then for Bluetooth to be on, then for location services, and falls back to Wi-Fi configuration
 * when a permission is refused or Bluetooth stays off.
 */
package com.ralmerex.lot.ui.pairing.pair_style;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.bean.DeviceProductInfoBean;
import com.ralmerex.lot.bean.DeviceProductTypeBean;
import com.ralmerex.lot.bean.DeviceQRCodeInfoBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivityPairingStyleBinding;
import com.ralmerex.lot.ui.device.detail.DeviceConstant;
import com.ralmerex.lot.ui.pairing.custom.blue.BluetoothPairActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultFailedActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;
import com.ralmerex.lot.ui.scan.ScanCodeActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LocationUtils;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.ArrayList;

public class PairingStyleActivity extends BaseActivity<ActivityPairingStyleBinding> implements PairingStylePopup.PopupWindowListen, PairingStyleContract.View {
    /**
     * Pairing style chosen in the popup; it starts at 2, the same row the popup treats as checked
     * before any choice is made.
     */
    private int style = 2;
    private PairingStylePopup pairingStylePopup;
    private String[] permission;
    private PairingStylePresenter mPresenter;
    private DeviceProductTypeBean devicePlatform;
    private DeviceProductInfoBean deviceProductInfoBean;
    /**
     * Bundle key read in onClick; when true, the next button goes through the Bluetooth permission
     * path instead of straight to Wi-Fi configuration.
     */
    public static final String NeedBLEPair = "needBLEPair";

    @Override
    public ActivityPairingStyleBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityPairingStyleBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // the presenter registers itself through setPresenter
        new PairingStylePresenter(this, this);
        // mPresenter is only non-null after the constructor has called back into setPresenter, so
        // start must come after that construction.
        mPresenter.start();
    }

    @Override
    public void setPresenter(PairingStyleContract.Presenter presenter) {
        mPresenter = ((PairingStylePresenter) presenter);
    }

    @Override
    public void initView() {

        initToolBar("", getString(R.string.connection_preparation));

        devicePlatform = (DeviceProductTypeBean) getBundle().getSerializable("Key_Device_Platform");

        // Falls back to an empty bean so that every bundle built later carries a non-null platform
        // object.
        if(devicePlatform== null) devicePlatform = new DeviceProductTypeBean();

        myViewBinding.pairingStyleNextBtn.setOnClickListener(this);

        // Only registers the result callback; the scan itself is started by scanQR.
        getScanQRInfo();
    }

    /**
     * Styles the text as a two-part label split at the first line break: the first line is black,
     * bold and size 14, the rest is black_33 at size 12. The text must contain a line break,
     * because every span range is taken from indexOf of it.
     */
    private TxtSpannableUtil getTxtSpannableUtil(String withText){
        TxtSpannableUtil txtSpannableUtil = new TxtSpannableUtil(withText);
        txtSpannableUtil.setSpanColor(MyApplication.getColorByResId(R.color.black), 0, withText.indexOf("\n"))
                .setSpanColor(MyApplication.getColorByResId(R.color.black_33), withText.indexOf("\n"), withText.length())
                .setSpanSize(14, 0, withText.indexOf("\n"))
                .setSpanBold(0, withText.indexOf("\n"))
                .setSpanSize(12, withText.indexOf("\n"), withText.length());
        return txtSpannableUtil;
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View view) {
        super.onClickRightBtn(view);
        // The popup is built once and reused, and its visible rows come from KEY_LIST_DATA in the
        // launch bundle at that first build.
        if (pairingStylePopup == null) {

            pairingStylePopup = new PairingStylePopup(this, this);

            ArrayList<Integer> showStyleList = getBundle().getIntegerArrayList("KEY_LIST_DATA");

            pairingStylePopup.setShowStyle(showStyleList);
        }
        // Drops the popup below the toolbar's right text with a 12-pixel vertical offset.
        pairingStylePopup.showAsDropDown(myViewBinding.includeToolbar.toolbarRightTv, 0, 12);
    }

    @Override
    public void itemMenuClick(int styleType, String itemName) {
        // Remembers the chosen type and shows the row's name in the toolbar, then confirms with a
        // short toast built from the switched_to format string.
        style = styleType;
        myViewBinding.includeToolbar.toolbarRightTv.setText(itemName);

        ToastUtil.showToastShort(String.format(getString(R.string.switched_to), itemName));
    }

    @Override
    public void onClick(View view) {
        // Ignores taps that ClickTooQucik reports as too fast, so a double tap cannot open the
        // next screen twice.
        if (ClickTooQucik.isFastClick()) return;
        int id = view.getId();
        Bundle bundle = new Bundle();
        // Every outgoing bundle forwards the platform, KEY_TYPE 2 and the original KEY_LIST_DATA,
        // so the next screen sees the same choices.
        bundle.putSerializable("Key_Device_Platform", devicePlatform);
        switch (id) {
            case R.id.pairing_style_next_btn:
                bundle.putInt("KEY_TYPE", 2);
                bundle.putIntegerArrayList("KEY_LIST_DATA", getBundle().getIntegerArrayList("KEY_LIST_DATA"));
                // With NeedBLEPair set, KEY_ID is passed on (an empty string if absent), and
                // navigation waits for the permission and Bluetooth checks.
                if (getBundle().getBoolean(NeedBLEPair, false)) {
                    bundle.putString("KEY_ID", getBundle().getString("KEY_ID", ""));
                    CheckPermissionDialogAndStar(bundle);
                    return;
                }
                redirectActivity(WiFiConfigurationActivity.class, bundle);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    private void scanQR(){
        // The camera permission comes first; the scan screen launches only once it is granted, and
        // its result reaches the callback registered in getScanQRInfo.
        CheckPermissionDialog(new CheckPermissionDialogCallBak() {
            @Override
            public void hasPermission(boolean has) {
                if (has) {
                    Intent intent = new Intent(PairingStyleActivity.this, ScanCodeActivity.class);
                    resultLauncher.launch(intent);
                }
            }
        }, Manifest.permission.CAMERA);
    }

    public void getScanQRInfo() {

        // One callback serves every result coming back through the base activity and dispatches on
        // the result's runtime type.
        setActivityForResultCallBack(new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object data) {
                if (data instanceof String) {
                    String scanResult_zxing = data.toString();
                    LogUtil.e("ddddddddd", scanResult_zxing);

                    DeviceQRCodeInfoBean deviceQRCodeInfoBean = null;

                    // A result containing '{' is parsed as JSON; anything else is taken as the
                    // serial itself. For example, a scan of ABC123 becomes a bean whose s is
                    // ABC123, which is looked up directly.
                    if (scanResult_zxing.contains("{")) {
                        deviceQRCodeInfoBean = GsonUtil.toClass(scanResult_zxing, DeviceQRCodeInfoBean.class);
                    } else {
                        deviceQRCodeInfoBean = new DeviceQRCodeInfoBean();
                        deviceQRCodeInfoBean.setS(scanResult_zxing);
                    }
                    // A null bean can only come from the JSON branch, when parsing yields no
                    // object; a bean with an empty s holds no serial to bind.
                    if (deviceQRCodeInfoBean != null) {
                        String deviceSn = deviceQRCodeInfoBean.getS();
                        if (!TextUtils.isEmpty(deviceSn)) {
                            mPresenter.getDeviceProductInfoBySN(deviceSn);
                        } else {
                            ToastUtil.showToastLong(getString(R.string.qr_content_not_supported_binding));
                        }
                    } else {
                        ToastUtil.showToastLong(getString(R.string.qr_content_error));
                    }
                }else if(data instanceof Intent){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Key_Device_Platform", devicePlatform);
                    bundle.putInt("KEY_TYPE", 2);
                    bundle.putIntegerArrayList("KEY_LIST_DATA", getBundle().getIntegerArrayList("KEY_LIST_DATA"));
                    Intent intent = (Intent) data;
                    // ResultCode_Default of 0, which is also the value when the extra is missing,
                    // goes to Wi-Fi configuration; any other value goes to Bluetooth pairing with
                    // KEY_ID forwarded.
                    int resultCode = intent.getIntExtra("ResultCode_Default", 0);
                    if(resultCode == 0){
                        redirectActivity(WiFiConfigurationActivity.class, bundle);
                    }else{
                        bundle.putString("KEY_ID", getBundle().getString("KEY_ID", ""));
                        goBluetoothPairActivity(bundle);
                    }
                }
            }
        });
    }

    @Override
    public void getDeviceProductInfoBySN(DeviceProductInfoBean deviceProductInfoBean) {
        // The bean is kept because pairingSuccessNotificationServiceResult reads its device type
        // on failure. Device type 1 goes through bindAliDeviceByWindow; any other type goes
        // through customPairByScan with the product identifier.
        this.deviceProductInfoBean = deviceProductInfoBean;

        if(deviceProductInfoBean.getDeviceType() == DeviceConstant.DeviceType_AliYun){
            mPresenter.bindAliDeviceByWindow(deviceProductInfoBean);
            return;
        }

        mPresenter.customPairByScan(deviceProductInfoBean.getIdentifier());
    }

    @Override
    public void bindAliDeviceByWindow(boolean isSuccess, String msg, String productKey, String deviceName) {
        // Posting to the root view runs the UI work on the main thread whatever thread the
        // presenter answers on. Success continues with thirdPartyBindingDevice; failure hides the
        // loading dialog and shows the presenter's message.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if(isSuccess){
                    mPresenter.thirdPartyBindingDevice(productKey, deviceName);
                }else{
                    showLoadingDialog(false);
                    ToastUtil.showToastLong(msg);
                }
            }
        });
    }

    @Override
    public void pairingSuccessNotificationServiceResult(boolean isSuccess, String msg, IotDeviceInfoBean deviceInfoBean, String deviceId) {

        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if(isSuccess){
                    // Success asks whether to set up Wi-Fi. Cancel opens the success page with the
                    // device and product ids; confirm opens Wi-Fi configuration with the device
                    // info and a Key_Come_From marker.
                    MessageDialog messageDialog = new MessageDialog(getString(R.string.device_not_set_wifi), new MessageDialog.ClickListen() {
                        @Override
                        public void cancelClick() {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DEVICE_ID", deviceInfoBean.getDeviceId());
                            bundle.putSerializable("PRODUCT_ID", deviceInfoBean.getProductId());

                            redirectActivity(PairingResultSuccessActivity.class, bundle);
                        }
                        @Override
                        public void confirmClick() {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("KEY_DATA", deviceInfoBean);
                            bundle.putSerializable("Key_Come_From", "Key_Come_From_Pairing");
                            redirectActivity(WiFiConfigurationActivity.class, bundle);
                        }
                    });
                    // The dialog cannot be dismissed without a choice, so one of the two
                    // navigations always follows.
                    messageDialog.setCanCancel(false);
                    messageDialog.show(getSupportFragmentManager(), "resetWifiDialog");
                }else{
                    // Relies on getDeviceProductInfoBySN having stored deviceProductInfoBean
                    // earlier. Type 1 devices are reported back to the presenter with the device
                    // id; other types go to the failure page.
                    if(deviceProductInfoBean.getDeviceType()==DeviceConstant.DeviceType_AliYun){
                        mPresenter.pairingDeviceErrorAli(deviceId);
                        ToastUtil.showToastShort(msg);
                    }else{
                        pairingDeviceError();
                    }
                }
            }
        });
    }

    @Override
    public void pairingDeviceError() {
        // Posted like the other callbacks, so the navigation runs on the main thread.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                redirectActivity(PairingResultFailedActivity.class);
            }
        });
    }

    private void CheckPermissionDialogAndStar(Bundle bundle){
        // From Android S on, BLUETOOTH_CONNECT and BLUETOOTH_SCAN are requested; older versions
        // ask for BLUETOOTH_ADMIN instead. Both sets include fine location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permission = new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION};
        } else {
            permission = new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION};
        }

        // Two explanations, one for Bluetooth search and one for location, are handed to the base
        // permission dialog.
        ArrayList<String> explainStrings = new ArrayList<>();
        explainStrings.add(getString(R.string.permission_bluetooth_search));
        explainStrings.add(getString(R.string.permission_location_bluetooth_search));

        CheckPermissionDialog(new CheckPermissionDialogCallBak() {
            @Override
            public void hasPermission(boolean has) {
                if (has) {
                    // If Bluetooth is already on, pairing continues at once. Otherwise the state
                    // listener is registered before asking, so the resulting state change decides
                    // where to go.
                    if(MyApplication.getBluetoothClient().isBluetoothOpened()){
                        myViewBinding.getRoot().post(new Runnable() {
                            @Override
                            public void run() {
                                goBluetoothPairActivity(bundle);
                            }
                        });
                    }else{
                        MyApplication.getBluetoothClient().registerBluetoothStateListener(mBluetoothStateListener);
                        // Above API level 31 the system enable request is shown; on older versions
                        // the client switches Bluetooth on itself.
                        if (Build.VERSION.SDK_INT > 31) {
                            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            redirectActivityForResult(intent);
                        }else{
                            MyApplication.getBluetoothClient().openBluetooth();
                        }
                    }
                } else {
                    // Refused permissions fall back to Wi-Fi configuration with the same bundle.
                    redirectActivity(WiFiConfigurationActivity.class, bundle);
                }
            }
        }, explainStrings, permission);
    }

    private void goBluetoothPairActivity(Bundle bundle){
        // Bluetooth pairing opens only when location services are on. Otherwise a dialog offers
        // the system location settings, and cancelling leaves the user on this screen.
        if(LocationUtils.isLocationEnabled(MyApplication.getWeakContext())){
            redirectActivity(BluetoothPairActivity.class, bundle);
        }else{
            new MessageDialog("搜索蓝牙需要打开手机位置才能搜索", true, new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }

                @Override
                public void cancelClick() {

                }
            }).showDialog(getSupportFragmentManager(), "showLocalSettingDialog");
        }
    }

    /**
     * Fires after a request to switch Bluetooth on. It unregisters itself first, so each
     * registration drives at most one navigation.
     */
    private final BluetoothStateListener mBluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            MyApplication.getBluetoothClient().unregisterBluetoothStateListener(mBluetoothStateListener);
            // The bundle is rebuilt here because the one from onClick is not kept. Bluetooth
            // turned on continues to pairing with KEY_ID; Bluetooth left off falls back to Wi-Fi
            // configuration.
            Bundle bundle = new Bundle();
            bundle.putSerializable("Key_Device_Platform", devicePlatform);
            bundle.putInt("KEY_TYPE", 2);
            bundle.putIntegerArrayList("KEY_LIST_DATA", getBundle().getIntegerArrayList("KEY_LIST_DATA"));
            if(openOrClosed){
                bundle.putString("KEY_ID", getBundle().getString("KEY_ID", ""));
                goBluetoothPairActivity(bundle);
            }else{
                redirectActivity(WiFiConfigurationActivity.class, bundle);
            }
        }
    };

    @Override
    protected void onDestroy() {
        MyApplication.getBluetoothClient().unregisterBluetoothStateListener(mBluetoothStateListener);
        super.onDestroy();
    }
}
