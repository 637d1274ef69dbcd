/*
 * Pairs the login screen's view callbacks with the presenter calls the screen makes: each login or
 * SMS-code request on Presenter is answered through the View method of the same name.
 */
package com.ralmerex.lot.ui.login;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.LoginRequestBean;
import com.ralmerex.lot.bean.LoginResponse;

public interface LoginContract {
    interface View extends BaseView<Presenter> {
        void loginByPwd();
        void loginByPhone(boolean isBindPwd);
        void loginByWechat(boolean success, boolean isBindPhone, LoginResponse bean);
        void getSMSCode();

    }

    interface Presenter extends BasePresenter {
        void getUserInfo(boolean showDialog, int what);
        void loginByPhone(LoginRequestBean loginRequestBean);
        void loginByPwd(LoginRequestBean loginRequestBean);
        void getSMSCode(String phone);
        void loginByWechat(LoginRequestBean loginRequestBean);
    }
}
