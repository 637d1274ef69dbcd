/*
 * Shows a QR code that carries the Wi-Fi details and a random token so a device can scan it and
 * join the network, then drives AliYunPairingPresenter through a chain of callbacks. starPairing
 * encodes the JSON payload into a bitmap and asks the presenter for a pairing token.
 * getPairingToken then requests device pairing info, a successful result starts device pairing,
 * and pairingSuccessNotificationService closes the screen on the success or failure page. A
 * time-out shows a retry view that restarts the whole chain. This class owns the bitmap and the
 * presenter's token subscription and releases both in onDestroy.
 */
package com.ralmerex.lot.ui.pairing.ali_yun.qr_code;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityAliYunPairingQrBinding;
import com.ralmerex.lot.net.ali_yun.bean.GetDeviceBindingToken;
import com.ralmerex.lot.ui.pairing.ali_yun.AliYunPairingContract;
import com.ralmerex.lot.ui.pairing.ali_yun.AliYunPairingPresenter;
import com.ralmerex.lot.ui.pairing.custom.select_device_by_ap.WiFiInfoBean;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultFailedActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;
import com.ralmerex.lot.ui.scan.encoding.EncodingHandler;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.view.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AliYunQrPairingActivity extends BaseActivity<ActivityAliYunPairingQrBinding> implements AliYunPairingContract.View {


    @Override
    public ActivityAliYunPairingQrBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAliYunPairingQrBinding.inflate(getLayoutInflater());
    }

    /**
     * Assigned only through setPresenter; every callback below dereferences it without a null
     * check.
     */
    private AliYunPairingPresenter mPresenter;

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // The new presenter is not stored here, so start() on the next line depends on mPresenter
        // having already been set through setPresenter.
        new AliYunPairingPresenter(this, this);
        mPresenter.start();
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.mPresenter = (AliYunPairingPresenter) presenter;
    }

    private WiFiInfoBean wiFiInfoBean;

    @Override
    public void initView() {
        initToolBar("", getStringByResId(R.string.Qr_code_pairing));

        // Wi-Fi details passed in by the previous screen under Key_WIFI_Info. starPairing reads
        // them without a null check, so the bundle must contain them.
        wiFiInfoBean = (WiFiInfoBean) getBundle().getSerializable("Key_WIFI_Info");

        myViewBinding.aliYunPairingQrScanTimeOut.setOnClickListener(this);
        starPairing();
    }

    @Override
    public void getWifiInfo(String ssid, String pwd, boolean isCache) {

    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != QrCodeBitmap) {
            // Both image views show this one bitmap, so it is recycled only once the activity is
            // being destroyed.
            QrCodeBitmap.recycle();
            QrCodeBitmap = null;
        }

        // Disposing the presenter's token request keeps its callbacks from reaching the views of a
        // destroyed activity.
        if (mPresenter.getDeviceIotTokenDisposable != null) {
            mPresenter.getDeviceIotTokenDisposable.dispose();
            mPresenter.getDeviceIotTokenDisposable = null;
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ali_yun_pairing_qr_img) {
            myViewBinding.aliYunPairingQrCodeBigImage.setVisibility(View.VISIBLE);

        } else if (viewId == R.id.ali_yun_pairing_qr_code_big_image) {
            myViewBinding.aliYunPairingQrCodeBigImage.setVisibility(View.GONE);

        } else if (viewId == R.id.ali_yun_pairing_qr_scan_time_out) {
            // Hiding the retry view and calling starPairing builds a new token and a new QR code,
            // which replace the old bitmap.
            myViewBinding.aliYunPairingQrScanTimeOut.setVisibility(View.GONE);
            starPairing();
        } else {
            super.onClick(v);
        }
    }

    /**
     * A single bitmap shown in both the small and the enlarged image views.
     */
    private Bitmap QrCodeBitmap;

    /**
     * 生成配网二维码
     */
    private void createPairCode(String wifiInfo) {

        QrCodeBitmap = EncodingHandler.createQRCodeBitmap(wifiInfo, 330, 330, "utf-8", "H", "1", Color.BLACK, Color.WHITE);

        myViewBinding.aliYunPairingQrImg.setImageBitmap(QrCodeBitmap);
        myViewBinding.aliYunPairingQrCodeBigImage.setImageBitmap(QrCodeBitmap);

        myViewBinding.aliYunPairingWaitTxt.setText(R.string.ali_yun_qr_code_click_tip);
        myViewBinding.aliYunPairingWaitTxt.setVisibility(View.VISIBLE);

        // Tap listeners are attached only after a code exists, so tapping the images before that
        // does nothing.
        myViewBinding.aliYunPairingQrImg.setOnClickListener(this);
        myViewBinding.aliYunPairingQrCodeBigImage.setOnClickListener(this);

    }

    private void starPairing() {
        // Returns early when ClickTooQucik.isFastClick() is true, so rapid taps on the retry view
        // do not start several pairing requests.
        if (ClickTooQucik.isFastClick()) {
            return;
        }

        JSONObject mJsonObject = new JSONObject();
        // The same token goes into the QR payload under t and into the presenter request, which
        // ties what the device scans to the token lookup.
        String token = MyConstants.getRandomNumberString(6);
        try {
            mJsonObject.put("v", "Ali_1");
            mJsonObject.put("s", wiFiInfoBean.getSSID());
            mJsonObject.put("p", wiFiInfoBean.getPwd());
            mJsonObject.put("b", wiFiInfoBean.getBSSID());
            mJsonObject.put("t", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        createPairCode(mJsonObject.toString());
        mPresenter.getPairingToken(wiFiInfoBean.getBSSID(), token, wiFiInfoBean.getPwd());
    }

    @Override
    public void getPairingToken(String qrcodeStr) {
        // Shows the wait animation while the presenter looks up the device pairing info for the
        // returned code string.
        myViewBinding.aliYunPairingWaitAnima.setVisibility(View.VISIBLE);
        mPresenter.getDevicePairingInfo(qrcodeStr);
    }

    @Override
    public void getDevicePairingInfo(boolean codeStatus, String msg, GetDeviceBindingToken data) {
        // On failure nothing happens here, and msg is not shown to the user.
        if (codeStatus) {
            mPresenter.startPairingDevice(data.getProductKey(), data.getDeviceName(), data.getToken());
        }
    }

    @Override
    public void getDevicePairingInfoTimeOut() {
        myViewBinding.aliYunPairingQrScanTimeOut.setVisibility(View.VISIBLE);
    }

    @Override
    public void startPairingDevice(boolean codeStatus, String msg) {
        ToastUtil.showToastShort(msg);
    }

    @Override
    public void pairingSuccessNotificationService(boolean codeStatus, String msg, String deviceId, String productId) {
        // Posting to the root view runs the navigation on the main thread, whichever thread
        // delivers this callback. finish() then removes the pairing screen so that Back does not
        // return to it.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (codeStatus) {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("DEVICE_ID", deviceId);
                    mBundle.putSerializable("PRODUCT_ID", productId);
                    redirectActivity(PairingResultSuccessActivity.class, mBundle);
                } else {
                    redirectActivity(PairingResultFailedActivity.class);
                }
                finish();
            }
        });
    }


}
