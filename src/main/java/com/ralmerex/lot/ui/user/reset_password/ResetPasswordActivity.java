/*
 * Resets the password of the current account through an SMS code. On creation the account field is
 * filled from the cached user info and disabled, using the phone when getMajor() is 1 and the
 * email otherwise. Both the get-code and the confirm buttons require that field to pass
 * PhoneNumberUtil.isMobile, except for a signed-in email account. Confirm also checks the code
 * and the new password, then sends a LoginRequestBean with that account as phone, encrypted
 * password and code. An eye button toggles password
 * visibility through the showPwd flag. Requests show a loading dialog, are bound to the DESTROY
 * event and toast the server's result message on success.
 */
package com.ralmerex.lot.ui.user.reset_password;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.LoginRequestBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityResetPasswordBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.EditUtil;
import com.ralmerex.lot.utils.GetSMSCodeUtil;
import com.ralmerex.lot.utils.MD5Util;
import com.ralmerex.lot.utils.PhoneNumberUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;

public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding> {
    /**
     * Set only in createdViewByBase and used only to prefill the account field.
     */
    private String accountUserName;
    /**
     * False only for a signed-in email account, whose disabled field holds the email; every other
     * account must pass the phone check.
     */
    private boolean phoneAccount = true;
    /**
     * Starts false, so the first tap on the eye reveals the password.
     */
    private boolean showPwd;
    @Override
    public ActivityResetPasswordBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityResetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.reset_pwd));

        // Without cached user info the field stays empty and editable, so the user must type the
        // number.
        if (MyConstants.getUserInfo().isPresent()){
            if (MyConstants.getUserInfo().get().getMajor() == 1){//major == 1 phone, otherwise email
                accountUserName = MyConstants.getUserInfo().get().getPhone();
            }else {
                accountUserName = MyConstants.getUserInfo().get().getEmail();
            }
            phoneAccount = MyConstants.getUserInfo().get().getMajor() == 1;
            myViewBinding.resetPwdPhoneEd.setText(accountUserName);
            myViewBinding.resetPwdPhoneEd.setEnabled(false);
        }

        myViewBinding.resetPwdGetSmsBtn.setOnClickListener(this);
        myViewBinding.resetPwdConfirm.setOnClickListener(this);
        myViewBinding.resetPwdEye.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reset_pwd_get_sms_btn){//获取短信验证码
            // The untrimmed field text is validated and sent, so surrounding spaces reach
            // PhoneNumberUtil.isMobile as typed.
            String phoneStr = myViewBinding.resetPwdPhoneEd.getText().toString();
            if (TextUtils.isEmpty(phoneStr)) {
                ToastUtil.showToastShort(getString(R.string.input_phone_or_email));
            } else if (phoneAccount && !PhoneNumberUtil.isMobile(phoneStr)){//手机号不正确
                ToastUtil.showToastShort(getString(R.string.msg_input_right_phone));
            } else {
                getSMSCode(phoneStr);
            }

        } else if (id == R.id.reset_pwd_confirm){
            String phoneStr = myViewBinding.resetPwdPhoneEd.getText().toString();
            if (TextUtils.isEmpty(phoneStr)) {
                ToastUtil.showToastShort(getString(R.string.input_phone_or_email));
                return;
            }
            if (phoneAccount && !PhoneNumberUtil.isMobile(phoneStr)){//手机号不正确
                ToastUtil.showToastShort(getString(R.string.msg_input_right_phone));
                return;
            }
            String sms = myViewBinding.resetPwdSmsEd.getText().toString();
            if (TextUtils.isEmpty(sms)){
                ToastUtil.showToastShort(getString(R.string.msg_empty_sms_code));
                return;
            }

            String pwd = myViewBinding.resetPwdNewEd.getText().toString();
            if (TextUtils.isEmpty(pwd)){
                ToastUtil.showToastShort(getString(R.string.empty_pwd));
                return;
            }
            // The short-length case gets its own message before the general pattern check; e.g. a
            // 6-character password shows pwd_less_8, while a 20-character one passes here and goes
            // on to isMatchPassword2 with bounds 8 and 16.
            if (pwd.length() < 8){
                ToastUtil.showToastShort(getString(R.string.pwd_less_8));
                return;
            }
            // On a false result this method returns without a toast of its own.
            if (!EditUtil.isMatchPassword2(pwd, 8, 16)) {

                return;
            }

            LoginRequestBean loginRequestBean = new LoginRequestBean();
            loginRequestBean.setPhone(phoneStr);
            // The request carries the value returned by MD5Util.encryptPassword rather than the
            // typed text.
            loginRequestBean.setPassword(MD5Util.encryptPassword(pwd));
            loginRequestBean.setCode(sms);
            resetPassword(loginRequestBean);

        }else if (id == R.id.reset_pwd_eye){
            // showPwd holds the state before this tap: true means the text is visible now and gets
            // masked again with the closed-eye icon.
            if (showPwd) {
                myViewBinding.resetPwdNewEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                myViewBinding.resetPwdEye.setImageResource(R.mipmap.icon_eye_close);//闭眼睛
            } else {
                myViewBinding.resetPwdNewEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                myViewBinding.resetPwdEye.setImageResource(R.mipmap.icon_eye_open);//睁眼睛
            }

            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text.
            myViewBinding.resetPwdNewEd.setSelection(myViewBinding.resetPwdNewEd.getText().toString().length());
            // The flag is flipped only after the view is updated, so it matches what the field now
            // shows.
            showPwd = !showPwd;
        } else  super.onClick(v);
    }

    /**
     * 获取短信验证码
     */
    private void getSMSCode(String phone) {
        showLoadingDialog(true);
        // The literal 6 is handed to getSMSCode as it stands, where ChangePhoneActivity passes 4.
        ApiImp.getInstanceByBusiness().getSMSCode(phone, 6, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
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
                // The server's result message is shown before the resend countdown starts on the
                // button.
                ToastUtil.showToastShort(objectBaseApiResultData.getResult_message());
                GetSMSCodeUtil.countDownTimer(new WeakReference<>(myViewBinding.resetPwdGetSmsBtn));
            }
        });
    }

    private void resetPassword(LoginRequestBean loginRequestBean) {
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().resetPassword(loginRequestBean, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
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
                // On success the server message is shown and the screen closes; failures only
                // toast and leave the form as it was.
                ToastUtil.showToastShort(objectBaseApiResultData.getResult_message());
                goBackBySlowly();
            }
        });
    }
}
