/*
 * Shows whether the current user has a WeChat account bound, and binds or unbinds it from one
 * button. The button's text decides the action: the bind label starts a WeChat SendAuth login, and
 * any other label calls the unbind API. The auth result comes back as a new intent carrying a
 * weChatCode extra, and that code is sent to the bind API. After either API call succeeds,
 * getUserInfo fetches and caches fresh user info. The button is disabled while an action runs and
 * is re-enabled on failure, on completion, or when the activity starts again. A broadcast receiver
 * registered at creation re-registers the app with WeChat and is unregistered in onDestroy.
 */
package com.ralmerex.lot.ui.user.user_info.third_party_account_management;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityThirdPartyAccountManagementBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.ralmerex.lot.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle4.android.ActivityEvent;

public class ThirdPartyAccountManagementActivity extends BaseActivity<ActivityThirdPartyAccountManagementBinding> {
    /**
     * WeChat SDK handle used to send the auth request and to register the app id.
     */
    private IWXAPI iwxapi;
    /**
     * Kept so onDestroy can unregister it.
     */
    private BroadcastReceiver broadcastReceiverWX;

    @Override
    public ActivityThirdPartyAccountManagementBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityThirdPartyAccountManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.third_party_account_management));

        initWxApi();
        myViewBinding.wechatAccountManagementBtn.setOnClickListener(this);
        // Sets the initial label from the cached user info. A non-empty wechat id gives the unbind
        // label and styling; with no cached info the label is left as the layout set it.
        if (MyConstants.getUserInfo().isPresent()) {
            if (!TextUtils.isEmpty(MyConstants.getUserInfo().get().getWechatId())) {
                myViewBinding.wechatAccountManagementBtn.setText(getStringByResId(R.string.unbind));
                myViewBinding.wechatAccountManagementBtn.setTextColor(MyApplication.getColorByResId(R.color.colorPrimary));
                myViewBinding.wechatAccountManagementBtn.setBackgroundResource(R.drawable.bg_main_whit_color_radius_6);
            } else {

                myViewBinding.wechatAccountManagementBtn.setText(getStringByResId(R.string.bind));
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible again, such as on return from WeChat, so a
        // button disabled before leaving can be used again.
        myViewBinding.wechatAccountManagementBtn.setEnabled(true);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wechat_account_management_btn) {
            // Disabled at once so a second tap cannot start another action before a callback
            // re-enables it.
            myViewBinding.wechatAccountManagementBtn.setEnabled(false);
            // The action follows the label, so every path that changes the state must also set the
            // text.
            if (myViewBinding.wechatAccountManagementBtn.getText().equals(getStringByResId(R.string.bind))) {
                bindWechat();
            } else {
                unBindWechat();

            }
        } else {
            super.onClick(v);
        }
    }


    private void initWxApi() {
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        broadcastReceiverWX = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //拉起微信后，将appID注册到微信
                // 建议动态监听微信启动广播进行注册到微信
                iwxapi.registerApp("YOUR_WECHAT_APP_ID");
            }
        };

        // From API 33 the receiver is registered with RECEIVER_EXPORTED; older releases use
        // the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiverWX,
                    new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(broadcastReceiverWX,
                    new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }

    private void bindWechat() {
        // No request will be sent, so no callback will re-enable the button; that has to be done
        // here.
        if (!WXEntryActivity.isWxAppInstalledAndSupported(MyApplication.getContext())) {
            ToastUtil.showToastShort(getStringByResId(R.string.please_install_wechat));

            myViewBinding.wechatAccountManagementBtn.setEnabled(true);
            return;
        }
        // The loading dialog stays up until onNewIntent reports a failure, the bind request fails,
        // or getUserInfo completes after a successful bind.
        showLoadingDialog(true);

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state value is returned with the auth response, which marks this request as a bind.
        req.state = "wechat_bind";
        iwxapi.sendReq(req);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Ignores intents that arrive before the view binding exists. An empty code or "-1" counts
        // as a failed authorization, which undoes the disable and the loading dialog.
        if (intent != null && myViewBinding != null) {
            String wechatCode = intent.getStringExtra("weChatCode");
            if (TextUtils.isEmpty(wechatCode) || wechatCode.equals("-1")) {
                ToastUtil.showToastShort(getStringByResId(R.string.error_wx_auth));
                myViewBinding.wechatAccountManagementBtn.setEnabled(true);
                showLoadingDialog(false);
            } else {
                starBindWechat(wechatCode);
            }
        }
    }

    private void unBindWechat() {
        // The button switches back to the bind label and styling in onCompleted. onNext only shows
        // the server message and refreshes the user info.
        ApiImp.getInstanceByBusiness().unbindWechat(this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {
                myViewBinding.wechatAccountManagementBtn.setEnabled(true);
                myViewBinding.wechatAccountManagementBtn.setText(getStringByResId(R.string.bind));
                myViewBinding.wechatAccountManagementBtn.setTextColor(MyApplication.getColorByResId(R.color.txt3_color));
                myViewBinding.wechatAccountManagementBtn.setBackgroundResource(R.drawable.bg_dialog_button_6dp);
            }

            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
            }


            @Override
            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                ToastUtil.showToastShort(objectBaseApiResultData.getResult_message());

                getUserInfo();
            }
        });
    }

    /**
     * 绑定微信
     */
    private void starBindWechat(String weChatCode) {
        // On success onNext switches the button to the unbind label and styling and refreshes the
        // user info; onCompleted re-enables the button.
        ApiImp.getInstanceByBusiness().bindWechat(weChatCode, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {
                myViewBinding.wechatAccountManagementBtn.setEnabled(true);

            }

            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
                myViewBinding.wechatAccountManagementBtn.setEnabled(true);
                showLoadingDialog(false);
            }


            @Override
            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                ToastUtil.showToastShort(objectBaseApiResultData.getResult_message());
                myViewBinding.wechatAccountManagementBtn.setText(getStringByResId(R.string.unbind));
                myViewBinding.wechatAccountManagementBtn.setTextColor(MyApplication.getColorByResId(R.color.colorPrimary));
                myViewBinding.wechatAccountManagementBtn.setBackgroundResource(R.drawable.bg_main_whit_color_radius_6);
                getUserInfo();

            }
        });
    }

    /**
     * 解绑或绑定后需要请求该接口，刷新标志位
     */
    public void getUserInfo() {
        ApiImp.getInstanceByBusiness().getUserInfo(this, bindUntilEvent(ActivityEvent.DESTROY)
                , new IApiSubscriberCallBack<BaseApiResultData<UserInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        // Hides the loading dialog that bindWechat showed.
                        ThirdPartyAccountManagementActivity.this.showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        ToastUtil.showToastShort(errorResponse.getMessage());
                    }


                    @Override
                    public void onNext(BaseApiResultData<UserInfoBean> userInfoBeanBaseApiResultData) {
                        UserInfoBean info = userInfoBeanBaseApiResultData.getData();
                        // Saves the fresh info's toString form under User_Info_Key, then calls
                        // MyConstants.refreshUserInfo().
                        MMKVUtil.getInstance().putString("User_Info_Key", info.toString());
                        MyConstants.refreshUserInfo();
                    }

                });
    }

    @Override
    protected void onDestroy() {
        // Unregisters at most once and clears the field so the receiver is not unregistered a
        // second time.
        if (broadcastReceiverWX != null) {
            unregisterReceiver(broadcastReceiverWX);
            broadcastReceiverWX = null;
        }
        super.onDestroy();
    }
}
