/*
 * Drives the login screen, which offers password login, phone-plus-SMS-code login and WeChat
 * authorization, and hands each checked request to LoginPresenter. Taps arrive in onClick, which
 * checks the agreement box and the fields, builds a LoginRequestBean and calls the presenter. The
 * presenter answers through the LoginContract.View callbacks, which move on to the next screen and
 * usually finish this one. WeChat authorization comes back through onNewIntent with a code, which
 * is sent on as a second request. The isPhoneSMSCodeLogin flag picks which fields are shown and
 * which presenter call the login button makes, and a visible loading overlay blocks clicks until
 * it is hidden or Back is pressed.
 */
package com.ralmerex.lot.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.LoginRequestBean;
import com.ralmerex.lot.bean.LoginResponse;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityLoginBinding;
import com.ralmerex.lot.ui.login.validate_logon.ValidateLogonActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.register.RegisterActivity;
import com.ralmerex.lot.ui.set_password.SetUserPasswordActivity;
import com.ralmerex.lot.ui.user.binding_phone.BindingPhoneActivity;
import com.ralmerex.lot.ui.user.reset_password.ResetPasswordActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.GetSMSCodeUtil;
import com.ralmerex.lot.utils.MD5Util;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.NumberUtil;
import com.ralmerex.lot.utils.PhoneNumberUtil;
import com.ralmerex.lot.utils.ScreenUtils;
import com.ralmerex.lot.utils.TextWatchUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.ralmerex.lot.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Serves both as the presenter's view and as the history list's item listener, so LoginAdapter
 * reports a tapped login name straight back here.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements LoginContract.View ,
        LoginAdapter.AdapterListen{

    /**
     * Set in createdViewByBase and replaced whenever setPresenter is called; the cast there means
     * only a LoginPresenter may be passed.
     */
    private LoginPresenter mPresenter;
    /**
     * Registered in initWxApi; onDestroy unregisters it and nulls it, so the unregister happens at
     * most once.
     */
    private BroadcastReceiver broadcastReceiverWX;
    /**
     * isPhoneSMSCodeLogin starts false, so the screen opens in password mode; showPwd records
     * whether the password field currently shows plain text.
     */
    private boolean isPhoneSMSCodeLogin = false,showPwd;
    private IWXAPI iwxapi;
    /**
     * Once true, onResume leaves the loading overlay up instead of hiding it; it is cleared when
     * loginByWechat receives the result.
     */
    private boolean isWechatLoging=false;

    @Override
    public ActivityLoginBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // The presenter is built before start so later calls such as getLoginHistoryData in
        // initEditText have an instance.
        mPresenter = new LoginPresenter(this,this);
        mPresenter.start();

    }


    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void initView() {
        initToolBar("","");
        // The toolbar's right-hand text becomes the quick-register link; clicks carrying that view
        // id are handled in onClick by opening RegisterActivity.
        myViewBinding.includeToolbar.toolbarRightTv.setText(R.string.quick_regist);
        myViewBinding.includeToolbar.toolbarRightTv.setTextSize(14);
        myViewBinding.includeToolbar.toolbarRightTv.setTextColor(MyApplication.getColorByResId(R.color.txt2_color));
        initWxApi();
        // On tablets the WeChat option and its caption are made INVISIBLE rather than GONE, so
        // they still take up their space in the layout.
        if(isTabletDevice()){
            myViewBinding.loginByOtherTxt.setVisibility(View.INVISIBLE);
            myViewBinding.loginByWechat.setVisibility(View.INVISIBLE);
        }
        MyConstants.refreshShowOpenWeChatPushTime(0);


        // Every button shares this activity as its listener, and onClick tells them apart by view
        // id.
        myViewBinding.loginSwitchModuleBtn.setOnClickListener(this);
        myViewBinding.loginForgetPwdBtn.setOnClickListener(this);
        myViewBinding.loginBtn.setOnClickListener(this);
        myViewBinding.loginGetSmsBtn.setOnClickListener(this);
        myViewBinding.loginByWechat.setOnClickListener(this);
        myViewBinding.loginPwdEye.setOnClickListener(this);
        initUserPrivacyPolicyAgreement();
        initEditText();
    }

    private void initEditText() {
        new TextWatchUtil().setEditClearView(myViewBinding.loginPhoneEd,myViewBinding.loginPhoneEdClear);
        new TextWatchUtil().setEditClearView(myViewBinding.loginPwdEd,myViewBinding.loginPwdEdClear);
        // Prefills the field with the last login name stored in MMKV under this key; an empty
        // result leaves the field blank.
        String lastPhone = MMKVUtil.getInstance().getString("Last_Login_Success_Phone","");
        if(!TextUtils.isEmpty(lastPhone)){
            myViewBinding.loginPhoneEd.setText(lastPhone);
        }
        // The history dropdown and its focus listener are set up only when saved history exists,
        // so with an empty list focus changes do nothing.
        List<String> list = mPresenter.getLoginHistoryData();
        if(!list.isEmpty()){
            myViewBinding.loginPhoneHistoryRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.loginPhoneHistoryRv.setAdapter(new LoginAdapter(list,this));
            myViewBinding.loginPhoneEd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        showLoginHistoryListView(true);
                    }else{
                        showLoginHistoryListView(false);
                    }
                }
            });
        }
    }

    /**
     * While the list shows, the root view is enabled and clickable so a tap anywhere outside
     * closes it; hiding removes that listener and disables the root so it stops taking taps.
     */
    private void showLoginHistoryListView(boolean isShow) {
        if(isShow){
            myViewBinding.loginPhoneHistoryRv.setVisibility(View.VISIBLE);
            myViewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoginHistoryListView(false);
                }
            });
            myViewBinding.getRoot().setEnabled(true);
        }else{
            myViewBinding.loginPhoneHistoryRv.setVisibility(View.GONE);
            myViewBinding.getRoot().setEnabled(false);
            myViewBinding.getRoot().setOnClickListener(null);
        }
    }

    /**
     * Creates the WeChat API client and a receiver that registers the app id again each time the
     * WeChat refresh action is received.
     */
    private void initWxApi() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        broadcastReceiverWX = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                iwxapi.registerApp("YOUR_WECHAT_APP_ID");
            }
        };
        // Android 13 (API 33) and later require an export flag for receivers registered at
        // runtime, so the flagged form is used there and the plain form on older versions.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),Context.RECEIVER_EXPORTED);
        }else{
            registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground hides the loading dialog; the full-screen overlay is
        // hidden too unless a WeChat code exchange is under way.
        showLoadingDialog(false);
        if (!isWechatLoging){
            myViewBinding.includeLoginLoadingLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Receives the WeChat authorization result, read from the weChatCode extra; an empty value or
     * "-1" counts as failed authorization and only shows a toast.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent!=null){
            String auth_code = intent.getStringExtra("weChatCode");
            if(!TextUtils.isEmpty(auth_code)&&!"-1".equals(auth_code)){
                isWechatLoging=true;
                // The overlay makes onClick ignore every tap until loginByWechat hides it.
                myViewBinding.includeLoginLoadingLayout.getRoot().setVisibility(View.VISIBLE);
                LoginRequestBean bean = new LoginRequestBean();
                bean.setCode(auth_code);
                mPresenter.loginByWechat(bean);
            }else{
                ToastUtil.showToastShort(getString(R.string.error_wx_auth));
            }
        }
    }

    /**
     * Turns the first and last 《…》 titles in the agreement text into coloured links. For
     * "a《B》c《D》" the indexes are index1=1, index2=3+1=4, index3=5, index4=7+1=8, so the spans
     * cover 《B》 and 《D》 with their brackets. If the text holds only one pair, both spans fall on
     * that same pair.
     */
    private void initUserPrivacyPolicyAgreement() {
        String txt = myViewBinding.loginRegisterAgreementTxt.getText().toString();
        int index1 = txt.indexOf("《");
        int index2 = txt.indexOf("》")+1;
        int index3 = txt.lastIndexOf("《");
        int index4 = txt.lastIndexOf("》")+1;
        TxtSpannableUtil util = new TxtSpannableUtil(txt);
        // The spans carry tagId_1 and tagId_2; CommonClickableSpan stamps that id on the text view
        // before calling onClick, so the two links are handled there like buttons.
        util
                .setSpanColor(MyApplication.getColorByResId(R.color.txt_content_click_color),index1,index2)
                .setSpanColor(MyApplication.getColorByResId(R.color.txt_content_click_color),index3,index4)
                .setTxtClickListen(new CommonClickableSpan(this,R.id.tagId_1),index1,index2)
                .setTxtClickListen(new CommonClickableSpan(this,R.id.tagId_2),index3,index4);
                myViewBinding.loginRegisterAgreementTxt.setText(util.build());
                // LinkMovementMethod is needed for ClickableSpan taps to register, and the
                // transparent highlight keeps the tapped link from showing a background colour.
                myViewBinding.loginRegisterAgreementTxt.setMovementMethod(LinkMovementMethod.getInstance());
                myViewBinding.loginRegisterAgreementTxt.setHighlightColor(Color.TRANSPARENT);
    }


    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = (LoginPresenter) presenter;
    }

    @Override
    protected void onDestroy() {
        // Releases the WeChat receiver so it does not outlive the activity, and stops the SMS
        // countdown started in getSMSCode.
        if (broadcastReceiverWX != null) {
            unregisterReceiver(broadcastReceiverWX);
            broadcastReceiverWX=null;
        }
        GetSMSCodeUtil.stopCountDown();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the loading overlay shows only hides the overlay and consumes the key;
        // otherwise normal Back handling runs.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if( myViewBinding.includeLoginLoadingLayout.getRoot().getVisibility()==View.VISIBLE){
                myViewBinding.includeLoginLoadingLayout.getRoot().setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onClick(View v) {
        // While the overlay is visible every click is ignored, so no second login can start during
        // a WeChat exchange.
        if(myViewBinding.includeLoginLoadingLayout.getRoot().getVisibility()==View.VISIBLE){
            return;
        }
        // Any handled click closes the history dropdown first.
        showLoginHistoryListView(false);
        int id = v.getId();
        if (id == R.id.login_btn) {
            // Both password and SMS login require the agreement checkbox.
            if(!myViewBinding.loginRegisterAgreementCb.isChecked()){
                ToastUtil.showToastShort(getString(R.string.login_agreement));
                return;
            }
            LoginRequestBean bean = new LoginRequestBean();
            String loginName = myViewBinding.loginPhoneEd.getText().toString();
            ScreenUtils.hideKeyboard(myViewBinding.loginPhoneEd);
            // SMS mode sends the phone and code as typed; the phone format is checked only when a
            // code is requested, not here.
            if (isPhoneSMSCodeLogin){
                if(TextUtils.isEmpty(loginName)){
                    ToastUtil.showToastShort(getString(R.string.empty_phone));
                    return;
                }
                String smsCode = myViewBinding.loginPhoneSmsEd.getText().toString();
                if(TextUtils.isEmpty(smsCode)){
                    ToastUtil.showToastShort(getString(R.string.msg_empty_sms_code));
                    return;
                }
                bean.setPhone(loginName);
                bean.setCode(smsCode);
                mPresenter.loginByPhone(bean);
            }else{
                // Password mode accepts a phone number or an email address.
                if(TextUtils.isEmpty(loginName)){
                    ToastUtil.showToastShort(getString(R.string.input_phone_or_email));
                    return;
                }

                String password = myViewBinding.loginPwdEd.getText().toString();
                if(TextUtils.isEmpty(password)){
                    ToastUtil.showToastShort(getString(R.string.msg_empty_pwd));
                    return;
                }
                bean.setPhone(loginName);
                // The password enters the request only as the result of MD5Util.encryptPassword.
                bean.setPassword(MD5Util.encryptPassword(password));
                mPresenter.loginByPwd(bean);
            }
        } else if(id==R.id.login_forget_pwd_btn){
            redirectActivity(ResetPasswordActivity.class);

        }else if(id==R.id.login_switch_module_btn){
            // The flag flips only at the end, so each branch sets up the mode being entered.
            // Leaving SMS mode restores the phone-or-email field and the password row; entering it
            // clears the field only when it holds non-numeric text, so an email is cleared while
            // "12345" is kept.
            String txt = myViewBinding.loginPhoneEd.getText().toString();
            if(isPhoneSMSCodeLogin){
                myViewBinding.loginPhoneEd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                myViewBinding.loginPhoneEd.setHint(R.string.input_phone_or_email);
                myViewBinding.loginSwitchModuleBtn.setText(R.string.login_by_phone_sms);
                myViewBinding.loginPhoneSmsLayout.setVisibility(View.GONE);
                myViewBinding.loginPwdLayout.setVisibility(View.VISIBLE);
                myViewBinding.loginBtn.setText(getStringByResId(R.string.login));
            }else{
                if(!TextUtils.isEmpty(txt)&&!NumberUtil.isNumeric(txt)){
                    myViewBinding.loginPhoneEd.setText("");
                }
                myViewBinding.loginPhoneEd.setHint(R.string.input_phone_number);
                myViewBinding.loginPhoneEd.setInputType(InputType.TYPE_CLASS_PHONE);
                myViewBinding.loginSwitchModuleBtn.setText(getStringByResId(R.string.login_by_pwd));
                myViewBinding.loginPhoneSmsLayout.setVisibility(View.VISIBLE);
                myViewBinding.loginPwdLayout.setVisibility(View.GONE);
                myViewBinding.loginBtn.setText(getStringByResId(R.string.login_register));

            }
            isPhoneSMSCodeLogin=!isPhoneSMSCodeLogin;
        }else if(id==R.id.login_get_sms_btn){
            String loginName = myViewBinding.loginPhoneEd.getText().toString();
            if(TextUtils.isEmpty(loginName)){
                ToastUtil.showToastShort(getString(R.string.empty_phone));
                return;
            }
            // A code is requested only for a non-empty name that PhoneNumberUtil.isMobile accepts;
            // focus then moves to the code field.
            if(!PhoneNumberUtil.isMobile(loginName)){
                ToastUtil.showToastShort(getString(R.string.input_right_phone));
                return;
            }
              mPresenter.getSMSCode(loginName);
              myViewBinding.loginPhoneSmsEd.requestFocus();

        }else if(id==R.id.tagId_1){
            // Reached when CommonClickableSpan stamps tagId_1 on the agreement text; opens the
            // service agreement page in WebViewActivity.
            Bundle bundle = new Bundle();
            bundle.putString("KEY_DATA", "https://appversion.example/agreement/AIPC/zh/AIPC_SerAgreement.html");
            redirectActivity(WebViewActivity.class,bundle);
        }else if(id==R.id.tagId_2){
            // Reached through tagId_2; opens the privacy policy page in WebViewActivity.
            Bundle bundle = new Bundle();
            bundle.putString("KEY_DATA", "https://appversion.example/agreement/AIPC/zh/privacyPolicy.html");
            redirectActivity(WebViewActivity.class,bundle);
        }else if(id==R.id.login_by_wechat){
            // WeChat login also needs the agreement and an installed, supported WeChat app; the
            // overlay is shown before the request so the screen stays blocked while WeChat is
            // open.
            if(!myViewBinding.loginRegisterAgreementCb.isChecked()){
                ToastUtil.showToastShort(getString(R.string.login_agreement));
                return;
            }
            if(!WXEntryActivity.isWxAppInstalledAndSupported(MyApplication.getContext())){
                ToastUtil.showToastShort(getString(R.string.please_install_wechat));
                return;
            }
            myViewBinding.includeLoginLoadingLayout.getRoot().setVisibility(View.VISIBLE);
            SendAuth.Req req = new SendAuth.Req();
            // scope snsapi_userinfo requests user-info authorization, and state is an opaque value
            // that WeChat returns with its response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_login";
            iwxapi.sendReq(req);
        }else if(id==R.id.toolbar_right_tv){
            redirectActivity(RegisterActivity.class);

        }else if(id==R.id.login_pwd_eye){

            // showPwd holds the state before this tap: true means the password is visible and gets
            // masked again. The cursor is then put back at the end of the text.
            if(showPwd){
                myViewBinding.loginPwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                myViewBinding.loginPwdEye.setImageResource(R.mipmap.icon_eye_close);
            }else{
                myViewBinding.loginPwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                myViewBinding.loginPwdEye.setImageResource(R.mipmap.icon_eye_open);
            }
            myViewBinding.loginPwdEd.setSelection(myViewBinding.loginPwdEd.getText().toString().length());
            showPwd=!showPwd;

        } else{
            // Ids not handled above go to the base class handler.
            super.onClick(v);
        }
    }

    @Override
    public void loginByWechat(boolean success, boolean isBindPhone, LoginResponse bean) {
        isWechatLoging=false;
        myViewBinding.includeLoginLoadingLayout.getRoot().setVisibility(View.GONE);
        showLoadingDialog(false);
        if(success){
            if(isBindPhone){
                Bundle bundle = new Bundle();
                bundle.putSerializable("KEY_DATA",bean);
                redirectActivity(BindingPhoneActivity.class,bundle);
            }else{
                loginSuccess();
            }
            finish();
        }
    }

    @Override
    public void loginByPhone(boolean isBindPassword) {
        if(isBindPassword){
            redirectActivity(SetUserPasswordActivity.class);
        }else{
            loginSuccess();
        }
        finish();
    }

    /**
     * Saves the trimmed login name to history before opening MainActivity. The name is read from
     * the field, so after WeChat login it is whatever the field holds, and an empty field is
     * skipped.
     */
    private void loginSuccess() {
        String loginName = myViewBinding.loginPhoneEd.getText().toString().trim();
        if(!TextUtils.isEmpty(loginName)){
            mPresenter.addLoginHistoryData(loginName);
        }
        redirectActivity(MainActivity.class);
    }

    @Override
    public void loginByPwd() {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DATA",myViewBinding.loginPhoneEd.getText().toString().trim());
        redirectActivity(ValidateLogonActivity.class,bundle);
    }

    @Override
    public void getSMSCode() {
        // Called back by the presenter for the code request; starts the countdown on the get-code
        // button, passed as a WeakReference so the timer does not hold the view strongly.
        GetSMSCodeUtil.countDownTimer(new WeakReference<>(myViewBinding.loginGetSmsBtn));
    }

    @Override
    public void itemLoginNameHistoty(String loginName) {
        myViewBinding.loginPhoneEd.setText(loginName);
        myViewBinding.loginPhoneEd.setSelection(loginName.length());
        showLoginHistoryListView(false);
    }

    /**
     * Clickable text span that, when tapped, stamps its id on the tapped view and forwards the
     * view to a listener, so text links share a button click handler. The listener is held weakly
     * so a span stored in the text does not keep the activity reachable.
     */
    static class CommonClickableSpan extends ClickableSpan {
        private final WeakReference<View.OnClickListener> clickListener ;
        private final int id;
        public CommonClickableSpan(View.OnClickListener listener, int id) {
            this. clickListener = new WeakReference<>(listener);
            this. id = id;
        }
        @Override
        public void onClick(@NonNull View widget) {
            // The text view's own id is replaced by the span's id and not restored; onClick relies
            // on this id to tell the two links apart.
            widget.setId(id);
            clickListener.get().onClick(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false); // 去除下划线
            ds.clearShadowLayer(); // 清除阴影层
            ds.setColor(MyApplication.getColorByResId(R.color.txt_content_click_color));
        }
    }
}
