/*
 * Lets the user turn WeChat push on or off while keeping a checkbox, the cached user info and the
 * server in agreement. The box starts from the cached wpushType, where 1 means on and 2 means off.
 * Each change disables the box and detaches its listener until the request in setWeChatPush
 * completes, so only one request runs at a time and resets made in code do not fire new requests.
 * Turning push on requires a bound WeChat id; without one, the box is reset and a dialog offers to
 * open account management. After each request, a banner event is posted so the home page matches
 * the new state.
 */
package com.ralmerex.lot.ui.message_setting.wechat_push_setting;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityWechatPushSettingBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.user.user_info.third_party_account_management.ThirdPartyAccountManagementActivity;
import com.ralmerex.lot.utils.ClipBoardUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.trello.rxlifecycle4.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

/** 设备消息微信推送设置 **/
public class WeChatPushSettingActivity extends BaseActivity<ActivityWechatPushSettingBinding> implements CompoundButton.OnCheckedChangeListener {

    public WeChatPushSettingActivity() {
        super();
    }

    private IWXAPI iwxapi;
    private BroadcastReceiver broadcastReceiverWX;

    private boolean pushOpen = false;

    @Override
    public ActivityWechatPushSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityWechatPushSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.wechat_push));
        //获取用户信息
        if(MyConstants.getUserInfo().isPresent()) {
            //微信推送开关状态 1-开启 2-关闭
            myViewBinding.wechatPushSettingCb.setChecked(MyConstants.getUserInfo().get().getWpushType() == 1);
            //设置微信公众号开关的回调
            myViewBinding.wechatPushSettingCb.setOnCheckedChangeListener(this);
        }
        //微信公众号
        myViewBinding.wechatPushSettingCopyBtn.setOnClickListener(this);

    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Disabling the box and detaching the listener come first, so the resets below and in the
        // request callbacks change the box without calling back into this method.
        myViewBinding.wechatPushSettingCb.setEnabled(false);
        myViewBinding.wechatPushSettingCb.setOnCheckedChangeListener(null);
        pushOpen = b;
        if (b){
            //请求后台接口开启微信推送开关
            if(MyConstants.getUserInfo().isPresent()) {
                if (TextUtils.isEmpty(MyConstants.getUserInfo().get().getWechatId())){
                    // Puts the box back to the stored state; because the listener is detached,
                    // this does not start a new request.
                    myViewBinding.wechatPushSettingCb.setChecked(MyConstants.getUserInfo().get().getWpushType() == 1);
                    myViewBinding.wechatPushSettingCb.setEnabled(true);
                    // The listener has to be reattached here because this path returns before
                    // setWeChatPush, whose onCompleted normally restores it.
                    myViewBinding.wechatPushSettingCb.setOnCheckedChangeListener(this);
                    MessageDialog messageDialog = new MessageDialog(getString(R.string.wechat_push_msg_dialog_tip), new MessageDialog.ClickListen() {
                        @Override
                        public void confirmClick() {
                            redirectActivity(ThirdPartyAccountManagementActivity.class);
                        }

                        @Override
                        public void cancelClick() {

                        }
                    });
                    messageDialog.showDialog(getSupportFragmentManager(),"bindWeChatDialog");
                    return;
                }
                setWeChatPush(true);
            }

        }else{
            //请求后台接口关闭微信推送开关
            setWeChatPush(false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wechat_push_setting_copy_btn){
            ClipBoardUtil.setPaste("示例公众号");
            ToastUtil.showToastLong(getString(R.string.copy_wechat_official_account_success));
        }else {
            super.onClick(v);
        }
    }


    @Override
    protected void onDestroy() {
        //解绑广播
        if (broadcastReceiverWX != null) {
            // Unregisters the receiver only if one is held, and clears the field so it is not
            // unregistered twice.
            unregisterReceiver(broadcastReceiverWX);
            broadcastReceiverWX = null;
        }
        super.onDestroy();
    }

    private void setWeChatPush(boolean openPush) {
        // Without cached user info there is no user UUID to send, so a login prompt is shown and
        // no request is made.
        if(!MyConstants.getUserInfo().isPresent()){
            ToastUtil.showToastShort(getStringByResId(R.string.login_first));
            return;
        }
        showLoadingDialog(true);
        String userUUid = MyConstants.getUserInfo().get().getUserUuid();
        // The server takes 1 to open push and 2 to close it, the same codes that are stored in
        // wpushType.
        ApiImp.getInstanceByBusiness().setWeChatPushSetting(
                userUUid,
                openPush ? 1 : 2,
                this,
                bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {
                // Re-enabling the box and reattaching the listener ends the lock taken in
                // onCheckedChanged. The banner event carries the inverse of the box, so the home
                // banner is requested only while push is off.
                showLoadingDialog(false);
                myViewBinding.wechatPushSettingCb.setEnabled(true);
                myViewBinding.wechatPushSettingCb.setOnCheckedChangeListener(WeChatPushSettingActivity.this);
                //刷新主页微信公众号横幅显示开关
                EventBus.getDefault().post(
                        new EvenBusBase.ShowHomeOpenWeChatPushBanner(!myViewBinding.wechatPushSettingCb.isChecked())
                );
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
                // The listener is still detached from onCheckedChanged, so this revert to the
                // cached state does not send a request unless onCompleted has already reattached
                // the listener.
                myViewBinding.wechatPushSettingCb.setChecked(MyConstants.getUserInfo().get().getWpushType() == 1);
            }

            // Updating the cached user info keeps later reverts, and the box's starting state when
            // the screen reopens, in line with the server.
            @Override
            public void onNext(BaseApiResultData<Object> o) {
                //修改本地数据
                MyConstants.getUserInfo().get().setWpushType(openPush ? 1 : 2);
            }
        });
    }
}
