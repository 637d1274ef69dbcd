/*
 * Screen with three message switches, plus links to the device and WeChat push settings and to the
 * phone's notification settings. The push switch is purely local: it edits a JSON list of user ids
 * stored under JPush_Switch_Off and turns UPush on or off. The system-message and app-push
 * switches call the server, update local state only on success, and revert the box on error. Local
 * settings are loaded in createdViewByBase into the shared MyConstants.messageSettingBean, and the
 * field here holds the same object, so changes made here are seen wherever that shared value is
 * read.
 */
package com.ralmerex.lot.ui.message_setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityMessageSettingBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.push.UPushEnable;
import com.ralmerex.lot.ui.message_setting.device_push_setting.DevicesPushSettingActivity;
import com.ralmerex.lot.ui.message_setting.wechat_push_setting.WeChatPushSettingActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

public class MessageSettingActivity extends BaseActivity<ActivityMessageSettingBinding> implements CompoundButton.OnCheckedChangeListener{
    private MessageSettingBean messageSettingBean;

    @Override
    public ActivityMessageSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityMessageSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("",getString(R.string.msg_setting));

        myViewBinding.messageSettingDeviceLayout.setOnClickListener(this);

        //推送开关
        List<String> jPushSwitchOffUserIdList = GsonUtil.toClass(MMKVUtil.getInstance().getString("JPush_Switch_Off", ""),
                new TypeToken<List<String>>() {}.getType());
        // A null parse result is treated as an empty list, so the push switch defaults to on.
        if(jPushSwitchOffUserIdList == null){
            jPushSwitchOffUserIdList = new ArrayList<>();
        }

        // Push counts as on unless the current user's id is in the off list. For example, a stored
        // ["a","b"] with user "b" leaves the box unchecked.
        boolean isOpenPush = ! jPushSwitchOffUserIdList.contains(MyConstants.getUserInfo().isPresent() ? MyConstants.getUserInfo().get().getUserUuid() : "");

        myViewBinding.pushSettingJpushCb.setChecked(isOpenPush);
        // The listener is attached after setChecked so that restoring the initial state does not
        // run JpushSwitch.
        myViewBinding.pushSettingJpushCb.setOnCheckedChangeListener(this);

        //跳转到系统设置监听是否打开通知
        myViewBinding.messageSettingOpenPhoneNotificationBtn.setOnClickListener(this);
        String txt = getStringByResId(R.string.check_phone_notification_switch);
        TxtSpannableUtil txtSpannableUtil = new TxtSpannableUtil(txt);
        // Colors only the text between the first 《 and the last 》: the start is one past 《 and the
        // end is the index of 》.
        txtSpannableUtil.setSpanColor(MyApplication.getColorByResId(R.color.txt_click_color),
                txt.indexOf("《") + 1,txt.lastIndexOf("》"));

        myViewBinding.messageSettingOpenPhoneNotificationBtn.setText(txtSpannableUtil.build());

        //本地消息设置
        String messageSettingJson = MMKVUtil.getInstance().getString("Message_Setting_Key","");
        // An empty stored value or a null parse result is replaced with a new bean, whose flags
        // all default to true. That bean is written back at once so the key holds a value from
        // then on.
        if(TextUtils.isEmpty(messageSettingJson)){
            MyConstants.messageSettingBean = new MessageSettingBean();
            MMKVUtil.getInstance().putString("Message_Setting_Key",MyConstants.messageSettingBean.toString());
        }else {
            MyConstants.messageSettingBean = GsonUtil.toClass(messageSettingJson,MessageSettingBean.class);
            if(MyConstants.messageSettingBean == null) {
                MyConstants.messageSettingBean = new MessageSettingBean();
                MMKVUtil.getInstance().putString("Message_Setting_Key",MyConstants.messageSettingBean.toString());
            }
        }
        messageSettingBean=MyConstants.messageSettingBean;
        //系统消息push
        myViewBinding.messageSettingSystemCb.setChecked(messageSettingBean.isOpenSystemMsg());
        myViewBinding.messageSettingSystemCb.setOnCheckedChangeListener(this);

        //微信服务号设置
        myViewBinding.messageSettingWechatPushSetting.setOnClickListener(this);


        //app push
        if(MyConstants.getUserInfo().isPresent()){
            // App push is on when the user's messageType is 1. The box and its listener are set up
            // only for a logged-in user.
            myViewBinding.messageSettingAppPushCb.setChecked(MyConstants.getUserInfo().get().getMessageType() == 1);
            myViewBinding.messageSettingAppPushCb.setOnCheckedChangeListener(this);
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Ids are matched in turn, and any id not handled here goes to the base class handler.
        if(id == R.id.message_setting_open_phone_notification_btn){
            PushAgent.getInstance(this).openNotificationSettings();
            return;
        }

        if(id == R.id.message_setting_device_layout){
            redirectActivity(DevicesPushSettingActivity.class);
            return;
        }


        if(id == R.id.message_setting_wechat_push_setting){
            redirectActivity(WeChatPushSettingActivity.class);
            return;
        }

        super.onClick(v);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();

        if(id == R.id.push_setting_jpush_cb){
            JpushSwitch(isChecked);
            return;
        }

        if(id == R.id.message_setting_system_cb){
            // Checked maps to 0 (open) and unchecked to 1 (close), as switchSystemMsgPush expects.
            switchSystemMsgPush(isChecked?0:1);
            return;
        }

        if(id == R.id.message_setting_app_push_cb){
            switchAppPushSetting(isChecked);
            return;
        }
    }


    /*
     * 消息推送
     * @param isOpen 是否开启推送
     */
    private void JpushSwitch(boolean isOpen){
        String userUuid = "";
        if(MyConstants.getUserInfo().isPresent()){
            userUuid = MyConstants.getUserInfo().get().getUserUuid();
        }

        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));

        // The list is re-read from storage on every change rather than kept in memory, so each
        // change starts from the last saved list.
        List<String> jPushSwitchOffUserIdList = GsonUtil.toClass(MMKVUtil.getInstance().getString("JPush_Switch_Off", ""),
                new TypeToken<List<String>>() {}.getType());
        if(jPushSwitchOffUserIdList == null){
            jPushSwitchOffUserIdList = new ArrayList<>();
        }

        if(isOpen){
            jPushSwitchOffUserIdList.remove(userUuid);
            //开启推送
            UPushEnable.OpenPush();
        }else{
            // The contains check keeps each id at most once, so the single remove above is enough
            // to clear it.
            if(! jPushSwitchOffUserIdList.contains(userUuid)){
                jPushSwitchOffUserIdList.add(userUuid);
            }
            //关闭推送
            UPushEnable.closePush();
        }

        MMKVUtil.getInstance().putString("JPush_Switch_Off",GsonUtil.toJson(jPushSwitchOffUserIdList));

        // 延时2秒关闭进度条
        myViewBinding.pushSettingJpushCb.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(false);
            }
        }, 2000);
    }





    /*
     * 开启与关闭系统消息
     * @param messageType 0为开启系统消息，1为关闭系统消息
     */
    private void switchSystemMsgPush(int messageType){
        if(! MyConstants.getUserInfo().isPresent()){
            ToastUtil.showToastShort(getStringByResId(R.string.login_first));
            return;
        }

        myViewBinding.messageSettingSystemCb.setEnabled(false);
        myViewBinding.messageSettingSystemCb.setOnCheckedChangeListener(null);
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().openSystemMsgPush(MyConstants.getUserInfo().get().getUserUuid(), messageType, this,
                bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>(){

                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                        myViewBinding.messageSettingSystemCb.setEnabled(true);
                        myViewBinding.messageSettingSystemCb.setOnCheckedChangeListener(MessageSettingActivity.this);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        ToastUtil.showToastShort(errorResponse.getMessage());
                        // On error the box is set back to the saved flag.
                        myViewBinding.messageSettingSystemCb.setChecked(messageSettingBean.isOpenSystemMsg());
                        myViewBinding.messageSettingSystemCb.setEnabled(true);
                        myViewBinding.messageSettingSystemCb.setOnCheckedChangeListener(MessageSettingActivity.this);
                    }

                    @Override
                    public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                       ToastUtil.showToastShort(objectBaseApiResultData.getResult_message());
                        // Success sets the saved flag to the requested value, syncs the box to it
                        // and persists the bean under Message_Setting_Key.
                        messageSettingBean.setOpenSystemMsg(messageType == 0);
                        myViewBinding.messageSettingSystemCb.setChecked(messageSettingBean.isOpenSystemMsg());
                        MMKVUtil.getInstance().putString("Message_Setting_Key",messageSettingBean.toString());
                    }
                });

    }





    /*
     * 开启与关闭app推送开关接口
     * @param openAppPush true为开启（传1），false为关闭（传2）
     */
    private void switchAppPushSetting(boolean  openAppPush){

        if(! MyConstants.getUserInfo().isPresent()){
            ToastUtil.showToastShort(getStringByResId(R.string.login_first));
            return;
        }

        // The box is disabled and its listener detached until onCompleted. As a result, the revert
        // in onError cannot start a second request, and the user cannot toggle the box while a
        // request is pending.
        myViewBinding.messageSettingAppPushCb.setEnabled(false);
        myViewBinding.messageSettingAppPushCb.setOnCheckedChangeListener(null);
        showLoadingDialog(true);

        ApiImp.getInstanceByBusiness().setAppPushSetting(MyConstants.getUserInfo().get().getUserUuid(),openAppPush?1:2, this,
                bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>(){

                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                        myViewBinding.messageSettingAppPushCb.setEnabled(true);
                        myViewBinding.messageSettingAppPushCb.setOnCheckedChangeListener(MessageSettingActivity.this);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        ToastUtil.showToastShort(errorResponse.getMessage());
                        // Reverts to the last confirmed messageType, which onNext changes only on
                        // success.
                        myViewBinding.messageSettingAppPushCb.setChecked(MyConstants.getUserInfo().get().getMessageType()==1);
                    }

                    @Override
                    public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                        // Stores 1 for on and 2 for off, matching the value sent and the == 1
                        // check used when the box is set up.
                        MyConstants.getUserInfo().get().setMessageType(openAppPush?1:2);
                    }
                });
    }


}
