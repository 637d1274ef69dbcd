/*
 * Lists account and security actions (phone, email, password reset, third-party accounts,
 * terminals and cancellation) and opens the matching screen on tap. showUserInfo, run on every
 * resume, fills the phone and email rows from the stored user. It also stores a Boolean in each
 * row's R.id.tagId_1 tag saying whether that value is bound. onClick reads the tag to choose
 * between verifying the account before a change and going straight to a binding screen.
 */
package com.ralmerex.lot.ui.user.user_info.account_security;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityAccountAndSecurityBinding;
import com.ralmerex.lot.ui.account_verification.AccountVerificationActivity;
import com.ralmerex.lot.ui.user.binding_email.BindingEmailActivity;
import com.ralmerex.lot.ui.user.binding_phone.BindingPhoneActivity;
import com.ralmerex.lot.ui.user.reset_password.ResetPasswordActivity;
import com.ralmerex.lot.ui.user.user_info.account_cancel.AccountCancellationActivity;
import com.ralmerex.lot.ui.user.user_info.terminal_management.TerminalManagementActivity;
import com.ralmerex.lot.ui.user.user_info.third_party_account_management.ThirdPartyAccountManagementActivity;
import com.ralmerex.lot.utils.ClickTooQucik;

/**
 * <p>Title: UserAccountAndSecurityActivity</p>
 * <p>Description: 我的账号和安全
 */
public class UserAccountAndSecurityActivity extends BaseActivity<ActivityAccountAndSecurityBinding> {
    @Override
    public ActivityAccountAndSecurityBinding getViewBindingByBase(final Bundle savedInstanceState) {
        return ActivityAccountAndSecurityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(final Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.account_and_security)); //初始化头
        // On tablets the third-party row is hidden; its listener is still attached below, but a
        // GONE view receives no taps.
        if (isTabletDevice()) { //平板的情况就屏蔽了第三方账户的列表
            myViewBinding.userinfoThirdPartyAccountManagement.setVisibility(View.GONE);
        }

        myViewBinding.userInfoPhone.setOnClickListener(this);
        myViewBinding.userinfoResetPassword.setOnClickListener(this);
        myViewBinding.userinfoAccountCancellation.setOnClickListener(this);
        myViewBinding.userinfoThirdPartyAccountManagement.setOnClickListener(this);
        myViewBinding.userinfoTerminalManagement.setOnClickListener(this);
        myViewBinding.userInfoEmail.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume makes a phone or email bound in a child screen appear on
        // return.
        showUserInfo();
    }

    /**
     * @Description: 展示用户主要信息
     */
    private void showUserInfo() {
        if (MyConstants.getUserInfo().isPresent()) {
            // TextUtils.isEmpty treats null and "" alike: the row is marked unbound (tag false)
            // and shows a bold "binding" label in colorPrimaryDark. Otherwise the number itself is
            // shown with tag true.
            if (TextUtils.isEmpty(MyConstants.getUserInfo().get().getPhone())) {
                myViewBinding.userInfoPhone.setTag(R.id.tagId_1, false);
                myViewBinding.userInfoPhone.setRightTxt(getStringByResId(R.string.binding), 30);
                myViewBinding.userInfoPhone.setRightTxtBold();
                myViewBinding.userInfoPhone.setRightTxtColor(MyApplication.getColorByResId(R.color.colorPrimaryDark));
            } else {
                myViewBinding.userInfoPhone.setTag(R.id.tagId_1, true);
                myViewBinding.userInfoPhone.setRightTxt(MyConstants.getUserInfo().get().getPhone(), 30);
            }

            // Same rule for email: an empty value means unbound and the bold prompt, anything else
            // is shown as-is with tag true.
            if (TextUtils.isEmpty(MyConstants.getUserInfo().get().getEmail())) {
                myViewBinding.userInfoEmail.setTag(R.id.tagId_1, false);
                myViewBinding.userInfoEmail.setRightTxt(getStringByResId(R.string.binding), 30);
                myViewBinding.userInfoEmail.setRightTxtBold();
                myViewBinding.userInfoEmail.setRightTxtColor(MyApplication.getColorByResId(R.color.colorPrimaryDark));
            } else {
                myViewBinding.userInfoEmail.setTag(R.id.tagId_1, true);
                myViewBinding.userInfoEmail.setRightTxt(MyConstants.getUserInfo().get().getEmail(), 30);
            }
        }
    }

    @Override
    public void onClick(final View v) {
        // Fast repeat taps and a missing user both drop the click before any routing.
        if (!ClickTooQucik.isFastClick() && MyConstants.getUserInfo().isPresent()) {
            final int key = v.getId();
            if (key == R.id.userinfo_reset_password) { //重置密码
                redirectActivity(ResetPasswordActivity.class);
            } else if (key == R.id.user_info_phone) { //账户
                // Bound phone: verify the account first with KEY_TYPE 2 and a change-phone title.
                // Unbound: go straight to BindingPhoneActivity, passing the user's getMajor()
                // value as KEY_TYPE.
                if ((boolean) myViewBinding.userInfoPhone.getTag(R.id.tagId_1)) {
                    final Bundle bundle = new Bundle();
                    bundle.putInt("KEY_TYPE", 2);
                    bundle.putString("KEY_TITLE_NAME", getStringByResId(R.string.change_phone)); //设置页面标题
                    redirectActivity(AccountVerificationActivity.class, bundle);
                } else {
                    final Bundle bundle = new Bundle();
                    bundle.putInt("KEY_TYPE", MyConstants.getUserInfo().get().getMajor());
                    redirectActivity(BindingPhoneActivity.class, bundle);
                }
            } else if (key == R.id.user_info_email) { //电子邮件的
                // Same split for email, with KEY_TYPE 3 for the verified change;
                // BindingEmailActivity is opened with no extras.
                if ((boolean) myViewBinding.userInfoEmail.getTag(R.id.tagId_1)) {
                    final Bundle bundle = new Bundle();
                    bundle.putInt("KEY_TYPE", 3);
                    bundle.putString("KEY_TITLE_NAME", getStringByResId(R.string.change_email)); //设置页面标题
                    redirectActivity(AccountVerificationActivity.class, bundle);
                } else {
                    redirectActivity(BindingEmailActivity.class);
                }
            } else if (key == R.id.userinfo_third_party_account_management) { //第三方账户管理
                redirectActivity(ThirdPartyAccountManagementActivity.class);
            } else if (key == R.id.userinfo_terminal_management) { //终端管理
                redirectActivity(TerminalManagementActivity.class);
            } else if (key == R.id.userinfo_account_cancellation) { //注销
                // Cancellation goes through AccountCancellationActivity first, which then hands
                // off to verification with KEY_TYPE 1.
                redirectActivity(AccountCancellationActivity.class);
            } else {
                // Ids without a branch here fall through to BaseActivity's handler.
                super.onClick(v);
            }
        }
    }
}
