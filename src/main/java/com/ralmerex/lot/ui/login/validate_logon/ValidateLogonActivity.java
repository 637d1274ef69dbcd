/*
 * Verification-code screen for a phone number or email passed in the launch bundle. After layout
 * it presses its own get-code button, which requests a code and starts a countdown on that button.
 * When the code field reports a finished entry, KEY_TYPE decides the action. Type 1 logs in with
 * the code, stores the tokens and user info, and opens MainActivity as a fresh task. Type 8 sends
 * a device transfer built from further bundle entries and then opens MainActivity. Other types
 * only request codes.
 */
package com.ralmerex.lot.ui.login.validate_logon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.DeviceTransferRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.LoginRequestBean;
import com.ralmerex.lot.bean.LoginResponse;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityValidateLogonBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.utils.GetSMSCodeUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.NumberUtil;
import com.ralmerex.lot.utils.PhoneNumberUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.SMSCodeEditText;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;

public class ValidateLogonActivity extends BaseActivity<ActivityValidateLogonBinding> implements SMSCodeEditText.OnTextFinishListener {

    /**
     * Target of the code, read from KEY_DATA; an empty value makes the screen leave at once.
     */
    private String phoneOrEmail;
    /**
     * Read from KEY_TYPE with a default of 1. It is sent as the code type in getSMSCode and
     * selects the action in onTextFinish.
     */
    private int getSmsType;

    @Override
    public ActivityValidateLogonBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityValidateLogonBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        phoneOrEmail = getBundle().getString("KEY_DATA", "");
        getSmsType = getBundle().getInt("KEY_TYPE", 1);
        // The night theme removes the background, and outside it only type 1 gets the image
        // background.
        if (isNightTheme) {
            myViewBinding.validateLogonBgColor.setBackgroundDrawable(null);
        } else if (getSmsType == 1) {
            myViewBinding.validateLogonBgColor.setBackgroundResource(R.mipmap.bg_validate_logon);
        }
        String titleName = getBundle().getString("KEY_TITLE_NAME");
        if (!TextUtils.isEmpty(titleName)) {
            myViewBinding.validateLogonTitle.setText(titleName);
        }
        // An empty target leaves before any listener is set, so no code is requested.
        if (TextUtils.isEmpty(phoneOrEmail)) {
            onClickTitleBack();
            return;
        }
        final String smsText = getStringByResId(R.string.send_sms_to_2);
        String txt;
        // Numeric targets are formatted with PhoneNumberUtil.getCodePhone; anything else, such as
        // an email, is appended after a space.
        if (NumberUtil.isNumeric(phoneOrEmail)) {
            txt = smsText + PhoneNumberUtil.getCodePhone(phoneOrEmail);
        } else {
            txt = smsText + " " + phoneOrEmail;
        }
        TxtSpannableUtil spannableUtil = new TxtSpannableUtil(txt);

        // The span runs from the prompt's length to the end, so only the appended target is
        // coloured. For a 10-character prompt plus a 12-character target, characters 10 to 22 are
        // coloured.
        if (getSmsType == 1) {
            spannableUtil.setSpanColor(MyApplication.getColorByResId(R.color.validate_logon_phone_color), smsText.length(), txt.length());
            myViewBinding.validateLogonGetSmsCodeBtn.setTextColor(MyApplication.getColorByResId(R.color.validate_logon_phone_color));
        } else {
            spannableUtil.setSpanColor(MyApplication.getColorByResId(R.color.txt1_color), smsText.length(), txt.length());
            myViewBinding.validateLogonGetSmsCodeBtn.setTextColor(MyApplication.getColorByResId(R.color.txt1_color));
        }
        myViewBinding.validateLogonSmsCodeEditView.setOnTextFinishListener(this);
        myViewBinding.validateLogonSendMsgPhoneNum.setText(spannableUtil.build());
        myViewBinding.validateLogonBackBtn.setOnClickListener(this);
        myViewBinding.validateLogonGetSmsCodeBtn.setOnClickListener(this);
        // Request the first code as soon as the page is laid out
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // performClick goes through onClick into getSMSCode, the same path as a user tap.
                myViewBinding.validateLogonGetSmsCodeBtn.performClick();
            }
        });
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is sent to onClickTitleBack and then consumed by returning true, so the default
        // back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClickTitleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.validate_logon_back_btn) {
            onClickTitleBack();
        } else if (v.getId() == R.id.validate_logon_get_sms_code_btn) {
            getSMSCode();
        } else {
            super.onClick(v);
        }

    }

    @Override
    public void onTextFinish(CharSequence text, int position) {
        // The position argument is not used, and for types other than 1 and 8 a finished code does
        // nothing.
        if (getSmsType == 1) {
            loginByValidate(text.toString());
        } else if (getSmsType == 8) {
            DeviceTransferRequest request = new DeviceTransferRequest();
            request.setTransferPhone(getBundle().getString("KEY_DATA_2"));
            // The parcelable under KEY_DATA_3 is cast to IotDeviceInfoBean, and its product id is
            // sent as the snId.
            request.setSnId(((IotDeviceInfoBean) getBundle().getParcelable("KEY_DATA_3")).getProductId());
            request.setCode(text.toString());
            deviceTransfer(request);
        }
    }

    private void getSMSCode() {
        showLoadingDialog(true, getStringByResId(R.string.get_phone_sms));
        // getSmsType is passed as the code type, so the requested code matches the action
        // onTextFinish will take.
        ApiImp.getInstanceByBusiness().getSMSCode(phoneOrEmail, getSmsType, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                // The countdown starts only after a successful request. The button goes in through
                // a WeakReference, which by itself does not keep the button reachable.
                GetSMSCodeUtil.countDownTimer(new WeakReference<>(myViewBinding.validateLogonGetSmsCodeBtn));
            }
        });
    }

    private void loginByValidate(String code) {
        showLoadingDialog(true);
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.setCode(code);
        requestBean.setPhone(phoneOrEmail);
        ApiImp.getInstanceByBusiness().loginByPhone(requestBean, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<LoginResponse>>() {

            @Override
            public void onCompleted() {
                // Clearing the field after the stream completes lets the user enter a new code.
                myViewBinding.validateLogonSmsCodeEditView.setText("");
            }

            @Override
            public void onError(ErrorResponse response) {
                // On error the dialog is closed here; on success it stays open until getUserInfo
                // completes.
                showLoadingDialog(false);
                ToastUtil.showToastShort(response.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<LoginResponse> loginByPhoneResponseBaseApiResultData) {
                loginAfterLogic(loginByPhoneResponseBaseApiResultData.getData());
            }

        });
    }

    /**
     * This flow has no token check and no LoginBusiness.authCodeLogin step, unlike the presenter's
     * loginAfterLogic; it stores both tokens and goes straight to getUserInfo.
     */
    private void loginAfterLogic(LoginResponse loginData) {
        MyConstants.token = loginData.getToken();
        MMKVUtil.getInstance().putString("Token_KEY", MyConstants.token);
        MMKVUtil.getInstance().putString("Refresh_Token_KEY", loginData.getRefresh_token());
        getUserInfo();
    }

    public void getUserInfo() {
        ApiImp.getInstanceByBusiness()
                .getUserInfo(this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<UserInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse response) {
                        ToastUtil.showToastShort(response.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<UserInfoBean> baseApiResultData) {
                        if (baseApiResultData.getData() != null) {
                            MMKVUtil.getInstance().putString("User_Info_Key", baseApiResultData.getData().toString());
                            String phone = baseApiResultData.getData().getPhone();
                            // The phone number is preferred over the email as the last-login
                            // value; if both are empty, the stored value is left unchanged.
                            if (!TextUtils.isEmpty(phone)) {
                                MMKVUtil.getInstance().putString("Last_Login_Success_Phone", phone);
                            } else if (!TextUtils.isEmpty(baseApiResultData.getData().getEmail())) {
                                MMKVUtil.getInstance().putString("Last_Login_Success_Phone", baseApiResultData.getData().getEmail());
                            }
                            goMainPage();
                        } else {
                            // With null data the user stays on this screen; onCompleted still
                            // closes the dialog.
                            ToastUtil.showToastShort(getStringByResId(R.string.login_error));
                        }
                    }
                });
    }

    private void goMainPage() {
        // NEW_TASK together with CLEAR_TASK clears the existing back stack so that MainActivity
        // becomes the root, and finish() also closes this screen.
        redirectActivity(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    private void deviceTransfer(DeviceTransferRequest request) {
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness()
                .deviceTransfer(request, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse response) {
                        ToastUtil.showToastShort(response.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<Object> baseApiResultData) {
                        // The server's result message is shown before leaving for the main page.
                        ToastUtil.showToastShort(baseApiResultData.getResult_message());
                        goMainPage();
                    }
                });
    }
}
