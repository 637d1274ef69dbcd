/*
 * Lets the user replace the account's phone number in two steps: request an SMS code for the new
 * number, then submit the number and the code. The get-code button checks that the number is
 * filled, has mobile format and differs from the cached phone before it asks for a code. The
 * complete button checks the number and the code, then builds a ChangePhoneRequest and picks the
 * SMS-proof or password-proof endpoint from the KEY_TYPE bundle value. KEY_DATA carries the
 * earlier proof. Each request shows a loading dialog and is bound to the activity's DESTROY event;
 * a successful change writes the new phone into the cached user info and closes the screen.
 */
package com.ralmerex.lot.ui.user.change_phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.ChangePhoneRequest;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityChangePhoneBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.GetSMSCodeUtil;
import com.ralmerex.lot.utils.PhoneNumberUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;

public class ChangePhoneActivity extends BaseActivity<ActivityChangePhoneBinding> implements View.OnClickListener {


    @Override
    public ActivityChangePhoneBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityChangePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.change_phone));
        myViewBinding.getRoot().setBackgroundResource(R.color.view_bg);

        // Both buttons use this activity as listener, and onClick tells them apart by view id; any
        // other id falls through to the base class.
        myViewBinding.changePhoneGetSmsBtn.setOnClickListener(this);
        myViewBinding.changePhoneCompleteBtn.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.change_phone_get_sms_btn) {//获取短信验证码


            String phone = myViewBinding.changePhonePhoneEd.getText().toString();
            if (TextUtils.isEmpty(phone)){
                ToastUtil.showToastShort(getStringByResId(R.string.empty_phone));
                return;
            }
            if (!PhoneNumberUtil.isMobile(phone)) {//手机号不正确
                ToastUtil.showToastShort(getStringByResId(R.string.input_right_phone));
                return;
            }
            // The same-number check runs only when cached user info is present; with no cached
            // user, any well-formed number gets a code.
            if (MyConstants.getUserInfo().isPresent() && phone.equals(MyConstants.getUserInfo().get().getPhone())){//新手机号和旧手机号相同
                ToastUtil.showToastShort(getStringByResId(R.string.input_same_phone));
                return;
            }

            getSMSCode(phone);

        }else if (id == R.id.change_phone_complete_btn){//确认
            // Unlike the get-code branch, this one does not compare against the old phone, and the
            // code is only checked for being non-empty, so its correctness is left to the request.
            String phone = myViewBinding.changePhonePhoneEd.getText().toString().trim();
            if (TextUtils.isEmpty(phone)){//手机号码为空
                ToastUtil.showToastShort(getStringByResId(R.string.msg_empty_phone));
                return;
            }
            if (!PhoneNumberUtil.isMobile(phone)){//手机号不正确
                ToastUtil.showToastShort(getStringByResId(R.string.msg_input_right_phone));
                return;
            }

            String sms = myViewBinding.changePhonePhoneSmsEd.getText().toString().trim();
            if (TextUtils.isEmpty(sms)){//验证码为空
                ToastUtil.showToastShort(getStringByResId(R.string.msg_empty_sms_code));
                return;
            }


            changePhone(phone,sms);
        }else  super.onClick(v);
    }


    /**
     * 获取短信验证码
     */
    public void getSMSCode(String phone) {
        showLoadingDialog(true);
        // The literal 4 is handed to getSMSCode as it stands; bindUntilEvent(DESTROY) ends the
        // subscription when the activity is destroyed, so callbacks do not reach a dead screen.
        ApiImp.getInstanceByBusiness().getSMSCode(phone, 4, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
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
                // The countdown starts only after a successful reply, and the button is held
                // through a WeakReference so the timer keeps no strong hold on the view.
                GetSMSCodeUtil.countDownTimer(new WeakReference<>(myViewBinding.changePhoneGetSmsBtn));
            }
        });
    }

    /**
     * Both branches send the new phone and its SMS code, and differ only in which field receives
     * KEY_DATA and which endpoint is called.
     */
    private void changePhone(String phone, String sms) {

        ChangePhoneRequest changePhoneRequest = new ChangePhoneRequest();
        // A missing KEY_TYPE reads as -1, and so does any value other than 1 or 2; e.g. with -1
        // neither branch runs, so no request is sent and no message is shown.
        int type = getBundle().getInt("KEY_TYPE", -1);
        if (type == 1){//验证旧手机号
            changePhoneRequest.setNew_phone(phone);
            changePhoneRequest.setNew_code(sms);
            changePhoneRequest.setCode(getBundle().getString("KEY_DATA"));
            changePhoneBySMS(changePhoneRequest);
        }else if (type == 2){//验证密码
            changePhoneRequest.setNew_phone(phone);
            changePhoneRequest.setNew_code(sms);
            changePhoneRequest.setPassword(getBundle().getString("KEY_DATA"));
            changePhoneByPWD(changePhoneRequest);
        }
    }


    private void changePhoneByPWD(ChangePhoneRequest changePhoneRequest) {
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().changePhoneByPWD(changePhoneRequest, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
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
                // Updating the cached user lets later reads of MyConstants.getUserInfo see the new
                // number; with no cached user the screen still closes.
                if (MyConstants.getUserInfo().isPresent()){
                    MyConstants.getUserInfo().get().setPhone(changePhoneRequest.getNew_phone());
                }
                goBackBySlowly();
            }
        });
    }

    private void changePhoneBySMS(ChangePhoneRequest changePhoneRequest) {
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().changePhonebySMS(changePhoneRequest, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            // Same success handling as changePhoneByPWD, only the endpoint differs.
            @Override
            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                if (MyConstants.getUserInfo().isPresent()){
                    MyConstants.getUserInfo().get().setPhone(changePhoneRequest.getNew_phone());
                }
                goBackBySlowly();
            }
        });
    }

}
