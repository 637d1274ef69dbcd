/*
 * Performs the splash screen's two network steps, a token refresh and a user-profile fetch, and
 * reports their outcomes through SplashContact.View callbacks. The constructor registers itself
 * with the view, and start hands control to the view's initView. The view then calls refreshToken
 * first and getUserInfo only after a successful refresh. Requests use a lifecycle transformer tied
 * to the activity's destruction. Results are also written to MMKV and to static MyConstants
 * fields.
 */
package com.ralmerex.lot.ui.splash;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.GetRefreshTokenBean;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.net.ali_yun.AliYunApiUtil;
import com.ralmerex.lot.net.ali_yun.AliYunCallBack;
import com.ralmerex.lot.net.ali_yun.bean.AliYunUSerInfo;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

public class SplashPresenter extends BasePresenterLifecycle implements SplashContact.Presenter {
    private SplashContact.View mView;


    public SplashPresenter(LifecycleProvider lifecycleProvider, SplashContact.View splashView) {
        super(lifecycleProvider);
        this.mView = splashView;
        // Registering here lets callers construct the presenter without keeping the returned
        // reference.
        splashView.setPresenter(this);
    }

    @Override
    public void start() {
        this.mView.initView();
    }

    /**
     * 刷新token
     */
    @Override
    public void refreshToken(String refreshToken) {
        ApiImp.getInstanceByBusiness().refreshToken(refreshToken, this.mView, this.getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<GetRefreshTokenBean>>() {
            @Override
            public void onError(ErrorResponse response) {
                SplashPresenter.this.mView.refreshToken(false, response.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<GetRefreshTokenBean> baseApiResultData) {
                // A response without data is reported as a failure with the login_error_auth text
                // rather than as success.
                if (baseApiResultData.getData() != null) {
                    // The new token goes to MyConstants.token for in-process use and to MMKV
                    // together with the auth code, both before the view is told of success.
                    MyConstants.token = baseApiResultData.getData().getToken();
                    MMKVUtil.getInstance().putString("Token_KEY", MyConstants.token);
                    MMKVUtil.getInstance().putString("Token_Ali_Login_AuthCode", baseApiResultData.getData().getAuthCode());
                    SplashPresenter.this.mView.refreshToken(true, "");
                } else {
                    SplashPresenter.this.mView.refreshToken(false, MyApplication.getStringByResId(R.string.login_error_auth));
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUserInfo() {
        ApiImp.getInstanceByBusiness().getUserInfo(mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<UserInfoBean>>() {
            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
                mView.getUserInfo(false, response.getMessage(), null);
            }

            @Override
            public void onNext(BaseApiResultData<UserInfoBean> baseApiResultData) {
                LogUtil.e("ddddddd", "阿里云账号=-" + LoginBusiness.isLogin());
                // The profile is completed only when LoginBusiness is logged in and has user info;
                // otherwise the view gets isSuccess true, the login_error_auth message and a null
                // bean, so navigation proceeds without a profile.
                if (LoginBusiness.isLogin() && LoginBusiness.getUserInfo() != null) {
                    UserInfoBean userInfoBean = baseApiResultData.getData();
                    AliYunApiUtil.getInstance().getAliYunUserInfo(LoginBusiness.getUserInfo().userId, new AliYunCallBack<AliYunUSerInfo>() {
                        @Override
                        public void resultCallBack(boolean isSuccess, int code, String msg, AliYunUSerInfo aliYunUSerInfo) {
                            // The login user info is checked again because the lookup is
                            // asynchronous and the session can change meanwhile.
                            if (isSuccess && LoginBusiness.getUserInfo() != null && userInfoBean != null) {
                                LogUtil.e("ddddddd", LoginBusiness.getUserInfo().userId + "=阿里云账号=-" + aliYunUSerInfo.toString());
                                // Merges the LoginBusiness userId and the fetched identityId into
                                // the server profile. It then stores the profile under
                                // User_Info_Key, which initView later parses with
                                // GsonUtil.toClass. Finally it notifies through
                                // MyConstants.refreshUserInfo before reporting success.
                                userInfoBean.setAliYun_userId(LoginBusiness.getUserInfo().userId);
                                userInfoBean.setAliYun_identityId(aliYunUSerInfo.getIdentityId());

                                //本地保存用户信息
                                MMKVUtil.getInstance().putString("User_Info_Key", userInfoBean.toString());
                                //通知更新用户信息
                                MyConstants.refreshUserInfo();

                                LogUtil.e("ddddddd", "登录成功");

                                mView.getUserInfo(true, "", userInfoBean);
                            } else {
                                // As in the not-logged-in case, a failed lookup is still reported
                                // as isSuccess true with a null bean.
                                mView.getUserInfo(true, MyApplication.getStringByResId(R.string.login_error_auth), null);
                            }
                        }
                    });
                } else {
                    mView.getUserInfo(true, MyApplication.getStringByResId(R.string.login_error_auth), null);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
