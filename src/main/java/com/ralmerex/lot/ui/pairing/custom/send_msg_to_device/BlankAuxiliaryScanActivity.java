/*
 * Opens a screen-less relay for scanning. onCreate first registers the result callback, then
 * starts ScanCodeActivity with KEY_TYPE set to "Go_Hand_Pairing". When the scan returns a
 * non-empty String, it opens SendMsgToDeviceActivity with that text as KEY_ID and KEY_TYPE 2. It
 * always finishes itself once any result arrives.
 */
package com.ralmerex.lot.ui.pairing.custom.send_msg_to_device;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivityResultContact;
import com.ralmerex.lot.ui.scan.ScanCodeActivity;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

/**
 * @Description: 空白页辅助扫码，扫码结果转交给 SendMsgToDeviceActivity 后关闭自身
 **/
public class BlankAuxiliaryScanActivity extends AppCompatActivity {

    /**
     * Stays null until setScanCallBack assigns it, so it must not be used before that call.
     */
    protected ActivityResultLauncher<Object> resultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the launch below because resultLauncher is still null until this
        // registers it; registering in onCreate also meets the rule that result callbacks are
        // registered before the activity is started.
        setScanCallBack();

        Bundle bundle = new Bundle();
        bundle.putString("KEY_TYPE", "Go_Hand_Pairing");
        Intent intent = new Intent(this, ScanCodeActivity.class);
        intent.putExtras(bundle);
        resultLauncher.launch(intent);
    }


    private void setScanCallBack(){

        resultLauncher = registerForActivityResult(new BaseActivityResultContact(),
                (result) -> {
                    if (result instanceof String){
                        String qRBack = result.toString();
                        LogUtil.e("dddddddddQR",qRBack);
                        // An empty scan result forwards nothing and only shows the
                        // unsupported-content toast.
                        if (!TextUtils.isEmpty(qRBack)) {

                            Bundle bundle = new Bundle();
                            bundle.putString("KEY_ID",qRBack);
                            bundle.putInt("KEY_TYPE", 2);
                            Intent intent = new Intent(this, SendMsgToDeviceActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);

                        } else {
                            ToastUtil.showToastLong(getString(R.string.qr_content_not_supported_binding));
                        }
                    }
                    // Runs for every result, including results that are not Strings, so this relay
                    // never stays open after the scanner returns.
                    finish();
                });

    }
}
