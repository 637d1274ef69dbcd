/*
 * Base fragment for view-binding screens. onCreateView gets the subclass binding, pads the toolbar
 * and status strip by screen size, then calls onMyCreateView. An API error with code 401 triggers
 * a token refresh from the stored refresh token. A missing token, a failed refresh or empty result
 * data unbinds the account, logs out, and restarts at the login screen with the task cleared.
 * isVisible is updated by resume/pause, the visibility hint and hidden changes. It gates the
 * loading dialog and drives lazyLoad. Other helpers start activities, optionally for a result
 * through resultLauncher, configure toolbar views, and read resources with an application-level
 * fallback.
 */
package com.ralmerex.lot.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.aliyun.alink.linksdk.channel.core.base.AError;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileRequestListener;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.ralmerex.lot.BuildConfig;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BaseActivityView;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.GetRefreshTokenBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.login.LoginActivity;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.SetTextViewDrawable;
import com.ralmerex.lot.utils.view.LoadingDialog;
import com.ralmerex.lot.utils.view.LoadingUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.trello.rxlifecycle4.components.support.RxFragment;

public abstract class BaseFragment<T extends ViewBinding> extends RxFragment implements BaseActivityView, View.OnClickListener {
    public Context mContext;
    /**
     * Whichever callback ran last wins: onResume/onPause, setUserVisibleHint or onHiddenChanged.
     */
    public boolean isVisible = false;
    private LoadingDialog loadingDialog;
    /**
     * Set when the logout flow starts and never cleared in this class, so later 401s on the same
     * instance no longer attempt a refresh.
     */
    private boolean goLogin;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Null until onCreateView runs; every toolbar helper below dereferences it, so they must be
     * called from onMyCreateView or later.
     */
    protected T myViewBinding;

    abstract protected T getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    abstract protected void onMyCreateView(View view, Bundle savedInstanceState);

    /**
     * Null until setActivityForResultCallBack has registered a contract.
     */
    protected ActivityResultLauncher<Object> resultLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myViewBinding = getViewBinding(inflater, container, savedInstanceState);
        View view = myViewBinding.getRoot();
        Toolbar toolBar = view.findViewById(R.id.toolbar);
        View statusBarView = view.findViewById(R.id.toolbar_status_bg);
        if (toolBar != null) {
            // The toolbar gets 1.5% of screen height on every side, plus the status bar height on
            // top; e.g. a height of 2000 gives 30, and a status height of 60 makes the top padding
            // 90.
            int paddingTop = (int) (MyConstants.Screen_Height * 0.015);
            toolBar.setPadding(paddingTop, paddingTop + MyConstants.Screen_Status_Height, paddingTop, paddingTop);
        }
        if (statusBarView != null) {
            statusBarView.setBackgroundResource(R.color.toolbarStatusColor);
            // The view is not laid out yet, so changing the existing LayoutParams height takes
            // effect on the first layout without a requestLayout.
            statusBarView.getLayoutParams().height = MyConstants.Screen_Status_Height;
        }
        // Runs after the toolbar adjustments, so subclass code can override the padding and
        // colours set above.
        onMyCreateView(view, savedInstanceState);
        return view;
    }

    @Override
    public void catchApiSubscriberError(ErrorResponse errorResponse) {
        // Only 401 is handled here; all other error codes are ignored by this base class.
        if (errorResponse.getCode() == 401 && !goLogin) {
            refreshToken();
        }
    }

    private void goLogin() {
        goLogin = true;
        ToastUtil.showToastLong(getString(R.string.current_account_login_other_device));
        // All three outcomes (unbind failure, logout success, logout failure) end the same way:
        // local login state is cleared and LoginActivity starts with NEW_TASK|CLEAR_TASK, removing
        // the existing back stack. It starts from the application context, as the fragment may
        // have been left meanwhile.
        MobileChannel.getInstance().unBindAccount(new IMobileRequestListener() {
            @Override
            public void onSuccess(String s) {
                LoginBusiness.logout(new ILogoutCallback() {
                    @Override
                    public void onLogoutSuccess() {
                        MyConstants.loginOut();
                        MyApplication.getContext().startActivity(new Intent(MyApplication.getContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }

                    @Override
                    public void onLogoutFailed(int i, String s) {
                        MyConstants.loginOut();
                        MyApplication.getContext().startActivity(new Intent(MyApplication.getContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }

                });

            }

            @Override
            public void onFailure(AError aError) {
                MyConstants.loginOut();
                MyApplication.getContext().startActivity(new Intent(MyApplication.getContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
    }

    private void refreshToken() {
        // Defaults to an empty string, so an absent key counts as no refresh token and goes
        // straight to goLogin.
        String refresh_token = MMKVUtil.getInstance().getString("Refresh_Token_KEY", "");
        if (TextUtils.isEmpty(refresh_token)) {
            goLogin();
        } else {
            refreshToken(refresh_token);
        }
    }

    public void refreshToken(String refresh_token) {
        // Bound until DESTROY so the callbacks stop arriving once the fragment is destroyed.
        ApiImp.getInstanceByBusiness().refreshToken(refresh_token, this, bindUntilEvent(FragmentEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<GetRefreshTokenBean>>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        ToastUtil.showToastShort(errorResponse.getMessage());
                        goLogin();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseApiResultData<GetRefreshTokenBean> getRefreshTokenBeanBaseApiResultData) {
                        // Null data counts as an authentication failure. Otherwise the new token
                        // goes into MyConstants.token, and the token and auth code are persisted.
                        if (getRefreshTokenBeanBaseApiResultData.getData() != null) {
                            MyConstants.token = getRefreshTokenBeanBaseApiResultData.getData().getToken();
                            MMKVUtil.getInstance().putString("Token_KEY", MyConstants.token);
                            MMKVUtil.getInstance().putString("Token_Ali_Login_AuthCode", getRefreshTokenBeanBaseApiResultData.getData().getAuthCode());
                            // The request that got the 401 is not retried here; the user is told
                            // to repeat the action.
                            ToastUtil.showToastLong("获取信息异常，请重新操作！");
                        } else {
                            ToastUtil.showToastShort(getStringByRes(R.string.login_error_auth));
                            goLogin();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Context getActivityContext() {
        // Returns null when the fragment is not attached.
        return getContext();
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }


    protected void redirectActivity(Class<? extends Activity> cls) {
        redirectActivity(cls, null, -1);
    }

    protected void redirectActivity(Class<? extends Activity> cls, Bundle bundle) {
        redirectActivity(cls, bundle, -1);
    }


    protected void redirectActivity(Class<? extends Activity> cls, int flags) {
        redirectActivity(cls, null, flags);
    }

    /**
     * A flags value of -1 means leave the intent flags untouched. Any value of 0 or more replaces
     * them through setFlags, so passing 0 clears them.
     */
    protected void redirectActivity(Class<? extends Activity> cls, Bundle bundle, int flags) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (flags > -1) {
            intent.setFlags(flags);
        }
        redirectActivity(intent);
    }

    protected void redirectActivity(Intent intent) {
        startActivity(intent);
    }

    protected void redirectActivityForAnima(Class<? extends Activity> cls, Bundle bundle, int flags) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    protected void setActivityForResultCallBack(ActivityResultCallback callBack) {
        setActivityForResultCallBack(new BaseActivityResultContact(), callBack);
    }

    protected void setActivityForResultCallBack(ActivityResultContract contract, ActivityResultCallback callBack) {
        // androidx only accepts registration early in the fragment lifecycle and throws if
        // registration comes too late; call this from onCreate or earlier, not from a click
        // handler.
        resultLauncher = registerForActivityResult(contract, callBack);
    }

    protected void redirectActivityForResult(Class<? extends Activity> cls) {
        redirectActivityForResult(cls, null);
    }

    protected void redirectActivityForResult(Class<? extends Activity> cls, Bundle bundle) {
        Intent captureIntent = new Intent(getContext(), cls);
        if (bundle != null) {
            captureIntent.putExtras(bundle);
        }
        // setActivityForResultCallBack must have run first, because resultLauncher is otherwise
        // null.
        resultLauncher.launch(captureIntent);
    }


    @Override
    public void showLoadingDialog(boolean show) {
        // When the fragment is not visible, a show request becomes a hide, so a hidden fragment
        // never leaves the shared dialog up.
        if (isVisible) {
            LoadingUtil.showLoadingDialog(show);
        } else {
            LoadingUtil.showLoadingDialog(false);
        }

    }

    @Override
    public void showLoadingDialog(boolean show, String message) {
        // Unlike the one-argument version, this does nothing at all while invisible, neither show
        // nor hide.
        if (isVisible) {
            LoadingUtil.showLoadingDialog(show, message);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads back getUserVisibleHint rather than the argument, then fires the matching hook.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
        if (!hidden) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected void onVisible() {
        // lazyLoad runs on every transition to visible, not just the first; a subclass wanting a
        // one-time load must track that itself.
        lazyLoad();
    }

    protected void lazyLoad() {
    }

    protected void onInvisible() {
    }

    public void initToolBar(String title, String middleTitle) {
        initToolBar(title, middleTitle, true);
    }

    public void initToolBar(String title, String middleTitle, boolean canBack) {
        // An empty middleTitle leaves the layout's existing title text.
        if (!TextUtils.isEmpty(middleTitle)) {
            ((TextView) myViewBinding.getRoot().findViewById(R.id.toolbar_title_name)).setText(middleTitle);
        }
        TextView tvToolbarLeft = myViewBinding.getRoot().findViewById(R.id.toolbar_left_tv);
        if (!TextUtils.isEmpty(title)) {
            tvToolbarLeft.setText(title);
        }
        if (canBack) {
            // A false canBack does not remove an icon already on the view; use
            // setToolBarBackView(0) for that.
            SetTextViewDrawable.setLeftView(tvToolbarLeft, R.mipmap.icon_back);
        }

        TextView tvToolbarRight = myViewBinding.getRoot().findViewById(R.id.toolbar_right_tv);
        // Both toolbar buttons route through onClick, which dispatches by view id to
        // onClickTitleBack or onClickRightBtn; both do nothing unless overridden.
        tvToolbarLeft.setOnClickListener(this);
        tvToolbarRight.setOnClickListener(this);
    }

    protected void onClickRightBtn(View view) {

    }

    protected void onClickTitleBack(View view) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_left_tv) {
            onClickTitleBack(view);
        } else if (view.getId() == R.id.toolbar_right_tv) {
            onClickRightBtn(view);
        }
    }

    public void setToolBarTitleColor(int colorId) {
        ((TextView) myViewBinding.getRoot().findViewById(R.id.toolbar_title_name)).setTextColor(MyApplication.getColorByResId(colorId));
    }

    public void setToolBarTitle(String title) {
        ((TextView) myViewBinding.getRoot().findViewById(R.id.toolbar_title_name)).setText(title);
    }


    public void setToolBarBackView(int backView) {
        TextView tvToolbarBack = myViewBinding.getRoot().findViewById(R.id.toolbar_left_tv);
        if (tvToolbarBack != null) {
            // Both -1 and 0 clear the drawable; any other value shows the standard back icon,
            // whatever the number.
            switch (backView) {
                case -1://不显示
                case 0://不显示
                    SetTextViewDrawable.claearView(tvToolbarBack);
                    break;
                default:
                    SetTextViewDrawable.setLeftView(tvToolbarBack, R.mipmap.icon_back);
                    break;
            }
        }
    }

    public void setToolBarBackground(int ColorRes) {
        Toolbar toolbar = myViewBinding.getRoot().findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(ColorRes);
    }

    public void setStatusBackgroundColor(int color) {
        View v = myViewBinding.getRoot().findViewById(R.id.toolbar_status_bg);
        if (v != null) {
            v.setBackgroundColor(color);
        }
    }

    public String getStringByRes(int id) {
        // When detached, resources are resolved through MyApplication instead.
        if (getContext() == null) {
            return MyApplication.getStringByResId(id);
        } else {
            return getContext().getString(id);
        }
    }

    public int getColorByRes(int id) {
        if (getContext() == null) {
            return MyApplication.getColorByResId(id);
        } else {
            return ContextCompat.getColor(getContext(), id);
        }
    }

    protected boolean isTabletDevice() {
        return BuildConfig.isTabletApp;
    }

    protected boolean isTabletDeviceNoFunctions() {
        return false;
    }

    protected void startService(Intent service, boolean isStart) {
        if (getActivity() == null) {
            return;
        }
        try {
            // Only on Android O and later with isStart set is the service started as a foreground
            // service. An IllegalStateException from either start call is caught and only printed,
            // so the caller gets no failure signal.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isStart) {
                getActivity().startForegroundService(service);
            } else {
                getActivity().startService(service);
            }
        } catch (IllegalStateException ignored) {
            ignored.printStackTrace();
        }
    }
}
