/*
 * Lets the signed-in user change their display name. The edit field starts with the cached user
 * name, and the toolbar's right text view acts as the save button. A save sends the trimmed name
 * to the server. On a successful response the in-memory user object gets the new name, is written
 * back to MMKV, and the screen closes. A loading dialog stays up until the request completes.
 */
package com.ralmerex.lot.ui.user.user_info.change_nick_name;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityChangeUserNickNameBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

/**
 * Class Description:修改用户昵称
 *
 */
public class ChangeUserNickNameActivity extends BaseActivity<ActivityChangeUserNickNameBinding> {

    @Override
    public ActivityChangeUserNickNameBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityChangeUserNickNameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.change_nick_name));
        myViewBinding.includeToolbar.toolbarRightTv.setText(getStringByResId(R.string.save));
        myViewBinding.includeToolbar.toolbarRightTv.setTypeface(Typeface.DEFAULT_BOLD);
        // Save taps reach onClick below, which acts only when the tapped view's id is
        // toolbar_right_tv.
        myViewBinding.includeToolbar.toolbarRightTv.setOnClickListener(this);
        // With no cached user info the field starts empty.
        myViewBinding.changeUserNickNameEd.setText(MyConstants.getUserInfo().map(UserInfoBean::getUserName).orElse(""));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ignores taps that ClickTooQucik reports as too close together, so a double tap does not
        // send two requests.
        if (ClickTooQucik.isFastClick()) {
            return;
        }
        // Without cached user info there is no local object to update after saving, so the tap is
        // ignored.
        if (!MyConstants.getUserInfo().isPresent()) {
            return;
        }
        if (v.getId() == R.id.toolbar_right_tv) {
            // Trimming first means a name made only of spaces counts as empty and is rejected with
            // a toast.
            String userNickName = myViewBinding.changeUserNickNameEd.getText().toString().trim();
            if (TextUtils.isEmpty(userNickName)) {
                ToastUtil.showToastShort(getStringByResId(R.string.empty_nick_name));
                return;
            }
            changeUserNickName(userNickName);
        }
    }

    private void changeUserNickName(String userNickName) {
        showLoadingDialog(true);
        // The subscription is bound to ActivityEvent.DESTROY through RxLifecycle, so callbacks
        // stop once the activity is destroyed.
        ApiImp.getInstanceByBusiness().changeUserNickName(userNickName, this,
                bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        ToastUtil.showToastShort(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<Object> data) {
                        ToastUtil.showToastShort(data.getResult_message());
                        if (MyConstants.getUserInfo().isPresent()) {
                            // userNickName is the trimmed input captured when save was tapped. The
                            // object's toString() text then replaces the earlier value stored
                            // under "User_Info_Key".
                            MyConstants.getUserInfo().get().setUserName(userNickName);
                            //缓存用户信息
                            MMKVUtil.getInstance().putString("User_Info_Key", MyConstants.getUserInfo().get().toString());
                        }

                        // The screen closes only from onNext; on error it stays open so the user
                        // can try again.
                        goBackBySlowly();
                    }
                });
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

}
