/*
 * Defines the splash screen's contract: the presenter runs refreshToken and getUserInfo, and
 * reports each result through the view method of the same name.
 */
package com.ralmerex.lot.ui.splash;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.UserInfoBean;

public interface SplashContact {
    interface View extends BaseView<Presenter> {
        void refreshToken(boolean isSuccess, String message);
        void getUserInfo(boolean isSuccess, String msg, UserInfoBean userInfoBean);
    }

    interface Presenter extends BasePresenter {
        void refreshToken(String refreshToken);

        void getUserInfo();
    }
}
