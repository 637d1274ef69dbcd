/*
 * Opens the scanner as soon as the screen is created and turns its text result into a device id
 * for manual pairing. The result callback is registered before redirectActivityForResult, so a
 * handler is in place when the scan returns. A non-empty id leads to SendMsgToDeviceActivity with
 * type 2 and closes this screen. Otherwise a toast gives the reason and the screen stays open.
 */
package com.ralmerex.lot.ui.pairing.custom.scan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.DeviceQRCodeInfoBean;
import com.ralmerex.lot.databinding.ActivityPairingScanCodeBinding;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.ui.scan.ScanCodeActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

/**
 * 扫码配对
 */
public class ScanQrPairingActivity extends BaseActivity<ActivityPairingScanCodeBinding> implements View.OnClickListener {

    @Override
    public ActivityPairingScanCodeBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityPairingScanCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // Must run before the redirect below so the scan result reaches this callback.
        setScanResultCallback();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TYPE", "Go_Hand_Pairing");
        redirectActivityForResult(ScanCodeActivity.class, bundle);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    private void setScanResultCallback() {
        setActivityForResultCallBack(new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                // Any result that is not a String is ignored silently and the screen stays open.
                if (result instanceof String) {
                    String sResult = result.toString();
                    LogUtil.e("dddddddddQR", sResult);
                    DeviceQRCodeInfoBean qrCodeInfoBean;
                    // Text containing a brace is parsed as JSON into the bean; any other text
                    // becomes the device id as a whole, e.g. scanning ABC123 gives s = ABC123.
                    if (sResult.contains("{")) {
                        qrCodeInfoBean = GsonUtil.toClass(sResult, DeviceQRCodeInfoBean.class);
                    } else {
                        qrCodeInfoBean = new DeviceQRCodeInfoBean();
                        qrCodeInfoBean.setS(sResult);
                    }
                    // A null bean can only come from the JSON branch, because the other branch
                    // always constructs one.
                    if (qrCodeInfoBean != null) {
                        String deviceId = qrCodeInfoBean.getS();
                        // JSON without an s value, or an empty scan string, ends here as
                        // unsupported content.
                        if (!TextUtils.isEmpty(deviceId)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("KEY_ID", deviceId);
                            //手动配网
                            bundle.putInt("KEY_TYPE", 2);
                            redirectActivity(SendMsgToDeviceActivity.class, bundle);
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
