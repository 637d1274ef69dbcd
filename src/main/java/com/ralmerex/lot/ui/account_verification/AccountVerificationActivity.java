/*
 * Verifies the signed-in user by an SMS code or by the password before cancelling the account or
 * moving on to change the bound phone or email. createdViewByBase reads KEY_TYPE into model and
 * takes the phone or email from the stored user info. onClick then drives the screen: the code
 * button calls getSMSCode, the switch button flips isPhoneSMSCodeVerification, and the next button
 * builds an AccountVerificationRequest and sends it to accountCancellation or accountVerification.
 * Both network calls end in accountVerificationSuccess, which reads model and
 * isPhoneSMSCodeVerification again to choose where to go. After any success the activity finishes
 * itself.
 */
package com.ralmerex.lot.ui.account_verification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.AccountVerificationRequest;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityAccountVerificationBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.login.LoginActivity;
import com.ralmerex.lot.ui.user.change_email.ChangeEmailActivity;
import com.ralmerex.lot.ui.user.change_phone.ChangePhoneActivity;
import com.ralmerex.lot.utils.GetSMSCodeUtil;
import com.ralmerex.lot.utils.MD5Util;
import com.ralmerex.lot.utils.PhoneNumberUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;

public class AccountVerificationActivity extends BaseActivity<ActivityAccountVerificationBinding>
        implements View.OnClickListener {
    /**
     * 销户
     */
    public static final int Key_AccountCancellation = 1;

    /**
     * 换绑定手机号
     */
    public static final int Key_ChangePhone = 2;

    /**
     * 更换邮箱
     */
    public static final int Key_ChangeEmail = 3;

    /**
     * Mode read from the KEY_TYPE extra and compared with Key_AccountCancellation, Key_ChangePhone
     * and Key_ChangeEmail. It is -1 when the extra is missing; then no success branch matches and
     * a success only closes the screen.
     */
    private int model;
    /**
     * Account that codes are sent to and that goes into the request. It comes from the user's
     * phone when getMajor() is 1 and from the email otherwise. The click handlers check it with
     * TextUtils.isEmpty, so a user info without that value only produces a toast.
     */
    private String phoneOrEmail;
    /**
     * Starts true and picks which input the next button reads. The success step also uses it to
     * choose KEY_TYPE 1 or 2 for the following screen.
     */
    private boolean isPhoneSMSCodeVerification = true;
    /**
     * Tracks whether the password field shows plain text; it is flipped on every eye click after
     * the field and the icon are updated.
     */
    private boolean showPwd = false;

    @Override
    public ActivityAccountVerificationBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAccountVerificationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // The toolbar title comes from the caller's KEY_TITLE_NAME extra rather than from this
        // class.
        initToolBar("", getBundle().getString("KEY_TITLE_NAME"));
        // Without a logged-in user there is nothing to verify, so the else branch opens login with
        // a cleared task and closes this screen; no click listeners are set in that case.
        if (MyConstants.getUserInfo().isPresent()) {
            model = getBundle().getInt("KEY_TYPE", -1);
            // The switch button is hidden in cancellation mode, so isPhoneSMSCodeVerification
            // stays true and only the SMS path can be used there.
            if (model == 1) {
                // 销户
                myViewBinding.accountVerificationNextBtn.setText(getStringByResId(R.string.confirm));
                myViewBinding.accountVerificationSwitchModuleBtn.setVisibility(View.GONE);
            }
            // 主账号类型 1 手机号
            if (MyConstants.getUserInfo().get().getMajor() == 1) {
                phoneOrEmail = MyConstants.getUserInfo().get().getPhone();
                // A phone is shown in the form PhoneNumberUtil.getFormotPhone returns, while an
                // email is shown as stored.
                myViewBinding.accountVerificationPhoneTxt.setText(getString(R.string.send_sms_to) +
                        PhoneNumberUtil.getFormotPhone(phoneOrEmail));
            } else {
                phoneOrEmail = MyConstants.getUserInfo().get().getEmail();
                myViewBinding.accountVerificationPhoneTxt.setText(getString(R.string.send_sms_to) + phoneOrEmail);
            }

            myViewBinding.accountVerificationGetSmsBtn.setOnClickListener(this);
            myViewBinding.accountVerificationPwdEye.setOnClickListener(this);
            myViewBinding.accountVerificationSwitchModuleBtn.setOnClickListener(this);
            myViewBinding.accountVerificationNextBtn.setOnClickListener(this);
        } else {
            ToastUtil.showToastShort(getStringByResId(R.string.login_first));
            redirectActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.account_verification_get_sms_btn) {
            // 获取验证码
            if (TextUtils.isEmpty(phoneOrEmail)) {
                ToastUtil.showToastShort(getString(R.string.input_phone_or_email));
            } else {
                // Cancellation requests code type 5; both change modes request type 7.
                if (model == Key_AccountCancellation) {
                    getSMSCode(phoneOrEmail, 5);
                } else {
                    // 验证原手机/邮箱，修改
                    getSMSCode(phoneOrEmail, 7);
                }
            }
        } else if (i == R.id.account_verification_next_btn) {
            // 下一步/确定
            AccountVerificationRequest request = new AccountVerificationRequest();
            // Checks run in order and stop at the first failure with a toast, so nothing is sent
            // unless the account and then the code or password are present. A phone account must
            // also pass PhoneNumberUtil.isMobile.
            if (TextUtils.isEmpty(phoneOrEmail)) {
                ToastUtil.showToastShort(getString(R.string.input_phone_or_email));
                return;
            } else if (MyConstants.getUserInfo().isPresent() && MyConstants.getUserInfo().get().getMajor() == 1
                    && !PhoneNumberUtil.isMobile(phoneOrEmail)) {
                ToastUtil.showToastShort(getString(R.string.msg_input_right_phone));
                return;
            } else {
                request.setPhone(phoneOrEmail);
            }

            // Only the field of the active mode is read; the other field is ignored even if it is
            // filled in.
            if (isPhoneSMSCodeVerification) {
                // 短信
                String smsCode = myViewBinding.accountVerificationPhoneSmsEd.getText().toString().trim();
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtil.showToastShort(getString(R.string.msg_empty_sms_code));
                    return;
                }
                // 验证方式 0 短信 1密码
                request.setType(0);
                request.setCoed(smsCode);
            } else {
                // 密码
                String pwd = myViewBinding.accountVerificationPwdEd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showToastShort(getString(R.string.msg_empty_pwd));
                    return;
                }
                // 验证方式 0 短信 1密码
                request.setType(1);
                // The password is sent as the MD5Util.encryptPassword result, never as typed, and
                // that same value later travels on as KEY_DATA after a success.
                request.setPassword(MD5Util.encryptPassword(pwd));
            }

            // Cancellation and the change modes call different endpoints but share the same
            // request and the same success handling.
            if (model == Key_AccountCancellation) {
                accountCancellation(request);
            } else {
                accountVerification(request);
            }
        } else if (i == R.id.account_verification_switch_module_btn) {
            // 验证方式切换
            if (isPhoneSMSCodeVerification) {
                // 切换到密码验证
                myViewBinding.accountVerificationSwitchModuleBtn.setText(R.string.sms_verification);
                myViewBinding.accountVerificationPhoneSmsLayout.setVisibility(View.INVISIBLE);
                myViewBinding.accountVerificationPwdLayout.setVisibility(View.VISIBLE);
            } else {
                // 切换到短信验证
                myViewBinding.accountVerificationSwitchModuleBtn.setText(getStringByResId(R.string.pwd_verification));
                myViewBinding.accountVerificationPhoneSmsLayout.setVisibility(View.VISIBLE);
                myViewBinding.accountVerificationPwdLayout.setVisibility(View.INVISIBLE);
            }
            // The flag is flipped after the views change, so the if above tests the mode being
            // left. INVISIBLE keeps each layout's space, so the form does not shift.
            isPhoneSMSCodeVerification = !isPhoneSMSCodeVerification;
        } else if (i == R.id.account_verification_pwd_eye) {
            // 密码可见
            if (showPwd) {
                //隐藏密码
                myViewBinding.accountVerificationPwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                myViewBinding.accountVerificationPwdEye.setImageResource(R.mipmap.icon_eye_close);
            } else {
                //显示密码
                myViewBinding.accountVerificationPwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                myViewBinding.accountVerificationPwdEye.setImageResource(R.mipmap.icon_eye_open);
            }
            //光标始终位于文字末尾
            myViewBinding.accountVerificationPwdEd.setSelection(myViewBinding.accountVerificationPwdEd.getText().toString().length());
            showPwd = !showPwd;
        } else {
            // Ids not handled here go to BaseActivity's click handling.
            super.onClick(v);
        }
    }

    /**
     * 获取验证码
     *
     * @param account  邮箱或手机号
     * @param codeType 验证码类型
     */
    public void getSMSCode(String account, int codeType) {
        // The dialog opened here is closed only in onCompleted. bindUntilEvent(DESTROY) ends the
        // request when the activity is destroyed, so no callback runs after that.
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getSMSCode(account, codeType, this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<Object>>() {

                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse e) {
                        ToastUtil.showToastShort(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<Object> result) {
                        // The countdown starts only after the server accepted the send. The button
                        // is passed in a WeakReference, which does not by itself keep the view
                        // from being collected.
                        GetSMSCodeUtil.countDownTimer(new WeakReference<>(myViewBinding.accountVerificationGetSmsBtn));
                    }
                });
    }

    /**
     * 验证成功
     *
     * @param mCode 验证码/密码
     */
    private void accountVerificationSuccess(String mCode) {
        // mCode is the SMS code or the encrypted password the server just accepted. Cancellation
        // logs out and restarts at login. The change modes forward mCode in KEY_DATA, tagged with
        // KEY_TYPE 1 for a code or 2 for a password.
        if (model == Key_AccountCancellation) {
            // 销户
            ToastUtil.showToastShort(getString(R.string.account_cancellation_success));
            MyConstants.loginOut();
            redirectActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (model == Key_ChangePhone) {
            // 更换绑定手机号
            Bundle bundle = new Bundle();
            if (isPhoneSMSCodeVerification) {
                // 短信验证通过传验证码
                bundle.putInt("KEY_TYPE", 1);
                bundle.putString("KEY_DATA", mCode);
            } else {
                // 密码验证通过传密码
                bundle.putInt("KEY_TYPE", 2);
                bundle.putString("KEY_DATA", mCode);
            }
            // The phone and email branches build the same bundle; only the target activity
            // differs.
            redirectActivity(ChangePhoneActivity.class, bundle);
        } else if (model == Key_ChangeEmail) {
            // 更换绑定邮箱
            Bundle bundle = new Bundle();
            if (isPhoneSMSCodeVerification) {
                // 短信验证通过传验证码
                bundle.putInt("KEY_TYPE", 1);
                bundle.putString("KEY_DATA", mCode);
            } else {
                // 密码验证通过传密码
                bundle.putInt("KEY_TYPE", 2);
                bundle.putString("KEY_DATA", mCode);
            }
            redirectActivity(ChangeEmailActivity.class, bundle);
        }
        // Runs for every model, so the screen closes after any success, including when model
        // matched no branch.
        finishActivity(this);
    }


    /**
     * 账户信息修改验证
     */
    private void accountVerification(AccountVerificationRequest request) {
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().accountVerification(request, this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<Object>>() {

                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse e) {
                        ToastUtil.showToastShort(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<Object> result) {
                        // Type 0 was set in onClick for the SMS path, so getCoed is passed on;
                        // otherwise the encrypted password is passed on.
                        if (request.getType() == 0) {
                            // 短信验证成功
                            accountVerificationSuccess(request.getCoed());
                        } else {
                            // 密码验证
                            accountVerificationSuccess(request.getPassword());
                        }
                    }
                });
    }

    /**
     * 账户注销
     */
    private void accountCancellation(AccountVerificationRequest request) {
        // Same flow as accountVerification but against the cancellation endpoint. A success here
        // leads to logout, because model is Key_AccountCancellation.
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().accountCancellation(request, this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<Object>>() {

                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse e) {
                        ToastUtil.showToastShort(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<Object> result) {
                        if (request.getType() == 0) {
                            // 短信验证成功
                            accountVerificationSuccess(request.getCoed());
                        } else {
                            // 密码验证
                            accountVerificationSuccess(request.getPassword());
                        }
                    }
                });
    }
}
