/*
 * Lets the user send a code to a new email address and then submit that address and code,
 * attaching either a code or a password from the launch bundle as proof. The code request rejects
 * an empty address or one equal to the cached user's current email; submitting requires both
 * address and code. On success, the cached user info takes the new email and the screen closes.
 * Each request shows the loading dialog and hides it in onCompleted, so both error and success end
 * with it closed.
 */
package com.ralmerex.lot.ui.user.change_email;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.ChangeEmailRequest;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityChangeEmailBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.GetSMSCodeUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;

public class ChangeEmailActivity extends BaseActivity<ActivityChangeEmailBinding> implements View.OnClickListener {

    @Override
    public ActivityChangeEmailBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityChangeEmailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.change_email));
        myViewBinding.getRoot().setBackgroundResource(R.color.view_bg);
        myViewBinding.changeEmailGetSmsBtn.setOnClickListener(this);
        myViewBinding.changeEmailCompleteBtn.setOnClickListener(this);//完成
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.change_email_get_sms_btn) {
            // Trimmed here, as on the complete path, so the same-email check compares the
            // trimmed text.
            String email = myViewBinding.changeEmailEd.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                // The input_can_not_empty format string is filled with the localized word for
                // email.
                ToastUtil.showToastShort(String.format(getString(R.string.input_can_not_empty), getStringByResId(R.string.email)));
                return;
            }
            //邮箱不能相同
            if (MyConstants.getUserInfo().isPresent() && email.equals(MyConstants.getUserInfo().get().getEmail())) {
                ToastUtil.showToastShort(getString(R.string.can_not_input_same_email));
                return;
            }
            getSMSCode(email);
        } else if (v.getId() == R.id.change_email_complete_btn) {
            //完成
            String email = myViewBinding.changeEmailEd.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                ToastUtil.showToastShort(String.format(getString(R.string.input_can_not_empty), getStringByResId(R.string.email)));
                return;
            }
            String sms = myViewBinding.changeEmailSmsEd.getText().toString().trim();
            if (TextUtils.isEmpty(sms)) {
                ToastUtil.showToastShort(getString(R.string.msg_empty_sms_code));
                return;
            }
            //请求修改邮箱
            changeEmail(email, sms);
        } else {
            super.onClick(v);
        }
    }

    public void getSMSCode(String email) {
        //type为10验证邮箱
        showLoadingDialog(true);
        // bindUntilEvent(DESTROY) stops the callbacks once the activity is destroyed.
        ApiImp.getInstanceByBusiness().getSMSCode(email, 10, this, bindUntilEvent(ActivityEvent.DESTROY)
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
                        // The countdown starts only on success; on error, only the toast shows and
                        // the button stays usable.
                        GetSMSCodeUtil.countDownTimer(new WeakReference<>(myViewBinding.changeEmailGetSmsBtn));
                    }
                });
    }


    /**
     * The bundle's KEY_TYPE decides what proof goes with the new email and code.
     */
    private void changeEmail(String email, String smsCode) {
        ChangeEmailRequest request = new ChangeEmailRequest();
        request.setNew_email(email);
        request.setNew_code(smsCode);
        // The default of -1 means a missing KEY_TYPE sends neither a code nor a password.
        int keyType = getBundle().getInt("KEY_TYPE", -1);
        //附带验证码或者密码校验
        if (keyType == 1) {
            // For example, KEY_TYPE 1 sends KEY_DATA as the code, and KEY_TYPE 2 sends the same
            // KEY_DATA string as the password.
            request.setCode(getBundle().getString("KEY_DATA"));
        } else if (keyType == 2) {
            request.setPassword(getBundle().getString("KEY_DATA"));
        }
        // Hands off to the overload below, which shows the loading dialog and performs the
        // request.
        changeEmail(request);
    }

    private void changeEmail(ChangeEmailRequest request) {
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().changeEmail(request, this, bindUntilEvent(ActivityEvent.DESTROY)
                , new IApiSubscriberCallBack<BaseApiResultData<String>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        ToastUtil.showToastShort(errorResponse.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<String> stringBaseApiResultData) {
                        // Updates the cached UserInfoBean in place; nothing is written to MMKV
                        // here.
                        if (MyConstants.getUserInfo().isPresent()) {
                            MyConstants.getUserInfo().get().setEmail(request.getNew_email());
                        }
                        // Closes only on success; on error, the user stays with the entered values
                        // so they can retry.
                        goBackBySlowly();
                    }
                });
    }
}
