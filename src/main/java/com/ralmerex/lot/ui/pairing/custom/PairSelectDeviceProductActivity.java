/*
 * Lets the user pick a device category (Wi-Fi, wired or 4G), then offers a dialog of pairing
 * methods whose list depends on the category. Most choices open PairingGuidanceActivity with a
 * KEY_TYPE constant. The scan choice instead asks for camera permission and launches
 * ScanCodeActivity. The scanned string comes back to the result callback registered in
 * setScanResultCallback, which sends it to the business API and opens the success or failure
 * result page. The dialog is created once and reused, and its list of methods is reset before
 * every show.
 */
package com.ralmerex.lot.ui.pairing.custom;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityPairSelectDeviceProductBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultFailedActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;
import com.ralmerex.lot.ui.scan.ScanCodeActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.PairingStyleDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;

public class PairSelectDeviceProductActivity extends BaseActivity<ActivityPairSelectDeviceProductBinding> {


    @Override
    public ActivityPairSelectDeviceProductBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityPairSelectDeviceProductBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.add_device));
        initView();
    }

    private void initView() {

        // Registers the result callback before any scan can be launched, so the ScanCodeActivity
        // result always has a receiver.
        setScanResultCallback();
        String txt_1 = getString(R.string.wifi_device_pair);
        // Each card text must contain a blank line. The part before it is bolded as a title, and
        // the rest is set to size 12 in black_33. For a string "AB\n\ncd", first_space is 2, so
        // indexes 0 to 2 are bold and indexes 3 to 6 are restyled, the second newline included.
        int first_space = txt_1.indexOf("\n\n");
        TxtSpannableUtil txtSpannableUtil = new TxtSpannableUtil(txt_1);
        myViewBinding.pairSelectDeviceProductWifi.setContentTxt(
                txtSpannableUtil.setSpanBold(0, first_space).
                        setSpanSize(12, first_space + 1, txt_1.length()).
                        setSpanColor(MyApplication.getColorByResId(R.color.black_33), first_space + 1, txt_1.length())
                        .build()
        );
        myViewBinding.pairSelectDeviceProductWifi.setOnClickListener(this);

        String txt_2 = getString(R.string.wired_device_pair);
        // The title and body split is repeated for the wired card. first_space is recomputed
        // because each string has its blank line at its own position.
        first_space = txt_2.indexOf("\n\n");
        txtSpannableUtil = new TxtSpannableUtil(txt_2);
        myViewBinding.pairSelectDeviceProductWired.setContentTxt(
                txtSpannableUtil.setSpanBold(0, first_space).
                        setSpanSize(12, first_space + 1, txt_2.length()).
                        setSpanColor(MyApplication.getColorByResId(R.color.black_33), first_space + 1, txt_2.length())
                        .build()
        );
        myViewBinding.pairSelectDeviceProductWired.setOnClickListener(this);

        String txt_3 = getString(R.string.fourG_device_pair);
        // The same split for the 4G card text.
        first_space = txt_3.indexOf("\n\n");
        txtSpannableUtil = new TxtSpannableUtil(txt_3);
        myViewBinding.pairSelectDeviceProduct4G.setContentTxt(
                txtSpannableUtil.setSpanBold(0, first_space).
                        setSpanSize(12, first_space + 1, txt_3.length()).
                        setSpanColor(MyApplication.getColorByResId(R.color.black_33), first_space + 1, txt_3.length())
                        .build()
        );
        myViewBinding.pairSelectDeviceProduct4G.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Bundle mBundle = new Bundle();
        // An ordered list of the pairing methods the dialog should offer for the tapped card; the
        // values are PairingGuidanceActivity's KEY_TYPE constants.
        ArrayList<Integer> wifiStyle = new ArrayList<>();
        // The wired and Wi-Fi cards offer the same four methods: Pairing_Type_Wifi,
        // Pairing_Type_Scan, Pairing_Type_network_cable and Pairing_Type_Acoustic_Wave.
        if (id == R.id.pair_select_device_product_wired) {
            wifiStyle.add(PairingGuidanceActivity.Pairing_Type_Wifi);
            wifiStyle.add(PairingGuidanceActivity.Pairing_Type_Scan);
            wifiStyle.add(PairingGuidanceActivity.Pairing_Type_network_cable);
            wifiStyle.add(PairingGuidanceActivity.Pairing_Type_Acoustic_Wave);
        } else if (id == R.id.pair_select_device_product_wifi) {
            wifiStyle.add(PairingGuidanceActivity.Pairing_Type_Wifi);
            wifiStyle.add(PairingGuidanceActivity.Pairing_Type_Scan);
            wifiStyle.add(PairingGuidanceActivity.Pairing_Type_network_cable);
            wifiStyle.add(PairingGuidanceActivity.Pairing_Type_Acoustic_Wave);
        } else if (id == R.id.pair_select_device_product_4G) {
            // The 4G card offers Pairing_Type_QR in place of Pairing_Type_Scan.
            wifiStyle.add(PairingGuidanceActivity.Pairing_Type_QR);
            wifiStyle.add(PairingGuidanceActivity.Pairing_Type_Wifi);
            wifiStyle.add(PairingGuidanceActivity.Pairing_Type_network_cable);
            wifiStyle.add(PairingGuidanceActivity.Pairing_Type_Acoustic_Wave);
        } else {
            // Other views go to the base handler, and the early return keeps them from opening the
            // pairing dialog.
            super.onClick(v);
            return;
        }

        // The dialog and its listener are built on the first card tap only. Later taps reuse them
        // and change only the method list, through setStyle.
        if (null == pairingStyleDialog) {
            pairingStyleDialog = new PairingStyleDialog(new PairingStyleDialog.DialogListen() {
                @Override
                public void dialogPairStyleClick(int id) {

                    // Returns when ClickTooQucik.isFastClick() is true, so rapid repeated choices
                    // are ignored.
                    if (ClickTooQucik.isFastClick())
                        return;

                    Bundle mBundle = new Bundle();
                    if (id == R.id.pairing_style_qr_code) {
                        mBundle.putInt("KEY_TYPE", PairingGuidanceActivity.Pairing_Type_QR);
                        redirectActivity(PairingGuidanceActivity.class, mBundle);
                    } else if (id == R.id.pairing_style_scan) {
                        // Scanning needs the camera. ScanCodeActivity is launched only when the
                        // permission dialog reports agreement, and its result arrives in the
                        // callback set by setScanResultCallback.
                        CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                                                  @Override
                                                  public void hasPermission(boolean isAgree) {
                                                      if (isAgree) {
                                                          Intent intent = new Intent(PairSelectDeviceProductActivity.this, ScanCodeActivity.class);
                                                          resultLauncher.launch(intent);
                                                      }
                                                  }
                                              }
                                , Manifest.permission.CAMERA);
                    } else if (id == R.id.pairing_style_hotspot) {
                        // The hotspot choice maps to Pairing_Type_Wifi.
                        mBundle.putInt("KEY_TYPE", PairingGuidanceActivity.Pairing_Type_Wifi);
                        redirectActivity(PairingGuidanceActivity.class, mBundle);

                    } else if (id == R.id.pairing_style_acoustic_wave) {
                        mBundle.putInt("KEY_TYPE", PairingGuidanceActivity.Pairing_Type_Acoustic_Wave);
                        redirectActivity(PairingGuidanceActivity.class, mBundle);
                    } else if (id == R.id.pairing_style_network_cable) {
                        mBundle.putInt("KEY_TYPE", PairingGuidanceActivity.Pairing_Type_network_cable);
                        redirectActivity(PairingGuidanceActivity.class, mBundle);
                    }
                }
            });
        }
        // The list is reset on every show because the single dialog is shared by all three cards.
        pairingStyleDialog.setStyle(wifiStyle);
        pairingStyleDialog.show(getSupportFragmentManager(), "pairingStyleDialog");
    }

    private void setScanResultCallback() {
        setActivityForResultCallBack(new ActivityResultCallback<Object>() {
            @Override
            public void onActivityResult(Object result) {
                // A result is paired only when it is a String and MyConstants.getUserInfo() holds
                // a value; anything else is dropped without a message.
                if (result instanceof String && MyConstants.getUserInfo().isPresent()) {
                    // bindUntilEvent(ActivityEvent.DESTROY) ends the request if the activity is
                    // destroyed first, so no callback reaches a destroyed screen.
                    ApiImp.getInstanceByBusiness().pairDeviceByCode((String) result, PairSelectDeviceProductActivity.this
                            , bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<IotDeviceInfoBean>>() {
                                @Override
                                public void onError(ErrorResponse errorResponse) {
                                    ToastUtil.showToastShort(errorResponse.getMessage());
                                }

                                @Override
                                public void onNext(BaseApiResultData<IotDeviceInfoBean> iotDeviceInfoBeanBaseApiResultData) {
                                    // A non-empty device id counts as a successful pairing, and
                                    // the device id and product id are passed to the success page.
                                    // getData() is read without a null check, so the response must
                                    // carry data.
                                    if (!TextUtils.isEmpty(iotDeviceInfoBeanBaseApiResultData.getData().getDeviceId())) {
                                        Bundle mBundle = new Bundle();
                                        mBundle.putString("DEVICE_ID", iotDeviceInfoBeanBaseApiResultData.getData().getDeviceId());
                                        mBundle.putString("PRODUCT_ID", iotDeviceInfoBeanBaseApiResultData.getData().getProductId());
                                        redirectActivity(PairingResultSuccessActivity.class, mBundle);
                                    } else {
                                        redirectActivity(PairingResultFailedActivity.class);
                                    }
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                }

            }
        });
    }

    /**
     * Created lazily on the first card tap and reused after that.
     */
    private PairingStyleDialog pairingStyleDialog;
}
