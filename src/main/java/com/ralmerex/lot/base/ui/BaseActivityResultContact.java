/*
 * Pass-through activity-result contract. createIntent launches the caller's Intent unchanged.
 * parseResult turns the result into either a String or an Intent. For the QR-scan and
 * cloud-service result codes it returns the String extra stored under the matching key. Every
 * other code, and either of those codes arriving without extras, yields an Intent carrying the
 * result code under ResultCode_Default; if the result had no Intent, a new empty one is created.
 * Callbacks therefore receive an Object and must check whether it is a String or an Intent.
 */
package com.ralmerex.lot.base.ui;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public class BaseActivityResultContact extends ActivityResultContract<Object, Object> {

    public final static String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";
    public final static int RESULT_CODE_QR_SCAN = 0x0A1;//二维码扫码返回Code

    /**
     * 设备范围页面接收，添加到群组结束数据
     */
    public final static int RESULT_CODE_DEVICE_ZONE = 0x0A2;
    public final static int RESULT_CODE_Cloud_Service_transfer_package = 0x0A3;
    public final static String INTENT_EXTRA_KEY_Cloud_Service_transfer_package = "INTENT_EXTRA_KEY_Cloud_Service_transfer_package";
    public final static int RESULT_CODE_Custom_Voice = 0x0A4;//自定义语音返回Code
    public final static int RESULT_CODE_Search_PlayBack = 0x0A5;


    public final static String ResultCode_Default = "ResultCode_Default";

    //直接使用传入的Intent跳转
    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    //返回时处理返回的Intent：扫码和云服务返回字符串，其他情况返回带有结果码的Intent
    @Override
    public Object parseResult(int resultCode, Intent intent) {
        switch (resultCode) {
            case RESULT_CODE_QR_SCAN:
                // A matching code with a null intent or no extras does not return here; it breaks
                // out to the generic Intent branch below.
                if (intent != null && intent.getExtras() != null) {
                    return intent.getExtras().getString(INTENT_EXTRA_KEY_QR_SCAN);
                }
                break;
            case RESULT_CODE_Cloud_Service_transfer_package:
                if (intent != null && intent.getExtras() != null) {
                    return intent.getExtras().getString(INTENT_EXTRA_KEY_Cloud_Service_transfer_package);
                }
                break;
        }
        if (intent != null) {
            intent.putExtra(ResultCode_Default, resultCode);
            return intent;
        } else {
            intent = new Intent();
            intent.putExtra(ResultCode_Default, resultCode);
            return intent;
        }
    }


}
