/*
 * Carries out sign-out for the user-info screen. It shows a loading dialog, unbinds the account
 * from the mobile channel and then calls LoginBusiness.logout, and every branch ends in
 * clearUserData, which wipes stored user data and reports success to the view. The constructor
 * registers itself on the view, and start() asks the view to build its widgets.
 */
package com.ralmerex.lot.ui.user.user_info;

import com.aliyun.alink.linksdk.channel.core.base.AError;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileRequestListener;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.contants.MyConstants;
import com.trello.rxlifecycle4.LifecycleProvider;

/**
 * <p>Title: UserInfoPresenter</p>
 * <p>Description: 我的Presenter
 */

public class UserInfoPresenter extends BasePresenterLifecycle implements UserInfoContract.Presenter {
    private final UserInfoContract.View view;

    public UserInfoPresenter(final LifecycleProvider lifecycleProvider, final UserInfoContract.View view) {
        super(lifecycleProvider);
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.initView();
    }

    @Override
    public void loginOut() {
        // This dialog is closed by the view's loginOut callback, which clearUserData triggers.
        view.showLoadingDialog(true, view.getActivityContext().getString(R.string.logout_now)); //打开对话框
        // Unbinding runs before logout, but a failure at either step still clears local data, so
        // the device always ends up signed out.
        MobileChannel.getInstance().unBindAccount(new IMobileRequestListener() {
            @Override
            public void onSuccess(final String uuId) {//解绑成功
                //退出账号
                LoginBusiness.logout(new ILogoutCallback() {
                    @Override
                    public void onLogoutSuccess() {
                        clearUserData();
                    }

                    @Override
                    public void onLogoutFailed(final int i, final String s) {
                        clearUserData();
                    }
                });
            }

            @Override
            public void onFailure(final AError aError) { //解绑失败
                clearUserData();
            }
        });
    }

    //退出后清理数据
    private void clearUserData() {
        MyConstants.loginOut(); //清理用户数据
        view.loginOut(true);  //跳转到首页
    }

    @Override
    public void accountCancellation() {
    }
}
