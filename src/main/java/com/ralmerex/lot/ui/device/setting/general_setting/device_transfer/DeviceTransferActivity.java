/*
 * Lets the user hand a device over to another account by phone number. The device arrives as a
 * parcelable under "KEY_DATA", and the confirm button is enabled only while the phone field has
 * text. Clicking it first asks the server to verify the number. After a successful check, a bundle
 * goes to ValidateLogonActivity, which continues the flow; it carries the current user's email or
 * phone, the target number, the device and type 8.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.device_transfer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityDeviceTransferBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.login.validate_logon.ValidateLogonActivity;
import com.ralmerex.lot.utils.TextWatchUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

/**
 * 设备转让
 */
public class DeviceTransferActivity extends BaseActivity<ActivityDeviceTransferBinding> {

    /**
     * Set once in createdViewByBase and passed unchanged to the validation screen. It is null when
     * the launching screen passed no device.
     */
    private IotDeviceInfoBean deviceInfoBean;

    @Override
    public ActivityDeviceTransferBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceTransferBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.device_setting_transfer));
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        // Without a device there is nothing to transfer, so the method stops after the toast and
        // attaches no text watcher or click listener; the confirm button then never reacts.
        if (deviceInfoBean == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.device_connect_error));
            return;
        }

        TextWatchUtil textWatchUtil = new TextWatchUtil() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The clear icon and the confirm button follow one rule, so any non-empty text,
                // even a single space, shows the icon and enables the button; onClick filters such
                // input out later.
                if (s.length() > 0) {
                    myViewBinding.deviceTransferInputPhoneEdClear.setVisibility(View.VISIBLE);
                    myViewBinding.deviceTransferConfirmBtn.setEnabled(true);
                } else {
                    myViewBinding.deviceTransferInputPhoneEdClear.setVisibility(View.GONE);
                    myViewBinding.deviceTransferConfirmBtn.setEnabled(false);
                }
            }
        };
        textWatchUtil.setEditClearView(myViewBinding.deviceTransferInputPhoneEd, myViewBinding.deviceTransferInputPhoneEdClear, false);
        myViewBinding.deviceTransferInputPhoneEd.addTextChangedListener(textWatchUtil);

        myViewBinding.deviceTransferConfirmBtn.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.device_transfer_confirm_btn) {
            // Spaces are stripped, so input such as "138 0000 0000" is sent as "13800000000";
            // input made only of spaces becomes empty and the click is ignored.
            String phone = myViewBinding.deviceTransferInputPhoneEd.getText().toString().replace(" ", "");
            if (TextUtils.isEmpty(phone)) {
                return;
            }
            //验证手机号码是否存在
            checkPhoneState(phone);
        } else {
            super.onClick(v);
        }
    }

    /**
     * 验证手机号码是否存在
     */
    private void checkPhoneState(String phone) {
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().verifyPhone(phone, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {

            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse e) {
                ToastUtil.showToastShort(e.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Object> data) {
                // Navigation happens only when the user is logged in and user info is cached;
                // otherwise a successful verification ends silently once onCompleted hides the
                // loading dialog.
                if (hasLogin()) {
                    if (MyConstants.getUserInfo().isPresent()) {
                        Bundle bundle = new Bundle();
                        // When getMajor() returns 2 the account's email is sent as the identity to
                        // validate; for any other value the account phone is sent.
                        if (MyConstants.getUserInfo().get().getMajor() == 2) {
                            bundle.putString("KEY_DATA", MyConstants.getUserInfo().get().getEmail());
                        } else {
                            bundle.putString("KEY_DATA", MyConstants.getUserInfo().get().getPhone());
                        }
                        bundle.putString("KEY_DATA_2", phone);
                        bundle.putParcelable("KEY_DATA_3", deviceInfoBean);
                        bundle.putInt("KEY_TYPE", 8);
                        bundle.putString("KEY_TITLE_NAME", getStringByResId(R.string.device_setting_transfer));
                        redirectActivity(ValidateLogonActivity.class, bundle);
                    }
                }
            }
        });
    }

}
