/*
 * Screen where the user sets a login password before going on to the main page. The back key and
 * toolbar back do nothing, so the screen is left only through the cancel button, which opens
 * MainActivity and finishes, or through a successful request. The typed password is checked,
 * hashed with MD5Util and sent through ApiImp. On success the server's message is shown and the
 * user moves on to MainActivity.
 */
package com.ralmerex.lot.ui.set_password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivitySetUserPasswordBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.utils.EditUtil;
import com.ralmerex.lot.utils.MD5Util;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

public class SetUserPasswordActivity extends BaseActivity<ActivitySetUserPasswordBinding> {

    @Override
    public ActivitySetUserPasswordBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivitySetUserPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.set_login_pwd));
        setToolBarBackView(-1);
        myViewBinding.setUserPwdCancel.setOnClickListener(this);
        myViewBinding.setUserPwdConfirm.setOnClickListener(this);
    }

    /**
     * Left empty, so the toolbar back arrow does nothing on this screen.
     */
    @Override
    protected void onClickTitleBack() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for KEYCODE_BACK consumes the hardware back key, so it cannot close the
        // screen. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.set_user_pwd_confirm) {
            setUserPassword();
        } else if (v.getId() == R.id.set_user_pwd_cancel) {
            goMainPage();
            finish();
        } else {
            super.onClick(v);
        }
    }

    private void goMainPage() {
        redirectActivity(MainActivity.class);
    }

    private void setUserPassword() {
        // Surrounding whitespace is trimmed, so input made only of spaces counts as empty.
        String pwd = myViewBinding.setUserPwdEd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToastShort(getString(R.string.empty_pwd));
        } else if (pwd.length() < 8) {
            ToastUtil.showToastShort(getString(R.string.pwd_less_8));
        }
        // The two checks above only show a toast. Whether a request is sent depends solely on
        // isMatchPassword2 with the bounds 8 and 16.
        if (EditUtil.isMatchPassword2(pwd, 8, 16)) {
            showLoadingDialog(true);
            // The password is sent hashed by MD5Util.encryptPassword. bindUntilEvent(DESTROY) ties
            // the request to this activity's lifetime.
            ApiImp.getInstanceByBusiness().setPassword(MD5Util.encryptPassword(pwd), this, bindUntilEvent(ActivityEvent.DESTROY),
                    new IApiSubscriberCallBack<BaseApiResultData<String>>() {
                        @Override
                        public void onCompleted() {
                            // Hides the loading dialog that was shown before the request.
                            showLoadingDialog(false);
                        }

                        @Override
                        public void onError(ErrorResponse error) {
                            ToastUtil.showToastShort(error.getMessage());
                        }

                        @Override
                        public void onNext(BaseApiResultData<String> data) {
                            ToastUtil.showToastShort(data.getResult_message());
                            goMainPage();
                            finishActivity(SetUserPasswordActivity.this);
                        }
                    });
        }
    }

}
