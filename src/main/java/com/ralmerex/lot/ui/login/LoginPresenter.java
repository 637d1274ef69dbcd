/*
 * Runs the login screen's network flows. Phone-code, password and WeChat login each send their
 * request through ApiImp with a lifecycle transformer. A response that carries a token goes to
 * loginAfterLogic, which saves the token pair, runs LoginBusiness.authCodeLogin and then calls
 * getUserInfo whatever that login returns. getUserInfo saves the user info and calls back the view
 * according to an int type tag set by the login method that started the flow. Separately, a short
 * list of recent user names is kept in MMKV as a JSON array.
 */
package com.ralmerex.lot.ui.login;

import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.LoginRequestBean;
import com.ralmerex.lot.bean.LoginResponse;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

public class LoginPresenter extends BasePresenterLifecycle implements LoginContract.Presenter {

    private LoginContract.View view;

    /**
     * The presenter registers itself with the view at construction, so the view holds a reference
     * back to this instance.
     */
    public LoginPresenter(LifecycleProvider provider, LoginContract.View view) {
        super(provider);
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.initView();
    }

    @Override
    public void loginByPhone(LoginRequestBean requestBean) {
        // On success the dialog stays open through loginAfterLogic and is closed only in
        // getUserInfo's onCompleted; on error it is closed here.
        view.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().loginByPhone(requestBean, view, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<LoginResponse>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ErrorResponse response) {
                view.showLoadingDialog(false);
                ToastUtil.showToastShort(response.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<LoginResponse> loginByPhoneResponseBaseApiResultData) {
                if (loginByPhoneResponseBaseApiResultData.getData() != null) {
                    // Type 1 marks a phone-code login, and coming is true when getSetPwd() returns
                    // 0. After user info loads, this value reaches view.loginByPhone.
                    loginAfterLogic(loginByPhoneResponseBaseApiResultData.getData(), loginByPhoneResponseBaseApiResultData.getData().getSetPwd() == 0, 1);
                } else {
                    view.showLoadingDialog(false);
                }
            }
        });
    }

    @Override
    public void loginByPwd(final LoginRequestBean requestBean) {
        view.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().loginByPwd(requestBean, view, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<LoginResponse>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
                view.showLoadingDialog(false);
            }

            @Override
            public void onNext(BaseApiResultData<LoginResponse> loginByPwdResponseBaseApiResultData) {
                if (loginByPwdResponseBaseApiResultData.getData() != null) {
                    // A phone field containing "@" selects type 4, so getUserInfo records the
                    // email as the last login; otherwise type 3 records the phone. Both pass
                    // coming as false.
                    if (requestBean.getPhone().contains("@")) {
                        loginAfterLogic(loginByPwdResponseBaseApiResultData.getData(), false, 4);
                    } else {
                        loginAfterLogic(loginByPwdResponseBaseApiResultData.getData(), false, 3);
                    }
                } else {
                    view.showLoadingDialog(false);
                }
            }
        });
    }

    @Override
    public void loginByWechat(LoginRequestBean requestBean) {
        // No loading dialog is opened for this flow, and on error the view is told through
        // loginByWechat(false, false, null).
        ApiImp.getInstanceByBusiness().loginByWeChat(requestBean, view, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<LoginResponse>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
                view.loginByWechat(false, false, null);
            }

            @Override
            public void onNext(BaseApiResultData<LoginResponse> loginByWeChatResponseBaseApiResultData) {
                if (loginByWeChatResponseBaseApiResultData.getData() != null) {
                    // A getType() of 0 ends the flow here: the view gets the response data
                    // directly, with no token stored and no user-info request. Any other type goes
                    // through loginAfterLogic with type 2.
                    boolean coming = loginByWeChatResponseBaseApiResultData.getData().getType() == 0;
                    if (coming) {
                        view.showLoadingDialog(false);
                        view.loginByWechat(true, coming, loginByWeChatResponseBaseApiResultData.getData());
                    } else {
                        loginAfterLogic(loginByWeChatResponseBaseApiResultData.getData(), coming, 2);
                    }

                } else {
                    view.loginByWechat(false, false, null);
                }
            }
        });
    }

    @Override
    public void getSMSCode(String phone) {
        view.showLoadingDialog(true);
        // The dialog is closed only in onCompleted, and the view's getSMSCode callback runs only
        // after a successful response.
        ApiImp.getInstanceByBusiness().getSMSCode(phone, 1, view, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {
                view.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Object> baseApiResultData) {
                ToastUtil.showToastShort(baseApiResultData.getResult_message());
                view.getSMSCode();
            }
        });
    }

    /**
     * A null response or an empty token stores nothing and sends the view to loginByPwd().
     * Otherwise the token is set on the static MyConstants.token and also written to MMKV together
     * with the refresh token before the auth-code login starts.
     */
    private void loginAfterLogic(LoginResponse loginData, boolean coming, int type) {
        if (loginData == null || TextUtils.isEmpty(loginData.getToken())) {
            view.loginByPwd();
        } else {
            MyConstants.token = loginData.getToken();
            MMKVUtil.getInstance().putString("Token_KEY", MyConstants.token);
            MMKVUtil.getInstance().putString("Refresh_Token_KEY", loginData.getRefresh_token());
            // The user info is loaded whether or not the IoT auth-code login succeeds
            LoginBusiness.authCodeLogin(loginData.getAuthCode(), new ILoginCallback() {
                @Override
                public void onLoginSuccess() {
                    getUserInfo(coming, type);
                }

                @Override
                public void onLoginFailed(int i, String s) {
                    getUserInfo(coming, type);
                }
            });

        }
    }

    @Override
    public void getUserInfo(boolean coming, int type) {
        ApiImp.getInstanceByBusiness()
                .getUserInfo(view, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<UserInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        view.showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse response) {
                        ToastUtil.showToastShort(response.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<UserInfoBean> baseApiResultData) {
                        if (baseApiResultData.getData() != null) {
                            // The bean's toString() output is what gets saved under the user-info
                            // key.
                            MMKVUtil.getInstance().putString("User_Info_Key", baseApiResultData.getData().toString());
                            // Types 1, 3 and 4 end in view.loginByPhone, and type 2 in
                            // view.loginByWechat with null data. For any other type the user info
                            // is saved but no view callback runs.
                            if (type == 1) {
                                MMKVUtil.getInstance().putString("Last_Login_Success_Phone", baseApiResultData.getData().getPhone());
                                view.loginByPhone(coming);
                            } else if (type == 2) {
                                view.loginByWechat(true, coming, null);
                            } else if (type == 3) {
                                MMKVUtil.getInstance().putString("Last_Login_Success_Phone", baseApiResultData.getData().getPhone());
                                view.loginByPhone(false);
                            } else if (type == 4) {
                                MMKVUtil.getInstance().putString("Last_Login_Success_Phone", baseApiResultData.getData().getEmail());
                                view.loginByPhone(false);
                            }
                        } else {
                            // With null data only the login_error toast is shown; onCompleted
                            // still closes the dialog.
                            ToastUtil.showToastShort(view.getActivityContext().getString(R.string.login_error));
                        }
                    }
                });
    }

    /**
     * Always returns a non-null list: a missing value, or a parse that yields null, gives a new
     * empty list.
     */
    public List<String> getLoginHistoryData() {
        String data = MMKVUtil.getInstance().getString("Login_History_user_name", "");
        List<String> list = null;
        if (!TextUtils.isEmpty(data)) {
            list = GsonUtil.toClass(data, new TypeToken<List<String>>() {
            }.getType());
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void addLoginHistoryData(String userName) {
        String data = MMKVUtil.getInstance().getString("Login_History_user_name", "");
        List<String> list = null;
        if (!TextUtils.isEmpty(data)) {
            list = GsonUtil.toClass(data, new TypeToken<List<String>>() {
            }.getType());
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // Removing before inserting at index 0 moves an existing name to the front instead of
        // duplicating it, e.g. [b, a, c] plus a becomes [a, b, c].
        list.remove(userName);
        list.add(0, userName);
        // Keep only the five most recent user names
        if (list.size() > 5) {
            // Since at most five names are saved, the list here holds at most six. Copying indices
            // 0 to 4 drops the oldest, last entry.
            List<String> list1 = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                list1.add(list.get(i));
            }
            MMKVUtil.getInstance().putString("Login_History_user_name", GsonUtil.toJson(list1));
        } else {
            MMKVUtil.getInstance().putString("Login_History_user_name", GsonUtil.toJson(list));
        }
    }
}
