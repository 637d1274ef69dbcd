/*
 * Lets the user share a device by entering another account's phone number or email.
 * createdViewByBase builds ShareByAccountPresenter, whose constructor registers itself through
 * setPresenter; start() then calls back initView. initView reads the device and permission string
 * from the bundle and wires the send button and input. sendShareInfo validates the input, builds a
 * ShareDeviceRequest and hands it to the presenter. The presenter reports back through
 * shareDevice(boolean, String), which shows the message and, on success, refreshes the list screen
 * and returns to it.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.share.share_by_account;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.ShareDeviceRequest;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityShareByAccountBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.setting.general_setting.share.detail.DeviceShareActivity;
import com.ralmerex.lot.utils.NoSpecialCharacterInputFilter;
import com.ralmerex.lot.utils.TextWatchUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: ShareByAccountActivity
 * @Description:  通过账号分享设备
 */
public class ShareByAccountActivity extends BaseActivity<ActivityShareByAccountBinding> implements ShareByAccountContract.View {


    /**
     * Set only through setPresenter, which the presenter's constructor calls, so it is ready by
     * the time start() runs.
     */
    private ShareByAccountPresenter mPresenter;
    private IotDeviceInfoBean iotDeviceInfoBean;
    /**
     * Taken from "KEY_DATA_2" and sent unchanged as shared_auth.
     */
    private String sharePermissions;

    @Override
    public ActivityShareByAccountBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityShareByAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("",getStringByResId(R.string.device_share_by_account));
        // The instance is not stored here; its constructor calls setPresenter, which fills
        // mPresenter.
        new ShareByAccountPresenter(this,this);
        mPresenter.start();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void setPresenter(ShareByAccountContract.Presenter presenter) {
        mPresenter = (ShareByAccountPresenter) presenter;

    }

    @Override
    public void initView() {
        iotDeviceInfoBean = getBundle().getParcelable("KEY_DATA");
        sharePermissions = getBundle().getString("KEY_DATA_2");
        myViewBinding.getRoot().setBackgroundResource(R.color.view_bg);
        myViewBinding.shareByAccountSendBtn.setOnClickListener(this);

        new TextWatchUtil().setEditClearView(myViewBinding.shareByAccountEd,myViewBinding.shareByAccountEdClear,false);
        // Caps input at 50 characters and applies NoSpecialCharacterInputFilter.
        myViewBinding.shareByAccountEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50),new NoSpecialCharacterInputFilter()});

    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share_by_account_send_btn) {
            sendShareInfo();
        }else {
            super.onClick(v);
        }
    }

    /**
     * 发送分享信息，从edittext 获取账号（手机号或邮箱）发送网络请求。
     */
    private void sendShareInfo() {
        // Trims the text and removes every space, so " ab cd " becomes "abcd" before checking and
        // sending.
        String phone = myViewBinding.shareByAccountEd.getText().toString().trim().replace(" ","");
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToastShort(getStringByResId(R.string.input_phone_or_email));
            return;
        }
        // Rejects the signed-in user's own phone or email. If no user info is stored, both values
        // fall back to "", which cannot match the non-empty input checked above.
        if (phone.equals(MyConstants.getUserInfo().map(UserInfoBean::getPhone).orElseGet(()->""))
                || phone.equals(MyConstants.getUserInfo().map(UserInfoBean::getEmail).orElseGet(()->""))){
            ToastUtil.showToastShort(getString(R.string.can_not_shared_to_self));
            return;
        }
        ShareDeviceRequest shareDeviceRequest = new ShareDeviceRequest();
        shareDeviceRequest.setDevice_id(iotDeviceInfoBean.getDeviceId());
        shareDeviceRequest.setAccount(phone);
        shareDeviceRequest.setShared_auth(sharePermissions);
         mPresenter.shareDevice(shareDeviceRequest);

    }

    /**
     * Runs the UI work on the root view's queue, so toast and navigation happen on the main thread
     * whatever thread the result came from.
     */
    @Override
    public void shareDevice(boolean isSuccess, String msg) {
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToastShort(msg);
                if (isSuccess) {
                    // Makes DeviceShareActivity reload its share list before the user returns to
                    // it.
                    EventBus.getDefault().post(new EvenBusBase.RefreshDeviceShareUserDate());
                    redirectActivity(DeviceShareActivity.class);
                }
            }
        });

    }
}
