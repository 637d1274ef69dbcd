/*
 * Runs the registration screen, where the user enters a phone number, an SMS code and a password
 * and must tick the agreement box. A tap on the SMS button requests a code and starts a countdown
 * on that button. A tap on the confirm button sends a register request, saves the returned tokens,
 * then loads the user info and opens the main screen. One loading dialog stays up across the
 * register and user-info calls, and all requests are bound to the activity's destroy event.
 */
package com.ralmerex.lot.ui.register;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.LoginRequestBean;
import com.ralmerex.lot.bean.LoginResponse;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityRegisterBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.EditUtil;
import com.ralmerex.lot.utils.GetSMSCodeUtil;
import com.ralmerex.lot.utils.MD5Util;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.TextWatchUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    /**
     * Tracks whether the password field shows plain text; it starts false, so the field starts
     * masked, and every tap on the eye icon flips it.
     */
    private boolean showPwd = false;

    @Override
    public ActivityRegisterBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.register));

        myViewBinding.registerGetSmsBtn.setOnClickListener(this);
        myViewBinding.registerConfirm.setOnClickListener(this);
        myViewBinding.registerPwdEye.setOnClickListener(this);

        // Each field gets its own TextWatchUtil, which links the field to its clear button.
        new TextWatchUtil().setEditClearView(myViewBinding.registerPhoneEd, myViewBinding.registerPhoneEdClear);
        new TextWatchUtil().setEditClearView(myViewBinding.registerPwdEd, myViewBinding.registerPwdEdClear);
        initUserPrivacyPolicyAgreement();
    }

    /**
     * 初始化用户协议与隐私政策
     */
    private void initUserPrivacyPolicyAgreement() {
        // The agreement text must hold two titles in 《》 marks; the first pair becomes the
        // service-agreement link and the last pair the privacy-policy link.
        String txt = myViewBinding.registerAgreementTxt.getText().toString();
        int a1 = txt.indexOf("《");
        // Adding one moves the end index past the closing mark, so the colored and clickable range
        // includes both marks; for example, marks at 5 and 10 give the range 5 to 11.
        int a2 = txt.indexOf("》") + 1;
        int b1 = txt.lastIndexOf("《");
        int b2 = txt.lastIndexOf("》") +1;
        TxtSpannableUtil txtSpannableUtil = new TxtSpannableUtil(txt);
        txtSpannableUtil.setSpanColor(MyApplication.getColorByResId(R.color.txt_content_click_color), a1, a2);
        txtSpannableUtil.setSpanColor(MyApplication.getColorByResId(R.color.txt_content_click_color), b1, b2);
        // The spans pass the activity as listener with tagId_1 and tagId_2, so their clicks reach
        // onClick below through those ids.
        txtSpannableUtil.setTxtClickListen(new CommonClickableSpan(this, R.id.tagId_1), a1, a2);
        txtSpannableUtil.setTxtClickListen(new CommonClickableSpan(this, R.id.tagId_2), b1, b2);
        myViewBinding.registerAgreementTxt.setText(txtSpannableUtil.build());
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpans; the
        // transparent highlight hides the tap color on the link.
        myViewBinding.registerAgreementTxt.setMovementMethod(LinkMovementMethod.getInstance());
        myViewBinding.registerAgreementTxt.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        // Checks run in a fixed order (agreement box, phone, SMS code, empty password, length,
        // password rule), and each failure ends the click, so at most one toast shows.
        if (v.getId() == R.id.register_confirm ) {
            if(!myViewBinding.registerAgreementCb.isChecked()) {
                ToastUtil.showToastShort(getString(R.string.login_agreement));
                return;
            }

            String phone = myViewBinding.registerPhoneEd.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToastShort(getString(R.string.input_phone_or_email));
                return;
            }

            String smsCode = myViewBinding.registerPhoneSmsEd.getText().toString().trim();
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtil.showToastShort(getString(R.string.msg_empty_sms_code));
                return;
            }

            // The password is not trimmed, so spaces count toward its length and content.
            String pwd = myViewBinding.registerPwdEd.getText().toString();

            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showToastShort(getString(R.string.empty_pwd));
                return;
            }

            if (pwd.length() < 8) {
                ToastUtil.showToastShort(getString(R.string.pwd_less_8));
                return;
            }

            // The password must also pass EditUtil's 8-to-16 check; if it fails, the click stops
            // here without a toast from this method.
            if (!EditUtil.isMatchPassword2(pwd, 8, 16)) {
                return;
            }

            LoginRequestBean bean = new LoginRequestBean();
            bean.setPhone(phone);
            bean.setCode(smsCode);
            // Only the value returned by MD5Util.encryptPassword goes into the request, never the
            // raw password.
            bean.setPassword(MD5Util.encryptPassword(pwd));
            register(bean);
        }
        else if (v.getId() == R.id.register_get_sms_btn) {
            // This path checks only for emptiness before the SMS request.
            String phone = myViewBinding.registerPhoneEd.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToastShort(getString(R.string.input_phone_or_email));
                return;
            }

            getSMSCode(phone);
        }
        else if (v.getId() == R.id.tagId_1) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_DATA", "https://appversion.example/agreement/AIPC/zh/AIPC_SerAgreement.html");
            redirectActivity(WebViewActivity.class, bundle);
        }
        else if (v.getId() == R.id.tagId_2) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_DATA", "https://appversion.example/agreement/AIPC/zh/privacyPolicy.html");
            redirectActivity(WebViewActivity.class, bundle);
        }
        else if (v.getId() == R.id.register_pwd_eye) {
            // While the password is shown, a tap masks it again and shows the closed-eye icon;
            // otherwise it reveals the text and shows the open eye.
            if (showPwd) {
                myViewBinding.registerPwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                myViewBinding.registerPwdEye.setImageResource(R.mipmap.icon_eye_close);
            }
            else {
                myViewBinding.registerPwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                myViewBinding.registerPwdEye.setImageResource(R.mipmap.icon_eye_open);
            }

            // Moves the cursor to the end of the text after the display change.
            myViewBinding.registerPwdEd.setSelection(myViewBinding.registerPwdEd.getText().toString().length());
            showPwd = !showPwd;
        } else {
            super.onClick(v);
        }
    }

    /**
     * Shows the loading dialog and hides it in onCompleted; the returned message is shown as a
     * toast, whether it reports success or an error.
     */
    private void getSMSCode(String phone) {
        showLoadingDialog(true);
        // bindUntilEvent(DESTROY) ties the request to the activity's lifetime, so its callbacks
        // stop once the screen is destroyed.
        ApiImp.getInstanceByBusiness().getSMSCode(phone, 2, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Object> primaryData) {
                ToastUtil.showToastShort(primaryData.getResult_message());
                // The countdown holds the button only through a WeakReference; onDestroy stops it.
                GetSMSCodeUtil.countDownTimer(new WeakReference<>(myViewBinding.registerGetSmsBtn));
            }
        });
    }


    /**
     * onCompleted is left empty so the loading dialog stays up into getUserInfo; this method hides
     * it only on error or when the response has no data.
     */
    private void register(LoginRequestBean bean) {
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().register(bean,this,bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<LoginResponse>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ErrorResponse response) {
                showLoadingDialog(false);
                ToastUtil.showToastShort(response.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<LoginResponse> primaryData) {
                if (primaryData.getData() != null) {
                    // The token goes both into MyConstants.token and into MMKV storage, together
                    // with the refresh token, before getUserInfo is called.
                    MyConstants.token = primaryData.getData().getToken();
                    MMKVUtil.getInstance().putString("Token_KEY", MyConstants.token);
                    MMKVUtil.getInstance().putString("Refresh_Token_KEY", primaryData.getData().getRefresh_token());
                    getUserInfo();
                } else {
                    showLoadingDialog(false);
                }
            }
        });
    }

    /**
     * Ends the dialog begun in register through its own onCompleted, and only leaves this screen
     * when user data came back.
     */
    private void getUserInfo() {
        ApiImp.getInstanceByBusiness().getUserInfo(this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<UserInfoBean>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<UserInfoBean> primaryData) {
                if (primaryData.getData() != null) {
                    // The user info is stored as its toString form; the register screen is then
                    // finished so Back does not return to it.
                    MMKVUtil.getInstance().putString("User_Info_Key", primaryData.getData().toString());
                    redirectActivity(MainActivity.class);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the SMS countdown started by getSMSCode.
        GetSMSCodeUtil.stopCountDown();
    }

    /**
     * A span that sends clicks to a listener under a fixed view id, with no underline and with the
     * app's link color.
     */
    static class CommonClickableSpan extends ClickableSpan {
        /**
         * Held weakly so that the span set in the text view does not keep the activity alive.
         */
        private final WeakReference<View.OnClickListener> clickListener;
        private final int id;

        public CommonClickableSpan(View.OnClickListener clickListener, int id) {
            this.clickListener = new WeakReference<>(clickListener);
            this.id = id;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Overwrites the text view's own id with the tag id so the listener's id checks can
            // tell which link was tapped.
            widget.setId(id);
            clickListener.get().onClick(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // After the default link drawing, removes the underline and shadow and applies the
            // link color.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);//去除超链接的下划线
            ds.clearShadowLayer();
            //给指定文字设置颜色
            ds.setColor(MyApplication.getColorByResId(R.color.txt_content_click_color));
        }
    }

}
