/*
 * Binds an email address in two steps: first it requests a verification code for the entered
 * address, then it submits the address together with that code. Both requests show a loading
 * dialog, are tied to the activity's DESTROY event, and report the server's result message as a
 * toast. On a successful bind, any locally held UserInfoBean is updated with the new email and the
 * screen closes.
 */
package com.ralmerex.lot.ui.user.binding_email;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityBindingEmailBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.GetSMSCodeUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;

/**
 * <p>
 * 内容：绑定电子邮箱
 */
public class BindingEmailActivity extends BaseActivity<ActivityBindingEmailBinding> {
    @Override
    public ActivityBindingEmailBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityBindingEmailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.bind_email));

        myViewBinding.bindingEmailGetSmsBtn.setOnClickListener(this);
        myViewBinding.bindingEmailConfirm.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, and any other view falls through to the base class handler.
        if (v.getId() == R.id.binding_email_confirm) {
            bindingEmail();
        } else if (v.getId() == R.id.binding_email_get_sms_btn) {
            getSMSCode();
        } else
            super.onClick(v);
    }

    /**
     * The email is checked before the code, so when both fields are empty only the email message
     * appears. Apart from emptiness, the address format is never checked here.
     */
    private void bindingEmail() {
        String email = myViewBinding.bindingEmailEd.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showToastShort(String.format(getStringByResId(R.string.input_can_not_empty), getStringByResId(R.string.email)));
            return;
        }
        String smsCode = myViewBinding.bindingEmailSmsEd.getText().toString();
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.showToastShort(getStringByResId(R.string.msg_empty_sms_code));
            return;
        }

        // The dialog is shown before the request and hidden only in onCompleted; onError shows a
        // toast and does not hide it.
        showLoadingDialog(true);

        // bindUntilEvent(ActivityEvent.DESTROY) ends the subscription when the activity is
        // destroyed, so no callback runs against a dead screen.
        ApiImp.getInstanceByBusiness().bindEmail(smsCode, email, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<String>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<String> result) {
                ToastUtil.showToastShort(result.getResult_message());
                // This update is skipped when no user info is stored. Otherwise the cached bean
                // gets the email value that was read before the request was sent.
                if (MyConstants.getUserInfo().isPresent()) {
                    MyConstants.getUserInfo().get().setEmail(email);
                }

                goBackBySlowly();
            }
        });
    }

    /**
     * Only the email is required to request a code; the code field is ignored at this step.
     */
    private void getSMSCode() {
        String email = myViewBinding.bindingEmailEd.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showToastShort(String.format(getString(R.string.input_can_not_empty), getStringByResId(R.string.email)));
            return;
        }

        showLoadingDialog(true);

        ApiImp.getInstanceByBusiness().getSMSCode(email, 9, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Object> result) {
                ToastUtil.showToastShort(result.getResult_message());
                // The resend countdown starts only after a successful response, so a failed
                // request leaves the button ready for another try. The button is passed inside a
                // WeakReference, so that reference alone does not keep it alive.
                GetSMSCodeUtil.countDownTimer(new WeakReference<>(myViewBinding.bindingEmailGetSmsBtn));
            }
        });
    }
}
