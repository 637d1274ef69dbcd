/*
 * Collects a phone number and SMS code, sends a code request, then submits the binding down one of
 * two paths chosen by the bundle's KEY_TYPE. With KEY_TYPE 2, the email-bind endpoint is called,
 * the cached user gets the new phone, and the screen closes. Otherwise the bind endpoint is
 * called, padded with fields from the LoginResponse passed as KEY_DATA. The returned tokens are
 * stored, user info is fetched and saved, and the user is sent to either the password-setup screen
 * or the main screen. The loading dialog opened on submit stays up until whichever callback ends
 * that chain hides it.
 */
package com.ralmerex.lot.ui.user.binding_phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.BindPhoneRequest;
import com.ralmerex.lot.bean.LoginResponse;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityBindingPhoneBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.set_password.SetUserPasswordActivity;
import com.ralmerex.lot.utils.GetSMSCodeUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.PhoneNumberUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;

public class BindingPhoneActivity extends BaseActivity<ActivityBindingPhoneBinding> {

    /**
     * Null when the bundle carries no KEY_DATA; then back presses are not intercepted and
     * bindingPhone adds no login fields to the request.
     */
    private LoginResponse loginResponse;
    /**
     * Kept only so onDestroy can dismiss it; every cancelBindPhone call replaces it with a fresh
     * dialog.
     */
    private MessageDialog cancelBindDialog;

    @Override
    public ActivityBindingPhoneBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityBindingPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.binding_phone));
        loginResponse = (LoginResponse) getBundle().getSerializable("KEY_DATA");
        myViewBinding.bindingPhoneGetSmsBtn.setOnClickListener(this);
        myViewBinding.bindingPhoneConfirm.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        // The toolbar back arrow always asks for confirmation, while the hardware back key asks
        // only when loginResponse is present.
        cancelBindPhone();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //带登录信息进入时，返回键先弹出确认框
        if (keyCode == KeyEvent.KEYCODE_BACK && loginResponse != null) {
            cancelBindPhone();
            // Returning true consumes the key so the base class does not close the screen; leaving
            // then needs the dialog's confirm.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 取消绑定
     */
    private void cancelBindPhone() {
        // Confirm leaves through goBackByQuick; cancel does nothing, so the dialog closes and the
        // user stays on this screen.
        cancelBindDialog = new MessageDialog(getStringByResId(R.string.must_bind_phone), new MessageDialog.ClickListen() {
            @Override
            public void confirmClick() {
                goBackByQuick();
            }

            @Override
            public void cancelClick() {

            }
        });
        cancelBindDialog.showDialog(getSupportFragmentManager(), "cancelBindDialog");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.binding_phone_confirm) {
            // The text is not trimmed, so surrounding spaces reach the empty and format checks
            // exactly as typed.
            String phone = myViewBinding.bindingPhoneEd.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToastShort(getString(R.string.msg_empty_phone));
                return;
            }
            boolean mobile = PhoneNumberUtil.isMobile(phone);
            if (!mobile) {
                ToastUtil.showToastShort(getString(R.string.msg_input_right_phone));
                return;
            }
            String sms_ed = myViewBinding.bindingPhoneSmsEd.getText().toString();
            if (TextUtils.isEmpty(sms_ed)) {
                ToastUtil.showToastShort(getString(R.string.msg_empty_sms_code));
                return;
            }
            // Hidden later by bindingPhone's onError, by getUserInfo's onCompleted, or by
            // emailBindPhone's onCompleted, depending on the path taken.
            showLoadingDialog(true);
            BindPhoneRequest request = new BindPhoneRequest();
            request.setPhone(phone);
            request.setCode(sms_ed);
            //目前有两种情况，通过微信绑定手机号，通过邮箱绑定手机号，需要兼容一下
            if (getBundle().getInt("KEY_TYPE") == 2) {
                // Sends only phone and code; loginResponse is not consulted on this path.
                emailBindPhone(request);
            } else {
                bindingPhone(request);
            }
        } else if (id == R.id.binding_phone_get_sms_btn) {
            //请求验证码
            String phone = myViewBinding.bindingPhoneEd.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToastShort(getString(R.string.msg_empty_phone));
                return;
            }
            boolean mobile = PhoneNumberUtil.isMobile(phone);
            if (!mobile) {
                ToastUtil.showToastShort(getString(R.string.msg_input_right_phone));
                return;
            }
            // KEY_TYPE 2 requests SMS type 11, and any other value requests type 3, matching the
            // bind endpoint that the confirm button will later choose.
            if (getBundle().getInt("KEY_TYPE") == 2) {
                //通过邮箱去请求绑定手机，type=11
                getSMSCode(phone, 11);
            } else {
                //其他情况请求绑定手机，type=3
                getSMSCode(phone, 3);
            }
        } else {
            super.onClick(v);
        }
    }

    private void bindingPhone(BindPhoneRequest bindPhoneRequest) {
        //如果是微信登陆，则补全微信相关字段
        if (loginResponse != null) {
            bindPhoneRequest.setUserName(loginResponse.getUserName());
            bindPhoneRequest.setWechatId(loginResponse.getWechatId());
            bindPhoneRequest.setWechatPhone(loginResponse.getWechatPhoto());
            bindPhoneRequest.setWechatUser(loginResponse.getWechatUser());
        }
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so no
        // callback touches a dead screen.
        ApiImp.getInstanceByBusiness().bindingPhone(bindPhoneRequest, this, bindUntilEvent(ActivityEvent.DESTROY)
                , new IApiSubscriberCallBack<BaseApiResultData<LoginResponse>>() {

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        ToastUtil.showToastShort(errorResponse.getMessage());
                        // This is the only place the bind step hides the loading dialog; on
                        // success the dialog stays up and getUserInfo's onCompleted hides it.
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(BaseApiResultData<LoginResponse> data) {
                        //绑定成功后保存token，再获取用户信息
                        MyConstants.token = data.getData().getToken();
                        // The token is set in MyConstants for immediate use by getUserInfo and is
                        // also persisted, with the refresh token, in MMKV.
                        MMKVUtil.getInstance().putString("Token_KEY", MyConstants.token);
                        MMKVUtil.getInstance().putString("Refresh_Token_KEY", data.getData().getRefresh_token());
                        // For example, setPwd 0 gives true and leads to SetUserPasswordActivity;
                        // any other value leads to MainActivity.
                        boolean needSetLoginPwd = data.getData().getSetPwd() == 0;
                        getUserInfo(needSetLoginPwd);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    private void getSMSCode(String phone, int type) {
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getSMSCode(phone, type, this, bindUntilEvent(ActivityEvent.DESTROY)
                , new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        ToastUtil.showToastShort(errorResponse.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                        ToastUtil.showToastShort(objectBaseApiResultData.getResult_message());
                        // The countdown starts only after a successful request; the button is
                        // passed through a WeakReference so the timer holds no strong reference to
                        // it.
                        GetSMSCodeUtil.countDownTimer(new WeakReference<>(myViewBinding.bindingPhoneGetSmsBtn));
                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(boolean needSetLoginPwd) {
        // Runs only after a successful bind, using the token just stored.
        ApiImp.getInstanceByBusiness().getUserInfo(this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<UserInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        ToastUtil.showToastShort(errorResponse.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<UserInfoBean> userInfoBeanBaseApiResultData) {
                        // With null data, nothing is saved and no redirect happens; onCompleted
                        // still hides the dialog and the user stays here.
                        if (userInfoBeanBaseApiResultData.getData() != null) {
                            MMKVUtil.getInstance().putString("User_Info_Key", userInfoBeanBaseApiResultData.getData().toString());
                            checkSetLoginPwd(needSetLoginPwd);
                        }
                    }
                });
    }

    /**
     * 检查有没有设置登陆密码
     */
    private void checkSetLoginPwd(boolean needSetLoginPwd) {
        if (needSetLoginPwd) {
            redirectActivity(SetUserPasswordActivity.class);
        } else {
            redirectActivity(MainActivity.class);
        }
        // Finishing keeps back navigation from returning to this screen after either redirect.
        finish();
    }

    private void emailBindPhone(BindPhoneRequest request) {
        ApiImp.getInstanceByBusiness().emailBindPhone(request.getPhone(), request.getCode(), this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<String>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        ToastUtil.showToastShort(errorResponse.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<String> data) {
                        ToastUtil.showToastShort(data.getResult_message());
                        //绑定成功之后更新本地用户信息，再返回上一页
                        if (MyConstants.getUserInfo().isPresent()) {
                            MyConstants.getUserInfo().get().setPhone(request.getPhone());
                        }
                        // The cached user is updated in memory only; no MMKV write happens on this
                        // path.
                        goBackBySlowly();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so a dialog still showing is not left behind when the activity is
        // destroyed.
        if (cancelBindDialog != null) {
            cancelBindDialog.dismiss();
            cancelBindDialog = null;
        }
        super.onDestroy();
    }
}
