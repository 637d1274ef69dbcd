/*
 * Lets the user look up a 4G data card by ICCID or by device SN and opens the place where its
 * recharge continues. The switch button toggles queryModule and updates the hint, tip text, tip
 * image and its own underlined label together. The scan button asks for camera permission and
 * opens the scanner, and the result callback installed at creation puts the scanned value into the
 * input. The search button sends the trimmed input with queryModule and, by the response, shows a
 * no-ICCID dialog, opens the card detail screen or opens the card merchant page in a web view.
 */
package com.ralmerex.lot.ui.flow_4G.recharge;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.bean.DeviceQRCodeInfoBean;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.databinding.ActivityFlow4gRechargeByCardNumberBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.flow_4G.detail.Flow4GDetailActivity;
import com.ralmerex.lot.ui.scan.ScanCodeActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

public class Flow4GRechargeByCardNumberActivity extends BaseActivity<ActivityFlow4gRechargeByCardNumberBinding> {

    @Override
    public ActivityFlow4gRechargeByCardNumberBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityFlow4gRechargeByCardNumberBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.flow_recharge));
        // Installs the handler for results of the scan screen that the scan button opens later.
        setScanQRResultCallBack();

        myViewBinding.flow4gRechargeByCardNumberSearchBtn.setOnClickListener(this);
        myViewBinding.flow4gRechargeByCardNumberSwitchBtn.setOnClickListener(this);
        myViewBinding.flow4gRechargeBySnScanBtn.setOnClickListener(this);
        String content = getStringByResId(R.string.flow_4g_recharge_by_card_number_help_iccid);
        TxtSpannableUtil builder = new TxtSpannableUtil(content);
        // Underlines the whole label; switchQueryModule repeats this each time it changes the
        // text.
        builder.setSpanUnderline(0, content.length());
        myViewBinding.flow4gRechargeByCardNumberSwitchBtn.setText(builder.build());
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    /**
     * 0-ICCID查询 1-SN查询
     */
    int queryModule = 0;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.flow_4g_recharge_by_card_number_search_btn) {
            queryRechargeContent();
        } else if (v.getId() == R.id.flow_4g_recharge_by_card_number_switch_btn) {
            switchQueryModule();
        } else if (v.getId() == R.id.flow_4g_recharge_by_sn_scan_btn) {
            // The scanner opens only once the camera permission is granted; a refusal does nothing
            // here.
            CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                @Override
                public void hasPermission(boolean hasPer) {
                    if (hasPer) {
                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_TITLE_NAME", getStringByResId(R.string.flow_recharge));
                        redirectActivityForResult(ScanCodeActivity.class, bundle);
                    }
                }
            }, Manifest.permission.CAMERA);
        } else {
            super.onClick(v);
        }
    }

    private void queryRechargeContent() {
        // Trimmed so input of only spaces counts as empty and is rejected before any request.
        String content = myViewBinding.flow4gRechargeByCardNumberEd.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToastShort(getStringByResId(R.string.query_empty));
            return;
        }
        // queryModule tells the server whether content is an ICCID (0) or an SN (1). Scanning does
        // not change it, so a scanned value is sent under the mode currently selected.
        ApiImp.getInstanceByBusiness().getFlowCardInfoByIccIdOrSN(content, queryModule, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Flow4GInfoBean>>() {


            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Flow4GInfoBean> apiResultData) {
                // A response without data is dropped with no message.
                if (apiResultData.getData() == null) return;
                String merchantUrl = apiResultData.getData().getCardMerchantUrl();
                // With neither a merchant URL nor an ICCID, the no-ICCID dialog is shown instead
                // of moving to another screen.
                if (TextUtils.isEmpty(merchantUrl) && TextUtils.isEmpty(apiResultData.getData().getIccid())) {
                    // Built once and reused; the isVisible check keeps a second tap on search from
                    // showing it again while it is open.
                    if (noICCIdDialog == null) {
                        noICCIdDialog = new MessageDialog(getString(R.string.device_no_iccid_title), getString(R.string.device_no_iccid_msg), true, new MessageDialog.ClickListen() {
                            @Override
                            public void confirmClick() {

                            }

                            @Override
                            public void cancelClick() {

                            }
                        });
                        noICCIdDialog.setMessageContentGravity(Gravity.LEFT);
                        noICCIdDialog.setMessageTipTop(getString(R.string.device_no_iccid_tip));
                    }
                    if (!noICCIdDialog.isVisible()) {
                        noICCIdDialog.show(getSupportFragmentManager(), "noICCIDDialog");
                    }
                } else {
                    Bundle bundle = new Bundle();
                    // A merchant URL takes priority: with one, the web view gets the URL and the
                    // ICCID. Without one, the detail screen gets the whole info bean, with
                    // KEY_TYPE set to true.
                    if (TextUtils.isEmpty(merchantUrl)) {
                        bundle.putSerializable("KEY_DATA", apiResultData.getData());
                        bundle.putBoolean("KEY_TYPE", true);
                        redirectActivity(Flow4GDetailActivity.class, bundle);
                    } else {
                        bundle.putString("KEY_DATA", merchantUrl);
                        bundle.putString("KEY_ICCID", apiResultData.getData().getIccid());
                        redirectActivity(WebViewActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Created on the first no-ICCID response and kept for later ones.
     */
    private MessageDialog noICCIdDialog;

    private void switchQueryModule() {
        String tip;
        String switchBtnStr;
        int tipIco;
        String hint;
        // One branch sets every dependent view, so the hint, tip, image and switch label always
        // match queryModule. Example: in ICCID mode (0) a tap sets 1 and shows the SN hint, tip
        // and image.
        if (queryModule == 0) {
            //当前是ICCID
            queryModule = 1;
            tip = getStringByResId(R.string.flow_4g_recharge_by_card_number_tip_sn);
            switchBtnStr = getStringByResId(R.string.flow_4g_recharge_by_card_number_help_sn);
            tipIco = R.mipmap.icon_flow_4g_recharge_by_card_number_tip_sn;
            hint = getStringByResId(R.string.input_sn);
        } else {
            //当前是SN
            queryModule = 0;
            tip = getStringByResId(R.string.flow_4g_recharge_by_card_number_tip_iccid);
            switchBtnStr = getStringByResId(R.string.flow_4g_recharge_by_card_number_help_iccid);
            tipIco = R.mipmap.icon_flow_4g_recharge_by_card_number_tip_iccid;
            hint = getStringByResId(R.string.input_iccid);
        }
        myViewBinding.flow4gRechargeByCardNumberEd.setHint(hint);
        myViewBinding.flow4gRechargeByCardNumberTip.setText(tip);
        myViewBinding.flow4gRechargeByCardNumberTipImg.setImageResource(tipIco);
        TxtSpannableUtil builder = new TxtSpannableUtil(switchBtnStr);
        builder.setSpanUnderline(0, switchBtnStr.length());
        myViewBinding.flow4gRechargeByCardNumberSwitchBtn.setText(builder.build());
    }

    private void setScanQRResultCallBack() {
        setActivityForResultCallBack(new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object o) {
                // Only String results are handled; any other result is ignored.
                if (o instanceof String) {
                    DeviceQRCodeInfoBean codeInfoBean;
                    String content = o.toString();
                    LogUtil.e("ddddddddd", content);
                    // Content with a brace is parsed as JSON into DeviceQRCodeInfoBean; anything
                    // else becomes field s of a new bean, so both cases reach the same check
                    // below.
                    if (content.contains("{")) {
                        codeInfoBean = GsonUtil.toClass(content, DeviceQRCodeInfoBean.class);
                    } else {
                        codeInfoBean = new DeviceQRCodeInfoBean();
                        codeInfoBean.setS(content);
                    }
                    // A null bean, as when parsing yields nothing, shows the error toast; a bean
                    // with an empty s shows the not-supported toast and leaves the input
                    // unchanged.
                    if (codeInfoBean != null) {
                        String qrContent = codeInfoBean.getS();
                        if (!TextUtils.isEmpty(qrContent)) {
                            // Only fills the input; the user still has to tap search to run the
                            // query.
                            myViewBinding.flow4gRechargeByCardNumberEd.setText(qrContent);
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
