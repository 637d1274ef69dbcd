/*
 * Pairs the user-info screen with its presenter: the view asks for sign-out or account
 * cancellation and receives each outcome back as a boolean.
 */
package com.ralmerex.lot.ui.user.user_info;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;

/**
 * <p>Title: UserInfoContract</p>
 * <p>Description: 契约类
 */
public interface UserInfoContract {

    interface Presenter extends BasePresenter {

        //登出
        void loginOut();

        //注销
        void accountCancellation();
    }

    interface View extends BaseView<Presenter> {

        //登出
        void loginOut(boolean success);

        //注销结果
        void accountCancellation(boolean success);
    }
}
