/*
 * Shows the account-cancellation notice. Tapping its button opens AccountVerificationActivity with
 * a cancellation title and KEY_TYPE 1, then finishes this page, so backing out of verification
 * does not return here.
 */
package com.ralmerex.lot.ui.user.user_info.account_cancel;

import android.os.Bundle;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityAccountCancelBinding;
import com.ralmerex.lot.ui.account_verification.AccountVerificationActivity;

/**
 * <p>Title: AccountCancellationActivity</p>
 * <p>Description: 我的注销
 */
public class AccountCancellationActivity extends BaseActivity<ActivityAccountCancelBinding> implements View.OnClickListener {

    @Override
    public ActivityAccountCancelBinding getViewBindingByBase(final Bundle savedInstanceState) {
        return ActivityAccountCancelBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(final Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.account_cancellation)); //初始化头
        myViewBinding.accountCancellationBtn.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(final View v) {
        final int key = v.getId();
        if (key == R.id.account_cancellation_btn) { //注销按钮
            final Bundle bundle = new Bundle();
            bundle.putString("KEY_TITLE_NAME", getStringByResId(R.string.account_cancellation));
            // In the shown code, KEY_TYPE 1 is sent for cancellation, while the account-security
            // page sends 2 to change the phone and 3 to change the email.
            bundle.putInt("KEY_TYPE", 1); //注销账号的验证类型
            redirectActivity(AccountVerificationActivity.class, bundle);
            finish();
        } else {
            super.onClick(v);
        }
    }
}
