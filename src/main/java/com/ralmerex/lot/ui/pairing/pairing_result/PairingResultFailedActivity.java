/*
 * Shows the pairing-failed screen and offers a retry route that depends on how pairing was
 * started. The help text is chosen by platform type 40001, and its first line is styled as a
 * heading. Retry opens the camera scanner when KEY_TYPE is 2, goes to product selection when type
 * or classify is 40001, and otherwise simply finishes. A scan result is turned into a share code
 * and forwarded to SendMsgToDeviceActivity with KEY_TYPE 2, closing this screen.
 */
package com.ralmerex.lot.ui.pairing.pairing_result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.bean.DeviceProductTypeBean;
import com.ralmerex.lot.bean.DeviceQRCodeInfoBean;
import com.ralmerex.lot.databinding.ActivityPairingResultFailedBinding;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.pairing.SelectProductPairActivity;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.ui.scan.ScanCodeActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

public class PairingResultFailedActivity extends BaseActivity<ActivityPairingResultFailedBinding> {
    private DeviceProductTypeBean devicePlatform;

    @Override
    public ActivityPairingResultFailedBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityPairingResultFailedBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.connect_failed));
        // When the extra is absent, an empty bean is used so the later getType and getClassify
        // calls always have an object.
        devicePlatform = (DeviceProductTypeBean) getBundle().getSerializable("Key_Device_Platform");
        if (devicePlatform == null) {
            devicePlatform = new DeviceProductTypeBean();
        }

        String pairingFailedInfo;
        // Registered before any click, so the scanner launched by the retry button already has its
        // result handler in place.
        setScanResultCallback();
        //显示自定义的设备对码失败描述
        if (devicePlatform.getType() == 40001) {
            pairingFailedInfo = getString(R.string.device_4G_pairing_failed_help);
        } else {
            pairingFailedInfo = getString(R.string.device_pairing_failed_help);
        }
        TxtSpannableUtil builder = new TxtSpannableUtil(pairingFailedInfo);
        // Bold, colour and size cover only the range from 0 to the first newline. For example,
        // "Title\nbody" styles characters 0 to 5, which is the word "Title".
        builder.setSpanBold(0, pairingFailedInfo.indexOf("\n"))
                .setSpanColor(MyApplication.getColorByResId(R.color.txt1_color), 0, pairingFailedInfo.indexOf("\n"))
                .setSpanSize(18, 0, pairingFailedInfo.indexOf("\n"));
        myViewBinding.pairingResultFailedInfo.setText(builder.build());

        myViewBinding.pairingResultFailedResetBtn.setOnClickListener(this);
        myViewBinding.pairingResultFailedExitBtn.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pairing_result_failed_reset_btn) {
            // getInt returns 0 when KEY_TYPE is missing, which sends the flow to the else branch.
            // The scanner's own bundle uses KEY_TYPE as a string, a separate value from this int.
            if (getBundle().getInt("KEY_TYPE") == 2) {
                CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                    @Override
                    public void hasPermission(boolean hasPermission) {
                        if (hasPermission) {
                            Bundle bundle = new Bundle();
                            bundle.putString("KEY_TYPE", "Go_Hand_Pairing");
                            // The scan text comes back through the callback set in
                            // setScanResultCallback.
                            redirectActivityForResult(ScanCodeActivity.class, bundle);
                        }
                    }
                }, "android.permission.CAMERA");
            } else {
                // A match on either type or classify is enough to route to product selection.
                // Every other platform just closes, returning to the previous screen.
                if (devicePlatform.getType() == 40001 || devicePlatform.getClassify() == 40001) {
                    redirectActivity(SelectProductPairActivity.class);
                } else {
                    finish();
                }
            }
        } else if (v.getId() == R.id.pairing_result_failed_exit_btn) {
            redirectActivity(MainActivity.class);
        } else {
            super.onClick(v);
        }
    }

    //扫描回调结果
    private void setScanResultCallback() {
        setActivityForResultCallBack(new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                // Results that are not Strings, such as a cancelled scan, are ignored silently.
                if (result instanceof String) {
                    String scanResult = result.toString();
                    LogUtil.e("dddddddddQR", scanResult);

                    DeviceQRCodeInfoBean bean;
                    // Any text containing "{" is parsed as JSON. Anything else becomes the share
                    // code as is, so "ABC123" gives s = "ABC123". A failed parse that yields null
                    // falls through to the qr_content_error toast.
                    if (scanResult.contains("{")) {
                        bean = GsonUtil.toClass(scanResult, DeviceQRCodeInfoBean.class);
                    } else {
                        bean = new DeviceQRCodeInfoBean();
                        bean.setS(scanResult);
                    }
                    if (bean != null) {
                        String shareCode = bean.getS();
                        if (!TextUtils.isEmpty(shareCode)) {
                            //跳转发送命令的自定义设备配网页面
                            Bundle bundle = new Bundle();
                            bundle.putString("KEY_ID", shareCode);
                            bundle.putInt("KEY_TYPE", 2);
                            redirectActivity(SendMsgToDeviceActivity.class, bundle);
                            // Finishing here means going back from the device screen does not
                            // return to this failure page.
                            finish();
                        } else {
                            ToastUtil.showToastLong(getString(R.string.qr_content_not_supported_binding));
                        }
                    } else {
                        ToastUtil.showToastLong(getString(R.string.qr_content_error));
                    }
                }
            }
        });
    }
}
