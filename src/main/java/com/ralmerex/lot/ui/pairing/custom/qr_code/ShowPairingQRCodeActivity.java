/*
 * Builds a pairing QR code from the Wi-Fi network chosen earlier and shows it in a small view and
 * a full-screen view, then hands the same Wi-Fi and device data to SendMsgToDeviceActivity.
 * createdViewByBase reads both Serializable extras before createPairCode runs, because the code's
 * payload uses the SSID and password. Both image views share one bitmap, which is recycled in
 * onDestroy. Back, from the toolbar or the hardware key, first closes the full-screen view and
 * leaves the screen only when that view is already hidden.
 */
package com.ralmerex.lot.ui.pairing.custom.qr_code;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.DeviceProductTypeBean;
import com.ralmerex.lot.bean.SendWiFiInfoForDeviceBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityShowPairingQrCodeBinding;
import com.ralmerex.lot.ui.pairing.custom.select_device_by_ap.WiFiInfoBean;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.ui.scan.encoding.EncodingHandler;
import com.ralmerex.lot.utils.view.ToastUtil;

/**
 * 显示配对二维码
 */
public class ShowPairingQRCodeActivity extends BaseActivity<ActivityShowPairingQrCodeBinding> {

    /**
     * Read from the "Key_WIFI_Info" extra; its SSID and password go into the QR payload, and it is
     * forwarded unchanged to the next screen.
     */
    private WiFiInfoBean wiFiInfoBean;
    //要配对设备的信息
    private DeviceProductTypeBean devicePlatform;
    /**
     * Set to null after recycling in onDestroy so the release happens once.
     */
    private Bitmap erCodeBitmap;

    @Override
    public ActivityShowPairingQrCodeBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityShowPairingQrCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.connect_net));
        // Callers must put both objects under these exact keys, since createPairCode reads
        // wiFiInfoBean directly.
        wiFiInfoBean = (WiFiInfoBean) getBundle().getSerializable("Key_WIFI_Info");
        devicePlatform = (DeviceProductTypeBean) getBundle().getSerializable("Key_Device_Platform");
        myViewBinding.showPairingQrCodeImage.setOnClickListener(this);
        myViewBinding.showPairingQrCodeBigImage.setOnClickListener(this);
        myViewBinding.showPairingQrCodeGoResultBtn.setOnClickListener(this);
        myViewBinding.showBigPairingQrCodeImageTips.setOnClickListener(this);
        createPairCode();
    }

    @Override
    protected void onClickTitleBack() {
        // The full-screen code acts as its own layer: the first back press only hides it.
        if (myViewBinding.showPairingQrCodeBigImage.getVisibility() == View.VISIBLE) {
            myViewBinding.showPairingQrCodeBigImage.setVisibility(View.GONE);
            return;
        }
        goBackByQuick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Routing through onClickTitleBack makes the hardware key behave like toolbar back;
            // returning true consumes the event so the default handling does not run.
            onClickTitleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 生成配对Qr码
     */
    private void createPairCode() {
        // Without a logged-in user no code is generated and both image views stay empty, but the
        // result button still works.
        if (!MyConstants.getUserInfo().isPresent()) {
            ToastUtil.showToastShort(getStringByResId(R.string.login_first));
            return;
        }
        SendWiFiInfoForDeviceBean sendWiFiInfoForDeviceBean = new SendWiFiInfoForDeviceBean();
        // A fresh identifier is created each time, so every generated code carries its own id.
        String tradeId = MyConstants.createIdentifier();
        sendWiFiInfoForDeviceBean.setId(tradeId);
        sendWiFiInfoForDeviceBean.setOw(MyConstants.getUserMQTTUserName());
        //手机连接wifi的名称
        sendWiFiInfoForDeviceBean.setWn(wiFiInfoBean.getSSID());
        //手机连接wifi的密码
        sendWiFiInfoForDeviceBean.setWp(wiFiInfoBean.getPwd());

        // The payload is the bean's toString text, drawn black on white at 260 by 260.
        erCodeBitmap = EncodingHandler.createQRCodeBitmap(sendWiFiInfoForDeviceBean.toString(), 260, 260, "utf-8", "H", "1", Color.BLACK, Color.WHITE);
        myViewBinding.showPairingQrCodeImage.setImageBitmap(erCodeBitmap);
        myViewBinding.showPairingQrCodeBigImage.setImageBitmap(erCodeBitmap);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.show_pairing_qr_code_go_result_btn) {
            Bundle bundle = new Bundle();
            //配对
            bundle.putInt("KEY_TYPE", 1);
            bundle.putString("KEY_TITLE_NAME", getString(R.string.Qr_code_pairing));
            bundle.putSerializable("Key_WIFI_Info", wiFiInfoBean);
            bundle.putSerializable("Key_Device_Platform", devicePlatform);
            redirectActivity(SendMsgToDeviceActivity.class, bundle);
            // finish removes this screen, so back from the next screen does not return here.
            finish();
        } else if (v.getId() == R.id.show_pairing_qr_code_image || v.getId() == R.id.show_big_pairing_qr_code_image_tips) {
            // Tapping the small image or the tips text opens the full-screen view; tapping the
            // full-screen view closes it.
            myViewBinding.showPairingQrCodeBigImage.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.show_pairing_qr_code_big_image) {
            myViewBinding.showPairingQrCodeBigImage.setVisibility(View.GONE);
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null check is needed because createPairCode returns before creating the bitmap when no
        // user is logged in.
        if (erCodeBitmap != null) {
            erCodeBitmap.recycle();
            erCodeBitmap = null;
        }
    }
}
