/*
 * Lets the user type a device SN or fill it in by scanning, then passes it to
 * SendMsgToDeviceActivity as KEY_ID with KEY_TYPE 3. Scanning first asks for camera permission and
 * then opens ScanCodeActivity for a result. The callback registered while the view is created
 * parses the returned text and only fills the input field, so the user still has to confirm.
 * Confirm trims and checks the input, redirects, and closes this screen.
 */
package com.ralmerex.lot.ui.pairing.new_pairing.hand_sn;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.bean.DeviceQRCodeInfoBean;
import com.ralmerex.lot.databinding.ActivityHandSnPairingBinding;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.ui.scan.ScanCodeActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

public class HandSNPairingActivity extends BaseActivity<ActivityHandSnPairingBinding> {


    @Override
    public ActivityHandSnPairingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityHandSnPairingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", "输入设备SN");
        // Registered during creation so the callback is in place before the scan button can start
        // the scanner.
        setScanQRResultCallBack();
        myViewBinding.handSnPairingScanBtn.setOnClickListener(this);
        myViewBinding.handSnPairingConfirmBtn.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int tId = v.getId();
        if (tId == R.id.hand_sn_pairing_confirm_btn) {
            // Trimming means input made only of spaces counts as empty and is rejected.
            String sn = myViewBinding.handSnPairingEd.getText().toString().trim();
            if (TextUtils.isEmpty(sn)) {
                ToastUtil.showToastShort(String.format(getStringByResId(R.string.input_can_not_empty),"SN"));
                return;
            }
            getDeviceInfoBySN(sn);
        }
        else if(tId== R.id.hand_sn_pairing_scan_btn) {
            //申请权限
            CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                @Override
                public void hasPermission(boolean isPermissionComplete) {
                    if (isPermissionComplete) {
                        Bundle bundle = new Bundle();
                        // An empty bundle is passed, so the scanner gets no KEY_TYPE here, unlike
                        // the blank relay screen.
                        redirectActivityForResult(ScanCodeActivity.class, bundle);
                    }
                }
            }, Manifest.permission.CAMERA);
        }else {
            // Any other clicked id goes to the base class handler.
            super.onClick(v);
        }
    }


    private void setScanQRResultCallBack() {
        setActivityForResultCallBack(
                (result) -> {
                    if (result instanceof String){
                        String qRBack = result.toString();
                        LogUtil.e("ddddddddd",qRBack);

                        DeviceQRCodeInfoBean deviceQRCodeInfoBean=null;
                        // Text that contains a brace is parsed as JSON into the bean. Any other
                        // text is taken whole as the SN, so a scan of ABC123 becomes a bean whose
                        // S is ABC123.
                        if (qRBack.contains("{")){
                            deviceQRCodeInfoBean= GsonUtil.toClass(qRBack,DeviceQRCodeInfoBean.class);
                        }else {
                            deviceQRCodeInfoBean=new DeviceQRCodeInfoBean();
                            deviceQRCodeInfoBean.setS(qRBack);
                        }

                        // Only the JSON branch can leave the bean null, and in that case the
                        // content-error toast is shown.
                        if (deviceQRCodeInfoBean!=null) {
                            String sn=deviceQRCodeInfoBean.getS();
                            if (!TextUtils.isEmpty(sn)) {
                                // Only fills the field; pairing does not start until the user taps
                                // confirm.
                                myViewBinding.handSnPairingEd.setText(sn);
                            } else {
                                ToastUtil.showToastLong(getString(R.string.qr_content_not_supported_binding));
                            }
                        }else {
                            ToastUtil.showToastLong(getString(R.string.qr_content_error));
                        }
                    }
                });
    }

    /**
     * @Description: 通过SN码跳转到设备配对页面
     **/

    private void getDeviceInfoBySN(String sn){
        Bundle bundle=new Bundle();
        bundle.putString("KEY_ID", sn);
        bundle.putInt("KEY_TYPE", 3);
        redirectActivity(SendMsgToDeviceActivity.class,bundle);
        // Closes this screen after the redirect, so going back from the pairing page skips the SN
        // entry.
        finishActivity(this);
    }
}
