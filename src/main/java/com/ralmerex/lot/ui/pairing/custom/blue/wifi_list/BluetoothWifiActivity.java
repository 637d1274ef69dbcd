/*
 * Connects over BLE to the device whose address arrives under KEY_DATA_3, asks it which WiFi
 * networks it can see, and shows them for the user to pick. connectDeviceGetWifi finds a notify
 * characteristic and a writable one in a matching service, then enables notifications. Once that
 * succeeds, the notify callback writes the request and starts a 15-second timeout. Notification
 * chunks are accumulated and decoded again on each arrival until an end marker comes, and then the
 * JSON list goes to the adapter. Every failure goes through getWifiError to the manual
 * configuration screen: no profile, no read characteristic, a failed write or notify, a disconnect
 * while active, or the timeout. Choosing a network asks for a password and forwards everything to
 * SendMsgToDeviceActivity.
 */
package com.ralmerex.lot.ui.pairing.custom.blue.wifi_list;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityBluetoothWifiBinding;
import com.ralmerex.lot.ui.pairing.custom.select_device_by_ap.WiFiInfoBean;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 展示蓝牙周围的Wifi的界面
 */
public class BluetoothWifiActivity extends BaseActivity<ActivityBluetoothWifiBinding> implements BluetoothWifiAdapter.AdapterListen {
    /**
     * Device address from the incoming bundle; every BLE call and the status listener are keyed by
     * it.
     */
    private String connectMac;
    /**
     * Service and characteristic that carry the device's replies; set during service discovery and
     * compared in onNotify so that notifications from anything else are ignored.
     */
    private UUID mReadService = null;
    private UUID mReadCharacter = null;
    /**
     * Target for outgoing writes; only the first writable characteristic found is kept, because
     * later ones are skipped once both fields are non-null.
     */
    private UUID mWriteService = null;
    private UUID mWriteCharacter = null;
    /**
     * Segment count for the last outgoing payload, computed in the notify callback.
     */
    private int sendBleDataSize;
    /**
     * Handle of the pending 15-second timeout; replaced on each request and disposed when the end
     * marker arrives or the screen is destroyed.
     */
    private Disposable timeOutDisposable;

    @Override
    public ActivityBluetoothWifiBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityBluetoothWifiBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", "请选择Wifi");
        // Without an address there is nothing to connect to, so only a toast is shown and the
        // screen stays open.
        connectMac = getBundle().getString("KEY_DATA_3");
        if (!TextUtils.isEmpty(connectMac)) {
            connectDeviceGetWifi();
            setToolRightViewTxt("手动输入");
        } else {
            ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View view) {
        super.onClickRightBtn(view);
        // Manual entry opens the WiFi configuration screen with the same bundle, so that screen
        // still receives KEY_DATA_3.
        redirectActivity(WiFiConfigurationActivity.class, getBundle());
    }

    /**
     * Connects with retries, then scans the GATT profile. Inside any service whose UUID text
     * contains fee7, the characteristic containing fec8 becomes the read target. The first other
     * characteristic with the write or write-without-response property becomes the write target.
     * Notifications are then enabled on the read target, and the rest of the exchange continues in
     * mNotifyRsp.
     */
    private void connectDeviceGetWifi() {
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(3)   // 连接如果失败重试3次
                .setConnectTimeout(30000)   // 连接超时30s
                .setServiceDiscoverRetry(3)  // 发现服务如果失败重试3次
                .setServiceDiscoverTimeout(20000)  // 发现服务超时20s
                .build();
        LogUtil.e("蓝牙--connect", "开始连接===" + connectMac);
        // The status listener is registered before connecting, so a drop during the attempt is
        // also seen; onStop removes it again.
        MyApplication.getBluetoothClient().registerConnectStatusListener(connectMac, mBleConnectStatusListener);
        MyApplication.getBluetoothClient().connect(connectMac, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                LogUtil.e("蓝牙--connect", "onResponse=连接=code=" + code);
                LogUtil.e("蓝牙", "onResponse==code=" + code);
                // With no profile there are no services to search, so the flow falls back to
                // manual configuration.
                if (null == data) {
                    getWifiError();
                    return;
                }
                for (BleGattService bleGattService : data.getServices()) {
                    // Matching uses substring tests on the UUID strings, so the short ids are
                    // found inside full UUID text.
                    if (bleGattService.getUUID().toString().contains("fee7")) {
                        for (BleGattCharacter bleGattCharacter : bleGattService.getCharacters()) {
                            if (bleGattCharacter.getUuid().toString().contains("fec8")) {
                                mReadService = bleGattService.getUUID();
                                mReadCharacter = bleGattCharacter.getUuid();
                            } else if (mWriteService == null || mWriteCharacter == null) {
                                int permission = bleGattCharacter.getProperty();
                                boolean isWriteableWithoutResponse = (permission & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)
                                        != 0;
                                boolean sWriteableWithResponse = (permission & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0;
                                LogUtil.e("蓝牙", "isWriteableWithoutResponse==" + isWriteableWithoutResponse + "，" + " sWriteableWithResponse==" + sWriteableWithResponse + "，"
                                        + " service.getUUID()==" + bleGattService.getUUID() + "，"
                                        + " character.getUuid()=" + bleGattCharacter.getUuid());
                                if (sWriteableWithResponse || isWriteableWithoutResponse) {
                                    mWriteService = bleGattService.getUUID();
                                    mWriteCharacter = bleGattCharacter.getUuid();
                                }
                            }
                        }
                    }
                }
                // Notifications must be active before the request is written, or the reply would
                // be missed; the write itself happens in mNotifyRsp.onResponse once enabling
                // succeeds.
                if (mReadService != null && mReadCharacter != null) {
                    MyApplication.getBluetoothClient().notify(connectMac, mReadService, mReadCharacter, mNotifyRsp);
                } else {
                    getWifiError();
                }
            }
        });
    }

    private final BleConnectStatusListener mBleConnectStatusListener = new BleConnectStatusListener() {

        @Override
        public void onConnectStatusChanged(String mac, int status) {
            // 16 为已连接，32 为已断开
            LogUtil.e("蓝牙--onConnectStatusChanged", status + "=是否链接成功=" + (status == 16));
            // A disconnect counts as a failure only while isActive is true; otherwise it is just
            // logged.
            if (status == 32) {
                if (isActive) {
                    getWifiError();
                }
            }
        }
    };

    private final BleWriteResponse mWriteRsp = new BleWriteResponse() {
        @Override
        public void onResponse(int code) {
            LogUtil.e("蓝牙-mWriteRsp", "onResponse=写入=" + code);
            // Any non-zero status from a write, including one segment of a split payload, abandons
            // the scan.
            if (code != 0) {
                getWifiError();
            }
        }
    };

    /**
     * Receives the device's reply chunks and, through onResponse, learns whether enabling
     * notifications succeeded. result and byteList live as long as the activity, so chunks from
     * every notification pile up across the whole session.
     */
    private final BleNotifyResponse mNotifyRsp = new BleNotifyResponse() {

        String result;
        List<byte[]> byteList = new ArrayList<>();

        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            String responseData = new String(value, StandardCharsets.UTF_8);
            LogUtil.e("蓝牙-mNotifyRsp", service.toString() + "==mNotifyRsp=" + character.toString() + "===" + ByteUtils.byteToString(value));
            // Chunks from other characteristics are logged but otherwise ignored.
            if (service.equals(mReadService) && character.equals(mReadCharacter)) {
                // Literal backslash-x-two-hex-digit escapes in the chunk text are turned back into
                // characters for the log.
                String content = decodeHexEscapes(responseData);
                LogUtil.e("蓝牙-mNotifyRsp", "==本次接收内容=" + content);
                // The raw bytes are stored, not the escape-decoded text. All chunks are joined
                // in arrival order and the whole buffer is decoded again each time, so a
                // multi-byte UTF-8 character split across two notifications decodes once both
                // halves are in. Example: chunks of 20 and 7 bytes give totalLength 27, and
                // the second copy starts at offset 20.
                byteList.add(value);
                int totalLength = 0;
                for (byte[] byteArray : byteList) {
                    totalLength += byteArray.length;
                }
                byte[] mergedByteArray = new byte[totalLength];
                int offset = 0;
                for (byte[] byteArray : byteList) {
                    System.arraycopy(byteArray, 0, mergedByteArray, offset, byteArray.length);
                    offset += byteArray.length;
                }
                // The merged bytes are rendered as hex text, which hexToJson parses back two
                // characters at a time into the JSON string.
                result = hexToJson(ByteUtils.byteToString(mergedByteArray));
                // The marker is searched in the text decoded so far, so a marker split across
                // chunks or sent together with the last data piece is still found; the text before
                // the marker becomes the result.
                int markerIndex = result.indexOf("endwifilist");
                if (markerIndex >= 0) {
                    result = result.substring(0, markerIndex);
                    LogUtil.e("蓝牙-mNotifyRsp", "==接收结束=");
                    if (timeOutDisposable != null) {
                        timeOutDisposable.dispose();
                    }
                    // An end marker with nothing decoded yet is treated as a failure.
                    if (!TextUtils.isEmpty(result)) {
                        myViewBinding.bluetoothWifiLoading.getRoot().setVisibility(View.GONE);
                        showWifiList(result);
                    } else {
                        getWifiError();
                    }
                } else {
                    LogUtil.e("蓝牙-mNotifyRsp", "kkkkkk源数据长度=" + totalLength);
                    LogUtil.e("蓝牙-mNotifyRsp", "kkkkkk源数据==" + ByteUtils.byteToString(mergedByteArray));
                    LogUtil.e("蓝牙-mNotifyRsp", "kkkkkk源数据解析数据==" + result);
                }
            }
        }

        // Rejects odd-length input because every byte needs two hex digits; six hex digits, for
        // example, give three bytes, which are then decoded as UTF-8.
        public String hexToJson(String hexString) {
            // 验证输入
            if (hexString.length() % 2 != 0) {
                throw new IllegalArgumentException("Invalid HEX length");
            }
            // 将十六进制转换为字节数组
            byte[] byteArray = new byte[hexString.length() / 2];
            for (int i = 0; i < hexString.length(); i += 2) {
                byteArray[i / 2] = (byte) Integer.parseInt(hexString.substring(i, i + 2), 16);
            }
            // 将字节数组转换为字符串
            return new String(byteArray, StandardCharsets.UTF_8);
        }

        @Override
        public void onResponse(int code) {
            LogUtil.e("蓝牙-mNotifyRsp", "onResponse=mNotifyRsp=" + code);
            // Code 0 means notifications are on; only then are the request sent and the timeout
            // armed, so the timer covers the wait for the reply.
            if (code == 0) {
                String discoverText = "getwifilist";
                getWifiTimeOut();
                LogUtil.e("蓝牙", "发送内容==" + discoverText);
                LogUtil.e("蓝牙", "发送服务UUID= serviceUUId=" + mWriteService);
                LogUtil.e("蓝牙", "发送服务UUID= CharacterUUId=" + mWriteCharacter);
                // The request is 11 bytes, so it takes the single-write branch below.
                byte[] value = discoverText.getBytes();
                int byteSize = value.length;
                // 超过15字节时分段写入
                if (byteSize > 15) {
                    // Ceiling division into 15-byte segments. A 40-byte payload gives (40+14)/15 =
                    // 3 segments covering 0–15, 15–30 and 30–40, and the endIndex clamp shortens
                    // the last one.
                    sendBleDataSize = (byteSize + 14) / 15;
                    LogUtil.e("蓝牙", "发送内容大小==" + byteSize + "--分段数量=" + sendBleDataSize);
                    for (int i = 0; i < sendBleDataSize; i++) {
                        int startIndex = i * 15;
                        int endIndex = (i + 1) * 15;
                        if (endIndex > byteSize) {
                            endIndex = byteSize;
                        }
                        byte[] part = Arrays.copyOfRange(value, startIndex, endIndex);
                        LogUtil.e("蓝牙", "发送内容第" + (i + 1) + "段---" + new String(part)
                                + "----startIndex=" + startIndex + ",--endIndex=" + endIndex + ",==长度==" + part.length);
                        // Segments are issued back to back without waiting for the previous
                        // write's response, and all of them share mWriteRsp.
                        MyApplication.getBluetoothClient().write(connectMac, mWriteService, mWriteCharacter, part, mWriteRsp);
                    }
                } else {
                    MyApplication.getBluetoothClient().write(connectMac, mWriteService, mWriteCharacter, value, mWriteRsp);
                }
            } else {
                getWifiError();
            }
        }
    };


    @Override
    public void onStop() {
        super.onStop();
        // The listener is removed before disconnecting, so the status change this causes does not
        // reach getWifiError through it.
        MyApplication.getBluetoothClient().unregisterConnectStatusListener(connectMac, mBleConnectStatusListener);
        if (!TextUtils.isEmpty(connectMac)) {
            // 状态回调是断开
            MyApplication.getBluetoothClient().disconnect(connectMac);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the timer stops a pending timeout from opening another screen after this one
        // is gone.
        if (timeOutDisposable != null) {
            timeOutDisposable.dispose();
        }
        super.onDestroy();
    }

    private static byte[] hexToBytes(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }
        return bytes;
    }

    /**
     * Matches a literal backslash, an x and two hex digits, capturing the digits.
     */
    private static final Pattern HEX_ESCAPE_PATTERN = Pattern.compile("\\\\x([0-9a-fA-F]{2})");

    /**
     * Each escape becomes one ISO-8859-1 character whose code equals the byte, so encoding the
     * whole string as ISO-8859-1 again restores the raw bytes, which are then decoded as UTF-8.
     * Three escapes that form one UTF-8 sequence therefore collapse into a single character.
     * quoteReplacement keeps a decoded backslash or dollar sign from being read as replacement
     * syntax.
     */
    private static String decodeHexEscapes(String input) {
        Matcher matcher = HEX_ESCAPE_PATTERN.matcher(input);
        StringBuffer sb = new StringBuffer();

        while (matcher.find()) {
            String hex = matcher.group(1);
            byte b = (byte) Integer.parseInt(hex, 16);
            matcher.appendReplacement(sb, Matcher.quoteReplacement(new String(new byte[]{b}, StandardCharsets.ISO_8859_1)));
        }

        matcher.appendTail(sb);

        // 最后将所有剩余的 ISO-8859-1 字符转换为 UTF-8
        byte[] bytes = sb.toString().getBytes(StandardCharsets.ISO_8859_1);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static final Pattern MAC_PATTERN = Pattern.compile(
            "([0-9a-fA-F]{2}:[0-9a-fA-F]{2}:[0-9a-fA-F]{2}:[0-9a-fA-F]{2}:[0-9a-fA-F]{2}:[0-9a-fA-F]{2})");

    private BluetoothWifiAdapter adapter;

    /**
     * Parses the accumulated JSON array with Gson. The adapter and RecyclerView are set up only on
     * the first call, so a later result does not replace the list already shown.
     */
    private void showWifiList(String result) {
        List<BluetoothWifiListBean> list = (List<BluetoothWifiListBean>)
                GsonUtil.toClass(result, new TypeToken<List<BluetoothWifiListBean>>() {
                }.getType());
        if (adapter == null) {
            adapter = new BluetoothWifiAdapter(list, this);
            myViewBinding.bluetoothWifiRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.bluetoothWifiRv.setAdapter(adapter);
        }
    }

    @Override
    public void itemClick(BluetoothWifiListBean data) {
        // Asks for the password in a dialog. Confirming forwards SSID, BSSID, password, type 4 and
        // the device address to SendMsgToDeviceActivity and closes this screen; cancelling leaves
        // the list open.
        new MessageDialog("请输入WIFI密码", true, "", "", 50, new MessageDialog.ClickListenForEditView() {
            @Override
            public void confirmClick(String inputContent) {
                Bundle bundle = new Bundle();
                WiFiInfoBean wiFiInfoBean = new WiFiInfoBean();
                wiFiInfoBean.setBSSID(data.getBs());
                wiFiInfoBean.setSSID(data.getS());
                wiFiInfoBean.setPwd(inputContent);
                bundle.putSerializable("Key_WIFI_Info", wiFiInfoBean);
                bundle.putString("KEY_TITLE_NAME", BluetoothWifiActivity.this.getString(R.string.connect_net));
                bundle.putInt("KEY_TYPE", 4);
                bundle.putString("KEY_DATA_3", BluetoothWifiActivity.this.getBundle().getString("KEY_DATA_3"));
                BluetoothWifiActivity.this.redirectActivity(SendMsgToDeviceActivity.class, bundle);
                BluetoothWifiActivity.this.goBackByQuick();
            }

            @Override
            public void cancelClick() {
            }
        }).showDialog(getSupportFragmentManager(), "showBluetoothWifiPwdDialog");
    }

    /**
     * Every failure path ends here: it opens manual WiFi configuration with the original bundle
     * and closes this screen.
     */
    private void getWifiError() {
        redirectActivity(WiFiConfigurationActivity.class, getBundle());
        goBackByQuick();
    }

    /**
     * Arms a single 15-second timer and first cancels any earlier one. The Disposable is captured
     * in onSubscribe, and the tick arrives on the main thread, where it calls getWifiError unless
     * the end marker has disposed the timer first.
     */
    private void getWifiTimeOut() {
        if (timeOutDisposable != null) {
            timeOutDisposable.dispose();
        }
        Observable.timer(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(final Disposable disposable) {
                        timeOutDisposable = disposable;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        LogUtil.e("wwwwwww", "===" + aLong);
                        getWifiError();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
